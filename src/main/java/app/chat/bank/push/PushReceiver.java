/*
 * Handles push events from the push library. Status, address and error events are only logged,
 * long pushes are reported as read, and short pushes become a high-priority system notification.
 * Before building that notification, the receiver injects itself through the app component, which
 * sets otpHandler. On Android O and later it also makes sure the notification channel exists. When
 * a push carries a one-time password and a listener is waiting, the code goes to otpHandler
 * instead of being shown.
 */
package app.chat.bank.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.session.TitleHolder;

import com.fenneno.android.push_lite.PushBroadcastReceiver;
import com.fenneno.android.push_lite.PushController;
import com.fenneno.android.push_lite.repo.push.remote.model.PushMessage;

import java.util.List;

import ru.diftechsvc.R;

public class PushReceiver extends PushBroadcastReceiver {

    /**
     * Package-private so PushReceiverMembersInjector can set it. It stays null until
     * onShortPushReceived triggers injection.
     */
    TitleHolder otpHandler;

    @Override
    protected void onDeviceAddressChanged(Context context, String s) {
        Log.d("pushLog PushReceiver", "onDeviceAddressChanged " + s);
    }

    @Override
    protected void onDeviceAddressProblems(Context context, String s) {
        Log.d("pushLog PushReceiver", "onDeviceAddressProblems " + s);
    }

    @Override
    protected void onError(Context context, String s) {
        Log.d("pushLog PushReceiver", "onError " + s);
    }

    @Override
    protected boolean onLongPushReceived(Context context, List<PushMessage> list) {
        // Each delivered message is reported to the PushController as read; none of them is
        // displayed.
        for (PushMessage message : list) {
            PushController.getInstance(context).notifyMessageRead(message.messageId);
        }
        return false;
    }

    @Override
    protected void onShortPushReceived(Context context, String s, String s1, Bundle bundle) {
        // Injection runs on every short push, before otpHandler is read. Without it, otpHandler
        // would be null and each one-time password would be posted as a notification instead.
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
        String channelId = context.getString(R.string.default_notification_channel_id);
        // Notification channels exist only from API 26 (O). On older versions NotificationCompat
        // ignores the channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // Creation is skipped when a channel with this id already exists, so only the first
            // push sets the name, importance and badge.
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "name",
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("description");
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // The push text serves both as the collapsed content and as the expandable big text. The
        // title is always the app name, and auto-cancel removes the notification when it is
        // tapped.
        final Notification notification = new NotificationCompat.Builder(context,
                channelId)
                .setContentTitle(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(s))
                .setContentText(s)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setNumber(Notification.PRIORITY_HIGH)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setDefaults(-1)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
        // Both notify calls below use the fixed id 0, so a new notification replaces any earlier
        // one still on screen.
        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(context);
        // A one-time password goes to a waiting listener instead of being shown
        if (bundle.getString("one_time_password") != null) {
            if (otpHandler != null && otpHandler.getListener() != null) {
                otpHandler.setTitle(bundle.getString("one_time_password"));
            } else {
                notificationManager.notify(0, notification);
            }
        } else {
            notificationManager.notify(0, notification);
        }
    }

    @Override
    protected void onStatusChanged(Context context, String s) {
        Log.d("pushLog PushReceiver", "onStatusChanged " + s);
    }
}
