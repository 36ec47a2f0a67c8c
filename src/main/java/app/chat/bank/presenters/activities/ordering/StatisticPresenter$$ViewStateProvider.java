/*
 * Gives Moxy its view state object: every getViewState call builds a fresh ChartViewState, which
 * matches the ChartView that StatisticPresenter drives.
 */
package app.chat.bank.presenters.activities.ordering;

import app.chat.bank.statistics.ChartViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StatisticPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChartViewState();
    }
}
