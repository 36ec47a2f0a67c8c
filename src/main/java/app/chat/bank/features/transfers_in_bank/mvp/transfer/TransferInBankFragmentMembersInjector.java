/*
 * Sets the presenter factory on a TransferInBankFragment by assigning its presenterProvider field
 * directly.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer;

public final class TransferInBankFragmentMembersInjector {

    public static void injectPresenterFactory(TransferInBankFragment instance, TransferInBankPresenter.PresenterFactory presenterFactory) {
        instance.presenterProvider = presenterFactory;
    }
}
