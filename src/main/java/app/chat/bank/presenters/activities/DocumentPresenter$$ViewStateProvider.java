/*
 * Tells Moxy which view state to create for DocumentPresenter: each call returns a new
 * HtmlViewState.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.HtmlViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DocumentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HtmlViewState();
    }
}
