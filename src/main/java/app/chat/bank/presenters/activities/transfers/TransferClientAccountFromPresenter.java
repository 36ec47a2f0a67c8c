/*
 * Runs a transfer to another client of the bank. The recipient is identified by card number, phone
 * or account; the user picks a debit account and enters an amount. onNextClicked checks the input,
 * stores the amount on the recipient, picks the confirm endpoint and sends the request with the
 * next button disabled. onPaymentCompleted re-enables the button. On a successful response it
 * fills the shared OperationState with the response, a comment, template data and a reference,
 * then opens the sign dialog. bindAmountField must run before the next button is handled.
 */
package app.chat.bank.presenters.activities.transfers;

import android.view.View;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.crash.CrashReporter;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.TemplateData;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.state.tariff.Tariff;
import app.chat.bank.o.d.webdraft.SignDraftView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import io.reactivex.Observable;

import ru.diftechsvc.R;

public class TransferClientAccountFromPresenter extends BasePresenter<SignDraftView> {
    /**
     * Recipient details come from injection. onNextClicked writes the entered amount into them
     * through setRate.
     */
    Tariff recipient;
    BankApiService paymentApi;
    /**
     * Shared operation state, filled on success before the sign dialog opens.
     */
    OperationState paymentSession;
    OptionsManager optionsManager;
    AccountsRepository accountRepository;

    private Account selectedAccount;
    private BaseRxTextWatcher amountWatcher;
    /**
     * The amount as a double. It is kept from onNextClicked so that onPaymentCompleted can rebuild
     * the same two-decimal amount for the reference.
     */
    private double requestedAmount;

    public TransferClientAccountFromPresenter() {
        ChatApplication.getInstance().getAppComponent().getSecurityComponent().inject(this);
    }

    @Override
    public Observable handleError(Throwable throwable) {
        if(hasAttachedView()) {
            getViewState().setNextButtonEnable(true);
        }
        return super.handleError(throwable);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The title prefers the card number, then the phone number, then the recipient's account.
        // The last branch needs getAccount() to be non-null.
        if(recipient.getName() != null) {
            getViewState().setActivityTitle(recipient.getName());
        } else if(recipient.getCode() != null){
            getViewState().setActivityTitle(recipient.getCode());
        } else {
            getViewState().setActivityTitle(recipient.getAccount().getAccount());
        }

        // The selector lists a copy of the repository's accounts, filtered by the options for
        // client payments made from an account.
        getViewState().setAccountFromBuilder(AccountSelectorLayout.getBuilder()
                .setFilter(optionsManager.buildOptions(OptionsManager.Payment.BANK_CLIENT, OptionsManager.Type.FROM))
                .setAccounts(accountRepository.getAccountsCopy())
        );
    }

