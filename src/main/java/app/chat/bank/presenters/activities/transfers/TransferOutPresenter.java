/*
 * Runs a quick payment to an account in another bank. Six text watchers mirror the form fields.
 * Typing a nine-digit BIC starts a bank lookup, whose result is kept in bankDetails.
 * onTransferClicked validates every field, marks each error in the view and scrolls to the first
 * invalid one. It then needs the looked-up bank name before it sends confirmQuickPayment. A
 * successful response fills the shared OperationState and opens the sign dialog. All six bind
 * methods must run before the transfer button is handled, since validation reads every watcher.
 */
package app.chat.bank.presenters.activities.transfers;

import android.view.View;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.e.bank.BankResponse;
import app.chat.bank.models.state.account.AccountSelection;
import app.chat.bank.o.d.webdraft.TransferOutView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.tools.utils.validators.InnValidator;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import ru.diftechsvc.R;

public class TransferOutPresenter extends BasePresenter<TransferOutView> {
    AccountsRepository accountRepository;
    BankApiService bankApi;
    OperationState paymentSession;
    OptionsManager optionsManager;
    /**
     * Holds the BIC lookup result. onBankFound writes it, and onTransferClicked reads the bank
     * name from it.
     */
    AccountSelection bankDetails;

    private BaseRxTextWatcher bicWatcher;
    private BaseRxTextWatcher innWatcher;
    private BaseRxTextWatcher amountWatcher;
    private BaseRxTextWatcher receiverNameWatcher;
    private BaseRxTextWatcher receiverAccountWatcher;
    private BaseRxTextWatcher paymentPurposeWatcher;

    private Account selectedAccount;
    /**
     * The first invalid field of a validation pass, or null. Each check sets it only while it is
     * null, so the earliest check wins, in the order BIC, account, name, INN, purpose, amount.
     * validateFields clears it after scrolling. validateBic, when called from onBicEntered, can
     * also set it; the value then stays until the next validateFields.
     */
    private Field errorField = null;

    /**
     * Names the field to scroll to. The constants follow the order in which validateFields checks
     * the fields.
     */
    public enum Field {
        BIC, ACCOUNT_NUMBER, RECEIVER_NAME, INN, PAYMENT_MISSION, AMOUNT
    }

    public TransferOutPresenter() {
        ChatApplication.getInstance().getAppComponent().getNotificationComponent().inject(this);
    }

