package app.chat.bank.tools.media;

import app.chat.bank.features.auth.domain.AuthInteractor;
import app.chat.bank.models.session.SessionData;

/**
 * Both fields must be set before startSession runs, since the presenter dereferences them without
 * checks.
 */
public final class DemoSignInHelperInjector {

    public static void injectSession(DemoSignInHelper interactor, SessionData s) {
        interactor.session = s;
    }

    public static void injectAuthInteractor(DemoSignInHelper interactor, AuthInteractor i) {
        interactor.authInteractor = i;
    }
}
