/*
 * Injects the payment orders filter fragment. A builder that requires an AppComponent creates the
 * component, and inject gives the fragment a presenter factory.
 */
package app.chat.bank.payment_missions.filter.di;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.filter.mvp.PaymentOrdersFilterFragment;
import app.chat.bank.features.payment_missions.filter.mvp.PaymentOrdersFilterFragmentInjector;
import app.chat.bank.features.payment_missions.filter.mvp.PaymentOrdersFilterPresenterFactory;

import dagger.internal.Preconditions;

public final class FilterComponent implements PaymentOrdersFilterInjector {

    public static FilterComponentBuilder newBuilder() {
        return new FilterComponentBuilder();
    }

    private FilterComponent(AppComponent appComponent) {

    }

    /**
     * Each call creates a new PaymentOrdersFilterPresenterFactory with no arguments, so the
     * factory receives nothing built from AppComponent.
     */
    private PaymentOrdersFilterFragment bindFilterFragment(PaymentOrdersFilterFragment paymentOrdersFilterFragment) {
        PaymentOrdersFilterFragmentInjector.injectPresenterFactory(paymentOrdersFilterFragment, new PaymentOrdersFilterPresenterFactory());
        return paymentOrdersFilterFragment;
    }

    @Override
    public void inject(PaymentOrdersFilterFragment paymentOrdersFilterFragment) {
        bindFilterFragment(paymentOrdersFilterFragment);
    }

    public static final class FilterComponentBuilder {
        private AppComponent component;

        public FilterComponentBuilder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException if no AppComponent was set; setComponent already rejects
         * null with NullPointerException.
         */
        public PaymentOrdersFilterInjector build() {
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new FilterComponent(component);
        }

        private FilterComponentBuilder() {
        }
    }
}
