package app.chat.bank.features.products;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import javax.inject.Provider;

/** Support of the product-detail tests: the product the detail screens share, texts on screen. */
final class ProductDetailScreens {

    private ProductDetailScreens() {
    }

    /**
     * Makes the account with this number the current product and the one the detail screens share
     * (the presenter component's BindingPair), as a product screen's presenter does on its first
     * attach (CreditProductPresenter, HalvaProductsPresenter, CardProductPresenter: setFirst).
     */
    @SuppressWarnings("unchecked")
    static Account choose(String number) throws Exception {
        Account account = ProductScreens.choose(number);
        Object core = ChatApplication.getInstance().getAppComponent().getCoreComponent();
        Field session = core.getClass().getDeclaredField("userSession");
        session.setAccessible(true);
        ((Provider<BindingPair>) session.get(core)).get().setFirst(account);
        return account;
    }

    /** True when a shown text view under this view contains the text. */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static boolean showsText(android.app.Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    /** Leaves the SMS code as the user's only signing factor at the server (petrova has four). */
    static void signWithSmsOnly(String login) {
        JsonObject confirm = AppTestSupport.user(login).getAsJsonObject("confirm");
        confirm.addProperty("pwd", 0);
        confirm.addProperty("backSms", 0);
        confirm.addProperty("sf3", 0);
    }

    /**
     * Waits for the legacy confirm dialog, types the SMS code and taps "Подписать" once its signing
     * countdown has started (the first tick comes after a second; until then the time counts as out).
     */
    static void sign(FragmentActivity activity, String code) {
        AppTestSupport.waitFor("the confirm dialog", () -> dialog(activity) != null);
        for (int i = 0; i < 12; i++) AppTestSupport.idle();
        View root = dialog(activity).getView();
        ((TextView) root.findViewById(ru.diftechsvc.R.id.smsCode)).setText(code);
        AppTestSupport.idle();
        AppTestSupport.withText(root, "Подписать").performClick();
        AppTestSupport.idle();
    }

    /**
     * Opens the card's screen, taps its block tile and turns the phone before the server's answer to
     * the tap is handled, then signs the confirmation on the screen made anew and waits for the result.
     */
    static void blockOnTurnedScreen(Class<? extends FragmentActivity> screen) {
        ActivityController<? extends FragmentActivity> card = Robolectric.buildActivity(screen,
                new Intent(ApplicationProvider.getApplicationContext(), screen)).setup();
        AppTestSupport.waitFor("the card's tile", () -> showsText(card.get(), "Заблокировать"));
        card.get().findViewById(ru.diftechsvc.R.id.container_block_card).performClick();
        card.recreate();
        sign(card.get(), "5678");
        AppTestSupport.waitForStarted(card.get(), OperationResultActivity.class);
    }

    static ActionConfirmDialog dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActionConfirmDialog && f.getView() != null) return (ActionConfirmDialog) f;
        }
        return null;
    }

    /** A record of the server's state now: the first in this list with this key's value. */
    static JsonObject server(String list, String key, String value) {
        for (JsonElement e : BankServer.state().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        throw new AssertionError(list + " " + value);
    }
}
