/*
 * Supplies ReloadViewCommand objects to Dagger. One shared factory instance is created lazily
 * through the nested Holder class, and each get call returns a new command rather than a cached
 * one.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.commands;

import dagger.internal.Factory;

public final class DetailsStateFactory implements Factory<ReloadViewCommand> {
    public static DetailsStateFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ReloadViewCommand newInstance() {
        return new ReloadViewCommand();
    }

    @Override
    public ReloadViewCommand get() {
        return newInstance();
    }

    private static final class Holder {
        private static final DetailsStateFactory INSTANCE = new DetailsStateFactory();
    }
}
