/*
 * Moxy presenter binder for DeleteDraftsDialog. It registers a single field whose presenter is a
 * DeleteDraftPresenter and injects that presenter into the dialog.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import app.chat.bank.presenters.dialogs.payment_missions.DeleteDraftPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class DeleteDraftsDialog$$PresentersBinder extends PresenterBinder<DeleteDraftsDialog> {
	@Override
	public List<PresenterField<? super DeleteDraftsDialog>> getPresenterFields() {
		// One entry, matching the dialog's single presenter field.
		List<PresenterField<? super DeleteDraftsDialog>> data = new ArrayList<PresenterField<? super DeleteDraftsDialog>>(1);
		data.add(new DeleteDraftsPresenterField());
		return data;
	}

	public class DeleteDraftsPresenterField extends PresenterField<DeleteDraftsDialog> {
		public DeleteDraftsPresenterField() {
			// Although the field class is named for drafts in the plural, it registers
			// DeleteDraftPresenter under the tag "presenter".
			super("presenter", null, DeleteDraftPresenter.class);
		}

		@Override
		public void bind(DeleteDraftsDialog target, MvpPresenter presenter) {
			// The cast matches what providePresenter returns.
			target.presenter = (DeleteDraftPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(DeleteDraftsDialog target) {
			// A new presenter is made without any input from the dialog.
			return new DeleteDraftPresenter();
		}
	}
}
