/*
 * Moxy presenter binder for DraftChoiceReceiverDialog. It declares one presenter field, supplies a
 * new DraftChoiceReceiverPresenter for it, and assigns that presenter to the dialog.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.payment_missions.DraftChoiceReceiverPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class DraftChoiceReceiverDialog$$PresentersBinder extends PresenterBinder<DraftChoiceReceiverDialog> {
	@Override
	public List<PresenterField<? super DraftChoiceReceiverDialog>> getPresenterFields() {
		// One entry for the dialog's only injected presenter.
		List<PresenterField<? super DraftChoiceReceiverDialog>> data = new ArrayList<PresenterField<? super DraftChoiceReceiverDialog>>(1);
		data.add(new DraftChoiceReceiverPresenterField());
		return data;
	}

	public class DraftChoiceReceiverPresenterField extends PresenterField<DraftChoiceReceiverDialog> {
		public DraftChoiceReceiverPresenterField() {
			// The tag "presenter" and the DraftChoiceReceiverPresenter class define the field.
			super("presenter", null, DraftChoiceReceiverPresenter.class);
		}

		@Override
		public void bind(DraftChoiceReceiverDialog target, MvpPresenter presenter) {
			// This cast is sound because providePresenter only creates
			// DraftChoiceReceiverPresenter.
			target.presenter = (DraftChoiceReceiverPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(DraftChoiceReceiverDialog target) {
			// A new presenter is built without reading the target dialog.
			return new DraftChoiceReceiverPresenter();
		}
	}
}
