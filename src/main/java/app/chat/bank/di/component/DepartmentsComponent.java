/*
 * Declares seven inject overloads for the department presenters, the map fragment, the filters
 * dialog and two adapters. Java picks the overload by the argument's static type.
 */
package app.chat.bank.di.component;

import app.chat.bank.adapters2.DepartmentAddressAdapter;
import app.chat.bank.adapters2.SpinnerTextAdapter;
import app.chat.bank.departments.mvp.DepartmentPresenter;
import app.chat.bank.departments.mvp.list.DepartmentListPresenter;
import app.chat.bank.departments.mvp.map.DepartmentsMapFragment;
import app.chat.bank.departments.mvp.map.filters.FiltersDialog;
import app.chat.bank.presenters.activities.departments.DepartmentDetailsPresenter;

public interface DepartmentsComponent {
    void inject(DepartmentPresenter target);
    void inject(DepartmentsMapFragment target);
    void inject(FiltersDialog target);
    void inject(DepartmentAddressAdapter target);
    void inject(DepartmentListPresenter target);
    void inject(DepartmentDetailsPresenter target);
    void inject(SpinnerTextAdapter target);
}
