/*
 * BankView extended with a single method for receiving a payment mission adapter.
 */
package app.chat.bank.transfer.view.state;

import app.chat.bank.adapters3.PaymentMissionAdapter;
import app.chat.bank.view.BankView;

public interface PaymentMissionTypeView extends BankView {

    void setAdapter(PaymentMissionAdapter adapter);
}
