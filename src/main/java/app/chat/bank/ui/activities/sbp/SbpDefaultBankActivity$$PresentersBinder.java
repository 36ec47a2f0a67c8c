/*
 * Wires SbpDefaultBankActivity to SbpDefaultBankPresenter through Moxy. One PresenterFieldBinding
 * is returned from getPresenterFields. Moxy obtains the presenter from its providePresenter, which
 * creates a new instance on every call, and passes it to bind, which casts it and writes it to the
 * activity's presenter field.
 */
package app.chat.bank.ui.activities.sbp;

import app.chat.bank.presenters.activities.sbp.SbpDefaultBankPresenter;

public class SbpDefaultBankActivity$$PresentersBinder extends moxy.PresenterBinder<SbpDefaultBankActivity> {

    public class PresenterFieldBinding extends moxy.presenter.PresenterField<SbpDefaultBankActivity> {

        public PresenterFieldBinding() {
            super("presenter", null, SbpDefaultBankPresenter.class);
        }

        @Override
        public void bind(SbpDefaultBankActivity target, moxy.MvpPresenter presenter) {
            target.presenter = (SbpDefaultBankPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(SbpDefaultBankActivity target) {
            return new SbpDefaultBankPresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super SbpDefaultBankActivity>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super SbpDefaultBankActivity>> presenters =
                new java.util.ArrayList<>(1);

        // The list holds just this one binding, matching the activity's single injected field.
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

}
