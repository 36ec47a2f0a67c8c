/*
 * Stands in for the bank server's accounts, products and statements: accountsList (how=back, xxi,
 * rbs), getSum, ab.php tables locals and ib_load_service, accRek, accBankReq, saveAccountMobile,
 * trans / transCredit (statements for the asked dates), getDoc, getOneTrans, saveComment,
 * savePfmCat, export (PDF, Excel, 1C) and ibDoc (documents made from the state).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import bankserver.Bank.User;
import bankserver.BankServer.Call;
import bankserver.BankServer.Json;
import bankserver.BankServer.Raw;
import bankserver.BankServer.Refusal;

final class Accounts {
    /** The keys AccountsResponseParser reads from an account. */
    private static final String[] ACCOUNT_KEYS = {"absNameShort", "abs_id", "accType", "account", "arest", "bic", "cType",
            "cardBank", "cardBin", "cardCredit", "cardCreditContractNumber", "cardEnd", "cardExpDate", "cardId", "cardPayPriority",
            "cardStat", "cardSys", "cardType", "cardVirt", "changeLogin", "changeLoginAlert", "changePwd", "close_migr",
            "contractDate", "create", "dashInfo", "dashInfoDate", "dashInfoSum", "exp_date", "endPowerdate", "cfmblock",
            "cfmblock_date", "isFirstTime", "isOwner", "isPhone", "isRepayment", "kart1", "kart2", "kppList", "name", "name_sh",
            "over", "pay", "payerNameNalog", "product", "prosrochka", "reserved", "sum", "sum_own", "tarif_id", "widgetType"};

    private final Bank bank;

    private Accounts(Bank bank) {
        this.bank = bank;
    }

    static void register(BankServer s) {
        Accounts a = new Accounts(s.bank);
        s.on("accountsList", a::list);
        s.on("getSum", a::sum);
        s.open("ab:locals", a::locals);
        s.on("ab:ib_load_service", c -> Json.ok(Json.obj("fields", "", "more", "", "add", "", "edit", "", "order", "", "filter1", "",
                "options", a.bank.db.get("loadService"))));
        s.on("accRek", a::requisites);
        s.on("accBankReq", a::bankRequisites);
        s.on("saveAccountMobile", a::rename);
        s.on("trans", c -> a.statement(c, false));
        s.on("transCredit", c -> a.statement(c, true));
        s.on("getDoc", a::document);
        s.on("getOneTrans", a::oneTransaction);
        s.on("saveComment", a::comment);
        s.on("savePfmCat", a::category);
        s.on("export", a::export);
        s.on("ibDoc", a::ibDoc);
        s.open("page:/data/examplebank/logos.png", c -> new Raw("image/png", Files.digitsPng("0", "255,255,255", "0,144,255"), null));
    }

    /** An account as the app's parser reads it, with the owner's and the bank's details added. */
    JsonObject view(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : ACCOUNT_KEYS) if (a.has(k)) o.add(k, a.get(k));
        if (a.has("endPowerdate")) o.add("endPowerDate", a.get("endPowerdate"));
        JsonObject org = bank.find("orgs", "abs_id", a.get("abs_id").getAsString());
        JsonObject b = bank.setting("bank");
        o.addProperty("ownerName", org.get("name").getAsString());
        o.addProperty("ownerAddress", org.get("address").getAsString());
        o.addProperty("ownerIcon", "data/examplebank/logos.png?_nts=%nts&skipSes=1");
        o.addProperty("inn", org.get("inn").getAsString());
        o.addProperty("kpp", org.get("kpp").getAsString());
        if (!o.has("absNameShort")) o.addProperty("absNameShort", org.get("absNameShort").getAsString());
        o.addProperty("bic", b.get("bic").getAsString());
        o.add("bank", Json.obj("bic", b.get("bic"), "corrAccNum", b.get("ks"), "name", b.get("name"), "city", b.get("city"), "branchId", b.get("filid")));
        return o;
    }

    private Object list(Call c) {
        User u = c.user();
        JsonArray accounts = new JsonArray();
        JsonObject data = new JsonObject();
        String how = c.p("how");
        if (how.equals("back")) {
            // the user's own flags: the change of login / pay password it is asked for, the first launch
            accounts.add(Json.obj("account", "oper", "accType", "other", "name", "Операции", "abs_id", 0, "sum", 0,
                    "changeLogin", flag(u, "changeLogin"), "changePwd", flag(u, "changePwd"),
                    "changeLoginAlert", flag(u, "changeLoginAlert"), "isFirstTime", flag(u, "isFirstTime")));
        } else {
            for (JsonObject a : u.accounts()) {
                boolean card = a.get("accType").getAsString().equals("card");
                if (card == how.equals("rbs")) accounts.add(view(a));
            }
            if (how.equals("xxi")) {
                JsonArray expired = new JsonArray();
                for (JsonObject e : bank.all("expiredAccounts", "uid", String.valueOf(u.uid()))) {
                    expired.add(Json.obj("account", e.get("account"), "name", e.get("name"), "absNameShort", e.get("absNameShort"),
                            "dov_date", e.get("dov_date"), "inn", e.get("inn")));
                }
                data.add("expiredAccounts", expired);
            }
        }
        data.add("accounts", accounts);
        data.addProperty("uid", String.valueOf(u.uid()));
        data.addProperty("test", 0);
        return Json.ok(data);
    }

    private static int flag(User u, String name) {
        return u.j.has(name) ? u.j.get(name).getAsInt() : 0;
    }

    /** getSum: a corporate card's balance and what is held by orders not yet executed. */
    private Object sum(Call c) {
        JsonObject a = c.user().account(c.p("account"));
        return Json.ok(Json.obj("account", a.get("account"), "sum", Bank.balance(a), "sum_pp", Orders.held(bank, a.get("account").getAsString()),
                "over", a.has("over") && a.getAsJsonArray("over").size() > 0 ? a.getAsJsonArray("over").get(0) : null));
    }

    /** ab.php?table=locals&search=ibandroid|ibios|ibmobile: the rows ab.var.<search>.* */
    private Object locals(Call c) {
        JsonArray options = new JsonArray();
        String prefix = "ab.var." + c.p("search") + ".";
        for (JsonElement e : bank.table("locals")) {
            if (e.getAsJsonObject().get("f_key").getAsString().startsWith(prefix)) options.add(e);
        }
        return Json.ok(Json.obj("fields", "", "more", "", "add", "", "edit", "", "order", "", "filter1", "", "options", options));
    }

    private Object requisites(Call c) {
        JsonObject a = c.user().account(c.p("account"));
        JsonObject org = bank.find("orgs", "abs_id", a.get("abs_id").getAsString());
        JsonObject b = bank.setting("bank");
        String number = a.get("account").getAsString();
        String kpp = org.get("kpp").getAsString();
        JsonObject json = Json.obj("FILID", b.get("filid"), "cur", Bank.currencyName(Bank.currency(number)), "BIK", b.get("bic"),
                "BANK", b.get("name"), "KC", b.get("ks"), "SWIFT", b.get("swift"), "ADDRESS", b.get("address"), "city", b.get("city"),
                "kpp", kpp.isEmpty() ? null : kpp, "inn", org.get("inn"), "okpo", org.get("okpo"), "name", org.get("name"), "bankInn", b.get("inn"),
                "account", number);
        String rek = "Получатель: " + org.get("name").getAsString() + "\nИНН: " + org.get("inn").getAsString()
                + (kpp.isEmpty() ? "" : "\nКПП: " + kpp)
                + "\nСчёт: " + number + "\nБанк: " + b.get("name").getAsString() + "\nБИК: " + b.get("bic").getAsString()
                + "\nКорр. счёт: " + b.get("ks").getAsString();
        return Json.ok(Json.obj("rek", rek, "json", json));
    }

    private Object bankRequisites(Call c) {
        c.user().account(c.p("account"));
        JsonObject b = bank.setting("bank");
        return Json.ok(Json.obj("BANK", b.get("name"), "BIK", b.get("bic"), "KC", b.get("ks"), "SWIFT", b.get("swift"),
                "address", b.get("address"), "city", b.get("city")));
    }

    private Object rename(Call c) {
        JsonObject a = c.user().account(c.p("account"));
        if (!c.p("conf_acc_name").isEmpty()) a.addProperty("name", c.p("conf_acc_name"));
        a.addProperty("desc", c.p("conf_acc_desc"));
        JsonObject o = Json.ok(Json.obj("name", a.get("name"), "desc", c.p("conf_acc_desc")));
        o.addProperty("type", 1);
        return o;
    }

    /** trans / transCredit: the account's lines between begin and end, with comments and categories. */
    private Object statement(Call c, boolean credit) {
        JsonObject a = c.user().account(c.p("account"));
        String number = a.get("account").getAsString();
        LocalDate from = Bank.day(c.p("begin"));
        LocalDate to = Bank.day(c.p("end"));
        if (from != null && to != null && from.isAfter(to)) throw new Refusal("Дата начала периода позже даты окончания");
        JsonArray trans = new JsonArray();
        JsonObject options = new JsonObject();
        JsonObject transData = new JsonObject();
        double total = 0;
        for (JsonObject t : bank.statement(number, from, to)) {
            double debit = t.get("debit").getAsDouble();
            double creditSum = t.get("credit").getAsDouble();
            total += creditSum - debit;
            String id = t.get("id").getAsString();
            String stamp = t.get("date").getAsString();
            trans.add(Json.obj("id", id, "sum", Bank.round(creditSum - debit), "date", LocalDate.parse(stamp.substring(0, 10)).format(Bank.RU_DAY),
                    "sortDate", stamp, "bank", t.get("bank"), "name", t.get("name"), "account", t.get("corr"), "inn", t.get("inn"),
                    "kpp", t.get("kpp"), "bic", t.get("bic"), "mcc", t.has("mcc") ? t.get("mcc") : null, "debit", debit,
                    "credit", creditSum, "desc", t.get("desc"), "oper", t.get("oper")));
            options.add("id" + id, Json.obj("pfm", t.has("pfm") ? t.get("pfm").getAsString() : "20", "com", t.has("comment") ? t.get("comment").getAsString() : ""));
            transData.add("id" + id, Json.obj("value", transferData(t)));
        }
        return Json.ok(Json.obj("trans", trans, "sum", Bank.round(total), "options", options, "transData", transData,
                "account", number, "credit", credit ? 1 : 0));
    }

    /** What a template made from this line carries: the other side's details. */
    private static String transferData(JsonObject t) {
        return Json.obj("name", t.get("name"), "account", t.get("corr"), "inn", t.get("inn"), "kpp", t.get("kpp"), "bic", t.get("bic"),
                "desc", t.get("desc"), "sum", t.get("debit").getAsDouble() > 0 ? t.get("debit") : t.get("credit")).toString();
    }

    private JsonObject line(Call c) {
        JsonObject a = c.user().account(c.p("account"));
        for (JsonObject t : bank.all("transactions", "account", a.get("account").getAsString())) {
            if (t.get("id").getAsString().equals(c.p("id"))) return t;
        }
        throw new Refusal("Операция не найдена");
    }

    /** getDoc: the payment order behind a statement line (ours as payer when it is a debit). */
    private Object document(Call c) {
        JsonObject t = line(c);
        JsonObject mine = c.user().account(c.p("account"));
        Bank.Party me = bank.party(mine);
        boolean out = t.get("debit").getAsDouble() > 0;
        JsonObject doc = Json.obj("num", t.get("num"), "sum", out ? t.get("debit") : t.get("credit"), "desc", t.get("desc"),
                "sPurpose", t.get("desc"), "id", t.get("id"), "debit", t.get("debit"), "credit", t.get("credit"),
                "oper", t.get("oper"), "ocher", "5", "abs_tid", t.get("id").getAsString(), "uin", t.has("uin") ? t.get("uin") : "0");
        String[] mineKeys = out ? new String[]{"account", "name", "inn", "kpp", "bic", "bank", "kc"} : new String[]{"account2", "name2", "inn2", "kpp2", "bic2", "bank2", "kc2"};
        String[] otherKeys = out ? new String[]{"account2", "name2", "inn2", "kpp2", "bic2", "bank2", "kc2"} : new String[]{"account", "name", "inn", "kpp", "bic", "bank", "kc"};
        String[] meValues = {me.account, me.name, me.inn, me.kpp, me.bic, me.bank, me.ks};
        String[] otherValues = {t.get("corr").getAsString(), t.get("name").getAsString(), t.get("inn").getAsString(), t.get("kpp").getAsString(),
                t.get("bic").getAsString(), t.get("bank").getAsString(), t.has("ks") ? t.get("ks").getAsString() : ""};
        for (int i = 0; i < mineKeys.length; i++) {
            doc.addProperty(mineKeys[i], meValues[i]);
            doc.addProperty(otherKeys[i], otherValues[i]);
        }
        for (String f : new String[]{"f_c0", "f_101", "f_104", "f_105", "f_106", "f_107", "f_108", "f_109", "f_110", "f_t2"}) {
            doc.addProperty(f, t.has(f) ? t.get(f).getAsString() : "");
        }
        return Json.ok(doc);
    }

    private Object oneTransaction(Call c) {
        JsonObject t = line(c);
        return Json.ok(Json.obj("num", t.get("num"), "sortDate", t.get("date"), "debit", Bank.money(t.get("debit").getAsDouble()),
                "desc", t.get("desc"), "account", t.get("corr"), "bic", t.get("bic"), "name", t.get("name"), "inn", t.get("inn"),
                "bank", t.get("bank"), "oper", t.get("oper"), "id", t.get("id").getAsString(), "transData", Json.obj("data", transferData(t))));
    }

    private Object comment(Call c) {
        line(c).addProperty("comment", c.p("comm"));
        JsonObject o = Json.ok();
        o.addProperty("type", 1);
        return o;
    }

    private Object category(Call c) {
        line(c).addProperty("pfm", c.p("cat"));
        return Json.ok();
    }

    /** export: the statement of the asked dates as PDF, Excel (SpreadsheetML) or 1C exchange text. */
    private Object export(Call c) {
        JsonObject a = c.user().account(c.p("account"));
        String number = a.get("account").getAsString();
        LocalDate from = Bank.day(c.p("begin"));
        LocalDate to = Bank.day(c.p("end"));
        if (from == null || to == null) throw new Refusal("Укажите период выписки");
        List<JsonObject> lines = bank.statement(number, from, to);
        lines.sort((x, y) -> x.get("date").getAsString().compareTo(y.get("date").getAsString()));
        String type = c.p("type");
        String org = bank.ownerName(a);
        if (type.contains("Excel")) {
            StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\""
                    + " xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\"><Worksheet ss:Name=\"Выписка\"><Table>\n");
            x.append(row("Выписка по счёту " + number, org, from.format(Bank.RU_DAY) + " - " + to.format(Bank.RU_DAY)));
            x.append(row("Дата", "Номер", "Контрагент", "Счёт контрагента", "ИНН", "Списание", "Поступление", "Назначение"));
            for (JsonObject t : lines) {
                x.append(row(t.get("date").getAsString(), t.get("num").getAsString(), t.get("name").getAsString(), t.get("corr").getAsString(),
                        t.get("inn").getAsString(), Bank.money(t.get("debit").getAsDouble()), Bank.money(t.get("credit").getAsDouble()), t.get("desc").getAsString()));
            }
            x.append("</Table></Worksheet></Workbook>\n");
            return new Raw("application/vnd.ms-excel", x.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "statement.xls");
        }
        if (type.contains("1c")) {
            StringBuilder s = new StringBuilder("1CClientBankExchange\r\nВерсияФормата=1.03\r\nКодировка=Windows\r\nОтправитель=Бухгалтерия\r\n");
            s.append("ДатаНачала=").append(from.format(Bank.RU_DAY)).append("\r\nДатаКонца=").append(to.format(Bank.RU_DAY))
                    .append("\r\nРасчСчет=").append(number).append("\r\nСекцияРасчСчет\r\nДатаНачала=").append(from.format(Bank.RU_DAY))
                    .append("\r\nДатаКонца=").append(to.format(Bank.RU_DAY)).append("\r\nРасчСчет=").append(number).append("\r\nКонецРасчСчет\r\n");
            Bank.Party me = bank.party(a);
            for (JsonObject t : lines) {
                boolean out = t.get("debit").getAsDouble() > 0;
                s.append("СекцияДокумент=Платежное поручение\r\nНомер=").append(t.get("num").getAsString())
                        .append("\r\nДата=").append(LocalDate.parse(t.get("date").getAsString().substring(0, 10)).format(Bank.RU_DAY))
                        .append("\r\nСумма=").append(Bank.money(out ? t.get("debit").getAsDouble() : t.get("credit").getAsDouble()))
                        .append("\r\nПлательщикСчет=").append(out ? number : t.get("corr").getAsString())
                        .append("\r\nПлательщик=").append(out ? me.name : t.get("name").getAsString())
                        .append("\r\nПолучательСчет=").append(out ? t.get("corr").getAsString() : number)
                        .append("\r\nПолучатель=").append(out ? t.get("name").getAsString() : me.name)
                        .append("\r\nНазначениеПлатежа=").append(t.get("desc").getAsString()).append("\r\nКонецДокумента\r\n");
            }
            s.append("КонецФайла\r\n");
            return new Raw("text/plain; charset=windows-1251", Files.text(s.toString(), "windows-1251"), "statement.txt");
        }
        List<String> text = new ArrayList<>();
        text.add("Владелец: " + org);
        text.add("Период: " + from.format(Bank.RU_DAY) + " - " + to.format(Bank.RU_DAY));
        double in = 0;
        double out = 0;
        for (JsonObject t : lines) {
            in += t.get("credit").getAsDouble();
            out += t.get("debit").getAsDouble();
            text.add(t.get("date").getAsString() + "  " + (t.get("debit").getAsDouble() > 0 ? "-" + Bank.money(t.get("debit").getAsDouble())
                    : "+" + Bank.money(t.get("credit").getAsDouble())) + "  " + t.get("name").getAsString());
            text.add("    " + t.get("desc").getAsString());
        }
        text.add("");
        text.add("Поступления: " + Bank.money(in) + "   Списания: " + Bank.money(out) + "   Текущий остаток: " + Bank.money(Bank.balance(a)));
        return new Raw("application/pdf", Files.pdf("Выписка по счёту " + number, text), "statement.pdf");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    private static String row(String... cells) {
        StringBuilder r = new StringBuilder("<Row>");
        for (String cell : cells) {
            r.append("<Cell><Data ss:Type=\"String\">").append(cell.replace("&", "&amp;").replace("<", "&lt;")).append("</Data></Cell>");
        }
        return r.append("</Row>\n").toString();
    }

    /** ibDoc: with tab (0 drafts, 1 to sign, 2 sent to bank) a payment order of ours; else the receipt of a statement line (PDF with how=pdf, else a page). */
    private Object ibDoc(Call c) {
        if (c.has("tab") && !c.p("tab").isEmpty()) return Orders.pdf(bank, c.user(), c.p("account"), c.p("id"));
        JsonObject t = line(c);
        JsonObject mine = c.user().account(c.p("account"));
        boolean out = t.get("debit").getAsDouble() > 0;
        List<String> text = new ArrayList<>();
        text.add("Дата операции: " + t.get("date").getAsString());
        text.add("Номер документа: " + t.get("num").getAsString());
        text.add("Сумма: " + Bank.money(out ? t.get("debit").getAsDouble() : t.get("credit").getAsDouble()) + " "
                + Bank.currencyName(Bank.currency(mine.get("account").getAsString())));
        text.add((out ? "Плательщик: " : "Получатель: ") + bank.ownerName(mine) + ", счёт " + mine.get("account").getAsString());
        text.add((out ? "Получатель: " : "Плательщик: ") + t.get("name").getAsString() + ", счёт " + t.get("corr").getAsString());
        text.add("ИНН: " + t.get("inn").getAsString() + "  БИК: " + t.get("bic").getAsString() + "  " + t.get("bank").getAsString());
        text.add("Назначение: " + t.get("desc").getAsString());
        text.add("Статус: исполнено");
        String title = "Квитанция об операции № " + t.get("id").getAsString();
        if (!"pdf".equals(c.p("how"))) {
            // without how=pdf the receipt is the page the app shows in its web view
            StringBuilder page = new StringBuilder("<html><body><h3>").append(escape(title)).append("</h3>");
            for (String line : text) page.append("<p>").append(escape(line)).append("</p>");
            return Raw.html(page.append("</body></html>").toString());
        }
        return new Raw("application/pdf", Files.pdf(title, text), "receipt.pdf");
    }
}
