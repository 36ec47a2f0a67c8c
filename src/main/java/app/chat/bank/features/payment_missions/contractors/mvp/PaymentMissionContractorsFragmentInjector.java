/*
 * Hands the presenter provider straight to the fragment's field, so the fragment can later ask
 * that provider for its presenter.
 */
package app.chat.bank.features.payment_missions.contractors.mvp;

import javax.inject.Provider;

public final class PaymentMissionContractorsFragmentInjector {

    public static void injectPresenter(PaymentMissionContractorsFragment instance,
                                       Provider<PaymentMissionContractorsPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

}
