/*
 * Builds a LogoutInteractor from four dependencies: a PushSubscriptionManager, the SessionData, an
 * OvernightBannerPrefs and a PreferencesStore. The constructor and create only store providers.
 * get resolves all four, each once per call, and hands them to the static providePushManager,
 * which constructs a new interactor.
 */
package app.chat.bank.di.push;

import app.chat.bank.domain.push.PushSubscriptionManager;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.utils.PreferencesStore;
import app.chat.bank.di.client.OvernightBannerPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushManagerFactory implements Factory<LogoutInteractor> {
    private final Provider<PushSubscriptionManager> pushDomainProvider;

    private final Provider<SessionData> settingsProvider;

    private final Provider<OvernightBannerPrefs> clientGroupProvider;

    private final Provider<PreferencesStore> utilsProvider;

    public PushManagerFactory(Provider<PushSubscriptionManager> pushDomainProvider,
                              Provider<SessionData> settingsProvider,
                              Provider<OvernightBannerPrefs> clientGroupProvider,
                              Provider<PreferencesStore> utilsProvider) {
        this.pushDomainProvider = pushDomainProvider;
        this.settingsProvider = settingsProvider;
        this.clientGroupProvider = clientGroupProvider;
        this.utilsProvider = utilsProvider;
    }

    public static PushManagerFactory create(Provider<PushSubscriptionManager> pushDomainProvider,
                                            Provider<SessionData> settingsProvider,
                                            Provider<OvernightBannerPrefs> clientGroupProvider,
                                            Provider<PreferencesStore> utilsProvider) {
        return new PushManagerFactory(pushDomainProvider, settingsProvider, clientGroupProvider, utilsProvider);
    }

    /**
     * The parameter names differ from the provider names: config is the SessionData and config2 is
     * the OvernightBannerPrefs. All four values are passed straight through with no null check.
     */
    public static LogoutInteractor providePushManager(PushSubscriptionManager pushDomain, SessionData config, OvernightBannerPrefs config2, PreferencesStore util) {
        return new LogoutInteractor(pushDomain, config, config2, util);
    }

    @Override
    public LogoutInteractor get() {
        // Java evaluates arguments left to right, so the PushSubscriptionManager is resolved first
        // and the PreferencesStore last.
        return providePushManager(pushDomainProvider.get(), settingsProvider.get(), clientGroupProvider.get(), utilsProvider.get());
    }
}
