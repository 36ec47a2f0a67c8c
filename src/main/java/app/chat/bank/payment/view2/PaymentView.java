/*
 * Adds to the common bank view calls that set description text and visibility, a credit graph
 * adapter, payments text and progress values.
 */
package app.chat.bank.payment.view2;

import app.chat.bank.ui.adapters.graph.CreditGraphAdapter;
import app.chat.bank.view.BankView;

public interface PaymentView extends BankView {

    void setDescriptionText(String value);
    void setAdapter(CreditGraphAdapter adapter);
    void setPaymentsText(String text);
    void setProgressMaxValue(int value);
    void setProgressValue(int value);
    void setDescriptionVisibility(int value);
}
