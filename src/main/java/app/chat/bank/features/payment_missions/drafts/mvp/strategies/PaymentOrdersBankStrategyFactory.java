/*
 * Dagger factory for PaymentOrdersBankStrategy. The strategy is built from two repositories: one
 * typed as the DraftRepository interface and one typed as the concrete DraftsRepositoryImpl.
 * create only wraps the two providers. get asks each provider for an instance on every call and
 * passes both, in that order, to newInstance, which calls the strategy's constructor.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.strategies;

import app.chat.bank.features.payment_missions.drafts.data.DraftRepository;
import app.chat.bank.features.payment_missions.drafts.data.DraftsRepositoryImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentOrdersBankStrategyFactory implements Factory<PaymentOrdersBankStrategy>
{
    private final Provider<DraftRepository> paymentOrdersRepositoryProvider;
    private final Provider<DraftsRepositoryImpl> bankRepositoryProvider;

    public PaymentOrdersBankStrategyFactory(Provider<DraftRepository> paymentOrdersRepositoryProvider,
                                            Provider<DraftsRepositoryImpl> bankRepositoryProvider) {
        this.paymentOrdersRepositoryProvider = paymentOrdersRepositoryProvider;
        this.bankRepositoryProvider = bankRepositoryProvider;
    }

    public static PaymentOrdersBankStrategyFactory create(Provider<DraftRepository> paymentOrdersRepositoryProvider,
                                                          Provider<DraftsRepositoryImpl> bankRepositoryProvider) {
        return new PaymentOrdersBankStrategyFactory(paymentOrdersRepositoryProvider, bankRepositoryProvider);
    }

    /**
     * Argument order follows the strategy constructor: the DraftRepository first, then the
     * DraftsRepositoryImpl. Callers that already hold both objects can use this without providers.
     */
    public static PaymentOrdersBankStrategy newInstance(DraftRepository paymentOrdersRepository,
                                                        DraftsRepositoryImpl bankRepository) {
        return new PaymentOrdersBankStrategy(paymentOrdersRepository, bankRepository);
    }

    @Override
    public PaymentOrdersBankStrategy get() {
        // Both providers are queried on every call, so unscoped bindings give each new strategy
        // its own repository instances.
        return newInstance(paymentOrdersRepositoryProvider.get(), bankRepositoryProvider.get());
    }
}
