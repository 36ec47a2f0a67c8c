/*
 * Stores the given presenter Provider in the sbpQrFlowPresenterProvider field of an
 * SbpQrFlowActivity, so the activity can obtain presenters from it later.
 */
package app.chat.bank.features.sbp_by_qr.flow;

import javax.inject.Provider;

public final class SbpQrFlowActivityMembersInjector {

    public static void injectPresenter(SbpQrFlowActivity instance, Provider<SbpQrFlowPresenter> presenter) {
        instance.sbpQrFlowPresenterProvider = presenter;
    }

}
