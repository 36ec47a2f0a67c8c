/*
 * Presenter for a signing confirmation dialog that allows signing only after every factor the
 * request demands is met within a three-minute window. It then submits the signature and reports
 * the outcome through callbacks held in OperationState. onFirstViewAttach reads the pending
 * request, decides which of SMS code, pay password, back SMS and sf3 apply, starts the countdown
 * and begins status polling. The countdown, the poll handlers and the two text watchers fill the
 * state that isFormValid checks when onConfirmClick runs.
 */
package app.chat.bank.presenters.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.analytics.AnalyticsLogger;
import app.chat.bank.analytics_common.AnalyticsEvent;
import app.chat.bank.api.BankApiService;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.session.TitleHolder;
import app.chat.bank.models.session.ValueHolder;
import app.chat.bank.models.account.BaseResponse;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.ratesbase.RatesEmptyResponse;
import app.chat.bank.models.sf.SfResponse;
import app.chat.bank.tools.DeviceInfo;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.ApiResponseChecks;
import app.chat.bank.tools.utils.CountdownTimer;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.confirmation.ConfirmationView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class ActionConfirmPresenter extends BaseDialogPresenter<ConfirmationView> {
    @Inject
    Context context;
    @Inject
    BankApiService signatureApi;
    @Inject
    TitleHolder signatureStore;
    @Inject
    ValueHolder signatureRepository;
    @Inject
    DeviceInfo marketChecker;
    @Inject
    OperationState confirmation;

    /**
     * The requirement flags default to true and are overwritten from the request in
     * onFirstViewAttach. If the request result is error, they keep these defaults.
     */
    private boolean sf3Required = true;

    private boolean backSmsRequired = true;
    private boolean payPasswordRequired = true;
    private boolean smsCodeRequired = true;
    /**
     * The confirmation flags are set to true by the poll handlers, or at once in onFirstViewAttach
     * when the matching factor is not required.
     */
    private boolean backSmsConfirmed = false;
    private boolean sf3Confirmed = false;
    /**
     * Holds the latest countdown value; it is 0 until the countdown reports, and while it is 0
     * isFormValid rejects every attempt.
     */
    private long timeLeftMillis;

    /**
     * Both watchers are created by the bind methods and read by onConfirmClick and isFormValid, so
     * both bind methods must be called before confirming.
     */
    @Nullable
    private BaseRxTextWatcher passwordWatcher;
    @Nullable
    private BaseRxTextWatcher smsCodeWatcher;

    @Nullable
    private Disposable backSmsPollSubscription;
    @Nullable
    private Disposable sf3PollSubscription;

    public ActionConfirmPresenter() {
        // Injection has to run before the listener is registered, because signatureStore is an
        // injected field.
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);

        signatureStore.setListener(code -> ActionConfirmPresenter.this.showMessage(code));
    }

    private void handleConfirmResponse(ActionResponse response) {
        // Base handling runs first, and then the response is stored as the template's category
        // before any callback fires.
        super.handleResponse(response);

        confirmation.getTemplateData().setCategory(response);
        // In processing mode the result goes only to the callbacks, judged by
        // ApiResponseChecks.isStatusOk. Otherwise isResponseSuccessful decides the success
        // callback, and the dialog itself re-enables confirm and shows the result.
        if (confirmation.isProcessing()) {
            if (ApiResponseChecks.isStatusOk(response)) {
                if (confirmation.getSuccessCallback() != null) {
                    confirmation.getSuccessCallback().onSuccess();
                }
            } else {
                if (confirmation.getErrorCallback() != null) {
                    confirmation.getErrorCallback().onError(response.getMessage());
                }
            }
        } else {
            if (confirmation.getSuccessCallback() != null && isResponseSuccessful(response)) {
                confirmation.getSuccessCallback().onSuccess();
            }

            getViewState().setConfirmEnabled(true);
            if (confirmation.isVisible() && isViewAttached()) {
                getViewState().showOperationResult(confirmation.isCancellable());
            }
        }
    }

    private void showMessage(String code) {
        if (isViewAttached()) {
            getViewState().setSmsCode(code);
        }
        // The listener is cleared after the first code, so later codes are not applied. A code
        // that arrives while no view is attached is dropped but still clears the listener.
        signatureStore.setListener(null);
    }

    private Observable handleConfirmError(Throwable error) {
        // Only processing-mode operations get the error callback here; the base handler's
        // Observable is returned in every case.
        if (confirmation.isProcessing() && confirmation.getErrorCallback() != null) {
            confirmation.getErrorCallback().onError(error.getMessage());
        }
        return super.handleError(error);
    }

    private boolean isFormValid() {
        final String codeVal = smsCodeWatcher.getText();
        final String passVal = passwordWatcher.getText();
        // All five conditions must hold. A factor that is not required passes its own check, and
        // an expired countdown fails the form regardless.
        return ((!smsCodeRequired || (codeVal != null && !codeVal.isEmpty())) &&
                (!payPasswordRequired || !passVal.isEmpty()) &&
                (!backSmsRequired || backSmsConfirmed) &&
                (!sf3Required || sf3Confirmed) &&
                timeLeftMillis > 0);
    }

    private void showTimeLeft(long diffMillis) {
        timeLeftMillis = diffMillis;
        if (isViewAttached()) {
            // At zero the time is shown in red as 00:00, and the back-SMS poll is disposed.
            if (diffMillis == 0) {
                getViewState().setTimeColor(ContextCompat.getColor(context, R.color.colorRed));
                getViewState().setTime("00:00");
                if (backSmsPollSubscription != null && !backSmsPollSubscription.isDisposed()) {
                    backSmsPollSubscription.dispose();
                }
            } else {
                // Example: 125000 ms gives 2 minutes and (125000 % 60000) / 1000 = 5 seconds,
                // which is shown as 02:05.
                final long minutes = diffMillis / 60_000;
                final String minutesStr = minutes > 10 ? String.valueOf(minutes) : "0" + minutes;
                final long secondsLeft = (diffMillis % 60_000) / 1_000;
                final String secondsStr = secondsLeft > 9 ? String.valueOf(secondsLeft) : "0" + secondsLeft;
                getViewState().setTime(minutesStr + ":" + secondsStr);
            }
        }
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
    private ObservableSource<RatesEmptyResponse> pollBackSmsStatus(Long tick) throws Exception {
        // Any request error becomes a response with result error, so the interval keeps running
        // and onBackSmsStatus ignores that tick.
        return signatureApi.getWaitBackStatus(confirmation.getRequest().getData().getLabel())
                .onErrorResumeNext(error -> {
                    RatesEmptyResponse commonResponse = new RatesEmptyResponse();
                    commonResponse.setResult("error");
                    return Observable.just(commonResponse);
                });
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
    private ObservableSource<SfResponse> pollSf3Status(Long tick) throws Exception {
        // Errors are mapped to a result of error, so a failed check neither ends polling nor
        // reaches handleError.
        return signatureApi.checkSf3()
                .onErrorResumeNext(error -> {
                    SfResponse response = new SfResponse();
                    response.setResult("error");
                    return Observable.just(response);
                });
    }

    private void onBackSmsStatus(RatesEmptyResponse commonResponse) {
        // Only a result of ok confirms the back SMS; the poll is then disposed, so no further
        // requests are made.
        if (commonResponse.getResult().equals("ok")) {
            backSmsConfirmed = true;
            backSmsPollSubscription.dispose();
            if (isViewAttached()) {
                getViewState().setCaptchaIcon(R.drawable.vector_icon_sign_accept);
            }
        }
    }

    private void onSf3Status(SfResponse sfResponse) {
        // sf3 counts as confirmed only when the result is ok and the reported value is 1; any
        // other value leaves polling running.
        if (sfResponse.getResult().equals("ok") && sfResponse.getData().getSfValue() == 1) {
            sf3Confirmed = true;
            sf3PollSubscription.dispose();
            if (isViewAttached()) {
                getViewState().setSf3Icon(R.drawable.vector_icon_sign_accept);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void onConfirmClick() {
        AnalyticsLogger.logEvent(AnalyticsEvent.DIGITAL_SIGNATURE_TAP_CONFIRM);
        if (isViewAttached()) {
            final String codeVal = smsCodeWatcher.getText();
            final String passVal = passwordWatcher.getText();
            if (isFormValid()) {
                // Signing is disabled and progress is shown before the request; the non-processing
                // branch of handleConfirmResponse re-enables confirmation.
                getViewState().setEnableSignButton(false);
                getViewState().setProgressLayoutVisibility(View.VISIBLE);

                final String label = confirmation.getRequest().getData().getLabel();
                // A null reference contributes an empty string, so the text null never enters the
                // signed string.
                final String reference = confirmation.getReference() != null ? confirmation.getReference() : "";

                // The signed string is built from the label, the reference, the password after
                // CryptoUtils.decryptDefault and the SMS code, in that order. Empty or null parts
                // add nothing.
                String requestStr = label + reference
                        +
                        (passVal != null && !passVal.isEmpty() ? CryptoUtils.decryptDefault(passVal) : "")
                        +
                        (codeVal != null ? codeVal : "");
                String signature = CryptoUtils.decryptDefault(requestStr);

                // Results are delivered on the Android main thread, so the handlers can update the
                // view state.
                signatureApi.signDocuments(label, signature)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::handleConfirmResponse, this::handleConfirmError);
            } else {
                if (timeLeftMillis <= 0) {
                    getViewState().showErrorCode(R.string.confirm_time_error);
                } else if (smsCodeRequired && codeVal.isEmpty()) {
                    getViewState().showErrorCode(R.string.confirm_sms_code_error);
                } else if (payPasswordRequired && passVal.isEmpty()) {
                    getViewState().showErrorCode(R.string.confirm_pay_password_error);
                } else if (sf3Required && !sf3Confirmed) {
                    getViewState().showErrorCode(R.string.confirm_sf3_error);
                } else if (backSmsRequired && !backSmsConfirmed) {
                    getViewState().showErrorCode(R.string.confirm_back_sms_error);
                }
            }
        }
    }

    public void openFactorApp() {
        // Launches the external factor app if it is installed. Otherwise it opens the app's store
        // page, through the market scheme when the Play Store is present and through the web page
        // when it is not.
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage("app.sovcom.factor3");
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        } else if (marketChecker.isPlayStoreInstalled()) {
            // NEW_TASK is required when an activity is started from a non-Activity context.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=app.sovcom.factor3"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.sovcom.factor3"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public FormState getConfirmationData() {
        return confirmation.getRequest().getData();
    }

    public void openSmsService() {
        // Opens the SMS composer addressed to a fixed number, as a new task.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:0000"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void bindPasswordField(@NonNull EditText input) {
        passwordWatcher = new BaseRxTextWatcher();
        passwordWatcher.bindEditText(input);
    }

    public void bindSmsCodeField(@NonNull EditText input) {
        smsCodeWatcher = new BaseRxTextWatcher();
        smsCodeWatcher.bindEditText(input);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both polls are disposed if they are still running, so no request or view update follows
        // destruction.
        if (backSmsPollSubscription != null && !backSmsPollSubscription.isDisposed()) {
            backSmsPollSubscription.dispose();
        }

        if (sf3PollSubscription != null && !sf3PollSubscription.isDisposed()) {
            sf3PollSubscription.dispose();
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        final FormStateResponse request = confirmation.getRequest();
        // An error result only shows its message. No countdown or polling starts, so
        // timeLeftMillis stays 0 and every confirm attempt fails the time check.
        if (request.getResult().equals("error")) {
            getViewState().showToastMessage(request.getMessage());
        } else {
            // A checked request sends the user to another screen and returns before the
            // requirements, countdown and polls are set up.
            if (request.getData().isChecked() && isViewAttached()) {
                getViewState().startAttentionNepActivity();
                return;
            }

            sf3Required = request.getData().isReadonly(); //factor3
            backSmsRequired = !request.getData().getHint().isEmpty(); //обратное смс
            payPasswordRequired = request.getData().isRequired(); //пароль
            smsCodeRequired = request.getData().isHidden(); //смс код

            CountdownTimer.builder()
                    .setRemainingMillis(180_000)
                    .setIntervalMillis(1_000)
                    .setListener(this::showTimeLeft)
                    .start();

            if (backSmsRequired) {
                // The interval emits first after three seconds and skip(1) drops that tick, so the
                // first status request goes out after about six seconds and then every three.
                backSmsPollSubscription = Observable.interval(3, TimeUnit.SECONDS)
                        .skip(1)
                        .flatMap(this::pollBackSmsStatus)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onBackSmsStatus, this::handleError);
            } else {
                // When no back SMS is required, the factor counts as confirmed at once so that
                // isFormValid can pass.
                backSmsConfirmed = true;
            }

            if (sf3Required) {
                sf3PollSubscription = Observable.interval(3, TimeUnit.SECONDS)
                        .skip(1)
                        .flatMap(this::pollSf3Status)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onSf3Status, this::handleError);
            } else {
                sf3Confirmed = true;
            }
        }
    }

    public void onCancelClick() {
        // Logs the cancel tap; the dialog closes only when a view is attached.
        AnalyticsLogger.logEvent(AnalyticsEvent.DIGITAL_SIGNATURE_TAP_CANCEL);
        if (isViewAttached()) {
            getViewState().closeDialog();
        }
    }
}
