/*
 * Supplies TrueTrueState objects to Dagger. One shared factory instance is created lazily through
 * the nested Holder class, and each get call returns a new state object rather than a cached one.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate;

import dagger.internal.Factory;

public final class SuggestionStateFactory implements Factory<TrueTrueState> {
    public static SuggestionStateFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static TrueTrueState newInstance() {
        return new TrueTrueState();
    }

    @Override
    public TrueTrueState get() {
        return newInstance();
    }

    private static final class Holder {
        private static final SuggestionStateFactory INSTANCE = new SuggestionStateFactory();
    }
}
