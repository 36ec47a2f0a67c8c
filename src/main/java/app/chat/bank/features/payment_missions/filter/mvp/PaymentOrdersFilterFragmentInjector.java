/*
 * Writes the given PaymentOrdersFilterPresenter.Factory into the fragment's presenterFactory
 * field, so the fragment can create its filter presenter from it.
 */
package app.chat.bank.features.payment_missions.filter.mvp;

public final class PaymentOrdersFilterFragmentInjector
{
    public static void injectPresenterFactory(PaymentOrdersFilterFragment paymentOrdersFilterFragment,
                                              PaymentOrdersFilterPresenter.Factory factory) {
        paymentOrdersFilterFragment.presenterFactory = factory;
    }
}
