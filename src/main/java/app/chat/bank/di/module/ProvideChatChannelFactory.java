/*
 * Exposes ChatChannelModule's ScreenState as a Dagger Factory with no further dependencies. Both
 * get() and the static helper call the module, so every request yields a separate ScreenState.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.screen.ScreenState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatChannelFactory implements Factory<ScreenState> {
    private final ChatChannelModule module;

    public ProvideChatChannelFactory(ChatChannelModule chatChannelModule) {
        this.module = chatChannelModule;
    }

    public static ProvideChatChannelFactory create(ChatChannelModule chatChannelModule) {
        return new ProvideChatChannelFactory(chatChannelModule);
    }

    public static ScreenState provideChatChannel(ChatChannelModule chatChannelModule) {
        // If the module ever returns null, this throws NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(chatChannelModule.provideChatChannel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScreenState get() {
        return provideChatChannel(this.module);
    }
}
