/*
 * Extends the bank view contract with a call that hands an operation section adapter to the view.
 */
package app.chat.bank.view;

import app.chat.bank.list.OperationSectionAdapter;

public interface BankAdapterView extends BankView {
	void setAdapter(OperationSectionAdapter adapter);
}
