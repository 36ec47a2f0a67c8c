package app.chat.bank.tools.media;

import android.content.Context;

import dagger.internal.Factory;

public final class AuthPresenterFactory implements Factory<AuthPresenter2> {

    /**
     * get() passes a null Context, so openMainScreen cannot start an activity from a presenter
     * made here.
     */
    @Override
    public AuthPresenter2 get() {
        return create(null);
    }

    public static AuthPresenter2 create(Context context) {
        return new AuthPresenter2(context);
    }

}
