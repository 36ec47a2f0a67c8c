/*
 * Runs the screen that moves money from an owned payment account into a savings account.
 * onFirstViewAttach fills both account selectors and preselects the target, and the view then
 * binds the two amount fields and reports its picks through setDebitAccount and setCreditAccount.
 * onClick validates the input, shows progress and requests a transfer form; handleTransferResult
 * then either signs the document at once or opens a confirmation dialog. The shared OperationState
 * carries template data, the server response and a composed reference string to later screens.
 * bindDebitSum and bindCreditSum must run before onClick or any transfer result, because both read
 * the watchers.
 */
package app.chat.bank.presenters.activities.deposits;

import android.view.View;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.enums.Currency;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.account.view2.TransferView;

import io.reactivex.Observable;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class TransferDepositPresenter extends BasePresenter<TransferView> {

    /**
     * The constructor fills these package-visible fields through the application component's
     * inject.
     */
    BankApiService depositRepository;

    OperationState paymentModel;

    OptionsManager optionsManager;

    /**
     * Its getAccount() result sets the currency filter for the debit list and the preselected
     * credit account, and it may be null.
     */
    SessionState accountManager;

    AccountsRepository accountsStore;

    /**
     * These watchers stay null until bindDebitSum and bindCreditSum run; onClick and
     * handleTransferResult read their text.
     */
    private BaseRxTextWatcher debitSumWatcher;
    private BaseRxTextWatcher creditSumWatcher;

    /**
     * Is true after input in the debit field and false after input in the credit field. It decides
     * which amount goes at the end of the reference string.
     */
    private boolean debitSumActive = true;

    private Account debitAccount;
    private Account creditAccount;

    /**
     * Injection runs here, so every injected field is set before Moxy calls onFirstViewAttach.
     */
    public TransferDepositPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    /**
     * The result is handled only when getViewState() returns a non-null view.
     */
    private void handlePaymentResult(ActionResponse response) {
        Optional.ofNullable(getViewState())
                .ifPresent(view -> showPaymentSuccess(response, view));
    }

    private void handleTransferResult(FormStateResponse result) {
        // On a failed response the server error is shown and the transfer button is enabled again;
        // the progress layout is left as it is.
        if (!isSuccessful(result)) {
            super.showResponseError(result);
            if (hasAttachedView())
                getViewState().setButtonTransferEnable(true);
            return;
        }

        String debitString = debitSumWatcher.getText();
        String creditString = creditSumWatcher.getText();

        String hash = result.getData().getLabel();
        String debitAccountNumber = debitAccount.getAccount();
        String creditAccountNumber = creditAccount.getAccount();

        // The string is the debit number, then the credit number, then the last-edited amount to
        // two decimals. For example, if the credit field was edited last and holds 250, that text
        // is parsed to 250.0 and its two-decimal form ends the string.
        String sum;
        if (!debitSumActive)
            sum = debitAccountNumber + creditAccountNumber + NumberUtils.formatDouble(Double.parseDouble(creditString), 2);
        else
            sum = debitAccountNumber + creditAccountNumber + NumberUtils.formatDouble(Double.parseDouble(debitString), 2);

        // Template data for the result screen: the debit number as the label, the credit number as
        // the description, a fixed system name and a success comment.
        paymentModel.getTemplateData().setLabel(debitAccountNumber);
        paymentModel.getTemplateData().setDescription(creditAccountNumber);
        paymentModel.getTemplateData().setSystemName("paySelf");
        paymentModel.setComment("Операция прошла успешно");

        FormState formData = result.getData();
        // No confirmation form is required: sign the document right away
        if (!formData.isHidden() && !formData.isRequired() && !formData.isReadonly() && formData.getHint().isEmpty()) {
            String finalSum = sum;

            // The response label (hash) plus the reference string go through
            // CryptoUtils.decryptDefault, and the output is sent with the hash to signDocuments.
            // Progress stays visible until showPaymentSuccess hides it.
            String signedDocument = CryptoUtils.decryptDefault(hash + finalSum);
             depositRepository.signDocuments(hash, signedDocument)
                     .onErrorResumeNext(this::onError)
                     .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                     .subscribe(this::onPaymentResponse);

        } else {
            // Otherwise the response and the reference string are stored in the shared
            // OperationState; then progress is hidden and the confirmation dialog is started.
            paymentModel.setRequest(result);
            paymentModel.setReference(sum);
            Optional.ofNullable(getViewState())
                    .ifPresent(view -> {
                        view.setProgressLayoutVisibility(View.GONE);
                        view.startActionConfirmDialog();
                    });
        }
    }

    /**
     * Collects every failed check as a line ending in a newline, then drops the final newline and
     * shows all of them in one toast. For example, with no accounts chosen and both amounts empty
     * you get two account lines plus the amount line. The same-account check is skipped while
     * debitAccount is null. Text in only one amount field is enough.
     */
    private boolean validateInput(String debitString, String creditString) {
        String error = "";
        if (debitAccount == null) {
            error += "Вы не указали счет списания\n";
        }

        if (creditAccount == null) {
            error += "Вы не указали счет зачисления\n";
        }

        if (debitAccount != null && debitAccount.equals(creditAccount)) {
            error += "Вы указали один и тот же счет (карту)\n";
        }

        if ((debitString == null || debitString.length() == 0) &&
                (creditString == null || creditString.length() == 0)) {
            error += "Вы не указали сумму перевода\n";
        }

        if (error.length() != 0) {
            getViewState().showToastMessage(error.substring(0, error.length() - 1));
            return false;
        }
        return true;
    }

    /**
     * Hides progress, enables the button again, stores the sign response as the template category,
     * and then opens the result screen.
     */
    private void showPaymentSuccess(ActionResponse response, TransferView view) {
        view.setProgressLayoutVisibility(View.GONE);
        view.setButtonTransferEnable(true);
        paymentModel.getTemplateData().setCategory(response);
        getViewState().startOperationResultActivity();
    }

    /**
     * The Rx streams deliver Object, so each adapter casts the value to the type its request
     * yields before handing it on.
     */
    private void onPaymentResponse(Object response) throws Exception {
        handlePaymentResult((ActionResponse) response);
    }

    private void onTransferResponse(Object response) throws Exception {
        handleTransferResult((FormStateResponse) response);
    }

    /**
     * Only records the account; it neither rebuilds a list nor sets the currency label.
     */
    public void setDebitAccount(Account account) {
        this.debitAccount = account;
    }

    /**
     * The currency test runs before creditAccount is overwritten. The debit list is therefore
     * rebuilt only on the first pick or when the currency changes; another account in the same
     * currency keeps the current list.
     */
    public void setCreditAccount(Account account) {
        boolean updateAccountList;

        if (creditAccount == null || AccountUtils.getCurrency(account) != AccountUtils.getCurrency(creditAccount))
            updateAccountList = true;
        else updateAccountList = false;

        this.creditAccount = account;
        if (creditAccount != null)
            getViewState().setCurrencyTo(AccountUtils.getCurrency(creditAccount).getCharacter());

        if (updateAccountList) {
            Currency currency = AccountUtils.getCurrency(creditAccount);

            // Debit candidates are owned and payable, have a non-zero balance and a number
            // starting with 40817 or 40820, and are in the new credit account's currency.
            List<Account> availableAccounts = StreamSupport.stream(accountsStore.getAccountsCopy())
                    .filter(Account::isOwner)
                    .filter(Account::isPay)
                    .filter(account1 -> account1.getSum().doubleValue() != 0)
                    .filter(account1 -> account1.getAccount().startsWith("40817") || account1.getAccount().startsWith("40820"))
                    .filter(account1 -> (account1 != null) && (currency == AccountUtils.getCurrency(account1)))
                    .collect(Collectors.toList());

            AccountSelectorLayout.Builder debitAccountBuilder = AccountSelectorLayout.getBuilder()
                    .setAccounts(availableAccounts);
            getViewState().setAccountFromBuilder(debitAccountBuilder);
        }
    }

    /**
     * Ignores clicks when no view is attached and clicks on any id other than R.id.transfer. The
     * checks run in order: validateInput, then each non-empty amount must parse with
     * NumberUtils.parseFloat. The first failure shows a toast and stops.
     */
    public void onClick(View view) {
        if (!hasAttachedView()) return;
        if (view.getId() == R.id.transfer) {

            String debitString = debitSumWatcher.getText();
            String creditString = creditSumWatcher.getText();

            if (!validateInput(debitString, creditString)) {
                return;
            }

            if (debitString != null && debitString.length() != 0 && NumberUtils.parseFloat(debitString) == null) {
                getViewState().showToastMessage("Некорректное значение для поля Сумма списания");
                return;
            }

            if (creditString != null && creditString.length() != 0 && NumberUtils.parseFloat(creditString) == null) {
                getViewState().showToastMessage("Некорректное значение для поля Сумма зачисления");
                return;
            }

            // The button stays disabled while the request runs; the error, failed-response and
            // signing-success paths turn it back on.
            if (hasAttachedView()) {
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                getViewState().setButtonTransferEnable(false);
            }
            // Sent as operation type "replenishVklad" with the credit field's text as the amount.
            // Errors are routed to onError, and results are handled on the Android main thread.
            depositRepository.confirmTransfer(creditString.toString(), debitAccount.getAccount(), creditAccount.getAccount(), "replenishVklad")
                    .onErrorResumeNext(this::onError)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onTransferResponse);
        }
    }

    /**
     * Each emission from a field only marks that field as the last one edited; the text itself is
     * not used here.
     */
    private void onDebitSumInput(String input) throws Exception {
        debitSumActive = true;
    }

    private void onCreditSumInput(String input) throws Exception {
        debitSumActive = false;
    }

    /**
     * Each call creates a new watcher, and that watcher replaces the one onClick and
     * handleTransferResult read.
     */
    public void bindDebitSum(EditText debitSum) {
        debitSumWatcher = new BaseRxTextWatcher();
        debitSumWatcher.bindEditText(debitSum).subscribe(this::onDebitSumInput);
    }

    public void bindCreditSum(EditText creditSum) {
        creditSumWatcher = new BaseRxTextWatcher();
        creditSumWatcher.bindEditText(creditSum).subscribe(this::onCreditSumInput);
    }

    /**
     * Enables the transfer button again, then returns what BasePresenter.onError returns.
     * onErrorResumeNext continues with that value in place of the failed stream.
     */
    @Override
    public Observable onError(Throwable e) {
        Optional.ofNullable(getViewState())
                .ifPresent(view -> view.setButtonTransferEnable(true));
        return super.onError(e);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        Account currentAccount = accountManager.getAccount();

        // Debit list: owned, payable accounts with a non-zero balance and a 40817 or 40820 number,
        // in the currency of the session's current account.
        List<Account> availableAccounts = StreamSupport.stream(accountsStore.getAccountsCopy())
                .filter(Account::isOwner)
                .filter(Account::isPay)
                .filter(account -> account.getSum().doubleValue() != 0)
                .filter(account -> account.getAccount().startsWith("40817") || account.getAccount().startsWith("40820"))
                .filter(account -> (account != null) &&
                        (AccountUtils.getCurrency(currentAccount) == AccountUtils.getCurrency(account)))
                .collect(Collectors.toList());
        AccountSelectorLayout.Builder debitAccountBuilder = AccountSelectorLayout.getBuilder()
                .setAccounts(availableAccounts);
        getViewState().setAccountFromBuilder(debitAccountBuilder);


        // Credit list: owned savings accounts whose numbers start with 423 or 426, whatever their
        // currency.
        List<Account> creditAccounts =  StreamSupport.stream(accountsStore.getAccountsCopy())
                .filter(Account::isOwner)
                .filter(AccountUtils::isSavingsAccount)
                .filter(a ->  a.getAccount().startsWith("423") || a.getAccount().startsWith("426"))
                .collect(Collectors.toList());

        AccountSelectorLayout.Builder creditAccountBuilder = AccountSelectorLayout.getBuilder()
                .setAccounts(creditAccounts);
        getViewState().setAccountToBuilder(creditAccountBuilder);

        // Preselects the credit side: the current account if there is one, else the first savings
        // account. With neither, nothing is selected.
        if (currentAccount != null)
            getViewState().setAccountTo(currentAccount);
        else if(!creditAccounts.isEmpty()) {
            getViewState().setAccountTo(creditAccounts.get(0));
        }
    }
}
