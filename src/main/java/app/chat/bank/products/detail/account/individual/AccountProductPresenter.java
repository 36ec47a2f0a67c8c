/*
 * Prepares the account detail screen from the account held in accountManager and turns the
 * screen's clicks into navigation commands. onFirstViewAttach stores that account in
 * productRepository as its first value and pushes the title, amount, masked number, overdraft text
 * and button visibility to the view. onClick dispatches on view id; the ordering case first has
 * OrderingHelper copy productRepository's first value into the injected PaymentDraft, then opens
 * the transactions screen. The fields are package-visible so AccountProductPresenterSetters can
 * assign them.
 */
package app.chat.bank.products.detail.account.individual;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.enums.Currency;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.utils.NumberUtils;

import ru.diftechsvc.R;

public class AccountProductPresenter extends BasePresenter<AccountIndividualView> {

    BindingPair productRepository;
    SessionState accountManager;
    SessionStore settings;

    public AccountProductPresenter() {
        ChatApplication.getInstance().getAppComponent()
                .getCoreComponent().inject(this);
    }

    /**
     * Every call builds and injects a new helper.
     */
    protected void startOrdering() {
        new OrderingHelper().start();
    }

    protected BindingPair getProductRepository() {
        return productRepository;
    }

    /**
     * Does nothing without an attached view, and unknown ids are ignored; requisites and
     * transactions get the account number currently in accountManager.
     */
    public void onClick(final View view) {
        if (!isViewAttached()) {
            return;
        }
        switch (view.getId()) {
            case R.id.container_edit_account:
                getViewState().openEditAccount();
                break;
            case R.id.container_requisites:
                getViewState().openLiteRequisites(
                        accountManager.getAccount().getAccount());
                break;
            case R.id.container_ordering:
                startOrdering();
                getViewState().openTransactions(
                        accountManager.getAccount().getAccount());
                break;
            case R.id.container_condition:
                getViewState().openContractCondition();
                break;
            case R.id.container_limit:
                getViewState().openArrestLimit();
                break;
            case R.id.container_kart:
                getViewState().openArrestKart();
                break;
            case R.id.payment:
                getViewState().openPaymentsOperation();
                break;
            case R.id.deposit:
                getViewState().openTransferYourself();
                break;

        }
    }

    @Override
    protected void onFirstViewAttach() {
        Account account = accountManager.getAccount();

        // Stored before anything else so that OrderingHelper.start, which runs on an ordering
        // click, reads this account.
        productRepository.setFirst(account);
        // Non-personal accounts lose the deposit button and get the legal header colour.
        if (AccountUtils.isNotPersonalAccount(account)) {
            getViewState().setDepositVisibility(View.GONE);
            getViewState().setHeaderColor(R.color.colorLegal);
        }

        getViewState().setToolbarTitle(account.getName());

        Currency currency = AccountUtils.getCurrency(account);
        // The amount carries the currency's character. In the number masking that follows,
        // "1234567890" becomes "••7890", and a number shorter than four characters makes substring
        // throw StringIndexOutOfBoundsException.
        getViewState().setAmount(account.getSum(), currency.getCharacter());

        // Show only the last four digits of the account number
        getViewState().setNumber("••" +
                account.getAccount().substring(
                        account.getAccount().length() - 4
                )
        );
        // The payment button shows only for an owner who is allowed to pay; the corporate check at
        // the end can still hide it.
        if (account.isOwner() && account.isPayAllowed()) {
            getViewState().setPaymentButtonVisibility(View.VISIBLE);
        } else {
            getViewState().setPaymentButtonVisibility(View.GONE);
        }

        getViewState().fillArrestLayout(account);

        if (account.getLimits() != null) {
            getViewState().setOverdraftVisibility(View.VISIBLE);
            // The unused limit is formatted with a "," separator argument and followed by the
            // currency character.
            String overdraftAmount = account.getLimits().getLimUnused().toString();
            getViewState().setOverdraftText(String.format("Овердрафт: %s %s",
                    NumberUtils.formatStringWithSeparator(overdraftAmount, ","),
                    currency.getCharacter()));
        } else {
            getViewState().setOverdraftVisibility(View.GONE);
        }
        // Contract conditions appear only for an account with exactly this name.
        if (account.getName().equals("СКБ \"Накопительный счет\"")) {
            getViewState().setContractConditionVisibility(View.VISIBLE);
        } else {
            getViewState().setContractConditionVisibility(View.GONE);
        }
        // Runs last so a corporate session hides the deposit and payment buttons whatever the
        // earlier checks set.
        if (settings.isCorporate()) {
            getViewState().setDepositVisibility(View.GONE);
            getViewState().setPaymentButtonVisibility(View.GONE);
        }
    }

    /**
     * Injects itself through the main component to get the PaymentDraft; start then writes
     * productRepository's first value into it as the account.
     */
    public class OrderingHelper {

        PaymentDraft draft;

        OrderingHelper() {
            ChatApplication.getInstance().getAppComponent()
                    .getMainComponent().inject(this);
        }

        void start() {
            draft.setAccount(getProductRepository().getFirst());
        }
    }
}
