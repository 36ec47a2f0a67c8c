/*
 * Serves the ClientData from NetworkModule.provideClientData through a Dagger Factory. The static
 * helper is named provideChatModel but delegates to provideClientData, with no other dependencies
 * involved.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.ClientData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatModelFactory implements Factory<ClientData> {
    private final NetworkModule module;

    public ProvideChatModelFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static ProvideChatModelFactory create(NetworkModule networkModule) {
        return new ProvideChatModelFactory(networkModule);
    }

    public static ClientData provideChatModel(NetworkModule networkModule) {
        // If the module returns null, this throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(networkModule.provideClientData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ClientData get() {
        return provideChatModel(this.module);
    }
}
