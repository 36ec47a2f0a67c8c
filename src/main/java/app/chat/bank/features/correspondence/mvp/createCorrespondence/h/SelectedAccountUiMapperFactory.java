/*
 * Resources is fetched from the provider only inside get(), so the factory can exist before
 * Resources is requested, and each get() builds a separate mapper.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.h;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces SelectedAccountUiMapper, a new one on every get(), built from Resources.
 */
public final class SelectedAccountUiMapperFactory implements Factory<SelectedAccountUiMapper> {
    private final Provider<android.content.res.Resources> resourcesProvider;

    public SelectedAccountUiMapperFactory(Provider<android.content.res.Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public SelectedAccountUiMapper get() {
        return newInstance(resourcesProvider.get());
    }

    /**
     * Gives the same result as calling the constructor. newInstance builds a mapper directly for
     * callers that already hold Resources.
     */
    public static SelectedAccountUiMapperFactory create(Provider<android.content.res.Resources> resourcesProvider) {
        return new SelectedAccountUiMapperFactory(resourcesProvider);
    }

    public static SelectedAccountUiMapper newInstance(android.content.res.Resources resources) {
        return new SelectedAccountUiMapper(resources);
    }
}
