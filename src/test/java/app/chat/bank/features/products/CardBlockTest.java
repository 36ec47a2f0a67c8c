/*
 * Blocks and unblocks one card from its card screen, signing with an SMS code, and checks the card
 * status on the test server afterwards. toggle() waits until the card's tile shows the action that
 * fits the current state, presses the block container and signs. The same container serves both
 * directions. The last test confirms the block on a screen that is turned during the request.
 */
package app.chat.bank.features.products;

import static app.chat.bank.features.products.ProductDetailScreens.server;
import static app.chat.bank.features.products.ProductDetailScreens.showsText;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import app.chat.bank.products.detail.card.CardProductActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** Blocking and unblocking a card from its card screen (conf cardBlock / cardUnBlock, signed). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CardBlockTest {

    /**
     * The card's account, used by every test here.
     */
    private static final String CARD = "40817810300000003002";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("petrova");
        // Signing is set to the SMS code only, so sign() can enter a single code.
        ProductDetailScreens.signWithSmsOnly("petrova");
    }

    /**
     * The tile text names the action the screen offers, so waiting for it also checks that the
     * card state has loaded.
     */
    private static CardProductActivity toggle(String tile) throws Exception {
        ProductDetailScreens.choose(CARD);
        CardProductActivity screen = ProductTiles.product(CardProductActivity.class);
        waitFor("the card's tile", () -> showsText(screen, tile));
        AppTestSupport.click(screen, R.id.container_block_card);
        ProductDetailScreens.sign(screen, "5678");
        return screen;
    }

    @Test
    public void theSignedBlockLocksTheCard() throws Exception {
        CardProductActivity screen = toggle("Заблокировать");
        // The result screen is built from the intent the card screen started, and its message is
        // then checked.
        OperationResultActivity result = Robolectric.buildActivity(OperationResultActivity.class,
                AppTestSupport.waitForStarted(screen, OperationResultActivity.class)).setup().get();
        waitFor("the result", () -> showsText(result, "Карта успешно заблокирована"));
        // The server keeps the new status: "LCK" once the card is blocked.
        assertEquals("LCK", server("accounts", "account", CARD).get("cardStat").getAsString());
    }

    @Test
    public void aBlockedCardIsUnblocked() throws Exception {
        // The card starts locked, so its tile offers unblocking and the same toggle sets the
        // status back to "ACT".
        server("accounts", "account", CARD).addProperty("cardStat", "LCK");
        CardProductActivity screen = toggle("Разблокировать");
        AppTestSupport.waitForStarted(screen, OperationResultActivity.class);
        assertEquals("ACT", server("accounts", "account", CARD).get("cardStat").getAsString());
    }

    @Test
    public void theBlockIsConfirmedOnTheScreenTurnedWhileItWasAsked() throws Exception {
        ProductDetailScreens.choose(CARD);
        // The block is asked for and then confirmed after the screen is turned; success is judged
        // only by the status the server ends up with.
        ProductDetailScreens.blockOnTurnedScreen(CardProductActivity.class);
        assertEquals("LCK", server("accounts", "account", CARD).get("cardStat").getAsString());
    }
}
