/*
 * Supplies signing presenters for dependency injection. get delegates to newPresenter, which
 * builds a new argument-less presenter on every call. create returns one shared factory, held in a
 * nested class so it is built on first use.
 */
package app.chat.bank.features.payment_missions.sign.mvp;

import dagger.internal.Factory;

public final class PaymentMissionSigningPresenterFactory implements Factory<PaymentMissionSigningPresenter> {
    @Override
    public PaymentMissionSigningPresenter get() {
        return newPresenter();
    }

    public static PaymentMissionSigningPresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PaymentMissionSigningPresenter newPresenter() {
        return new PaymentMissionSigningPresenter();
    }

    private static final class SingletonHolder {
        private static final PaymentMissionSigningPresenterFactory INSTANCE = new PaymentMissionSigningPresenterFactory();
    }
}
