/*
 * Tells the Moxy library how to create and assign DepartmentFragment's presenter.
 * getPresenterFields returns a single field binder. Moxy gets a presenter from it through
 * providePresenter and passes that presenter to bind, which writes it into the fragment's
 * package-private presenter field.
 */
package app.chat.bank.departments.mvp;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DepartmentFragment$$PresentersBinder extends PresenterBinder<DepartmentFragment> {

    public class PresenterFieldBinder extends PresenterField<DepartmentFragment> {
        public PresenterFieldBinder() {
            // Passes the tag "presenter", a null presenter id and the presenter class to
            // PresenterField.
            super("presenter", null, DepartmentPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(DepartmentFragment departmentFragment, MvpPresenter mvpPresenter) {
            // providePresenter returns a DepartmentPresenter, so the cast matches what this field
            // is given.
            departmentFragment.presenter = (DepartmentPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(DepartmentFragment departmentFragment) {
            return new DepartmentPresenter();
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super DepartmentFragment>> getPresenterFields() {
        // Capacity 1, matching the single InjectPresenter field on the fragment.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinder());
        return arrayList;
    }
}
