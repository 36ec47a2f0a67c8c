/*
 * Drives the step of a transfer where the user enters a recipient account number. On first attach
 * it pushes a disabled Next button and offers a filtered list of the user's accounts; picking one
 * writes its number into the edit text. Each text change from the bound watcher enables Next at
 * exactly 20 characters. On Next, the typed number is checked for a 40817 or 40820 prefix. If it
 * passes, the number is stored in the injected Tariff as the account, code and name are cleared,
 * and the view starts the next screen.
 */
package app.chat.bank.presenters.fragments.transfer;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.enums.Currency;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.state.tariff.Tariff;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.transfer.account.AccountTransferView;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import moxy.InjectViewState;

import ru.diftechsvc.R;

@InjectViewState
public class TransferClientAccountPresenter extends BasePresenter<AccountTransferView> {

    @Inject
    Tariff repository;
    @Inject
    AccountsRepository accountsHelper;

    private BaseRxTextWatcher accountWatcher;

    /**
     * Holds the last state sent to the view. A disable is sent only when leaving the enabled
     * state, not on every short keystroke.
     */
    private boolean buttonEnabled = false;

    public TransferClientAccountPresenter() {
        ChatApplication.getInstance().getAppComponent().getSecurityComponent().inject(this);
    }

    private void updateButtonState(String input, AccountTransferView view) {
        // Only the length is checked here. A 20-character number with another prefix still enables
        // Next and is rejected later in onClick.
        if (input.length() == 20) {
            buttonEnabled = true;
            getViewState().setNextButtonEnable(buttonEnabled);
        } else if (buttonEnabled) {
            buttonEnabled = false;
            getViewState().setNextButtonEnable(buttonEnabled);
        }
    }

    private void validateAccount(String input) {
        Optional.ofNullable(getViewState())
                .ifPresent(view -> updateButtonState(input, view));
    }

    public void bindAccountInput(AppCompatEditText inputTextView) {
        // Each call replaces any earlier watcher. onClick reads the text from the most recent one,
        // so bindAccountInput must run before a Next click.
        accountWatcher = new BaseRxTextWatcher();
        accountWatcher.bindEditText(inputTextView)
                .subscribe(input -> validateAccount(input));
    }

    public boolean isValidAccountNumber(String account) {
        return account.startsWith("40817") || account.startsWith("40820");
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setNextButtonEnable(buttonEnabled);
        // Keeps only accounts that pass every filter: owned, payable, non-zero sum, a 40817 or
        // 40820 prefix, and rouble currency. For example, an owned, payable rouble account with
        // prefix 40817 and a sum of 0 is dropped.
        List<Account> accountsWithMoney = StreamSupport.stream(accountsHelper.getAccountsCopy())
                .filter(Account::isOwner)
                .filter(Account::isPay)
                .filter(account -> account.getSum().doubleValue() != 0)
                .filter(account -> {
                    String accountNumber = account.getAccount();
                    return accountNumber.startsWith("40817") || accountNumber.startsWith("40820");
                })
                .filter(account -> AccountUtils.getCurrency(account) == Currency.RUBLE)
                .collect(Collectors.toList());

        // The filtered list goes to the view wrapped in a fresh AccountSelectorLayout builder. An
        // empty list still produces a builder.
        getViewState().setAccountToBuilder(AccountSelectorLayout.getBuilder()
                .setAccounts(accountsWithMoney));
    }

    public void onAccountSelected(Account it) {
        // Filling the edit text triggers the watcher, so selecting a 20-character account also
        // enables Next.
        Optional.ofNullable(getViewState())
                .ifPresent(view -> view.setAccountEditText(it.getAccount()));
    }

    public void onClick(View view){
        if (!isViewAttached()) return;

        if (view.getId() == R.id.next && accountWatcher.getText() != null) {
            Account account = new Account();
            // A new Account carries only the typed number into the Tariff. No other account fields
            // are set.
            account.setAccount(accountWatcher.getText());
            if (isValidAccountNumber(account.getAccount())) {
                repository.setAccount(account);
                // Clearing code and name leaves the account as the only recipient field set. The
                // card and phone presenters follow the same pattern for their own fields.
                repository.setCode(null);
                repository.setName(null);
                getViewState().startTransferClientAccountFromActivity();
            } else {
                // The toast text states the same prefix rule that isValidAccountNumber applies.
                getViewState().showToastMessage("Счёт получателя должен начинаться с 40817 или 40820");
            }
        }
    }
}
