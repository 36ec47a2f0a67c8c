/*
 * Dagger factory that builds an SbpQrFlowPresenter around an SbpQrRouter drawn from the Provider
 * it holds; create wraps a provider, and newInstance builds straight from a router.
 */
package app.chat.bank.features.sbp_by_qr.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbpQrFlowPresenterFactory implements Factory<SbpQrFlowPresenter> {
    private final Provider<SbpQrRouter> provider;

    public SbpQrFlowPresenterFactory(Provider<SbpQrRouter> provider) {
        this.provider = provider;
    }

    @Override
    public SbpQrFlowPresenter get() {
        // The provider is asked again on every get(), and a new presenter is made each time;
        // whether presenters share one router depends on how that provider is scoped.
        return newInstance(this.provider.get());
    }

    public static SbpQrFlowPresenterFactory create(Provider<SbpQrRouter> provider) {
        return new SbpQrFlowPresenterFactory(provider);
    }

    /**
     * Skips the provider entirely, so a caller that already holds a router can build a presenter
     * without one.
     */
    public static SbpQrFlowPresenter newInstance(SbpQrRouter router) {
        return new SbpQrFlowPresenter(router);
    }
}
