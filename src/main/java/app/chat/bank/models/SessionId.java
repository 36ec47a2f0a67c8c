/*
 * Builds an identifier once at construction from twelve random alphanumerics, an underscore and
 * DateHelper.now(); it never changes afterward.
 */
package app.chat.bank.models;

import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.StringUtils;

final public class SessionId {

    private final String sessionId;
    private String pendingValue = "";

    public SessionId() {
        sessionId = StringUtils.randomAlphanumeric(12) + "_" + DateHelper.now();
    }

    public String getSessionId() {
        return sessionId;
    }
}
