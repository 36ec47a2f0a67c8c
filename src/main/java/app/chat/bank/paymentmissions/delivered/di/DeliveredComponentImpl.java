/*
 * Injects the delivered payment-missions fragment with the presenter factory returned by
 * PaymentMissionDeliveredPresenterFactory.getInstance(). A component comes only from the builder,
 * which demands an AppComponent, and inject passes each fragment through a private helper that
 * calls the fragment's injector.
 */
package app.chat.bank.paymentmissions.delivered.di;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.delivered.mvp.PaymentMissionDeliveredFragment;
import app.chat.bank.features.payment_missions.delivered.mvp.PaymentMissionDeliveredFragmentInjector;
import app.chat.bank.features.payment_missions.delivered.mvp.PaymentMissionDeliveredPresenterFactory;

import dagger.internal.Preconditions;

public final class DeliveredComponentImpl implements DeliveredFragmentInjector {
    public static DeliveredComponentBuilder builder() {
        return new DeliveredComponentBuilder();
    }

    private PaymentMissionDeliveredFragment injectDeliveredFragment(PaymentMissionDeliveredFragment paymentMissionDeliveredFragment) {
        // getInstance() is called on every injection; this component keeps no per-fragment state.
        PaymentMissionDeliveredFragmentInjector.injectPresenter(paymentMissionDeliveredFragment, PaymentMissionDeliveredPresenterFactory.getInstance());
        return paymentMissionDeliveredFragment;
    }

    @Override
    public void inject(PaymentMissionDeliveredFragment paymentMissionDeliveredFragment) {
        injectDeliveredFragment(paymentMissionDeliveredFragment);
    }

    public static final class DeliveredComponentBuilder {
        private AppComponent appComponent;

        public DeliveredComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DeliveredFragmentInjector build() {
            // build fails with IllegalStateException if appComponent() was not called first.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DeliveredComponentImpl(this.appComponent);
        }

        private DeliveredComponentBuilder() {
        }
    }

    private DeliveredComponentImpl(AppComponent appComponent) {
    }
}
