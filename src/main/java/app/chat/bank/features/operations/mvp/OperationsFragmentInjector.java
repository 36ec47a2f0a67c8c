/*
 * Gives an OperationsFragment its presenter source by assigning the fragment's presenterProvider
 * field, storing the provider rather than a presenter.
 */
package app.chat.bank.features.operations.mvp;

import javax.inject.Provider;

public final class OperationsFragmentInjector {
    public static void injectPresenter(OperationsFragment operationsFragment, Provider<OperationsPresenter> provider) {
        operationsFragment.presenterProvider = provider;
    }
}
