/*
 * Assigns an adapter's formSettings directly, replacing any value that injection gave it.
 */
package app.chat.bank.tools.media;

import app.chat.bank.models.screen.ScreenState;

public final class MomentumFormAdapterBinder {

    public static void setAdapterContext(MomentumFormAdapter target, ScreenState formSettings) {
        target.formSettings = formSettings;
    }
}
