/*
 * Sets the signing fragment's provider field; the provider is stored as given and no presenter is
 * built here.
 */
package app.chat.bank.features.payment_missions.sign.mvp;

import javax.inject.Provider;

public final class PaymentMissionSigningFragmentMembers {
    public static void injectPresenter(PaymentMissionSigningFragment instance, Provider<PaymentMissionSigningPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
