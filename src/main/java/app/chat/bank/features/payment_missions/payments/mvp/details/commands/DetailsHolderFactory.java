/*
 * Supplies ClearViewCommand objects to Dagger. One shared factory instance is created lazily
 * through the nested Holder class, and each get call returns a fresh command.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.commands;

import dagger.internal.Factory;

public final class DetailsHolderFactory implements Factory<ClearViewCommand> {
    public static DetailsHolderFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ClearViewCommand newInstance() {
        return new ClearViewCommand();
    }

    @Override
    public ClearViewCommand get() {
        return newInstance();
    }

    private static final class Holder {
        private static final DetailsHolderFactory INSTANCE = new DetailsHolderFactory();
    }
}
