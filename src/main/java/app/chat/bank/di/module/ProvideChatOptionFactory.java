/*
 * Exposes ChatOptionModule's OperationSelector method as a Dagger Factory with no other inputs.
 * Each get() goes through the static helper to the module, which constructs a new
 * OperationSelector.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.state.payment.OperationSelector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatOptionFactory implements Factory<OperationSelector> {
    private final ChatOptionModule module;

    public ProvideChatOptionFactory(ChatOptionModule chatOptionModule) {
        this.module = chatOptionModule;
    }

    public static ProvideChatOptionFactory create(ChatOptionModule chatOptionModule) {
        return new ProvideChatOptionFactory(chatOptionModule);
    }

    public static OperationSelector provideChatOption(ChatOptionModule chatOptionModule) {
        // checkNotNull throws NullPointerException carrying this message if the module gives back
        // null.
        return Preconditions.checkNotNull(chatOptionModule.provideChatOption(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OperationSelector get() {
        return provideChatOption(this.module);
    }
}
