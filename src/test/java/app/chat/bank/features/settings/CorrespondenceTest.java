/*
 * Opens CorrespondenceActivity with the intent its IntentFactory builds, either on the letter list
 * or on a new-letter form. Sending is checked through BankServer's state, where the letters array
 * holds each letter that reached the bank. createController first loads the accounts and locals
 * the form offers, then builds the form and waits for it. chooseAccountAndDepartment fills both
 * pickers by tapping their first rows, and ChangeCredentialsTest.sign() completes a send. A wrong
 * code and an unfilled form each leave the bank's letters without the new one.
 */
package app.chat.bank.features.settings;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.correspondence.flow.CorrespondenceActivity;
import app.chat.bank.features.correspondence.flow.StartScreen;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.departments.DepartmentsFragment;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragment;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** Correspondence with the bank, opened with the intent the app builds (list first). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CorrespondenceTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    @Test
    public void listShowsLettersToAndFromTheBank() {
        // StartScreen.LIST opens straight on the letters, and both letter texts must show there.
        Activity screen = Robolectric.buildActivity(CorrespondenceActivity.class,
                CorrespondenceActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), StartScreen.LIST)).setup().get();
        waitFor("the letters", () -> SettingsScreens.shownText(screen, "Справка об оборотах подготовлена"));
        assertTrue(SettingsScreens.shownText(screen, "Прошу предоставить справку об оборотах"));
    }

    @Test
    public void signedLetterReachesTheBankAndTheNextLetterStartsAfresh() {
        // The controller is kept so the first screen can be torn down completely before the next
        // form is built.
        ActivityController<CorrespondenceActivity> first = createController();
        FragmentActivity screen = first.get();
        chooseAccountAndDepartment(screen);
        type(screen, R.id.message, "Прошу выслать акт сверки за квартал");
        click(screen, R.id.sendButton);
        ChangeCredentialsTest.sign();
        // The letter is looked for in the server state first, and only then is the success screen
        // awaited.
        waitFor("the letter at the bank", () -> letterBodies().contains("Прошу выслать акт сверки за квартал"));
        waitFor("the letter's success screen", () -> AppTestSupport.shown(screen, R.id.doneButton));
        click(screen, R.id.doneButton);
        // Done finishes the activity.
        assertTrue(screen.isFinishing());
        // Pausing, stopping and destroying the finished screen means the next form is created from
        // scratch rather than resumed, so anything it shows would have to come from state outside
        // the activity.
        first.pause().stop().destroy();

        // the new form shows no account, department or text, and sends none of the last letter's
        FragmentActivity next = createScreen();
        // Reset so the toast read below can only be the one raised by this tap.
        ShadowToast.reset();
        click(next, R.id.sendButton);
        assertEquals(next.getString(R.string.correspondence_not_filled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeShowsTheErrorAndItsCloseEndsTheForm() {
        FragmentActivity screen = createScreen();
        chooseAccountAndDepartment(screen);
        type(screen, R.id.message, "Письмо с неверным кодом");
        click(screen, R.id.sendButton);
        // Unlike sign(), this waits only for the code field, so the test can type a code of its
        // own.
        waitFor("the sign dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.etSmsCode) != null);
        Dialog sign = ShadowDialog.getLatestDialog();
        ((TextView) sign.findViewById(R.id.etSmsCode)).setText("1111");
        AppTestSupport.idle();
        sign.findViewById(R.id.btnConfirm).performClick();
        AppTestSupport.idle();
        // The error is a different dialog from the sign dialog, told apart by its close button.
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != sign && ShadowDialog.getLatestDialog().findViewById(R.id.btnClose) != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Неверный код подтверждения", ((TextView) error.findViewById(R.id.tvMessage)).getText().toString());
        error.findViewById(R.id.btnClose).performClick();
        AppTestSupport.idle();
        // Closing the error ends the whole form, and the letter is not among the bank's letters.
        assertTrue(screen.isFinishing());
        assertFalse(letterBodies().contains("Письмо с неверным кодом"));
    }

    @Test
    public void sendNeedsAccountDepartmentAndText() {
        FragmentActivity screen = createScreen();
        // The letter count before any send; it must be the same after the three refused taps.
        int letters = letterBodies().size();
        click(screen, R.id.sendButton);
        assertEquals(screen.getString(R.string.correspondence_not_filled), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.message, "Текст без счёта и подразделения");
        // Reset so each later assertion sees only the toast from the next tap.
        ShadowToast.reset();
        click(screen, R.id.sendButton);
        assertEquals(screen.getString(R.string.correspondence_not_filled), ShadowToast.getTextOfLatestToast());
        chooseAccountAndDepartment(screen);
        // Account and department are chosen but the text is cleared: the third case of a missing
        // field.
        type(screen, R.id.message, "");
        ShadowToast.reset();
        click(screen, R.id.sendButton);
        assertEquals(screen.getString(R.string.correspondence_not_filled), ShadowToast.getTextOfLatestToast());
        assertEquals(letters, letterBodies().size());
    }

    private static FragmentActivity createScreen() {
        return createController().get();
    }

    /**
     * Loads both stores with blockingAwait so the account and department lists are ready before
     * the form opens; the form's pickers read from them.
     */
    private static ActivityController<CorrespondenceActivity> createController() {
        // The accounts offered are those the products tab loaded (accountsList back/xxi/rbs).
        app.chat.bank.ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().loadAccounts().blockingAwait();
        // The departments come from the locals the products tab loads (DeclinedPaymentsInteractor).
        app.chat.bank.ChatApplication.getInstance().getAppComponent().getAppComponent().getCacheStore().loadLocals(false).blockingAwait();
        // setup() runs create, start and resume, and the form counts as ready once sendButton
        // shows.
        ActivityController<CorrespondenceActivity> controller = Robolectric.buildActivity(CorrespondenceActivity.class,
                CorrespondenceActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), StartScreen.CREATE)).setup();
        waitFor("the new letter form", () -> AppTestSupport.shown(controller.get(), R.id.sendButton));
        return controller;
    }

    /** Picks the first account in the account dialog and the first department in the sheet. */
    private static void chooseAccountAndDepartment(FragmentActivity screen) {
        click(screen, R.id.accountEmpty);
        // find returns the dialog only once its view exists, so the requireView call below cannot
        // throw.
        waitFor("the account dialog", () -> find(screen, AccountSelectorDialogFragment.class) != null);
        clickFirstRow(find(screen, AccountSelectorDialogFragment.class).requireView(), R.id.recycler_view_accounts);
        waitFor("the chosen account", () -> AppTestSupport.shown(screen, R.id.accountName));
        // TextLabelButton takes its click on the row it holds.
        ((android.view.ViewGroup) screen.findViewById(R.id.department)).getChildAt(0).performClick();
        AppTestSupport.idle();
        waitFor("the department sheet", () -> find(screen, DepartmentsFragment.class) != null);
        View sheet = find(screen, DepartmentsFragment.class).requireView();
        clickFirstRow(sheet, R.id.recyclerView);
        // The chosen name is read from the sheet before confirming, so the form can then be
        // checked for the same text.
        String department = ((android.widget.TextView) sheet.findViewById(R.id.departmentName)).getText().toString();
        // the sheet's "Выбрать" confirms the choice, which the form then shows
        android.widget.Button confirm = sheet.findViewById(R.id.departments_confirm_button);
        assertEquals(screen.getString(R.string.label_select), confirm.getText().toString());
        confirm.performClick();
        AppTestSupport.idle();
        waitFor("the chosen department on the form", () -> SettingsScreens.shownText(screen, department));
    }

    private static void clickFirstRow(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        // Measuring and layout run inside the wait on every poll, because rows become children
        // only after a layout pass and the adapter may fill later; an exact height of 2000 pixels
        // leaves room for many rows.
        waitFor("the rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            return list.getChildCount() > 0;
        });
        // Child 0 is the first row laid out, which is adapter position 0 while the list is not
        // scrolled.
        list.getChildAt(0).performClick();
        AppTestSupport.idle();
    }

    private static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) {
        return find(screen.getSupportFragmentManager(), type);
    }

    /**
     * Searches depth-first through each fragment and then its children, returning the first
     * instance of the type whose view exists, or null. A viewless match is skipped, but its
     * children are still searched.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static java.util.List<String> letterBodies() {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Fails with an exception if the server state has no letters array or a letter has no
        // body.
        for (JsonElement l : BankServer.state().getAsJsonArray("letters")) out.add(l.getAsJsonObject().get("body").getAsString());
        return out;
    }
}
