/*
 * Fills an activity's presenterFactory field with the given factory, without any check on either
 * argument.
 */
package app.chat.bank.transfers.sbp.settings;

public final class SbpSwitchStatusInjector {
    public static void injectPresenterFactory(SbpSwitchStatusActivity activity, SbpSwitchStatusPresenter.PresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
