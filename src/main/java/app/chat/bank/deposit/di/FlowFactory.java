/*
 * Creates the deposit router by passing the interactor from its provider to
 * DepositFromOtherBankModule.provideDepositFlow. The factory caches nothing itself;
 * DepositFromOtherBankComponent wraps it in DoubleCheck and feeds it the scoped interactor, so one
 * router exists per component.
 */
package app.chat.bank.deposit.di;

import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankRouter;
import app.chat.bank.deposit.domain.DepositFromOtherBankInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowFactory implements Factory<DepositFromOtherBankRouter> {
    private final DepositFromOtherBankModule module;
    private final Provider<DepositFromOtherBankInteractor> dataProvider;

    public FlowFactory(DepositFromOtherBankModule module, Provider<DepositFromOtherBankInteractor> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static FlowFactory create(DepositFromOtherBankModule module, Provider<DepositFromOtherBankInteractor> dataProvider) {
        return new FlowFactory(module, dataProvider);
    }

    public static DepositFromOtherBankRouter newInstance(DepositFromOtherBankModule instance, DepositFromOtherBankInteractor data) {
        // A null router from the module becomes a NullPointerException here instead of reaching
        // the flow activity or the presenters.
        return Preconditions.checkNotNull(instance.provideDepositFlow(data), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DepositFromOtherBankRouter get() {
        return newInstance(module, dataProvider.get());
    }
}
