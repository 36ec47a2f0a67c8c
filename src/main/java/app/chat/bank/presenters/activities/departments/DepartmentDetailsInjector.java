/*
 * Static setters that put the context, product state and API service into a
 * DepartmentDetailsPresenter's package-visible fields, one dependency per method, with no checks
 * on the passed values.
 */
package app.chat.bank.presenters.activities.departments;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.product.ProductState;

public final class DepartmentDetailsInjector {

    public static void injectContext(DepartmentDetailsPresenter instance, Context arg) {
        instance.context = arg;
    }

    public static void injectRepository(DepartmentDetailsPresenter instance, ProductState arg) {
        instance.repository = arg;
    }

    public static void injectApi(DepartmentDetailsPresenter instance, BankApiService arg) {
        instance.api = arg;
    }
}
