/*
 * Hands a DepartmentsFragment its presenter provider by writing the fragment's field directly,
 * leaving presenter creation to the fragment.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.departments;

import javax.inject.Provider;

public final class DepartmentsFragmentInjector {
    public static void injectPresenter(DepartmentsFragment instance, Provider<DepartmentsPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
