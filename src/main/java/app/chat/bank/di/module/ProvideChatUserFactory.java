/*
 * Wraps ChatUserModule.provideChatUser as a dependency-free Dagger Factory. Since the module
 * constructs a new BindingPair on each call and nothing is kept here, every get() yields a
 * separate pair.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.binding.BindingPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatUserFactory implements Factory<BindingPair> {
    private final ChatUserModule module;

    public ProvideChatUserFactory(ChatUserModule chatUserModule) {
        this.module = chatUserModule;
    }

    public static ProvideChatUserFactory create(ChatUserModule chatUserModule) {
        return new ProvideChatUserFactory(chatUserModule);
    }

    public static BindingPair provideChatUser(ChatUserModule chatUserModule) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(chatUserModule.provideChatUser(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BindingPair get() {
        return provideChatUser(this.module);
    }
}
