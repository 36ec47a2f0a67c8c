/*
 * Supplies an OperationState by calling SecondaryNetworkModule.createSettings, which builds a new
 * instance on every get call. The result passes through Preconditions.checkNotNull, so a null from
 * the module throws a NullPointerException with the given message rather than being returned.
 */
package app.chat.bank.di.network.secondary;

import app.chat.bank.models.operation.OperationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryNetworkModuleSettingsFactory implements Factory<OperationState> {
    private final SecondaryNetworkModule module;

    public SecondaryNetworkModuleSettingsFactory(SecondaryNetworkModule module) {
        this.module = module;
    }

    public static SecondaryNetworkModuleSettingsFactory create(SecondaryNetworkModule module) {
        return new SecondaryNetworkModuleSettingsFactory(module);
    }

    public static OperationState provideSettings(SecondaryNetworkModule instance) {
        return Preconditions.checkNotNull(instance.createSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OperationState get() {
        return provideSettings(module);
    }
}
