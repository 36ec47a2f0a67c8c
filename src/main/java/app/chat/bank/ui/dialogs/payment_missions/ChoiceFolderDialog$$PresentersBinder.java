/*
 * Moxy presenter binder for ChoiceFolderDialog. It lists one presenter field, creates a
 * ChoiceFolderPresenter for it and injects that presenter into the dialog.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.payment_missions.ChoiceFolderPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class ChoiceFolderDialog$$PresentersBinder extends PresenterBinder<ChoiceFolderDialog> {
	@Override
	public List<PresenterField<? super ChoiceFolderDialog>> getPresenterFields() {
		// The size of one reflects the dialog's single @InjectPresenter field.
		List<PresenterField<? super ChoiceFolderDialog>> data = new ArrayList<PresenterField<? super ChoiceFolderDialog>>(1);
		data.add(new ChoiceFolderPresenterField());
		return data;
	}

	public class ChoiceFolderPresenterField extends PresenterField<ChoiceFolderDialog> {
		public ChoiceFolderPresenterField() {
			// Registers the field as "presenter" with the ChoiceFolderPresenter class.
			super("presenter", null, ChoiceFolderPresenter.class);
		}

		@Override
		public void bind(ChoiceFolderDialog target, MvpPresenter presenter) {
			// This write into the dialog is why the dialog's presenter field cannot be private.
			target.presenter = (ChoiceFolderPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ChoiceFolderDialog target) {
			// Returns a new presenter on each call, with no input taken from the dialog.
			return new ChoiceFolderPresenter();
		}
	}
}
