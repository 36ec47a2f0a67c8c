/*
 * Dagger factory for CredentialsRepository that keeps one provider per constructor argument. On
 * each get(), it pulls a value from every provider in argument order and passes them to
 * newInstance. create and the constructor only store the providers, so no dependency is resolved
 * until get() runs. newInstance lets callers that already hold the five dependencies build a
 * repository without any provider.
 */
package app.chat.bank.repository.credentials;

import app.chat.bank.api.BankApiService;
import app.chat.bank.credentials.CredentialsApi;
import app.chat.bank.credentials.CredentialsRepository;
import app.chat.bank.tools.DeviceInfo;
import app.chat.bank.tools.utils.PreferencesStore;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CredentialsRepository from the five providers, a new one per get().
 */
public final class CredentialsRepositoryFactory implements Factory<CredentialsRepository> {
    /**
     * The provider fields are final and set once in the constructor. The factory never caches what
     * they return, so any scoping is left to each provider.
     */
    private final Provider<BankApiService> restApiProvider;
    private final Provider<CredentialsApi> credentialsApiProvider;
    private final Provider<PreferencesStore> preferencesProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<RequestHeaders> requestHeadersProvider;

    public CredentialsRepositoryFactory(Provider<BankApiService> restApiProvider,
                                        Provider<CredentialsApi> credentialsApiProvider,
                                        Provider<PreferencesStore> preferencesProvider,
                                        Provider<DeviceInfo> deviceInfoProvider,
                                        Provider<RequestHeaders> requestHeadersProvider) {
        this.restApiProvider = restApiProvider;
        this.credentialsApiProvider = credentialsApiProvider;
        this.preferencesProvider = preferencesProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.requestHeadersProvider = requestHeadersProvider;
    }

    public static CredentialsRepositoryFactory create(Provider<BankApiService> restApiProvider,
                                                      Provider<CredentialsApi> credentialsApiProvider,
                                                      Provider<PreferencesStore> preferencesProvider,
                                                      Provider<DeviceInfo> deviceInfoProvider,
                                                      Provider<RequestHeaders> requestHeadersProvider) {
        return new CredentialsRepositoryFactory(restApiProvider, credentialsApiProvider, preferencesProvider,
                deviceInfoProvider, requestHeadersProvider);
    }

    /**
     * Direct construction path; each call returns a new repository.
     */
    public static CredentialsRepository newInstance(BankApiService restApi, CredentialsApi credentialsApi,
                                                    PreferencesStore preferences, DeviceInfo deviceInfo,
                                                    RequestHeaders requestHeaders) {
        return new CredentialsRepository(restApi, credentialsApi, preferences, deviceInfo, requestHeaders);
    }

    @Override
    public CredentialsRepository get() {
        // The arguments are evaluated left to right in the order restApi, credentialsApi,
        // preferences, deviceInfo, requestHeaders. An exception from any provider propagates and
        // no repository is made.
        return newInstance(restApiProvider.get(), credentialsApiProvider.get(), preferencesProvider.get(),
                deviceInfoProvider.get(), requestHeadersProvider.get());
    }
}
