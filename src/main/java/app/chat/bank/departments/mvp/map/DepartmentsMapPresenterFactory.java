/*
 * Dagger factory for DepartmentsMapPresenter. It keeps four providers: a ProductState repository,
 * a DepartmentMapper, a BankApiService and a LocationRepository. create only wraps them, and get
 * reads each provider and forwards the values to newInstance, which calls the presenter
 * constructor. newInstance can also be used directly when the four values are already at hand.
 */
package app.chat.bank.departments.mvp.map;

import app.chat.bank.api.BankApiService;
import app.chat.bank.di.utils.LocationRepository;
import app.chat.bank.models.product.ProductState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentsMapPresenterFactory implements Factory<DepartmentsMapPresenter> {

    private final Provider<ProductState> departmentRepositoryProvider;

    private final Provider<DepartmentMapper> mapHelperProvider;

    /**
     * Supplies the BankApiService that newInstance receives as its restApi argument.
     */
    private final Provider<BankApiService> settingsProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    public DepartmentsMapPresenterFactory(Provider<ProductState> departmentRepositoryProvider,
                                          Provider<DepartmentMapper> mapHelperProvider,
                                          Provider<BankApiService> settingsProvider,
                                          Provider<LocationRepository> locationRepositoryProvider) {
        this.departmentRepositoryProvider = departmentRepositoryProvider;
        this.mapHelperProvider = mapHelperProvider;
        this.settingsProvider = settingsProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    public static DepartmentsMapPresenterFactory create(Provider<ProductState> departmentRepositoryProvider,
                                                        Provider<DepartmentMapper> mapHelperProvider,
                                                        Provider<BankApiService> settingsProvider,
                                                        Provider<LocationRepository> locationRepositoryProvider) {
        return new DepartmentsMapPresenterFactory(departmentRepositoryProvider, mapHelperProvider,
                settingsProvider, locationRepositoryProvider);
    }

    /**
     * Argument order must match the DepartmentsMapPresenter constructor: repository, mapper, API
     * service, then location repository.
     */
    public static DepartmentsMapPresenter newInstance(ProductState departmentRepository, DepartmentMapper mapHelper,
                                                      BankApiService restApi, LocationRepository locationRepository) {
        return new DepartmentsMapPresenter(departmentRepository, mapHelper, restApi, locationRepository);
    }

    @Override
    public DepartmentsMapPresenter get() {
        // Every get() reads all four providers and constructs a new presenter; this factory holds
        // no instance of its own.
        return newInstance(departmentRepositoryProvider.get(), mapHelperProvider.get(), settingsProvider.get(),
                locationRepositoryProvider.get());
    }
}
