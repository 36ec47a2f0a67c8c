package app.chat.bank.features.correspondence.mvp.createCorrespondence.h;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite its name, this produces SelectedAccountUiMapper, a new one on every get(), built from
 * Resources.
 */
public final class ResourcesFactory implements Factory<SelectedAccountUiMapper> {
    private final Provider<android.content.res.Resources> resourcesProvider;

    public ResourcesFactory(Provider<android.content.res.Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public SelectedAccountUiMapper get() {
        return newInstance(resourcesProvider.get());
    }

    public static ResourcesFactory create(Provider<android.content.res.Resources> resourcesProvider) {
        return new ResourcesFactory(resourcesProvider);
    }

    /**
     * Builds the mapper directly when no provider is at hand.
     */
    public static SelectedAccountUiMapper newInstance(android.content.res.Resources resources) {
        return new SelectedAccountUiMapper(resources);
    }
}
