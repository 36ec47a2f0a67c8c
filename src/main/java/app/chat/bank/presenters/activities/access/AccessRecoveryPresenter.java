/*
 * Presenter for an access-recovery form. Two masked input fields are bound to watchers, and the
 * next button sends their cleaned values to BankApiService.restoreSelf. The response arrives on
 * the Android main thread at handleCardResponse, which runs the base handling and then either
 * follows the status-code "1" branch or shows the server message as a toast, while errors go to
 * onError. onFirstViewAttach checks the session limits when a view first attaches.
 */
package app.chat.bank.presenters.activities.access;

import android.view.View;
import android.widget.EditText;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.e.session.smsconfirm.SmsResponse;
import app.chat.bank.screen.view.MessageView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.PatternMaskWatcher;
import app.chat.bank.tools.rx_utils.watchers.PhoneMaskWatcher;

import ru.diftechsvc.R;

public class AccessRecoveryPresenter extends BasePresenter<MessageView> {

    @Inject BankApiService cardRepository;
    @Inject SessionState sessionManager;

    private PatternMaskWatcher numberWatcher;
    private PhoneMaskWatcher expiryWatcher;

    public AccessRecoveryPresenter() {
        ChatApplication.getInstance().getAppComponent()
                .getAppComponent().inject(this);
    }

    /**
     * Must run before the next button is clicked, because onClick reads the text from
     * numberWatcher.
     */
    public void bindNumberField(EditText editText) {
        numberWatcher = new PatternMaskWatcher();
        numberWatcher.bindEditText(editText);
    }

    /**
     * Must also run before a next click, because onClick takes the raw phone value from
     * expiryWatcher.
     */
    public void bindExpiryField(EditText editText) {
        expiryWatcher = new PhoneMaskWatcher();
        expiryWatcher.bindEditText(editText);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // The number text loses every X and every space before it is sent, so "1234 XXXX
                // 56" becomes "123456".
                cardRepository
                        .restoreSelf(numberWatcher.getText().replaceAll("X", "")
                                        .replaceAll(" ", "")
                                , expiryWatcher.getRawPhone())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(baseResult ->
                        {
                            handleCardResponse(baseResult);
                        }, this::onError);
                break;

        }
    }

    private void handleCardResponse(SmsResponse baseResult) {
        super.handleResponse(baseResult);
        if (isSuccess(baseResult)) {
            // Each step of the chain is null-checked, so missing data, status or code falls
            // through to the message branch instead of throwing.
            if (baseResult.getData() != null && baseResult.getData().getStatus() != null
                    && baseResult.getData().getStatus().getCode() != null
                    && baseResult.getData().getStatus().getCode().equals("1")) {
                sessionManager.getLimits();
                baseResult.getData().getDraftId();
                // always ends in a NullPointerException
                throw null;
            } else if (baseResult.getMessage() != null) {
                if (isViewAttached())
                    getViewState().showToastMessage(baseResult.getMessage());
            }
        } else {
            // An unsuccessful result shows its message as a toast, but only while a view is
            // attached.
            if (isViewAttached())
                getViewState().showToastMessage(baseResult.getMessage());
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        if (sessionManager.getLimits() != null) {
            sessionManager.getLimits();
            // always ends in a NullPointerException
            throw null;
        }
    }
}
