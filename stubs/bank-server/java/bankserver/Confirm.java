/*
 * Stands in for the bank server's operation confirmation: ib.php?do=conf (each oper is prepared by
 * its area and kept pending under a key), then do=sign (keys checked as the app hashes them:
 * SHA512(key + reference + [SHA512(pay password)] + SMS code)), do=waitBack (reverse SMS shown in the
 * ab/abkey.php picture) and do=check_sf3 (third factor). The operation runs only when signed.
 */
package bankserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import bankserver.Bank.User;
import bankserver.BankServer.Call;
import bankserver.BankServer.Json;
import bankserver.BankServer.Raw;
import bankserver.BankServer.Refusal;

final class Confirm {
    /** The polls of waitBack / check_sf3 after which the user counts as having answered. */
    static final int POLLS_TO_ANSWER = 2;

    /** Prepares one oper: checks the request and says what signing it will do. */
    interface Oper {
        Prepared prepare(Call call);
    }

    /** What conf found: the text shown, the work done when signed, the values the app may hash as reference. */
    static final class Prepared {
        final String info;
        final Action action;
        final List<String> refs = new ArrayList<>();
        long absId;
        boolean nep;

        Prepared(String info, Action action, String... refs) {
            this.info = info;
            this.action = action;
            for (String r : refs) if (r != null) this.refs.add(r);
        }
    }

    interface Action {
        /** Runs the operation; returns the message shown. */
        String run();
    }

    static final class Pending {
        final String key = Crypto.hex(32);
        final long uid;
        final String oper;
        final Map<String, String> fields;
        final Prepared prepared;
        final boolean sms;
        final boolean pwd;
        final String backSms;
        final boolean sf3;
        int backPolls;
        int sf3Polls;
        int wrong;

        Pending(User u, String oper, Map<String, String> fields, Prepared prepared) {
            this.uid = u.uid();
            this.oper = oper;
            this.fields = fields;
            this.prepared = prepared;
            JsonObject f = u.confirm();
            sms = f.get("sms").getAsInt() == 1;
            pwd = f.get("pwd").getAsInt() == 1;
            backSms = f.get("backSms").getAsInt() == 1 ? Crypto.digits(6) : "";
            sf3 = f.get("sf3").getAsInt() == 1;
        }
    }

    private static final Map<String, Oper> OPERS = new HashMap<>();

    private final Bank bank;

    private Confirm(Bank bank) {
        this.bank = bank;
    }

    static void oper(String name, Oper oper) {
        OPERS.put(name, oper);
    }

    static void register(BankServer s) {
        Confirm c = new Confirm(s.bank);
        s.on("conf", c::conf);
        s.on("sign", c::sign);
        s.on("waitBack", c::waitBack);
        s.on("check_sf3", c::checkSf3);
        s.open("page:/ab/abkey.php", c::picture);
    }

    private Object conf(Call c) {
        String oper = c.p("oper");
        Oper o = OPERS.get(oper);
        if (o == null) throw new Refusal("Операция " + oper + " не поддерживается");
        Prepared p = o.prepare(c);
        Map<String, String> fields = new HashMap<>(c.query);
        fields.putAll(c.form);
        fields.remove("_nts");
        Pending pending = new Pending(c.user(), oper, fields, p);
        // one operation is confirmed at a time: an earlier unsigned one of the user lapses
        bank.pending.values().removeIf(old -> old.uid == pending.uid);
        bank.pending.put(pending.key, pending);
        JsonObject org = p.absId == 0 ? null : c.user().org(p.absId);
        boolean nep = p.nep || org != null && org.has("flagNEP") && org.get("flagNEP").getAsString().equals("1");
        JsonObject answer = Json.ok(Json.obj("key", pending.key, "sms", pending.sms ? 1 : 0,
                "backSms", pending.backSms.isEmpty() ? "0" : pending.key, "pwd", pending.pwd ? 1 : 0,
                "token", "", "sf3", pending.sf3 ? 1 : 0, "info", p.info, "tokenNew", nep ? 1 : 0));
        // a prepared operation carries an empty message (the deposit screens read it as "no remark")
        answer.addProperty("message", "");
        return answer;
    }

    private Pending pending(Call c, String key) {
        Pending p = bank.pending.get(key);
        if (p == null || p.uid != c.user().uid()) throw new Refusal("Операция не найдена или уже подписана");
        return p;
    }

