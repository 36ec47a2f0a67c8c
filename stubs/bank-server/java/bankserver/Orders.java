/*
 * Stands in for the bank server's payment orders, drafts, counterparties and templates: ppSave,
 * ppView / ppSignView / ppBankView (paged and filtered), ppEdit, getDocPP, docSigns, ppCopyMove,
 * ppDel, ppSaveComment, mailDoc, the conf opers payPP, payPPSign, ppSignCancel, ppBankCancel and
 * payTemplates, getBic, checkCA, findContragents, getReqByInn, getPaymentMissionLimitations,
 * checkFkLimits, getInversePPLimits, ulView / ulDel (counterparties), viewTemplates, saveTemplate,
 * deleteTemplates. Sending an order moves the money and writes the statement lines.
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
import bankserver.Confirm.Prepared;

final class Orders {
    static final String DELIVERED = "Доставлен";
    static final String EXECUTED = "Исполнен";
    static final String RECALLED = "Отозван";

    /** ppSave field → order record field. */
    private static final String[][] PP_FIELDS = {
            {"ppNum", "num"}, {"ppFolder", "folder"}, {"ppType", "type"}, {"ppTypeNalog", "typeNalog"}, {"ppSum", "sum"},
            {"ppInn", "inn"}, {"ppKpp", "kpp"}, {"ppBic", "bic"}, {"ppBicName", "bicName"}, {"ppBicKs", "bicKs"},
            {"ppAccount", "corr"}, {"ppName", "name"}, {"ppOcher", "ocher"}, {"ppDesc", "desc"}, {"sPurpose", "purpose"},
            {"ppNdsSel", "ndsSel"}, {"ppNds", "nds"}, {"ppKvvo", "kvvo"}, {"ppDate", "date"}, {"ppMyName", "myName"},
            {"ppMyInn", "myInn"}, {"ppMyKpp", "myKpp"}, {"ppNotifyShare", "notifyShare"}, {"ppNotifyPhone", "notifyPhone"},
            {"ppNotifyEmails", "notifyEmails"}, {"ppCode", "code"}, {"pp101", "p101"}, {"pp104", "p104"}, {"pp105", "p105"},
            {"pp106", "p106"}, {"pp107", "p107"}, {"pp108", "p108"}, {"pp109", "p109"}, {"ppC0", "c0"}, {"jkhType", "jkhType"},
            {"jkhValue", "jkhValue"}, {"jkhDateMonth", "jkhDateMonth"}, {"jkhDateYear", "jkhDateYear"}};

    private final Bank bank;

    private Orders(Bank bank) {
        this.bank = bank;
    }

    static void register(BankServer s) {
        Orders o = new Orders(s.bank);
        s.on("ppSave", o::save);
        s.on("ppView", c -> o.list(c, "draft"));
        s.on("ppSignView", c -> o.list(c, "sign"));
        s.on("ppBankView", c -> o.list(c, "bank"));
        s.on("ppEdit", o::edit);
        s.on("getDocPP", o::bankDetails);
        s.on("docSigns", o::signs);
        s.on("ppCopyMove", o::copyMove);
        s.on("ppDel", o::delete);
        s.on("ppSaveComment", o::comment);
        s.on("mailDoc", o::mail);
        s.on("getBic", o::bic);
        s.on("checkCA", o::checkContractor);
        s.on("findContragents", o::findContractors);
        s.on("getReqByInn", o::requisitesByInn);
        s.on("getPaymentMissionLimitations", c -> Json.ok(o.bank.db.get("paymentLimitations")));
        s.on("checkFkLimits", o::checkLimits);
        s.on("getInversePPLimits", o::inverseLimits);
        s.on("ulView", o::counterparties);
        s.on("ulDel", o::deleteCounterparties);
        s.on("viewTemplates", o::templates);
        s.on("saveTemplate", o::saveTemplate);
        s.on("deleteTemplates", o::deleteTemplates);
        Confirm.oper("payPP", o::preparePay);
        Confirm.oper("payPPSign", o::preparePay);
        Confirm.oper("ppSignCancel", o::prepareSignCancel);
        Confirm.oper("ppBankCancel", o::prepareBankCancel);
        Confirm.oper("payTemplates", o::preparePayTemplates);
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    // ---- orders ----

    /** ppSave: a new draft, or the draft ppEdit names, with the fields the form sent. */
    private Object save(Call c) {
        User u = c.user();
        JsonObject payer = u.account(c.p("account"));
        if (!s(payer, "create").equals("1")) throw new Refusal("Нет права создавать документы по счёту");
        double sum = Bank.num(c.p("ppSum"));
        if (sum <= 0) throw new Refusal("Сумма должна быть больше нуля");
        if (!c.p("ppAccount").matches("\\d{20}")) throw new Refusal("Счёт получателя должен содержать 20 цифр");
        if (!c.p("ppBic").matches("\\d{9}")) throw new Refusal("БИК должен содержать 9 цифр");
        if (c.p("ppName").trim().isEmpty()) throw new Refusal("Укажите получателя");
        if (c.p("ppDesc").trim().isEmpty()) throw new Refusal("Укажите назначение платежа");
        JsonObject order;
        if (!c.p("ppEdit").isEmpty()) {
            order = order(u, c.p("ppEdit"));
            if (!s(order, "status").equals("draft")) throw new Refusal("Документ уже отправлен и не может быть изменён");
        } else {
            order = new JsonObject();
            long id = bank.nextId();
            order.addProperty("id", id);
            order.addProperty("hid", "h" + id);
            order.addProperty("status", "draft");
            order.addProperty("tim", Bank.now());
            order.addProperty("author", u.s("name"));
            order.add("signs", new JsonArray());
            bank.table("orders").add(order);
        }
        order.addProperty("account", payer.get("account").getAsString());
        for (String[] f : PP_FIELDS) order.addProperty(f[1], c.p(f[0]));
        if (c.p("sPurpose ").length() > 0) order.addProperty("purpose", c.p("sPurpose "));
        order.addProperty("sum", Bank.round(sum));
        if (s(order, "num").isEmpty()) order.addProperty("num", String.valueOf(bank.nextId() % 1000));
        if (s(order, "date").isEmpty()) order.addProperty("date", LocalDate.now().format(Bank.RU_DAY));
        if (s(order, "bicName").isEmpty()) {
            JsonObject b = bicRecord(c.p("ppBic"));
            if (b != null) {
                order.addProperty("bicName", s(b, "name"));
                order.addProperty("bicKs", s(b, "ks"));
            }
        }
        return Json.ok(Json.obj("edit", order.get("id").getAsString(), "hid", order.get("hid")));
    }

    private JsonObject order(User u, String idOrHid) {
        for (JsonElement e : bank.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "id").equals(idOrHid) || s(o, "hid").equals(idOrHid)) {
                u.account(s(o, "account"));
                return o;
            }
        }
        throw new Refusal("Документ " + idOrHid + " не найден");
    }

    private List<JsonObject> orders(User u, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split("[,;|]")) if (!id.trim().isEmpty()) out.add(order(u, id.trim()));
        if (out.isEmpty()) throw new Refusal("Не выбраны документы");
        return out;
    }

    /** ppView / ppSignView / ppBankView: the account's orders of that list, searched, by dates, a page at a time. */
    private Object list(Call c, String status) {
        JsonObject payer = c.user().account(c.p("account"));
        String search = c.p("search").toLowerCase();
        LocalDate from = Bank.day(c.p("filter2"));
        LocalDate to = Bank.day(c.p("filter3"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : bank.all("orders", "account", payer.get("account").getAsString())) {
            if (!s(o, "status").equals(status)) continue;
            LocalDate d = LocalDate.parse(s(o, "tim").substring(0, 10));
            if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            if (!search.isEmpty() && !(s(o, "name") + " " + s(o, "desc") + " " + s(o, "corr") + " " + s(o, "inn") + " " + s(o, "sum"))
                    .toLowerCase().contains(search)) continue;
            found.add(o);
        }
        found.sort((x, y) -> (status.equals("bank") ? s(y, "bankDate").compareTo(s(x, "bankDate")) : s(y, "tim").compareTo(s(x, "tim"))));
        int pp = c.p("pp").isEmpty() ? 1000 : Integer.parseInt(c.p("pp"));
        int page = c.p("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(c.p("page")));
        JsonArray options = new JsonArray();
        for (int i = (page - 1) * pp; i < Math.min(found.size(), page * pp); i++) options.add(line(found.get(i)));
        return Json.ok(Json.obj("fields", "", "more", found.size() > page * pp ? "1" : "0", "add", "", "edit", "", "order", "",
                "filter1", "", "options", options, "total", found.size()));
    }

    private static JsonObject line(JsonObject o) {
        return Json.obj("f_id", s(o, "id"), "f_corr", s(o, "name"), "f_tim", s(o, "tim"), "f_bank_num", s(o, "bankNum"),
                "f_bic_name", s(o, "bicName"), "f_sum", o.get("sum").getAsDouble(), "desccom", s(o, "desc") + (s(o, "comment").isEmpty() ? "" : " / " + s(o, "comment")),
                "f_desc_skip", s(o, "desc"), "f_com_skip", s(o, "comment"), "f_hid_skip", s(o, "hid"), "f_c1_skip", s(o, "inn"),
                "f_c2_skip", s(o, "tim"), "f_t5_skip", s(o, "author"), "f_t3_skip", s(o, "bankCom"),
                "f_sign_count", String.valueOf(o.getAsJsonArray("signs").size()), "f_bank_stat", statusCode(o), "f_bank_date", s(o, "bankDate"));
    }

    /** The bank's status code of a sent order as the lists read it (10 executed, 20 delivered, 40 recalled); "" before sending. */
    private static String statusCode(JsonObject o) {
        switch (s(o, "bankStat")) {
            case EXECUTED: return "10";
            case DELIVERED: return "20";
            case RECALLED: return "40";
            default: return "";
        }
    }

    /** ppEdit: the order's form fields (legacy PaymentOrder and the new draft details read the same names). */
    private Object edit(Call c) {
        JsonObject o = order(c.user(), c.p("id"));
        JsonObject data = new JsonObject();
        for (String[] f : PP_FIELDS) data.addProperty(f[0], s(o, f[1]));
        data.addProperty("ppSum", o.get("sum").getAsDouble());
        data.addProperty("sPurpose", s(o, "purpose"));
        data.addProperty("ppEdit", s(o, "id"));
        // The payer is the account's holder where the order names none (as bankDetails gives it).
        JsonObject org = bank.find("orgs", "abs_id", c.user().account(s(o, "account")).get("abs_id").getAsString());
        if (s(o, "myName").isEmpty()) data.addProperty("ppMyName", s(org, "name"));
        if (s(o, "myInn").isEmpty()) data.addProperty("ppMyInn", s(org, "inn"));
        if (s(o, "myKpp").isEmpty()) data.addProperty("ppMyKpp", s(org, "kpp"));
        return Json.ok(data);
    }

    /** getDocPP (tab=bank): the order as the bank holds it. */
    private Object bankDetails(Call c) {
        JsonObject o = order(c.user(), c.p("hid"));
        JsonObject payer = c.user().account(s(o, "account"));
        JsonObject org = bank.find("orgs", "abs_id", payer.get("abs_id").getAsString());
        return Json.ok(Json.obj("f_id", s(o, "id"), "f_tim", s(o, "tim"), "f_hid", s(o, "hid"), "f_date", s(o, "date"),
                "f_com", s(o, "comment"), "f_bank_num", s(o, "bankNum"), "f_bank_date", s(o, "bankDate"), "f_bank_doc", s(o, "bankDoc"),
                "f_bank_stat", statusCode(o), "f_bank_com", s(o, "bankCom"), "f_type", s(o, "type"), "f_sum", Bank.money(o.get("sum").getAsDouble()),
                "f_bic", s(o, "bic"), "f_bic_name", s(o, "bicName"), "f_bic_ks", s(o, "bicKs"), "f_account", s(o, "corr"),
                "f_my_kpp", s(org, "kpp"), "f_my_name", s(org, "name"), "f_inn", s(o, "inn"), "f_kpp", s(o, "kpp"), "f_corr", s(o, "name"),
                "f_desc", s(o, "desc"), "f_ocher", s(o, "ocher"), "f_code", s(o, "code"), "f_nds_type", s(o, "ndsSel"), "f_nds_val", s(o, "nds"),
                "f_kvvo", s(o, "kvvo"), "f_sign_count", String.valueOf(o.getAsJsonArray("signs").size()), "f_author_id", s(o, "author"),
                "f_101", s(o, "p101"), "f_104", s(o, "p104"), "f_105", s(o, "p105"), "f_106", s(o, "p106"), "f_107", s(o, "p107"),
                "f_108", s(o, "p108"), "f_109", s(o, "p109"), "f_110", "", "f_folder", s(o, "folder"), "f_c0", s(o, "c0"),
                "f_t0", s(o, "myInn").isEmpty() ? s(org, "inn") : s(o, "myInn"), "f_blocked", "0"));
    }

    /** docSigns: who signed the order (cancel "0": the signature stands; withdrawn ones leave the order, see ppSignCancel). */
    private Object signs(Call c) {
        JsonObject o = order(c.user(), c.p("hid"));
        int needed = o.has("signsNeeded") ? o.get("signsNeeded").getAsInt() : 1;
        JsonArray signs = o.getAsJsonArray("signs");
        JsonArray options = new JsonArray();
        for (JsonElement e : signs) {
            JsonObject sgn = e.getAsJsonObject();
            options.add(Json.obj("fio", sgn.get("fio"), "date", sgn.get("date"), "cancel", "0"));
        }
        return Json.ok(Json.obj("rest", String.valueOf(Math.max(0, needed - signs.size())), "options", options,
                "author", s(o, "author"), "create", s(o, "tim")));
    }

    /** ppCopyMove: copies the orders into the drafts folder given, or (move=1) moves drafts there. */
    private Object copyMove(Call c) {
        for (JsonObject o : orders(c.user(), c.p("ids"))) {
            if (c.p("move").equals("1")) {
                if (!s(o, "status").equals("draft")) throw new Refusal("Перемещать можно только черновики");
                o.addProperty("folder", c.p("folder"));
            } else {
                bank.table("orders").add(copy(o, c.p("folder")));
            }
        }
        return Json.ok();
    }

    private JsonObject copy(JsonObject o, String folder) {
        JsonObject d = o.deepCopy();
        long id = bank.nextId();
        d.addProperty("id", id);
        d.addProperty("hid", "h" + id);
        d.addProperty("status", "draft");
        d.addProperty("tim", Bank.now());
        d.addProperty("folder", folder);
        d.add("signs", new JsonArray());
        for (String k : new String[]{"bankNum", "bankDate", "bankStat", "bankCom", "bankDoc"}) d.remove(k);
        return d;
    }

    private Object delete(Call c) {
        List<JsonObject> list = orders(c.user(), c.p("ids"));
        for (JsonObject o : list) if (s(o, "status").equals("bank")) throw new Refusal("Документ, отправленный в банк, удалить нельзя");
        for (JsonObject o : list) bank.remove("orders", o);
        return Json.ok(Json.obj("count", list.size()));
    }

    private Object comment(Call c) {
        JsonObject o = order(c.user(), c.p("hid").isEmpty() ? c.p("id") : c.p("hid"));
        o.addProperty("comment", c.p("com"));
        return Json.ok();
    }

    /** mailDoc: the documents are mailed to the addresses (kept in the outbox). */
    private Object mail(Call c) {
        c.user().account(c.p("account"));
        String mails = c.p("mails").trim();
        if (mails.isEmpty()) throw new Refusal("Укажите адрес электронной почты");
        for (String m : mails.split("[,;\\s]+")) if (!m.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refusal("Неверный адрес: " + m);
        bank.table("outbox").add(Json.obj("id", bank.nextId(), "account", c.p("account"), "docs", c.p("id"), "mails", mails, "date", Bank.now()));
        return Json.ok();
    }

    /** Sends the orders to the bank: in-bank recipients are credited at once, others wait as delivered. */
    private String send(User u, List<JsonObject> list, boolean keepDraft, boolean template) {
        JsonObject ours = bank.setting("bank");
        for (JsonObject o : list) {
            JsonObject payer = u.account(s(o, "account"));
            if (!s(payer, "pay").equals("1")) throw new Refusal("Нет права подписи по счёту " + s(o, "account"));
            Bank.Party to = new Bank.Party(s(o, "name"), s(o, "corr"));
            to.inn = s(o, "inn");
            to.kpp = s(o, "kpp");
            to.bic = s(o, "bic");
            to.bank = s(o, "bicName");
            to.ks = s(o, "bicKs");
            JsonObject recipient = s(o, "bic").equals(ours.get("bic").getAsString()) ? bank.find("accounts", "account", s(o, "corr")) : null;
            JsonObject line = bank.debit(payer, o.get("sum").getAsDouble(), to, s(o, "desc"));
            line.addProperty("num", s(o, "num"));
            for (String f : new String[]{"p101", "p104", "p105", "p106", "p107", "p108", "p109"}) line.addProperty("f_" + f.substring(1), s(o, f));
            line.addProperty("f_c0", s(o, "c0"));
            line.addProperty("uin", s(o, "code"));
            if (recipient != null) bank.credit(recipient, o.get("sum").getAsDouble(), bank.party(payer), s(o, "desc"));
            double fee = recipient != null ? 0 : Info.fee(bank, payer, "pp");
            if (fee > 0) bank.debit(payer, fee, new Bank.Party("Комиссия банка", ""), "Комиссия за платёжное поручение № " + s(o, "num"));
            if (keepDraft) bank.table("orders").add(copy(o, s(o, "folder")));
            o.addProperty("status", "bank");
            o.addProperty("bankNum", s(o, "num"));
            o.addProperty("bankDate", Bank.now());
            o.addProperty("bankStat", recipient != null ? EXECUTED : DELIVERED);
            o.addProperty("bankDoc", s(line, "id"));
            o.getAsJsonArray("signs").add(Json.obj("fio", u.s("name"), "date", Bank.now()));
            remember(payer, o);
            if (template) {
                bank.table("templates").add(Json.obj("id", bank.nextId(), "uid", u.uid(), "name", s(o, "name"), "sum", o.get("sum").getAsDouble(),
                        "account", s(o, "account"), "to", s(o, "corr"), "type", "ibPayPP", "toName", s(o, "name"), "folder", "",
                        "transData", orderData(o)));
            }
        }
        return list.size() == 1 ? "Платёжное поручение № " + s(list.get(0), "num") + " отправлено в банк"
                : "Отправлено документов: " + list.size();
    }

    static String orderData(JsonObject o) {
        JsonObject d = new JsonObject();
        for (String[] f : PP_FIELDS) d.addProperty(f[0], s(o, f[1]));
        d.addProperty("ppSum", s(o, "sum"));
        return d.toString();
    }

    /** The recipient joins the organisation's counterparties. */
    private void remember(JsonObject payer, JsonObject o) {
        String absId = payer.get("abs_id").getAsString();
        for (JsonObject cp : bank.all("counterparties", "abs_id", absId)) {
            if (s(cp, "account").equals(s(o, "corr")) && s(cp, "inn").equals(s(o, "inn"))) return;
        }
        bank.table("counterparties").add(Json.obj("id", bank.nextId(), "abs_id", payer.get("abs_id"), "name", s(o, "name"),
                "inn", s(o, "inn"), "kpp", s(o, "kpp"), "account", s(o, "corr"), "bic", s(o, "bic"), "bicName", s(o, "bicName"),
                "desc", s(o, "desc"), "date", Bank.today()));
    }

    private static double total(List<JsonObject> list) {
        double t = 0;
        for (JsonObject o : list) t += o.get("sum").getAsDouble();
        return Bank.round(t);
    }

    /** payPP (drafts) and payPPSign (awaiting signature): signs and sends the orders. */
    private Prepared preparePay(Call c) {
        User u = c.user();
        JsonObject payer = u.account(c.p("account"));
        List<JsonObject> list = orders(u, c.p("ids"));
        String expected = c.p("oper").equals("payPPSign") ? "sign" : "draft";
        for (JsonObject o : list) {
            if (!s(o, "status").equals(expected) && !(expected.equals("draft") && s(o, "status").equals("sign"))) {
                throw new Refusal("Документ № " + s(o, "num") + " уже отправлен");
            }
        }
        double sum = total(list);
        if (sum + Info.fee(bank, payer, "pp") * list.size() > Bank.balance(payer) + 1e-9) throw new Refusal("Недостаточно средств на счёте");
        boolean keep = c.p("deleteFromDraft").equals("0") && expected.equals("draft");
        boolean template = c.p("saveAsTemplate").equals("1");
        Prepared p = new Prepared(info(list, payer), () -> send(u, list, keep, template),
                c.p("account") + list.size(), Bank.money(sum), String.valueOf(list.size()));
        p.absId = payer.get("abs_id").getAsLong();
        for (JsonObject o : list) p.refs.add(s(o, "num"));
        return p;
    }

    private String info(List<JsonObject> list, JsonObject payer) {
        StringBuilder html = new StringBuilder("<div>Счёт списания</div> " + payer.get("account").getAsString());
        for (JsonObject o : list) {
            html.append("<div>ФИО получателя</div> ").append(s(o, "name")).append("<br><div>Сумма</div> ").append(Bank.money(o.get("sum").getAsDouble()))
                    .append("[r]<br><div>Назначение</div> ").append(s(o, "desc")).append("<br>");
        }
        html.append("<div>Комиссия</div> ").append(Bank.money(Info.fee(bank, payer, "pp") * list.size()));
        return html.toString();
    }

    /** ppSignCancel: the signatures are withdrawn and the orders go back to the drafts. */
    private Prepared prepareSignCancel(Call c) {
        List<JsonObject> list = orders(c.user(), c.p("ids"));
        for (JsonObject o : list) if (!s(o, "status").equals("sign")) throw new Refusal("Документ № " + s(o, "num") + " не ожидает подписи");
        return new Prepared("<div>Отзыв подписи</div> документов: " + list.size(), () -> {
            for (JsonObject o : list) {
                o.addProperty("status", "draft");
                o.add("signs", new JsonArray());
            }
            return "Подпись отозвана";
        }, c.p("account") + list.size(), s(list.get(0), "num"));
    }

    /** ppBankCancel: a delivered (not yet executed) order is recalled and its money comes back. */
    private Prepared prepareBankCancel(Call c) {
        User u = c.user();
        List<JsonObject> list = orders(u, c.p("ids"));
        for (JsonObject o : list) {
            if (!s(o, "bankStat").equals(DELIVERED)) throw new Refusal("Отозвать можно только документ в статусе «" + DELIVERED + "»");
        }
        return new Prepared("<div>Отзыв из банка</div> документов: " + list.size(), () -> {
            for (JsonObject o : list) {
                JsonObject payer = u.account(s(o, "account"));
                Bank.Party from = new Bank.Party(s(o, "name"), s(o, "corr"));
                bank.credit(payer, o.get("sum").getAsDouble(), from, "Возврат по отзыву п/п № " + s(o, "num"));
                o.addProperty("bankStat", RECALLED);
                o.addProperty("bankCom", "Отозван клиентом");
            }
            return "Документы отозваны";
        }, c.p("account") + list.size(), s(list.get(0), "num"));
    }

    /** What orders waiting for signature hold on an account (getSum's sum_pp). */
    static double held(Bank bank, String account) {
        double t = 0;
        for (JsonObject o : bank.all("orders", "account", account)) if (s(o, "status").equals("sign")) t += o.get("sum").getAsDouble();
        return Bank.round(t);
    }

    /** ibDoc with tab: the order as a PDF. */
    static Raw pdf(Bank bank, User u, String account, String id) {
        JsonObject o = new Orders(bank).order(u, id);
        JsonObject payer = u.account(s(o, "account"));
        JsonObject org = bank.find("orgs", "abs_id", payer.get("abs_id").getAsString());
        List<String> text = new ArrayList<>();
        text.add("Дата: " + s(o, "date") + "   Вид платежа: электронно   Очерёдность: " + s(o, "ocher"));
        text.add("Сумма: " + Bank.money(o.get("sum").getAsDouble()));
        text.add("Плательщик: " + s(org, "name") + "  ИНН " + s(org, "inn") + "  КПП " + s(org, "kpp"));
        text.add("Счёт плательщика: " + s(o, "account") + "  Банк: " + bank.setting("bank").get("name").getAsString());
        text.add("Получатель: " + s(o, "name") + "  ИНН " + s(o, "inn") + "  КПП " + s(o, "kpp"));
        text.add("Счёт получателя: " + s(o, "corr") + "  БИК " + s(o, "bic") + "  " + s(o, "bicName"));
        if (!s(o, "p101").isEmpty()) {
            text.add("101: " + s(o, "p101") + "  КБК: " + s(o, "p104") + "  ОКТМО: " + s(o, "p105") + "  106: " + s(o, "p106")
                    + "  107: " + s(o, "p107") + "  108: " + s(o, "p108") + "  109: " + s(o, "p109"));
        }
        text.add("УИН: " + s(o, "code"));
        text.add("Назначение: " + s(o, "desc"));
        text.add("Статус: " + (s(o, "status").equals("bank") ? s(o, "bankStat") + " " + s(o, "bankDate") : s(o, "status").equals("sign") ? "ожидает подписи" : "черновик"));
        return new Raw("application/pdf", Files.pdf("Платёжное поручение № " + s(o, "num"), text), "order.pdf");
    }

    // ---- directories, checks, limits ----

    private JsonObject bicRecord(String bic) {
        return bank.find("bics", "bic", bic);
    }

    private Object bic(Call c) {
        JsonObject b = bicRecord(c.p("bic").trim());
        if (b == null) throw new Refusal("Банк с БИК " + c.p("bic") + " не найден");
        return Json.ok(Json.obj("bic", b.get("bic"), "name", b.get("name"), "ks", b.get("ks"), "cpttype", b.has("cpttype") ? b.get("cpttype") : "",
                "ks_a", b.has("ks_a") ? b.get("ks_a") : new JsonArray(), "city", b.has("city") ? b.get("city") : null));
    }

    /** checkCA: what the bank's register says about the INN (green / yellow / red statements). */
    private Object checkContractor(Call c) {
        String inn = c.p("inn");
        if (!inn.matches("\\d{10}|\\d{12}")) throw new Refusal("ИНН должен содержать 10 или 12 цифр");
        JsonObject company = bank.find("companies", "inn", inn);
        String mark = company != null && company.has("check") ? company.get("check").getAsString() : "green";
        JsonObject result = Json.obj("greenStatements", mark.equals("green"), "yellowStatements", mark.equals("yellow"), "redStatements", mark.equals("red"));
        return Json.ok(Json.obj("data", result, "result", 1));
    }

    /** findContragents: the organisation's counterparties matching the INN (or name). */
    private Object findContractors(Call c) {
        JsonObject payer = c.user().account(c.p("from"));
        String q = c.p("search").toLowerCase();
        JsonArray list = new JsonArray();
        for (JsonObject cp : bank.all("counterparties", "abs_id", payer.get("abs_id").getAsString())) {
            if (q.isEmpty() || s(cp, "inn").startsWith(q) || s(cp, "name").toLowerCase().contains(q)) {
                list.add(Json.obj("f_corr", s(cp, "name"), "f_inn", s(cp, "inn"), "f_kpp", s(cp, "kpp"), "f_account", s(cp, "account"),
                        "f_bic", s(cp, "bic"), "f_bic_name", s(cp, "bicName"), "f_desc", s(cp, "desc")));
            }
        }
        return Json.ok(Json.obj("list", list));
    }

    /** getReqByInn: the register's requisites of a company (id: one of its accounts). */
    private Object requisitesByInn(Call c) {
        JsonObject company = bank.find("companies", "inn", c.p("inn"));
        if (company == null) throw new Refusal("Организация с ИНН " + c.p("inn") + " не найдена");
        JsonObject acc = null;
        for (JsonElement e : company.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (acc == null || s(a, "account").equals(c.p("id"))) acc = a;
        }
        JsonObject b = acc == null ? null : bicRecord(s(acc, "bic"));
        return Json.ok(Json.obj("id", acc == null ? null : s(acc, "account"), "inn", company.get("inn"), "kpp", company.get("kpp"),
                "name", company.get("name"), "account", acc == null ? null : s(acc, "account"), "bic", acc == null ? null : s(acc, "bic"),
                "bank", b == null ? null : b.get("name"), "ks", b == null ? null : b.get("ks"), "correspondentAccount", b == null ? null : b.get("ks")));
    }

    /** Day and month limits of an organisation and what its outgoing payments have used of them. */
    JsonObject limits(long absId) {
        JsonObject l = bank.find("limits", "abs_id", String.valueOf(absId));
        if (l == null) throw new Refusal("Лимиты для организации не установлены");
        LocalDate today = LocalDate.now();
        double day = 0;
        double month = 0;
        for (JsonElement e : bank.table("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("abs_id").getAsLong() != absId) continue;
            for (JsonObject t : bank.statement(a.get("account").getAsString(), today.withDayOfMonth(1), today)) {
                double d = t.get("debit").getAsDouble();
                month += d;
                if (t.get("date").getAsString().startsWith(Bank.today())) day += d;
            }
        }
        long dayLimit = l.get("tempDayLimit").getAsLong() > 0 ? l.get("tempDayLimit").getAsLong() : l.get("constDayLimit").getAsLong();
        long monthLimit = l.get("tempMonthLimit").getAsLong() > 0 ? l.get("tempMonthLimit").getAsLong() : l.get("constMonthLimit").getAsLong();
        return Json.obj("abs_id", absId, "dayLimitLeft", Math.max(0, Math.round(dayLimit - day)), "constDayLimit", l.get("constDayLimit"),
                "tempDayLimit", l.get("tempDayLimit"), "tempDayLimitTerm", l.get("tempDayLimitTerm"),
                "monthLimitLeft", Math.max(0, Math.round(monthLimit - month)), "constMonthLimit", l.get("constMonthLimit"),
                "tempMonthLimit", l.get("tempMonthLimit"), "tempMonthLimitTerm", l.get("tempMonthLimitTerm"));
    }

    private Object inverseLimits(Call c) {
        long absId = Long.parseLong(c.p("abs_id"));
        if (!c.user().orgs().contains(absId)) throw new Refusal("Организация не найдена");
        return Json.ok(limits(absId));
    }

    /** checkFkLimits: data only when the sum goes over what is left of a limit. */
    private Object checkLimits(Call c) {
        JsonObject payer = c.user().account(c.p("account"));
        double sum = Bank.num(c.p("sum"));
        JsonObject l = bank.find("limits", "abs_id", payer.get("abs_id").getAsString());
        if (l == null) return Json.ok();
        JsonObject left = limits(payer.get("abs_id").getAsLong());
        long dayLeft = left.get("dayLimitLeft").getAsLong();
        long monthLeft = left.get("monthLimitLeft").getAsLong();
        String excess = sum > dayLeft ? "day" : sum > monthLeft ? "month" : null;
        if (excess == null) return Json.ok();
        return Json.ok(Json.obj("dayLimit", dayLeft, "monthLimit", monthLeft, "excessLimit", excess,
                "excessSum", Math.round(sum - (excess.equals("day") ? dayLeft : monthLeft))));
    }

    // ---- counterparties ----

    private Object counterparties(Call c) {
        JsonObject payer = c.user().account(c.p("account"));
        JsonArray options = new JsonArray();
        for (JsonObject cp : bank.all("counterparties", "abs_id", payer.get("abs_id").getAsString())) {
            options.add(Json.obj("f_id", s(cp, "id"), "f_corr", s(cp, "name"), "f_inn", s(cp, "inn"), "f_kpp_skip", s(cp, "kpp"),
                    "f_account", s(cp, "account"), "f_bic_skip", s(cp, "bic"), "f_bic_name_skip", s(cp, "bicName"), "f_desc", s(cp, "desc"),
                    "f_t0_skip", s(cp, "date")));
        }
        return Json.ok(Json.obj("fields", "", "more", "0", "add", "", "edit", "", "order", "", "filter1", "", "options", options));
    }

    private Object deleteCounterparties(Call c) {
        JsonObject payer = c.user().account(c.p("account"));
        int n = 0;
        for (String id : c.p("ids").split("[,;|]")) {
            JsonObject cp = bank.find("counterparties", "id", id.trim());
            if (cp != null && cp.get("abs_id").getAsString().equals(payer.get("abs_id").getAsString())) {
                bank.remove("counterparties", cp);
                n++;
            }
        }
        if (n == 0) throw new Refusal("Контрагенты не найдены");
        return Json.ok();
    }

    // ---- templates ----

    private Object templates(Call c) {
        JsonArray options = new JsonArray();
        for (JsonObject t : bank.all("templates", "uid", String.valueOf(c.user().uid()))) {
            options.add(Json.obj("f_id", s(t, "id"), "f_name", s(t, "name"), "f_account", s(t, "account"), "f_to", s(t, "to"),
                    "f_type", s(t, "type"), "f_sms", "0", "f_sum", Bank.money(t.get("sum").getAsDouble()), "f_folder", s(t, "folder"),
                    "f_tdid_skip", s(t, "transData"), "f_t0_skip", s(t, "created"), "f_to_name_skip", s(t, "toName"), "f_type_skip", typeName(s(t, "type"))));
        }
        return Json.ok(Json.obj("fields", "", "types", "", "classes", "", "pp", "1000", "dpp", 1000, "page", 1, "total", options.size(),
                "more", "0", "add", "", "edit", "", "editCfg", "", "editClick", "", "editAction", "", "searchSet", 0, "search", "",
                "orderSet", "", "order", "", "filter1Set", "", "filter1", "", "filter2Set", "", "filter2", "", "filter3Set", "", "filter3", "",
                "options", options));
    }

    private static String typeName(String type) {
        switch (type) {
            case "ibPaySelf": return "Перевод между своими счетами";
            case "ibPayClient": return "Перевод клиенту банка";
            case "ibPayPP": return "Платёжное поручение";
            default: return "Перевод";
        }
    }

    private Object saveTemplate(Call c) {
        User u = c.user();
        if (c.p("templateName").trim().isEmpty()) throw new Refusal("Укажите название шаблона");
        u.account(c.p("account"));
        double sum = Bank.num(c.p("templateSum"));
        JsonObject t = c.p("saveId").isEmpty() ? null : bank.find("templates", "id", c.p("saveId"));
        if (t == null) {
            t = Json.obj("id", bank.nextId(), "uid", u.uid(), "created", Bank.now());
            bank.table("templates").add(t);
        } else if (t.get("uid").getAsLong() != u.uid()) {
            throw new Refusal("Шаблон не найден");
        }
        t.addProperty("name", c.p("templateName"));
        t.addProperty("sum", sum);
        t.addProperty("folder", c.p("templateFolder"));
        t.addProperty("account", c.p("account"));
        t.addProperty("to", c.p("to"));
        t.addProperty("type", c.p("type"));
        t.addProperty("toName", c.p("toName"));
        t.addProperty("transData", c.p("transData"));
        JsonObject o = Json.ok();
        o.addProperty("type", t.get("id").getAsLong());
        return o;
    }

    private List<JsonObject> userTemplates(User u, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split("[,;|]")) {
            JsonObject t = bank.find("templates", "id", id.trim());
            if (t == null || t.get("uid").getAsLong() != u.uid()) throw new Refusal("Шаблон " + id + " не найден");
            out.add(t);
        }
        return out;
    }

    private Object deleteTemplates(Call c) {
        for (JsonObject t : userTemplates(c.user(), c.p("ids"))) bank.remove("templates", t);
        return Json.ok();
    }

    /** payTemplates: each template's payment runs (in-bank transfer, or an order to another bank). */
    private Prepared preparePayTemplates(Call c) {
        User u = c.user();
        List<JsonObject> list = userTemplates(u, c.p("ids"));
        StringBuilder info = new StringBuilder();
        for (JsonObject t : list) {
            JsonObject from = u.account(s(t, "account"));
            if (t.get("sum").getAsDouble() > Bank.balance(from)) throw new Refusal("Недостаточно средств для шаблона «" + s(t, "name") + "»");
            info.append("<div>ФИО получателя</div> ").append(s(t, "toName")).append("<br><div>Сумма</div> ")
                    .append(Bank.money(t.get("sum").getAsDouble())).append("[r]<br>");
        }
        return new Prepared(info.toString(), () -> {
            for (JsonObject t : list) {
                JsonObject from = u.account(s(t, "account"));
                JsonObject to = bank.find("accounts", "account", s(t, "to"));
                if (to != null) {
                    bank.transfer(from, to, t.get("sum").getAsDouble(), "Оплата по шаблону «" + s(t, "name") + "»");
                } else {
                    Bank.Party p = new Bank.Party(s(t, "toName"), s(t, "to"));
                    try {
                        JsonObject d = com.google.gson.JsonParser.parseString(s(t, "transData")).getAsJsonObject();
                        p.inn = s(d, "ppInn");
                        p.bic = s(d, "ppBic");
                        p.bank = s(d, "ppBicName");
                    } catch (RuntimeException notJson) {
                        // a template without order details
                    }
                    bank.debit(from, t.get("sum").getAsDouble(), p, "Оплата по шаблону «" + s(t, "name") + "»");
                }
            }
            return "Оплачено шаблонов: " + list.size();
        }, c.p("ids"));
    }
}
