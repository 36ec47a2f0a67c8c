/*
 * Handles any exception no thread caught: the constructor installs the instance as the
 * process-wide default handler, and each crash is reported, printed, followed by a launch of the
 * auth screen and an exit of the process.
 */
package app.chat.bank.tools.utils;

import android.content.Context;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.crash.CrashReporter;

import java.lang.ref.WeakReference;

public class CrashHandler implements Thread.UncaughtExceptionHandler {


    /**
     * Held weakly so the handler, which stays installed for the life of the process, does not keep
     * the context alive.
     */
    private final WeakReference<Context> contextRef;

    public CrashHandler(Context context) {
        contextRef = new WeakReference<>(context);
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        CrashReporter.INSTANCE.reportThrowable(throwable);
        throwable.printStackTrace();
        contextRef.get().startActivity(AuthActivity.Companion.createIntent(contextRef.get()));
        System.exit(0);
    }

}
