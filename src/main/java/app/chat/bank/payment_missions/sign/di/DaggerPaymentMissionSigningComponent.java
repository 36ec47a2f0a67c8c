/*
 * Injects the payment-mission signing fragment with its presenter. The builder demands a non-null
 * AppComponent, but the constructor keeps no field from it. attachSigningFragment sets the
 * presenter on the given fragment through PaymentMissionSigningFragmentMembers. The component has
 * no fields, so no state carries over from one injection to the next.
 */
package app.chat.bank.payment_missions.sign.di;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.sign.mvp.PaymentMissionSigningFragment;
import app.chat.bank.features.payment_missions.sign.mvp.PaymentMissionSigningFragmentMembers;
import app.chat.bank.features.payment_missions.sign.mvp.PaymentMissionSigningPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerPaymentMissionSigningComponent implements PaymentMissionSigningBinder {

    private DaggerPaymentMissionSigningComponent(AppComponent appComponent) {

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void attachSigningFragment(PaymentMissionSigningFragment injectInstance) {
        injectFragment(injectInstance);
    }

    /**
     * Hands back the same fragment it received, after its presenter field is set.
     */
    private PaymentMissionSigningFragment injectFragment(PaymentMissionSigningFragment instance) {
        // Every injected fragment gets the presenter from
        // PaymentMissionSigningPresenterFactory.create(), not an instance owned by this
        // component.
        PaymentMissionSigningFragmentMembers.injectPresenter(instance, PaymentMissionSigningPresenterFactory.create());

        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {

        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PaymentMissionSigningBinder build() {
            // Throws IllegalStateException when setAppComponent was not called, even though the
            // constructor stores nothing from the value.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPaymentMissionSigningComponent(appComponent);
        }
    }
}
