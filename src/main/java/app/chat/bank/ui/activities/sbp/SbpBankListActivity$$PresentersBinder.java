/*
 * Binds the presenter field of SbpBankListActivity for Moxy. getPresenterFields yields one
 * PresenterFieldBinding, whose providePresenter makes a new SbpBankListPresenter and whose bind
 * casts the instance and assigns it to the activity. The field's name, type and package visibility
 * must therefore match what this class expects.
 */
package app.chat.bank.ui.activities.sbp;

import app.chat.bank.presenters.activities.sbp.SbpBankListPresenter;

public class SbpBankListActivity$$PresentersBinder extends moxy.PresenterBinder<SbpBankListActivity> {

    public class PresenterFieldBinding extends moxy.presenter.PresenterField<SbpBankListActivity> {

        public PresenterFieldBinding() {
            super("presenter", null, SbpBankListPresenter.class);
        }

        @Override
        public void bind(SbpBankListActivity target, moxy.MvpPresenter presenter) {
            target.presenter = (SbpBankListPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(SbpBankListActivity target) {
            return new SbpBankListPresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super SbpBankListActivity>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super SbpBankListActivity>> presenters =
                new java.util.ArrayList<>(1);

        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

}
