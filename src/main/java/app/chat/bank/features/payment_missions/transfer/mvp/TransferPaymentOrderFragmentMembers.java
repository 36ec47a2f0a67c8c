/*
 * Assigns the injected presenter factory to the transfer-order fragment's field unchanged.
 */
package app.chat.bank.features.payment_missions.transfer.mvp;

public final class TransferPaymentOrderFragmentMembers {
    public static void injectPresenterFactory(TransferPaymentOrderFragment instance, TransferPaymentOrderPresenter.PresenterFactory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }

}
