/*
 * Stands in for the bank server's data: the in-memory state of the bank-server stand-in, loaded from
 * stubs/bank-server/seed.json (users, organisations, accounts, cards, deposits, loans, transactions,
 * the BIC directory, counterparties, templates, branches, tariffs, limits, SBP banks ...) and
 * changed by the operations the app performs. Records stay JSON objects in the app's own field names.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Bank {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter RU_DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private final String seedText;
    JsonObject db;
    final Map<String, Session> sessions = new HashMap<>();
    /** Sign-in attempts by their "first" key (getin/getpw → getses). */
    final Map<String, Attempt> attempts = new java.util.LinkedHashMap<>();
    /** Pending operations of conf, by their key, until sign. */
    final Map<String, Confirm.Pending> pending = new java.util.LinkedHashMap<>();
    private long sequence = 1000;

    private Bank(String seedText) {
        this.seedText = seedText;
        reload();
    }

    static Bank load() throws IOException {
        return new Bank(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8));
    }

    /** -Dbankserver.seed=..., else stubs/bank-server/seed.json from the working directory or above the classes. */
    private static Path seedFile() throws IOException {
        String given = System.getProperty("bankserver.seed");
        if (given != null) return new File(given).toPath();
        List<File> tries = new ArrayList<>();
        tries.add(new File("stubs/bank-server/seed.json"));
        try {
            File dir = new File(Bank.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) tries.add(new File(dir, "stubs/bank-server/seed.json"));
        } catch (URISyntaxException | SecurityException | NullPointerException ignored) {
            // only the working directory then (a sandbox class loader, as Robolectric's, gives no location)
        }
        for (File f : tries) if (f.isFile()) return f.toPath();
        throw new IOException("seed.json not found (tried " + tries + ")");
    }

    synchronized void reload() {
        db = JsonParser.parseString(seedText).getAsJsonObject();
        sessions.clear();
        attempts.clear();
        pending.clear();
        long max = 1000;
        for (Map.Entry<String, JsonElement> table : db.entrySet()) {
            if (!table.getValue().isJsonArray()) continue;
            for (JsonElement e : table.getValue().getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("id")) {
                    try {
                        max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
                    } catch (RuntimeException notNumber) {
                        // ids that are not numbers do not take part
                    }
                }
            }
        }
        sequence = max + 1;
        dateLoans();
        dateInstalments();
    }

    /**
     * The seed's loans carry no dates: each is dated from today, its next unpaid payment (paidCount + 1)
     * due in ten days, and its product shows the contract's dates and that payment's date.
     */
    private void dateLoans() {
        for (JsonElement e : table("loans")) {
            JsonObject loan = e.getAsJsonObject();
            int paid = loan.get("paidCount").getAsInt();
            LocalDate open = LocalDate.now().plusDays(10).minusMonths(paid + 1);
            String end = open.plusMonths(loan.get("months").getAsInt()).toString();
            loan.addProperty("openDate", open.toString());
            JsonObject account = find("accounts", "account", loan.get("account").getAsString());
            account.addProperty("dashInfoDate", open.plusMonths(paid + 1).toString());
            JsonObject product = account.getAsJsonObject("product");
            product.addProperty("contDate", open.toString());
            product.addProperty("contExpiredDate", end);
            product.addProperty("exp_date", end);
        }
    }

    /**
     * The seed's instalment payments carry no dates either: the first (payMonth 0) is due in ten days,
     * each other payMonth months after it, and the card shows the first payment's date.
     */
    private void dateInstalments() {
        LocalDate first = LocalDate.now().plusDays(10);
        for (JsonElement e : table("installments")) {
            JsonObject payment = e.getAsJsonObject();
            payment.addProperty("payDate", first.plusMonths(payment.get("payMonth").getAsInt()).toString());
            find("accounts", "account", payment.get("account").getAsString()).addProperty("dashInfoDate", first.toString());
        }
    }

    long nextId() {
        return sequence++;
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    // ---- tables ----

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    List<JsonObject> all(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || o.has(field) && o.get(field).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    void remove(String table, JsonObject record) {
        table(table).remove(record);
    }

    JsonObject setting(String name) {
        return db.getAsJsonObject(name);
    }

    String code(String name) {
        return db.getAsJsonObject("codes").get(name).getAsString();
    }

    // ---- users and sessions ----

    User userByLogin(String login) {
        for (JsonElement e : table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("login").getAsString().equalsIgnoreCase(login)) return new User(u);
        }
        return null;
    }

    User userByPhone(String phone) {
        for (JsonElement e : table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("phone").getAsString().equals(phone)) return new User(u);
        }
        return null;
    }

    User userByUid(String uid) {
        JsonObject u = find("users", "uid", uid);
        return u == null ? null : new User(u);
    }

    /** Sessions idle this long are dropped (the app then gets reset and signs in again). */
    static final long SESSION_IDLE_MS = 30 * 60 * 1000;

    Session findSession(String ibext, String nts) {
        Session s = ibext == null ? null : sessions.get(ibext);
        if (s == null && nts != null && !nts.isEmpty()) {
            for (Session each : sessions.values()) if (nts.equals(each.nts)) s = each;
        }
        if (s != null && System.currentTimeMillis() - s.lastSeen > SESSION_IDLE_MS) {
            sessions.remove(s.ibext);
            return null;
        }
        if (s != null) s.lastSeen = System.currentTimeMillis();
        return s;
    }

    /** A user of the seed (JSON record) with the accessors the areas need. */
    final class User {
        final JsonObject j;

        User(JsonObject j) {
            this.j = j;
        }

        String s(String name) {
            return j.has(name) && !j.get(name).isJsonNull() ? j.get(name).getAsString() : "";
        }

        long uid() {
            return j.get("uid").getAsLong();
        }

        List<Long> orgs() {
            List<Long> out = new ArrayList<>();
            for (JsonElement e : j.getAsJsonArray("orgs")) out.add(e.getAsLong());
            return out;
        }

        JsonObject ns() {
            if (!j.has("ns")) j.add("ns", new JsonObject());
            return j.getAsJsonObject("ns");
        }

        /** The user's accounts (of every organisation of the user), closed ones left out. */
        List<JsonObject> accounts() {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : table("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (orgs().contains(a.get("abs_id").getAsLong()) && !a.has("closed")) out.add(a);
            }
            return out;
        }

        /** One of the user's accounts by number (or card contract number); refused when not the user's. */
        JsonObject account(String number) {
            for (JsonObject a : accounts()) {
                if (a.get("account").getAsString().equals(number)) return a;
                if (a.has("cardCreditContractNumber") && a.get("cardCreditContractNumber").getAsString().equals(number)) return a;
            }
            throw new BankServer.Refusal("Счёт " + number + " не найден");
        }

        JsonObject org(long absId) {
            return find("orgs", "abs_id", String.valueOf(absId));
        }

        JsonObject confirm() {
            return j.getAsJsonObject("confirm");
        }
    }

    static final class Attempt {
        User user;
        String keysrc;
        String key = "";
        String ptim = Crypto.hex(16);
        String first = Crypto.hex(32);
        boolean passwordOk;
        int wrongCodes;
    }

    final class Session {
        final User user;
        final String ibext;
        String ibtim = "";
        String nts = Crypto.hex(40);
        String ibin;
        String token;
        String deviceId;
        boolean mobile;
        long lastSeen = System.currentTimeMillis();

        Session(User user, String ibext) {
            this.user = user;
            this.ibext = ibext;
            sessions.put(ibext, this);
        }

        /** SignedPostInterceptor.buildSignKey: SHA-512 of ibin[0:48]+nts[0:32], or for mobile sign-in token[0:48]+SHA-512(deviceId)[0:32]. */
        byte[][] fieldKey() {
            String seed = mobile
                    ? token.substring(0, 48) + Crypto.sha512(deviceId).substring(0, 32)
                    : ibin.substring(0, 48) + nts.substring(0, 32);
            return Crypto.keyIv(Crypto.sha512(seed));
        }
    }

    // ---- money ----

    static double num(String text) {
        if (text == null) return 0;
        String t = text.replace(" ", "").replace("\u00a0", "").replace("₽", "").replace(',', '.').trim();
        if (t.isEmpty()) return 0;
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            throw new BankServer.Refusal("Некорректная сумма: " + text);
        }
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v) {
        return BigDecimal.valueOf(round(v)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Currency code of an account number: digits 6-8 (810/643 roubles). */
    static String currency(String account) {
        if (account == null || account.length() < 9) return "810";
        String c = account.substring(5, 8);
        return c.equals("643") ? "810" : c;
    }

    static String currencyName(String code) {
        switch (code) {
            case "840": return "USD";
            case "978": return "EUR";
            case "156": return "CNY";
            default: return "RUB";
        }
    }

    /** Roubles per unit of the account's currency, by the bank's rate (buy when the bank buys). */
    double rate(String code, boolean bankBuys) {
        if (code.equals("810")) return 1;
        for (JsonElement e : table("rates")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("code").getAsString().equals(currencyName(code))) {
                return r.get(bankBuys ? "buy" : "sell").getAsDouble();
            }
        }
        throw new BankServer.Refusal("Нет курса для валюты " + code);
    }

    /** Converts an amount of from's currency into to's currency at the bank's rates. */
    double convert(double amount, String fromCode, String toCode) {
        if (fromCode.equals(toCode)) return round(amount);
        return round(amount * rate(fromCode, true) / rate(toCode, false));
    }

    static double balance(JsonObject account) {
        return account.has("sum") ? account.get("sum").getAsDouble() : 0;
    }

    static void setBalance(JsonObject account, double sum) {
        account.addProperty("sum", round(sum));
    }

    /** The other side of a movement, as the statement shows it. */
    static final class Party {
        String name = "";
        String account = "";
        String inn = "";
        String kpp = "";
        String bic = "";
        String bank = "";
        String ks = "";

        Party(String name, String account) {
            this.name = name == null ? "" : name;
            this.account = account == null ? "" : account;
        }
    }

    Party party(JsonObject account) {
        Party p = new Party(ownerName(account), account.get("account").getAsString());
        JsonObject org = find("orgs", "abs_id", account.get("abs_id").getAsString());
        if (org != null) {
            p.inn = org.has("inn") ? org.get("inn").getAsString() : "";
            p.kpp = org.has("kpp") ? org.get("kpp").getAsString() : "";
        }
        JsonObject b = setting("bank");
        p.bic = b.get("bic").getAsString();
        p.bank = b.get("name").getAsString();
        p.ks = b.get("ks").getAsString();
        return p;
    }

    String ownerName(JsonObject account) {
        JsonObject org = find("orgs", "abs_id", account.get("abs_id").getAsString());
        return org == null ? "" : org.get("name").getAsString();
    }

    /** Takes money off an account (refused when the balance does not cover it) and writes the statement line. */
    JsonObject debit(JsonObject account, double amount, Party to, String desc) {
        amount = round(amount);
        if (amount <= 0) throw new BankServer.Refusal("Сумма должна быть больше нуля");
        if (balance(account) + 1e-9 < amount) throw new BankServer.Refusal("Недостаточно средств на счёте " + account.get("account").getAsString());
        setBalance(account, balance(account) - amount);
        return line(account, amount, 0, to, desc);
    }

    JsonObject credit(JsonObject account, double amount, Party from, String desc) {
        amount = round(amount);
        setBalance(account, balance(account) + amount);
        return line(account, 0, amount, from, desc);
    }

    /** Between two accounts of the bank, converting at the bank's rates; amount is in from's currency. */
    void transfer(JsonObject from, JsonObject to, double amount, String desc) {
        double received = convert(amount, currency(from.get("account").getAsString()), currency(to.get("account").getAsString()));
        debit(from, amount, party(to), desc);
        credit(to, received, party(from), desc);
    }

    private JsonObject line(JsonObject account, double debit, double credit, Party other, String desc) {
        JsonObject t = new JsonObject();
        long id = nextId();
        t.addProperty("id", id);
        t.addProperty("account", account.get("account").getAsString());
        t.addProperty("date", now());
        t.addProperty("num", String.valueOf(id % 100000));
        t.addProperty("debit", debit);
        t.addProperty("credit", credit);
        t.addProperty("name", other.name);
        t.addProperty("corr", other.account);
        t.addProperty("inn", other.inn);
        t.addProperty("kpp", other.kpp);
        t.addProperty("bic", other.bic);
        t.addProperty("bank", other.bank);
        t.addProperty("ks", other.ks);
        t.addProperty("desc", desc == null ? "" : desc);
        t.addProperty("oper", "01");
        table("transactions").add(t);
        return t;
    }

    /** Statement lines of an account between two days (inclusive), newest first. */
    List<JsonObject> statement(String account, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all("transactions", "account", account)) {
            LocalDate d = LocalDate.parse(t.get("date").getAsString().substring(0, 10));
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) out.add(t);
        }
        out.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return out;
    }

    /** Reads the app's dates: dd.MM.yyyy, yyyy-MM-dd or yyyy-MM-dd HH:mm:ss; null when empty. */
    static LocalDate day(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        String t = text.trim();
        if (t.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")) return LocalDate.parse(t.substring(0, 10), RU_DAY);
        if (t.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(t.substring(0, 10));
        throw new BankServer.Refusal("Неверная дата: " + text);
    }
}
