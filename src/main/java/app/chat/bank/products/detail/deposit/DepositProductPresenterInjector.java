/*
 * Writes the four dependency fields of DepositProductPresenter from outside the class, with one
 * static setter per field. Each setter overwrites the earlier value. The fields are
 * package-private, so this class must stay in the presenter's package.
 */
package app.chat.bank.products.detail.deposit;

import app.chat.bank.api.BankApiService;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.binding.BindingPair;

public final class DepositProductPresenterInjector {
    public static void setAccountManager(DepositProductPresenter injectedTarget,
            SessionState value) {
        injectedTarget.accountManager = value;
    }

    public static void setDepositStore(DepositProductPresenter injectedTarget, BindingPair value) {
        injectedTarget.depositStore = value;
    }

    public static void setDepositRepository(DepositProductPresenter injectedTarget,
            BankApiService value) {
        injectedTarget.depositRepository = value;
    }

    public static void setFeatureToggles(DepositProductPresenter injectedTarget,
            SessionStore value) {
        injectedTarget.featureToggles = value;
    }
}
