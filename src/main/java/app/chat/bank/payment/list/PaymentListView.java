/*
 * Declares the view calls for this list: adapter setting, location manager start and refresh
 * state, added to BankView's calls.
 */
package app.chat.bank.payment.list;

import app.chat.bank.adapters2.DepartmentAddressAdapter;
import app.chat.bank.view.BankView;

public interface PaymentListView extends BankView {

    void setAdapter(DepartmentAddressAdapter adapter);

    void initLocationManager();

    void setRefreshing(boolean refreshing);
}
