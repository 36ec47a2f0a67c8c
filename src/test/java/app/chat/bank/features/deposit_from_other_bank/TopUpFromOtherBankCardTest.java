/*
 * Drives the other-bank card top-up screen in Robolectric against the test bank server, reading
 * the account's server balance before and after each flow. setUp starts the app, signs in and
 * loads accounts into the common store, because open() launches the flow activity straight from
 * its Intent. open() keeps the activity's controller in the flow field so tearDown can destroy it.
 * The second test replaces that controller twice and destroys each earlier one itself. page, field
 * and get stand in for the 3-D Secure page's form, and shows and dialogShows search view trees for
 * visible text.
 */
package app.chat.bank.features.deposit_from_other_bank;

import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankFlowActivity;
import app.chat.bank.testing.AppTestSupport;

import bankserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.diftechsvc.R;

/**
 * Top-up of an account from another bank's card on the redesigned screens, opened with the
 * Intent the product screens build (DepositFromOtherBankFlowActivity.createIntent).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopUpFromOtherBankCardTest {

    /** petrova's card account; her saved card of another bank is 427601******1234 (seed). */
    private static final String CARD_ACCOUNT = "40817810300000003002";

    /**
     * Controller of the most recently built flow activity. Only this one is destroyed in tearDown,
     * so a test that builds another screen destroys the previous controller before reassigning the
     * field.
     */
    private ActivityController<DepositFromOtherBankFlowActivity> flow;

    /**
     * Runs before every test, so each test starts with a fresh app, a signed-in user and the
     * accounts already in the store.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("petrova");
        // The product screens open the top-up with the accounts already in the app's store.
        ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().loadAccounts().blockingAwait();
    }

    @After
    public void tearDown() {
        // JUnit makes a new instance per test, so flow is still null if a test fails before open()
        // is reached.
        if (flow != null) flow.pause().stop().destroy();
    }

    @Test
    public void aSavedCardTopsUpTheAccountThroughThe3DSecurePage() throws Exception {
        // The server balance is read first, so the last assertion checks that exactly the typed
        // amount was added.
        double before = AppTestSupport.balance(CARD_ACCOUNT);
        DepositFromOtherBankFlowActivity screen = open(CARD_ACCOUNT);
        // The saved card's masked number must be visible on the screen before its card is tapped.
        assertTrue(shows(screen.getWindow().getDecorView(), "427601******1234"));

        Dialog sheet = openSavedCard(screen);
        ((TextView) sheet.findViewById(R.id.input)).setText("1500");
        // Lets the sheet react to the typed amount before the top-up button is clicked; the second
        // test shows the button is disabled until an amount is present.
        idle();
        sheet.findViewById(R.id.btnReplenish).performClick();
        idle();

        // The bank's 3-D Secure page, posted to with the form the server handed out, is shown.
        WebView web = screen.findViewById(R.id.webView);
        // page(web) stays null until the WebView has been given HTML. The content check waits for
        // the confirmation page itself, not just any loaded data.
        waitFor("the 3-D Secure page", () -> page(web) != null && page(web).contains("Подтверждение оплаты"));
        // The amount appears with two decimals, so 1500 shows as 1500.00.
        assertTrue(page(web).contains("1500.00"));

        // The user types the code on that page (a Robolectric WebView runs no page: its form is sent here).
        String answer = get(BankServer.baseUrl().replaceAll("/$", "") + "/acs/confirm?MD=" + field(page(web), "MD")
                + "&TermUrl=" + URLEncoder.encode(field(page(web), "TermUrl"), StandardCharsets.UTF_8.name()) + "&code=1111");
        // The server's reply is the failure message, so a refused code shows what the server
        // answered.
        assertTrue(answer, answer.contains("Счёт пополнен"));
        // Balances are doubles, so a 0.001 tolerance is used. For example, 3000 before must become
        // 3000 + 1500 = 4500 after.
        assertEquals(before + 1500, AppTestSupport.balance(CARD_ACCOUNT), 0.001);
    }

    @Test
    public void theAmountIsNeededTheBankDeclinesAndANewCardOpensTheBanksCardPage() throws Exception {
        double before = AppTestSupport.balance(CARD_ACCOUNT);
        DepositFromOtherBankFlowActivity screen = open(CARD_ACCOUNT);
        Dialog sheet = openSavedCard(screen);
        Button replenish = sheet.findViewById(R.id.btnReplenish);
        // With the amount field empty, the button cannot be pressed at all.
        assertFalse("no amount yet", replenish.isEnabled());

        // 5 ₽ is under the bank's limit: its reason is shown as the top-up error.
        ((TextView) sheet.findViewById(R.id.input)).setText("5");
        idle();
        // Any non-empty amount enables the button; the 10 ₽ lower limit is enforced by the bank's
        // declined reply, not by the sheet.
        assertTrue(replenish.isEnabled());
        replenish.performClick();
        idle();
        waitFor("the error", () -> dialogShows("Ошибка пополнения"));
        assertTrue(dialogShows("Сумма пополнения от 10 до 75 000 ₽"));
        // The declined top-up must leave the balance unchanged.
        assertEquals(before, AppTestSupport.balance(CARD_ACCOUNT), 0.001);
        // Destroyed here because open() overwrites flow with a new controller.
        flow.pause().stop().destroy();

        // A new card: the bank's card page (csMobCardEncrypt) opens in the web view.
        screen = open(CARD_ACCOUNT);
        screen.findViewById(R.id.deposit_from_other_bank_open_card_action).performClick();
        idle();
        WebView web = screen.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        // Unlike the 3-D Secure page, which is loaded as HTML data, the card page is loaded by
        // URL, so the shadow's last loaded URL is polled.
        waitFor("the card page", () -> shadow.getLastLoadedUrl() != null);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().contains("do=csMobNewCard"));
        flow.pause().stop().destroy();

        // An account the app does not hold.
        flow = Robolectric.buildActivity(DepositFromOtherBankFlowActivity.class,
                DepositFromOtherBankFlowActivity.createIntent(ApplicationProvider.getApplicationContext(), "40817810999999999999")).setup();
        idle();
        // The account number is not in the store, so the flow reports an error dialog. flow now
        // holds this controller, so tearDown destroys it.
        waitFor("the error", () -> dialogShows("Account is null"));
    }

    /**
     * setup() takes the activity through create, start, resume and visible, then waits until the
     * saved-card list has at least one item.
     */
    private DepositFromOtherBankFlowActivity open(String account) {
        Context context = ApplicationProvider.getApplicationContext();
        flow = Robolectric.buildActivity(DepositFromOtherBankFlowActivity.class,
                DepositFromOtherBankFlowActivity.createIntent(context, account)).setup();
        DepositFromOtherBankFlowActivity screen = flow.get();
        RecyclerView cards = screen.findViewById(R.id.rvRecentCards);
        waitFor("the saved cards", () -> cards != null && cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        // The list is measured and laid out by hand at 1080 px wide and at most 1920 px high.
        // RecyclerView creates its view holders only at layout, so without this
        // findViewHolderForAdapterPosition(0) in openSavedCard would find nothing.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cards.layout(0, 0, 1080, cards.getMeasuredHeight());
        return screen;
    }

    /** Taps the first saved card: its sheet with the amount opens. */
    private static Dialog openSavedCard(DepositFromOtherBankFlowActivity screen) {
        RecyclerView cards = screen.findViewById(R.id.rvRecentCards);
        // Clicks the card frame inside the first item, not the item root.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flCard).performClick();
        idle();
        waitFor("the card's sheet", () -> dialogShows("427601******1234"));
        // The wait above confirmed that the latest dialog shows the card number, so the latest
        // dialog is the card's sheet.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the HTML from the last loadDataWithBaseURL call, or null if the WebView has not been
     * given any data yet.
     */
    private static String page(WebView web) {
        ShadowWebView.LoadDataWithBaseURL last = shadowOf(web).getLastLoadDataWithBaseURL();
        return last == null ? null : last.data;
    }

    /**
     * Matches a name attribute immediately followed by a double-quoted value attribute. For
     * example, name="MD" value="abc" yields abc. The name is inserted into the pattern as is, and
     * a missing field fails the test with the field's name as the message.
     */
    private static String field(String html, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\" value=\"([^\"]*)\"").matcher(html);
        assertTrue(name, m.find());
        return m.group(1);
    }

    /**
     * Sends a plain GET request and returns the body decoded as UTF-8.
     * HttpURLConnection.getInputStream throws for error statuses such as 404 or 500, which fails
     * the test.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Only the most recent dialog is searched, and only while it is showing.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first substring search. A matching TextView counts only if it is shown; if it is
     * hidden, the search moves on to its siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
