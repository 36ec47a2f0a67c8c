/*
 * Declares the injection entry points for the deposit creation and issuing presenters and the
 * deposit pager adapter. Each returns nothing.
 */
package app.chat.bank.di.component;

import app.chat.bank.adapters4.DepositPagerAdapter;
import app.chat.bank.presenters.activities.deposits.CreateDepositPresenter;
import app.chat.bank.presenters.activities.deposits.IssueDepositPresenter;

public interface DepositsComponent {
    void inject(CreateDepositPresenter target);
    void inject(IssueDepositPresenter target);
    void inject(DepositPagerAdapter target);
}
