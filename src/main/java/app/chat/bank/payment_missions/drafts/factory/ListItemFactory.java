/*
 * Factory that builds a new PaymentLimitationsRepository on each get, using the PaymentMissionApi
 * its provider supplies at that moment.
 */
package app.chat.bank.payment_missions.drafts.factory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ListItemFactory implements Factory<PaymentLimitationsRepository> {

    private final Provider<PaymentMissionApi> modelProvider;

    public ListItemFactory(Provider<PaymentMissionApi> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ListItemFactory create(Provider<PaymentMissionApi> modelProvider) {
        return new ListItemFactory(modelProvider);
    }

    public static PaymentLimitationsRepository newInstance(PaymentMissionApi model) {
        return new PaymentLimitationsRepository(model);
    }

    @Override
    public PaymentLimitationsRepository get() {
        return newInstance(modelProvider.get());
    }
}
