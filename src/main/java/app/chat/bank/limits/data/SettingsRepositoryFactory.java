/*
 * Supplies LimitsRepository instances for injection: each get() pulls a BankApiService from the
 * held provider and passes it to newInstance, so every call builds a new repository and nothing is
 * cached here.
 */
package app.chat.bank.limits.data;

import app.chat.bank.api.BankApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<LimitsRepository> {
    private final Provider<BankApiService> bankApiProvider;

    public SettingsRepositoryFactory(Provider<BankApiService> bankApiProvider) {
        this.bankApiProvider = bankApiProvider;
    }

    public static SettingsRepositoryFactory create(Provider<BankApiService> bankApiProvider) {
        return new SettingsRepositoryFactory(bankApiProvider);
    }

    public static LimitsRepository newInstance(BankApiService bankApiService) {
        return new LimitsRepository(bankApiService);
    }

    @Override
    public LimitsRepository get() {
        // The provider is asked again on each call, so whether the service object is shared
        // depends entirely on that provider.
        return newInstance(bankApiProvider.get());
    }
}
