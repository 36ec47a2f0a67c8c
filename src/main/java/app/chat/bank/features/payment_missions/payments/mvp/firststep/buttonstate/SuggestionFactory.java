/*
 * Supplies FalseTrueState objects to Dagger. One shared factory instance is created lazily through
 * the nested Holder class, and each get call returns a new state object rather than a cached one.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate;

import dagger.internal.Factory;

public final class SuggestionFactory implements Factory<FalseTrueState> {
    public static SuggestionFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static FalseTrueState newInstance() {
        return new FalseTrueState();
    }

    @Override
    public FalseTrueState get() {
        return newInstance();
    }

    private static final class Holder {
        private static final SuggestionFactory INSTANCE = new SuggestionFactory();
    }
}
