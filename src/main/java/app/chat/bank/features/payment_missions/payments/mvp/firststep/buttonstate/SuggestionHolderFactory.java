/*
 * Supplies FalseFalseState objects to Dagger. One shared factory instance is created lazily
 * through the nested Holder class, and each get call returns a new state object rather than a
 * cached one.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate;

import dagger.internal.Factory;

public final class SuggestionHolderFactory implements Factory<FalseFalseState> {
    public static SuggestionHolderFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static FalseFalseState newInstance() {
        return new FalseFalseState();
    }

    @Override
    public FalseFalseState get() {
        return newInstance();
    }

    private static final class Holder {
        private static final SuggestionHolderFactory INSTANCE = new SuggestionHolderFactory();
    }
}
