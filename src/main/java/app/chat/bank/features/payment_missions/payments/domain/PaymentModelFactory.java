/*
 * Dagger factory for LargeAmountChecker, which takes no dependencies, so getInstance serves one
 * factory created on first use while get() builds a new checker each time.
 */
package app.chat.bank.features.payment_missions.payments.domain;

import dagger.internal.Factory;

public final class PaymentModelFactory implements Factory<LargeAmountChecker> {

    private static final class InstanceHolder {
        private static final PaymentModelFactory INSTANCE = new PaymentModelFactory();
    }

    public static PaymentModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LargeAmountChecker newInstance() {
        return new LargeAmountChecker();
    }

    @Override
    public LargeAmountChecker get() {
        return newInstance();
    }
}
