package app.chat.bank.presenters;

import android.os.SystemClock;
import android.view.View;

import app.chat.bank.crash.CrashReporter;
import app.chat.bank.models.account.BaseResponse;
import app.chat.bank.tools.utils.ApiResponseChecks;
import app.chat.bank.view.BankView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import moxy.MvpPresenter;

/**
 * Base of the screens' presenters: the checks of the server's response envelope, the handling of
 * failed requests, a guard against repeated taps, and the subscriptions disposed with the
 * presenter. Several names below are the same check under the names its callers use.
 */
public abstract class BasePresenter<V extends BankView> extends MvpPresenter<V> {

    /**
     * Taps closer together than this are dropped by canHandleClick.
     */
    private static final long CLICK_INTERVAL_MS = 500L;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private long lastClickTime = -CLICK_INTERVAL_MS;

    //region view
    /**
     * True once the presenter has its view state: the view state takes commands before a view
     * attaches and replays them to it, so a screen's onCreate may fill its view through it.
     */
    protected boolean isViewAttached() {
        return getViewState() != null;
    }

    protected boolean hasAttachedView() {
        return isViewAttached();
    }

    protected boolean hasView() {
        return isViewAttached();
    }

    protected boolean isAttached() {
        return isViewAttached();
    }

    protected boolean isActive() {
        return isViewAttached();
    }
    //endregion

    //region responses
    /**
     * True only for a response whose result is "ok"; a null response is not successful.
     */
    protected boolean isSuccessful(BaseResponse response) {
        return ApiResponseChecks.isStatusOk(response);
    }

    protected boolean isSuccess(BaseResponse response) {
        return isSuccessful(response);
    }

    protected boolean isResponseValid(BaseResponse response) {
        return isSuccessful(response);
    }

    protected boolean isResponseSuccessful(BaseResponse response) {
        return isSuccessful(response);
    }

    protected boolean isSuccessResponse(BaseResponse response) {
        return isSuccessful(response);
    }

    /**
     * With showError, a failed response is also reported to the user as by showResponseError.
     */
    protected boolean checkSuccess(BaseResponse response, boolean showError) {
        boolean success = isSuccessful(response);
        if (!success && showError) {
            showResponseError(response);
        }
        return success;
    }

    /**
     * A response has arrived: the progress overlay and the error text are hidden, and a failed
     * response is reported by showResponseError.
     */
    protected void handleResponse(BaseResponse response) {
        getViewState().setProgressLayoutVisibility(View.GONE);
        getViewState().showMessage(View.GONE);
        if (!isSuccessful(response)) {
            showResponseError(response);
        }
    }

    protected void onResponse(BaseResponse response) {
        handleResponse(response);
    }

    protected void setResult(BaseResponse response) {
        handleResponse(response);
    }

    protected void processResponse(BaseResponse response) {
        handleResponse(response);
    }

    protected void handleBaseResponse(BaseResponse response) {
        handleResponse(response);
    }

    /**
     * handleResponse, then whether the response is successful.
     */
    protected boolean checkResponse(BaseResponse response) {
        handleResponse(response);
        return isSuccessful(response);
    }

    /**
     * An expired session sends the user to authorization; otherwise the server's message, if
     * any, is shown as a toast.
     */
    protected void showResponseError(BaseResponse response) {
        if (response == null) return;
        if (ApiResponseChecks.isSessionExpired(response)) {
            getViewState().startAuthorization();
        } else if (ApiResponseChecks.hasResponseText(response)) {
            getViewState().showToastMessage(response.getMessage());
        }
    }

    protected void handleErrorResponse(BaseResponse response) {
        showResponseError(response);
    }
    //endregion

    //region errors
    /**
     * A failed request: the error is printed and reported, the progress overlay is hidden and the
     * screen's error text is shown. Returns an empty stream, so it also serves as the fallback of
     * onErrorResumeNext.
     */
    public Observable onError(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
            CrashReporter.reportThrowable(throwable);
        }
        getViewState().setProgressLayoutVisibility(View.GONE);
        getViewState().showMessage(View.VISIBLE);
        return Observable.empty();
    }

    public Observable handleError(Throwable throwable) {
        return onError(throwable);
    }
    //endregion

    //region clicks
    /**
     * False for a tap that follows the last accepted one within CLICK_INTERVAL_MS.
     */
    protected boolean canHandleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    protected boolean isClickAllowed() {
        return canHandleClick();
    }
    //endregion

    //region subscriptions
    /**
     * Subscriptions added here are disposed when the presenter is destroyed.
     */
    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    protected CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    protected CompositeDisposable getDisposableManager() {
        return disposables;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
    //endregion
}