    /**
     * Every check runs even after one fails, so all invalid fields get their messages in one pass.
     * Example: an empty name plus an amount containing a letter sets both messages, and the view
     * scrolls to the name, because the name is checked first.
     */
    private boolean validateFields() {
        if(!hasAttachedView())
            return false;

        // The result is not used here; a BIC failure affects the outcome through errorField.
        validateBic();

        String name = receiverNameWatcher.getText();
        String account = receiverAccountWatcher.getText();
        String inn = innWatcher.getText();
        String purpose = paymentPurposeWatcher.getText();
        String amount = amountWatcher.getText();

        // The account must be exactly 20 characters, all digits. A 19-character entry gets the
        // length message. A 20-character entry with one letter keeps only 19 digits and gets the
        // invalid-number message.
        if (account != null && account.length() != 0) {
            if (account.length() != 20) {
                String messageError = "Неверная длина Номера счета в банке-получателе";
                getViewState().setEditAccountNumberValid(messageError);
                errorField = (errorField == null) ? Field.ACCOUNT_NUMBER : errorField;
            } else if (account.replaceAll("\\D", "").length() != 20) {
                String messageError = "Вы ввели не корректный Номер счета в банке-получателе";
                getViewState().setEditAccountNumberValid(messageError);
                errorField = (errorField == null) ? Field.ACCOUNT_NUMBER : errorField;
            }
        } else {
            String messageError = "Вы не ввели Номер счета в банке-получателе";
            getViewState().setEditAccountNumberValid(messageError);
            errorField = (errorField == null) ? Field.ACCOUNT_NUMBER : errorField;
        }

        if (name == null || name.length() == 0) {
            String messageError = "Вы не ввели Получателя платежа";
            getViewState().setEditNameValid(messageError);
            errorField = (errorField == null) ? Field.RECEIVER_NAME : errorField;
        }

        // An INN passes when InnValidator accepts it or when it is exactly "0". An empty INN gets
        // the missing-INN message.
        if (inn != null && inn.length() != 0) {
            if (!InnValidator.isValidInn(inn) && !inn.equals("0")) {
                String messageError = "Неправильный номер ИНН";
                getViewState().setEditInnValid(messageError);
                errorField = (errorField == null) ? Field.INN : errorField;
            }
        } else {
            String messageError = "Вы не ввели ИНН платежа";
            getViewState().setEditInnValid(messageError);
            errorField = (errorField == null) ? Field.INN : errorField;
        }

        if (purpose == null || purpose.length() == 0) {
            String messageError = "Вы не ввели Назначение платежа";
            getViewState().setEditPurposeValid(messageError);
            errorField = (errorField == null) ? Field.PAYMENT_MISSION : errorField;
        }

        if (amount != null && amount.length() != 0) {
            // The pattern removes backslashes, dots, digits and commas; anything left over makes
            // the amount invalid. So "1500,50" passes and "1 500" fails on the space.
            if (amount.replaceAll("[\\\\.\\d,]", "").length() != 0) {
                String messageError = "Вы ввели не корректную Сумму";
                getViewState().setEditAmountValid(messageError);
                errorField = (errorField == null) ? Field.AMOUNT : errorField;
            }
        } else {
            String messageError = "Вы не ввели Сумму";
            getViewState().setEditAmountValid(messageError);
            errorField = (errorField == null) ? Field.AMOUNT : errorField;
        }

        // On failure the view scrolls to the first invalid field, and errorField is cleared for
        // the next pass.
        if (errorField != null) {
            getViewState().smoothScrollTo(errorField);
            errorField = null;

            return false;
        }

        return true;
    }

    /**
     * Accepts exactly nine characters that are all digits; both kinds of failure show the same
     * length message. A missing or wrong BIC returns false and records BIC in errorField.
     */
    private boolean validateBic() {
        String bic = bicWatcher.getText();
        if (bic != null && bic.length() != 0) {
            if(bic.length() != 9) {
                String messageError = "Неверная длина БИКа";
                getViewState().setEditBicValid(messageError);
                errorField = (errorField == null) ? Field.BIC : errorField;

                return false;
            } else if(bic.replaceAll("\\D", "").length() != 9){
                String messageError = "Неверная длина БИКа";
                getViewState().setEditBicValid(messageError);
                errorField = (errorField == null) ? Field.BIC : errorField;

                return false;
            }

            return true;
        } else {
            String messageError = "Вы не ввели БИК";
            getViewState().setEditBicValid(messageError);
            errorField = (errorField == null) ? Field.BIC : errorField;

            return false;
        }
    }

    /**
     * Casts each item from the confirm stream to FormStateResponse, then runs the success
     * handling.
     */
    private void onTransferResponse(Object response) throws Exception {
        onTransferSuccess((FormStateResponse) response);
    }

