/*
 * Stands in for the bank server's reference and settings actions: branches and ATMs (getPoints,
 * getPointServices), tariffs (getOperTariffsMp, tariffsAgree), exchange rates (getRates), service
 * notices (ab.php ib_alerts), push subscription (push_subscription_status, push_subscription), the
 * invitation text (getClientSMS), and the financial-monitoring acknowledgements (readAlert,
 * bulSave, bulView ib_cfm_blocks, sfmUnblockRead).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import bankserver.Bank.User;
import bankserver.BankServer.Call;
import bankserver.BankServer.Json;
import bankserver.BankServer.Refusal;

final class Info {
    private final Bank bank;

    private Info(Bank bank) {
        this.bank = bank;
    }

    static void register(BankServer s) {
        Info i = new Info(s.bank);
        s.on("getPoints", i::points);
        s.on("getPointServices", c -> Json.ok(Json.obj("options", i.bank.db.get("pointServices"))));
        s.on("getOperTariffsMp", i::tariffs);
        s.on("tariffsAgree", i::agree);
        s.on("getRates", c -> Json.ok(i.bank.db.get("rates")));
        s.open("ab:ib_alerts", c -> Json.ok(Json.obj("options", i.bank.db.get("serviceAlerts"))));
        s.on("push_subscription_status", c -> Json.ok(Json.obj("enableSubscription", c.user().j.get("pushEnabled"))));
        s.on("push_subscription", i::subscribe);
        s.on("getClientSMS", i::invitation);
        s.on("readAlert", i::readAlert);
        s.on("bulSave", i::bulSave);
        s.on("bulView", i::bulView);
        s.on("sfmUnblockRead", i::unblockRead);
        s.open("page:/html/consultantfiz.html", i::webChat);
        s.open("page:/html/invite.html", i::invitePage);
        s.open("page:/data/docs/SBP_oferta.doc", i::sbpOffer);
        s.open("page:/data/docs/transfer_offer.pdf", i::transferOffer);
        s.open("page:/c2c/form/", i::cardToCard);
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    /** The consultant chat for guests (WebChatActivity): a message form; the conversation is kept per visitor name. */
    private Object webChat(Call c) {
        String name = c.p("name").trim();
        String text = c.p("text").trim();
        if (!name.isEmpty() && !text.isEmpty()) {
            bank.table("webChat").add(Json.obj("name", name, "tim", Bank.now(), "from", "", "body", text));
            bank.table("webChat").add(Json.obj("name", name, "tim", Bank.now(), "from", "bank", "body", Messages.AUTO_REPLY));
        }
        StringBuilder body = new StringBuilder("<div id=\"messages\">");
        for (JsonObject m : bank.all("webChat", "name", name)) {
            body.append("<p class=\"").append(m.get("from").getAsString().isEmpty() ? "client" : "bank").append("\">").append(esc(m.get("tim").getAsString()))
                    .append(" ").append(esc(m.get("body").getAsString())).append("</p>");
        }
        body.append("</div><form method=\"post\"><p>Ваше имя <input name=\"name\" id=\"name\" value=\"").append(esc(name)).append("\"></p>")
                .append("<p>Сообщение <textarea name=\"text\" id=\"text\"></textarea></p><p><button type=\"submit\" id=\"send\">Отправить</button></p></form>")
                .append("<p>Телефон: 8 800 000 00 00</p>");
        return BankServer.Raw.html(page("Консультант банка", body.toString()));
    }

    private Object invitePage(Call c) {
        User from = bank.userByUid(c.p("from"));
        JsonObject b = bank.setting("bank");
        return BankServer.Raw.html(page("Счёт для бизнеса в " + esc(b.get("name").getAsString()),
                (from == null ? "" : "<p>Вас пригласил(а) " + esc(from.s("name")) + ".</p>") + "<p>Откройте расчётный счёт в отделении: "
                        + esc(b.get("address").getAsString()) + ", или позвоните 8 800 000 00 00.</p>"));
    }

    /** The SBP offer as an RTF document (Word opens it). */
    private Object sbpOffer(Call c) {
        JsonObject limits = bank.setting("sbpLimits");
        String text = "Оферта на перевод денежных средств через Систему быстрых платежей\n\n" + bank.setting("bank").get("name").getAsString()
                + " переводит средства по номеру телефона получателя в банки — участники СБП. Сумма одного перевода от "
                + limits.get("min").getAsString() + " до " + limits.get("max").getAsString() + " рублей. Комиссия не взимается.";
        StringBuilder rtf = new StringBuilder("{\\rtf1\\ansi\\deff0 ");
        for (char ch : text.toCharArray()) {
            if (ch == '\n') rtf.append("\\par ");
            else if (ch < 128) rtf.append(ch);
            else rtf.append("\\u").append((int) ch).append('?');
        }
        rtf.append("}");
        return new BankServer.Raw("application/msword", rtf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII), "SBP_oferta.doc");
    }

    private Object transferOffer(Call c) {
        List<String> lines = new java.util.ArrayList<>();
        lines.add("Перевод по номеру телефона клиенту другого банка.");
        lines.add("Сумма перевода: от 50,01 до 100 000 рублей.");
        lines.add("Комиссия: 1% от суммы, не менее 30 рублей.");
        lines.add("Банк: " + bank.setting("bank").get("name").getAsString() + ", БИК " + bank.setting("bank").get("bic").getAsString());
        return new BankServer.Raw("application/pdf", Files.pdf("Условия перевода", lines), "transfer_offer.pdf");
    }

    /** Card-to-card transfer page: a card of this bank (number and MM/YY) pays to another card; cards of this bank are credited. */
    private Object cardToCard(Call c) {
        String message = "";
        if (c.has("from")) {
            try {
                JsonObject from = bank.find("accounts", "cardNumber", c.p("from").replaceAll("\\D", ""));
                if (from == null || !from.get("cardExpDate").getAsString().equals(c.p("exp").trim())) throw new Refusal("Карта списания не найдена");
                if (!from.get("cardStat").getAsString().equals("ACT")) throw new Refusal("Карта списания заблокирована");
                String toPan = c.p("to").replaceAll("\\D", "");
                if (toPan.length() < 16) throw new Refusal("Неверный номер карты получателя");
                double sum = Bank.num(c.p("sum"));
                JsonObject to = bank.find("accounts", "cardNumber", toPan);
                String mask = toPan.substring(0, 6) + "******" + toPan.substring(toPan.length() - 4);
                if (to != null) bank.transfer(from, to, sum, "Перевод с карты на карту " + mask);
                else bank.debit(from, sum, new Bank.Party("Перевод на карту " + mask, mask), "Перевод с карты на карту " + mask);
                message = "<p id=\"result\">Перевод выполнен</p>";
            } catch (Refusal r) {
                message = "<p id=\"error\" style=\"color:red\">" + esc(r.getMessage()) + "</p>";
            }
        }
        return BankServer.Raw.html(page("Перевод с карты на карту", message + "<form method=\"post\">"
                + "<p>Карта отправителя <input name=\"from\" id=\"from\"></p><p>Срок (ММ/ГГ) <input name=\"exp\" id=\"exp\"></p>"
                + "<p>Карта получателя <input name=\"to\" id=\"to\"></p><p>Сумма <input name=\"sum\" id=\"sum\"></p>"
                + "<p><button type=\"submit\" id=\"pay\">Перевести</button></p></form>"));
    }

    /** The commission of an operation kind on the tariff of the account's organisation. */
    static double fee(Bank bank, JsonObject account, String kind) {
        JsonObject org = bank.find("orgs", "abs_id", account.get("abs_id").getAsString());
        if (org == null || !org.has("tarif_id")) return 0;
        JsonObject tariff = bank.find("tariffs", "id", org.get("tarif_id").getAsString());
        if (tariff == null || !tariff.has("fees") || !tariff.getAsJsonObject("fees").has(kind)) return 0;
        return tariff.getAsJsonObject("fees").get(kind).getAsDouble();
    }

    /** getPoints: branches and ATMs offering every service of the filter (codes, comma separated). */
    private Object points(Call c) {
        List<String> wanted = c.p("filter").isEmpty() ? List.of() : Arrays.asList(c.p("filter").split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : bank.table("branches")) {
            JsonObject b = e.getAsJsonObject();
            List<String> has = new java.util.ArrayList<>();
            for (JsonElement s : b.getAsJsonArray("services")) has.add(s.getAsString());
            if (has.containsAll(wanted)) out.add(b);
        }
        JsonObject o = Json.ok();
        o.add("locations", out);
        return o;
    }

    private Object tariffs(Call c) {
        User u = c.user();
        JsonArray list = new JsonArray();
        JsonObject titles = new JsonObject();
        for (JsonObject a : u.accounts()) {
            if (!c.p("account").isEmpty() && !a.get("account").getAsString().equals(c.p("account"))) continue;
            JsonObject org = bank.find("orgs", "abs_id", a.get("abs_id").getAsString());
            String tariffId = a.has("tarif_id") ? a.get("tarif_id").getAsString() : org.has("tarif_id") ? org.get("tarif_id").getAsString() : null;
            JsonObject t = tariffId == null ? null : bank.find("tariffs", "id", tariffId);
            if (t == null) continue;
            for (JsonElement sv : t.getAsJsonArray("services")) {
                JsonObject service = sv.getAsJsonObject();
                titles.addProperty(service.get("name").getAsString(), service.has("title") ? service.get("title").getAsString() : service.get("name").getAsString());
            }
            JsonObject info = Json.obj("id", t.get("id"), "name", t.get("name"), "services", t.get("services"));
            JsonObject dop = null;
            if (org.has("tariffChange")) {
                JsonObject ch = org.getAsJsonObject("tariffChange");
                dop = Json.obj("absid", org.get("abs_id").getAsString(), "dt", ch.get("dt"), "title", ch.get("title"),
                        "acc", a.get("account"), "sum", ch.get("sum"), "trncnt", ch.get("trncnt"));
            }
            list.add(Json.obj("account", a.get("account"), "tariff_info", info, "dopinfo", dop));
        }
        if (list.size() == 0) throw new Refusal("Тарифы по счёту не найдены");
        return Json.ok(Json.obj("tariffs", list, "service_titles", titles));
    }

    /** tariffsAgree: the offered tariff change is accepted for the user's organisations. */
    private Object agree(Call c) {
        boolean any = false;
        for (long absId : c.user().orgs()) {
            JsonObject org = c.user().org(absId);
            if (org.has("tariffChange")) {
                JsonObject ch = org.getAsJsonObject("tariffChange");
                org.addProperty("tarif_id", ch.get("tarif_id").getAsString());
                for (JsonObject a : bank.all("accounts", "abs_id", String.valueOf(absId))) a.addProperty("tarif_id", ch.get("tarif_id").getAsString());
                org.remove("tariffChange");
                any = true;
            }
        }
        if (!any) throw new Refusal("Нет предложений по смене тарифа");
        c.user().j.addProperty("isFirstTime", 0);
        return Json.ok();
    }

    private Object subscribe(Call c) {
        User u = c.user();
        int on = c.p("enableSubscription").equals("1") ? 1 : 0;
        u.j.addProperty("pushEnabled", on);
        if (on == 1) {
            u.j.add("push", Json.obj("deviceUid", c.p("deviceUid"), "deviceAddress", c.p("deviceAddress"), "deviceModel", c.p("deviceModel"),
                    "deviceName", c.p("deviceName"), "systemVersion", c.p("systemVersion")));
        } else {
            u.j.remove("push");
        }
        return Json.ok(Json.obj("enableSubscription", on));
    }

    private Object invitation(Call c) {
        User u = c.user();
        long absId = u.orgs().get(0);
        String link = c.origin + "/html/invite.html?from=" + u.uid();
        // the app shares the text and, on its own line, the link
        return Json.ok(Json.obj("sms_text", u.s("name") + " приглашает вас открыть счёт для бизнеса в АО «Пример Банк»",
                "abs_id", String.valueOf(absId), "halva", 0, "fio", u.s("name"), "link", link));
    }

    private Object readAlert(Call c) {
        JsonArray alerts = c.user().j.has("alerts") ? c.user().j.getAsJsonArray("alerts") : new JsonArray();
        for (JsonElement e : alerts) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsString().equals(c.p("alert_id"))) {
                a.addProperty("active", "0");
                return Json.ok();
            }
        }
        throw new Refusal("Уведомление не найдено");
    }

    /** bulSave (cfg=ib_cfm_blocks): the user's acknowledgement of the blocked accounts of the month. */
    private Object bulSave(Call c) {
        if (!c.p("cfg").equals("ib_cfm_blocks")) throw new Refusal("Неизвестная настройка " + c.p("cfg"));
        long id = bank.nextId();
        bank.table("cfmBlocks").add(Json.obj("f_id", String.valueOf(id), "uid", c.user().uid(), "f_key", c.p("f_key"),
                "f_tim", c.p("f_tim").isEmpty() ? Bank.now() : c.p("f_tim")));
        return Json.ok(Json.obj("id", id));
    }

    private Object bulView(Call c) {
        String table = c.p("table");
        if (table.equals("ib_freemess_client")) return Messages.correspondence(bank, c);
        if (!table.equals("ib_cfm_blocks")) throw new Refusal("Неизвестная таблица " + table);
        JsonArray options = new JsonArray();
        for (JsonObject b : bank.all("cfmBlocks", "uid", String.valueOf(c.user().uid()))) {
            if (b.get("f_key").getAsString().equals(c.p("search"))) options.add(Json.obj("f_id", b.get("f_id"), "f_tim", b.get("f_tim")));
        }
        return Json.ok(Json.obj("options", options));
    }

    private Object unblockRead(Call c) {
        c.user().j.addProperty("cfmunblock", 0);
        c.user().j.addProperty("cfmunblockRead", c.p("f_tim").isEmpty() ? Bank.now() : c.p("f_tim"));
        return Json.ok();
    }
}
