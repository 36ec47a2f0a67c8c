/*
 * Wraps ChatContactModule's Tariff method as a dependency-free Dagger Factory. The only state is
 * the module reference, and each get() asks the module again, returning a new Tariff.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.state.tariff.Tariff;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatContactFactory implements Factory<Tariff> {
    private final ChatContactModule module;

    public ProvideChatContactFactory(ChatContactModule chatContactModule) {
        this.module = chatContactModule;
    }

    public static ProvideChatContactFactory create(ChatContactModule chatContactModule) {
        return new ProvideChatContactFactory(chatContactModule);
    }

    public static Tariff provideChatContact(ChatContactModule chatContactModule) {
        // A null Tariff from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(chatContactModule.provideChatContact(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Tariff get() {
        return provideChatContact(this.module);
    }
}
