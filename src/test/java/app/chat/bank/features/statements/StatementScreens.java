package app.chat.bank.features.statements;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.models.account2.Account;

import bankserver.BankServer;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Statements-area test support: statement lines at the server, the current account, texts on screen. */
final class StatementScreens {

    private StatementScreens() {
    }

    /** Adds a line to the account's statement at the server, dated today; returns its id. */
    static String addLineToday(String account, double debit, double credit, String name, String desc) {
        JsonObject line = new JsonObject();
        int id = 900 + BankServer.state().getAsJsonArray("transactions").size();
        line.addProperty("id", id);
        line.addProperty("account", account);
        line.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        line.addProperty("num", String.valueOf(id));
        line.addProperty("debit", debit);
        line.addProperty("credit", credit);
        line.addProperty("name", name);
        line.addProperty("corr", "40702810800000004001");
        line.addProperty("inn", "7705556671");
        line.addProperty("kpp", "770501001");
        line.addProperty("bic", "044525999");
        line.addProperty("bank", "АО «Пример Банк»");
        line.addProperty("ks", "30101810400000000999");
        line.addProperty("desc", desc);
        line.addProperty("oper", "01");
        BankServer.state().getAsJsonArray("transactions").add(line);
        return String.valueOf(id);
    }

    /** Loads the accounts into the app's store and makes this one current, as the product screens do. */
    static Account choose(String number) {
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        AccountsRepository accounts = app.getCommonStore();
        accounts.loadAccounts().blockingAwait();
        Account account = accounts.findAccountByNumber(number);
        app.getSettingsManager().setAccount(account);
        return account;
    }

    /** The list row (the RecyclerView's child) that holds this view. */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
