/*
 * Dagger factory for PaymentOrdersSignStrategy. The strategy is built from a DraftRepository and a
 * RetrofitDraftListSource. create keeps the two providers. Every get call fetches one instance
 * from each provider and passes them to newInstance, which invokes the strategy constructor. This
 * yields a new strategy per call.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.strategies;

import app.chat.bank.features.payment_missions.drafts.data.DraftRepository;
import app.chat.bank.features.payment_missions.drafts.data.RetrofitDraftListSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentOrdersSignStrategyFactory implements Factory<PaymentOrdersSignStrategy>
{
    private final Provider<DraftRepository> paymentOrdersRepositoryProvider;
    private final Provider<RetrofitDraftListSource> signRepositoryProvider;

    public PaymentOrdersSignStrategyFactory(Provider<DraftRepository> paymentOrdersRepositoryProvider,
                                            Provider<RetrofitDraftListSource> signRepositoryProvider) {
        this.paymentOrdersRepositoryProvider = paymentOrdersRepositoryProvider;
        this.signRepositoryProvider = signRepositoryProvider;
    }

    public static PaymentOrdersSignStrategyFactory create(Provider<DraftRepository> paymentOrdersRepositoryProvider,
                                                          Provider<RetrofitDraftListSource> signRepositoryProvider) {
        return new PaymentOrdersSignStrategyFactory(paymentOrdersRepositoryProvider, signRepositoryProvider);
    }

    /**
     * The order matches the constructor: the DraftRepository, then the RetrofitDraftListSource.
     * This allows construction without providers, for example when both values are already built.
     */
    public static PaymentOrdersSignStrategy newInstance(DraftRepository paymentOrdersRepository,
                                                        RetrofitDraftListSource signRepository) {
        return new PaymentOrdersSignStrategy(paymentOrdersRepository, signRepository);
    }

    @Override
    public PaymentOrdersSignStrategy get() {
        // Neither provider is cached here; each call fetches afresh, so instance sharing depends
        // only on the providers' scoping.
        return newInstance(paymentOrdersRepositoryProvider.get(), signRepositoryProvider.get());
    }
}
