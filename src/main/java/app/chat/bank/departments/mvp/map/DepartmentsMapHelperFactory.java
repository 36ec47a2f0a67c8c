/*
 * Dagger factory that builds a DepartmentMapper from a LocationTracker and Resources. create wraps
 * the two providers, and get reads a value from each on every call and passes them to newInstance.
 * newInstance can also be called directly to construct a mapper without providers.
 */
package app.chat.bank.departments.mvp.map;

import android.content.res.Resources;

import app.chat.bank.tools.utils.LocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentsMapHelperFactory implements Factory<DepartmentMapper> {

    private final Provider<LocationTracker> locationProvider;

    private final Provider<Resources> resourcesProvider;

    public DepartmentsMapHelperFactory(Provider<LocationTracker> locationProvider, Provider<Resources> resourcesProvider) {
        this.locationProvider = locationProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static DepartmentsMapHelperFactory create(Provider<LocationTracker> locationProvider, Provider<Resources> resourcesProvider) {
        return new DepartmentsMapHelperFactory(locationProvider, resourcesProvider);
    }

    public static DepartmentMapper newInstance(LocationTracker locationHelper, Resources resources) {
        return new DepartmentMapper(locationHelper, resources);
    }

    @Override
    public DepartmentMapper get() {
        // There is no caching: each get() constructs a new DepartmentMapper.
        return newInstance(locationProvider.get(), resourcesProvider.get());
    }
}
