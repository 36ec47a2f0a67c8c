/*
 * On the first view attach, builds an ArrestPagerAdapter from the account held in the injected
 * SessionState and hands it to the view. The constructor injects the manager, so it is set before
 * the view attaches.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.ChatApplication;
import app.chat.bank.account.view.PagerView;
import app.chat.bank.adapters4.ArrestPagerAdapter;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.presenters.BasePresenter;

import javax.inject.Inject;

public class ArrestPresenter extends BasePresenter<PagerView> {
    @Inject
    SessionState manager;

    public ArrestPresenter() {
        super();
        ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        Account account = this.manager.getAccount();
        ArrestPagerAdapter adapter = new ArrestPagerAdapter(account);
        getViewState().setViewPagerAdapter(adapter);
    }
}