    /**
     * Stores the debit account chosen in the selector. While it is null, onNextClicked only shows
     * a toast.
     */
    public void setSelectedAccount(Account selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    /**
     * Handles only the view whose id is next, and nothing while no view is attached. Checks run in
     * this order: amount entered, account chosen, amount parsable and positive.
     */
    public void onNextClicked(View view) {
        if(!hasAttachedView())
            return;

        if(view.getId() == R.id.next) {
            String amountStr = amountWatcher.getText();
            if (amountStr != null && amountStr.length() != 0) {
                if (selectedAccount == null) {
                    String messageToast = "Вы не выбрали счёт";
                    getViewState().showToastMessage(messageToast);
                } else {
                    try {
                        // The text is parsed twice: as a Float for the sign check and setRate, and
                        // as a double for the request. For example, "150.5" passes; "0" or "-3"
                        // stop at the toast below; "12,5" throws NumberFormatException and lands
                        // in the catch block.
                        Float amount = Float.parseFloat(amountStr);
                        requestedAmount = Double.parseDouble(amountStr);
                        if (amount <= 0) {
                            String messageToast = "Вы ввели не корректную сумму";
                            getViewState().showToastMessage(messageToast);
                            getViewState().showToastMessage("");
                            return;
                        }
                        // The amount is written to the recipient only after it passes the sign
                        // check.
                        recipient.setRate(amount);
                        Observable<FormStateResponse> paymentRequest;

                        // The endpoint is chosen by phone, then card, then account. Card
                        // spaces are stripped, so "1234 5678" becomes "12345678", and the amount
                        // is formatted with two decimals.
                        if (recipient.getCode() != null)
                            paymentRequest = paymentApi.confirmClientPayToPhone(
                                    selectedAccount.getAccount(),
                                    recipient.getCode(),
                                    NumberUtils.formatDouble(requestedAmount, 2),
                                    "payClient");
                        else if (recipient.getName() != null)
                            paymentRequest = paymentApi.confirmClientPayment(
                                    selectedAccount.getAccount(),
                                    recipient.getName().replace(" ", ""),
                                    NumberUtils.formatDouble(requestedAmount, 2),
                                    "payClient");
                        else
                            paymentRequest = paymentApi.confirmClientPayTo(
                                    selectedAccount.getAccount(),
                                    recipient.getAccount().getAccount(),
                                    NumberUtils.formatDouble(requestedAmount, 2),
                                    "payClient");

                        // Progress shows, and the button stays disabled until onPaymentCompleted
                        // or handleError re-enables it.
                        getViewState().setProgressLayoutVisibility(View.VISIBLE);
                        getViewState().setNextButtonEnable(false);

                        // Results are observed on the main thread, since both handlers touch the
                        // view state.
                        paymentRequest
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(this::onPaymentCompleted, this::handleError);

                    } catch (NumberFormatException ex) {
                        // A parse failure is printed, sent to the crash reporter and shown as an
                        // invalid-amount toast. No request is made.
                        ex.printStackTrace();
                        CrashReporter.INSTANCE.reportThrowable(ex);
                        getViewState().showToastMessage("Вы ввели не корректную сумму");
                        getViewState().showToastMessage("");
                    }
                }
            } else {
                String messageToast = "Вы не ввели сумму";
                getViewState().showToastMessage(messageToast);
            }
        }
    }

    public void onPaymentCompleted(FormStateResponse response) {
        // Progress and the button are reset for every response, whether or not it succeeded,
        // before the success check.
        if(hasAttachedView()) {
            getViewState().setProgressLayoutVisibility(View.GONE);
            getViewState().setNextButtonEnable(true);
        }

        if(isResponseSuccessful(response)) {
            if(hasAttachedView()) {
                paymentSession.setRequest(response);
                paymentSession.setComment("Операция прошла успешно");

                // The recipient for the template and reference is a non-empty phone, else a
                // non-empty card without spaces, else the recipient's account.
                String to = "";
                if(recipient.getCode() != null && recipient.getCode().length() != 0)
                    to = recipient.getCode();
                else if(recipient.getName() != null && recipient.getName().length() != 0)
                    to = recipient.getName().replace(" ", "");
                else
                    to = recipient.getAccount().getAccount();

                // A fresh TemplateData replaces any left from an earlier operation. It is labelled
                // with the debit account and tagged with the same payClient system name the
                // request used.
                paymentSession.setTemplateData(new TemplateData());
                paymentSession.getTemplateData().setLabel(selectedAccount.getAccount());
                paymentSession.getTemplateData().setDescription(selectedAccount.getAccount());
                paymentSession.getTemplateData().setDescription(to);
                paymentSession.getTemplateData().setSystemName("payClient");
                // The reference joins the debit account, the two-decimal amount and the chosen
                // recipient, with no separators between them.
                paymentSession.setReference(selectedAccount.getAccount()
                        + NumberUtils.formatDouble(requestedAmount, 2)
                        + to);

                getViewState().startSignDialog();
            }
        }
    }

    /**
     * onNextClicked reads the amount through this watcher, so the field must be bound before the
     * next button is handled. Binding again replaces the watcher.
     */
    public void bindAmountField(EditText amount) {
        amountWatcher = new BaseRxTextWatcher();
        amountWatcher.bindEditText(amount);
    }
}