    private Object sign(Call c) {
        Pending p = pending(c, c.p("key"));
        if (!p.backSms.isEmpty() && p.backPolls < POLLS_TO_ANSWER) throw new Refusal("Обратное SMS ещё не получено");
        if (p.sf3 && p.sf3Polls < POLLS_TO_ANSWER) throw new Refusal("Операция не подтверждена в приложении");
        User u = c.user();
        String secret = (p.pwd ? Crypto.sha512(u.s("payPassword")) : "") + (p.sms ? bank.code("signSms") : "");
        boolean good = false;
        for (String ref : references(p, u)) {
            if (Crypto.same(Crypto.sha512(p.key + ref + secret), c.p("keys"))) {
                good = true;
                break;
            }
        }
        if (!good) {
            if (++p.wrong >= 3) bank.pending.remove(p.key);
            throw new Refusal(p.pwd ? "Неверный код подтверждения или платёжный пароль" : Auth.WRONG_CODE);
        }
        bank.pending.remove(p.key);
        int lines = bank.table("transactions").size();
        String message = p.prepared.action.run();
        JsonObject o = Json.ok(Json.obj("appEvaluation", u.j.has("appEvaluation") ? u.j.get("appEvaluation").getAsInt() : 0));
        // "<source>|<document id>": the receipt screen asks getOneTrans / ibDoc for the statement
        // line the operation wrote (the part after '|')
        long doc = bank.table("transactions").size() > lines
                ? bank.table("transactions").get(lines).getAsJsonObject().get("id").getAsLong() : bank.nextId();
        o.addProperty("futureId", "rbs|" + doc);
        o.addProperty("message", message);
        return o;
    }

    /**
     * The reference each screen hashes is built from the operation's own values (account+"1", from+to+sum,
     * the user id, an account and a count ...): every join of up to three of them is tried.
     */
    private static Set<String> references(Pending p, User u) {
        Set<String> values = new LinkedHashSet<>(p.prepared.refs);
        values.addAll(p.fields.values());
        values.remove("");
        values.remove(p.oper);
        values.add(String.valueOf(u.uid()));
        values.add("1");
        for (String v : new ArrayList<>(values)) {
            // amounts as the screens format them: 100.00, 100,00, 100.0, 100
            if (v.length() < 15 && v.matches("-?\\d+([.,]\\d+)?")) {
                double d = Double.parseDouble(v.replace(',', '.'));
                values.add(Bank.money(d));
                values.add(Bank.money(d).replace('.', ','));
                values.add(Double.toString(d));
                if (d == Math.rint(d)) values.add(String.valueOf((long) d));
            }
        }
        List<String> v = new ArrayList<>(values);
        Set<String> out = new LinkedHashSet<>();
        out.add("");
        for (String a : v) {
            out.add(a);
            for (String b : v) {
                out.add(a + b);
                for (String d : v) out.add(a + b + d);
            }
        }
        return out;
    }

    /** waitBack: the reverse SMS counts as received once the app has waited POLLS_TO_ANSWER polls. */
    private Object waitBack(Call c) {
        Pending p = pending(c, c.p("fkey"));
        if (p.backSms.isEmpty()) return Json.ok();
        return ++p.backPolls >= POLLS_TO_ANSWER ? Json.ok() : Json.error("Ожидается обратное SMS с кодом " + p.backSms);
    }

    /** check_sf3 (no parameters): the user's latest pending operation that asks for the third factor. */
    private Object checkSf3(Call c) {
        Pending last = null;
        for (Pending p : bank.pending.values()) if (p.uid == c.user().uid() && p.sf3) last = p;
        int status = last != null && ++last.sf3Polls >= POLLS_TO_ANSWER ? 1 : 0;
        return Json.ok(Json.obj("sf3", status, "status", status));
    }

    /** ab/abkey.php?key=<backSms key>: the picture of the code the user sends back by SMS. */
    private Object picture(Call c) {
        Pending p = bank.pending.get(c.p("key"));
        String text = p == null || p.backSms.isEmpty() ? "------" : p.backSms;
        return new Raw("image/png", Files.digitsPng(text, c.p("fg"), c.p("bg")), null);
    }
}
