/*
 * Counts down from a remaining time in fixed steps on an Android Handler and reports each step to
 * a listener. Instances come only from builder(); the inner Builder writes straight into the
 * enclosing timer's fields and start() begins the self-rescheduling tick chain. Each tick lowers
 * the remaining time, notifies the listener, and posts the next tick until zero is reached.
 */
package app.chat.bank.tools.utils;

import android.os.Handler;

public class CountdownTimer {

    private Handler handler;
    private TickListener listener;
    /**
     * Defaults give 60 ticks of one second each when only a listener is set.
     */
    private long intervalMillis = 1000;
    private long remainingMillis = 60000;
    private boolean finished = false;
    /**
     * The same Runnable instance is posted each time, so each tick reuses one object.
     */
    private final Runnable tick = this::onTick;

    private CountdownTimer() {
    }

    /**
     * Example: remaining 2500, interval 1000 gives ticks reporting 1500, 500, then 0. The last
     * step clamps to 0 and sets finished, so the listener always sees 0 last.
     */
    private void onTick() {
        if (remainingMillis - intervalMillis > 0) remainingMillis -= intervalMillis;
        else {
            remainingMillis = 0;
            finished = true;
        }

        if (listener != null)
            listener.onTick(remainingMillis);

        if (!finished) scheduleTick();
    }

    public static Builder builder() {
        // Builder is a non-static inner class, so it needs a timer instance; this creates both
        // together.
        return new CountdownTimer().new Builder();
    }

    private void scheduleTick() {
        handler.postDelayed(tick, intervalMillis);
    }

    public interface TickListener {
        void onTick(long millisLeft);
    }

    public class Builder {
        public Builder setRemainingMillis(long remainingMillis) {
            CountdownTimer.this.remainingMillis = remainingMillis;
            return this;
        }

        public Builder setIntervalMillis(long intervalMillis) {
            CountdownTimer.this.intervalMillis = intervalMillis;
            return this;
        }

        public Builder setListener(TickListener listener) {
            CountdownTimer.this.listener = listener;
            return this;
        }

        /**
         * The Handler is created on the first start, bound to the calling thread's Looper. That
         * thread must have one, and the ticks and listener calls run on it. finished is reset so a
         * restarted timer keeps rescheduling.
         */
        public void start() {
            if (handler == null) {
                handler = new Handler();
            }
            finished = false;
            CountdownTimer.this.scheduleTick();
        }
    }
}
