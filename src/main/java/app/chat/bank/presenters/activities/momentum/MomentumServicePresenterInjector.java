/*
 * Static setters that store the screen state, the preferences store and the bank API in
 * MomentumServicePresenter's package-private fields, one field per setter.
 */
package app.chat.bank.presenters.activities.momentum;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.tools.utils.PreferencesStore;

public final class MomentumServicePresenterInjector {

    public static void setMomentumRequest(MomentumServicePresenter instance, ScreenState momentumRequest) {
        instance.momentumRequest = momentumRequest;
    }

    public static void setPreferences(MomentumServicePresenter instance, PreferencesStore preferences) {
        instance.preferences = preferences;
    }

    public static void setPaymentApi(MomentumServicePresenter instance, BankApiService paymentApi) {
        instance.paymentApi = paymentApi;
    }

}
