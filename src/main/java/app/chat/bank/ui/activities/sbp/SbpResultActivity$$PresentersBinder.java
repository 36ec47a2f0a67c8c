/*
 * Gives Moxy the presenter binding for SbpResultActivity: a one-entry list whose
 * PresenterFieldBinding creates an SbpResultPresenter in providePresenter. In bind, it casts the
 * presenter it is handed and sets the activity's presenter field, which must keep that name and
 * type for this to compile.
 */
package app.chat.bank.ui.activities.sbp;

import app.chat.bank.presenters.activities.sbp.SbpResultPresenter;

public class SbpResultActivity$$PresentersBinder extends moxy.PresenterBinder<SbpResultActivity> {

    public class PresenterFieldBinding extends moxy.presenter.PresenterField<SbpResultActivity> {

        public PresenterFieldBinding() {
            super("presenter", null, SbpResultPresenter.class);
        }

        @Override
        public void bind(SbpResultActivity target, moxy.MvpPresenter presenter) {
            target.presenter = (SbpResultPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(SbpResultActivity target) {
            return new SbpResultPresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super SbpResultActivity>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super SbpResultActivity>> presenters =
                new java.util.ArrayList<>(1);

        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

}
