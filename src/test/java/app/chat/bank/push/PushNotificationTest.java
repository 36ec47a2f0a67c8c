package app.chat.bank.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.confirmation.ConfirmationView;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.presenters.dialogs.ActionConfirmPresenter;
import app.chat.bank.testing.AppTestSupport;

import com.fenneno.android.push_lite.PushController;
import com.fenneno.android.push_lite.fcm.FcmPushService;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pushserver.PushServer;

/**
 * J68: a push from the push server reaches the user. The app starts as the program does (its
 * start registers the device with the push server the manifest names); the push server queues a
 * message, FCM hands its push to the SDK's messaging service, the SDK syncs the message from the
 * push server and the app shows it as a notification. FCM's token service and upstream channel
 * (Google Play services, not on this machine) are played by the shadows below; Android's starting of
 * the SDK's services is played by {@link #runStartedServices}.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {PushNotificationTest.FcmToken.class, PushNotificationTest.FcmUpstream.class})
public class PushNotificationTest {

    private static boolean pushServerStarted;
    /** The app's services that run, by class, and the id of the last start each was given. */
    private static final Map<Class<?>, ServiceController<? extends Service>> runningServices = new HashMap<>();
    private static final Map<Service, Integer> lastStartIds = new HashMap<>();
    private static int startId;

    @Test
    public void pushFromServerShowsNotificationAndIsReportedReadAndReceived() throws Exception {
        ChatApplication app = startRegistered();
        assertEquals(FcmToken.TOKEN, PushServer.devices().get(0).pushAddress());

        Map<String, String> push = PushServer.send(null, "Поступление 1 000,00 ₽ на счёт *4417", "Поступление 1 000,00 ₽", null);
        deliver(app, push);

        List<PushServer.Message> queued = PushServer.devices().get(0).messages;
        PushServer.Message message = queued.get(queued.size() - 1);
        waitForServices(app, "the message read at the push server", () -> message.read && message.received && message.pushReceived);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Поступление 1 000,00 ₽ на счёт *4417", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getString(ru.diftechsvc.R.string.default_notification_channel_id), notification.getChannelId());
        assertTrue(FcmUpstream.acks.size() >= 1);
    }

    /**
     * A push that carries a one-time password: while the sign dialog's presenter waits for a code,
     * the code goes to the dialog's SMS field and no notification is shown; the dialog takes one
     * code, so the next one (no dialog waiting) is shown as a notification.
     */
    @Test
    public void oneTimePasswordGoesToTheWaitingSignDialogElseToANotification() throws Exception {
        ChatApplication app = startRegistered();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        List<String> smsCodes = new ArrayList<>();
        // the sign form the screen got from the bank server before it opened the sign dialog: an SMS code
        FormState smsCode = new FormState();
        smsCode.setHint("");
        smsCode.setHidden(true);
        FormStateResponse form = new FormStateResponse();
        form.setResult("ok");
        form.setData(smsCode);
        app.getAppComponent().getAppComponent().getAccountModel().setRequest(form);
        ActionConfirmPresenter signDialog = new ActionConfirmPresenter();
        // The presenter's view state holds its views weakly (Moxy): the shown dialog is held here, as
        // its fragment manager holds it, until it closes at the end.
        ConfirmationView shownDialog = (ConfirmationView) Proxy.newProxyInstance(ConfirmationView.class.getClassLoader(),
                new Class<?>[]{ConfirmationView.class}, (view, method, args) -> {
                    if (method.getName().equals("setSmsCode")) smsCodes.add((String) args[0]);
                    if (method.getName().equals("equals")) return view == args[0];
                    if (method.getName().equals("hashCode")) return System.identityHashCode(view);
                    if (method.getName().equals("toString")) return "sign dialog";
                    return null;
                });
        signDialog.attachView(shownDialog);

        deliver(app, PushServer.send(null, "Код подтверждения 5678", "Код подтверждения 5678", Collections.singletonMap("one_time_password", "5678")));
        waitForServices(app, "the code in the sign dialog", () -> smsCodes.contains("5678"));
        assertEquals(0, shadowOf(notifications).size());

        deliver(app, PushServer.send(null, "Код подтверждения 9012", "Код подтверждения 9012", Collections.singletonMap("one_time_password", "9012")));
        waitForServices(app, "the notification", () -> shadowOf(notifications).size() == 1);
        assertEquals("Код подтверждения 9012",
                shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Collections.singletonList("5678"), smsCodes);
        signDialog.detachView(shownDialog);
    }

    /**
     * Before the test ends, the SDK's services finish their work and its reports of the pushes
     * received reach the push server: no delivery runs on into the next test or past the last one
     * (where an exception off the test thread would end the test JVM).
     */
    @After
    public void pushWorkDone() {
        if (!pushServerStarted) return;
        Application app = ApplicationProvider.getApplicationContext();
        waitForServices(app, "the push SDK's services to finish", () -> {
            for (ServiceController<? extends Service> service : runningServices.values()) {
                if (!finished(service.get())) return false;
            }
            for (PushServer.Device device : PushServer.devices()) {
                for (PushServer.Message message : device.messages) {
                    if (!message.pushReceived) return false;
                }
            }
            return shadowOf(app).peekNextStartedService() == null && shadowOf(android.os.Looper.getMainLooper()).isIdle();
        });
        for (ServiceController<? extends Service> service : runningServices.values()) service.destroy();
        runningServices.clear();
        lastStartIds.clear();
    }

    /**
     * Starts the app and the push server its manifest names, and waits until the start has
     * registered the device there. The SDK keeps its state for the process, so a later test of the
     * same process finds the device registered and the push server still running.
     */
    static ChatApplication startRegistered() throws Exception {
        ChatApplication app = AppTestSupport.startApp();
        if (!pushServerStarted) {
            // the push server the SDK is configured with (manifest meta-data), stood in on this machine
            PushServer.start(URI.create(ConfigurationWrapper.getInstance(app).get().getPrimaryServerUrl()).getPort());
            pushServerStarted = true;
        }
        // the start's PushController.init() registers the device once its 5 s debounce has passed
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitForServices(app, "the device registered", () -> PushController.getInstance(app).getDeviceAddress() != null
                && !PushServer.devices().isEmpty());
        return app;
    }

    /** FCM hands the push with this data to the SDK's messaging service. */
    static void deliver(Application app, Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) bundle.putString(entry.getKey(), entry.getValue());
        FcmPushService service = Robolectric.buildService(FcmPushService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    /** Starts the services the app has asked to start, as Android does, until the condition holds. */
    static void waitForServices(Application app, String what, java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitFor(what, () -> {
            runStartedServices(app);
            return condition.getAsBoolean();
        });
    }

    /**
     * Starts the services the app has asked to start, as Android does: a service runs as one
     * instance that takes each start in turn (an IntentService works its intents one after another
     * on its one thread); once it has stopped itself after its last start it is destroyed, and the
     * next start creates it anew.
     */
    @SuppressWarnings("unchecked")
    static void runStartedServices(Application app) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> type;
            try {
                type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            ServiceController<? extends Service> service = runningServices.get(type);
            if (service != null && finished(service.get())) {
                service.destroy();
                service = null;
            }
            if (service == null) {
                service = Robolectric.buildService(type, intent).create();
                runningServices.put(type, service);
            }
            lastStartIds.put(service.get(), ++startId);
            service.withIntent(intent).startCommand(0, startId);
        }
    }

    /** The service has stopped itself after its last start: its work is done. */
    static boolean finished(Service service) {
        return shadowOf(service).getStopSelfId() == lastStartIds.get(service);
    }

    /** FCM's token service: this device's FCM token. */
    @Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
    public static class FcmToken {
        static final String TOKEN = "fcm-token-of-this-device";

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
        static final List<RemoteMessage> acks = new ArrayList<>();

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
