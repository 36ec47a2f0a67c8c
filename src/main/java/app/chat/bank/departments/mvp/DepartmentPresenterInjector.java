/*
 * Assigns DepartmentPresenter's package-private dependency fields from outside the class, one
 * setter per field. The constructor dereferences store right after inject returns, so store must
 * be set by then.
 */
package app.chat.bank.departments.mvp;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.product.ProductState;
import app.chat.bank.tools.utils.LocationTracker;

public final class DepartmentPresenterInjector {
    public static void setSubscriptions(DepartmentPresenter instance, LocationTracker subscriptions) {
        instance.subscriptions = subscriptions;
    }

    public static void setStore(DepartmentPresenter instance, ProductState store) {
        instance.store = store;
    }

    public static void setDataSource(DepartmentPresenter instance, BankApiService dataSource) {
        instance.dataSource = dataSource;
    }
}
