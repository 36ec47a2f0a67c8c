/*
 * Stores the UnavailableOperationPresenter Provider in the fragment's presenterProvider field; the
 * provider is not called here, so no presenter is built.
 */
package app.chat.bank.features.fastPayments.mvp.unavailableOperation;

import javax.inject.Provider;

public final class UnavailableOperationFragmentMembersInjector {
    public static void injectPresenter(UnavailableOperationFragment instance,
                                       Provider<UnavailableOperationPresenter> presenter) {
        instance.presenterProvider = presenter;
    }
}
