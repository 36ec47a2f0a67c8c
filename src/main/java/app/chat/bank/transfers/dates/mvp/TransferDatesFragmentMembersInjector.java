package app.chat.bank.transfers.dates.mvp;

import e.a.a;

public final class TransferDatesFragmentMembersInjector {

    public static void injectPresenter(TransferDatesFragment transferDatesFragment,
                                       a<TransferDatesPresenter> presenter) {
        // The field is assigned directly, so it must stay accessible from this package. No
        // presenter is built here.
        transferDatesFragment.presenterProvider = presenter;
    }
}
