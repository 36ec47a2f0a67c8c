/*
 * Builds a TechnicalIssueAlertsInteractor around an AlertsRepository. get asks the provider for
 * the repository each time and hands it to newInstance, so any caching of the repository or the
 * interactor is left to the providers the caller supplies.
 */
package app.chat.bank.di.interactor;

import app.chat.bank.alerts.data.AlertsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<TechnicalIssueAlertsInteractor> {
    private final Provider<AlertsRepository> mapperProvider;


    public InteractorFactory(Provider<AlertsRepository> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }


    public static InteractorFactory create(Provider<AlertsRepository> mapperProvider) {
        return new InteractorFactory(mapperProvider);
    }

    public static TechnicalIssueAlertsInteractor newInstance(AlertsRepository mapper) {
        return new TechnicalIssueAlertsInteractor(mapper);
    }


    @Override
    public TechnicalIssueAlertsInteractor get() {
        return newInstance(mapperProvider.get());
    }
}
