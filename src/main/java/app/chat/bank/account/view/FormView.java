/*
 * Screen contract adding a permission check, closing, and contacts-adapter binding to the bank
 * view.
 */
package app.chat.bank.account.view;

import app.chat.bank.view.BankView;
import app.chat.bank.adapters.ContactsAdapter;

public interface FormView extends BankView {
    void checkPermission();

    void closeActivity();

    void setAdapter(ContactsAdapter adapter);
}
