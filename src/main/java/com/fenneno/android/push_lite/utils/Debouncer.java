package com.fenneno.android.push_lite.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a task once the calls for its key have paused for the given delay: each call replaces the
 * task still waiting under the same key.
 */
public final class Debouncer {

    private static Debouncer INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> pending = new HashMap<>();

    private Debouncer() {
    }

    public static synchronized Debouncer getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Debouncer();
        }
        return INSTANCE;
    }

    public synchronized void debounce(final String key, final Runnable runnable, long delayMillis) {
        Runnable previous = pending.remove(key);
        if (previous != null) {
            handler.removeCallbacks(previous);
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (Debouncer.this) {
                    if (pending.get(key) == this) {
                        pending.remove(key);
                    }
                }
                runnable.run();
            }
        };
        pending.put(key, task);
        handler.postDelayed(task, delayMillis);
    }
}
