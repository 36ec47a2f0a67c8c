/*
 * A base for the library's intent services: it keeps them running when the system forbids a
 * background start. The static startService first tries a normal start. From Android O on, if that
 * throws IllegalStateException, it retries with startForegroundService and marks the intent with
 * IS_FOREGROUND. onStartCommand reads that mark and calls startForeground, so the service meets
 * the foreground requirement. onCreate loads the logger, push repository and configuration that
 * subclasses use.
 */
package com.fenneno.android.push_lite;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fenneno.android.push_lite.repo.config.Configuration;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.push.PushRepo;
import com.fenneno.android.push_lite.repo.push.PushRepoWrapper;
import com.fenneno.android.push_lite.utils.Logger;

public class BaseIntentService extends android.app.IntentService {

    private static final int FOREGROUND_ID = 2772;
    private static final String IS_FOREGROUND = "IS_FOREGROUND";
    /**
     * Static and shared by every subclass. It is set only in onCreate, so startService can log a
     * SecurityException only after some service instance has been created.
     */
    private static Logger log;
    protected PushRepo pushRepo;

    protected Configuration configuration;

    public BaseIntentService(String name) {
        super(name);
    }

    protected static void startService(Context context, Intent serviceIntent) {
        try {
            context.startService(serviceIntent);
        } catch (IllegalStateException isEx) {

            // background start not allowed, retry as a foreground service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The extra is the only signal onStartCommand has that this start came through
                // startForegroundService and must be promoted with startForeground.
                serviceIntent = serviceIntent.putExtra(IS_FOREGROUND, true);
                context.startForegroundService(serviceIntent);
            }
        } catch (SecurityException e) {
            if (log != null) {
                log.e("Can't run service: " + e.getMessage());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The tag is the canonical name of the runtime subclass, not of this base class.
        log = new Logger(this.getApplicationContext(), BaseIntentService.this.getClass().getCanonicalName());
        pushRepo = PushRepoWrapper.getInstance(this).get();
        configuration = ConfigurationWrapper.getInstance(this).get();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (intent.getBooleanExtra(IS_FOREGROUND, false)) {
                    // A configured channel supplies the notification's channel id; with none, a
                    // bare Notification is passed instead.
                    NotificationChannel ch = configuration.getNotificationChannel();
                    if (ch == null) {
                        this.startForeground(FOREGROUND_ID, new Notification());
                    } else {
                        this.startForeground(FOREGROUND_ID, new Notification.Builder(this, ch.getId()).build());
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Does nothing here; subclasses supply the actual work.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

    }

}
