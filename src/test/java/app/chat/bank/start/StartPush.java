package app.chat.bank.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import app.chat.bank.testing.PushEnvironment;
import app.chat.bank.testing.StartedServices;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pushserver.PushServer;

/**
 * The start's part of the push path (see PushEnvironment): the services the app starts run, FCM's
 * token and upstream are played (StartScreen's @Config), `push <text>` and `push-code <code>` queue
 * a message at the push server stand-in and hand FCM's push to the app's messaging service, and
 * each notification the app posts prints once, as `notification: <title> <text>`.
 */
final class StartPush {

    private final Application application;
    private final PrintStream out;
    private final Set<Notification> printed = Collections.newSetFromMap(new IdentityHashMap<>());

    StartPush(Application application, PrintStream out) {
        this.application = application;
        this.out = out;
    }

    /** Starts the push server stand-in on the port of the manifest's server list. */
    static void startServer(Application application) throws IOException {
        PushEnvironment.startPushServer(application);
    }

    /** `push <text>`: a message with this text. */
    void push(String text) {
        deliver(text, null);
    }

    /** `push-code <code>`: a message carrying this one-time password. */
    void pushCode(String code) {
        deliver("Код подтверждения " + code, Collections.singletonMap("one_time_password", code));
    }

    /** Runs the services the app has asked to start and prints the notifications posted since the last settle. */
    void settle() {
        StartedServices.run(application);
        printNotifications();
    }

    private void printNotifications() {
        List<Notification> posted = shadowOf(application.getSystemService(NotificationManager.class)).getAllNotifications();
        for (Notification notification : posted) {
            if (printed.add(notification)) {
                out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }

    /**
     * Queues the message for the registered device and hands its push to the app as FCM would,
     * then waits until the SDK's work on it is done and tells what the push server learnt of it.
     */
    private void deliver(String alert, Map<String, String> extra) {
        try {
            StartedServices.waitFor(application, "the device registered at the push server", () -> PushEnvironment.registered(application));
            Map<String, String> push = PushServer.send(null, alert, alert, extra);
            PushEnvironment.deliver(push);
            StartedServices.waitFor(application, "the push SDK's work", () -> {
                printNotifications();
                return PushEnvironment.workDone(application);
            });
            for (PushServer.Device device : PushServer.devices()) {
                for (PushServer.Message message : device.messages) {
                    if (message.id.equals(push.get("serverMessageId"))) {
                        out.println("(push server: message " + message.id + (message.received ? " received" : "")
                                + (message.read ? " read" : "") + ")");
                    }
                }
            }
        } catch (AssertionError e) {
            out.println("! " + e.getMessage());
        }
    }
}
