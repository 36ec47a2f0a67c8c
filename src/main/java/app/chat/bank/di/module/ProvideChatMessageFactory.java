/*
 * Adapts UtilsModule.provideChatMessage to a Dagger Factory. Because that module method constructs
 * a ProductState each time and nothing is stored here, every get() returns a distinct instance.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.product.ProductState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatMessageFactory implements Factory<ProductState> {
    private final UtilsModule module;

    public ProvideChatMessageFactory(UtilsModule utilsModule) {
        this.module = utilsModule;
    }

    public static ProvideChatMessageFactory create(UtilsModule utilsModule) {
        return new ProvideChatMessageFactory(utilsModule);
    }

    public static ProductState provideChatMessage(UtilsModule utilsModule) {
        // A null ProductState from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNull(utilsModule.provideChatMessage(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProductState get() {
        return provideChatMessage(this.module);
    }
}
