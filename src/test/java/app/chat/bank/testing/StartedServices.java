package app.chat.bank.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the services the app has asked to start (Robolectric only records the starts), as Android
 * does, for the tests and the start: a service runs as one instance that takes each start in turn
 * (an IntentService works its intents one after another on its one thread); once it has stopped
 * itself after its last start it is destroyed, and the next start creates it anew.
 */
public final class StartedServices {

    /** The app's services that run, by class, and the id of the last start each was given. */
    private static final Map<Class<?>, ServiceController<? extends Service>> running = new HashMap<>();
    private static final Map<Service, Integer> lastStartIds = new HashMap<>();
    private static int startId;

    private StartedServices() {
    }

    /** Creates and starts the services the app has asked to start since the last call. */
    @SuppressWarnings("unchecked")
    public static void run(Application app) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> type;
            try {
                type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            ServiceController<? extends Service> service = running.get(type);
            if (service != null && finished(service.get())) {
                service.destroy();
                service = null;
            }
            if (service == null) {
                service = Robolectric.buildService(type, intent).create();
                running.put(type, service);
            }
            lastStartIds.put(service.get(), ++startId);
            service.withIntent(intent).startCommand(0, startId);
        }
    }

    /** Runs the started services while it waits (AppTestSupport.waitFor) until the condition holds. */
    public static void waitFor(Application app, String what, BooleanSupplier condition) {
        AppTestSupport.waitFor(what, () -> {
            run(app);
            return condition.getAsBoolean();
        });
    }

    /** Every service that runs has stopped itself after its last start, and no start waits. */
    public static boolean done(Application app) {
        for (ServiceController<? extends Service> service : running.values()) {
            if (!finished(service.get())) return false;
        }
        return shadowOf(app).peekNextStartedService() == null;
    }

    /** Destroys the services that still run, so that none runs on past a test. */
    public static void destroyAll() {
        for (ServiceController<? extends Service> service : running.values()) service.destroy();
        running.clear();
        lastStartIds.clear();
    }

    /** The service has stopped itself after its last start: its work is done. */
    private static boolean finished(Service service) {
        return shadowOf(service).getStopSelfId() == lastStartIds.get(service);
    }
}
