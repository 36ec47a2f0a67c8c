/*
 * Tells Moxy which view state MomentumTablePresenter uses; each call creates a new TableViewState
 * rather than reusing one.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.TableViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MomentumTablePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TableViewState();
    }
}
