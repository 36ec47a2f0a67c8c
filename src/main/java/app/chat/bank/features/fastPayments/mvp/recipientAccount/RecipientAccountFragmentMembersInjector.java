/*
 * Writes the RecipientAccountPresenter Provider into the fragment's presenterProvider field; the
 * provider is stored here, not invoked.
 */
package app.chat.bank.features.fastPayments.mvp.recipientAccount;

import javax.inject.Provider;

public final class RecipientAccountFragmentMembersInjector {
    public static void injectPresenter(RecipientAccountFragment instance,
                                       Provider<RecipientAccountPresenter> presenter) {
        instance.presenterProvider = presenter;
    }
}
