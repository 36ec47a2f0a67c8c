/*
 * Extends BankView with three more screen calls: install a list adapter, set a toolbar title and
 * show a help dialog text.
 */
package app.chat.bank.auth.view;

import app.chat.bank.adapters.BaseListAdapter;
import app.chat.bank.view.BankView;

public interface AuthView extends BankView {

    void setRecyclerAdapter(BaseListAdapter adapter);

    void setToolbarTitle(String title);

    void showHelpDialog(String message);

}
