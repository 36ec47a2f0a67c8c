/*
 * Static setters that write dependencies straight into TemplateCreatePresenter's package-private
 * fields, one method per field. Each one assigns its argument without checks, so a null argument
 * leaves that field null.
 */
package app.chat.bank.presenters.activities.templates;

import android.content.Context;

import app.chat.bank.api.TemplatesApi;
import app.chat.bank.models.OperationState;

public final class TemplateCreatePresenterInjector {
    public static void injectPaymentData(TemplateCreatePresenter presenter, OperationState paymentData) {
        presenter.paymentData = paymentData;
    }

    public static void injectContext(TemplateCreatePresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void injectTemplateRepository(TemplateCreatePresenter presenter, TemplatesApi templateRepository) {
        presenter.templateRepository = templateRepository;
    }

    /**
     * The parameter type is written out in full because it is a different OperationState class
     * from the imported one that injectPaymentData takes.
     */
    public static void injectProgressController(TemplateCreatePresenter presenter, app.chat.bank.models.operation.OperationState progressController) {
        presenter.progressController = progressController;
    }
}
