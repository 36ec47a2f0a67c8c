/*
 * Dagger factory for PaymentMissionsInteractor, which needs seven dependencies: accounts,
 * contractors, currency types, payment priorities, BIC data, payment drafts and the payment screen
 * state. The constructor stores one provider per dependency. get() resolves all seven in a fixed
 * order and hands the results to newInstance, which calls the interactor constructor in that same
 * order. newInstance can also be called directly with ready objects.
 */
package app.chat.bank.features.payment_missions.payments.domain;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.data.global.BicRepository;
import app.chat.bank.data.global.ContractorRepository;
import app.chat.bank.data.global.CurrencyTypeRepository;
import app.chat.bank.data.global.PaymentPriorityRepository;
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentInteractorFactory implements Factory<PaymentMissionsInteractor> {
    /**
     * Each field holds the provider for the type in its generic argument, whatever its name: this
     * one supplies the PaymentDraftsRepository, settingsProvider the AccountsRepository,
     * dataProvider the ContractorRepository, pricesProvider the CurrencyTypeRepository,
     * cacheProvider the PaymentPriorityRepository and appProvider the PaymentScreenState.
     */
    private final Provider<PaymentDraftsRepository> accountProvider;
    private final Provider<PaymentScreenState> appProvider;
    private final Provider<BicRepository> bicProvider;
    private final Provider<PaymentPriorityRepository> cacheProvider;
    private final Provider<ContractorRepository> dataProvider;
    private final Provider<CurrencyTypeRepository> pricesProvider;
    private final Provider<AccountsRepository> settingsProvider;

    public PaymentInteractorFactory(Provider<AccountsRepository> provider, Provider<ContractorRepository> dataProvider, Provider<CurrencyTypeRepository> provider3, Provider<PaymentPriorityRepository> provider4, Provider<BicRepository> provider5, Provider<PaymentDraftsRepository> provider6, Provider<PaymentScreenState> provider7) {
        this.settingsProvider = provider;
        this.dataProvider = dataProvider;
        this.pricesProvider = provider3;
        this.cacheProvider = provider4;
        this.bicProvider = provider5;
        this.accountProvider = provider6;
        this.appProvider = provider7;
    }

    public static PaymentInteractorFactory create(Provider<AccountsRepository> provider, Provider<ContractorRepository> dataProvider, Provider<CurrencyTypeRepository> provider3, Provider<PaymentPriorityRepository> provider4, Provider<BicRepository> provider5, Provider<PaymentDraftsRepository> provider6, Provider<PaymentScreenState> provider7) {
        return new PaymentInteractorFactory(provider, dataProvider, provider3, provider4, provider5, provider6, provider7);
    }

    public static PaymentMissionsInteractor newInstance(AccountsRepository accountsRepository, ContractorRepository contractorRepository, CurrencyTypeRepository currencyTypeRepository, PaymentPriorityRepository paymentPriorityRepository, BicRepository bicRepository, PaymentDraftsRepository paymentDraftsRepository, PaymentScreenState paymentScreenState) {
        return new PaymentMissionsInteractor(accountsRepository, contractorRepository, currencyTypeRepository, paymentPriorityRepository, bicRepository, paymentDraftsRepository, paymentScreenState);
    }

    @Override
    public PaymentMissionsInteractor get() {
        // The argument order matches newInstance's parameters; because all seven types differ, a
        // misordered argument fails to compile rather than passing the wrong repository.
        return newInstance(this.settingsProvider.get(), this.dataProvider.get(), this.pricesProvider.get(), this.cacheProvider.get(), this.bicProvider.get(), this.accountProvider.get(), this.appProvider.get());
    }
}
