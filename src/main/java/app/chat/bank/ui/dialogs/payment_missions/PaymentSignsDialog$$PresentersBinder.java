/*
 * Connects PaymentSignsDialog to its PaymentSignsPresenter for Moxy. getPresenterFields returns
 * one binding tagged "presenter". providePresenter makes a new presenter with no arguments, and
 * bind casts the supplied presenter and assigns it to the dialog's field, so that field must
 * remain reachable from this package.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.payment_missions.PaymentSignsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PaymentSignsDialog$$PresentersBinder extends PresenterBinder<PaymentSignsDialog> {
	
	public PaymentSignsDialog$$PresentersBinder() {
		super();
	}
	
	@Override
	public List<PresenterField<? super PaymentSignsDialog>> getPresenterFields() {
		// Capacity 1 matches the one injected field on the dialog.
		List<PresenterField<? super PaymentSignsDialog>> presenters = new ArrayList<PresenterField<? super PaymentSignsDialog>>(1);
		presenters.add(new PaymentSignsPresenterBinding());
		return presenters;
	}
	
	public class PaymentSignsPresenterBinding extends PresenterField<PaymentSignsDialog> {
		public PaymentSignsPresenterBinding() {
			super(
				"presenter", 
				null, 
				PaymentSignsPresenter.class
			);
		}
		
		@Override
		public void bind(PaymentSignsDialog target, MvpPresenter presenter) {
			target.presenter = (PaymentSignsPresenter) presenter;
		}
		
		@Override
		public MvpPresenter<?> providePresenter(PaymentSignsDialog delegate) {
			return new PaymentSignsPresenter();
		}
	}
}
