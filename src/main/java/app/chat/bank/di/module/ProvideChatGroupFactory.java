/*
 * Adapts ChatGroupModule's AccountSelection method to a Dagger Factory. Apart from the module
 * reference it holds no state, so each get() delegates again and receives a new AccountSelection.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.state.account.AccountSelection;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatGroupFactory implements Factory<AccountSelection> {
    private final ChatGroupModule module;

    public ProvideChatGroupFactory(ChatGroupModule chatGroupModule) {
        this.module = chatGroupModule;
    }

    public static ProvideChatGroupFactory create(ChatGroupModule chatGroupModule) {
        return new ProvideChatGroupFactory(chatGroupModule);
    }

    public static AccountSelection provideChatGroup(ChatGroupModule chatGroupModule) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(chatGroupModule.provideChatGroup(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountSelection get() {
        return provideChatGroup(this.module);
    }
}
