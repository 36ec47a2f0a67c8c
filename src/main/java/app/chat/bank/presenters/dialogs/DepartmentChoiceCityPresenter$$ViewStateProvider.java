/*
 * Moxy view state provider for DepartmentChoiceCityPresenter, creating a new AdapterViewState for
 * each getViewState call.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.AdapterViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DepartmentChoiceCityPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AdapterViewState();
    }
}
