/*
 * Static setters, one for each @Inject field of HalvaProductsPresenter, that write the argument
 * straight into the package-private field with no checks, so a null argument is stored as it is.
 */
package app.chat.bank.products.detail.credit.halva;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.binding.BindingPair;

public final class HalvaProductsPresenterInjector {
    public static void setSessionManager(HalvaProductsPresenter target, SessionState arg) {
        target.sessionManager = arg;
    }

    public static void setAlertHelper(HalvaProductsPresenter target, OperationState arg) {
        target.alertHelper = arg;
    }

    public static void setContext(HalvaProductsPresenter target, Context arg) {
        target.context = arg;
    }

    public static void setProductStore(HalvaProductsPresenter target, BindingPair arg) {
        target.productStore = arg;
    }

    public static void setCardService(HalvaProductsPresenter target, BankApiService arg) {
        target.cardService = arg;
    }
}
