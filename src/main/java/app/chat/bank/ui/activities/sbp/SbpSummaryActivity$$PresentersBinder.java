/*
 * Supplies Moxy with the single presenter field of SbpSummaryActivity: the returned list holds one
 * descriptor, which creates an SbpSummaryPresenter and stores it in the activity.
 */
package app.chat.bank.ui.activities.sbp;

import app.chat.bank.presenters.activities.sbp.SbpSummaryPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SbpSummaryActivity$$PresentersBinder extends PresenterBinder<SbpSummaryActivity> {

	@Override
	public List<PresenterField<? super SbpSummaryActivity>> getPresenterFields() {
		List<PresenterField<? super SbpSummaryActivity>> list = new ArrayList<>(1);
		list.add(new SbpSummaryPresenterField());
		return list;
	}

	public class SbpSummaryPresenterField extends PresenterField<SbpSummaryActivity> {
		public SbpSummaryPresenterField() {
			super("presenter", null, SbpSummaryPresenter.class);
		}

		@Override
		public void bind(SbpSummaryActivity target, MvpPresenter presenter) {
			target.presenter = (SbpSummaryPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SbpSummaryActivity delegateTarget) {
			// delegateTarget is unused, so the presenter starts with no activity data and receives
			// it later through loadSummaryFrom.
			return new SbpSummaryPresenter();
		}
	}

}
