package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import app.chat.bank.auth.view.PaymentFormViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the PaymentFormViewState that Moxy uses to buffer and replay this view's commands.
 */
public class PaymentMissionIndividualPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PaymentFormViewState();
	}
}
