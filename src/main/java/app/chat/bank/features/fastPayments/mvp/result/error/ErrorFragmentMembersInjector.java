/*
 * Puts the ErrorPresenter Provider into the fragment's presenterProvider field, replacing what was
 * there, without calling it.
 */
package app.chat.bank.features.fastPayments.mvp.result.error;

import javax.inject.Provider;

public final class ErrorFragmentMembersInjector {
    public static void injectPresenter(ErrorFragment instance,
                                       Provider<ErrorPresenter> presenter) {
        instance.presenterProvider = presenter;
    }
}
