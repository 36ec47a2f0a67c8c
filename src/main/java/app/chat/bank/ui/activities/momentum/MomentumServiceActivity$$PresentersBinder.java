/*
 * Tells Moxy how to create MomentumServiceActivity's MomentumServicePresenter and how to attach
 * it. getPresenterFields returns one descriptor; providePresenter builds a new presenter when Moxy
 * has no stored one, and bind casts it and assigns it to the activity's presenter field.
 */
package app.chat.bank.ui.activities.momentum;

import app.chat.bank.presenters.activities.momentum.MomentumServicePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class MomentumServiceActivity$$PresentersBinder extends PresenterBinder<MomentumServiceActivity> {
    @Override
    public List<PresenterField<? super MomentumServiceActivity>> getPresenterFields(
    		) {
        List<PresenterField<? super MomentumServiceActivity>> presenters =
                new ArrayList<PresenterField<? super MomentumServiceActivity>>(1);
        presenters.add(new MomentumServicePresenterField());
        return presenters;
    }

    
    public class MomentumServicePresenterField extends PresenterField<MomentumServiceActivity> {
        public MomentumServicePresenterField() {
            // The tag equals the annotated field's name, and the presenter id is left null.
            super("presenter", null, MomentumServicePresenter.class);
        }

        @Override
        public void bind(MomentumServiceActivity target, MvpPresenter presenter) {
            target.presenter = (MomentumServicePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MomentumServiceActivity delegated) {
            // Built with no arguments, independent of the activity passed in.
            return new MomentumServicePresenter();
        }
    }

}
