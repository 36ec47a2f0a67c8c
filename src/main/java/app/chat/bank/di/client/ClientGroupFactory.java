/*
 * Supplies an OvernightBannerPrefs backed by a PreferencesStore. The provider is only stored at
 * construction. Each get call resolves the PreferencesStore and passes it to the static
 * provideClientGroup, which returns a new OvernightBannerPrefs, so this class shares nothing
 * between calls.
 */
package app.chat.bank.di.client;

import app.chat.bank.tools.utils.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientGroupFactory implements Factory<OvernightBannerPrefs> {
    private final Provider<PreferencesStore> utilsProvider;

    public ClientGroupFactory(Provider<PreferencesStore> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    public static ClientGroupFactory create(Provider<PreferencesStore> utilsProvider) {
        return new ClientGroupFactory(utilsProvider);
    }

    public static OvernightBannerPrefs provideClientGroup(PreferencesStore utils) {
        return new OvernightBannerPrefs(utils);
    }

    @Override
    public OvernightBannerPrefs get() {
        return provideClientGroup(utilsProvider.get());
    }
}
