/*
 * Gives Moxy its view state object: every getViewState call builds a fresh TransferFormViewState,
 * which matches the TransferFormView that TransactionDescriptionPresenter drives.
 */
package app.chat.bank.presenters.activities.ordering;

import app.chat.bank.statistics.TransferFormViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransactionDescriptionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransferFormViewState();
    }
}
