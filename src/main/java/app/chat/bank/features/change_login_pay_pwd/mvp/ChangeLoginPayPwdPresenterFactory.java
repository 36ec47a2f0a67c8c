/*
 * Dagger Factory that creates a ChangeLoginPayPwdPresenter from five Providers: operation state,
 * session store, login-change use case, router and resource provider. The constructor and create
 * store the Providers. get takes one value from each and passes them to newInstance, which calls
 * the presenter constructor. The same argument order runs through create, the constructor,
 * newInstance and the presenter constructor.
 */
package app.chat.bank.features.change_login_pay_pwd.mvp;

import app.chat.bank.changelogin.domain.LoginChangeUseCase;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdRouter;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeLoginPayPwdPresenterFactory implements Factory<ChangeLoginPayPwdPresenter> {
    private final Provider<LoginChangeUseCase> interactorProvider;
    private final Provider<ChangeLoginPayPwdRouter> routerProvider;
    /**
     * Holds the SessionStore Provider. Likewise, interactorProvider holds the LoginChangeUseCase,
     * resourceManagerProvider the ResourceProvider and userModelProvider the OperationState.
     */
    private final Provider<SessionStore> passwordValidatorProvider;
    private final Provider<ResourceProvider> resourceManagerProvider;
    private final Provider<OperationState> userModelProvider;

    public ChangeLoginPayPwdPresenterFactory(
            Provider<OperationState> operationStateProvider,
            Provider<SessionStore> sessionStoreProvider,
            Provider<LoginChangeUseCase> loginChangeUseCaseProvider,
            Provider<ChangeLoginPayPwdRouter> routerProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        this.userModelProvider = operationStateProvider;
        this.passwordValidatorProvider = sessionStoreProvider;
        this.interactorProvider = loginChangeUseCaseProvider;
        this.routerProvider = routerProvider;
        this.resourceManagerProvider = resourceProviderProvider;
    }

    /**
     * Does the same as the constructor, forwarding the five Providers in the same order.
     */
    public static ChangeLoginPayPwdPresenterFactory create(
            Provider<OperationState> operationStateProvider,
            Provider<SessionStore> sessionStoreProvider,
            Provider<LoginChangeUseCase> loginChangeUseCaseProvider,
            Provider<ChangeLoginPayPwdRouter> routerProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        return new ChangeLoginPayPwdPresenterFactory(
                operationStateProvider,
                sessionStoreProvider,
                loginChangeUseCaseProvider,
                routerProvider,
                resourceProviderProvider);
    }

    /**
     * Builds a presenter from already resolved values. get delegates here, so both paths construct
     * the presenter the same way.
     */
    public static ChangeLoginPayPwdPresenter newInstance(OperationState operationState, SessionStore sessionStore,
            LoginChangeUseCase loginChangeUseCase,
            ChangeLoginPayPwdRouter router, ResourceProvider resourceProvider) {
        return new ChangeLoginPayPwdPresenter(operationState, sessionStore, loginChangeUseCase, router, resourceProvider);
    }

    @Override
    public ChangeLoginPayPwdPresenter get() {
        // Every Provider is queried on each get call, so each call yields a new presenter. Whether
        // the dependencies are shared between presenters depends on the Providers passed in.
        return newInstance(this.userModelProvider.get(),
                this.passwordValidatorProvider.get(),
                this.interactorProvider.get(), this.routerProvider.get(),
                this.resourceManagerProvider.get());
    }
}
