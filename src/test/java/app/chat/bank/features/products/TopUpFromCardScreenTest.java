/*
 * Walks a card-account top-up through a chain of activities that Robolectric records but does not
 * run. Each screen is built with buildActivity(...).setup() from the intent the previous one
 * started, found by waitForStarted. openSavedCard reaches the amount sheet of the first saved
 * card, and pay types an amount and opens the card page. From there a test either completes the
 * confirmation by calling the server's confirm address and handing its redirect to the WebView
 * client, or stops at the bank's decline. The balance read before and after shows whether the
 * money arrived.
 */
package app.chat.bank.features.products;

import static app.chat.bank.features.products.ProductDetailScreens.showsText;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.products.detail.card.CardProductActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.ReplenishmentActivity;
import app.chat.bank.ui.activities.cardstandart.CardstandartActivity;
import app.chat.bank.ui.activities.cardstandart.WebViewCardStandart;

import bankserver.BankServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.diftechsvc.R;

/**
 * The top-up from another bank's card as this build runs it (the redesign flag is off): from the
 * card screen's top-up tile through the legacy top-up screens (CardstandartActivity, its amount
 * sheet, WebViewCardStandart) to the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopUpFromCardScreenTest {

    /**
     * The card account that every test tops up; setUp chooses it so the card product screen opens
     * on it.
     */
    private static final String CARD = "40817810300000003002";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("petrova");
        ProductDetailScreens.choose(CARD);
    }

    /** The card screen's top-up tile, the top-up from another bank's card, its first saved card: its amount sheet. */
    private static CardstandartActivity openSavedCard() {
        CardProductActivity card = ProductTiles.product(CardProductActivity.class);
        ReplenishmentActivity ways = ProductTiles.tap(card, R.id.deposit, ReplenishmentActivity.class);
        RecyclerView list = ways.findViewById(R.id.recycler_view);
        // Under Robolectric the list gets no size from a window, so it is measured and laid out by
        // hand before its rows exist as child views.
        layOut(list);
        // Found by partial text, then climbed to the nearest clickable ancestor because the label
        // itself takes no click; if no row matches, text() returns null and the climb throws.
        View row = text(list, "с карты");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        idle();
        // The top-up screen is built here from the intent the ways screen started, since
        // Robolectric does not launch it.
        CardstandartActivity topUp = Robolectric.buildActivity(CardstandartActivity.class,
                AppTestSupport.waitForStarted(ways, CardstandartActivity.class)).setup().get();

        RecyclerView cards = topUp.findViewById(R.id.recycler_view);
        waitFor("the saved card", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        layOut(cards);
        // Tapping the foreground of row 0 opens the amount sheet, which pay() later picks up as
        // the latest dialog.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_foreground).performClick();
        idle();
        return topUp;
    }

    @Test
    public void aSavedCardTopsUpTheCardAccountToTheResultScreen() throws Exception {
        double before = AppTestSupport.balance(CARD);
        WebViewCardStandart web = pay(openSavedCard(), "1500");
        WebView view = web.findViewById(R.id.webView);
        // The page arrives through loadDataWithBaseURL, and page() reads it back from the shadow.
        waitFor("the 3-D Secure page", () -> page(view) != null && page(view).contains("Подтверждение оплаты"));

        // The code is typed on the bank's page (a Robolectric WebView runs no page: its form is sent
        // here); the page then sends the WebView to the return address, which the screen reads.
        HttpURLConnection confirm = (HttpURLConnection) new URL(BankServer.baseUrl().replaceAll("/$", "") + "/acs/confirm?MD="
                + field(page(view), "MD") + "&TermUrl=" + URLEncoder.encode(field(page(view), "TermUrl"), StandardCharsets.UTF_8.name())
                + "&code=1111").openConnection();
        // Redirects are not followed, so the Location header, the return address with its success
        // flag, can be read. Before that, the trailing slash of the base URL is stripped so the
        // path joins with a single slash, and TermUrl is URL-encoded because it is itself an
        // address.
        confirm.setInstanceFollowRedirects(false);
        String returnUrl = confirm.getHeaderField("Location");
        assertTrue(returnUrl, returnUrl.contains("success=1"));
        // Handing the return address to the screen's own WebViewClient is what makes
        // WebViewCardStandart read the outcome and start the result screen.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, returnUrl);
        idle();

        OperationResultActivity result = Robolectric.buildActivity(OperationResultActivity.class,
                AppTestSupport.waitForStarted(web, OperationResultActivity.class)).setup().get();
        waitFor("the result", () -> showsText(result, "Средства будут зачислены в течение нескольких рабочих дней."));
        // The 0.001 delta absorbs rounding in the double balances; for example, a balance of 10000
        // before must read 11500 after.
        assertEquals(before + 1500, AppTestSupport.balance(CARD), 0.001);
    }

    @Test
    public void theAmountIsNeededAndTheBanksDeclineEndsOnTheResultScreen() throws Exception {
        double before = AppTestSupport.balance(CARD);
        CardstandartActivity topUp = openSavedCard();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Pay with an empty amount only raises the toast and starts nothing, so pay() below reuses
        // this same sheet.
        sheet.findViewById(R.id.pay).performClick();
        idle();
        assertEquals("Вы не указали сумму", ShadowToast.getTextOfLatestToast());

        // 5 ₽ is under the bank's limit: no 3-D Secure page, the result screen tells why.
        WebViewCardStandart web = pay(topUp, "5");
        OperationResultActivity result = Robolectric.buildActivity(OperationResultActivity.class,
                AppTestSupport.waitForStarted(web, OperationResultActivity.class)).setup().get();
        waitFor("the bank's reason", () -> showsText(result, "Сумма пополнения от 10 до 75 000 ₽"));
        // The balance is unchanged because the declined 5 ₽ never reaches the account.
        assertEquals(before, AppTestSupport.balance(CARD), 0.001);
    }

    @Test
    public void anAmountWithADecimalCommaReachesTheBanksPage() throws Exception {
        WebViewCardStandart web = pay(openSavedCard(), "1500,50");
        WebView view = web.findViewById(R.id.webView);
        // The comma typed in the amount reaches the page as a dot: 1500,50 shows as 1500.50.
        waitFor("the 3-D Secure page", () -> page(view) != null && page(view).contains("сумма 1500.50 ₽"));
    }

    /** Types the amount into the open amount sheet and taps pay: the card page it opens. */
    private static WebViewCardStandart pay(CardstandartActivity topUp, String amount) {
        // Takes the latest dialog as the amount sheet, so this must run while no other dialog has
        // opened after it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.account_amount)).setText(amount);
        // Runs queued main-looper work so the typed amount is taken in before pay is tapped.
        idle();
        sheet.findViewById(R.id.pay).performClick();
        idle();
        return Robolectric.buildActivity(WebViewCardStandart.class,
                AppTestSupport.waitForStarted(topUp, WebViewCardStandart.class)).setup().get();
    }

    private static void layOut(RecyclerView list) {
        // Uses a fixed width of 1080 pixels and a height of at most 1920, so only rows that fit in
        // that height become child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the string, or null
     * when none does.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String page(WebView web) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL last = shadowOf(web).getLastLoadDataWithBaseURL();
        // Null until the WebView has been given data, which is why the waiting lambdas check for
        // null before calling contains.
        return last == null ? null : last.data;
    }

    private static String field(String html, String name) {
        // Reads the value of a hidden form field such as MD. The name goes into the pattern as is,
        // so it must contain no regex metacharacters. A page without the field fails the
        // assertion, with the field's name as the message.
        Matcher m = Pattern.compile("name=\"" + name + "\" value=\"([^\"]*)\"").matcher(html);
        assertTrue(name, m.find());
        return m.group(1);
    }
}
