/*
 * Declares the contacts screen's calls beyond BankView's; both launch calls use SkipStrategy, so
 * each reaches only views attached at call time.
 */
package app.chat.bank.transfer.account;

import app.chat.bank.view.BankView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ContactsView extends BankView {
    void setNextButtonEnable(boolean enable);
    @StateStrategyType(SkipStrategy.class)
    void startTransferClientAccountFromActivity();
    @StateStrategyType(SkipStrategy.class)
    void openContactsActivity();
}
