/*
 * Assigns the injected listener provider to the flow fragment's field; the provider is stored as
 * given and no listener is obtained here.
 */
package app.chat.bank.features.payment_missions.transfer.flow;

import app.chat.bank.payment_missions.transfer.di.TransferPaymentOrderListener;
import javax.inject.Provider;

public final class TransferPaymentOrderFlowFragmentMembers {
    public static void injectPresenter(TransferPaymentOrderFlowFragment instance, Provider<TransferPaymentOrderListener> componentProvider) {
        instance.componentProvider = componentProvider;
    }
}
