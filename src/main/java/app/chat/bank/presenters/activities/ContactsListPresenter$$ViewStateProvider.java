/*
 * Tells Moxy which view state to create for ContactsListPresenter: each call returns a new
 * FormViewState.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.FormViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ContactsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FormViewState();
    }
}
