/*
 * Injects the contractors fragment with a presenter factory obtained from
 * PaymentMissionContractorsPresenterFactory.getInstance(). Callers must go through the builder,
 * which refuses to build without an AppComponent; inject then delegates to a private helper that
 * hands the factory to the fragment's injector.
 */
package app.chat.bank.paymentmissions.contractors.di;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.contractors.mvp.PaymentMissionContractorsFragment;
import app.chat.bank.features.payment_missions.contractors.mvp.PaymentMissionContractorsFragmentInjector;
import app.chat.bank.features.payment_missions.contractors.mvp.PaymentMissionContractorsPresenterFactory;

import dagger.internal.Preconditions;

public final class ContractorsComponentImpl implements ContractorsFragmentInjector {
    public static ContractorsComponentBuilder builder() {
        return new ContractorsComponentBuilder();
    }

    private PaymentMissionContractorsFragment injectContractorsFragment(PaymentMissionContractorsFragment paymentMissionContractorsFragment) {
        // The same getInstance() call is made on every injection, so this component holds no
        // presenter state of its own.
        PaymentMissionContractorsFragmentInjector.injectPresenter(paymentMissionContractorsFragment, PaymentMissionContractorsPresenterFactory.getInstance());
        return paymentMissionContractorsFragment;
    }

    @Override
    public void inject(PaymentMissionContractorsFragment paymentMissionContractorsFragment) {
        injectContractorsFragment(paymentMissionContractorsFragment);
    }

    public static final class ContractorsComponentBuilder {
        private AppComponent appComponent;

        public ContractorsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ContractorsFragmentInjector build() {
            // Throws IllegalStateException when appComponent was never set, even though injection
            // reads nothing from it.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ContractorsComponentImpl(this.appComponent);
        }

        private ContractorsComponentBuilder() {
        }
    }

    private ContractorsComponentImpl(AppComponent appComponent) {
    }
}
