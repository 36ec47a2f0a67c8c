/*
 * Writes the presenter provider into a SuccessFragment's field so the fragment can obtain its
 * presenter later.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success;

import javax.inject.Provider;

public final class SuccessFragmentInjector {
    public static void injectPresenter(SuccessFragment instance, Provider<SuccessPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
