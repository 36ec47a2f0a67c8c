/*
 * Polls a notifications endpoint on a timer and passes the chat value in each reply to a listener.
 * It sends the user to the login screen when the session is logged out, the server rejects a
 * reply, or a request fails with anything other than a connection failure. start builds the stream
 * once and subscribes to it. stop disposes the subscription and drops the stream, so the next
 * start rebuilds it.
 */
package app.chat.bank.managers;

import android.content.Context;
import android.content.Intent;

import app.chat.bank.api.BankApiService;
import app.chat.bank.crash.CrashReporter;
import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.models.chat.ChatResponse;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.utils.ApiResponseChecks;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class ConnectionRetryHelper {

    private Observable<ChatResponse> responses;
    private Disposable subscription;

    private final BankApiService api;
    private final SessionData session;
    private ResultListener listener;

    private WeakReference<Context> contextRef;

    public interface ResultListener {
        void onResult(int value);
    }

    public ConnectionRetryHelper(BankApiService api, SessionData session) {
        this.api = api;
        this.session = session;
    }

    private void startRetry() {

        if (session == null || session.getNts() == null || session.getNts().length() == 0 || api == null) {
            return;
        }

        // interval ticks at 15 s, 30 s, 45 s and so on, and skip(1) drops the first tick, so the
        // first request goes out about 30 s after subscribing and then every 15 s.
        responses = Observable.interval(15L, TimeUnit.SECONDS)
                .skip(1L)
                .flatMap(this::fetchStatus)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private ObservableSource<ChatResponse> fetchStatus(Long interval) throws Exception {
        return api
                .getNotifications("1")
                .onErrorResumeNext(this::handleError);
    }

    /**
     * Errors whose message contains "Failed to connect to" become an empty stream, so that tick
     * yields nothing and polling continues. Any other error, including one with a null message, is
     * reported, stops polling and forces re-login. Also used as the subscriber's error handler,
     * where the returned stream is ignored.
     */
    private Observable<ChatResponse> handleError(Throwable e) {

        String message = e.getMessage();

        if (message == null || !message.contains("Failed to connect to")) {
            e.printStackTrace();
            CrashReporter.reportThrowable(e);
            stop();
            redirectToAuth();
        }

        return Observable.empty();
    }

    private void handleResponse(ChatResponse response) {

        if (!ApiResponseChecks.isStatusOk(response)) {
            stop();
            redirectToAuth();

        } else if (listener != null) {

            if (response.getData() == null || response.getData().getChat() == null) {
                return;
            }

            // Empty and "0" values are not passed on. For example, "3" calls onResult(3), while
            // "abc" fails to parse and is only printed.
            if (response.getData().getChat().equals("") || response.getData().getChat().equals("0")) {
                return;
            }

            String status = response.getData().getChat();

            try {
                listener.onResult(Integer.parseInt(status));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void redirectToAuth() {

        // contextRef is assigned in start. The session is cleared even when the context has
        // already been collected.
        Context context = contextRef.get();

        session.clear();

        if (context != null) {
            Intent intent = AuthActivity.Companion.createIntent(context);
            context.startActivity(intent);
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void start(Context context) {

        this.contextRef = new WeakReference<>(context);

        if (session.isLoggedOut()) {
            redirectToAuth();
            return;
        }

        if (responses == null) {
            startRetry();
        }

        if (responses != null) {
            // Disposing first keeps repeated start calls from stacking parallel poll chains.
            if (subscription != null) {
                subscription.dispose();
            }
            subscription = responses.subscribe(this::handleResponse, this::handleError);
        }
    }

    public void stop() {

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();

            responses = null;
            subscription = null;
        }
    }
}
