/*
 * Pager screen contract adding permission requests, adapter creation and assignment, and page
 * selection to the bank view; adapter assignment is never replayed.
 */
package app.chat.bank.pager2;

import app.chat.bank.departments.mvp.DepartmentPagerAdapter;
import app.chat.bank.view.BankView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PagerView extends BankView {

    void requestPermission();

    @StateStrategyType(SkipStrategy.class)
    void setPagerAdapter(DepartmentPagerAdapter departmentPagerAdapter);

    void requestToCreateAdapter();

    void setViewPagerPosition(int position);
}
