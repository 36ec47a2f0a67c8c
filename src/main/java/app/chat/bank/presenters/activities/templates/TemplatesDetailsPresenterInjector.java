/*
 * Static setters that assign TemplatesDetailsPresenter's six package-private dependency fields,
 * one field per method. The presenter's constructor reads context right after its inject call, so
 * injectContext has to run within that call.
 */
package app.chat.bank.presenters.activities.templates;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.api.BankApiService;
import app.chat.bank.api.TemplatesApi;
import app.chat.bank.models.OperationState;

public final class TemplatesDetailsPresenterInjector {
    public static void injectAccountRepository(TemplatesDetailsPresenter presenter, AccountsRepository accountRepository) {
        presenter.accountRepository = accountRepository;
    }

    /**
     * paymentFlow is the models-package OperationState that carries a payment form to the confirm
     * dialog; it is a different type from templateStore's models.operation OperationState.
     */
    public static void injectPaymentFlow(TemplatesDetailsPresenter presenter, OperationState paymentFlow) {
        presenter.paymentFlow = paymentFlow;
    }

    public static void injectContext(TemplatesDetailsPresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void injectPaymentRepository(TemplatesDetailsPresenter presenter, BankApiService paymentRepository) {
        presenter.paymentRepository = paymentRepository;
    }

    public static void injectTemplateRepository(TemplatesDetailsPresenter presenter, TemplatesApi templateRepository) {
        presenter.templateRepository = templateRepository;
    }

    /**
     * The fully qualified type tells this OperationState apart from the imported one that
     * injectPaymentFlow uses.
     */
    public static void injectTemplateStore(TemplatesDetailsPresenter presenter, app.chat.bank.models.operation.OperationState templateStore) {
        presenter.templateStore = templateStore;
    }
}
