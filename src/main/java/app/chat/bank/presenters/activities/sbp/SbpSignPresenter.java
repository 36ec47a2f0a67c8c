/*
 * Checks a one-time code for an operation. loadOperationId must run first to take the operation id
 * from the intent. bindCodeInput wires the code field so that a completed entry calls sendCode,
 * which passes the code and that id to checkOtp. A successful response opens the result screen
 * when a view is attached, and failures go to handleError.
 */
package app.chat.bank.presenters.activities.sbp;

import android.content.Intent;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.account.BaseResponse;
import app.chat.bank.authorization.StartResultView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.presenters.BasePresenter;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.jkb.vcedittext.VerificationAction;

public class SbpSignPresenter extends BasePresenter<StartResultView> {

    BankApiService sbpService;

    /**
     * Null until loadOperationId runs; sendCode passes whatever value it holds at that moment.
     */
    private String operationId;

    public SbpSignPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    /**
     * Overrides BasePresenter's response hook; an unsuccessful response, or one that arrives with
     * no view attached, does nothing here.
     */
    @Override
    public void onResponse(BaseResponse response) {
        if (isSuccessful(response) && isViewAttached()) {
            getViewState().startResultActivity();
        }
    }

    public void loadOperationId(Intent data) {
        operationId = data.getStringExtra("operationId");
    }

    public void sendCode(String code) {
        sbpService
                .checkOtp(code, operationId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onResponse, this::handleError);
    }


    public void bindCodeInput(VerificationCodeEditText codeInput) {
        // onInputCompleted sends the whole text as the code; onVerCodeChanged ignores per-character
        // changes.
        codeInput.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence s) {
                sendCode(s.toString());
            }

            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }
}
