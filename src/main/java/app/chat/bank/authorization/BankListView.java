/*
 * Adds to BankView the two calls a bank list screen receives: a bank list result and the adapter
 * for its list.
 */
package app.chat.bank.authorization;

import app.chat.bank.sbp.ui.BankListAdapter;
import app.chat.bank.models.api.sbp.identification.BankList;
import app.chat.bank.view.BankView;

public interface BankListView extends BankView
{
    void setResult(BankList bankList);

    void setAdapter(BankListAdapter adapter);
}
