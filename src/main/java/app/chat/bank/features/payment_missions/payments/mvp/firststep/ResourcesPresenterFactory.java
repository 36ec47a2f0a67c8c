/*
 * Creates SuggestionMapper objects from Android Resources for Dagger. create wraps a Resources
 * provider, and each get call reads that provider and passes the result to provide, returning a
 * new mapper each time.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesPresenterFactory implements Factory<SuggestionMapper> {
    private final Provider<Resources> resourcesProvider;

    public ResourcesPresenterFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static ResourcesPresenterFactory create(Provider<Resources> resourcesProvider) {
        return new ResourcesPresenterFactory(resourcesProvider);
    }

    /**
     * Static entry point that builds a mapper without a factory instance when Resources is already
     * at hand.
     */
    public static SuggestionMapper provide(Resources resources) {
        return new SuggestionMapper(resources);
    }

    @Override
    public SuggestionMapper get() {
        return provide(resourcesProvider.get());
    }
}
