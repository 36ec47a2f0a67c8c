/*
 * Static setters assign MyDraftsPresenter's package-visible accountsRepository, draftService and
 * userProfile from outside its class. Each stores the given reference unchanged, with no check, so
 * a null argument sets the field to null and the order of calls does not matter.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.state.payment.PaymentForm;

public final class MyDraftsPresenterSetters {
    public static void setAccountsRepository(MyDraftsPresenter object,
                                             AccountsRepository arg) {
        object.accountsRepository = arg;
    }

    public static void setDraftService(MyDraftsPresenter object,
                                       BankApiService arg) {
        object.draftService = arg;
    }

    public static void setUserProfile(MyDraftsPresenter object,
                                      PaymentForm arg) {
        object.userProfile = arg;
    }
}
