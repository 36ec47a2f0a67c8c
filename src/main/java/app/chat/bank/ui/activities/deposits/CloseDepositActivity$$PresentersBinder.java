/*
 * Supplies CloseDepositActivity's presenter to Moxy. The one PresenterField it returns creates a
 * CloseDepositPresenter on request and binds it into the activity's presenter field.
 */
package app.chat.bank.ui.activities.deposits;

import app.chat.bank.presenters.activities.deposits.CloseDepositPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CloseDepositActivity$$PresentersBinder extends PresenterBinder<CloseDepositActivity> {

    @Override
    public List<PresenterField<? super CloseDepositActivity>> getPresenterFields() {
        // A single-element list, matching the activity's one @InjectPresenter field, is rebuilt on
        // each call.
        List<PresenterField<? super CloseDepositActivity>> list = new ArrayList<>(1);
        list.add(new CloseDepositPresenterField());
        return list;
    }

    public class CloseDepositPresenterField extends PresenterField<CloseDepositActivity> {
        public CloseDepositPresenterField() {
            // Identifies the field by the tag "presenter" and by the presenter class.
            super("presenter", null, CloseDepositPresenter.class);
        }

        @Override
        public void bind(CloseDepositActivity target,
                         MvpPresenter presenter) { target.presenter = (CloseDepositPresenter)presenter; }

        @Override
        public MvpPresenter<?> providePresenter(CloseDepositActivity target){
            // Each call returns a new presenter with no arguments, and the target is unused.
            return new CloseDepositPresenter();
        }
    }

}
