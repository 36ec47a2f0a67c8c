package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.enums.MomentumCategory;
import app.chat.bank.ui.activities.momentum.MomentumFormActivity;
import app.chat.bank.ui.activities.momentum.MomentumServiceActivity;
import app.chat.bank.ui.dialogs.RegionDialog;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** Service payment rules: the provider's field validators, the server's check of the subscriber, funds, phone numbers sent without +7; the region filter. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ServicePaymentRulesTest {

    private static final String CARD = "40817810300000003002";

    @Before
    public void setUp() throws Exception {
        ServicePaymentScreens.signIn("petrova");
    }

    private static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fieldsSubscriberAndFundsAreChecked() {
        MomentumFormActivity form = ServicePaymentScreens.form(MomentumCategory.MUNICIPAL, "Мосэнергосбыт");
        ServicePaymentScreens.payFrom(form, CARD);
        double before = balance(CARD);

        // each field is checked by the validators the provider's form carries; all messages at once
        ServicePaymentScreens.fill(form, 0, "12345");
        click(form, R.id.next);
        waitForToast("Лицевой счёт — 10 цифр\nУкажите сумму платежа в рублях\n");
        assertEquals("Лицевой счёт — 10 цифр", ServicePaymentScreens.field(form, 0).getError().toString());
        assertEquals("Укажите сумму платежа в рублях", ServicePaymentScreens.field(form, 1).getError().toString());

        // well-formed, but the provider has no such subscriber: the server's refusal is shown
        ServicePaymentScreens.fill(form, 0, "0000000000");
        ServicePaymentScreens.fill(form, 1, "100");
        click(form, R.id.next);
        waitForToast("Абонент 0000000000 у поставщика «Мосэнергосбыт» не найден");
        assertEquals("Продолжить", ServicePaymentScreens.nextText(form));

        // checked by the server, but more than the card holds: refused before signing
        ServicePaymentScreens.fill(form, 0, "1234567890");
        ServicePaymentScreens.fill(form, 1, "50000");
        click(form, R.id.next);
        waitFor("the form checked by the server", () -> ServicePaymentScreens.nextText(form).equals("Оплатить"));
        click(form, R.id.next);
        waitForToast("Недостаточно средств на счете");
        assertNull(TransferScreens.dialog(form, ActionConfirmDialog.class));
        assertEquals(before, balance(CARD), 0.001);

        // a phone number is sent without +7 and spaces, so the operator's 10-digit rule accepts it
        MomentumFormActivity phone = ServicePaymentScreens.form(MomentumCategory.PHONE, "МТС — мобильная связь");
        ServicePaymentScreens.fill(phone, 0, "+7 912 345 67 89");
        ServicePaymentScreens.fill(phone, 1, "300");
        click(phone, R.id.next);
        waitFor("the form checked by the server", () -> ServicePaymentScreens.nextText(phone).equals("Оплатить"));
    }

    @Test
    public void regionFilterListsTheRegionsProviders() {
        // every region at first; the region picked in the filter dialog narrows the list to its providers
        MomentumServiceActivity services = ServicePaymentScreens.services(MomentumCategory.MUNICIPAL);
        RecyclerView list = services.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        shadowOf(services).clickMenuItem(R.id.filter);
        waitFor("the region dialog", () -> TransferScreens.dialog(services, RegionDialog.class) != null);
        RecyclerView regions = TransferScreens.dialog(services, RegionDialog.class).getView().findViewById(R.id.recyclerView);
        ServicePaymentScreens.row(regions, "Свердловская область").performClick();
        waitFor("the region's providers", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(TransferScreens.showsText(services, "Выбранный регион: Свердловская область"));
        ServicePaymentScreens.row(list, "ЭнергосбыТ Плюс");
    }
}
