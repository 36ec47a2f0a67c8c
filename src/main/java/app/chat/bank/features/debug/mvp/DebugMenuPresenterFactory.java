/*
 * Builds DebugMenuPresenter objects for Dagger from a FeatureFlagsSource. get() resolves the
 * source from the held provider and passes it to newInstance, which calls the presenter
 * constructor. Every get() produces a separate presenter, while whether the source is shared
 * depends on the provider's scope.
 */
package app.chat.bank.features.debug.mvp;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugMenuPresenterFactory implements Factory<DebugMenuPresenter> {
    private final Provider<feature.flags.runtime.api.FeatureFlagsSource> featureFlagsSourceProvider;

    public DebugMenuPresenterFactory(Provider<feature.flags.runtime.api.FeatureFlagsSource> featureFlagsSourceProvider) {
        this.featureFlagsSourceProvider = featureFlagsSourceProvider;
    }

    @Override
    public DebugMenuPresenter get() {
        return newInstance(featureFlagsSourceProvider.get());
    }

    /**
     * Same result as the constructor. Neither one calls the provider.
     */
    public static DebugMenuPresenterFactory create(Provider<feature.flags.runtime.api.FeatureFlagsSource> featureFlagsSourceProvider) {
        return new DebugMenuPresenterFactory(featureFlagsSourceProvider);
    }

    public static DebugMenuPresenter newInstance(feature.flags.runtime.api.FeatureFlagsSource featureFlagsSource) {
        return new DebugMenuPresenter(featureFlagsSource);
    }
}
