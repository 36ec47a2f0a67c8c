/*
 * Returns a new ContentViewState on every getViewState call, which Moxy uses as the view state for
 * this provider's presenter.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions;

import app.chat.bank.transfer.view.state.ContentViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentMissionContactsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ContentViewState();
	}
}
