package app.chat.bank.features.products;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.models.account2.Account;
import app.chat.bank.testing.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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

    /** True when a shown text view under this view contains the text. */
    static boolean showsText(View view, String text) {
        return AppTestSupport.withText(view, text) != null;
    }

    /** True when the latest dialog (a bottom sheet too) is showing and shows the text. */
    static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the row of the latest dialog that shows the text (the text view or its clickable parent). */
    static void clickDialogText(String text) {
        View view = AppTestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        app.chat.bank.testing.AppTestSupport.idle();
    }
}
