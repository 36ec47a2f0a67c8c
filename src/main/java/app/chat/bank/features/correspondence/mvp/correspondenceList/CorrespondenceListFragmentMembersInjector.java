/*
 * Hands CorrespondenceListFragment the provider it uses to obtain its presenter.
 */
package app.chat.bank.features.correspondence.mvp.correspondenceList;

import javax.inject.Provider;

/**
 * Добавляет зависимости в CorrespondenceListFragment
 */
public final class CorrespondenceListFragmentMembersInjector {

    /**
     * Добавляет зависимости в presenterProvider для CorrespondenceListFragment
     */
    public static void injectPresenter(CorrespondenceListFragment instance,
                                       Provider<CorrespondenceListPresenter> presenterProvider) {
        // Stores the provider itself, not a presenter, so the fragment decides when get is called.
        instance.presenterProvider = presenterProvider;
    }
}