    /**
     * Runs on every change of the BIC field. An eight-character BIC makes no request. A
     * nine-character BIC is looked up only if all its characters are digits, and the lookup result
     * arrives on the main thread.
     */
    private void onBicEntered(String bic) {
        if(bic.length() == 9 && validateBic()) {
            bankApi.getBicInfo(bic)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onBankFound, this::handleError);
        }
    }

    /**
     * An unsuccessful lookup leaves bankDetails unchanged.
     */
    private void onBankFound(BankResponse response) {
        if(isResponseSuccessful(response))
            bankDetails.setAccount(response);
    }

    /**
     * Progress is hidden for every response, before the success check.
     */
    private void onTransferSuccess(FormStateResponse response) {
        if(hasAttachedView())
            getViewState().setProgressLayoutVisibility(View.GONE);

        if(isResponseSuccessful(response))
            if(hasAttachedView()) {
                paymentSession.setRequest(response);
                paymentSession.setComment("Операция прошла успешно");
                // The reference joins the debit account, the amount, the receiver account and the
                // BIC, with no separators. The amount's comma is turned into a dot before parsing,
                // so "100,5" is read as 100.5 and then formatted with two decimals.
                paymentSession.setReference(selectedAccount.getAccount()
                        + NumberUtils.formatDouble(Double.valueOf(amountWatcher.getText().replace(',', '.')), 2)
                        + receiverAccountWatcher.getText()
                        + bicWatcher.getText());

                // The template object already held by paymentSession is updated here, not
                // replaced. Its system name matches the payPPQuick value sent with the request.
                paymentSession.getTemplateData().setLabel(selectedAccount.getAccount());
                paymentSession.getTemplateData().setDescription(receiverAccountWatcher.getText());
                paymentSession.getTemplateData().setSystemName("payPPQuick");

                getViewState().startSignDialog();
            }
    }

    public void bindReceiverAccountField(EditText account) {
        receiverAccountWatcher = new BaseRxTextWatcher();
        receiverAccountWatcher.bindEditText(account);
    }

    public void bindAmountField(EditText amount) {
        amountWatcher = new BaseRxTextWatcher();
        amountWatcher.bindEditText(amount);
    }

    /**
     * Only the BIC watcher's text stream is subscribed, and each change goes to onBicEntered. The
     * other watchers are read when needed.
     */
    public void bindBicField(EditText bic) {
        bicWatcher = new BaseRxTextWatcher();
        bicWatcher.bindEditText(bic).subscribe(this::onBicEntered);
    }

    public void bindInnField(EditText inn) {
        innWatcher = new BaseRxTextWatcher();
        innWatcher.bindEditText(inn);
    }

    public void bindReceiverNameField(EditText receiver) {
        receiverNameWatcher = new BaseRxTextWatcher();
        receiverNameWatcher.bindEditText(receiver);
    }

    public void bindPurposeField(EditText purpose) {
        paymentPurposeWatcher = new BaseRxTextWatcher();
        paymentPurposeWatcher.bindEditText(purpose);
    }

    /**
     * Releases the notification component that the constructor injected from.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatApplication.getInstance().getAppComponent().clearNotificationComponent();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The selector lists a copy of the repository's accounts, filtered by the options for
        // payments from an account to another bank.
        getViewState().setAccountFromBuilder(AccountSelectorLayout.getBuilder()
                .setAccounts(accountRepository.getAccountsCopy())
                .setFilter(optionsManager.buildOptions(OptionsManager.Payment.BANK_OUT, OptionsManager.Type.FROM)));
    }

    public void setSelectedAccount(Account selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    /**
     * Acts only on the transfer button, and only while a view is attached.
     */
    public void onTransferClicked(View view) {
        if(!hasAttachedView())
            return;

        if(view.getId() == R.id.transfer) {
            if(validateFields()) {
                // Sending also needs a bank name from the BIC lookup. Without one, the user is
                // asked to check the BIC and nothing is sent.
                if(bankDetails.getAccount() != null && bankDetails.getAccount().getData() != null
                        && bankDetails.getAccount().getData().getName() != null) {
                    getViewState().setProgressLayoutVisibility(View.VISIBLE);

                    String name = receiverNameWatcher.getText();
                    String inn = innWatcher.getText();
                    String bic = bicWatcher.getText();
                    String account = receiverAccountWatcher.getText();
                    String paymentPurpose = paymentPurposeWatcher.getText();
                    // The amount goes to the API as typed, comma included, while the reference
                    // built on success uses a dot.
                    String amount = amountWatcher.getText();

                    // Errors are passed to handleError, and the Observable it returns continues
                    // the stream in their place. Items are then delivered to onTransferResponse on
                    // the main thread.
                    bankApi.confirmQuickPayment(
                            selectedAccount.getAccount(),
                            name,
                            inn,
                            bic,
                            account,
                            paymentPurpose,
                            amount,
                            bankDetails.getAccount().getData().getName(),
                            "payPPQuick")
                            .onErrorResumeNext(this::handleError)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onTransferResponse);
                } else {
                    String messageToast = "Не удалось найти банк по введенному БИКу, проверьте правильность введенного БИКа";
                    getViewState().showToastMessage(messageToast);
                }
            }
        }
    }
}
