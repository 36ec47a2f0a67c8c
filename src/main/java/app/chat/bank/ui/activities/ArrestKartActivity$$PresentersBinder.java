/*
 * Tells the Moxy library how to fill the activity's presenter field. getPresenterFields returns a
 * one-element list describing that field; the library then calls providePresenter to build a
 * KartPresenter and bind to store it on the activity.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.KartPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ArrestKartActivity$$PresentersBinder extends PresenterBinder<ArrestKartActivity> {

    @Override
    public List<PresenterField<? super ArrestKartActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super ArrestKartActivity>> presenters = new ArrayList<>(1);
        presenters.add(new KartPresenterField());
        return presenters;
    }

    public class KartPresenterField extends PresenterField<ArrestKartActivity> {

        public KartPresenterField() {
            // Registers the field under the tag "presenter" with no custom id, typed to
            // KartPresenter.
            super("presenter", null, KartPresenter.class);
        }

        @Override
        public void bind(ArrestKartActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a KartPresenter.
            target.presenter = (KartPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ArrestKartActivity target) {
            return new KartPresenter();
        }
    }
}
