package app.chat.bank.tools.media;

import app.chat.bank.features.auth.domain.AuthInteractor;
import app.chat.bank.models.session.SessionData;

/**
 * Both fields must be set before startSession runs, since the presenter dereferences them without
 * checks.
 */
public final class AuthPresenterInjector {

    public static void injectSession(AuthPresenter2 interactor, SessionData s) {
        interactor.session = s;
    }

    public static void injectAuthInteractor(AuthPresenter2 interactor, AuthInteractor i) {
        interactor.authInteractor = i;
    }
}
