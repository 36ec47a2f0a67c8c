/*
 * Dagger factory for PaymentOrdersDraftStrategy. The strategy depends on a DraftRepository and on
 * the concrete AlternateDraftsRepositoryImpl. create stores the two providers. get pulls one
 * instance from each provider per call and forwards them to newInstance, which calls the strategy
 * constructor. Each get call therefore returns a separate strategy object.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.strategies;

import app.chat.bank.features.payment_missions.drafts.data.AlternateDraftsRepositoryImpl;
import app.chat.bank.features.payment_missions.drafts.data.DraftRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentOrdersDraftStrategyFactory implements Factory<PaymentOrdersDraftStrategy>
{
    private final Provider<DraftRepository> paymentOrdersRepositoryProvider;
    private final Provider<AlternateDraftsRepositoryImpl> draftRepositoryProvider;

    public PaymentOrdersDraftStrategyFactory(Provider<DraftRepository> paymentOrdersRepositoryProvider,
                                             Provider<AlternateDraftsRepositoryImpl> draftRepositoryProvider) {
        this.paymentOrdersRepositoryProvider = paymentOrdersRepositoryProvider;
        this.draftRepositoryProvider = draftRepositoryProvider;
    }

    public static PaymentOrdersDraftStrategyFactory create(Provider<DraftRepository> paymentOrdersRepositoryProvider,
                                                           Provider<AlternateDraftsRepositoryImpl> draftRepositoryProvider) {
        return new PaymentOrdersDraftStrategyFactory(paymentOrdersRepositoryProvider, draftRepositoryProvider);
    }

    /**
     * The parameters reach the constructor in the same order: the DraftRepository first, then the
     * AlternateDraftsRepositoryImpl. Callers may use this directly when both are already built.
     */
    public static PaymentOrdersDraftStrategy newInstance(DraftRepository paymentOrdersRepository,
                                                         AlternateDraftsRepositoryImpl draftRepository) {
        return new PaymentOrdersDraftStrategy(paymentOrdersRepository, draftRepository);
    }

    @Override
    public PaymentOrdersDraftStrategy get() {
        // Providers are read on every call rather than cached here, so any reuse of the
        // repositories comes from their bindings' scope.
        return newInstance(paymentOrdersRepositoryProvider.get(), draftRepositoryProvider.get());
    }
}
