/*
 * Gives Moxy the view state for DepartmentPresenter: a PagerViewState, through which the
 * presenter's getViewState calls reach the PagerView.
 */
package app.chat.bank.departments.mvp;

import app.chat.bank.pager2.PagerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DepartmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new PagerViewState();
    }
}
