/*
 * Stores the presenter factory in the fragment's field, so the fragment can build its presenter
 * from runtime arguments later.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.comment;

public final class PaymentOrdersCommentFragmentInjector {

    public static void injectPresenter(PaymentOrdersCommentFragment instance,
                                       PaymentOrdersCommentPresenter.Factory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }
}
