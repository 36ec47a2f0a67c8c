/*
 * Static setters that assign the package-private injected prefs and session fields of a
 * SignedPostInterceptor from outside the class, one field per method.
 */
package app.chat.bank.interceptors;

import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.utils.PreferencesStore;

public final class SignedPostInterceptorInjector {
    public static void setPrefs(SignedPostInterceptor target, PreferencesStore prefs) {
        target.prefs = prefs;
    }

    public static void setSession(SignedPostInterceptor target, SessionData session) {
        target.session = session;
    }
}
