/*
 * Supplies DefaultFalseState objects to Dagger. One shared factory instance is created lazily
 * through the nested Holder class, and each get call returns a new state object rather than a
 * cached one.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate;

import dagger.internal.Factory;

public final class SuggestionModelFactory implements Factory<DefaultFalseState> {
    public static SuggestionModelFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static DefaultFalseState newInstance() {
        return new DefaultFalseState();
    }

    @Override
    public DefaultFalseState get() {
        return newInstance();
    }

    private static final class Holder {
        private static final SuggestionModelFactory INSTANCE = new SuggestionModelFactory();
    }
}
