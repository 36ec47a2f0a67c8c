/*
 * Supplies SignPaymentOrderDetailsDialogConfigurator instances to Dagger, building each one from a
 * Context obtained through an injected Provider.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SignPaymentOrderDetailsDialogConfiguratorFactory implements Factory<SignPaymentOrderDetailsDialogConfigurator> {
    private final Provider<Context> contextProvider;

    public SignPaymentOrderDetailsDialogConfiguratorFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static SignPaymentOrderDetailsDialogConfiguratorFactory create(Provider<Context> provider) {
        return new SignPaymentOrderDetailsDialogConfiguratorFactory(provider);
    }

    public static SignPaymentOrderDetailsDialogConfigurator newInstance(Context context) {
        return new SignPaymentOrderDetailsDialogConfigurator(context);
    }

    @Override
    public SignPaymentOrderDetailsDialogConfigurator get() {
        // The provider is asked for a Context again on every call and nothing is cached, so two
        // get calls produce two distinct configurators.
        return newInstance(this.contextProvider.get());
    }
}
