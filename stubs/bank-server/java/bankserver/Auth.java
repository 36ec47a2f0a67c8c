/*
 * Stands in for the bank server's sign-in, session and registration actions (ib.php): getEcfg,
 * getin, getpw, getses, userProfile, changeLoginPwd, write_ns_value, check_ns_value, mobileLogin,
 * getNotif, and self-registration / restore (getRegSession, selfRegPass and its card-check page,
 * selfRegConf, selfRegCreate, self_restore_finish, self_restore). Hashes are checked as the app
 * (AuthRepository, RegistrationRepository) computes them.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import bankserver.Bank.Attempt;
import bankserver.Bank.Session;
import bankserver.Bank.User;
import bankserver.BankServer.Call;
import bankserver.BankServer.Json;
import bankserver.BankServer.Raw;
import bankserver.BankServer.Refusal;

final class Auth {
    static final String WRONG_LOGIN = "Неверный логин или пароль";
    static final String WRONG_CODE = "Неверный код подтверждения";

    private final Bank bank;
    /** Registration / restore sessions by key. */
    private final Map<String, Registration> registrations = new HashMap<>();

    private static final class Registration {
        User user;
        String ecd;
        boolean cardChecked;
        boolean smsChecked;
    }

    private Auth(Bank bank) {
        this.bank = bank;
    }

    static void register(BankServer s) {
        Auth a = new Auth(s.bank);
        s.open("getEcfg", c -> Json.ok(Json.obj("eCfgByPwd", 1, "eCfgByPhone", 1)));
        s.open("getin", a::getin);
        s.open("getpw", a::getpw);
        s.open("getses", a::getses);
        s.open("mobileLogin", a::mobileLogin);
        s.open("check_ns_value", a::checkNs);
        s.on("write_ns_value", a::writeNs);
        s.on("userProfile", a::profile);
        s.on("changeLoginPwd", a::changeLoginPwd);
        s.on("getNotif", c -> Json.ok(Json.obj("chat", String.valueOf(Messages.unread(a.bank, c.user())))));
        s.open("getRegSession", a::regSession);
        s.open("selfRegPass", a::regPassport);
        s.open("csMobCard", a::cardPage);
        s.open("csCardEncryptResult", a::cardResult);
        s.open("csMobRedirect", c -> Raw.html("<html><body>" + (c.p("success").equals("1") ? "Карта проверена" : "Карта не прошла проверку") + "</body></html>"));
        s.open("selfRegConf", a::regConfirm);
        s.open("selfRegCreate", a::regSms);
        s.open("self_restore_finish", a::regFinish);
        s.open("self_restore", a::legacyRestore);
        Confirm.oper("changeLogin", a::prepareLogin);
        Confirm.oper("changePwdLogin", a::prepareLogin);
        Confirm.oper("changePayPassword", a::preparePayPassword);
        Confirm.oper("changeEnterPwd", a::prepareEnterPassword);
    }

    // ---- credential changes (conf opers, signed) ----

    private static String strong(String value, int min, String what) {
        if (value.length() < min || !value.matches(".*[a-z].*") || !value.matches(".*[A-Z].*") || !value.matches(".*\\d.*")) {
            throw new Refusal(what + ": не менее " + min + " символов, строчные и заглавные латинские буквы и цифры");
        }
        return value;
    }

    /** changeLogin (conf_login_old / _my / _my2) and changePwdLogin (also the pay password conf_pwd_new / _new2). */
    private Confirm.Prepared prepareLogin(Call c) {
        User u = c.user();
        if (!c.p("conf_login_old").equalsIgnoreCase(loginName(u))) throw new Refusal("Неверный текущий логин");
        String login = strong(c.p("conf_login_my"), 10, "Логин");
        if (!login.equals(c.p("conf_login_my2"))) throw new Refusal("Логины не совпадают");
        User other = bank.userByLogin(login);
        if (other != null && other.uid() != u.uid()) throw new Refusal("Логин уже занят");
        boolean withPassword = c.p("oper").equals("changePwdLogin");
        String pay = withPassword ? strong(c.p("conf_pwd_new"), 11, "Платёжный пароль") : null;
        if (withPassword && !pay.equals(c.p("conf_pwd_new2"))) throw new Refusal("Платёжные пароли не совпадают");
        if (withPassword && pay.equals(login)) throw new Refusal("Платёжный пароль не должен совпадать с логином");
        return new Confirm.Prepared("<div>Новый логин</div> " + login, () -> {
            u.j.addProperty("login", login);
            u.j.addProperty("changeLogin", 0);
            if (withPassword) {
                u.j.addProperty("payPassword", pay);
                u.j.addProperty("changePwd", 0);
            }
            return withPassword ? "Логин и платёжный пароль изменены" : "Логин изменён";
        }, login);
    }

    private Confirm.Prepared preparePayPassword(Call c) {
        User u = c.user();
        String pay = strong(c.p("conf_word_new"), 11, "Платёжный пароль");
        if (!pay.equals(c.p("conf_word_new2"))) throw new Refusal("Пароли не совпадают");
        return new Confirm.Prepared("<div>Смена платёжного пароля</div>", () -> {
            u.j.addProperty("payPassword", pay);
            return "Платёжный пароль изменён";
        });
    }

    private Confirm.Prepared prepareEnterPassword(Call c) {
        User u = c.user();
        String password = strong(c.p("password"), 11, "Пароль");
        if (password.equals(loginName(u))) throw new Refusal("Пароль не должен совпадать с логином");
        return new Confirm.Prepared("<div>Смена пароля для входа</div>", () -> {
            u.j.addProperty("password", password);
            return "Пароль для входа изменён";
        });
    }

    private static String loginName(User u) {
        return u.s("login");
    }

    /**
     * getin: by login (answers the salt key: the password screen follows; a user who signs in without
     * password, as the start screen's biometrics button does, goes on to the SMS code), or by phone with
     * its password hash.
     */
    private Object getin(Call c) {
        String ibin = c.p("ibin");
        String keysrc = c.p("keysrc");
        User byPhone = ibin.matches("\\d{10}") ? bank.userByPhone(ibin) : null;
        if (byPhone != null || !c.p("ibpwd").isEmpty()) {
            if (byPhone == null || !Crypto.same(Crypto.sha512(ibin + Crypto.sha512(byPhone.s("password")) + keysrc), c.p("ibpwd"))) {
                return Json.error(WRONG_LOGIN);
            }
            return passed(newAttempt(byPhone, keysrc));
        }
        User user = ibin.isEmpty() ? null : bank.userByLogin(ibin);
        if (user == null || loginName(user).isEmpty()) {
            return Json.error(WRONG_LOGIN);
        }
        Attempt a = newAttempt(user, keysrc);
        if (user.j.has("signInWithoutPassword") && user.j.get("signInWithoutPassword").getAsBoolean()) {
            return passed(a);
        }
        if (!c.p("ibinp").isEmpty()) {
            // login with the password hash in ibinp: SHA512(SHA512(SHA512(login)+keysrc)+SHA512(password))
            String expected = Crypto.sha512(Crypto.sha512(Crypto.sha512(ibin) + keysrc) + Crypto.sha512(user.s("password")));
            if (!Crypto.same(expected, c.p("ibinp"))) return Json.error(WRONG_LOGIN);
            return passed(a);
        }
        a.key = Crypto.hex(16);
        JsonObject o = new JsonObject();
        o.addProperty("result", "ok");
        o.addProperty("key", a.key);
        o.add("data", Json.obj("ptim", a.ptim, "first", a.first));
        return o;
    }

    private Attempt newAttempt(User user, String keysrc) {
        Attempt a = new Attempt();
        a.user = user;
        a.keysrc = keysrc;
        bank.attempts.put(a.first, a);
        return a;
    }

    /** The password is right: the SMS code screen follows (data.rebreg present, no key). */
    private static JsonObject passed(Attempt a) {
        a.passwordOk = true;
        return Json.ok(Json.obj("ptim", a.ptim, "first", a.first, "rebreg", "0"));
    }

    /** getpw: ibpwd = SHA512(SHA512(password) + key of getin) (keysrc also taken in place of the key). */
    private Object getpw(Call c) {
        Attempt found = null;
        for (Attempt a : bank.attempts.values()) {
            if (!a.passwordOk && !a.key.isEmpty() && loginName(a.user).equalsIgnoreCase(c.p("ibin"))) found = a;
        }
        if (found == null) return Json.error(WRONG_LOGIN);
        String hashed = Crypto.sha512(found.user.s("password"));
        if (Crypto.same(Crypto.sha512(hashed + found.key), c.p("ibpwd"))
                || Crypto.same(Crypto.sha512(hashed + c.p("keysrc")), c.p("ibpwd"))) {
            return passed(found);
        }
        return Json.error(WRONG_LOGIN);
    }

    /** getses: ibin = SHA512(sms code + ptim), key = first; opens the session. */
    private Object getses(Call c) {
        Attempt a = bank.attempts.get(c.p("key"));
        if (a == null || !a.passwordOk) return Json.error("Сеанс входа истёк. Войдите заново");
        if (!Crypto.same(Crypto.sha512(a.user.s("sms") + a.ptim), c.p("ibin"))) {
            if (++a.wrongCodes >= 3) bank.attempts.remove(a.first);
            return Json.error(WRONG_CODE);
        }
        bank.attempts.remove(a.first);
        Session s = bank.new Session(a.user, Crypto.hex(32));
        s.ibin = c.p("ibin").toLowerCase();
        s.deviceId = c.p("deviceId");
        s.token = deviceToken(a.user, s.deviceId);
        JsonObject device = devices(a.user).getAsJsonObject(s.token);
        for (String f : new String[]{"deviceModel", "deviceName", "systemVersion", "appBuild", "push_uid", "push_address"}) {
            device.addProperty(f, c.p(f));
        }
        JsonObject o = Json.ok(Json.obj("second", s.ibext, "nts", s.nts));
        o.addProperty("token", s.token);
        return o;
    }

    private static JsonObject devices(User u) {
        if (!u.j.has("devices")) u.j.add("devices", new JsonObject());
        return u.j.getAsJsonObject("devices");
    }

    /** One token per user and device, kept for quick sign-in (mobileLogin). */
    private static String deviceToken(User u, String deviceId) {
        JsonObject devices = devices(u);
        for (Map.Entry<String, JsonElement> e : devices.entrySet()) {
            if (e.getValue().getAsJsonObject().get("deviceId").getAsString().equals(deviceId)) return e.getKey();
        }
        String token = Crypto.hex(64);
        devices.add(token, Json.obj("deviceId", deviceId));
        return token;
    }

    /** mobileLogin: uid, token, wrap = SHA512(deviceId + token). */
    private Object mobileLogin(Call c) {
        User u = bank.userByUid(c.p("uid"));
        JsonObject device = u == null ? null : devices(u).getAsJsonObject(c.p("token"));
        if (device == null) return Json.error("Устройство не зарегистрировано. Войдите по логину и паролю");
        String deviceId = device.get("deviceId").getAsString();
        if (!Crypto.same(Crypto.sha512(deviceId + c.p("token")), c.p("wrap"))) {
            return Json.error("Неверная подпись устройства");
        }
        Session s = bank.new Session(u, Crypto.hex(32));
        s.mobile = true;
        s.token = c.p("token");
        s.deviceId = deviceId;
        s.ibtim = Crypto.hex(12) + "_" + System.currentTimeMillis();
        return Json.ok(Json.obj("token", s.token, "ibext", s.ibext, "ibtim", s.ibtim, "nts", s.nts));
    }

    /** write_ns_value: the PIN hash (SHA512(pin + uid + deviceId)) under its namespace. */
    private Object writeNs(Call c) {
        if (c.p("namespace").isEmpty() || c.p("value").isEmpty()) return Json.error("Пустое значение");
        c.user().ns().addProperty(c.p("namespace"), c.p("value").toLowerCase());
        return Json.ok();
    }

    /** check_ns_value: works before quick sign-in too (no session yet): any user holding that value there. */
    private Object checkNs(Call c) {
        String ns = c.p("namespace");
        String value = c.p("value").toLowerCase();
        boolean exists = false;
        for (JsonElement e : bank.table("users")) {
            User u = bank.new User(e.getAsJsonObject());
            if (c.session != null && u.uid() != c.user().uid()) continue;
            JsonObject store = u.ns();
            for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                boolean nsMatches = entry.getKey().equals(ns) || ns.equals("pincode") && entry.getKey().startsWith("pincode");
                if (nsMatches && entry.getValue().getAsString().equals(value)) exists = true;
            }
        }
        return Json.ok(Json.obj("exists", exists));
    }

    private Object profile(Call c) {
        User u = c.user();
        JsonArray orgs = new JsonArray();
        JsonArray restrict = new JsonArray();
        for (long absId : u.orgs()) {
            JsonObject org = u.org(absId);
            orgs.add(Json.obj("abs_id", absId, "name", org.get("name"), "absNameShort", org.get("absNameShort"),
                    "inn", org.get("inn"), "flagNEP", org.has("flagNEP") ? org.get("flagNEP") : null));
            if (org.has("restrictDbo")) restrict.add(Json.obj("abs_id", absId, "type", org.get("restrictDbo")));
        }
        JsonObject data = Json.obj("uid", u.uid(), "isBusiness", u.j.get("isBusiness"), "blockStatus", u.s("blockStatus"),
                "invClientGroup", u.s("clientGroup"), "changeLoginPwd", u.j.get("changeLoginPwd"),
                "inverse_orgs", orgs, "restrictDbo", restrict,
                "alerts", u.j.has("alerts") ? u.j.get("alerts") : new JsonArray(),
                "cfmunblock", u.j.has("cfmunblock") ? u.j.get("cfmunblock") : 0);
        if (u.j.has("cfmunblock_details")) data.add("cfmunblock_details", u.j.get("cfmunblock_details"));
        JsonObject o = Json.ok(data);
        o.add("user", userInfo(u));
        return o;
    }

    static JsonObject userInfo(User u) {
        return Json.obj("id", u.uid(), "name", u.s("name"), "rights", u.s("rights"), "ibuid", String.valueOf(u.uid()));
    }

    /** changeLoginPwd: the forced change of login and password at first sign-in. */
    private Object changeLoginPwd(Call c) {
        String login = c.p("login");
        String password = c.p("password");
        if (login.isEmpty() || password.isEmpty()) throw new Refusal("Укажите логин и пароль");
        User other = bank.userByLogin(login);
        if (other != null && other.uid() != c.user().uid()) throw new Refusal("Логин уже занят");
        c.user().j.addProperty("login", login);
        c.user().j.addProperty("password", password);
        c.user().j.addProperty("changeLoginPwd", 0);
        return Json.ok();
    }

    // ---- self-registration and restore (own Retrofit: no _nts, no field encryption) ----

    private Registration registration(Call c) {
        Registration r = registrations.get(c.p("key"));
        if (r == null) throw new Refusal("Сессия регистрации не найдена");
        return r;
    }

    private Object regSession(Call c) {
        String key = Crypto.hex(32);
        registrations.put(key, new Registration());
        return Json.ok(Json.obj("key", key));
    }

    /** selfRegPass: the passport must be a client's; answers the card-check page of this server. */
    private Object regPassport(Call c) {
        Registration r = registration(c);
        for (JsonElement e : bank.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("passport") && u.get("passport").getAsString().equals(c.p("passNum").replace(" ", ""))) {
                r.user = bank.new User(u);
            }
        }
        if (r.user == null) throw new Refusal("Клиент с таким паспортом не найден");
        return Json.ok(Json.obj("uri", c.origin + "/ib.php?do=csMobCard&key=" + c.p("key")));
    }

    /** The card-check page (a GET form, so the app's WebView sees the csCardEncryptResult URL). */
    private Object cardPage(Call c) {
        registration(c);
        return Raw.html("<html><head><meta charset=\"utf-8\"><title>Проверка карты</title></head><body>"
                + "<h3>Проверка карты</h3><form method=\"get\" action=\"/ib.php\">"
                + "<input type=\"hidden\" name=\"do\" value=\"csCardEncryptResult\">"
                + "<input type=\"hidden\" name=\"key\" value=\"" + c.p("key") + "\">"
                + "<p>Номер карты <input name=\"card\" id=\"card\" inputmode=\"numeric\"></p>"
                + "<p>Срок действия (ММ/ГГ) <input name=\"exp\" id=\"exp\"></p>"
                + "<p><button type=\"submit\" id=\"submit\">Проверить</button></p></form></body></html>");
    }

    /** The card of the client (number and MM/YY); the app reloads this URL with m=1, then follows the redirect. */
    private Object cardResult(Call c) {
        Registration r = registration(c);
        String card = c.p("card").replaceAll("\\D", "");
        boolean match = false;
        for (JsonObject a : r.user.accounts()) {
            if (a.has("cardNumber") && a.get("cardNumber").getAsString().equals(card)
                    && a.get("cardExpDate").getAsString().equals(c.p("exp").trim())) match = true;
        }
        if (!match) return Raw.redirect(c.origin + "/ib.php?do=csMobRedirect&error=1");
        r.cardChecked = true;
        r.ecd = Crypto.hex(24);
        return Raw.redirect(c.origin + "/ib.php?do=csMobRedirect&success=1&ecd=" + r.ecd);
    }

    /** selfRegConf: the code of the card check; the SMS code goes to the client's phone. */
    private Object regConfirm(Call c) {
        Registration r = registration(c);
        boolean skip = c.p("self_rest_enc").equals("test") && r.user != null;
        if (!skip && (!r.cardChecked || !c.p("self_rest_enc").equals(r.ecd))) throw new Refusal("Карта не прошла проверку");
        r.cardChecked = true;
        return Json.ok(Json.obj("sent", 1));
    }

    private Object regSms(Call c) {
        Registration r = registration(c);
        if (!r.cardChecked) throw new Refusal("Карта не прошла проверку");
        if (!c.p("sms").equals(bank.code("registrationSms"))) throw new Refusal(WRONG_CODE);
        r.smsChecked = true;
        String phone = r.user.s("phone");
        return Json.ok(Json.obj("phone_mask", "+7 (" + phone.substring(0, 3) + ") ***-**-" + phone.substring(8)));
    }

    /** self_restore_finish: login, phoneAsLogin, password encrypted with SHA512(SHA512(SHA512(sms)+key))[0:64]. */
    private Object regFinish(Call c) {
        Registration r = registration(c);
        if (!r.smsChecked) throw new Refusal("Код из SMS не подтверждён");
        String hash = Crypto.sha512(Crypto.sha512(bank.code("registrationSms")) + c.p("key"));
        byte[][] keyIv = Crypto.keyIv(Crypto.sha512(hash));
        String login = Crypto.decryptField(c.p("login"), keyIv[0], keyIv[1]);
        String phoneAsLogin = Crypto.decryptField(c.p("phoneAsLogin"), keyIv[0], keyIv[1]);
        String password = Crypto.decryptField(c.p("password"), keyIv[0], keyIv[1]);
        if (password.isEmpty()) throw new Refusal("Пустой пароль");
        if (phoneAsLogin.equals("1") || login.isEmpty()) login = r.user.s("phone");
        User other = bank.userByLogin(login);
        if (other != null && other.uid() != r.user.uid()) throw new Refusal("Логин уже занят");
        r.user.j.addProperty("login", login);
        r.user.j.addProperty("password", password);
        registrations.remove(c.p("key"));
        return Json.ok(Json.obj("login", login));
    }

    /** The legacy restore (self_restore&new=1): card digits and phone. */
    private Object legacyRestore(Call c) {
        User u = bank.userByPhone(c.p("self_rest_phone").replaceAll("\\D", "").replaceFirst("^[78](\\d{10})$", "$1"));
        boolean card = false;
        if (u != null) {
            for (JsonObject a : u.accounts()) {
                if (a.has("cardNumber") && a.get("cardNumber").getAsString().endsWith(c.p("self_rest_pass"))) card = true;
            }
        }
        if (!card) throw new Refusal("Клиент не найден");
        String key = Crypto.hex(32);
        Registration r = new Registration();
        r.user = u;
        r.cardChecked = true;
        registrations.put(key, r);
        return Json.ok(Json.obj("key", key, "sms", Json.obj("sms", "1")));
    }
}
