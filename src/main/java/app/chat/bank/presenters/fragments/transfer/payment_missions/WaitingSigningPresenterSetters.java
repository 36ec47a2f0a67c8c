/*
 * Static setters assign WaitingSigningPresenter's four package-visible fields from outside its
 * class: accountsRepository, session, draftService and userProfile. Each setter touches only its
 * own field and stores the given reference without any check, so a null argument sets that field
 * to null. Because each call is independent, the calls can come in any order.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.state.payment.PaymentForm;

public final class WaitingSigningPresenterSetters {
    public static void setAccountsRepository(WaitingSigningPresenter object,
                                             AccountsRepository arg) {
        object.accountsRepository = arg;
    }

    public static void setSession(WaitingSigningPresenter object,
                                  OperationState arg) {
        object.session = arg;
    }

    public static void setDraftService(WaitingSigningPresenter object,
                                       BankApiService arg) {
        object.draftService = arg;
    }

    public static void setUserProfile(WaitingSigningPresenter object,
                                      PaymentForm arg) {
        object.userProfile = arg;
    }
}
