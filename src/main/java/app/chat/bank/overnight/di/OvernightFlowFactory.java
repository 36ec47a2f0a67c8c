/*
 * Provides the OvernightDepositsNavigator by calling OvernightModule.provideDepositsFlowPresenter.
 * Because OvernightComponentImpl wraps this factory in DoubleCheck, that module method runs once
 * per component.
 */
package app.chat.bank.overnight.di;

import app.chat.bank.features.overnight.flow.OvernightDepositsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OvernightFlowFactory implements Factory<OvernightDepositsNavigator> {
    private final OvernightModule module;

    public OvernightFlowFactory(OvernightModule overnightModule) {
        this.module = overnightModule;
    }

    public static OvernightFlowFactory create(OvernightModule overnightModule) {
        return new OvernightFlowFactory(overnightModule);
    }

    public static OvernightDepositsNavigator newInstance(OvernightModule overnightModule) {
        // A null result from the module raises NullPointerException with this message instead of
        // reaching the presenters.
        return Preconditions.checkNotNull(overnightModule.provideDepositsFlowPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OvernightDepositsNavigator get() {
        return newInstance(this.module);
    }
}
