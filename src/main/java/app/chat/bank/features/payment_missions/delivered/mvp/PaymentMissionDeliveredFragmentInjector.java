/*
 * Writes the given presenter provider into the fragment's field, from which the fragment can later
 * obtain its presenter.
 */
package app.chat.bank.features.payment_missions.delivered.mvp;

import javax.inject.Provider;

public final class PaymentMissionDeliveredFragmentInjector {

    public static void injectPresenter(PaymentMissionDeliveredFragment instance,
                                       Provider<PaymentMissionDeliveredPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

}
