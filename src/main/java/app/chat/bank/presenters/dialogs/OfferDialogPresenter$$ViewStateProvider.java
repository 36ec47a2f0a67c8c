/*
 * Tells Moxy which view state OfferDialogPresenter uses; each call creates a new ShareViewState
 * rather than reusing one.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.ShareViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OfferDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ShareViewState();
    }
}
