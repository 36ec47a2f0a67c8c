/*
 * Gives Moxy the presenter binding for SendDraftToEmailsDialog. The returned list has one entry,
 * tagged "presenter", whose providePresenter creates a SendDraftToEmailsPresenter with no
 * arguments. bind then casts the presenter Moxy supplies for that tag and writes it into the
 * dialog's presenter field, so that field must not be made private.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.payment_missions.SendDraftToEmailsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SendDraftToEmailsDialog$$PresentersBinder extends PresenterBinder<SendDraftToEmailsDialog> {
	
	public SendDraftToEmailsDialog$$PresentersBinder() {
		super();
	}
	
	@Override
	public List<PresenterField<? super SendDraftToEmailsDialog>> getPresenterFields() {
		List<PresenterField<? super SendDraftToEmailsDialog>> presenters = new ArrayList<PresenterField<? super SendDraftToEmailsDialog>>(1);
		presenters.add(new SendDraftToEmailsPresenterBinding());
		return presenters;
	}
	
	public class SendDraftToEmailsPresenterBinding extends PresenterField<SendDraftToEmailsDialog> {
		public SendDraftToEmailsPresenterBinding() {
			super(
				"presenter", 
				null, 
				SendDraftToEmailsPresenter.class
			);
		}
		
		@Override
		public void bind(SendDraftToEmailsDialog target, MvpPresenter presenter) {
			target.presenter = (SendDraftToEmailsPresenter) presenter;
		}
		
		@Override
		public MvpPresenter<?> providePresenter(SendDraftToEmailsDialog delegate) {
			// The dialog argument is not read, and each call yields a separate presenter.
			return new SendDraftToEmailsPresenter();
		}
	}
}
