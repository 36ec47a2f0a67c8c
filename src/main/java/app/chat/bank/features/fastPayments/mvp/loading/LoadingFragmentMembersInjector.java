/*
 * Stores the LoadingPresenter Provider in a LoadingFragment's presenterFactory field without
 * calling it, so no presenter exists yet.
 */
package app.chat.bank.features.fastPayments.mvp.loading;

import javax.inject.Provider;

public final class LoadingFragmentMembersInjector {
    public static void injectPresenter(LoadingFragment instance, Provider<LoadingPresenter> presenter) {
        instance.presenterFactory = presenter;
    }
}
