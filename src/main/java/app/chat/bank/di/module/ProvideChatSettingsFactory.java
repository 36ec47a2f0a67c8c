/*
 * Exposes AppModule.provideSessionData as a Dagger Factory for SessionData. The factory holds only
 * the module reference and adds no inputs, so every get() runs provideSessionData again.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.session.SessionData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatSettingsFactory implements Factory<SessionData> {
    private final AppModule module;

    public ProvideChatSettingsFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ProvideChatSettingsFactory create(AppModule appModule) {
        return new ProvideChatSettingsFactory(appModule);
    }

    /**
     * Throws NullPointerException with this message if provideSessionData returns null.
     */
    public static SessionData provideChatSettings(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideSessionData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionData get() {
        // No instance is kept between calls; whatever sharing of SessionData exists depends
        // entirely on what provideSessionData returns.
        return provideChatSettings(this.module);
    }
}
