/*
 * Supplies delivered-screen presenters through Dagger's Factory interface; get delegates to
 * newPresenter, so each call builds a new presenter without dependencies.
 */
package app.chat.bank.features.payment_missions.delivered.mvp;

import dagger.internal.Factory;

public final class PaymentMissionDeliveredPresenterFactory implements Factory<PaymentMissionDeliveredPresenter> {

    @Override
    public PaymentMissionDeliveredPresenter get() {
        return newPresenter();
    }

    public static PaymentMissionDeliveredPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentMissionDeliveredPresenter newPresenter() {
        return new PaymentMissionDeliveredPresenter();
    }

    /**
     * Initialized on the first getInstance call, so the single shared factory is created lazily
     * and exactly once.
     */
    private static final class InstanceHolder {
        private static final PaymentMissionDeliveredPresenterFactory INSTANCE = new PaymentMissionDeliveredPresenterFactory();
    }
}
