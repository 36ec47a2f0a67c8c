/*
 * Tells Moxy which view state SuffixInfoPresenter uses; each call creates a new
 * AuthProgressViewState rather than reusing one.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.AuthProgressViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SuffixInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthProgressViewState();
    }
}
