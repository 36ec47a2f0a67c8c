/*
 * Stands in for the bank server's transfers: the conf opers paySelf, ibPayFromCorp, ibPayPPSelf,
 * payClient, ibPaySber (after sberGet), payPPQuick; SBP (sbp get_options / get_otp_default / check_otp_default,
 * sbp_block_status, sbp_identification, sbp_payment_check, opers SbpPay, sbpSaveOptions, SbpBlock);
 * SBP QR for organisations (sbpOrgAccounts, sbpOrgPayCreate, sbpOrgPayStatus, sbpOrgPayments,
 * sbpOrgPayment, sbpOrgTsps, oper sbpOrgPayRefund); top-up from another bank's card (cardList,
 * cardDelete, csMobCardEncrypt and its card page, csMobPayCard, csMobPayCardNew, the 3-D Secure page).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import bankserver.Bank.User;
import bankserver.BankServer.Call;
import bankserver.BankServer.Json;
import bankserver.BankServer.Raw;
import bankserver.BankServer.Refusal;
import bankserver.Confirm.Prepared;

final class Transfers {
    private final Bank bank;

    private Transfers(Bank bank) {
        this.bank = bank;
    }

    static void register(BankServer s) {
        Transfers t = new Transfers(s.bank);
        Confirm.oper("paySelf", t::prepareSelf);
        Confirm.oper("ibPayFromCorp", t::prepareOwn);
        Confirm.oper("ibPayPPSelf", t::prepareOwn);
        Confirm.oper("payClient", t::prepareClient);
        Confirm.oper("ibPaySber", t::prepareOtherBankPhone);
        Confirm.oper("payPPQuick", t::prepareQuick);
        Confirm.oper("SbpPay", t::prepareSbp);
        Confirm.oper("sbpSaveOptions", t::prepareSbpOptions);
        Confirm.oper("SbpBlock", t::prepareSbpBlock);
        Confirm.oper("sbpOrgPayRefund", t::prepareRefund);
        s.on("sberGet", t::otherBankCards);
        s.on("sbp", t::sbp);
        s.on("sbp_block_status", c -> Json.ok(Json.obj("valid", t.sbpSettings(c.user()).has("account") ? 1 : 0,
                "block", t.sbpSettings(c.user()).get("block").getAsInt())));
        s.on("sbp_identification", t::identify);
        s.on("sbp_payment_check", t::checkSbp);
        s.on("sbpOrgAccounts", t::qrAccounts);
        s.on("sbpOrgPayCreate", t::qrCreate);
        s.on("sbpOrgPayStatus", t::qrStatus);
        s.on("sbpOrgPayments", t::qrPayments);
        s.on("sbpOrgPayment", c -> Json.ok(t.qrView(t.qr(c.user(), c.p("payment_id")))));
        s.on("sbpOrgTsps", c -> Json.ok(t.bank.db.get("tsps")));
        s.on("cardList", t::cardList);
        s.on("cardDelete", t::cardDelete);
        s.on("csMobCardEncrypt", t::newCardPage);
        s.open("csMobNewCard", t::newCardForm);
        s.on("csMobPayCard", t::payCard);
        s.on("csMobPayCardNew", t::payCardNew);
        s.open("csMobResult", c -> Raw.html("<html><body>" + (c.p("success").equals("1") ? "Счёт пополнен" : "Пополнение не выполнено") + "</body></html>"));
        s.open("page:/acs", t::acsPage);
        s.open("page:/acs/confirm", t::acsConfirm);
    }

    private static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String info(String recipient, double sum, double fee) {
        return "<div>ФИО получателя</div> " + recipient + "<br><div>Сумма</div> " + Bank.money(sum) + "[r]<br><div>Комиссия</div> " + Bank.money(fee);
    }

    private static String masked(String fullName) {
        String[] p = fullName.trim().split("\\s+");
        if (p.length < 2) return fullName;
        return p[1] + (p.length > 2 ? " " + p[2] : "") + " " + p[0].charAt(0) + ".";
    }

    // ---- own and in-bank transfers ----

    /** paySelf: between own accounts; reverse=1 means the credited sum (paySelfToSum) is the fixed one. */
    private Prepared prepareSelf(Call c) {
        User u = c.user();
        JsonObject from = u.account(c.p("accFrom"));
        JsonObject to = u.account(c.p("accTo"));
        if (from == to) throw new Refusal("Счета списания и зачисления совпадают");
        String fc = Bank.currency(s(from, "account"));
        String tc = Bank.currency(s(to, "account"));
        double debit;
        double credit;
        if (c.p("reverse").equals("1")) {
            credit = Bank.num(c.p("paySelfToSum"));
            debit = bank.convert(credit, tc, fc);
        } else {
            debit = Bank.num(c.p("paySelfFromSum"));
            credit = bank.convert(debit, fc, tc);
        }
        if (debit <= 0) throw new Refusal("Сумма должна быть больше нуля");
        if (debit > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        return new Prepared("<div>Списание</div> " + Bank.money(debit) + " " + Bank.currencyName(fc) + "<br><div>Зачисление</div> "
                + Bank.money(credit) + " " + Bank.currencyName(tc), () -> {
            bank.debit(from, debit, bank.party(to), "Перевод между своими счетами");
            bank.credit(to, credit, bank.party(from), "Перевод между своими счетами");
            return "Перевод выполнен";
        }, Bank.money(debit), Bank.money(credit), c.p("paySelfFromSum"), c.p("paySelfToSum"));
    }

    /** ibPayFromCorp / ibPayPPSelf: between the user's accounts and cards in the bank (sum or ibPayQuick_sum). */
    private Prepared prepareOwn(Call c) {
        User u = c.user();
        JsonObject from = u.account(c.p("accFrom"));
        JsonObject to = u.account(c.p("accTo"));
        if (from == to) throw new Refusal("Счета списания и зачисления совпадают");
        double sum = Bank.num(c.p("ibPayQuick_sum").isEmpty() ? c.p("sum") : c.p("ibPayQuick_sum"));
        if (sum <= 0) throw new Refusal("Сумма должна быть больше нуля");
        if (sum > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        double fee = Info.fee(bank, from, "own");
        return new Prepared(info(bank.ownerName(to), sum, fee), () -> {
            bank.transfer(from, to, sum, "Перевод собственных средств");
            if (fee > 0) bank.debit(from, fee, new Bank.Party("Комиссия банка", ""), "Комиссия за перевод");
            return "Перевод выполнен";
        }, Bank.money(sum), c.p("sum"), c.p("ibPayQuick_sum"));
    }

    /** An account of the bank found by card number, phone (the client's first rouble card or account) or account number. */
    private JsonObject recipient(String card, String phone, String account) {
        for (JsonElement e : bank.table("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("closed")) continue;
            if (!card.isEmpty() && s(a, "cardNumber").equals(card.replaceAll("\\D", ""))) return a;
            if (!account.isEmpty() && s(a, "account").equals(account)) return a;
        }
        if (!phone.isEmpty()) {
            User u = bank.userByPhone(phone.replaceAll("\\D", "").replaceFirst("^[78](\\d{10})$", "$1"));
            if (u != null) {
                JsonObject best = null;
                for (JsonObject a : u.accounts()) {
                    String t = s(a, "accType");
                    boolean person = bank.find("orgs", "abs_id", s(a, "abs_id")).has("person");
                    if ((t.equals("card") || t.equals("current")) && Bank.currency(s(a, "account")).equals("810") && (best == null || person)) best = a;
                }
                if (best != null) return best;
            }
        }
        throw new Refusal("Получатель не найден в банке");
    }

    private Prepared prepareClient(Call c) {
        User u = c.user();
        JsonObject from = u.account(c.p("payClientFrom"));
        JsonObject to = recipient(c.p("payClientToCard"), c.p("payClientToPhone"), c.p("payClientTo"));
        if (to == from) throw new Refusal("Счета списания и зачисления совпадают");
        double sum = Bank.num(c.p("payClientSum"));
        if (sum <= 0) throw new Refusal("Сумма должна быть больше нуля");
        double fee = Info.fee(bank, from, "client");
        if (sum + fee > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        JsonObject owner = bank.find("orgs", "abs_id", s(to, "abs_id"));
        String name = owner.has("person") ? masked(s(owner, "name")) : s(owner, "name");
        return new Prepared(info(name, sum, fee), () -> {
            bank.transfer(from, to, sum, "Перевод клиенту банка");
            if (fee > 0) bank.debit(from, fee, new Bank.Party("Комиссия банка", ""), "Комиссия за перевод клиенту банка");
            return "Перевод выполнен";
        }, c.p("payClientFrom"), Bank.money(sum), c.p("payClientSum"));
    }

    /** sberGet: the recipient's cards at the other bank found by phone, with the fee for the sum. */
    private Object otherBankCards(Call c) {
        c.user().account(c.p("ibPaySber_account"));
        String phone = c.p("ibPaySber_phone").replaceAll("\\D", "");
        JsonObject person = bank.find("phoneDirectory", "phone", phone.length() > 10 ? phone.substring(phone.length() - 10) : phone);
        if (person == null || !person.has("cards")) throw new Refusal("По номеру телефона карты не найдены");
        double sum = Bank.num(c.p("ibPaySber_sum"));
        if (sum < 50.01 || sum > 100000) throw new Refusal("Сумма перевода от 50,01 до 100 000 ₽");
        double fee = Bank.round(Math.max(30, sum * 0.01));
        JsonArray options = new JsonArray();
        for (JsonElement e : person.getAsJsonArray("cards")) {
            String requestId = Crypto.hex(16);
            bank.table("sberRequests").add(Json.obj("id", requestId, "uid", c.user().uid(), "phone", s(person, "phone"), "name", s(person, "name"),
                    "card", e.getAsString(), "sum", sum, "fee", fee));
            options.add(Json.obj("fee", fee, "value", (int) Math.round(sum), "card", e.getAsString(), "name", masked(s(person, "name")),
                    "requestId", requestId, "icon", ""));
        }
        return Json.ok(Json.obj("options", options));
    }

    private Prepared prepareOtherBankPhone(Call c) {
        User u = c.user();
        JsonObject from = u.account(c.p("ibPaySber_account"));
        JsonObject req = bank.find("sberRequests", "id", c.p("requestId"));
        if (req == null || req.get("uid").getAsLong() != u.uid()) throw new Refusal("Запрос устарел, найдите получателя заново");
        double sum = Bank.num(c.p("ibPaySber_sum"));
        double fee = req.get("fee").getAsDouble();
        if (sum + fee > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        return new Prepared(info(masked(s(req, "name")), sum, fee), () -> {
            Bank.Party p = new Bank.Party(s(req, "name"), s(req, "card"));
            p.bank = "Банк получателя";
            bank.debit(from, sum, p, "Перевод по номеру телефона +7" + s(req, "phone") + (c.p("ibPaySber_text").isEmpty() ? "" : ". " + c.p("ibPaySber_text")));
            if (fee > 0) bank.debit(from, fee, new Bank.Party("Комиссия банка", ""), "Комиссия за перевод по номеру телефона");
            bank.remove("sberRequests", req);
            return "Перевод выполнен";
        }, c.p("ibPaySber_account"), c.p("ibPaySber_phone"), Bank.money(sum));
    }

    /** payPPQuick: by requisites, to this bank (credited at once) or another (BIC from the directory). */
    private Prepared prepareQuick(Call c) {
        User u = c.user();
        JsonObject from = u.account(c.p("payPPQuickFrom"));
        if (!c.p("ppAccount").matches("\\d{20}")) throw new Refusal("Счёт получателя должен содержать 20 цифр");
        JsonObject bic = bank.find("bics", "bic", c.p("ppBic"));
        if (bic == null) throw new Refusal("Вы ввели неправильный БИК");
        double sum = Bank.num(c.p("ppSum"));
        if (sum <= 0) throw new Refusal("Сумма должна быть больше нуля");
        double fee = Info.fee(bank, from, "pp");
        if (sum + fee > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        boolean ours = c.p("ppBic").equals(bank.setting("bank").get("bic").getAsString());
        return new Prepared(info(c.p("ppName"), sum, fee), () -> {
            JsonObject to = ours ? bank.find("accounts", "account", c.p("ppAccount")) : null;
            if (ours && to == null) throw new Refusal("Счёт получателя в банке не найден");
            Bank.Party p = new Bank.Party(c.p("ppName"), c.p("ppAccount"));
            p.inn = c.p("ppInn");
            p.bic = c.p("ppBic");
            p.bank = s(bic, "name");
            p.ks = s(bic, "ks");
            bank.debit(from, sum, p, c.p("ppDesc"));
            if (to != null) bank.credit(to, sum, bank.party(from), c.p("ppDesc"));
            if (fee > 0) bank.debit(from, fee, new Bank.Party("Комиссия банка", ""), "Комиссия за перевод");
            return "Перевод выполнен";
        }, c.p("payPPQuickFrom") + Bank.money(sum) + c.p("ppAccount") + c.p("ppBic"), c.p("payPPQuickFrom"), c.p("ppAccount"), Bank.money(sum));
    }

    // ---- SBP ----

    JsonObject sbpSettings(User u) {
        if (!u.j.has("sbp")) u.j.add("sbp", Json.obj("block", 0, "offer", 0));
        return u.j.getAsJsonObject("sbp");
    }

    private Object sbp(Call c) {
        User u = c.user();
        JsonObject sbp = sbpSettings(u);
        switch (c.p("method")) {
            case "get_options":
                JsonObject limits = bank.setting("sbpLimits");
                return Json.ok(Json.obj("id", String.valueOf(u.uid()), "uid", String.valueOf(u.uid()), "account", s(sbp, "account"),
                        "offer", sbp.get("offer").getAsInt(), "create_at", s(sbp, "create_at"),
                        "limits", Json.obj("min", limits.get("min"), "max", limits.get("max"))));
            case "get_otp_default":
                String op = Crypto.hex(16);
                sbp.addProperty("otpOperation", op);
                return Json.ok(Json.obj("operationId", op));
            case "check_otp_default":
                if (!c.p("operationId").equals(s(sbp, "otpOperation"))) throw new Refusal("Операция не найдена");
                if (!c.p("sms").equals(bank.code("signSms"))) throw new Refusal(Auth.WRONG_CODE);
                sbp.addProperty("defaultBank", bank.setting("bank").get("sbpCode").getAsString());
                sbp.remove("otpOperation");
                return Json.ok(Json.obj("status", "ok"));
            default:
                throw new Refusal("Неизвестный метод СБП " + c.p("method"));
        }
    }

    /** sbp_identification: the recipient by phone, and the SBP banks that phone is registered at. */
    private Object identify(Call c) {
        User u = c.user();
        if (sbpSettings(u).get("block").getAsInt() == 1) throw new Refusal("Переводы через СБП отключены");
        JsonObject from = u.account(c.p("ibPaySBP_account"));
        String phone = c.p("ibPaySBP_phone").replaceAll("\\D", "");
        if (phone.isEmpty()) phone = u.s("phone"); // a transfer to yourself names no phone: the recipient is the signed-in user
        phone = phone.length() > 10 ? phone.substring(phone.length() - 10) : phone;
        double sum = Bank.num(c.p("ibPaySBP_sum"));
        JsonObject limits = bank.setting("sbpLimits");
        if (sum < limits.get("min").getAsDouble() || sum > limits.get("max").getAsDouble()) {
            throw new Refusal("Сумма перевода от " + limits.get("min").getAsString() + " до " + limits.get("max").getAsString() + " ₽");
        }
        JsonObject person = bank.find("phoneDirectory", "phone", phone);
        User client = bank.userByPhone(phone);
        if (person == null && client == null) throw new Refusal("Получатель с номером +7" + phone + " не найден в СБП");
        String name = person != null ? s(person, "name") : client.s("name");
        JsonArray banks = new JsonArray();
        List<String> codes = new ArrayList<>();
        if (person != null && person.has("sbpBanks")) for (JsonElement e : person.getAsJsonArray("sbpBanks")) codes.add(e.getAsString());
        if (client != null) codes.add(bank.setting("bank").get("sbpCode").getAsString());
        for (JsonElement e : bank.table("sbpBanks")) {
            JsonObject b = e.getAsJsonObject();
            if (codes.contains(s(b, "code"))) banks.add(Json.obj("code", s(b, "code"), "name", s(b, "name"), "default", s(b, "code").equals(codes.get(0))));
        }
        String op = Crypto.hex(20);
        bank.table("sbpOperations").add(Json.obj("id", op, "uid", u.uid(), "account", s(from, "account"), "phone", phone, "name", name,
                "sum", sum, "text", c.p("ibPaySBP_text"), "client", client == null ? "" : String.valueOf(client.uid())));
        return Json.ok(Json.obj("operationId", op, "fullName", masked(name), "bankList", banks));
    }

    private JsonObject sbpOperation(User u, String id) {
        JsonObject op = bank.find("sbpOperations", "id", id);
        if (op == null || op.get("uid").getAsLong() != u.uid()) throw new Refusal("Операция СБП не найдена");
        return op;
    }

    private Object checkSbp(Call c) {
        JsonObject op = sbpOperation(c.user(), c.p("operationId"));
        JsonObject from = c.user().account(c.p("account").isEmpty() ? s(op, "account") : c.p("account"));
        if (bank.find("sbpBanks", "code", c.p("bank_code")) == null) throw new Refusal("Банк получателя не найден");
        op.addProperty("bank", c.p("bank_code"));
        if (!c.p("message").isEmpty()) op.addProperty("text", c.p("message"));
        if (op.get("sum").getAsDouble() > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        return Json.ok(Json.obj("operationId", s(op, "id"), "fullName", masked(s(op, "name")), "bankList", new JsonArray()));
    }

    private Prepared prepareSbp(Call c) {
        User u = c.user();
        JsonObject op = sbpOperation(u, c.p("operationId"));
        JsonObject from = u.account(c.p("account"));
        JsonObject b = bank.find("sbpBanks", "code", c.p("bank_code"));
        if (b == null) throw new Refusal("Банк получателя не найден");
        double sum = op.get("sum").getAsDouble();
        if (sum > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        return new Prepared(info(masked(s(op, "name")), sum, 0), () -> {
            boolean ours = s(b, "code").equals(bank.setting("bank").get("sbpCode").getAsString()) && !s(op, "client").isEmpty();
            String desc = "Перевод СБП по номеру +7" + s(op, "phone") + (s(op, "text").isEmpty() ? "" : ". " + s(op, "text"));
            if (ours) {
                bank.transfer(from, recipient("", s(op, "phone"), ""), sum, desc);
            } else {
                Bank.Party p = new Bank.Party(s(op, "name"), "+7" + s(op, "phone"));
                p.bank = s(b, "name");
                bank.debit(from, sum, p, desc);
            }
            bank.remove("sbpOperations", op);
            return "Операция успешно завершена!";
        }, c.p("account") + c.p("operationId") + c.p("bank_code"));
    }

    /** sbpSaveOptions: the account for incoming SBP transfers and the consent to the offer; sent with
     *  no account (the offer screen, the switch screen), it keeps the saved account, else takes the
     *  client's first rouble account or card, and switches SBP transfers back on. */
    private Prepared prepareSbpOptions(Call c) {
        User u = c.user();
        String number = c.p("account").isEmpty() ? s(sbpSettings(u), "account") : c.p("account");
        JsonObject a = number.isEmpty() ? firstRoubleAccount(u) : u.account(number);
        return new Prepared("<div>Счёт для переводов СБП</div> " + s(a, "account"), () -> {
            JsonObject sbp = sbpSettings(u);
            sbp.addProperty("account", s(a, "account"));
            sbp.addProperty("block", 0);
            sbp.addProperty("offer", c.p("offer").isEmpty() ? 1 : Integer.parseInt(c.p("offer")));
            sbp.addProperty("create_at", Bank.now());
            return "Настройки СБП сохранены";
        }, c.p("account"), c.p("offer"));
    }

    private static JsonObject firstRoubleAccount(User u) {
        for (JsonObject a : u.accounts()) {
            String type = s(a, "accType");
            if ((type.equals("current") || type.equals("card")) && Bank.currency(s(a, "account")).equals("810")) return a;
        }
        throw new Refusal("Нет рублёвого счёта для переводов СБП");
    }

    private Prepared prepareSbpBlock(Call c) {
        JsonObject sbp = sbpSettings(c.user());
        boolean block = sbp.get("block").getAsInt() == 0;
        return new Prepared("<div>Переводы СБП</div> " + (block ? "отключить" : "включить"), () -> {
            sbp.addProperty("block", block ? 1 : 0);
            return block ? "Переводы через СБП отключены" : "Переводы через СБП включены";
        });
    }

    // ---- SBP QR for organisations ----

    private Object qrAccounts(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject a : c.user().accounts()) {
            if (s(a, "accType").equals("rs") && Bank.currency(s(a, "account")).equals("810") && s(a, "pay").equals("1")) {
                out.add(Json.obj("abs_id", s(a, "abs_id"), "account", s(a, "account")));
            }
        }
        return Json.ok(out);
    }

    private Object qrCreate(Call c) {
        User u = c.user();
        if (!u.s("rights").contains("sbp_org_qr")) throw new Refusal("Нет права на приём оплаты по QR");
        JsonObject a = u.account(c.p("account"));
        double amount = Bank.num(c.p("amount"));
        if (amount <= 0) throw new Refusal("Сумма должна быть больше нуля");
        if (c.p("comment").trim().isEmpty()) throw new Refusal("Укажите назначение платежа");
        long id = bank.nextId();
        String sbpId = "AD" + Crypto.hex(30).toUpperCase();
        JsonObject tsp = bank.table("tsps").size() > 0 ? bank.table("tsps").get(0).getAsJsonObject() : new JsonObject();
        JsonObject qr = Json.obj("id", id, "uid", u.uid(), "abs_id", s(a, "abs_id"), "account", s(a, "account"), "amount", amount,
                "comment", c.p("comment"), "created_at", Bank.now(), "updated_at", Bank.now(), "sbp_id", sbpId, "status", "NTST",
                "qr_type", "1", "tsp_id", s(tsp, "id"), "polls", 0, "payload", "https://qr.nspk.example/" + sbpId + "?type=02&sum=" + Math.round(amount * 100) + "&cur=RUB");
        bank.table("qrPayments").add(qr);
        return Json.ok(Json.obj("id", id, "qrimage", Base64.getEncoder().encodeToString(Files.digitsPng(String.valueOf(id), "0,0,0", "255,255,255"))));
    }

    private JsonObject qr(User u, String id) {
        JsonObject qr = bank.find("qrPayments", "id", id);
        if (qr == null || !u.orgs().contains(qr.get("abs_id").getAsLong())) throw new Refusal("Операция не найдена");
        return qr;
    }

    /** sbpOrgPayStatus: the buyer pays the QR (from the seed's payer) once the app has polled POLLS_TO_ANSWER times. */
    private Object qrStatus(Call c) {
        JsonObject qr = qr(c.user(), c.p("payment_id"));
        if (s(qr, "status").equals("NTST")) {
            qr.addProperty("polls", qr.get("polls").getAsInt() + 1);
            if (qr.get("polls").getAsInt() >= Confirm.POLLS_TO_ANSWER) {
                JsonObject payer = bank.setting("qrPayer");
                Bank.Party p = new Bank.Party(s(payer, "name"), "+7" + s(payer, "phone"));
                p.bank = s(payer, "bank");
                JsonObject line = bank.credit(bank.find("accounts", "account", s(qr, "account")), qr.get("amount").getAsDouble(), p,
                        "Оплата по QR-коду СБП: " + s(qr, "comment"));
                qr.addProperty("status", "ACWP");
                qr.addProperty("updated_at", Bank.now());
                qr.addProperty("sender_phone", "+7" + s(payer, "phone"));
                qr.addProperty("sender_bankname", s(payer, "bank"));
                qr.addProperty("trans_id", s(line, "id"));
            }
        }
        return Json.ok(Json.obj("status", s(qr, "status")));
    }

    /** A QR operation as sbpOrgPayments / sbpOrgPayment answer it (the buyer's phone as 10 digits, no +7). */
    private JsonObject qrView(JsonObject qr) {
        return Json.obj("abs_id", s(qr, "abs_id"), "account", s(qr, "account"), "amount", qr.get("amount").getAsDouble(), "comment", s(qr, "comment"),
                "created_at", s(qr, "created_at"), "id", qr.get("id").getAsLong(), "sbp_id", s(qr, "sbp_id"), "status", s(qr, "status"),
                "uid", s(qr, "uid"), "updated_at", s(qr, "updated_at"), "sender_phone", s(qr, "sender_phone").replaceFirst("^\\+7", ""), "sender_bankname", s(qr, "sender_bankname"),
                "qr_type", s(qr, "qr_type"), "trans_id", s(qr, "trans_id"), "ret_trans_id", s(qr, "ret_trans_id"), "ret_created_at", s(qr, "ret_created_at"));
    }

    private Object qrPayments(Call c) {
        User u = c.user();
        List<JsonObject> rows = new ArrayList<>();
        LocalDate from = Bank.day(c.p("date_from"));
        LocalDate to = Bank.day(c.p("date_to"));
        String q = c.p("search").toLowerCase();
        for (JsonObject qr : bank.all("qrPayments", null, null)) {
            if (!u.orgs().contains(qr.get("abs_id").getAsLong())) continue;
            LocalDate d = LocalDate.parse(s(qr, "created_at").substring(0, 10));
            if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            if (!c.p("status").isEmpty() && !s(qr, "status").equals(c.p("status"))) continue;
            if (!c.p("qr_type").isEmpty() && !s(qr, "qr_type").equals(c.p("qr_type"))) continue;
            if (!c.p("tsp_id").isEmpty() && !s(qr, "tsp_id").equals(c.p("tsp_id"))) continue;
            if (!q.isEmpty() && !(s(qr, "comment") + " " + s(qr, "sbp_id") + " " + s(qr, "amount")).toLowerCase().contains(q)) continue;
            rows.add(qr);
        }
        rows.sort((x, y) -> s(y, "created_at").compareTo(s(x, "created_at")));
        int per = c.p("perPage").isEmpty() ? 20 : Integer.parseInt(c.p("perPage"));
        int page = c.p("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(c.p("page")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(rows.size(), page * per); i++) out.add(qrView(rows.get(i)));
        return Json.ok(Json.obj("page", page, "perPage", per, "rows", out, "total", rows.size()));
    }

    /** sbpOrgPayRefund: a paid QR payment is returned (whole or in part) to the buyer. */
    private Prepared prepareRefund(Call c) {
        User u = c.user();
        JsonObject qr = qr(u, c.p("payment_id"));
        JsonObject a = u.account(c.p("account"));
        double amount = Bank.num(c.p("amount"));
        double returned = qr.has("returned") ? qr.get("returned").getAsDouble() : 0;
        if (!s(qr, "status").equals("ACWP") && !s(qr, "status").equals("RTRP")) throw new Refusal("Вернуть можно только оплаченную операцию");
        if (amount <= 0 || amount + returned > qr.get("amount").getAsDouble() + 1e-9) throw new Refusal("Сумма возврата больше суммы оплаты");
        if (amount > Bank.balance(a)) throw new Refusal("Недостаточно средств на счёте");
        return new Prepared(info(s(qr, "sender_phone"), amount, 0), () -> {
            JsonObject line = bank.debit(a, amount, new Bank.Party("Возврат покупателю " + s(qr, "sender_phone"), s(qr, "sender_phone")),
                    "Возврат по операции СБП " + s(qr, "sbp_id"));
            double total = Bank.round(returned + amount);
            qr.addProperty("returned", total);
            qr.addProperty("status", total >= qr.get("amount").getAsDouble() ? "RTRN" : "RTRP");
            qr.addProperty("ret_trans_id", s(line, "id"));
            qr.addProperty("ret_created_at", Bank.now());
            return "Возврат выполнен";
        }, c.p("account"), s(qr, "sender_phone"));
    }

    // ---- top-up from another bank's card ----

    private Object cardList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject card : bank.all("externalCards", "uid", String.valueOf(c.user().uid()))) {
            out.add(Json.obj("bank", s(card, "bank"), "color", s(card, "color"), "country", "RU", "expdate", s(card, "expdate"),
                    "fio", s(card, "fio"), "icon", "", "key", s(card, "key"), "logo", "", "mask", s(card, "mask"), "sys", s(card, "sys"), "type", "debit"));
        }
        return Json.ok(out);
    }

    private Object cardDelete(Call c) {
        JsonObject card = bank.find("externalCards", "key", c.p("card_id"));
        if (card == null || card.get("uid").getAsLong() != c.user().uid()) throw new Refusal("Карта не найдена");
        bank.remove("externalCards", card);
        return Json.ok();
    }

    /** csMobCardEncrypt: a card form page of this server; it submits (GET) to csMobRedirect with the card, which the app picks up (the fields before do=). */
    private Object newCardPage(Call c) {
        String rnd = Crypto.hex(24);
        bank.table("cardForms").add(Json.obj("id", rnd, "uid", c.user().uid()));
        return Json.ok(Json.obj("rnd", rnd, "uri", c.origin + "/ib.php?do=csMobNewCard&rnd=" + rnd));
    }

    private Object newCardForm(Call c) {
        return Raw.html("<html><head><meta charset=\"utf-8\"><title>Новая карта</title></head><body><h3>Данные карты</h3>"
                + "<form method=\"get\" action=\"/ib.php\">"
                + "<p>Номер карты <input name=\"pan\" id=\"pan\" inputmode=\"numeric\"></p><p>Срок (ММ/ГГ) <input name=\"exp\" id=\"exp\"></p>"
                + "<p>CVC <input name=\"cvc\" id=\"cvc\" inputmode=\"numeric\"></p><p>Имя на карте <input name=\"holder\" id=\"holder\"></p>"
                + "<p>Сумма <input name=\"amount\" id=\"amount\" inputmode=\"decimal\"></p>"
                + "<p><label><input type=\"checkbox\" name=\"save\" value=\"1\" checked> Запомнить карту</label></p>"
                + "<input type=\"hidden\" name=\"rnd\" value=\"" + c.p("rnd") + "\"><input type=\"hidden\" name=\"do\" value=\"csMobRedirect\">"
                + "<p><button type=\"submit\" id=\"pay\">Пополнить</button></p></form></body></html>");
    }

    private static boolean luhn(String pan) {
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return pan.length() >= 16 && sum % 10 == 0;
    }

    /** A 3-D Secure session: the amount for the account, checked on the ACS page of this server. */
    private JsonObject acsForm(Call c, JsonObject target, double amount, JsonObject card) {
        if (amount < 10 || amount > 75000) throw new Refusal("Сумма пополнения от 10 до 75 000 ₽");
        String md = Crypto.hex(24);
        bank.table("acs").add(Json.obj("md", md, "uid", c.user().uid(), "account", s(target, "account"), "amount", amount,
                "mask", s(card, "mask"), "bank", s(card, "bank"), "fio", s(card, "fio"), "save", card.has("save") ? card.get("save") : null,
                "expdate", s(card, "expdate"), "sys", s(card, "sys"), "tries", 0));
        return Json.obj("acsUrl", c.origin + "/acs", "MD", md, "PaReq", Base64.getEncoder().encodeToString(("amount=" + Bank.money(amount) + ";account=" + s(target, "account")).getBytes()),
                "TermUrl", c.origin + "/ib.php?do=csMobResult", "rnd", md);
    }

    /** csMobPayCard: card_id of a saved card, amount, prd (the account to top up). */
    private Object payCard(Call c) {
        JsonObject card = bank.find("externalCards", "key", c.p("card_id"));
        if (card == null || card.get("uid").getAsLong() != c.user().uid()) throw new Refusal("Карта не найдена");
        JsonObject target = c.user().account(c.p("prd"));
        return declined(() -> acsForm(c, target, Bank.num(c.p("amount")), card));
    }

    /** A payment the bank declines is answered "ok" without an ACS form, with its reason (as both top-up screens read it). */
    private static JsonObject declined(java.util.function.Supplier<JsonObject> payment) {
        try {
            return Json.ok(payment.get());
        } catch (Refusal r) {
            JsonObject answer = Json.ok();
            answer.addProperty("message", r.getMessage());
            return answer;
        }
    }

    /** csMobPayCardNew: rnd of the card page, prd, and the page's fields (pan, exp, cvc, holder, amount, save). */
    private Object payCardNew(Call c) {
        JsonObject form = bank.find("cardForms", "id", c.p("rnd"));
        if (form == null || form.get("uid").getAsLong() != c.user().uid()) throw new Refusal("Сессия ввода карты устарела");
        String pan = c.p("pan").replaceAll("\\D", "");
        if (!luhn(pan)) throw new Refusal("Неверный номер карты");
        if (!c.p("exp").matches("(0[1-9]|1[0-2])/\\d{2}")) throw new Refusal("Неверный срок действия карты");
        if (!c.p("cvc").matches("\\d{3}")) throw new Refusal("Неверный CVC");
        JsonObject target = c.user().account(c.p("prd"));
        JsonObject card = Json.obj("mask", pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4), "bank", "Банк карты",
                "fio", c.p("holder"), "expdate", c.p("exp"), "sys", pan.startsWith("4") ? "VISA" : pan.startsWith("22") ? "MIR" : "MC",
                "save", c.p("save").equals("1"));
        bank.remove("cardForms", form);
        return declined(() -> acsForm(c, target, Bank.num(c.p("amount")), card));
    }

    /** The 3-D Secure page the app posts PaReq, MD and TermUrl to: it asks for the code the card's bank sent. */
    private Object acsPage(Call c) {
        JsonObject s = bank.find("acs", "md", c.p("MD"));
        if (s == null) return Raw.html("<html><body>Сессия 3-D Secure не найдена</body></html>");
        return Raw.html("<html><head><meta charset=\"utf-8\"><title>3-D Secure</title></head><body><h3>Подтверждение оплаты</h3>"
                + "<p>Карта " + s(s, "mask") + ", сумма " + Bank.money(s.get("amount").getAsDouble()) + " ₽</p>"
                + (c.has("error") ? "<p style=\"color:red\">Неверный код</p>" : "")
                + "<form method=\"get\" action=\"/acs/confirm\"><input type=\"hidden\" name=\"MD\" value=\"" + s(s, "md") + "\">"
                + "<input type=\"hidden\" name=\"TermUrl\" value=\"" + c.p("TermUrl") + "\">"
                + "<p>Код из SMS <input name=\"code\" id=\"code\" inputmode=\"numeric\"></p>"
                + "<p><button type=\"submit\" id=\"confirm\">Подтвердить</button></p></form></body></html>");
    }

    /** The code is checked; then the account is credited and the app is sent to TermUrl with success=1 (or 0). */
    private Object acsConfirm(Call c) {
        JsonObject s = bank.find("acs", "md", c.p("MD"));
        String term = c.p("TermUrl").isEmpty() ? c.origin + "/ib.php?do=csMobResult" : c.p("TermUrl");
        if (s == null) return Raw.redirect(term + "&success=0");
        if (!c.p("code").equals(bank.code("threeDs"))) {
            s.addProperty("tries", s.get("tries").getAsInt() + 1);
            if (s.get("tries").getAsInt() < 3) return Raw.redirect(c.origin + "/acs?MD=" + s(s, "md") + "&TermUrl=" + java.net.URLEncoder.encode(term, java.nio.charset.StandardCharsets.UTF_8) + "&error=1");
            bank.remove("acs", s);
            return Raw.redirect(term + "&success=0");
        }
        bank.remove("acs", s);
        JsonObject target = bank.find("accounts", "account", s(s, "account"));
        Bank.Party p = new Bank.Party(s(s, "fio"), s(s, "mask"));
        p.bank = s(s, "bank");
        bank.credit(target, s.get("amount").getAsDouble(), p, "Пополнение с карты " + s(s, "mask"));
        if (s.has("save") && s.get("save").getAsBoolean()) {
            bank.table("externalCards").add(Json.obj("key", Crypto.hex(16), "uid", s.get("uid"), "mask", s(s, "mask"), "bank", s(s, "bank"),
                    "fio", s(s, "fio"), "expdate", s(s, "expdate"), "sys", s(s, "sys"), "color", "#1E88E5"));
        }
        return Raw.redirect(term + "&success=1");
    }
}
