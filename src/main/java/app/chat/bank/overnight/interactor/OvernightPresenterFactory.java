/*
 * Builds OvernightInteractor instances for Dagger from an OptionsManager, an AccountsRepository
 * and an OvernightDepositRepository. get() reads one value from each provider and passes them to
 * newInstance, which calls the interactor constructor in that order. OvernightComponentImpl wraps
 * this factory in DoubleCheck, so the interactor is created only once per component.
 */
package app.chat.bank.overnight.interactor;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.overnight.api.OvernightDepositRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OvernightPresenterFactory implements Factory<OvernightInteractor> {
    private final Provider<OptionsManager> optionsProvider;

    private final Provider<AccountsRepository> bankDataProvider;

    private final Provider<OvernightDepositRepository> depositStoreProvider;

    public OvernightPresenterFactory(Provider<OptionsManager> provider, Provider<AccountsRepository> bankDataProvider, Provider<OvernightDepositRepository> provider3) {
        this.optionsProvider = provider;
        this.bankDataProvider = bankDataProvider;
        this.depositStoreProvider = provider3;
    }

    public static OvernightPresenterFactory create(Provider<OptionsManager> provider, Provider<AccountsRepository> bankDataProvider, Provider<OvernightDepositRepository> provider3) {
        return new OvernightPresenterFactory(provider, bankDataProvider, provider3);
    }

    /**
     * Positional pass-through: options manager, account repository, then deposit repository.
     * Swapping the two provider arguments in create would not compile, since their types differ.
     */
    public static OvernightInteractor newInstance(OptionsManager optionsManager, AccountsRepository commonStore, OvernightDepositRepository overnightDepositStore) {
        return new OvernightInteractor(optionsManager, commonStore, overnightDepositStore);
    }

    @Override
    public OvernightInteractor get() {
        // In OvernightComponentImpl the deposit provider given here is itself a DoubleCheck, so
        // the interactor receives the component-wide repository.
        return newInstance(this.optionsProvider.get(), this.bankDataProvider.get(), this.depositStoreProvider.get());
    }
}
