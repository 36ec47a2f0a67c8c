/*
 * Supplies NoOpButtonTextProvider instances to Dagger; since that provider has no dependencies,
 * the factory holds no state and one shared factory is handed out.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.b;

import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.NoOpButtonTextProvider;
import dagger.internal.Factory;

public final class NoOpButtonTextProviderFactory implements Factory<NoOpButtonTextProvider> {

    /**
     * Loaded only on the first create call, so the shared factory is built once, lazily.
     */
    private static final class SingletonHolder {
        private static final NoOpButtonTextProviderFactory instance = new NoOpButtonTextProviderFactory();
    }

    public static NoOpButtonTextProviderFactory create() {
        return SingletonHolder.instance;
    }

    public static NoOpButtonTextProvider newInstance() {
        return new NoOpButtonTextProvider();
    }

    @Override
    public NoOpButtonTextProvider get() {
        // Each call still returns a new provider object.
        return newInstance();
    }
}
