/*
 * Supplies Moxy with the single presenter field of TemplatesDetailsActivity: getPresenterFields
 * returns one descriptor that creates a TemplatesDetailsPresenter and writes it into the activity.
 */
package app.chat.bank.ui.activities.templates;

import app.chat.bank.presenters.activities.templates.TemplatesDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TemplatesDetailsActivity$$PresentersBinder extends PresenterBinder<TemplatesDetailsActivity> {

	@Override
	public List<PresenterField<? super TemplatesDetailsActivity>> getPresenterFields() {
		List<PresenterField<? super TemplatesDetailsActivity>> list = new ArrayList<>(1);
		list.add(new TemplatesDetailsPresenterField());
		return list;
	}

	public class TemplatesDetailsPresenterField extends PresenterField<TemplatesDetailsActivity> {
		public TemplatesDetailsPresenterField() {
			super("presenter", null, TemplatesDetailsPresenter.class);
		}

		@Override
		public void bind(TemplatesDetailsActivity target, MvpPresenter presenter) {
			// The unchecked cast and direct write need TemplatesDetailsActivity.presenter to stay
			// a non-private TemplatesDetailsPresenter field in this package.
			target.presenter = (TemplatesDetailsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TemplatesDetailsActivity delegateTarget) {
			// A new presenter is built with no arguments; the activity is not passed in.
			return new TemplatesDetailsPresenter();
		}
	}

}
