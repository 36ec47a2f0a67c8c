/*
 * Wraps ChatOptionModule.provideChatOptionSet in a Dagger Factory. The module builds a new
 * PaymentDocument on every call, and this class stores only the module, so no two get() calls
 * share a document.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.state.payment.PaymentDocument;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatOptionSetFactory implements Factory<PaymentDocument> {
    private final ChatOptionModule module;

    public ProvideChatOptionSetFactory(ChatOptionModule chatOptionModule) {
        this.module = chatOptionModule;
    }

    public static ProvideChatOptionSetFactory create(ChatOptionModule chatOptionModule) {
        return new ProvideChatOptionSetFactory(chatOptionModule);
    }

    public static PaymentDocument provideChatOptionSet(ChatOptionModule chatOptionModule) {
        // A null PaymentDocument from the module produces a NullPointerException with this message
        // instead of being injected.
        return Preconditions.checkNotNull(chatOptionModule.provideChatOptionSet(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentDocument get() {
        return provideChatOptionSet(this.module);
    }
}
