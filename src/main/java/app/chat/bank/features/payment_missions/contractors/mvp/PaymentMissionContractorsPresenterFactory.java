/*
 * Supplies contractors-screen presenters through Dagger's Factory interface; get delegates to
 * newPresenter, so each call returns a new presenter that needs no dependencies.
 */
package app.chat.bank.features.payment_missions.contractors.mvp;

import dagger.internal.Factory;

public final class PaymentMissionContractorsPresenterFactory implements Factory<PaymentMissionContractorsPresenter> {

    @Override
    public PaymentMissionContractorsPresenter get() {
        return newPresenter();
    }

    public static PaymentMissionContractorsPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentMissionContractorsPresenter newPresenter() {
        return new PaymentMissionContractorsPresenter();
    }

    /**
     * The holder class initializes only when getInstance first touches it, so the one shared
     * factory is created lazily and only once.
     */
    private static final class InstanceHolder {
        private static final PaymentMissionContractorsPresenterFactory INSTANCE = new PaymentMissionContractorsPresenterFactory();
    }
}
