/*
 * Stands in for the bank server's chat and messages: viewNotif (ib_chat_view: the chat, whose "[!]"
 * messages are the important notices; ib_notif_view: notifications), tapeNotifications, chatSend,
 * chatSendFiles, chatFile, and the correspondence with the bank: bulView ib_freemess_client and the
 * conf oper freeMess (multipart conf&__upload=1; ibFreeDep 150 is the overnight deposit request).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import bankserver.Bank.User;
import bankserver.BankServer.Call;
import bankserver.BankServer.Json;
import bankserver.BankServer.Raw;
import bankserver.BankServer.Refusal;
import bankserver.Confirm.Prepared;

final class Messages {
    static final String AUTO_REPLY = "Здравствуйте! Ваше сообщение получено, оператор ответит в течение 15 минут.";

    private final Bank bank;

    private Messages(Bank bank) {
        this.bank = bank;
    }

    static void register(BankServer s) {
        Messages m = new Messages(s.bank);
        s.on("viewNotif", m::view);
        s.on("tapeNotifications", c -> Json.ok(m.bank.db.get("tape")));
        s.on("chatSend", m::send);
        s.on("chatSendFiles", m::sendFile);
        s.on("chatFile", m::file);
        s.open("page:/data/examplebank/a/", c -> new Raw("image/png", Files.digitsPng("00", "255,255,255", "0,144,255"), null));
        Confirm.oper("freeMess", m::prepareFreeMess);
    }

    /** Bank messages in the user's chat the user has not opened yet. */
    static int unread(Bank bank, User user) {
        int n = 0;
        for (JsonObject m : bank.all("chat", "uid", String.valueOf(user.uid()))) {
            if (!m.get("from").getAsString().isEmpty() && !m.has("read")) n++;
        }
        return n;
    }

    private Object view(Call c) {
        String uid = String.valueOf(c.user().uid());
        JsonArray options = new JsonArray();
        if (c.p("table").equals("ib_notif_view")) {
            for (JsonObject n : bank.all("notifications", null, null)) {
                if (!n.has("uid") || n.get("uid").getAsString().equals(uid)) options.add(Json.obj("f_tim", n.get("tim"), "f_body", n.get("body")));
            }
            return Json.ok(Json.obj("options", options));
        }
        if (!c.p("table").equals("ib_chat_view")) throw new Refusal("Неизвестная таблица " + c.p("table"));
        // the conversation comes newest first, as the chat screen lays it out from the bottom up
        List<JsonObject> chat = bank.all("chat", "uid", uid);
        chat.sort((x, y) -> y.get("tim").getAsString().compareTo(x.get("tim").getAsString()));
        for (JsonObject m : chat) {
            String from = m.get("from").getAsString();
            options.add(Json.obj("f_tim", m.get("tim"), "f_body_skip", m.get("body"), "f_operId_skip", from,
                    "f_operName_skip", m.has("operName") ? m.get("operName") : "",
                    "f_operIcon_skip", from.isEmpty() ? "" : "data/examplebank/logos.png?_ts= _ts uid=" + from + " _nts= nts skipSes=1"));
            if (!from.isEmpty()) m.addProperty("read", 1);
        }
        return Json.ok(Json.obj("options", options, "fields", "", "more", "0", "add", "", "edit", "", "order", "", "filter1", ""));
    }

    private void post(User u, String body, String mat) {
        List<JsonObject> chat = bank.all("chat", "uid", String.valueOf(u.uid()));
        // the chat bot answers once until an operator has written
        boolean answerDue = true;
        for (JsonObject m : chat) if (!m.get("from").getAsString().isEmpty()) answerDue = !m.get("body").getAsString().equals(AUTO_REPLY);
        bank.table("chat").add(Json.obj("id", bank.nextId(), "uid", u.uid(), "tim", Bank.now(), "from", "", "body", body, "mat", mat));
        if (answerDue) {
            bank.table("chat").add(Json.obj("id", bank.nextId(), "uid", u.uid(), "tim", LocalDateTime.now().plusSeconds(1).format(Bank.STAMP),
                    "from", "bank", "operName", "Виртуальный помощник", "body", AUTO_REPLY));
        }
    }

    /** chatSend: the user's message joins the chat (mat: the accounts it concerns). */
    private Object send(Call c) {
        String text = c.p("text").trim();
        if (text.isEmpty()) throw new Refusal("Пустое сообщение");
        post(c.user(), text, c.p("mat"));
        return Json.ok();
    }

    /** chatSendFiles: the picture is kept and the message points at it ([file:id]name.ext[/file]). */
    private Object sendFile(Call c) {
        if (c.files.isEmpty()) throw new Refusal("Файл не получен");
        Map.Entry<String, byte[]> f = c.files.entrySet().iterator().next();
        String name = f.getKey().matches(".*\\.[A-Za-z]+$") ? f.getKey() : f.getKey() + ".jpg";
        String id = "f" + bank.nextId();
        bank.table("chatFiles").add(Json.obj("id", id, "uid", c.user().uid(), "name", name, "bytes", Base64.getEncoder().encodeToString(f.getValue())));
        post(c.user(), (c.p("text").trim() + " [file:" + id + "]" + name + "[/file]").trim(), "");
        return Json.ok();
    }

    private Object file(Call c) {
        JsonObject f = bank.find("chatFiles", "id", c.p("id"));
        if (f == null || f.get("uid").getAsLong() != c.user().uid()) return null;
        String name = f.get("name").getAsString().toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.matches(".*\\.(jpg|jpeg|jfif)$") ? "image/jpeg"
                : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        return new Raw(type, Base64.getDecoder().decode(f.get("bytes").getAsString()), f.get("name").getAsString());
    }

    /** bulView ib_freemess_client: the letters to and from the bank, newest first, pp of them. */
    static Object correspondence(Bank bank, Call c) {
        List<JsonObject> letters = bank.all("letters", "uid", String.valueOf(c.user().uid()));
        letters.sort((x, y) -> y.get("tim").getAsString().compareTo(x.get("tim").getAsString()));
        int pp = c.p("pp").isEmpty() ? letters.size() : Integer.parseInt(c.p("pp"));
        JsonArray options = new JsonArray();
        for (int i = 0; i < Math.min(pp, letters.size()); i++) {
            JsonObject l = letters.get(i);
            options.add(Json.obj("f_body", l.get("body"), "f_t0_skip", l.get("tim")));
        }
        return Json.ok(Json.obj("options", options));
    }

    /** freeMess: a letter to a department (with files), or with ibFreeDep 150 the overnight deposit request. */
    private Prepared prepareFreeMess(Call c) {
        if (c.p("ibFreeDep").equals("150")) return Deposits.prepareOvernight(bank, c);
        User u = c.user();
        String text = c.p("ibFreeBody").trim();
        if (text.isEmpty()) throw new Refusal("Введите текст сообщения");
        if (c.p("ibFreeDep").isEmpty()) throw new Refusal("Выберите подразделение банка");
        if (c.files.size() > 20) throw new Refusal("Можно приложить не более 20 файлов");
        for (byte[] f : c.files.values()) if (f.length > 20 * 1024 * 1024) throw new Refusal("Файл больше 20 МБ");
        JsonObject account = c.p("ibFreeAccount").isEmpty() ? null : u.account(c.p("ibFreeAccount"));
        Map<String, byte[]> files = new java.util.LinkedHashMap<>(c.files);
        String department = c.p("ibFreeDep");
        Prepared p = new Prepared("<div>Письмо в банк</div> " + department + (account == null ? "" : "<br><div>Счёт</div> " + account.get("account").getAsString()),
                () -> {
                    long id = bank.nextId();
                    StringBuilder body = new StringBuilder(text);
                    if (!files.isEmpty()) body.append("\nВложения: ").append(String.join(", ", files.keySet()));
                    bank.table("letters").add(Json.obj("id", id, "uid", u.uid(), "tim", Bank.now(), "dep", department,
                            "account", c.p("ibFreeAccount"), "accountName", c.p("ibFreeAccountName"), "parent", c.p("ibFreeParent"),
                            "body", body.toString(), "out", 1));
                    bank.table("letters").add(Json.obj("id", bank.nextId(), "uid", u.uid(), "tim", LocalDateTime.now().plusSeconds(1).format(Bank.STAMP),
                            "dep", department, "parent", String.valueOf(id), "body", "Ваше обращение № " + id + " зарегистрировано и передано в подразделение «" + department + "»."));
                    return "Сообщение отправлено в банк";
                }, c.p("ibFreeAccount"));
        if (account != null) p.absId = account.get("abs_id").getAsLong();
        return p;
    }
}
