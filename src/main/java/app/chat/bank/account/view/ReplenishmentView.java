/*
 * Extends BankView with one extra call that hands the view a TransferOperationAdapter.
 */
package app.chat.bank.account.view;

import app.chat.bank.list.TransferOperationAdapter;
import app.chat.bank.view.BankView;

public interface ReplenishmentView extends BankView {

	void setAdapter(TransferOperationAdapter adapter);
}
