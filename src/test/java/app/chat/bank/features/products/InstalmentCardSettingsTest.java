/*
 * Checks that choosing loan resources on the instalment-card settings screen sets the card's
 * cardPayPriority to "loan" at the server, once signed. setUp leaves SMS as the only signing
 * factor, so that sign can confirm with a typed code.
 */
package app.chat.bank.features.products;

import static app.chat.bank.features.products.ProductDetailScreens.server;
import static org.junit.Assert.assertEquals;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.HalvaSettingsActivity;
import app.chat.bank.ui.activities.OperationResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** Which money an instalment card spends first (conf switchPWHalva, signed). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InstalmentCardSettingsTest {

    /**
     * The instalment card's number in the server's accounts list.
     */
    private static final String CARD = "40817810500000003006";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("petrova");
        ProductDetailScreens.signWithSmsOnly("petrova");
    }

    @Test
    public void theCardSpendsTheLoanFirstOnceSigned() throws Exception {
        ProductDetailScreens.choose(CARD);
        HalvaSettingsActivity screen = ProductScreens.open(HalvaSettingsActivity.class);
        AppTestSupport.click(screen, R.id.loan_resources);
        // sign waits for the confirm dialog that the tap raises, types the code and taps the sign
        // button.
        ProductDetailScreens.sign(screen, "5678");

        AppTestSupport.waitForStarted(screen, OperationResultActivity.class);
        // The record is read after the result screen starts.
        assertEquals("loan", server("accounts", "account", CARD).get("cardPayPriority").getAsString());
    }
}
