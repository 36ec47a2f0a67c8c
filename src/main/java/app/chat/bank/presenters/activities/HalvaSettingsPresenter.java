/*
 * Switches the pay priority of the current account between loan and own resources. onClick maps
 * the clicked view to an operation and calls confirmCardPayPriority. processPayment then either
 * stores the returned form in the injected OperationState and opens the signs dialog, or signs at
 * once with a locally computed signature. handleCheckResult hides progress, then either starts the
 * main activity or shows the server's message.
 */
package app.chat.bank.presenters.activities;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.account.view.SignsView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.TemplateData;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.CryptoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java8.util.Optional;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class HalvaSettingsPresenter extends BasePresenter<SignsView> {
    @Inject
    BankApiService service;
    @Inject
    SessionState manager;
    @Inject
    OperationState templateHelper;


    public HalvaSettingsPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().bindAccount(manager.getAccount());
    }

    public void onClick(View view) {
        if (!isViewAttached()) {
            return;
        }
        getViewState().setProgressLayoutVisibility(View.VISIBLE);
        // Any other view id keeps the empty operation, and the request is still sent with it.
        String operation = "";
        int viewId = view.getId();
        if (viewId == R.id.loan_resources) {
            operation = "loan";
        } else if (viewId == R.id.own_resources) {
            operation = "own";
        }
        final Account account = manager.getAccount();
        // A final copy is needed because the lambda below cannot capture the reassigned operation
        // variable.
        final String finalOperation = operation;
        service.confirmCardPayPriority(account.getAccount(), operation, account.getAuxNumber(), "switchPWHalva").
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> processPayment(account, finalOperation, response), this::onError);
    }

    private void processPayment(Account account, String operation, FormStateResponse response) throws Exception {
        if (isSuccess(response) && isViewAttached() && isSuccess(response)) {
            String name = response.getData().getLabel();
            // Example: account "111", operation "loan" and aux number "22" give "111loan22".
            String reference = account.getAccount() + operation + account.getAuxNumber();
            FormState data = response.getData();
            // The dialog path is taken when the form has any of the three flags set or a non-empty
            // hint, and getHint must not return null. Otherwise signDocuments is called directly.
            if (data.isHidden() || data.isRequired() || data.isReadonly() || !data.getHint().isEmpty()) {
                templateHelper.setRequest(response);
                templateHelper.setComment("Операция успешно завершена!");
                templateHelper.setTemplateData(new TemplateData());
                templateHelper.getTemplateData().setSystemName("ibPaySber");
                templateHelper.setReference(reference);
                Optional.ofNullable(getViewState()).
                        ifPresent(SignsView::showSignsDialog);
            } else {
                // The signature is decryptDefault applied to the label followed by the reference,
                // such as the label plus "111loan22".
                String signature = CryptoUtils.decryptDefault(name + reference);
                service.signDocuments(name, signature).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::handleResponse, this::onError);
            }
        }
    }

    /**
     * The signDocuments result is cast to ActionResponse, so any other type throws
     * ClassCastException here.
     */
    private void handleResponse(Object response) throws Exception {
        showResult((ActionResponse) response);
    }

    private void showResult(ActionResponse response) {
        Optional.ofNullable(getViewState()).
                ifPresent(
                        value -> handleCheckResult(response, value)
                );
    }

    private void handleCheckResult(ActionResponse response, SignsView value) {
        value.setProgressLayoutVisibility(View.GONE);
        if (isSuccess(response)) {
            getViewState().showToastMessage("Операция успешно завершена!");
            getViewState().startMainActivity();
        } else {
            // On failure the toast shows the message carried in the response.
            value.showToastMessage(response.getMessage());
        }
    }
}
