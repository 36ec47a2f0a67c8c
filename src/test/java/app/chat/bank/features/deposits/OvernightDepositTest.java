/*
 * Drives the overnight deposit request for a seeded account. The user's confirm factors pwd,
 * backSms and sf3 are set to 0, as in DepositScreens.signInAndChoose, which leaves the SMS code as
 * the only signing factor. The first test steps the activity through its lifecycle by hand to see
 * the loading state. It then fills in amount, date and payout period, signs, and checks the debit,
 * the last letter and the placed deposit. The second test checks the form's refusals. The helpers
 * search nested child fragment managers for the date picker and the sign dialog.
 */
package app.chat.bank.features.deposits;

import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.overnight.flow.OvernightDepositsActivity;
import app.chat.bank.testing.AppTestSupport;

import bankserver.BankServer;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** The overnight deposit request from ivanov's account: date picker, calculation, freeMess with the XML letter, digital sign. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OvernightDepositTest {

    private static final String ACCOUNT = "40702810900000001001";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
        JsonObject confirm = AppTestSupport.user("ivanov").getAsJsonObject("confirm");
        confirm.addProperty("pwd", 0);
        confirm.addProperty("backSms", 0);
        confirm.addProperty("sf3", 0);
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        app.getCommonStore().loadAccounts().blockingAwait();
    }

    @Test
    public void theSignedRequestPlacesTheDeposit() {
        double before = AppTestSupport.balance(ACCOUNT);
        // Only create and start are run, so the loading state can be checked before the window is
        // shown.
        ActivityController<OvernightDepositsActivity> screen = Robolectric.buildActivity(OvernightDepositsActivity.class).create().start();
        OvernightDepositsActivity activity = screen.get();
        // while the deposit's conditions are checked, the progress text stands in the form's place
        assertFalse(visible(activity.findViewById(R.id.edit_text_amount)));
        assertTrue(visible(activity.findViewById(R.id.progress_layout_with_text)));
        // Completing the lifecycle lets the form replace the progress text.
        screen.postCreate(null).resume().visible();
        waitFor("the request form", () -> AppTestSupport.shown(activity, R.id.edit_text_amount));
        assertFalse(AppTestSupport.shown(activity, R.id.progress_layout_with_text));
        type(activity, R.id.edit_text_amount, "100000");
        pickDate(activity, workingDay(45));
        // The confirm button becomes enabled only after the rate and income have been calculated
        // for the amount and date.
        waitFor("the calculation", () -> activity.findViewById(R.id.button_confirm).isEnabled());
        // Only checks that the rate text contains 13.
        assertTrue(((TextView) activity.findViewById(R.id.tv_rate)).getText().toString().contains("13"));
        // interest paid monthly: the "Месяц" chip sets the request's period
        activity.findViewById(R.id.chip_month).performClick();
        idle();
        activity.findViewById(R.id.button_confirm).performClick();
        idle();
        // the app's DIGITAL_SIGN toggle is on: the request goes through the digital-sign dialog
        waitFor("the digital-sign dialog", () -> signDialog(activity.getSupportFragmentManager().getFragments()) != null);
        View sign = signDialog(activity.getSupportFragmentManager().getFragments()).getView();
        ((TextView) sign.findViewById(R.id.etSmsCode)).setText("5678");
        idle();
        // The button becomes enabled once the code has been typed.
        waitFor("the sign button", () -> sign.findViewById(R.id.btnConfirm).isEnabled());
        sign.findViewById(R.id.btnConfirm).performClick();
        // Waits for any drop first, then checks that the drop was exactly the 100000 requested.
        waitFor("the deposit placed", () -> AppTestSupport.balance(ACCOUNT) < before);
        assertEquals(before - 100000, AppTestSupport.balance(ACCOUNT), 0.001);
        JsonObject letter = lastLetter();
        // The letter's dep field must carry the value the server records for this request.
        assertEquals("150", letter.get("dep").getAsString());
        JsonElement placed = null;
        // The last account holding a deposit object is taken as the one just placed.
        for (JsonElement a : BankServer.state().getAsJsonArray("accounts")) if (a.getAsJsonObject().has("deposit")) placed = a;
        // M matches the month chip chosen before confirming.
        assertEquals("M", placed.getAsJsonObject().getAsJsonObject("deposit").get("payout").getAsString());
        // Only checks that some XML text came with the letter.
        assertTrue(letter.get("xml").getAsString().contains("<"));
    }

    @Test
    public void theFormRefusesASmallAmountAndAShortTermForARestrictedTariff() {
        // Opened with a plain intent. setUp has loaded the accounts, but no product has been
        // chosen.
        OvernightDepositsActivity activity = DepositScreens.open(OvernightDepositsActivity.class);
        waitFor("the request form", () -> AppTestSupport.shown(activity, R.id.edit_text_amount));
        // A fractional amount below the minimum sets the amount error on the input layout and
        // keeps confirm disabled.
        type(activity, R.id.edit_text_amount, "0.5");
        TextInputLayout amount = activity.findViewById(R.id.input_layout_amount);
        assertEquals(activity.getString(R.string.deposit_request_amount_error), String.valueOf(amount.getError()));
        assertFalse(activity.findViewById(R.id.button_confirm).isEnabled());

        // the seeded account has tariff 11 and a contract date, and no tariff is on the allowed list
        type(activity, R.id.edit_text_amount, "100000");
        pickDate(activity, workingDay(10));
        idle();
        // The restricted tariff is reported through the most recent dialog, which must show the
        // deposit error message.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotNull(AppTestSupport.withText(dialog.getWindow().getDecorView(), activity.getString(R.string.deposit_error_dialog_message)));
        assertFalse(activity.findViewById(R.id.button_confirm).isEnabled());
    }

    /** Whether the view and every view holding it are visible (before the window shows). */
    private static boolean visible(View view) {
        // Walks from the view through each parent that is itself a View; the window root's parent
        // is not a View, so the loop stops there.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    /** The first working day at least this many days ahead (weekends skipped; the seed's holidays are rare). */
    private static LocalDate workingDay(int days) {
        LocalDate d = LocalDate.now().plusDays(days);
        while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) d = d.plusDays(1);
        return d;
    }

    /** Opens the date picker from the date field, switches it to text input, types the date and confirms. */
    private static void pickDate(FragmentActivity activity, LocalDate date) {
        activity.findViewById(R.id.edit_text_date).performClick();
        waitFor("the date picker", () -> picker(activity) != null);
        MaterialDatePicker<?> picker = picker(activity);
        View root = picker.requireDialog().getWindow().getDecorView();
        // The header toggle switches the picker from calendar mode to text input mode.
        root.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        idle();
        // The text field is found as the first shown EditText in the picker's view tree.
        TextView field = (TextView) focusedText(root);
        // Typed as month/day/four-digit year; the assertion below fails if the picker does not
        // accept the date.
        field.setText(date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        idle();
        View ok = root.findViewById(com.google.android.material.R.id.confirm_button);
        assertTrue("the picker refuses " + date, ok.isEnabled());
        ok.performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first EditText that is shown, or null if there is none.
     */
    private static View focusedText(View root) {
        if (root instanceof android.widget.EditText && root.isShown()) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = focusedText(g.getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    private static MaterialDatePicker<?> picker(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            MaterialDatePicker<?> p = picker(f);
            if (p != null) return p;
        }
        return null;
    }

    private static MaterialDatePicker<?> picker(Fragment f) {
        // A picker counts only once its dialog exists; otherwise the search goes on into the
        // fragment's child fragments.
        if (f instanceof MaterialDatePicker && ((MaterialDatePicker<?>) f).getDialog() != null) return (MaterialDatePicker<?>) f;
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            MaterialDatePicker<?> p = picker(c);
            if (p != null) return p;
        }
        return null;
    }

    /**
     * Depth-first through each fragment's child fragments; a sign dialog counts only once its view
     * has been created.
     */
    private static Fragment signDialog(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragment && f.getView() != null) return f;
            Fragment inner = signDialog(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * The letters array is in order, so its last element is the letter sent most recently.
     */
    private static JsonObject lastLetter() {
        JsonElement last = null;
        for (JsonElement l : BankServer.state().getAsJsonArray("letters")) last = l;
        return last.getAsJsonObject();
    }
}
