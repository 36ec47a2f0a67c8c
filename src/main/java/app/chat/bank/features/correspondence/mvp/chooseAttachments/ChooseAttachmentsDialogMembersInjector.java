package app.chat.bank.features.correspondence.mvp.chooseAttachments;

import javax.inject.Provider;

/**
 * Добавляет зависимости в ChooseAttachmentsDialog
 */
public final class ChooseAttachmentsDialogMembersInjector {

    /**
     * Добавляет зависимости в presenterProvider для ChooseAttachmentsDialog
     */
    public static void injectPresenter(ChooseAttachmentsDialog instance,
                                       Provider<ChooseAttachmentsPresenter> presenterProvider) {
        // Stores the supplier itself, not a presenter, so no presenter is built here; a repeated
        // call replaces the earlier supplier.
        instance.presenterProvider = presenterProvider;
    }
}
