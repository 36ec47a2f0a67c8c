/*
 * Static helpers that write dependencies straight into the fields of a
 * PaymentMissionTaxesPresenter, one setter per field. The setter names do not match the fields
 * they fill, so match each call by its parameter type. For example, setTaxesManager fills
 * draftStore and setSignatureApi fills paymentDataSource.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.progress.ProgressState;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.models.state.payment.PaymentDocument;

public final class PaymentMissionTaxesInjector {
    public static void setTaxesManager(PaymentMissionTaxesPresenter presenter, SessionState sessionState) {
        presenter.draftStore = sessionState;
    }

    public static void setPaymentMissionConfig(PaymentMissionTaxesPresenter presenter, AccountsRepository accountsRepository) {
        presenter.paymentRepository = accountsRepository;
    }

    /**
     * The OperationSelector lands in the settings field.
     */
    public static void setTaxesModel(PaymentMissionTaxesPresenter presenter, OperationSelector operationSelector) {
        presenter.settings = operationSelector;
    }

    public static void setContext(PaymentMissionTaxesPresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void setOptionsManager(PaymentMissionTaxesPresenter presenter, OptionsManager optionsManager) {
        presenter.optionsManager = optionsManager;
    }

    /**
     * The PaymentDocument is stored as requestBuilder.
     */
    public static void setTaxesConfig(PaymentMissionTaxesPresenter presenter, PaymentDocument paymentDocument) {
        presenter.requestBuilder = paymentDocument;
    }

    /**
     * Shares its name with the selector injector's method, but it fills this presenter's dialogs
     * field.
     */
    public static void setPaymentMissionSelection(PaymentMissionTaxesPresenter presenter, ProgressState progressState) {
        presenter.dialogs = progressState;
    }

    public static void setSignatureApi(PaymentMissionTaxesPresenter presenter, BankApiService bankApiService) {
        presenter.paymentDataSource = bankApiService;
    }
}
