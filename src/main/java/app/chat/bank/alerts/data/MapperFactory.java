/*
 * Dagger-style factory that builds an AlertsRepository around an AlertsApi. get pulls the
 * AlertsApi from the provider on each call and passes it to newInstance, which calls the
 * constructor directly.
 */
package app.chat.bank.alerts.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapperFactory implements Factory<AlertsRepository> {
    private final Provider<AlertsApi> sourceProvider;


    public MapperFactory(Provider<AlertsApi> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }


    public static MapperFactory create(Provider<AlertsApi> sourceProvider) {
        return new MapperFactory(sourceProvider);
    }

    public static AlertsRepository newInstance(AlertsApi source) {
        return new AlertsRepository(source);
    }


    @Override
    public AlertsRepository get() {
        return newInstance(sourceProvider.get());
    }
}
