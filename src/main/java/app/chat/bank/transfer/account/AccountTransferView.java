/*
 * Declares the calls made on the account transfer screen beyond those of BankView;
 * startTransferClientAccountFromActivity uses SkipStrategy, so it is never kept for replay to a
 * later view.
 */
package app.chat.bank.transfer.account;

import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AccountTransferView extends BankView {
    void setNextButtonEnable(boolean enable);
    @StateStrategyType(SkipStrategy.class)
    void startTransferClientAccountFromActivity();
    void setAccountToBuilder(AccountSelectorLayout.Builder builder);
    void setAccountEditText(String text);
}
