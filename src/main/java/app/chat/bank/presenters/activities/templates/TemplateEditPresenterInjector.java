/*
 * Static setters that fill TemplateEditPresenter's six dependency fields by direct assignment.
 * Each method touches exactly one field and does no checks, and none of them depends on another
 * having run first.
 */
package app.chat.bank.presenters.activities.templates;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.api.BankApiService;
import app.chat.bank.api.TemplatesApi;
import app.chat.bank.models.OperationState;

public final class TemplateEditPresenterInjector {
    public static void injectAccountConverter(TemplateEditPresenter presenter, AccountsRepository accountConverter) {
        presenter.accountConverter = accountConverter;
    }

    /**
     * paymentProcessor takes the imported OperationState type, while injectAccountHolder below
     * takes the class of the same simple name from the models.operation package.
     */
    public static void injectPaymentProcessor(TemplateEditPresenter presenter, OperationState paymentProcessor) {
        presenter.paymentProcessor = paymentProcessor;
    }

    public static void injectContext(TemplateEditPresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void injectTemplateSigner(TemplateEditPresenter presenter, BankApiService templateSigner) {
        presenter.templateSigner = templateSigner;
    }

    public static void injectTemplateRepository(TemplateEditPresenter presenter, TemplatesApi templateRepository) {
        presenter.templateRepository = templateRepository;
    }

    /**
     * The parameter is named templateStore, but it is stored in the accountHolder field; the field
     * name is the one the presenter reads.
     */
    public static void injectAccountHolder(TemplateEditPresenter presenter, app.chat.bank.models.operation.OperationState templateStore) {
        presenter.accountHolder = templateStore;
    }
}
