/*
 * Supplies Moxy with the single presenter field of SbpSignActivity: getPresenterFields returns a
 * one-item list whose descriptor creates an SbpSignPresenter and writes it into the activity's
 * presenter field.
 */
package app.chat.bank.ui.activities.sbp;

import app.chat.bank.presenters.activities.sbp.SbpSignPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SbpSignActivity$$PresentersBinder extends PresenterBinder<SbpSignActivity> {

	@Override
	public List<PresenterField<? super SbpSignActivity>> getPresenterFields() {
		List<PresenterField<? super SbpSignActivity>> list = new ArrayList<>(1);
		list.add(new SbpSignPresenterField());
		return list;
	}

	public class SbpSignPresenterField extends PresenterField<SbpSignActivity> {
		public SbpSignPresenterField() {
			super("presenter", null, SbpSignPresenter.class);
		}

		@Override
		public void bind(SbpSignActivity target, MvpPresenter presenter) {
			// The field is assigned directly, so SbpSignActivity.presenter has to stay non-private
			// and in this package or this class stops compiling.
			target.presenter = (SbpSignPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SbpSignActivity delegateTarget) {
			return new SbpSignPresenter();
		}
	}

}
