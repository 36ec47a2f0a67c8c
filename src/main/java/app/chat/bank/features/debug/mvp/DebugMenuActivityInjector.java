/*
 * Sets a DebugMenuActivity's presenter provider field directly, so the activity can create its
 * presenter.
 */
package app.chat.bank.features.debug.mvp;

import javax.inject.Provider;

public final class DebugMenuActivityInjector {
    public static void injectPresenter(DebugMenuActivity instance, Provider<DebugMenuPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
