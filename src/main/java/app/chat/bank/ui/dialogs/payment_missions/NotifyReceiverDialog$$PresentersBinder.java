/*
 * Supplies Moxy with the one presenter binding for NotifyReceiverDialog. getPresenterFields
 * returns a list holding a binding that builds a NotifyReceiverPresenter with no arguments. bind
 * writes that presenter into the dialog's presenter field, which is why the field is
 * package-visible rather than private.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.payment_missions.NotifyReceiverPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class NotifyReceiverDialog$$PresentersBinder extends PresenterBinder<NotifyReceiverDialog> {
	
	public NotifyReceiverDialog$$PresentersBinder() {
		super();
	}
	
	@Override
	public List<PresenterField<? super NotifyReceiverDialog>> getPresenterFields() {
		// Sized for the single binding this dialog declares.
		List<PresenterField<? super NotifyReceiverDialog>> presenters = new ArrayList<PresenterField<? super NotifyReceiverDialog>>(1);
		presenters.add(new NotifyReceiverPresenterBinding());
		return presenters;
	}
	
	public class NotifyReceiverPresenterBinding extends PresenterField<NotifyReceiverDialog> {
		public NotifyReceiverPresenterBinding() {
			super(
				"presenter", 
				null, 
				NotifyReceiverPresenter.class
			);
		}
		
		@Override
		public void bind(NotifyReceiverDialog target, MvpPresenter presenter) {
			target.presenter = (NotifyReceiverPresenter) presenter;
		}
		
		@Override
		public MvpPresenter<?> providePresenter(NotifyReceiverDialog delegate) {
			return new NotifyReceiverPresenter();
		}
	}
}
