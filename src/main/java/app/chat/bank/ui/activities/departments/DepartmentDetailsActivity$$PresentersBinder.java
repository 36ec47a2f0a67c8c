/*
 * Lets Moxy create and inject DepartmentDetailsActivity's presenter. It gives one PresenterField
 * that knows how to build a DepartmentDetailsPresenter and how to write it into the activity's
 * presenter field.
 */
package app.chat.bank.ui.activities.departments;

import app.chat.bank.presenters.activities.departments.DepartmentDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DepartmentDetailsActivity$$PresentersBinder extends PresenterBinder<DepartmentDetailsActivity> {

    @Override
    public List<PresenterField<? super DepartmentDetailsActivity>> getPresenterFields() {
        // There is one entry because the activity has one field marked @InjectPresenter; a new
        // list is returned per call.
        List<PresenterField<? super DepartmentDetailsActivity>> list = new ArrayList<>(1);
        list.add(new DepartmentDetailsPresenterField());
        return list;
    }

    public class DepartmentDetailsPresenterField extends PresenterField<DepartmentDetailsActivity> {
        public DepartmentDetailsPresenterField() {
            // The "presenter" tag is the name of the injected field in the activity.
            super("presenter", null, DepartmentDetailsPresenter.class);
        }

        @Override
        public void bind(DepartmentDetailsActivity target,
                         MvpPresenter presenter) { target.presenter = (DepartmentDetailsPresenter)presenter; }

        @Override
        public MvpPresenter<?> providePresenter(DepartmentDetailsActivity target){
            // Builds a new no-argument presenter without reading anything from the target.
            return new DepartmentDetailsPresenter();
        }
    }

}
