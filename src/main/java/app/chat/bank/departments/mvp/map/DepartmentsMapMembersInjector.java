/*
 * Writes the given provider straight into DepartmentsMapFragment's non-private presenterProvider
 * field.
 */
package app.chat.bank.departments.mvp.map;

import javax.inject.Provider;

public final class DepartmentsMapMembersInjector {

    public static void setPresenterProvider(DepartmentsMapFragment instance, Provider<DepartmentsMapPresenter> provider) {
        instance.presenterProvider = provider;
    }
}
