/*
 * Sets the presenter factory on a TransferInBankFlowActivity by assigning its presenterProvider
 * field directly.
 */
package app.chat.bank.features.transfers_in_bank.flow;

public final class TransferInBankFlowActivityMembersInjector {

    public static void injectPresenterFactory(TransferInBankFlowActivity instance, TransferInBankFlowPresenter.PresenterFactory presenterFactory) {
        instance.presenterProvider = presenterFactory;
    }
}
