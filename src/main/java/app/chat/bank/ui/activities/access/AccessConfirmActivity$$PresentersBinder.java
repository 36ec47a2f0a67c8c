/*
 * Gives Moxy the single presenter field of AccessConfirmActivity. The one PresenterField it
 * returns creates an AccessConfirmPresenter through providePresenter, and bind stores that
 * instance into the activity's field.
 */
package app.chat.bank.ui.activities.access;

import app.chat.bank.presenters.activities.access.AccessConfirmPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccessConfirmActivity$$PresentersBinder extends PresenterBinder<AccessConfirmActivity> {
    @Override
    public List<PresenterField<? super AccessConfirmActivity>> getPresenterFields() {
        List<PresenterField<? super AccessConfirmActivity>> list = new ArrayList<>(1);
        list.add(new AccessConfirmPresenterField());
        return list;
    }

    /**
     * Presenter 'presenter' for app.chat.bank.ui.activities.access.AccessConfirmActivity
     */
    public class AccessConfirmPresenterField extends PresenterField<AccessConfirmActivity> {
        public AccessConfirmPresenterField() {
            // The tag "presenter" matches the annotated field's name. The second argument is null,
            // and the class names the presenter type.
            super("presenter", null, AccessConfirmPresenter.class);
        }

        @Override
        public void bind(AccessConfirmActivity target, MvpPresenter presenter) {
            // The cast and direct field write require the target's field to be package-visible and
            // of this presenter type.
            target.presenter = (AccessConfirmPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccessConfirmActivity target) {
            // Each call builds a fresh instance; nothing is read from the target activity.
            return new AccessConfirmPresenter();
        }
    }
}
