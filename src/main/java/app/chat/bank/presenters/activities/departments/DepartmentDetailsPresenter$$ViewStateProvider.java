/*
 * Supplies Moxy with the view state for DepartmentDetailsPresenter; every getViewState call
 * returns a new StationViewState instance.
 */
package app.chat.bank.presenters.activities.departments;

import app.chat.bank.metro.station.StationViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DepartmentDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StationViewState();
    }
}
