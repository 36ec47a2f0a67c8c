/*
 * Static setters that write ChatApplication's package-private injected fields, each storing its
 * argument unchanged. This lets code outside ChatApplication fill those fields. The session
 * handler must be set before onCreate registers the lifecycle observer.
 */
package app.chat.bank;

import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.application.SessionHandler;
import app.chat.bank.managers.ConnectionRetryHelper;

/**
 * Присваивает внедряемые зависимости полям {@link ChatApplication}.
 */
public final class ChatApplicationAccessor {

    public static void setApplicationCallback(ChatApplication chatApplication, PaymentScreenState applicationCallback) {
        chatApplication.applicationCallback = applicationCallback;
    }

    public static void setSessionHandler(ChatApplication chatApplication, SessionHandler sessionHandler) {
        chatApplication.sessionHandler = sessionHandler;
    }

    public static void setAppManager(ChatApplication chatApplication, ConnectionRetryHelper appManager) {
        chatApplication.appManager = appManager;
    }
}
