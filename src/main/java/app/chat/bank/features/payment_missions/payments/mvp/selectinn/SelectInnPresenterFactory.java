/*
 * Builds SelectInnPresenter instances, pairing each caller-supplied discount string with a
 * PaymentRepositoryHolder taken from the injected Provider at the moment create is called.
 */
package app.chat.bank.features.payment_missions.payments.mvp.selectinn;

import javax.inject.Provider;

import app.chat.bank.features.payment_missions.payments.domain.PaymentRepositoryHolder;

public final class SelectInnPresenterFactory
        implements SelectInnPresenter.Factory
{
    private final Provider<PaymentRepositoryHolder> presenterProvider;

    public SelectInnPresenterFactory(Provider<PaymentRepositoryHolder> provider)  {
        presenterProvider = provider;
    }

    @Override
    public SelectInnPresenter create(String discount)  {
        // The provider is queried on every create call, not once in the constructor.
        return new SelectInnPresenter(discount, presenterProvider.get());
    }
}
