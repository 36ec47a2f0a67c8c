package app.chat.bank.tools.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.chat.bank.crash.CrashReporter;
import app.chat.bank.features.auth.domain.AuthInteractor;
import app.chat.bank.features.auth.domain.UserProfile;
import app.chat.bank.features.main.MainActivity;
import app.chat.bank.models.rebreg.RebregResponse;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.utils.ApiResponseChecks;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;

public class DemoSignInHelper {

    AuthInteractor authInteractor;

    SessionData session;

    /**
     * Held weakly so the helper does not keep the context alive. The context must still be
     * reachable when openMainScreen runs, or get() returns null.
     */
    private final WeakReference<Context> contextRef;
    private boolean loginInProgress;

    public DemoSignInHelper(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * The session is marked as demo before the main screen starts. Only an Activity context is
     * finished.
     */
    private void openMainScreen(UserProfile userProfile) {
        session.setDemo(true);
        Intent intent = MainActivity.launcher.createIntent(contextRef.get(), null);
        contextRef.get().startActivity(intent);
        if (contextRef.get() instanceof Activity) {
            ((Activity)contextRef.get()).finish();
        }
        loginInProgress = false;
    }

    /**
     * On a non-OK status, loginInProgress is cleared.
     */
    private void requestAuthCode(RebregResponse rebregResponse) {
        if (ApiResponseChecks.isStatusOk(rebregResponse)) {
            authInteractor.confirmSmsCode("0000")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(profile -> {
                        openMainScreen(profile);
                    }, this::onError);
        } else {
            loginInProgress = false;
        }
    }

    public boolean isInProgress() {
        return loginInProgress;
    }
    public io.reactivex.Observable onError(Throwable throwable) {
        loginInProgress = false;
        throwable.printStackTrace();
        CrashReporter.INSTANCE.reportThrowable(throwable);
        return io.reactivex.Observable.empty();
    }

    /**
     * The flag is set right after subscribing and cleared in openMainScreen, on a non-OK status
     * and on errors.
     */
    public void startSession() {
        authInteractor.fetchLoginStatus("test")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::requestAuthCode, this::onError);
        loginInProgress = true;
    }

}
