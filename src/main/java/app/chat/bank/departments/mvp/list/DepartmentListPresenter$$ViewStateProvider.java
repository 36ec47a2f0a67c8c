/*
 * Tells Moxy which view state backs DepartmentListPresenter: each call returns a new
 * PaymentListViewState, which queues and replays commands for the PaymentListView the fragment
 * implements.
 */
package app.chat.bank.departments.mvp.list;

import app.chat.bank.payment.list.PaymentListViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

@SuppressWarnings("unchecked")
public class DepartmentListPresenter$$ViewStateProvider extends ViewStateProvider {
    @SuppressWarnings("rawtypes")
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentListViewState();
    }
}
