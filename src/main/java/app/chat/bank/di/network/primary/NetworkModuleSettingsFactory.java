/*
 * Supplies a DepositInfo from NetworkModule.createSettings, which builds a new instance on each
 * get call. The result passes through Preconditions.checkNotNull, so a null from the module throws
 * a NullPointerException with the given message.
 */
package app.chat.bank.di.network.primary;

import app.chat.bank.models.deposit.DepositInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleSettingsFactory implements Factory<DepositInfo> {
    private final NetworkModule module;

    public NetworkModuleSettingsFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModuleSettingsFactory create(NetworkModule module) {
        return new NetworkModuleSettingsFactory(module);
    }

    public static DepositInfo provideSettings(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.createSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DepositInfo get() {
        return provideSettings(module);
    }
}
