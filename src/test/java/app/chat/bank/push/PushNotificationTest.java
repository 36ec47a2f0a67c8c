package app.chat.bank.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.confirmation.ConfirmationView;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.presenters.dialogs.ActionConfirmPresenter;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.testing.PushEnvironment;
import app.chat.bank.testing.StartedServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import pushserver.PushServer;

/**
 * A push from the push server reaches the user. The app starts as the program does (its
 * start registers the device with the push server the manifest names); the push server queues a
 * message, FCM hands its push to the SDK's messaging service, the SDK syncs the message from the
 * push server and the app shows it as a notification. FCM's token service and upstream channel
 * (Google Play services, not on this machine) and the push server are played by {@link PushEnvironment};
 * Android's starting of the SDK's services is played by {@link StartedServices}.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {PushEnvironment.FcmToken.class, PushEnvironment.FcmUpstream.class})
public class PushNotificationTest {

    private static boolean pushServerStarted;

    @Test
    public void pushFromServerShowsNotificationAndIsReportedReadAndReceived() throws Exception {
        ChatApplication app = startRegistered();
        assertEquals(PushEnvironment.FcmToken.TOKEN, PushServer.devices().get(0).pushAddress());

        Map<String, String> push = PushServer.send(null, "Поступление 1 000,00 ₽ на счёт *4417", "Поступление 1 000,00 ₽", null);
        PushEnvironment.deliver(push);

        List<PushServer.Message> queued = PushServer.devices().get(0).messages;
        PushServer.Message message = queued.get(queued.size() - 1);
        StartedServices.waitFor(app, "the message read at the push server", () -> message.read && message.received && message.pushReceived);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Поступление 1 000,00 ₽ на счёт *4417", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getString(ru.diftechsvc.R.string.default_notification_channel_id), notification.getChannelId());
        assertTrue(PushEnvironment.FcmUpstream.acks.size() >= 1);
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

        PushEnvironment.deliver(PushServer.send(null, "Код подтверждения 5678", "Код подтверждения 5678", Collections.singletonMap("one_time_password", "5678")));
        StartedServices.waitFor(app, "the code in the sign dialog", () -> smsCodes.contains("5678"));
        assertEquals(0, shadowOf(notifications).size());

        PushEnvironment.deliver(PushServer.send(null, "Код подтверждения 9012", "Код подтверждения 9012", Collections.singletonMap("one_time_password", "9012")));
        StartedServices.waitFor(app, "the notification", () -> shadowOf(notifications).size() == 1);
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
        StartedServices.waitFor(app, "the push SDK's services to finish", () -> PushEnvironment.workDone(app));
        StartedServices.destroyAll();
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
            PushEnvironment.startPushServer(app);
            pushServerStarted = true;
        }
        // the start's PushController.init() registers the device once its 5 s debounce has passed
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        StartedServices.waitFor(app, "the device registered", () -> PushEnvironment.registered(app));
        return app;
    }
}
