/*
 * Moxy presenter binder for ChoiceContractorDialog. Through one field entry it creates a
 * ChoiceContractorPresenter and assigns it to the dialog's package-private presenter field.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.payment_missions.ChoiceContractorPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class ChoiceContractorDialog$$PresentersBinder extends PresenterBinder<ChoiceContractorDialog> {
	@Override
	public List<PresenterField<? super ChoiceContractorDialog>> getPresenterFields() {
		// The list holds exactly one entry because the dialog has one injected presenter.
		List<PresenterField<? super ChoiceContractorDialog>> data = new ArrayList<PresenterField<? super ChoiceContractorDialog>>(1);
		data.add(new ChoiceContractorPresenterField());
		return data;
	}

	public class ChoiceContractorPresenterField extends PresenterField<ChoiceContractorDialog> {
		public ChoiceContractorPresenterField() {
			// The tag "presenter" and the ChoiceContractorPresenter class identify this field to
			// Moxy.
			super("presenter", null, ChoiceContractorPresenter.class);
		}

		@Override
		public void bind(ChoiceContractorDialog target, MvpPresenter presenter) {
			// The cast matches the type returned by providePresenter in this class.
			target.presenter = (ChoiceContractorPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ChoiceContractorDialog target) {
			// Each call returns a new, argument-free presenter and does not look at the target.
			return new ChoiceContractorPresenter();
		}
	}
}
