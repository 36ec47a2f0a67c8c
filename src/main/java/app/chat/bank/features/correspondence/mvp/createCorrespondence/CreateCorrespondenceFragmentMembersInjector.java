package app.chat.bank.features.correspondence.mvp.createCorrespondence;

import javax.inject.Provider;

/**
 * Добавляет зависимости в CreateCorrespondenceFragment
 */
public final class CreateCorrespondenceFragmentMembersInjector {

    /**
     * Добавляет зависимости в presenterProvider для CreateCorrespondenceFragment
     */
    public static void injectPresenter(CreateCorrespondenceFragment instance,
            Provider<CreateCorrespondencePresenter> presenterProvider) {
        // Stores the supplier itself, not a presenter, so no presenter is built here; a repeated
        // call replaces the earlier supplier.
        instance.presenterProvider = presenterProvider;
    }
}
