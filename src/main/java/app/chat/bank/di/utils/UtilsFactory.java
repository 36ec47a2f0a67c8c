/*
 * Supplies a LocationRepository over a LocationTracker. get resolves the tracker from the stored
 * provider on each call and passes it to the static provideUtils, which returns a new repository,
 * so this class keeps no instance between calls.
 */
package app.chat.bank.di.utils;

import app.chat.bank.tools.utils.LocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsFactory implements Factory<LocationRepository> {
    private final Provider<LocationTracker> utilsProvider;

    public UtilsFactory(Provider<LocationTracker> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    public static UtilsFactory create(Provider<LocationTracker> utilsProvider) {
        return new UtilsFactory(utilsProvider);
    }

    public static LocationRepository provideUtils(LocationTracker utils) {
        return new LocationRepository(utils);
    }

    @Override
    public LocationRepository get() {
        return provideUtils(utilsProvider.get());
    }
}
