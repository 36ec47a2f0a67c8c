package app.chat.bank.features.products;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.models.account2.Account;

import org.robolectric.Robolectric;

/** Products-area test support: picks a product as the products list does and opens its screens. */
final class ProductScreens {

    private ProductScreens() {
    }

    /**
     * Loads the signed-in user's accounts into the app's accounts store and makes the one with this
     * number the current product, as ProductsPresenter.onProductClicked does before it opens a
     * product screen.
     */
    static Account choose(String number) {
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        AccountsRepository accounts = app.getCommonStore();
        accounts.loadAccounts().blockingAwait();
        Account account = accounts.findAccountByNumber(number);
        app.getSettingsManager().setAccount(account);
        return account;
    }

    /** Starts a product screen with the plain intent the product screens start it with. */
    static <T extends Activity> T open(Class<T> screen) {
        Context context = ApplicationProvider.getApplicationContext();
        return Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
    }
}
