/*
 * Static setters that write the presenter's package-private locationHelper and
 * departmentRepository fields directly, supplying its LocationTracker and ProductState.
 */
package app.chat.bank.departments.mvp.list;

import app.chat.bank.models.product.ProductState;
import app.chat.bank.tools.utils.LocationTracker;

public final class DepartmentListPresenterMembersInjector {

    public static void setLocationHelper(DepartmentListPresenter instance, LocationTracker locationTracker) {
        instance.locationHelper = locationTracker;
    }

    public static void setDepartmentRepository(DepartmentListPresenter instance, ProductState repository) {
        instance.departmentRepository = repository;
    }
}
