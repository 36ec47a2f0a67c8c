/*
 * Adds to the bank view calls setting description text and visibility, and a Halva graph adapter.
 */
package app.chat.bank.payment.view2;

import app.chat.bank.ui.adapters.graph.HalvaGraphAdapter;
import app.chat.bank.view.BankView;

public interface SummaryView extends BankView {

    void setDescriptionText(String value);
    void setAdapter(HalvaGraphAdapter adapter);
    void setDescriptionVisibility(int value);
}
