/*
 * Tells Moxy which view state to create for EditAccountPresenter: each call returns a new
 * CommentViewState.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.CommentViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EditAccountPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CommentViewState();
    }
}
