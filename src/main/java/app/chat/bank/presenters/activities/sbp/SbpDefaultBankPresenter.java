/*
 * Drives a confirmation screen with a countdown. On first attach it reads a timeout in seconds and
 * a text template from the account options. It then starts a timer that writes the remaining
 * seconds into the template every second and shows a time-out dialog at the end. A tap on confirm
 * shows progress and requests an OTP operation from the service; on success the sign screen opens
 * with the returned operation id, and errors go to handleError.
 */
package app.chat.bank.presenters.activities.sbp;

import android.os.CountDownTimer;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.api.sbp.operation.OperationResponse;
import app.chat.bank.authorization.SignConfirmView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountFieldFinder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.diftechsvc.R;

public class SbpDefaultBankPresenter extends BasePresenter<SignConfirmView> {

    BankApiService sbpService;
    OptionsManager optionsManager;

    private CountDownTimer timer;
    private String timeout;
    private String timeoutFormat;

    public SbpDefaultBankPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    /**
     * Runs on the main thread; when no view is attached, the progress layout is left as it was and
     * the sign screen is not opened.
     */
    public void showOperationResult(OperationResponse response) {
        if (isViewAttached()) {
            getViewState().setProgressLayoutVisibility(View.GONE);
            getViewState().startSignActivity(response.getOperation().getOperationId());
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            getViewState().setProgressLayoutVisibility(View.VISIBLE);
            sbpService
                    .getDefaultOtp()
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showOperationResult, this::handleError);
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        timeoutFormat = AccountFieldFinder.findValue(optionsManager.getAccountSource(),"ab.var.ibandroid.sbp.operationTimeoutFormat");
        timeout = AccountFieldFinder.findValue(optionsManager.getAccountSource(),"ab.var.ibandroid.sbp.operationTimeout");

        // timeout is in whole seconds, e.g. "60" gives a 60000 ms timer that ticks every 1000 ms;
        // a non-numeric value makes parseInt throw NumberFormatException here.
        timer = new CountDownTimer(Integer.parseInt(timeout) * 1000, 1000L) {

            @Override
            public void onFinish() {
                getViewState().showTimeOutDialog();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, e.g. 42500 ms left shows 42, and every
                // [SECONDS] in the template is replaced.
                getViewState().setTime(timeoutFormat.replace("[SECONDS]", String.valueOf(millisUntilFinished / 1000L)));
            }
        };

        getViewState().setCountDownVisibility(View.VISIBLE);
        timer.start();
    }

    @Override
    public void onDestroy() {
        // timer is still null if the view never attached, hence the check; cancelling stops any
        // further onTick and onFinish calls once the presenter is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
