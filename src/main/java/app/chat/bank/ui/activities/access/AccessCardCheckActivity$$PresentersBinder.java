/*
 * Tells Moxy how to create the single presenter of AccessCardCheckActivity and inject it.
 * getPresenterFields returns one field description. Moxy calls its providePresenter to build the
 * instance and its bind to write that instance into the activity.
 */
package app.chat.bank.ui.activities.access;

import app.chat.bank.presenters.activities.access.AccessCardCheckPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccessCardCheckActivity$$PresentersBinder extends PresenterBinder<AccessCardCheckActivity> {
    @Override
    public List<PresenterField<? super AccessCardCheckActivity>> getPresenterFields() {
        List<PresenterField<? super AccessCardCheckActivity>> list = new ArrayList<>(1);
        list.add(new AccessCardCheckPresenterField());
        return list;
    }

    /**
     * Presenter 'presenter' for app.chat.bank.ui.activities.access.AccessCardCheckActivity
     */
    public class AccessCardCheckPresenterField extends PresenterField<AccessCardCheckActivity> {
        public AccessCardCheckPresenterField() {
            // Passes the tag "presenter", which matches the annotated field's name, a null second
            // argument and the presenter class.
            super("presenter", null, AccessCardCheckPresenter.class);
        }

        @Override
        public void bind(AccessCardCheckActivity target, MvpPresenter presenter) {
            // The assignment is direct, so the activity's presenter field must stay non-private
            // and in this package.
            target.presenter = (AccessCardCheckPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccessCardCheckActivity target) {
            // A new presenter is built with its no-argument constructor, with nothing taken from
            // the target.
            return new AccessCardCheckPresenter();
        }
    }
}
