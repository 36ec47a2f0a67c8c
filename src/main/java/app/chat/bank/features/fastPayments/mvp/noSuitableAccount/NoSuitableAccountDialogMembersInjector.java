/*
 * Assigns the NoSuitableAccountPresenter Provider to the dialog's presenterProvider field,
 * replacing any value already there; nothing is created yet.
 */
package app.chat.bank.features.fastPayments.mvp.noSuitableAccount;

import javax.inject.Provider;

public final class NoSuitableAccountDialogMembersInjector {

    public static void injectPresenter(NoSuitableAccountDialog instance,
                                       Provider<NoSuitableAccountPresenter> presenter) {
        instance.presenterProvider = presenter;
    }
}
