/*
 * Tells Moxy how to create MomentumFormActivity's MomentumFormPresenter and how to attach it.
 * getPresenterFields returns one descriptor; providePresenter builds a new presenter when Moxy has
 * none stored, and bind casts it and writes it into the activity's presenter field.
 */
package app.chat.bank.ui.activities.momentum;

import app.chat.bank.presenters.activities.momentum.MomentumFormPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class MomentumFormActivity$$PresentersBinder extends PresenterBinder<MomentumFormActivity> {
    @Override
    public List<PresenterField<? super MomentumFormActivity>> getPresenterFields(
    		) {
        List<PresenterField<? super MomentumFormActivity>> presenters =
                new ArrayList<PresenterField<? super MomentumFormActivity>>(1);
        presenters.add(new MomentumFormPresenterField());
        return presenters;
    }

    
    public class MomentumFormPresenterField extends PresenterField<MomentumFormActivity> {
        public MomentumFormPresenterField() {
            // The tag equals the annotated field's name, and no custom presenter id is passed.
            super("presenter", null, MomentumFormPresenter.class);
        }

        @Override
        public void bind(MomentumFormActivity target, MvpPresenter presenter) {
            target.presenter = (MomentumFormPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MomentumFormActivity delegated) {
            // The presenter takes no arguments from the activity it serves.
            return new MomentumFormPresenter();
        }
    }

}
