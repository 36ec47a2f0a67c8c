/*
 * Static setter that assigns the package-private injected session field of an NtsParamInterceptor
 * from outside the class.
 */
package app.chat.bank.interceptors;

import app.chat.bank.models.session.SessionData;

public final class NtsParamInterceptorInjector {
    public static void setSession(NtsParamInterceptor target, SessionData session) {
        target.session = session;
    }
}
