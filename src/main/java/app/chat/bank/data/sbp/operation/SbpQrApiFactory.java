/*
 * Supplies SbpOrgRepository objects for injection: get() takes a BankApiService from the injected
 * provider and passes it to newInstance, which builds a new repository on every call, with no
 * caching here.
 */
package app.chat.bank.data.sbp.operation;

import app.chat.bank.api.BankApiService;
import javax.inject.Provider;

public final class SbpQrApiFactory implements dagger.internal.Factory<SbpOrgRepository> {
    private final Provider<BankApiService> provider;

    public SbpQrApiFactory(Provider<BankApiService> provider) {
        this.provider = provider;
    }

    @Override
    public SbpOrgRepository get() {
        return newInstance(provider.get());
    }

    public static SbpQrApiFactory create(Provider<BankApiService> provider) {
        return new SbpQrApiFactory(provider);
    }

    public static SbpOrgRepository newInstance(BankApiService api) {
        return new SbpOrgRepository(api);
    }
}
