/*
 * Builds SimplePaymentFirstStepPresenter instances from per-call arguments combined with injected
 * dependencies. The constructor only stores eight providers, and nothing is resolved until create
 * runs. At that point each provider is queried once, and its result is passed together with the
 * warning text, prefill data and payment type. Each create call therefore yields a new presenter.
 * Whether presenters share dependency objects depends on what the providers return.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep;

import app.chat.bank.features.payment_missions.payments.domain.ContractorSuggestionsLoader;
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor;
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate.ViewStateAction;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount.CorrespondentAccountItemMapper;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.tools.ResourceProvider;

import javax.inject.Provider;

public final class SimplePaymentFirstStepPresenterFactory implements SimplePaymentFirstStepPresenter.PresenterFactory {


    /**
     * Field names do not say what a provider yields; the type parameter does. For example,
     * suggestionProvider supplies the ViewStateAction and resourcesProvider supplies the
     * SuggestionMapper.
     */
    private final Provider<PaymentFormData> flowProvider;
    private final Provider<PaymentMissionsInteractor> domainProvider;
    private final Provider<ContractorSuggestionsLoader> accountProvider;
    private final Provider<PaymentRecord> stateProvider;
    private final Provider<ViewStateAction> suggestionProvider;
    private final Provider<SuggestionMapper> resourcesProvider;
    private final Provider<ResourceProvider> toolsProvider;
    private final Provider<CorrespondentAccountItemMapper> correspondentProvider;

    public SimplePaymentFirstStepPresenterFactory(Provider<PaymentFormData> flowProvider,
        Provider<PaymentMissionsInteractor> domainProvider,
        Provider<ContractorSuggestionsLoader> accountProvider,
        Provider<PaymentRecord> stateProvider,
        Provider<ViewStateAction> suggestionProvider, Provider<SuggestionMapper> resourcesProvider,
        Provider<ResourceProvider> toolsProvider, Provider<CorrespondentAccountItemMapper> correspondentProvider) {
        this.flowProvider = flowProvider;
        this.domainProvider = domainProvider;
        this.accountProvider = accountProvider;
        this.stateProvider = stateProvider;
        this.suggestionProvider = suggestionProvider;
        this.resourcesProvider = resourcesProvider;
        this.toolsProvider = toolsProvider;
        this.correspondentProvider = correspondentProvider;
    }

    /**
     * omsWarning, prefillPaymentData and paymentType vary per screen, so they come from the caller
     * rather than from a provider.
     */
    @Override
    public SimplePaymentFirstStepPresenter create(String omsWarning, PrefillPaymentData prefillPaymentData,
        PaymentType paymentType) {
        // Arguments follow the presenter constructor's order: the three call arguments first, then
        // one result from each provider in field order.
        return new SimplePaymentFirstStepPresenter(omsWarning, prefillPaymentData, paymentType, flowProvider.get(),
            domainProvider.get(), accountProvider.get(), stateProvider.get(), suggestionProvider.get(), resourcesProvider.get(),
            toolsProvider.get(), correspondentProvider.get());
    }
}
