/*
 * Hands an OnlyOperationsFragment its presenter source by writing the fragment's presenterProvider
 * field directly, storing the provider itself rather than a presenter.
 */
package app.chat.bank.features.operations.mvp;

import javax.inject.Provider;

public final class OnlyOperationsFragmentInjector {
    public static void injectPresenter(OnlyOperationsFragment onlyOperationsFragment, Provider<OperationsPresenter> provider) {
        onlyOperationsFragment.presenterProvider = provider;
    }
}
