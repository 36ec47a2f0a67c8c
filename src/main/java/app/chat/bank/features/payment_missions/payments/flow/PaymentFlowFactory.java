/*
 * Dagger factory for PaymentDetails, which needs no dependencies, so getInstance returns one
 * shared factory created on first use, and each get() constructs a new PaymentDetails.
 */
package app.chat.bank.features.payment_missions.payments.flow;

import dagger.internal.Factory;

public final class PaymentFlowFactory implements Factory<PaymentDetails> {

    private static final class InstanceHolder {
        private static final PaymentFlowFactory INSTANCE = new PaymentFlowFactory();
    }

    public static PaymentFlowFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentDetails newInstance() {
        return new PaymentDetails();
    }

    @Override
    public PaymentDetails get() {
        return newInstance();
    }
}
