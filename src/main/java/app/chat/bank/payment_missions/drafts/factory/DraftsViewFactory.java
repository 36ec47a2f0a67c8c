/*
 * Dagger-style factory that returns a new PaymentBaseMapper on every get, with one shared factory
 * from instance().
 */
package app.chat.bank.payment_missions.drafts.factory;

import dagger.internal.Factory;

public final class DraftsViewFactory implements Factory<PaymentBaseMapper> {

    public static DraftsViewFactory instance() {
        return DraftsViewHolder.INSTANCE;
    }

    public static PaymentBaseMapper newView() {
        return new PaymentBaseMapper();
    }

    @Override
    public PaymentBaseMapper get() {
        return newView();
    }

    private static final class DraftsViewHolder {

        private static final DraftsViewFactory INSTANCE = new DraftsViewFactory();
    }
}
