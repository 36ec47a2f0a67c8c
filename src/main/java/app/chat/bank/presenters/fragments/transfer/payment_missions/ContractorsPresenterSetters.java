/*
 * Static setters assign ContractorsPresenter's package-visible accountsRepository,
 * contractorService and userProfile from outside its class. Each one stores the given reference as
 * it is, with no check, so a null argument sets that field to null and calls can come in any
 * order.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.state.payment.PaymentForm;

public final class ContractorsPresenterSetters {
    public static void setAccountsRepository(ContractorsPresenter object,
                                             AccountsRepository arg) {
        object.accountsRepository = arg;
    }

    public static void setContractorService(ContractorsPresenter object,
                                            BankApiService arg) {
        object.contractorService = arg;
    }

    public static void setUserProfile(ContractorsPresenter object,
                                      PaymentForm arg) {
        object.userProfile = arg;
    }
}
