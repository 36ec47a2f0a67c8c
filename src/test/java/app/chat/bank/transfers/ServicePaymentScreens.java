package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static app.chat.bank.transfers.TransferScreens.open;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.MomentumCategory;
import app.chat.bank.list.ServiceCategories;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.momentum.MomentumFormActivity;
import app.chat.bank.ui.activities.momentum.MomentumServiceActivity;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ru.diftechsvc.R;

/** Service payments test support: the provider list, the provider's form and its fields. */
final class ServicePaymentScreens {

    private ServicePaymentScreens() {
    }

    /** Signs the user in for payments signed with the SMS code alone; the contacts permission (asked by the form) is granted. */
    static void signIn(String login) throws Exception {
        AppTestSupport.startApp();
        TransferScreens.signsWithSmsOnly(login);
        TransferScreens.signInToProducts(login);
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** Lays the list out on a phone-sized screen so its rows exist. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The row of the list that shows this text (the list scrolls to each row in turn). */
    static View row(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layOut(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && AppTestSupport.withText(holder.itemView, text) != null) return holder.itemView;
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens the provider list of the category (picked as on the categories screen), with its providers shown. */
    static MomentumServiceActivity services(MomentumCategory category) {
        ServiceCategories.pick(category);
        Context context = ApplicationProvider.getApplicationContext();
        MomentumServiceActivity services = open(MomentumServiceActivity.class, new Intent(context, MomentumServiceActivity.class));
        RecyclerView list = services.findViewById(R.id.recycler_view);
        waitFor("the providers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return services;
    }

    /**
     * Opens the providers of the category (picked as on the categories screen), taps the provider
     * and returns the payment form it opens, with its fields shown.
     */
    static MomentumFormActivity form(MomentumCategory category, String provider) {
        return formController(category, provider).get();
    }

    /** As form, with the controller that built the form (to recreate it). */
    static ActivityController<MomentumFormActivity> formController(MomentumCategory category, String provider) {
        MomentumServiceActivity services = services(category);
        row(services.findViewById(R.id.recycler_view), provider).performClick();
        idle();
        ActivityController<MomentumFormActivity> controller = Robolectric.buildActivity(MomentumFormActivity.class,
                waitForStarted(services, MomentumFormActivity.class)).setup();
        idle();
        waitFor("the form's fields", () -> controller.get().getContainer().getChildCount() >= 2);
        return controller;
    }

    /** Picks the account to pay from in the form's account selector. */
    static void payFrom(MomentumFormActivity form, String number) {
        AccountSelectorLayout selector = form.findViewById(R.id.selector_account_from);
        selector.setSelectedAccount(ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().findAccountByNumber(number));
        idle();
    }

    /** The text input of the form's field at this position. */
    static TextView field(MomentumFormActivity form, int position) {
        LinearLayout container = form.getContainer();
        View row = container.getChildAt(position);
        TextView input = row.findViewById(R.id.edit_text);
        if (input == null) input = row.findViewById(R.id.auto_complete);
        assertNotNull("no input in field " + position, input);
        return input;
    }

    /** Types into the form's field at this position. */
    static void fill(MomentumFormActivity form, int position, String text) {
        TextView input = field(form, position);
        input.requestFocus();
        input.setText(text);
        idle();
    }

    /** The text of the form's next button ("Продолжить" before the server checked the form, "Оплатить" after). */
    static String nextText(MomentumFormActivity form) {
        return ((TextView) form.findViewById(R.id.next)).getText().toString();
    }
}
