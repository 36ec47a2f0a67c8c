/*
 * Moxy presenter binder for GetAllAccountsBottomSheet. It declares the sheet's single presenter
 * field, creates a GetAllAccountsPresenter for it, and writes that presenter back into the sheet.
 */
package app.chat.bank.ui.dialogs.bottom_sheets.transfer_payment_missions;

import app.chat.bank.presenters.dialogs.bottom_sheets.transfer_payment_missions.GetAllAccountsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class GetAllAccountsBottomSheet$$PresentersBinder extends PresenterBinder<GetAllAccountsBottomSheet> {
	@Override
	public List<PresenterField<? super GetAllAccountsBottomSheet>> getPresenterFields() {
		// Capacity one matches the single @InjectPresenter field that GetAllAccountsBottomSheet
		// declares.
		List<PresenterField<? super GetAllAccountsBottomSheet>> data = new ArrayList<PresenterField<? super GetAllAccountsBottomSheet>>(1);
		data.add(new GetAllAccountsPresenterField());
		return data;
	}

	public class GetAllAccountsPresenterField extends PresenterField<GetAllAccountsBottomSheet> {
		public GetAllAccountsPresenterField() {
			// Registers the field under the tag "presenter" with GetAllAccountsPresenter as the
			// presenter class.
			super("presenter", null, GetAllAccountsPresenter.class);
		}

		@Override
		public void bind(GetAllAccountsBottomSheet target, MvpPresenter presenter) {
			// The cast succeeds because providePresenter below only ever returns a
			// GetAllAccountsPresenter. The direct write needs the sheet's field to be non-private.
			target.presenter = (GetAllAccountsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(GetAllAccountsBottomSheet target) {
			// Builds a new presenter with no arguments and does not read anything from the target
			// sheet.
			return new GetAllAccountsPresenter();
		}
	}
}
