/*
 * Stands in for the bank server's payments for services by provider catalogue: ab.php
 * table=ib_cyber_service (the providers of a category, region and search text), ib.php do=cyberOne
 * (one provider's payment form, as the XML the app parses), do=gorod&validate / do=gorod&init (the
 * filled form checked against the provider's rules and its subscribers; the checked form comes back
 * as the XML document the app merges into its form) and the conf oper payCyber (pays the checked
 * form from an account once signed). Providers, their fields and subscribers: seed table
 * cyberServices; checked forms: cyberChecks; payments made: cyberPayments.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import bankserver.Bank.User;
import bankserver.BankServer.Call;
import bankserver.BankServer.Json;
import bankserver.BankServer.Refusal;
import bankserver.Confirm.Prepared;

final class ServicePayments {
    private final Bank bank;

    private ServicePayments(Bank bank) {
        this.bank = bank;
    }

    static void register(BankServer s) {
        ServicePayments p = new ServicePayments(s.bank);
        s.on("ab:ib_cyber_service", p::providers);
        s.on("cyberOne", p::form);
        s.on("gorod", p::check);
        Confirm.oper("payCyber", p::preparePayment);
    }

    private static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String attr(String name, String value) {
        if (value == null || value.isEmpty()) return "";
        return " " + name + "=\"" + value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;") + "\"";
    }

    private JsonObject provider(String cid) {
        JsonObject p = bank.find("cyberServices", "cid", cid);
        if (p == null) throw new Refusal("Поставщик услуг не найден");
        return p;
    }

    private static Iterable<JsonElement> fields(JsonObject provider) {
        return provider.has("fields") ? provider.getAsJsonArray("fields") : new JsonArray();
    }

    /** ab.php table=ib_cyber_service: filter1 = category, filter3 = region ("" every region), search in the name. */
    private Object providers(Call c) {
        JsonArray options = new JsonArray();
        String q = c.p("search").toLowerCase();
        for (JsonElement e : bank.table("cyberServices")) {
            JsonObject p = e.getAsJsonObject();
            if (!c.p("filter1").isEmpty() && !s(p, "category").equals(c.p("filter1"))) continue;
            if (!c.p("filter3").isEmpty() && !s(p, "region").isEmpty() && !s(p, "region").equals(c.p("filter3"))) continue;
            if (!q.isEmpty() && !s(p, "name").toLowerCase().contains(q)) continue;
            options.add(Json.obj("f_cid", s(p, "cid"), "f_name", s(p, "name")));
        }
        return Json.ok(Json.obj("fields", "", "more", "0", "add", "", "edit", "", "order", "", "filter1", c.p("filter1"), "options", options));
    }

    /** cyberOne: the provider's form, its fields with their validators. */
    private Object form(Call c) {
        JsonObject p = provider(c.p("id"));
        StringBuilder x = new StringBuilder();
        x.append("<operator").append(attr("id", s(p, "cid"))).append(" type=\"gorod\"><processor type=\"gorod\"/><gorod>");
        x.append("<Form version=\"1\"").append(attr("modifyDate", Bank.today())).append(">");
        x.append("<Service").append(attr("num", s(p, "cid"))).append(attr("name", s(p, "name"))).append(attr("prvName", s(p, "name"))).append("/>");
        x.append("<Fields onValidateEvent=\"validate\">");
        for (JsonElement e : fields(p)) {
            JsonObject f = e.getAsJsonObject();
            x.append("<Field").append(attr("name", s(f, "name"))).append(attr("type", s(f, "type"))).append(attr("caption", s(f, "title")))
                    .append(attr("hint", s(f, "hint"))).append(attr("abonent", s(f, "abonent"))).append(attr("dataType", s(f, "dataType"))).append(">");
            x.append("<Validators>");
            if (f.has("maxLength")) x.append("<MaxLength").append(attr("value", s(f, "maxLength"))).append(attr("message", s(f, "message"))).append("/>");
            if (f.has("regex")) x.append("<RegExp").append(attr("pattern", s(f, "regex"))).append(attr("message", s(f, "message"))).append("/>");
            x.append("</Validators></Field>");
        }
        x.append("</Fields></Form></gorod></operator>");
        JsonArray options = new JsonArray();
        options.add(Json.obj("f_cid", s(p, "cid"), "f_xml", x.toString()));
        return Json.ok(Json.obj("fields", "", "more", "0", "add", "", "edit", "", "order", "", "filter1", "", "options", options));
    }

    /**
     * gorod (validate / init): each field (sent as id_<name>, phone numbers without +7 and spaces) must match the
     * provider's rule, the subscriber field must name a subscriber of the provider, the sum must be above zero.
     * Errors come back as message lines; a checked form comes back as the document the app merges, and is kept
     * (cyberChecks) for payCyber.
     */
    private Object check(Call c) {
        User u = c.user();
        u.account(c.p("payCyberFrom"));
        JsonObject p = provider(c.p("cyberCID"));
        JsonArray errors = new JsonArray();
        JsonObject subscriber = null;
        String subscriberId = "";
        for (JsonElement e : fields(p)) {
            JsonObject f = e.getAsJsonObject();
            String v = c.p("id_" + s(f, "name"));
            if (f.has("regex") && !v.matches(s(f, "regex"))) {
                errors.add(s(f, "message").isEmpty() ? "Неверно заполнено поле «" + s(f, "title") + "»" : s(f, "message"));
            } else if (s(f, "abonent").equals("1")) {
                subscriberId = v;
                JsonObject all = p.has("subscribers") ? p.getAsJsonObject("subscribers") : new JsonObject();
                if (all.has(v)) subscriber = all.getAsJsonObject(v);
                else errors.add("Абонент " + v + " у поставщика «" + s(p, "name") + "» не найден");
            }
        }
        double sum = Bank.num(c.p("cyberSum"));
        if (sum <= 0) errors.add("Укажите сумму платежа");
        if (errors.size() > 0) {
            JsonObject o = Json.error("");
            o.add("message", errors);
            return o;
        }
        StringBuilder x = new StringBuilder();
        x.append("<Document><GIN2><FORMS><AnsFormEvent><event/><sForm>");
        x.append("<Form version=\"1\"").append(attr("modifyDate", Bank.now())).append(">");
        x.append("<Service").append(attr("num", s(p, "cid"))).append(attr("name", s(p, "name"))).append(attr("prvName", s(p, "name"))).append("/>");
        if (subscriber != null) {
            x.append("<Abonent").append(attr("id", subscriberId)).append(attr("fio", s(subscriber, "name")))
                    .append(attr("address", s(subscriber, "address"))).append(attr("debt", s(subscriber, "debt"))).append("/>");
        }
        x.append("<Fields>");
        for (JsonElement e : fields(p)) {
            JsonObject f = e.getAsJsonObject();
            x.append("<Field").append(attr("name", s(f, "name"))).append(attr("value", c.p("id_" + s(f, "name")))).append("/>");
        }
        x.append("</Fields></Form></sForm></AnsFormEvent></FORMS></GIN2></Document>");
        String document = x.toString();
        bank.table("cyberChecks").add(Json.obj("uid", u.uid(), "cid", s(p, "cid"), "sum", Bank.round(sum),
                "subscriber", subscriberId, "document", document));
        return Json.ok(Json.obj("gorod", document));
    }

    /** payCyber: the form checked by gorod (sent back as gorod) is paid from payCyberFrom. */
    private Prepared preparePayment(Call c) {
        User u = c.user();
        JsonObject from = u.account(c.p("payCyberFrom"));
        JsonObject checked = null;
        for (JsonObject k : bank.all("cyberChecks", "uid", String.valueOf(u.uid()))) {
            if (s(k, "document").equals(c.p("gorod"))) checked = k;
        }
        if (checked == null) throw new Refusal("Форма платежа не проверена");
        JsonObject p = provider(s(checked, "cid"));
        double sum = checked.get("sum").getAsDouble();
        if (sum > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        String subscriber = s(checked, "subscriber");
        String paid = s(checked, "document");
        return new Prepared("<div>ФИО получателя</div> " + s(p, "name") + "<br><div>Сумма</div> " + Bank.money(sum) + "[r]<br><div>Комиссия</div> 0.00", () -> {
            bank.debit(from, sum, new Bank.Party(s(p, "name"), s(p, "account")),
                    "Оплата услуги «" + s(p, "name") + "»" + (subscriber.isEmpty() ? "" : ", абонент " + subscriber));
            bank.table("cyberPayments").add(Json.obj("uid", u.uid(), "cid", s(p, "cid"), "account", s(from, "account"),
                    "sum", sum, "subscriber", subscriber, "date", Bank.now()));
            bank.table("cyberChecks").remove(bank.find("cyberChecks", "document", paid));
            return "Платёж выполнен";
        }, s(p, "cid"), Bank.money(sum));
    }
}
