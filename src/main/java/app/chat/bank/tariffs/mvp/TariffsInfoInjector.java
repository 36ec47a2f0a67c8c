/*
 * Sets the activity's presenterFactory field to the given factory, doing no checks of its own.
 */
package app.chat.bank.tariffs.mvp;

public final class TariffsInfoInjector {
    public static void injectPresenter(TariffsInfoActivity activity, TariffsInfoPresenter.PresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
