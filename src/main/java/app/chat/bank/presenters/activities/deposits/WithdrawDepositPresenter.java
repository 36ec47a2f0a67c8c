/*
 * Runs the screen that moves money out of a savings account into an owned card or current account,
 * converting between the two amount fields when the currencies differ. onFirstViewAttach fills
 * both selectors, preselects the source and starts loading exchange rates. Each edit of an amount
 * field reaches updateCreditAmount or updateDebitAmount, and both return early until rates, a
 * parsable amount and both accounts are known. onClick validates and requests a transfer form, and
 * handleTransferResult signs it at once or opens a confirmation dialog, storing data for later
 * screens in the shared OperationState. The bind methods must run before onClick, setDebitAccount
 * or setCreditAccount, all of which read the watchers.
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
import app.chat.bank.models.rates.Rate;
import app.chat.bank.models.rates.RatesResponse;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.account.view2.TransferAmountView;

import io.reactivex.Observable;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class WithdrawDepositPresenter extends BasePresenter<TransferAmountView> {

    BankApiService depositRepository;

    OperationState paymentModel;

    OptionsManager optionsManager;

    SessionState accountManager;

    AccountsRepository accountsStore;

    /**
     * Holds the latest getRates() response. It is null until that arrives, and while it is null
     * both conversions do nothing.
     */
    private RatesResponse exchangeRates;

    private BaseRxTextWatcher debitSumWatcher;
    private BaseRxTextWatcher creditSumWatcher;

    /**
     * Is true after a non-empty debit edit and false after a non-empty credit edit. It picks which
     * amount ends the reference string.
     */
    private boolean debitSumActive = true;

    private Account debitAccount;
    private Account creditAccount;

    public WithdrawDepositPresenter() {
        // Injection runs here, so the injected fields are set before Moxy calls onFirstViewAttach.
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    // Converts the entered debit sum into the credit currency
    private void updateCreditAmount(String text) throws Exception {
        // Empty text returns before the flag is set, so clearing a field leaves the last-edited
        // side unchanged.
        if (text.isEmpty()) return;
        debitSumActive = true;

        Float debitSum = NumberUtils.parseFloat(text);
        if (debitSum == null || exchangeRates == null || debitAccount == null || creditAccount == null)
            return;

        Currency creditCurrency = AccountUtils.getCurrency(creditAccount);
        Currency debitCurrency = AccountUtils.getCurrency(debitAccount);
        // When the currencies match, no conversion is done and the other field is left as typed.
        if (creditCurrency == debitCurrency) return;

        // Keeps rates quoted in either direction between the two currencies. Only the first match
        // is used, and its buy and sell fields are read the same way whichever direction it was
        // quoted in.
        List<Rate> currencyRate = StreamSupport.stream(exchangeRates.getData())
                .filter(r -> (
                        r.getSource().equals(creditCurrency.getCharCode()) &&
                                r.getCode().equals(debitCurrency.getCharCode())) ||
                        (r.getSource().equals(debitCurrency.getCharCode()) &&
                                                            r.getCode().equals(creditCurrency.getCharCode())))
                .collect(Collectors.toList());

        if (currencyRate == null || currencyRate.isEmpty()) return;

        Rate rate = currencyRate.get(0);
        // Only pairs with a ruble side convert. From rubles, the sum is divided by the buy rate:
        // 9000 at buy 90 gives 100.0, written to two decimals with "," passed as the separator.
        // Two non-ruble currencies leave the credit field unchanged.
        if (debitCurrency == Currency.RUBLE) {


                            String creditAmount = NumberUtils.formatDoubleWithSeparator(Double.valueOf(debitSum / rate.getBuy()), 2, ",");
                            if (hasAttachedView()) {
                                // The credit watcher's skip count is set to 1 right before the
                                // presenter itself writes into the credit field.
                                creditSumWatcher.setSkipCount(1);
                                getViewState().setAmountTo(creditAmount);
                            }
        } else if (creditCurrency == Currency.RUBLE) {
            // Into rubles, the sum is multiplied by the sell rate: 100 at sell 92 gives 9200.0.
            String creditAmount = NumberUtils.formatDoubleWithSeparator(Double.valueOf(debitSum * rate.getSell()), 2, ",");
            if (hasAttachedView()) {
                creditSumWatcher.setSkipCount(1);
                getViewState().setAmountTo(creditAmount);
            }
        }
    }

    // Converts the entered credit sum into the debit currency
    private void updateDebitAmount(String text) throws Exception {
        // As in updateCreditAmount, empty text returns before the flag changes.
        if (text.isEmpty()) return;
        debitSumActive = false;

        Float creditSum = NumberUtils.parseFloat(text);
        if (creditSum == null || exchangeRates == null || debitAccount == null || creditAccount == null)
            return;

        Currency creditCurrency = AccountUtils.getCurrency(creditAccount);
        Currency debitCurrency = AccountUtils.getCurrency(debitAccount);
        if (creditCurrency == debitCurrency) return;

        List<Rate> currencyRate = StreamSupport.stream(exchangeRates.getData())
                .filter(r -> (
                        r.getSource().equals(creditCurrency.getCharCode()) &&
                                r.getCode().equals(debitCurrency.getCharCode())) ||
                        (r.getSource().equals(debitCurrency.getCharCode()) &&
                                r.getCode().equals(creditCurrency.getCharCode()) ))
                .collect(Collectors.toList());


        if (currencyRate == null || currencyRate.isEmpty()) return;

        Rate rate = currencyRate.get(0);
        // This is the inverse of updateCreditAmount with the same rate fields. A ruble source
        // multiplies the credit sum by buy (100 at buy 90 gives 9000.0), and a ruble target
        // divides it by sell (9200 at sell 92 gives 100.0).
        if (debitCurrency == Currency.RUBLE) {
            String debitAmount = NumberUtils.formatDoubleWithSeparator(Double.valueOf(creditSum * rate.getBuy()), 2, ",");
            if (hasAttachedView()) {
                // The debit watcher's skip count is set to 1 right before the presenter writes
                // into the debit field.
                debitSumWatcher.setSkipCount(1);
                getViewState().setAmountFrom(debitAmount);
            }
        } else if (creditCurrency == Currency.RUBLE) {
            String debitAmount = NumberUtils.formatDoubleWithSeparator(Double.valueOf(creditSum / rate.getSell()), 2, ",");
            if (hasAttachedView()) {
                debitSumWatcher.setSkipCount(1);
                getViewState().setAmountFrom(debitAmount);
            }
        }
    }

    /**
     * The result is handled only when getViewState() returns a non-null view.
     */
    private void handlePaymentResult(ActionResponse response) {
        Optional.ofNullable(getViewState())
                .ifPresent(view -> showPaymentSuccess(response, view));
    }

    private void handleTransferResult(FormStateResponse result) {
        // On a failed response the server error is shown and the button is enabled again; progress
        // is left visible.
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
        // two decimals. After a conversion the flag still points at the field the user typed in.
        String sum;
        if (!debitSumActive)
            sum = debitAccountNumber + creditAccountNumber + NumberUtils.formatDouble(Double.parseDouble(creditString), 2);
        else
            sum = debitAccountNumber + creditAccountNumber + NumberUtils.formatDouble(Double.parseDouble(debitString), 2);

        // Template data for the result screen: the debit number as the label, the credit number as
        // the description, and fixed system-name and comment values.
        paymentModel.getTemplateData().setLabel(debitAccountNumber);
        paymentModel.getTemplateData().setDescription(creditAccountNumber);
        paymentModel.getTemplateData().setSystemName("paySelf");
        paymentModel.setComment("Операция прошла успешно");

        FormState formData = result.getData();
        // No confirmation form is required: sign the document right away
        if (!formData.isHidden() && !formData.isRequired() && !formData.isReadonly() && formData.getHint().isEmpty()) {
            String finalSum = sum;

            // The response label plus the reference string go through CryptoUtils.decryptDefault,
            // and the output is sent with the label to signDocuments.
            String signedDocument = CryptoUtils.decryptDefault(hash + finalSum);
            depositRepository.signDocuments(hash, signedDocument)
                    .onErrorResumeNext(this::onError)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onPaymentResponse);

        } else {
            // Otherwise the response and the reference string are stored in the shared
            // OperationState before progress is hidden and the confirmation dialog starts.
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
     * Gathers every failed check into one toast with the trailing newline removed. For example, a
     * missing credit account plus two empty amount fields gives two lines.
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
    private void showPaymentSuccess(ActionResponse response, TransferAmountView view) {
        view.setProgressLayoutVisibility(View.GONE);
        view.setButtonTransferEnable(true);
        paymentModel.getTemplateData().setCategory(response);
        getViewState().startOperationResultActivity();
    }

    // Keeps accounts in the currency of the current account, or of the first deposit if there is none
    private boolean isSuitableAccount(List<Account> list, Account account) {
        // Both locals come from the same getAccount() call, so the null test and the currency
        // comparison concern one account.
        Account currentAccount = accountManager.getAccount();
        Account selectedAccount = accountManager.getAccount();
        if (selectedAccount != null)
            return (AccountUtils.getCurrency(account) == AccountUtils.getCurrency(currentAccount));
        else if (!list.isEmpty()) {
            return (AccountUtils.getCurrency(account) == AccountUtils.getCurrency(list.get(0)));
        }
        // With no current account and an empty deposit list, every candidate is rejected and the
        // target list ends up empty.
        return false;
    }

    /**
     * Only stores the rates; amounts already typed are not converted again until a field emits.
     */
    private void setExchangeRates(RatesResponse response) throws Exception {
        exchangeRates = response;
    }

    private void onPaymentResponse(Object response) throws Exception {
        handlePaymentResult((ActionResponse) response);
    }

    private void onTransferResponse(Object response) throws Exception {
        handleTransferResult((FormStateResponse) response);
    }

    /**
     * The currency test runs before debitAccount is overwritten, so the target list is rebuilt
     * only on the first pick or when the currency changes. The currency label set here shows the
     * debit account's currency.
     */
    public void setDebitAccount(Account account) {
        boolean updateAccountList;

        if (debitAccount == null || AccountUtils.getCurrency(account) != AccountUtils.getCurrency(debitAccount))
            updateAccountList = true;
        else updateAccountList = false;

        this.debitAccount = account;
        if (debitAccount != null)
            getViewState().setCurrencyTo(AccountUtils.getCurrency(debitAccount).getCharacter());

        // Runs after debitAccount is updated and writes the debit field's current text back into
        // it.
        if (hasAttachedView())
            getViewState().setAmountFrom(debitSumWatcher.getText());

        if (updateAccountList) {
            Currency currency = AccountUtils.getCurrency(account);
            // Target candidates are owned, pay-allowed and personal cards or current accounts with
            // a 40817 or 40820 number, in the new source account's currency.
            List<Account> availableAccounts = StreamSupport.stream(accountsStore.getAccountsCopy())
                    .filter(Account::isOwner)
                    .filter(Account::isPayAllowed)
                    .filter(AccountUtils::isPersonalAccount)
                    .filter(account1 -> (AccountUtils.isCard(account1) || AccountUtils.isCurrentAccount(account1)))
                    .filter(account1 -> account1.getAccount().startsWith("40817") || account1.getAccount().startsWith("40820"))
                    .filter(account1 -> AccountUtils.getCurrency(account1) == currency)
                    .collect(Collectors.toList());

            AccountSelectorLayout.Builder debitAccountBuilder = AccountSelectorLayout.getBuilder()
                    .setAccounts(availableAccounts);
            getViewState().setAccountToBuilder(debitAccountBuilder);
        }
    }

    /**
     * Stores the target and writes the credit field's current text back into it; no list and no
     * currency label is updated.
     */
    public void setCreditAccount(Account account) {
        this.creditAccount = account;
        if (hasAttachedView())
            getViewState().setAmountTo(creditSumWatcher.getText());
    }

    /**
     * Reacts only to R.id.transfer while a view is attached. validateInput runs first, then each
     * non-empty amount must parse with NumberUtils.parseFloat; the first failure shows a toast and
     * stops.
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

                // The button stays disabled until onError, a failed response or showPaymentSuccess
                // turns it back on.
                if (hasAttachedView()) {
                    getViewState().setProgressLayoutVisibility(View.VISIBLE);
                    getViewState().setButtonTransferEnable(false);
                }
                // Sent as operation type "withdrawVklad" with the credit field's text as the
                // amount. Errors are routed to onError, and results are handled on the Android
                // main thread.
                depositRepository.confirmTransfer(creditString.toString(), debitAccount.getAccount(), creditAccount.getAccount(), "withdrawVklad")
                        .onErrorResumeNext(this::onError)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onTransferResponse);
            }
    }

    /**
     * Each debit edit goes to updateCreditAmount, which may rewrite the credit field.
     */
    public void bindDebitSum(EditText debitSum) {
        debitSumWatcher = new BaseRxTextWatcher();
        debitSumWatcher.bindEditText(debitSum).subscribe(this::updateCreditAmount);
    }

    /**
     * Each credit edit goes to updateDebitAmount, which may rewrite the debit field.
     */
    public void bindCreditSum(EditText creditSum) {
        creditSumWatcher = new BaseRxTextWatcher();
        creditSumWatcher.bindEditText(creditSum).subscribe(this::updateDebitAmount);
    }

    /**
     * Enables the transfer button again, then returns BasePresenter's onError result for
     * onErrorResumeNext to continue with.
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
        // Source list: owned savings accounts whose numbers start with 423 or 426.
        List<Account> creditAccounts =  StreamSupport.stream(accountsStore.getAccountsCopy())
                .filter(Account::isOwner)
                .filter(AccountUtils::isSavingsAccount)
                .filter(a ->  a.getAccount().startsWith("423") || a.getAccount().startsWith("426"))
                .collect(Collectors.toList());

        AccountSelectorLayout.Builder debitAccountBuilder = AccountSelectorLayout.getBuilder()
                .setAccounts(creditAccounts);
        getViewState().setAccountFromBuilder(debitAccountBuilder);


        // The target list uses the same filters as setDebitAccount, but its currency comes from
        // isSuitableAccount: that of the current account, or of the first deposit when there is
        // none.
        List<Account> availableAccounts = StreamSupport.stream(accountsStore.getAccountsCopy())
                .filter(Account::isOwner)
                .filter(Account::isPayAllowed)
                .filter(AccountUtils::isPersonalAccount)
                .filter(account -> (AccountUtils.isCard(account) || AccountUtils.isCurrentAccount(account)))
                .filter(account -> account.getAccount().startsWith("40817") || account.getAccount().startsWith("40820"))
                .filter(account -> isSuitableAccount(creditAccounts, account))
                .collect(Collectors.toList());

        AccountSelectorLayout.Builder creditAccountBuilder = AccountSelectorLayout.getBuilder()
                .setAccounts(availableAccounts);
        getViewState().setAccountToBuilder(creditAccountBuilder);

        // Preselects the source: the current account if present, else the first savings account.
        // With neither, nothing is selected.
        Account currentAccount = accountManager.getAccount();
        if (currentAccount != null)
            getViewState().setAccountFrom(currentAccount);
        else if(!creditAccounts.isEmpty()){
            getViewState().setAccountFrom(creditAccounts.get(0));
        }

        // Rates load last and asynchronously, and a failure goes to onError. Until the rates
        // arrive, typed amounts are not converted.
        depositRepository.getRates()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(r -> setExchangeRates(r), this::onError);
    }
}
