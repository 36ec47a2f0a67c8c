/*
 * Declares the authorization screen's calls beyond BankView's; its transfer launch uses
 * SkipStrategy and is never replayed.
 */
package app.chat.bank.transfer.account;

import app.chat.bank.view.BankView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AuthorizationView extends BankView {
    void setNextButtonEnable(boolean enable);
    @StateStrategyType(SkipStrategy.class)
    void startTransferClientAccountFromActivity();
}
