/*
 * Assigns the presenter provider straight into an ErrorFragment's field, leaving it to the
 * fragment to obtain presenters.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error;

import javax.inject.Provider;

public final class ErrorFragmentInjector {
    public static void injectPresenter(ErrorFragment instance, Provider<ErrorPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
