/*
 * Stores the presenter factory on the fragment, so the fragment can build its presenter from
 * runtime arguments later.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist;

public final class PaymentMissionDraftsFragmentInjector {

    public static void injectPresenter(PaymentMissionDraftsFragment instance,
                                       PaymentMissionDraftsPresenter.PaymentMissionDraftsPresenterFactory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }
}
