/*
 * Supplies OvernightDepositRepository objects to Dagger by pairing the deposit API with request
 * headers. get() reads both providers and passes the values to newInstance, which calls the
 * repository constructor. In OvernightComponentImpl this factory is wrapped in DoubleCheck, so
 * there it runs once per component.
 */
package app.chat.bank.overnight.api;

import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositRepositoryFactory implements Factory<OvernightDepositRepository> {
    private final Provider<OvernightDepositApi> depositApiProvider;

    private final Provider<RequestHeaders> preferencesProvider;

    public DepositRepositoryFactory(Provider<OvernightDepositApi> provider, Provider<RequestHeaders> preferencesProvider) {
        this.depositApiProvider = provider;
        this.preferencesProvider = preferencesProvider;
    }

    public static DepositRepositoryFactory create(Provider<OvernightDepositApi> provider, Provider<RequestHeaders> preferencesProvider) {
        return new DepositRepositoryFactory(provider, preferencesProvider);
    }

    /**
     * Direct construction path used by get(): the API comes first and the headers second, matching
     * the repository constructor.
     */
    public static OvernightDepositRepository newInstance(OvernightDepositApi overnightDepositApi, RequestHeaders requestHeaders) {
        return new OvernightDepositRepository(overnightDepositApi, requestHeaders);
    }

    @Override
    public OvernightDepositRepository get() {
        return newInstance(this.depositApiProvider.get(), this.preferencesProvider.get());
    }
}
