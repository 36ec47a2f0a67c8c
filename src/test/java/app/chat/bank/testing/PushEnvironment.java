package app.chat.bank.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.fenneno.android.push_lite.PushController;
import com.fenneno.android.push_lite.fcm.FcmPushService;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pushserver.PushServer;

/**
 * What the push SDK (com.fenneno.android.push_lite) reaches outside the app, played for the tests
 * and the start: FCM's token service and upstream channel (Google Play services, not on this
 * machine) by the shadows below (a run names them in its @Config), the push server by its stand-in
 * on the port the manifest's server list names, and FCM's delivery of a push to the SDK's
 * messaging service. The SDK's own services run through {@link StartedServices}.
 */
public final class PushEnvironment {

    private PushEnvironment() {
    }

    /** Starts the push server stand-in on the port of the push server the SDK is configured with (manifest meta-data). */
    public static void startPushServer(Context app) throws IOException {
        PushServer.start(URI.create(ConfigurationWrapper.getInstance(app).get().getPrimaryServerUrl()).getPort());
    }

    /** The SDK has registered this device at the push server. */
    public static boolean registered(Context app) {
        return PushController.getInstance(app).getDeviceAddress() != null && !PushServer.devices().isEmpty();
    }

    /** FCM hands the push with this data to the SDK's messaging service. */
    public static void deliver(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) bundle.putString(entry.getKey(), entry.getValue());
        FcmPushService service = Robolectric.buildService(FcmPushService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    /**
     * The SDK's work is done: its services have finished, its reports of the pushes received have
     * reached the push server and the main looper has nothing left to run.
     */
    public static boolean workDone(Application app) {
        if (!StartedServices.done(app)) return false;
        for (PushServer.Device device : PushServer.devices()) {
            for (PushServer.Message message : device.messages) {
                if (!message.pushReceived) return false;
            }
        }
        return shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** FCM's token service: this device's FCM token. */
    @Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
    public static class FcmToken {
        public static final String TOKEN = "fcm-token-of-this-device";

        @Implementation
        public static FirebaseInstanceId getInstance() {
            return Shadow.newInstanceOf(FirebaseInstanceId.class);
        }

        @Implementation
        public String getToken(String senderId, String scope) {
            return TOKEN;
        }
    }

    /** FCM's upstream channel: keeps the acknowledgements the SDK sends. */
    @Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
    public static class FcmUpstream {
        public static final List<RemoteMessage> acks = new ArrayList<>();

        @Implementation
        public static FirebaseMessaging getInstance() {
            return Shadow.newInstanceOf(FirebaseMessaging.class);
        }

        @Implementation
        public void send(RemoteMessage message) {
            acks.add(message);
        }
    }
}
