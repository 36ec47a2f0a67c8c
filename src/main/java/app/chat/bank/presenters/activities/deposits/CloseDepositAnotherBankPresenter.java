/*
 * Closes the deposit held in SessionState by transferring it to an account in another bank,
 * identified by account number and BIK. The view must bind the account and BIK fields before the
 * sign button is clicked, because onClick reads their watchers' text. Each BIK change is checked
 * and, at nine digits, looked up to show the bank name. Signing asks the API to confirm the
 * transfer; the result is either signed at once and followed by a success toast and the main
 * screen, or stored in OperationState for a signing dialog.
 */
package app.chat.bank.presenters.activities.deposits;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.TemplateData;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.e.bank.BankResponse;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.NineDigitValidator;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.account.view2.FormView;

import java8.util.Optional;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class CloseDepositAnotherBankPresenter extends BasePresenter<FormView> {

    @Inject
    SessionState depositManager;

    @Inject
    BankApiService api;

    @Inject
    OperationState account;

    //region Watcher's
    private BaseRxTextWatcher accountNumberWatcher;

    private BaseRxTextWatcher bikWatcher;

    private BaseRxTextWatcher amountWatcher;
    //endregion

    public CloseDepositAnotherBankPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    /**
     * The sign call emits an untyped value; the cast throws ClassCastException if it is not an
     * ActionResponse.
     */
    private void onSignResponse(Object response) throws Exception {
        showCompletion((ActionResponse) response);
    }

    private void handleOperationResult(FormStateResponse data) throws Exception {

        // A successful response that still carries a message is treated as a refusal and its
        // message is shown as a toast.
        if (isSuccessful(data) && data.getMessage().isEmpty()) {
            if (isViewAttached() && isSuccessful(data)) {

                String tempId = data.getData().getLabel();
                // The reference is source account, destination account and BIK joined with no
                // separator, so "A", "B" and "C" give "ABC".
                String reference = depositManager.getAccount().getAccount()
                        + accountNumberWatcher.getText()
                        + bikWatcher.getText();

                FormState formData = data.getData();

                // Only a form with all three flags false and an empty hint is signed immediately;
                // any other form goes through the signing dialog.
                if (!formData.isHidden() && !formData.isRequired() && !formData.isReadonly() && formData.getHint().isEmpty()) {

                    // The label is prefixed to the reference and the result of
                    // CryptoUtils.decryptDefault is sent as the signed value.
                    String stringEntity = tempId + reference;
                    String signedString = CryptoUtils.decryptDefault(stringEntity);

                    // Errors are routed to the base presenter's onError, whose returned Observable
                    // replaces the failed stream.
                    api.signDocuments(tempId, signedString)
                            .onErrorResumeNext(this::onError)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onSignResponse);
                } else {
                    // Stores everything the signing dialog needs: the response, the success
                    // comment "Operation completed successfully!", a new template named
                    // "closeVklad" and the reference.
                    account.setRequest(data);
                    account.setComment("Операция успешно завершена!");
                    account.setTemplateData(new TemplateData());
                    account.getTemplateData().setSystemName("closeVklad");
                    account.setReference(reference);

                    // Optional skips the dialog when no view state is available.
                    Optional.ofNullable(getViewState())
                            .ifPresent(FormView::showSignsDialog);
                }
            }

        } else {
            getViewState().showToastMessage(data.getMessage());
        }
    }

    private void showSuccess(ActionResponse data, FormView viewState) {
        // The progress layout is hidden on both success and failure before the outcome is shown.
        viewState.setProgressLayoutVisibility(View.GONE);

        if (isSuccessful(data)) {
            getViewState().showToastMessage("Операция успешно завершена!");
            getViewState().startMainActivity();
        } else {
            viewState.showToastMessage(data.getMessage());
        }
    }

    private void handleBikResponse(BankResponse data) throws Exception {
        if (isSuccessful(data)) {
            // The bank name from the lookup is shown next to the BIK field; a failed lookup shows
            // "You entered an incorrect BIC" only while a view is attached.
            getViewState().setBicName(data.getData().getName());
        } else {
            if (isViewAttached()) {
                getViewState().showToastMessage("Вы ввели неправильный БИК");
            }
        }
    }

    private void validateBik(String bik) throws Exception {
        // Checks run only at exactly nine characters, so shorter or longer input is ignored
        // silently.
        if (bik.length() == 9) {
            if (NineDigitValidator.isNineDigits(bik)) {
                api.getBicInfo(bik)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(data -> handleBikResponse(data), this::onError);
            } else {
                if (isViewAttached()) {
                    getViewState().showToastMessage("Вы ввели неправильный БИК");
                }
            }
        }
    }

    private void showCompletion(ActionResponse data) {
        Optional.ofNullable(getViewState())
                .ifPresent(viewState -> showSuccess(data, viewState));
    }

    public void onClick(View view) {
        // Only the sign button is handled; opId is the fixed operation name sent to the
        // confirmation request.
        if (view.getId() == R.id.sign) {

            String opId = "ibvkdToOtherBank";
            String sourceId = depositManager.getAccount().getAccount();
            // Reading watcher text here requires bindAccountNumberField and bindBikField to have
            // run first, or the watchers are still null.
            String destination = accountNumberWatcher.getText();
            String bik = bikWatcher.getText();

            api.confirmTransferByBic(sourceId, destination, bik, opId)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(data -> handleOperationResult(data), this::onError);
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        Log.d("", "");

        // Precondition: SessionState must hold an account, as each getter below dereferences it.
        getViewState().setAccount(depositManager.getAccount().getAccount());
        getViewState().setAccountName(depositManager.getAccount().getName());
        getViewState().setDate(depositManager.getAccount().getExpDate());
        getViewState().setContractNum(depositManager.getAccount().getCardCreditContractNumber());
        // The currency character comes from AccountUtils for the same account, so the sum and
        // symbol always match.
        getViewState().setSum(depositManager.getAccount().getSum(),
                AccountUtils.getCurrency(depositManager.getAccount()).getCharacter());
        getViewState().setFioText(depositManager.getAccount().getOwnerName());
    }

    //region Watcher binder's
    public void bindAccountNumberField(EditText account) {
        accountNumberWatcher = new BaseRxTextWatcher();
        // The account field is only bound; its text is read on demand in onClick and
        // handleOperationResult.
        accountNumberWatcher.bindEditText(account);
    }

    public void bindBikField(EditText bik) {
        bikWatcher = new BaseRxTextWatcher();

        // validateBik runs on every text emission from the BIK field.
        bikWatcher.bindEditText(bik).subscribe(this::validateBik);
    }

    public void bindAmountField(EditText amount) {
        amountWatcher = new BaseRxTextWatcher();
        amountWatcher.bindEditText(amount);
    }
    //endregion
}
