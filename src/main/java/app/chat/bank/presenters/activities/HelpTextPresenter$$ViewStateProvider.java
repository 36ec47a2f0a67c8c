/*
 * Tells Moxy which view state to create for HelpTextPresenter: each call returns a new
 * MessageViewState.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.MessageViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HelpTextPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessageViewState();
    }
}
