/*
 * Moxy presenter binder for CountWithoutNdsDialog. It declares the dialog's one presenter field,
 * creates a CountWithoutNdsPresenter and assigns it into the dialog.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.payment_missions.CountWithoutNdsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class CountWithoutNdsDialog$$PresentersBinder extends PresenterBinder<CountWithoutNdsDialog> {
	@Override
	public List<PresenterField<? super CountWithoutNdsDialog>> getPresenterFields() {
		// Capacity one matches the one injected presenter in the dialog.
		List<PresenterField<? super CountWithoutNdsDialog>> data = new ArrayList<PresenterField<? super CountWithoutNdsDialog>>(1);
		data.add(new CountWithoutNdsPresenterField());
		return data;
	}

	public class CountWithoutNdsPresenterField extends PresenterField<CountWithoutNdsDialog> {
		public CountWithoutNdsPresenterField() {
			// The tag "presenter" together with the CountWithoutNdsPresenter class describes the
			// field to Moxy.
			super("presenter", null, CountWithoutNdsPresenter.class);
		}

		@Override
		public void bind(CountWithoutNdsDialog target, MvpPresenter presenter) {
			// The cast is valid because providePresenter produces this exact type.
			target.presenter = (CountWithoutNdsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(CountWithoutNdsDialog target) {
			// Creates a fresh presenter each time and does not read the dialog.
			return new CountWithoutNdsPresenter();
		}
	}
}
