/*
 * Checks the instalment card's product screen, its about and schedule screens, the empty schedule
 * of a card without instalments, and blocking the card across a screen rotation. choose also fills
 * the BindingPair that the detail screens read. Detail screens are reached through
 * ProductTiles.tap, which waits for the tile to start its screen and then builds that screen from
 * the started intent.
 */
package app.chat.bank.features.products;

import static app.chat.bank.features.products.ProductDetailScreens.server;
import static app.chat.bank.features.products.ProductDetailScreens.showsText;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.products.detail.credit.halva.HalvaProductActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.credit.about.HalvaAboutActivity;
import app.chat.bank.ui.activities.credit.graph.HalvaGraphActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** An instalment card's details and its debt schedule, opened from the instalment-card screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InstalmentCardTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("petrova");
    }

    @Test
    public void theCardDetailsAndTheInstalmentScheduleAreShown() throws Exception {
        ProductDetailScreens.choose("40817810500000003006");
        HalvaProductActivity card = ProductTiles.product(HalvaProductActivity.class);
        // the first payment is still ahead (the stand-in dates it from today), not overdue
        waitFor("the days to the first payment", () -> showsText(card, "осталось"));
        // The about and schedule screens are both opened from the same card screen; tap idles for
        // 600 ms before each tap.
        HalvaAboutActivity about = ProductTiles.tap(card, R.id.container_about_credit, HalvaAboutActivity.class);
        waitFor("the card", () -> showsText(about, "Карта рассрочки"));

        HalvaGraphActivity graph = ProductTiles.tap(card, R.id.container_repayment_schedule, HalvaGraphActivity.class);
        RecyclerView list = graph.findViewById(R.id.recycler_view);
        // The adapter is attached only after the schedule arrives, so a null adapter and an empty
        // list both mean it is not loaded yet.
        waitFor("the schedule", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Only a lower bound of three rows is checked, not an exact count.
        assertTrue(list.getAdapter().getItemCount() >= 3);
        // each row shows the sum due then (payAmount)
        waitFor("the sums due", () -> showsText(graph, "500,00 ₽"));
    }

    @Test
    public void aCardWithoutInstalmentsHasAnEmptySchedule() throws Exception {
        // A card whose server record has no instalments.
        ProductDetailScreens.choose("40817810300000003002");
        HalvaGraphActivity graph = ProductScreens.open(HalvaGraphActivity.class);
        waitFor("the empty schedule", () -> showsText(graph, "График платежей пуст"));
        RecyclerView list = graph.findViewById(R.id.recycler_view);
        // A missing adapter counts as zero rows.
        assertEquals(0, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }

    @Test
    public void theBlockIsConfirmedOnTheScreenTurnedWhileItWasAsked() throws Exception {
        // Blocking must be signed, so SMS is left as the only factor first.
        ProductDetailScreens.signWithSmsOnly("petrova");
        ProductDetailScreens.choose("40817810500000003006");
        // The screen is recreated between the block tap and the handling of the server's answer;
        // the confirmation must still appear on the new screen.
        ProductDetailScreens.blockOnTurnedScreen(HalvaProductActivity.class);
        // The block reaches the server: the card's cardStat becomes LCK.
        assertEquals("LCK", server("accounts", "account", "40817810500000003006").get("cardStat").getAsString());
    }
}
