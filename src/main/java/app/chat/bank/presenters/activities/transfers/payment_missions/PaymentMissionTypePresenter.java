/*
 * Holds an optional selected type string. On first view attach it gives the view a
 * PaymentMissionAdapter over every PaymentMissionType, marked with that type, or with an empty
 * string when none was set.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions;

import app.chat.bank.enums.payment_missions.PaymentMissionType;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.adapters3.PaymentMissionAdapter;
import app.chat.bank.transfer.view.state.PaymentMissionTypeView;

public class PaymentMissionTypePresenter extends BasePresenter<PaymentMissionTypeView> {
	private String selectedType;

	/**
	 * This only takes effect if it is called before the first view attach, when the adapter is
	 * built.
	 */
	public void setSelectedType(String type) {
		selectedType = type;
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		if (selectedType != null) {
			getViewState().setAdapter(new PaymentMissionAdapter(PaymentMissionType.asList(), selectedType));
		} else {
			getViewState().setAdapter(new PaymentMissionAdapter(PaymentMissionType.asList(), ""));
		}

	}
}
