/*
 * Moxy presenter binder for DeleteSendToBankPaymentsDialog. Through a single field entry it
 * creates a DeleteSendToBankPaymentPresenter and writes it into the dialog's presenter field.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.payment_missions.DeleteSendToBankPaymentPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class DeleteSendToBankPaymentsDialog$$PresentersBinder extends PresenterBinder<DeleteSendToBankPaymentsDialog> {
	@Override
	public List<PresenterField<? super DeleteSendToBankPaymentsDialog>> getPresenterFields() {
		// Capacity one, for the single @InjectPresenter field.
		List<PresenterField<? super DeleteSendToBankPaymentsDialog>> data = new ArrayList<PresenterField<? super DeleteSendToBankPaymentsDialog>>(1);
		data.add(new DeleteSendToBankPaymentsPresenterField());
		return data;
	}

	public class DeleteSendToBankPaymentsPresenterField extends PresenterField<DeleteSendToBankPaymentsDialog> {
		public DeleteSendToBankPaymentsPresenterField() {
			// The field is tagged "presenter" and typed as DeleteSendToBankPaymentPresenter; the
			// class name says payments in the plural, but the presenter name is singular.
			super("presenter", null, DeleteSendToBankPaymentPresenter.class);
		}

		@Override
		public void bind(DeleteSendToBankPaymentsDialog target, MvpPresenter presenter) {
			// The cast mirrors the type created in providePresenter.
			target.presenter = (DeleteSendToBankPaymentPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(DeleteSendToBankPaymentsDialog target) {
			// Each call yields a new presenter with no constructor arguments and does not depend
			// on the target dialog.
			return new DeleteSendToBankPaymentPresenter();
		}
	}
}
