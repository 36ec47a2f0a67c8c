/*
 * Registers the one injected presenter of SbpOfertaActivity with Moxy. getPresenterFields returns
 * a single PresenterFieldBinding. providePresenter constructs SbpOfertaPresenter, and bind assigns
 * the cast instance to the activity's presenter field, which is why that field is package-visible
 * rather than private.
 */
package app.chat.bank.ui.activities.sbp;

import app.chat.bank.presenters.activities.sbp.SbpOfertaPresenter;

public class SbpOfertaActivity$$PresentersBinder extends moxy.PresenterBinder<SbpOfertaActivity> {

    public class PresenterFieldBinding extends moxy.presenter.PresenterField<SbpOfertaActivity> {

        public PresenterFieldBinding() {
            super("presenter", null, SbpOfertaPresenter.class);
        }

        @Override
        public void bind(SbpOfertaActivity target, moxy.MvpPresenter presenter) {
            target.presenter = (SbpOfertaPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(SbpOfertaActivity target) {
            return new SbpOfertaPresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super SbpOfertaActivity>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super SbpOfertaActivity>> presenters =
                new java.util.ArrayList<>(1);

        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

}
