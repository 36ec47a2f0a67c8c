/*
 * Returns a new AdapterViewState on every getViewState call, the Moxy view state this provider
 * hands to its presenter.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions;

import app.chat.bank.transfer.view.state.AdapterViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentMissionTypePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new AdapterViewState();
	}
}
