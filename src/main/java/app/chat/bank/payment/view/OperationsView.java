/*
 * Adds one extra command, startOperationsActivity, to the shared bank view contract.
 */
package app.chat.bank.payment.view;

import app.chat.bank.view.BankView;

public interface OperationsView extends BankView {

    void startOperationsActivity();

}
