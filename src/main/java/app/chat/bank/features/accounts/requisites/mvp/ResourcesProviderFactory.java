/*
 * Builds an AccountRequisitesMapper from Android Resources for injection. get resolves the
 * Resources provider and passes the result to provide, which calls the mapper's constructor.
 */
package app.chat.bank.features.accounts.requisites.mvp;

import android.content.res.Resources;
import javax.inject.Provider;

public final class ResourcesProviderFactory implements dagger.internal.Factory<AccountRequisitesMapper> {
    private final Provider<Resources> resources;

    public ResourcesProviderFactory(Provider<Resources> resources) {
        this.resources = resources;
    }

    public static ResourcesProviderFactory create(Provider<Resources> resources) {
        return new ResourcesProviderFactory(resources);
    }

    /**
     * Callers that already hold Resources can use this static method without a factory; each call
     * makes a new mapper.
     */
    public static AccountRequisitesMapper provide(Resources resources) {
        return new AccountRequisitesMapper(resources);
    }

    @Override
    public AccountRequisitesMapper get() {
        return provide(this.resources.get());
    }
}
