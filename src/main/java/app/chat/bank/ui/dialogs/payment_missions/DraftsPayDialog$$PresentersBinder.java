/*
 * Tells Moxy how to fill DraftsPayDialog's presenter field. getPresenterFields returns a
 * one-element list whose binding creates a DraftsPayPresenter with no arguments and assigns it to
 * the dialog. The field is written directly, so it must stay visible to this package.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.payment_missions.DraftsPayPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DraftsPayDialog$$PresentersBinder extends PresenterBinder<DraftsPayDialog> {
	
	public DraftsPayDialog$$PresentersBinder() {
		super();
	}
	
	@Override
	public List<PresenterField<? super DraftsPayDialog>> getPresenterFields() {
		List<PresenterField<? super DraftsPayDialog>> presenters = new ArrayList<PresenterField<? super DraftsPayDialog>>(1);
		presenters.add(new DraftsPayPresenterBinding());
		return presenters;
	}
	
	public class DraftsPayPresenterBinding extends PresenterField<DraftsPayDialog> {
		public DraftsPayPresenterBinding() {
			super(
				"presenter", 
				null, 
				DraftsPayPresenter.class
			);
		}
		
		@Override
		public void bind(DraftsPayDialog target, MvpPresenter presenter) {
			target.presenter = (DraftsPayPresenter) presenter;
		}
		
		@Override
		public MvpPresenter<?> providePresenter(DraftsPayDialog delegate) {
			// Builds a fresh presenter on each call; the dialog argument is not read.
			return new DraftsPayPresenter();
		}
	}
}
