/*
 * Moxy view state provider for HelpPresenter, creating a new CommonViewState each time
 * getViewState is called.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.CommonViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HelpPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CommonViewState();
    }
}
