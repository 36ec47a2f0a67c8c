/*
 * Screen contract that adds setting a pager adapter to the bank view.
 */
package app.chat.bank.account.view;

import app.chat.bank.view.BankView;
import app.chat.bank.adapters4.ArrestPagerAdapter;

public interface PagerView extends BankView {
    void setViewPagerAdapter(ArrestPagerAdapter adapter);
}
