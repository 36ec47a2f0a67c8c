/*
 * Covers the counterparty list of an account. open signs a user in, loads the accounts through
 * PaymentMissionScreens, starts PaymentMissionContractorsActivity with the account number extra
 * and lets pending work finish. Rows and their texts come from PaymentMissionScreens helpers, and
 * server-side rows are counted with count(table, field, value). One test deletes a selected
 * counterparty. The other checks the refusal when nothing is selected, and the description shown
 * for an account with no counterparties.
 */
package app.chat.bank.features.paymentmissions;

import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.count;
import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.row;
import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.rows;
import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.text;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.payment_missions.contractors.mvp.PaymentMissionContractorsActivity;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** The counterparties of an organisation's account (ulView / ulDel ib_user_pp_cont). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ContractorsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    /** Opens the counterparties with the intent the legal-entity account card builds. */
    private static Activity open(String login, String account) {
        AppTestSupport.signIn(login);
        // The accounts are loaded before the activity is built, so they are in place when the
        // screen starts.
        PaymentMissionScreens.loadAccounts();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaymentMissionContractorsActivity.class)
                .putExtra("PaymentMissionContractorsActivity.EXTRA_ACCOUNT_NUMBER", account);
        Activity activity = Robolectric.buildActivity(PaymentMissionContractorsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void counterpartiesAreListedAndOneIsDeleted() {
        Activity activity = open("ivanov", "40702810900000001001");
        waitFor("the counterparties", () -> rows(activity) == 2);
        View first = row(activity, 0);
        assertEquals("ООО «Снабженец»", text(first, R.id.contractor));
        assertEquals("7723456782", text(first, R.id.inn));
        assertEquals("40702810000000000777 в ПАО Сбербанк", text(first, R.id.account));

        // The row's checkbox is ticked first, because the delete menu item acts on the selected
        // rows.
        first.findViewById(R.id.checkbox).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // The test waits for any toast to appear and then checks its text.
        waitFor("the delete answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Контрагент удален успешно", ShadowToast.getTextOfLatestToast());
        // For abs_id "101" the server held 2 counterparties, as the next test confirms, so exactly
        // 1 must remain.
        assertEquals(1, count("counterparties", "abs_id", "101"));
        // The list refreshes from the server after the delete, so the test waits for it to drop to
        // one row.
        waitFor("the list without it", () -> rows(activity) == 1);
    }

    @Test
    public void deleteNeedsASelectionAndAnEmptyListShowsTheDescription() {
        Activity activity = open("ivanov", "40702810900000001001");
        waitFor("the counterparties", () -> rows(activity) == 2);
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        idle();
        // With nothing ticked, delete only shows a toast.
        assertEquals("Вы не выбрали платежи", ShadowToast.getTextOfLatestToast());
        // The server still holds both counterparties.
        assertEquals(2, count("counterparties", "abs_id", "101"));

        // A second screen is opened in the same test, for sidorov's account, where the server
        // returns no counterparties.
        Activity empty = open("sidorov", "40702810800000004001");
        waitFor("the empty answer", () -> empty.findViewById(R.id.description).getVisibility() == View.VISIBLE);
        // The test asserts no rows, without requiring the count to be exactly zero.
        assertTrue(rows(empty) <= 0);
    }
}
