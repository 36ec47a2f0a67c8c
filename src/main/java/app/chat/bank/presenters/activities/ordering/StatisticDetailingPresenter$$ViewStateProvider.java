/*
 * Gives Moxy its view state object: every getViewState call builds a fresh DescriptionViewState,
 * which matches the DescriptionView that StatisticDetailingPresenter drives.
 */
package app.chat.bank.presenters.activities.ordering;

import app.chat.bank.statistics.DescriptionViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StatisticDetailingPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DescriptionViewState();
    }
}
