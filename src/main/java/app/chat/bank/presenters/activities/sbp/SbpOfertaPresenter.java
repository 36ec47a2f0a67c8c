/*
 * Confirms an offer to save payment options and signs the resulting form. A tap on confirm calls
 * confirmOffer with a fixed bank id and type, and processOffer then inspects the returned
 * FormState. Forms with hidden, required, readonly or hinted fields are stored in the shared
 * OperationState and signed through the view's dialog, whose success callback closes the screen.
 * Other forms are signed directly with a token from CryptoUtils, and the resulting ActionResponse
 * is shown as a toast.
 */
package app.chat.bank.presenters.activities.sbp;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.authorization.SignView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.CryptoUtils;

import java8.util.Optional;

import ru.diftechsvc.R;

public class SbpOfertaPresenter extends BasePresenter<SignView> {

    BankApiService service;

    /**
     * Shared with the sign dialog; processOffer fills it just before showing the dialog.
     */
    OperationState stateStore;

    public SbpOfertaPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    /**
     * Receives the direct-signing result; a value that is not an ActionResponse makes the cast
     * throw ClassCastException.
     */
    private void handleResponse(Object result) throws Exception {
        deliverResult((ActionResponse) result);
    }

    private void onDone() {
        getViewState().finishActivity();
    }

    /**
     * A successful response gets the fixed success text; otherwise the server's own message is
     * shown.
     */
    private void showResult(ActionResponse response, SignView view) {
        view.setProgressLayoutVisibility(View.GONE);
        if (isSuccessful(response)) {
            getViewState().showToastMessage("Операция успешно завершена!");
        } else {
            view.showToastMessage(response.getMessage());
        }
    }

    private void processOffer(FormStateResponse response) {
        if (isViewAttached()) {
            getViewState().setProgressLayoutVisibility(View.GONE);
        }

        if (isSuccessful(response) && isViewAttached() && isSuccessful(response)) {
            final String actionId = response.getData().getLabel();
            final FormState state = response.getData();

            // Forms that need extra input go through the sign dialog, others are signed right away
            if (state.isHidden() || state.isRequired() || state.isReadonly() ||
                    !state.getHint().isEmpty()) {
                stateStore.setRequest(response);
                // The empty reference matches the direct branch below, which also signs the label
                // with nothing appended.
                stateStore.setReference("");
                stateStore.setVisible(false);
                stateStore.setSuccessCallback(this::onDone);
                Optional.ofNullable(getViewState()).ifPresent(SignView::showSignDialog);
            } else {
                // Appending "" turns the label into the string to decrypt without adding a
                // reference, unlike the summary flow, which appends one.
                String token = CryptoUtils.decryptDefault(actionId + "");
                service.signDocuments(actionId, token)
                        .onErrorResumeNext(this::handleError)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::handleResponse);
            }
        }
    }

    private void deliverResult(ActionResponse response) {
        Optional.ofNullable(getViewState()).ifPresent(v -> showResult(response, v));
    }

    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // accId is null and bankId is fixed at "1"; the type string selects the save-options
            // action.
            String accId = null;
            String bankId = "1";
            final String type = "sbpSaveOptions";
            this.service.confirmOffer(accId, bankId, type)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::processOffer, this::handleError);
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }
}
