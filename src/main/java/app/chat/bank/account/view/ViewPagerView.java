/*
 * Adds one call that gives the view a KartPagerAdapter.
 */
package app.chat.bank.account.view;

import app.chat.bank.adapters4.KartPagerAdapter;
import app.chat.bank.view.BankView;

public interface ViewPagerView extends BankView {
    void setViewPagerAdapter(KartPagerAdapter adapter);
}
