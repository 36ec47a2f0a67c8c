/*
 * Lets Moxy create and inject the one presenter of AccessRecoveryActivity. getPresenterFields
 * lists a single field. That field's providePresenter builds the instance, and its bind writes it
 * into the activity.
 */
package app.chat.bank.ui.activities.access;

import app.chat.bank.presenters.activities.access.AccessRecoveryPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccessRecoveryActivity$$PresentersBinder extends PresenterBinder<AccessRecoveryActivity> {
    @Override
    public List<PresenterField<? super AccessRecoveryActivity>> getPresenterFields() {
        List<PresenterField<? super AccessRecoveryActivity>> list = new ArrayList<>(1);
        list.add(new AccessRecoveryPresenterField());
        return list;
    }

    /**
     * Presenter 'presenter' for app.chat.bank.ui.activities.access.AccessRecoveryActivity
     */
    public class AccessRecoveryPresenterField extends PresenterField<AccessRecoveryActivity> {
        public AccessRecoveryPresenterField() {
            // The arguments are the tag "presenter", matching the field's name, a null second
            // value, and the presenter class.
            super("presenter", null, AccessRecoveryPresenter.class);
        }

        @Override
        public void bind(AccessRecoveryActivity target, MvpPresenter presenter) {
            // Writes straight into the activity, so its presenter field cannot be made private.
            target.presenter = (AccessRecoveryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccessRecoveryActivity target) {
            // Always a new presenter from the no-argument constructor.
            return new AccessRecoveryPresenter();
        }
    }
}
