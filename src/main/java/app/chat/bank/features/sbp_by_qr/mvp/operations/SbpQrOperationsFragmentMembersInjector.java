/*
 * Hands the operations fragment a presenter provider by assigning it straight to the fragment's
 * provider field.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations;

import javax.inject.Provider;

public final class SbpQrOperationsFragmentMembersInjector {
  public static void injectPresenter(SbpQrOperationsFragment instance,
      Provider<SbpQrOperationsPresenter> presenterProvider) {
    instance.sbpQrOperationsPresenterProvider = presenterProvider;
  }
}
