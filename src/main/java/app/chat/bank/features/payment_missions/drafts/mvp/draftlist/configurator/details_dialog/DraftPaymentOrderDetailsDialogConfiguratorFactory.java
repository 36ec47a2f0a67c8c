/*
 * Supplies DraftPaymentOrderDetailsDialogConfigurator instances to Dagger, building each one from
 * a Context obtained through an injected Provider.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DraftPaymentOrderDetailsDialogConfiguratorFactory implements Factory<DraftPaymentOrderDetailsDialogConfigurator> {
    private final Provider<Context> contextProvider;

    public DraftPaymentOrderDetailsDialogConfiguratorFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static DraftPaymentOrderDetailsDialogConfiguratorFactory create(Provider<Context> provider) {
        return new DraftPaymentOrderDetailsDialogConfiguratorFactory(provider);
    }

    public static DraftPaymentOrderDetailsDialogConfigurator newInstance(Context context) {
        return new DraftPaymentOrderDetailsDialogConfigurator(context);
    }

    @Override
    public DraftPaymentOrderDetailsDialogConfigurator get() {
        // The Context is fetched on every call, not when the factory is built, and no result is
        // kept, so each get builds a separate configurator.
        return newInstance(this.contextProvider.get());
    }
}
