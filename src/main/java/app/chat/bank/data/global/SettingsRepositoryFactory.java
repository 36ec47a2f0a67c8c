/*
 * Dagger factory for CurrencyTypeRepository, which takes no constructor arguments. Every create()
 * returns the same factory, held in the nested holder class. Every get() or newInstance() still
 * returns a newly built repository.
 */
package app.chat.bank.data.global;

import dagger.internal.Factory;

public final class SettingsRepositoryFactory implements Factory<CurrencyTypeRepository> {
    public static SettingsRepositoryFactory create() {
        return SettingsRepositoryFactory.InstanceHolder.INSTANCE;
    }

    public static CurrencyTypeRepository newInstance() {
        return new CurrencyTypeRepository();
    }

    @Override
    public CurrencyTypeRepository get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();
    }
}
