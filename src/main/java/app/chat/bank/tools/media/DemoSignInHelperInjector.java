package app.chat.bank.tools.media;

import app.chat.bank.features.auth.domain.AuthInteractor;
import app.chat.bank.models.session.SessionData;

/**
 * Both fields must be set before startSession runs, since the helper dereferences them without
 * checks.
 */
public final class DemoSignInHelperInjector {

    public static void injectSession(DemoSignInHelper instance, SessionData s) {
        instance.session = s;
    }

    public static void injectAuthInteractor(DemoSignInHelper instance, AuthInteractor i) {
        instance.authInteractor = i;
    }
}
