/*
 * Declares the calls this view adds to BankView: the transfer button state, the destination
 * currency and account, both account selector builders, and starting the confirm dialog and result
 * screen.
 */
package app.chat.bank.account.view2;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import app.chat.bank.view.BankView;

public interface TransferView extends BankView {

    void setButtonTransferEnable(boolean value);

    void setCurrencyTo(String text);

    void setAccountTo(Account account);

    void setAccountFromBuilder(AccountSelectorLayout.Builder builder);

    void setAccountToBuilder(AccountSelectorLayout.Builder builder);

    void startActionConfirmDialog();

    void startOperationResultActivity();
}
