/*
 * Sets the package-private otpHandler field of a PushReceiver to the given TitleHolder.
 */
package app.chat.bank.push;

import app.chat.bank.models.session.TitleHolder;

public final class PushReceiverMembersInjector {
    public static void injectOtpHandler(PushReceiver instance, TitleHolder otpHandler) {
        instance.otpHandler = otpHandler;
    }
}
