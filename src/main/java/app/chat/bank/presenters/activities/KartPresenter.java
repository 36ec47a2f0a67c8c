/*
 * Shows an account's cards in a pager by building a KartPagerAdapter from the current account's
 * primary and secondary cards on first view attach.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters4.KartPagerAdapter;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.account.view.ViewPagerView;
import app.chat.bank.presenters.BasePresenter;

public class KartPresenter extends BasePresenter<ViewPagerView> {

    SessionState accountManager;

    /**
     * Injection through the core component has to fill accountManager before onFirstViewAttach
     * reads it.
     */
    public KartPresenter() {
        ChatApplication.getInstance()
                .getAppComponent()
                .getCoreComponent()
                .inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        Account account = accountManager.getAccount();
        KartPagerAdapter adapter = new KartPagerAdapter(account, account.getCards(), account.getSecondaryCards());
        getViewState().setViewPagerAdapter(adapter);
    }
}
