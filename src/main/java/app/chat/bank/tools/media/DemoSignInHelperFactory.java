package app.chat.bank.tools.media;

import android.content.Context;

import dagger.internal.Factory;

public final class DemoSignInHelperFactory implements Factory<DemoSignInHelper> {

    /**
     * get() passes a null Context, so openMainScreen cannot start an activity from a helper
     * made here.
     */
    @Override
    public DemoSignInHelper get() {
        return create(null);
    }

    public static DemoSignInHelper create(Context context) {
        return new DemoSignInHelper(context);
    }

}
