/*
 * Static setter that assigns the package-private injected clientInfo field of a
 * UserAgentInterceptor from outside the class.
 */
package app.chat.bank.interceptors;

import app.chat.bank.tools.utils.RequestHeaders;

public final class UserAgentInterceptorInjector {
    public static void setClientInfo(UserAgentInterceptor target, RequestHeaders clientInfo) {
        target.clientInfo = clientInfo;
    }
}
