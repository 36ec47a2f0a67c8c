/*
 * Adds to BankView the calls SberTransferViewState forwards: amount text, source account selector,
 * transfer button state and the confirm-screen launch.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import app.chat.bank.view.BankView;

public interface SberTransferView extends BankView {

    void setAmount(String amount);

    void startTransferSberConfirmActivity();

    void setAccountSelectFromBuilder(AccountSelectorLayout.Builder builder);

    void setTransferButtonEnabled(boolean enabled);
}
