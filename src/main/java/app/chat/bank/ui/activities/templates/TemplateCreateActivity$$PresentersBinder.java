/*
 * Supplies Moxy with the single presenter field of TemplateCreateActivity: getPresenterFields
 * returns one descriptor, which creates a TemplateCreatePresenter and writes it into the activity.
 */
package app.chat.bank.ui.activities.templates;

import app.chat.bank.presenters.activities.templates.TemplateCreatePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TemplateCreateActivity$$PresentersBinder extends PresenterBinder<TemplateCreateActivity> {

	@Override
	public List<PresenterField<? super TemplateCreateActivity>> getPresenterFields() {
		List<PresenterField<? super TemplateCreateActivity>> list = new ArrayList<>(1);
		list.add(new TemplateCreatePresenterField());
		return list;
	}

	public class TemplateCreatePresenterField extends PresenterField<TemplateCreateActivity> {
		public TemplateCreatePresenterField() {
			super("presenter", null, TemplateCreatePresenter.class);
		}

		@Override
		public void bind(TemplateCreateActivity target, MvpPresenter presenter) {
			// The direct write needs TemplateCreateActivity.presenter to stay package-visible, and
			// the raw MvpPresenter is cast without a check, so a presenter of another type would
			// throw ClassCastException.
			target.presenter = (TemplateCreatePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TemplateCreateActivity delegateTarget) {
			return new TemplateCreatePresenter();
		}
	}

}
