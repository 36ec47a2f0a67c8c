/*
 * Shows the user's accounts in a list once the view first attaches. It wraps a copy of the
 * repository's accounts, together with the shared PaymentForm, in an AccountsAdapter.
 */
package app.chat.bank.presenters.dialogs.bottom_sheets.transfer_payment_missions;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.models.account2.Account;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.adapters.AccountsAdapter;
import app.chat.bank.adapter.AccountsView;

import java.util.List;

public class GetAllAccountsPresenter extends BasePresenter<AccountsView> {

    AccountsRepository accountsSource;
    PaymentForm cardManager;

    public GetAllAccountsPresenter() {
        // Fills accountsSource and cardManager, which onFirstViewAttach needs, so injection must
        // happen before the view attaches.
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        List<Account> list = this.accountsSource.getAccountsCopy();

        AccountsAdapter adapter = new AccountsAdapter(list, cardManager, 2);
        getViewState().setAdapter(adapter);
    }
}
