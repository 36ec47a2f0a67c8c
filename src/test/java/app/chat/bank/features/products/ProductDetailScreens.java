package app.chat.bank.features.products;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.binding.BindingPair;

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
}
