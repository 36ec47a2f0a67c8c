package app.chat.bank.transfers.sbp;

import e.a.a;

public final class SbpPaymentActivityMembersInjector {

    public static void injectPresenter(SbpPaymentActivity sbpPaymentActivity, a<SbpPaymentPresenter> presenter) {
        // The field is assigned directly, so it must stay accessible from this package. No
        // presenter is built here.
        sbpPaymentActivity.presenterProvider = presenter;
    }
}
