/*
 * Supplies the Moxy view state for DatePeriodPresenter, returning a new PagerViewState on each
 * getViewState call.
 */
package app.chat.bank.presenters.dialogs.transactions;

import app.chat.bank.pager.PagerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DatePeriodPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PagerViewState();
    }
}
