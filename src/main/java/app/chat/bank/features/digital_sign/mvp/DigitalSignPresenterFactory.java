/*
 * Builds DigitalSignPresenter objects for the PresenterFactory interface. The resource and
 * interactor providers are fixed at construction, while the ActionConfirmDomain arrives with each
 * create call.
 */
package app.chat.bank.features.digital_sign.mvp;

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain;
import app.chat.bank.features.digital_sign.domain.DigitalSignInteractor;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;

public final class DigitalSignPresenterFactory implements DigitalSignPresenter.PresenterFactory {
    private final Provider<ResourceProvider> toolsProvider;
    private final Provider<DigitalSignInteractor> domainProvider;

    public DigitalSignPresenterFactory(Provider<ResourceProvider> toolsProvider,
            Provider<DigitalSignInteractor> domainProvider) {
        this.toolsProvider = toolsProvider;
        this.domainProvider = domainProvider;
    }

    @Override
    public DigitalSignPresenter create(ActionConfirmDomain actionConfirmDomain) {
        // Both providers are queried on every call, so each presenter gets whatever they return at
        // that moment rather than values captured at construction.
        return new DigitalSignPresenter(actionConfirmDomain, toolsProvider.get(), domainProvider.get());
    }
}
