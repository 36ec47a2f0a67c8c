/*
 * Dagger-style factory that returns a new PayerStatusMapper on every get; instance() hands out one
 * shared factory.
 */
package app.chat.bank.payment_missions.drafts.factory;

import dagger.internal.Factory;

public final class DraftsModelFactory implements Factory<PayerStatusMapper> {

    public static DraftsModelFactory instance() {
        return DraftsModelHolder.INSTANCE;
    }

    public static PayerStatusMapper newModel() {
        return new PayerStatusMapper();
    }

    @Override
    public PayerStatusMapper get() {
        return newModel();
    }

    /**
     * The JVM runs this initializer once, on the first call to instance(), which creates INSTANCE
     * lazily.
     */
    private static final class DraftsModelHolder {
        private static final DraftsModelFactory INSTANCE = new DraftsModelFactory();
    }
}
