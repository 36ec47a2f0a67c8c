/*
 * Builds TariffsInfoPresenter instances for a given slug from seven injected javax.inject
 * Providers. The constructor only stores the providers and resolves none of them. Each create call
 * resolves all seven through get() and passes the results, with the slug first, straight to the
 * presenter's constructor.
 */
package app.chat.bank.tariffs.mvp;

import javax.inject.Provider;

import app.chat.bank.di.push.LogoutInteractor;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.presenter.TariffsInteractor;
import app.chat.bank.settings.domain.SettingsInteractor;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.ResourceProvider;

public final class TariffsInfoPresenterFactory implements TariffsInfoPresenter.PresenterFactory {
    private final Provider<TariffsInteractor> tariffsApi;

    private final Provider<SessionState> sessionManager;

    private final Provider<AccountsRepository> analytics;

    private final Provider<LogoutInteractor> resourceManager;

    private final Provider<SessionData> productModel;

    private final Provider<ResourceProvider> errorHandler;

    private final Provider<SettingsInteractor> router;

    public TariffsInfoPresenterFactory(Provider<TariffsInteractor> tariffsApi, Provider<SessionState> sessionManager, Provider<AccountsRepository> analytics, Provider<LogoutInteractor> resourceManager, Provider<SessionData> productModel, Provider<ResourceProvider> errorHandler, Provider<SettingsInteractor> router) {
        this.tariffsApi = tariffsApi;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
        this.resourceManager = resourceManager;
        this.productModel = productModel;
        this.errorHandler = errorHandler;
        this.router = router;
    }

    @Override
    public TariffsInfoPresenter create(String slug) {
        // Arguments follow the presenter constructor's parameter order, slug first. Each call
        // invokes get() on every provider again, so whether two presenters share, say, one
        // SessionData depends on how that provider is scoped.
        return new TariffsInfoPresenter(slug, tariffsApi.get(), sessionManager.get(), analytics.get(), resourceManager.get(), productModel.get(), errorHandler.get(), router.get());
    }
}
