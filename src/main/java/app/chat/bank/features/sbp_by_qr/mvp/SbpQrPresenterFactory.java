/*
 * Dagger factory that builds an SbpQrPresenter from an SbpQrRouter supplied by its Provider, with
 * create wrapping a provider and newInstance taking a router directly.
 */
package app.chat.bank.features.sbp_by_qr.mvp;

import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbpQrPresenterFactory implements Factory<SbpQrPresenter> {
    private final Provider<SbpQrRouter> provider;

    public SbpQrPresenterFactory(Provider<SbpQrRouter> provider) {
        this.provider = provider;
    }

    @Override
    public SbpQrPresenter get() {
        // Pulls a router from the provider on each call, so every get() returns a new presenter;
        // router sharing follows the provider's scope.
        return newInstance(this.provider.get());
    }

    public static SbpQrPresenterFactory create(Provider<SbpQrRouter> provider) {
        return new SbpQrPresenterFactory(provider);
    }

    public static SbpQrPresenter newInstance(SbpQrRouter router) {
        return new SbpQrPresenter(router);
    }
}
