/*
 * Holds the application Context and hands out Android and app-level objects for the factories in
 * this package. Methods that take a Context parameter use that argument, not the stored field, so
 * the Context the graph passes in is the one they see. provideContext and provideResources read
 * the field, and the no-argument builders use no Context at all.
 */
package app.chat.bank.di.module;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import app.chat.bank.models.session.SessionData;
import app.chat.bank.models.session.TitleHolder;
import app.chat.bank.models.session.ValueHolder;
import app.chat.bank.tools.DeviceInfo;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.PreferencesStore;
import com.fenneno.android.push_lite.PushController;

public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }

    ContentResolver provideContentResolver(Context context) {
        return context.getContentResolver();
    }

    DeviceInfo provideDeviceInfo(Context context) {
        return new DeviceInfo(context);
    }

    PreferencesStore providePreferencesStore(Context context) {
        return new PreferencesStore(context);
    }

    TitleHolder provideTitleHolder() {
        return new TitleHolder();
    }

    PushController providePushController(Context context) {
        // Unlike the other builders, this one asks PushController.getInstance for its result
        // rather than calling a constructor.
        return PushController.getInstance(context);
    }

    ResourceProvider provideResourceProvider(Context context) {
        return new ResourceProvider(context);
    }

    Resources provideResources() {
        return context.getResources();
    }

    ValueHolder provideValueHolder() {
        return new ValueHolder();
    }

    SessionData provideSessionData() {
        return new SessionData();
    }
}
