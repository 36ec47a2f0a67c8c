package app.chat.bank.features.products;

import static app.chat.bank.features.products.ProductScreens.showsText;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.chat.bank.features.main.MainActivity;
import app.chat.bank.features.sfm.flow.SfmData;
import app.chat.bank.features.sfm.flow.SfmFlowActivity;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/**
 * Products and balances, organisation choice, the end of the sign-in (it lands on them), and what
 * the products open: the change of login and pay password asked for, an offer, the
 * tariff offer of the first launch and the financial-monitoring restrictions.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp") // a tall screen, so the list makes a row for every product
public class ProductsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @Test
    public void signInEndsOnTheMainScreenWithTheProductsAndBalances() {
        Activity main = AppTestSupport.signInToMain("petrova").get();
        View screen = main.getWindow().getDecorView();
        waitFor("the accounts and their balances", () -> showsText(screen, "Текущий счёт"));
        assertTrue(showsText(screen, "85 000"));
        assertTrue(AppTestSupport.shown(main, R.id.bottomNavigationView));
    }

    /** Back on Продукты from Настройки and Общение (by the tab or the back key), only the products tab's screen is attached; the other tabs stay away. */
    @Test
    public void backOnTheProductsTabOnlyTheProductsShow() {
        MainActivity main = AppTestSupport.signInToMain("petrova").get();
        AppTestSupport.click(main, R.id.settings_flow_nav_graph);
        waitFor("the settings tab", () -> attachedTabs(main).equals(java.util.Collections.singletonList("bottomNavigation#4")));
        AppTestSupport.click(main, R.id.communicationNavNavigation);
        waitFor("the communication tab", () -> attachedTabs(main).equals(java.util.Collections.singletonList("bottomNavigation#2")));
        AppTestSupport.click(main, R.id.products_flow_nav_graph);
        waitFor("the products tab", () -> !attachedTabs(main).contains("bottomNavigation#2"));
        assertEquals(java.util.Collections.singletonList("bottomNavigation#0"), attachedTabs(main));

        // The back key on Настройки goes back to Продукты; the app stays.
        AppTestSupport.click(main, R.id.settings_flow_nav_graph);
        waitFor("the settings tab", () -> attachedTabs(main).equals(java.util.Collections.singletonList("bottomNavigation#4")));
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor("the products tab", () -> attachedTabs(main).equals(java.util.Collections.singletonList("bottomNavigation#0")));
        assertFalse(main.isFinishing());
    }

    /** The tags of the tab hosts MainActivity's tab bar has attached. */
    private static java.util.List<String> attachedTabs(MainActivity main) {
        java.util.List<String> tags = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment tab : host.getChildFragmentManager().getFragments()) {
                if (tab.getTag() != null && tab.getTag().startsWith("bottomNavigation#") && !tab.isDetached()) tags.add(tab.getTag());
            }
        }
        return tags;
    }

    @Test
    public void aUserOfSeveralOrganisationsChoosesOneAndSeesOnlyItsAccounts() {
        // With two organisations and none chosen yet, the choice opens by itself.
        Activity main = AppTestSupport.signInToMain("ivanov").get();
        View screen = main.getWindow().getDecorView();
        waitFor("the organisation choice", () -> ProductScreens.dialogShows("ИП Иванов"));
        ProductScreens.clickDialogText("Ромашка");
        waitFor("the accounts of ООО «Ромашка»", () -> showsText(screen, "Бизнес-карта"));
        assertTrue(showsText(screen, "Ромашка"));
        assertFalse(showsText(screen, "Расчётный счёт ИП"));

        // The title opens the choice again; the other organisation replaces the list.
        AppTestSupport.click(main, R.id.selector);
        waitFor("the organisation choice", () -> ProductScreens.dialogShows("ИП Иванов"));
        ProductScreens.clickDialogText("ИП Иванов");
        waitFor("the accounts of the sole proprietor", () -> showsText(screen, "Расчётный счёт ИП"));
        assertFalse(showsText(screen, "Бизнес-карта"));
    }

    /** The restrictions flow the products tab starts (SfmFlowActivity) with what it found. */
    private static SfmData restrictions(Activity main) {
        Intent started = AppTestSupport.waitForStarted(main, SfmFlowActivity.class);
        return (SfmData) started.getExtras().get("EXTRA_SFM_DATA");
    }

    @Test
    public void theFirstLaunchOfABusinessOnCorporateClientOffersTheTariffChange() {
        // morozova (client group 2) has isFirstTime on the "oper" account of accountsList how=back
        assertTrue(restrictions(AppTestSupport.signInToMain("morozova").get()).isNeedShowTariffs());
    }

    @Test
    public void declinedPaymentsAndARestrictedOrganisationOpenTheRestrictions() {
        Activity main = AppTestSupport.signInToMain("zaitsev").get();
        SfmData found = restrictions(main);
        assertFalse(found.isNeedShowTariffs());
        assertEquals("Дельта", found.getRestrictedOrganizations().get(0).getShortName());
        assertEquals(1, found.getDeclinedPaymentsAccounts().size());
        waitFor("the restrictions widget", () -> showsText(main.getWindow().getDecorView(), main.getString(R.string.products_sfm_restrictions_title)));
    }

    @Test
    public void theChangeOfLoginAndPayPasswordAskedForAndAnOfferShowAmongTheProducts() {
        // lebedev's own flags (changeLogin, changePwd) come on the "oper" account of accountsList how=back
        Activity main = AppTestSupport.signInToMain("lebedev").get();
        View screen = main.getWindow().getDecorView();
        waitFor("the organisation choice", () -> ProductScreens.dialogShows("Бета"));
        ProductScreens.clickDialogText("Альтаир");
        waitFor("the change-login widget", () -> showsText(screen, main.getString(R.string.warning_login_and_password_title)));

        // the offer (accType offers) opens the invitation of an entrepreneur
        View offer = AppTestSupport.withText(screen, "Пригласите предпринимателя");
        while (!offer.isClickable()) offer = (View) offer.getParent();
        offer.performClick();
        waitFor("the invitation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.shareLink) != null);
    }
}
