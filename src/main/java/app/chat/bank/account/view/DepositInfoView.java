/*
 * Screen contract adding one callback that binds a ContractResponse onto the bank view.
 */
package app.chat.bank.account.view;

import app.chat.bank.view.BankView;
import app.chat.bank.models.contract.ContractResponse;

public interface DepositInfoView extends BankView {
    void bindDepositInfo(ContractResponse depositInfo);
}
