/*
 * Extends BankView with the form's calls: enabling the transfer button, setting the source Account
 * and the from and to selector builders, and three argument-free start calls.
 */
package app.chat.bank.account.view2;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

public interface AccountFormView extends BankView {

	void setButtonTransferEnable(boolean enabled);

	void startToBankActivity();

	void setAccountFrom(Account accountFrom);

	void setAccountFromBuilder(AccountSelectorLayout.Builder accountFromBuilder);

	void setAccountToBuilder(AccountSelectorLayout.Builder accountToBuilder);

	void startActionConfirmDialog();

	void startOperationResultActivity();
}
