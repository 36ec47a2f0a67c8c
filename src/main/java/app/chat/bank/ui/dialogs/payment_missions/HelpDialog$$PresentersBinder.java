/*
 * Lets Moxy supply HelpDialog's presenter. The single binding in the returned list builds a
 * HelpPresenter with no arguments, and bind casts it and stores it in the dialog's package-visible
 * presenter field.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.HelpPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HelpDialog$$PresentersBinder extends PresenterBinder<HelpDialog> {
	
	public HelpDialog$$PresentersBinder() {
		super();
	}
	
	@Override
	public List<PresenterField<? super HelpDialog>> getPresenterFields() {
		List<PresenterField<? super HelpDialog>> presenters = new ArrayList<PresenterField<? super HelpDialog>>(1);
		presenters.add(new HelpPresenterBinding());
		return presenters;
	}
	
	public class HelpPresenterBinding extends PresenterField<HelpDialog> {
		public HelpPresenterBinding() {
			super(
				"presenter", 
				null, 
				HelpPresenter.class
			);
		}
		
		@Override
		public void bind(HelpDialog target, MvpPresenter presenter) {
			// Assigns straight into the dialog's field, so that field cannot be made private.
			target.presenter = (HelpPresenter) presenter;
		}
		
		@Override
		public MvpPresenter<?> providePresenter(HelpDialog delegate) {
			return new HelpPresenter();
		}
	}
}
