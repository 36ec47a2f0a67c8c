/*
 * Static setters that fill MomentumFormPresenter's five package-private dependencies: operation
 * state, screen state, options manager, accounts repository and bank API.
 */
package app.chat.bank.presenters.activities.momentum;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.screen.ScreenState;

public final class MomentumFormPresenterInjector {

    /**
     * Fills paymentState, not the presenter's private selectedAccount; that field is set only
     * through MomentumFormPresenter.setSelectedAccount.
     */
    public static void setSelectedAccount(MomentumFormPresenter instance, OperationState paymentState) {
        instance.paymentState = paymentState;
    }

    public static void setMomentumOrder(MomentumFormPresenter instance, ScreenState momentumOrder) {
        instance.momentumOrder = momentumOrder;
    }

    public static void setOptionsManager(MomentumFormPresenter instance, OptionsManager optionsManager) {
        instance.optionsManager = optionsManager;
    }

    public static void setAccountRepository(MomentumFormPresenter instance, AccountsRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void setPaymentApi(MomentumFormPresenter instance, BankApiService paymentApi) {
        instance.paymentApi = paymentApi;
    }

}
