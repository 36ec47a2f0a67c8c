/*
 * Writes the given FilterPresenter provider into the dialog's package-visible presenterProvider
 * field.
 */
package app.chat.bank.departments.mvp.map.filters;

import javax.inject.Provider;

public final class FiltersDialogMembersInjector {
  public static void injectPresenterProvider(FiltersDialog instance,
      Provider<FilterPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
