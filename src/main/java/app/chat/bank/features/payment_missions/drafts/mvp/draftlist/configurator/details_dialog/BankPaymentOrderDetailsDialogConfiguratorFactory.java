/*
 * Supplies BankPaymentOrderDetailsDialogConfigurator instances to Dagger, building each one from a
 * Context obtained through an injected Provider.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BankPaymentOrderDetailsDialogConfiguratorFactory implements Factory<BankPaymentOrderDetailsDialogConfigurator> {
    private final Provider<Context> contextProvider;

    public BankPaymentOrderDetailsDialogConfiguratorFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static BankPaymentOrderDetailsDialogConfiguratorFactory create(Provider<Context> provider) {
        return new BankPaymentOrderDetailsDialogConfiguratorFactory(provider);
    }

    public static BankPaymentOrderDetailsDialogConfigurator newInstance(Context context) {
        return new BankPaymentOrderDetailsDialogConfigurator(context);
    }

    @Override
    public BankPaymentOrderDetailsDialogConfigurator get() {
        // The Context is fetched from the provider on every call rather than at construction, and
        // nothing is cached, so each get returns a new configurator.
        return newInstance(this.contextProvider.get());
    }
}
