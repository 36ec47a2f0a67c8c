/*
 * Stores the given provider, not a presenter instance, in the fragment's presenterProvider field;
 * nothing here calls the provider.
 */
package app.chat.bank.transfers.dates.mvp;

import javax.inject.Provider;

public final class TransferDatesFragmentMembersInjector {

    public static void injectPresenter(TransferDatesFragment transferDatesFragment,
                                       Provider<TransferDatesPresenter> presenter) {
        transferDatesFragment.presenterProvider = presenter;
    }
}
