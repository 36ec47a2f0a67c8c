/*
 * Supplies OperationItemsBuilder objects built from Android Resources: create wraps a Resources
 * provider, and each get() fetches Resources from it and passes them to newInstance.
 */
package app.chat.bank.features.operations.mvp;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OperationItemsBuilderFactory implements Factory<OperationItemsBuilder> {
    private final Provider<Resources> resourcesProvider;

    public OperationItemsBuilderFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static OperationItemsBuilderFactory create(Provider<Resources> provider) {
        return new OperationItemsBuilderFactory(provider);
    }

    /**
     * Usable directly when Resources are already at hand; it adds nothing beyond calling the
     * constructor.
     */
    public static OperationItemsBuilder newInstance(Resources resources) {
        return new OperationItemsBuilder(resources);
    }

    @Override // javax.inject.Provider
    public OperationItemsBuilder get() {
        return newInstance(this.resourcesProvider.get());
    }
}
