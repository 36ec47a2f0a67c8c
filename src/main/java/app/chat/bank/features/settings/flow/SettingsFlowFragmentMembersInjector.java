/*
 * Writes the given presenter factory straight into the settings flow fragment's field, with no
 * null check.
 */
package app.chat.bank.features.settings.flow;

public final class SettingsFlowFragmentMembersInjector {
    public static void injectPresenterFactory(SettingsFlowFragment instance, SettingsFlowPresenter.Factory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }
}
