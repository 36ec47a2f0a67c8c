/*
 * Dagger factory that turns a Provider of ContractorApi into ContractorRepository instances: each
 * get() pulls one ContractorApi and builds a new repository around it. newInstance() does the same
 * from an API object the caller already has.
 */
package app.chat.bank.data.global;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<ContractorRepository> {
    private final Provider<ContractorApi> storeProvider;

    public DataSourceFactory(Provider<ContractorApi> provider) {
        this.storeProvider = provider;
    }

    public static DataSourceFactory create(Provider<ContractorApi> provider) {
        return new DataSourceFactory(provider);
    }

    public static ContractorRepository newInstance(ContractorApi contractorApi) {
        return new ContractorRepository(contractorApi);
    }

    @Override
    public ContractorRepository get() {
        return newInstance(this.storeProvider.get());
    }
}
