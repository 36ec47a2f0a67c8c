/*
 * Hands the activity a presenter factory rather than a presenter, storing it in presenterFactory.
 */
package app.chat.bank.transfers.sbp;

public final class SbpTransferActivityMembersInjector {

    public static void injectPresenter(SbpTransferActivity instance,
                                       SbpTransferPresenter.SbpTransferPresenterFactory factory) {
        instance.presenterFactory = factory;
    }
}
