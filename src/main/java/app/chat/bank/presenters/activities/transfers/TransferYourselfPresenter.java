/*
 * Runs the screen for moving money between the client's accounts. The view reports a debit
 * account, a credit account and two amount fields, and the presenter converts one amount into the
 * other with fetched exchange rates, shows a rate label and currency symbols, and submits the
 * transfer. onFirstViewAttach sets up both account selectors, preselects the session account and
 * starts loading rates. bindFromAmountField and bindToAmountField must run before the account
 * setters or a click, because those read the watchers. A click validates and calls
 * confirmSelfTransfer; the returned form then either opens a confirmation dialog or is signed at
 * once with signDocuments, after which the result activity opens.
 */
package app.chat.bank.presenters.activities.transfers;

import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.o.d.webdraft.AccountSelectorView;
import app.chat.bank.api.BankApiService;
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
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.rx_utils.watchers.RxAmountTextWatcher;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class TransferYourselfPresenter extends BasePresenter<AccountSelectorView> {

    /**
     * Written directly by TransferYourselfPresenterInjector. storage is where a transfer writes
     * its template data, request, reference and comment, and notifier supplies the error dialog
     * strings.
     */
    OperationState storage;
    OptionsManager optionsManager;
    SessionState accountManager;
    AccountsRepository accountsRepository;
    ResourceProvider notifier;
    BankApiService transferRepository;

    /**
     * Accounts chosen in the view, reported through setDebitAccount and setCreditAccount. Either
     * may be null until the user picks one, and validateTransfer reports that case.
     */
    private Account debitAccount;
    private Account creditAccount;

    /**
     * Created by the bind methods and read by setDebitAccount, setCreditAccount, onTransferClick
     * and onTransferSuccess, so both fields must be bound before any of those run.
     */
    private RxAmountTextWatcher fromAmountWatcher;
    private RxAmountTextWatcher toAmountWatcher;

    /**
     * True when the from amount was typed last, false when the to amount was. It is sent to
     * confirmSelfTransfer as "0" or "1" and decides which amount enters the reference string.
     */
    private boolean fromAmountActive = true;

    /**
     * Null until getRates answers; while it is null, the amount conversion and the rate label do
     * nothing.
     */
    private RatesResponse exchangeRates;


    public TransferYourselfPresenter() {
        // Fills the injected fields through the application's component, so they are set before
        // onFirstViewAttach reads them.
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The from selector offers a copy of every account, filtered by the YOURSELF/FROM options.
        getViewState().setAccountFromBuilder(AccountSelectorLayout.getBuilder()
                .setFilter(optionsManager.buildOptions(
                        OptionsManager.Payment.YOURSELF, OptionsManager.Type.FROM))
                .setAccounts(accountsRepository.getAccountsCopy()));
        //Установка активного счета
        Account account = accountManager.getAccount();
        // A second, never-reassigned reference to the session account. It is needed because
        // account is replaced below, and the lambda can only capture an effectively final local.
        Account selectedAccount = account;
        // The to list keeps only personal accounts plus the session account itself. The session
        // account is matched by reference, not equals, so it stays selectable even when it is not
        // personal.
        getViewState().setAccountToBuilder(
                AccountSelectorLayout.getBuilder()
                        .setFilter(optionsManager.buildOptions(
                                OptionsManager.Payment.YOURSELF, OptionsManager.Type.TO))
                        .setAccounts(
                                StreamSupport.stream(accountsRepository.getAccountsCopy())
                                        .filter(account1 ->
                                                AccountUtils.isPersonalAccount(account1) ||
                                                        account1 == selectedAccount)
                                        .collect(Collectors.toList())));

        // A legacy product account is swapped for the account whose number is the product's
        // contract number. If none is found, account becomes null and nothing is preselected.
        if (AccountUtils.isProductAccountLegacy(account))
            account = accountsRepository.findAccountByNumber(account.getProduct().getContNum());

        // The session's isEnabled flag decides the side: the account is preselected as from when
        // true, as to otherwise.
        if (account != null)
            if (accountManager.isEnabled())
                getViewState().setAccountFrom(account);
            else getViewState().setAccountTo(account);

        // Rates load asynchronously and are stored on the main thread; a failure goes to
        // handleError, which re-enables the transfer button.
        transferRepository.getRates()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::setExchangeRates, this::handleError);

    }

    private void setExchangeRates(RatesResponse ratesResponse) throws Exception {
        exchangeRates = ratesResponse;
    }

    /**
     * Stores the debit account and refreshes the currency symbols once both sides are known. With
     * a view attached, it also pushes the current from text back to the view and redraws the rate
     * label, which needs both accounts and the rates.
     */
    public void setDebitAccount(Account account) {
        debitAccount = account;
        if (debitAccount != null && creditAccount != null) {
            updateCurrencyViews();
        }

        boolean isEnabled = hasView();

        if (isEnabled) {
            getViewState().setAmountFrom(fromAmountWatcher.getText());
            updateRateLabel();
        }
    }

    /**
     * Mirror of setDebitAccount for the credit side; it pushes back the to text instead.
     */
    public void setCreditAccount(Account account) {
        creditAccount = account;
        if (debitAccount != null && creditAccount != null) {
            updateCurrencyViews();
        }

        boolean isEnabled = hasView();

        if (isEnabled) {
            getViewState().setAmountTo(toAmountWatcher.getText());
            updateRateLabel();
        }
    }

    /**
     * Shows one unit of one currency priced in the other. Rates are matched in either direction
     * (source to code or code to source), and the first match is used; with no match, the previous
     * label stays. Example: with a ruble debit and sell 92.5, the label is "1" + credit character
     * + " = " + formatDouble(92.5, 2) + ruble character. A non-ruble debit uses the buy rate and
     * the reverse order.
     */
    private void updateRateLabel() {
        if (debitAccount == null || creditAccount == null || exchangeRates == null) {
            return;
        }
        Currency debitCurrency = AccountUtils.getCurrency(debitAccount);
        Currency creditCurrency = AccountUtils.getCurrency(creditAccount);

        List<Rate> rates = StreamSupport
                .stream(exchangeRates.getData())
                .filter(rate -> rate.getSource().equals(debitCurrency.getCharCode()) && rate.getCode()
                        .equals(creditCurrency.getCharCode()) ||
                        rate.getSource().equals(creditCurrency.getCharCode()) && rate.getCode()
                                .equals(debitCurrency.getCharCode()))
                .collect(Collectors.toList());

        if (rates == null || rates.isEmpty()) {
            return;
        }

        Rate rate = rates.get(0);

        if (debitCurrency == Currency.RUBLE) {
            getViewState().setRateText(
                    "1" + creditCurrency.getCharacter() + " = " + NumberUtils.formatDouble(rate.getSell(), 2) + debitCurrency
                            .getCharacter());
        } else
            getViewState().setRateText("1" + debitCurrency.getCharacter() + " = " + NumberUtils.formatDouble(rate.getBuy(), 2) + creditCurrency
                    .getCharacter());
    }

    /**
     * When the currencies differ and one of them is the ruble, both symbols show and the to amount
     * field appears. Otherwise (same currency, or two non-ruble currencies), only the from symbol
     * shows and the to field is hidden.
     */
    private void updateCurrencyViews() {
        Currency debit = AccountUtils.getCurrency(debitAccount);
        Currency credit = AccountUtils.getCurrency(creditAccount);

        boolean isEnabled = hasView();

        if (isEnabled) {
            if (debit != credit && (debit == Currency.RUBLE || credit == Currency.RUBLE)) {
                getViewState().setCurrencyFrom(debit.getCharacter());
                getViewState().setCurrencyTo(credit.getCharacter());
                getViewState().setEditCurrencyToVisibility(View.VISIBLE);
            } else {
                getViewState().setCurrencyFrom(debit.getCharacter());
                getViewState().setEditCurrencyToVisibility(View.GONE);
            }
        }
    }

    /**
     * Validates and submits the transfer. Progress shows and the button is disabled before the
     * request; a validation failure restores both, and request errors re-enable the button through
     * handleError.
     */
    public void onTransferClick(View view) {
        if (!hasView()) {
            return;
        }

        // Accounts whose currency characters differ stop here with an error dialog, after Linkify
        // adds link spans for web addresses in its message. So confirmSelfTransfer is only reached
        // with two accounts whose currency characters match.
        if (debitAccount != null && creditAccount != null
                && !AccountUtils.getCurrency(debitAccount).getCharacter().equals(AccountUtils.getCurrency(creditAccount).getCharacter())) {
            SpannableString s = new SpannableString(notifier.getString(R.string.transfer_yourself_error_message));
            Linkify.addLinks(s, Linkify.WEB_URLS);
            getViewState().showErrorDialog(
                    notifier.getString(R.string.transfer_yourself_error_title),
                    s,
                    notifier.getString(R.string.transfer_yourself_error_positive));
            return;
        }

        boolean isEnabled = hasView();

        if (isEnabled) {
            getViewState().setProgressLayoutVisibility(View.VISIBLE);
            getViewState().setButtonTransferEnable(false);
        }

        String fromAmount = fromAmountWatcher.getText();
        String toAmount = toAmountWatcher.getText();

        boolean isTransferDetailsFilled = validateTransfer(fromAmount, toAmount);

        if (!isTransferDetailsFilled) {
            getViewState().setProgressLayoutVisibility(View.GONE);
            getViewState().setButtonTransferEnable(true);
            return;
        }

        // An empty field is sent as 0; validation has already rejected both being empty.
        // Amounts are sent as plain decimals, e.g. "1500.0".
        double sumIn = 0;

        // If only one field is filled, the direction flag is forced to that field; with both
        // filled, it keeps whichever was typed last.
        if (fromAmount != null && fromAmount.length() != 0)
            sumIn = fromAmountWatcher.getDoubleValue();
        else
            fromAmountActive = false;

        double sumOut = 0;

        if (toAmount != null && toAmount.length() != 0)
            sumOut = toAmountWatcher.getDoubleValue();
        else
            fromAmountActive = true;

        // Sends the from and to amounts, both account numbers, the direction flag ("0" for from,
        // "1" for to), an empty string and "paySelf". Errors are replaced by handleError's
        // Observable, and the reply arrives on the main thread at onPaymentResponse.
        transferRepository.confirmSelfTransfer(
                BigDecimal.valueOf(sumIn).toPlainString(),
                BigDecimal.valueOf(sumOut).toPlainString(),
                debitAccount.getAccount(),
                creditAccount.getAccount(),
                fromAmountActive ? "0" : "1",
                "",
                "paySelf")
                .onErrorResumeNext(this::handleError)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPaymentResponse);
    }

    /**
     * Collects one line per problem: no debit account, no credit account, the same account on both
     * sides by equals, or both amounts empty. The toast drops the final newline, so with both
     * accounts missing it shows two lines. Returns true only when nothing was collected.
     */
    private boolean validateTransfer(String fromAmount, String toAmount) {
        String errorString = "";
        if (debitAccount == null)
            errorString += "Вы не указали счет списания\n";

        if (creditAccount == null)
            errorString += "Вы не указали счет зачисления\n";

        if (debitAccount != null && debitAccount.equals(creditAccount))
            errorString += "Вы указали один и тот же счет (карту)\n";

        if ((fromAmount == null || fromAmount.length() == 0) &&
                (toAmount == null || toAmount.length() == 0))
            errorString += "Вы не указали сумму перевода\n";

        if (errorString.length() != 0)
            getViewState().showToastMessage(errorString.substring(0, errorString.length() - 1));

        return errorString.length() == 0;
    }

    private void onPaymentResponse(Object _response) throws Exception {
        // The confirm call's item is cast to FormStateResponse; its data label is reused later for
        // signing.
        FormStateResponse formState = (FormStateResponse) _response;
        onTransferSuccess(formState);
    }

    private void onTransferSuccess(FormStateResponse response) {
        // The base class handles the response first; the rest runs only when isSuccessful accepts
        // it.
        super.handleResponse(response);

        boolean isPaymentOperationSuccess = isSuccessful(response);

        if (!isPaymentOperationSuccess)
            return;

        // Converted amounts are written with a comma, so commas become dots before parseDouble;
        // the thousands grouping spaces are dropped.
        String fromAmount = fromAmountWatcher.getText().replace(",", ".").replace(" ", "");
        String toAmount = toAmountWatcher.getText().replace(",", ".").replace(" ", "");

        // The form's label is passed as the first argument to signDocuments and is prefixed to the
        // decrypt input.
        String transactionHash = response.getData().getLabel();

        String sender = debitAccount.getAccount();
        String recipient = creditAccount.getAccount();

        // Reference string: the sender number, the recipient number, then the amount of the side
        // typed last, parsed and passed through formatDouble with 2. It is stored on the dialog
        // path and fed to decryptDefault on the direct path, so changing its makeup changes what
        // both receive.
        String t =
                sender +
                        recipient +
                        NumberUtils.formatDouble(Double.parseDouble(fromAmountActive ?
                                fromAmount : toAmount), 2);

        // Template data records the two accounts and the "paySelf" system name, and the comment is
        // set to a success message, before either path continues.
        storage.getTemplateData().setLabel(sender);
        storage.getTemplateData().setDescription(recipient);
        storage.getTemplateData().setSystemName("paySelf");
        storage.setComment("Операция прошла успешно");

        FormState data = response.getData();

        // Any hidden, required or read-only flag, or a non-empty hint, sends the flow to the
        // confirmation dialog. There the response and reference are stored, progress is hidden and
        // the button is enabled; otherwise the document is signed at once.
        if (data.isHidden() || data.isRequired() || data.isReadonly() || !data.getHint().isEmpty()) {
            if (hasView())
                getViewState().setButtonTransferEnable(true);

            storage.setRequest(response);
            storage.setReference(t);
            Optional.ofNullable(getViewState()).ifPresent(mvpView -> {
                mvpView.setProgressLayoutVisibility(View.GONE);
                mvpView.startActionConfirmDialog();
            });
        } else {
            // The signing code comes from CryptoUtils.decryptDefault applied to the label joined
            // to the reference string. Progress stays visible until the sign reply arrives.
            String codeDecrypted = CryptoUtils.decryptDefault(transactionHash + t);
            getViewState().setProgressLayoutVisibility(View.VISIBLE);
            transferRepository.signDocuments(
                    transactionHash,
                    codeDecrypted)
                    .onErrorResumeNext(this::handleError)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onResponseReceived);
        }
    }

    private void onResponseReceived(Object _response) throws Exception {
        // Casts the sign reply; showSuccessState runs only when a view state exists.
        ActionResponse actionResponse = (ActionResponse) _response;
        handleTransferResponse(actionResponse);
    }

    private void handleTransferResponse(ActionResponse actionResponse) {
        Optional.ofNullable(getViewState())
                .ifPresent(mvpView -> showSuccessState(actionResponse, mvpView));
    }

    /**
     * Hides progress, stores the sign response as the template's category and opens the result
     * activity.
     */
    private void showSuccessState(ActionResponse response, AccountSelectorView mvpView) {
        mvpView.setProgressLayoutVisibility(View.GONE);
        storage.getTemplateData().setCategory(response);
        getViewState().startOperationResultActivity();
    }

    /**
     * Each call creates a fresh from watcher (2 decimal places, dot separator), binds it to the
     * field and routes the field's text to onFromAmountChanged.
     */
    public void bindFromAmountField(EditText field) {
        fromAmountWatcher = new RxAmountTextWatcher();

        fromAmountWatcher
                .setDecimalPlaces(2)
                .setSeparatorType(RxAmountTextWatcher.Separator.DOT)
                .bindEditText(field)
                .subscribe(this::onFromAmountChanged);
    }

    /**
     * Same as bindFromAmountField for the to field, routing its text to onToAmountChanged.
     */
    public void bindToAmountField(EditText field) {
        toAmountWatcher = new RxAmountTextWatcher();

        toAmountWatcher
                .setDecimalPlaces(2)
                .setSeparatorType(RxAmountTextWatcher.Separator.DOT)
                .bindEditText(field)
                .subscribe(this::onToAmountChanged);
    }

    /**
     * Converts the typed from amount into the to field. Empty text returns before the flag
     * changes, so clearing a field keeps the previous direction. Nothing is written until rates
     * and both accounts exist, or when the currencies match.
     */
    private void onFromAmountChanged(String fromAmount) throws Exception {
        if (fromAmount.isEmpty()) {
            return;
        }

        fromAmountActive = true;

        if (fromAmount.length() == 0)
            return;

        Float number = NumberUtils.parseFloat(fromAmount);

        if (number == null)
            return;

        if (exchangeRates == null || debitAccount == null || creditAccount == null) {
            return;
        }

        Currency fromCurrency = AccountUtils.getCurrency(debitAccount);
        Currency toCurrency = AccountUtils.getCurrency(creditAccount);

        if (toCurrency == null || fromCurrency == toCurrency) {
            return;
        }

        // Same two-way rate search as updateRateLabel; the first match is used.
        List<Rate> rates = StreamSupport
                .stream(exchangeRates.getData())
                .filter(rate -> rate.getSource()
                        .equals(fromCurrency.getCharCode()) && rate.getCode()
                        .equals(toCurrency.getCharCode()) ||
                        rate.getSource().equals(toCurrency.getCharCode()) && rate.getCode()
                                .equals(fromCurrency.getCharCode()))
                .collect(Collectors.toList());

        if (rates == null || rates.isEmpty()) {
            return;
        }

        Rate rate = rates.get(0);

        String transferAmount;

        // Converting from rubles, the to amount is number / sell, e.g. 1000 at sell 80 gives 12.5.
        // Converting into rubles, it is number * buy, e.g. 100 at buy 75 gives 7500. With neither
        // side in rubles, no conversion is written.
        if (fromCurrency == Currency.RUBLE) {
            transferAmount = NumberUtils.formatDoubleWithSeparator((number / rate.getSell()), 2, ",");
            if (hasView()) {
                // setSkipCount(1) on the to watcher comes right before the write into its field.
                // If that write reached onToAmountChanged, the flag would flip to false and the
                // amount would be converted back into this field.
                toAmountWatcher.setSkipCount(1);
                getViewState().setAmountTo(transferAmount);
            }
        } else if (toCurrency == Currency.RUBLE) {
            transferAmount = NumberUtils.formatDoubleWithSeparator((number * rate.getBuy()), 2, ",");
            if (hasView()) {
                toAmountWatcher.setSkipCount(1);
                getViewState().setAmountTo(transferAmount);
            }
        }
    }

    /**
     * Mirror of onFromAmountChanged: it converts the to amount back into the from field and marks
     * the to side as typed last.
     */
    private void onToAmountChanged(String toAmount) throws Exception {
        if (toAmount.isEmpty()) {
            return;
        }

        fromAmountActive = false;

        if (toAmount.length() == 0)
            return;

        Float number = NumberUtils.parseFloat(toAmount);

        if (number == null)
            return;

        if (exchangeRates == null || debitAccount == null || creditAccount == null) {
            return;
        }

        Currency fromCurrency = AccountUtils.getCurrency(debitAccount);
        Currency toCurrency = AccountUtils.getCurrency(creditAccount);

        if (toCurrency == null || fromCurrency == toCurrency) {
            return;
        }

        List<Rate> rates = StreamSupport
                .stream(exchangeRates.getData())
                .filter(rate -> rate.getSource()
                        .equals(fromCurrency.getCharCode()) && rate.getCode()
                        .equals(toCurrency.getCharCode()) ||
                        rate.getSource().equals(toCurrency.getCharCode()) && rate.getCode()
                                .equals(fromCurrency.getCharCode()))
                .collect(Collectors.toList());

        if (rates == null || rates.isEmpty()) {
            return;
        }

        Rate rate = rates.get(0);

        String transferAmount;

        // With a ruble debit, the from amount is number * sell; with a ruble credit, it is number
        // / buy. These invert the formulas in onFromAmountChanged, so 12.5 at sell 80 gives back
        // 1000, and the skip count on the from watcher keeps the write from bouncing back.
        if (fromCurrency == Currency.RUBLE) {
            transferAmount = NumberUtils.formatDoubleWithSeparator((number * rate.getSell()), 2, ",");
            if (hasView()) {
                fromAmountWatcher.setSkipCount(1);
                getViewState().setAmountFrom(transferAmount);
            }
        } else if (toCurrency == Currency.RUBLE) {
            transferAmount = NumberUtils.formatDoubleWithSeparator((number / rate.getBuy()), 2, ",");
            if (hasView()) {
                fromAmountWatcher.setSkipCount(1);
                getViewState().setAmountFrom(transferAmount);
            }
        }
    }

    /**
     * Re-enables the transfer button when a view exists, then returns the base presenter's
     * handling; where used with onErrorResumeNext, that Observable replaces the failed stream.
     */
    @Override
    public Observable handleError(Throwable throwable) {
        Optional.ofNullable(getViewState())
                .ifPresent(mvpView -> mvpView.setButtonTransferEnable(true));
        return super.handleError(throwable);
    }
}
