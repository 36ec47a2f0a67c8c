/*
 * Supplies ResetViewCommand objects to Dagger. One shared factory instance is created lazily
 * through the nested Holder class, and each get call returns a new command rather than a cached
 * one.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.commands;

import dagger.internal.Factory;

public final class DetailsModelFactory implements Factory<ResetViewCommand> {
    public static DetailsModelFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ResetViewCommand newInstance() {
        return new ResetViewCommand();
    }

    @Override
    public ResetViewCommand get() {
        return newInstance();
    }

    private static final class Holder {
        private static final DetailsModelFactory INSTANCE = new DetailsModelFactory();
    }
}
