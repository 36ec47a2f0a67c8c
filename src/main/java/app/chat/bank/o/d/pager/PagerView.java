/*
 * Contract a pager screen fulfils on top of BankView: it accepts a TransactionsPagerAdapter and a
 * toolbar title string.
 */
package app.chat.bank.o.d.pager;

import app.chat.bank.adapters4.TransactionsPagerAdapter;
import app.chat.bank.view.BankView;

public interface PagerView extends BankView {

    void setPagerAdapter(TransactionsPagerAdapter pagerAdapter);

    void setToolbarTitle(String title);
}
