/*
 * Supplies Moxy with the single presenter field of TemplateEditActivity: the list holds one
 * descriptor that creates a TemplateEditPresenter and stores it in the activity's presenter field.
 */
package app.chat.bank.ui.activities.templates;

import app.chat.bank.presenters.activities.templates.TemplateEditPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TemplateEditActivity$$PresentersBinder extends PresenterBinder<TemplateEditActivity> {

	@Override
	public List<PresenterField<? super TemplateEditActivity>> getPresenterFields() {
		List<PresenterField<? super TemplateEditActivity>> list = new ArrayList<>(1);
		list.add(new TemplateEditPresenterField());
		return list;
	}

	public class TemplateEditPresenterField extends PresenterField<TemplateEditActivity> {
		public TemplateEditPresenterField() {
			super("presenter", null, TemplateEditPresenter.class);
		}

		@Override
		public void bind(TemplateEditActivity target, MvpPresenter presenter) {
			target.presenter = (TemplateEditPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TemplateEditActivity delegateTarget) {
			// The activity passed in is ignored, so the presenter is built with no arguments and
			// learns about the screen only through later calls.
			return new TemplateEditPresenter();
		}
	}

}
