package app.chat.bank.application;

import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<app.chat.bank.application.AppDependency> {
    public static ApplicationFactory create() {
        return ApplicationFactory.InstanceHolder.INSTANCE;
    }

    public static app.chat.bank.application.AppDependency newInstance() {
        return new app.chat.bank.application.AppDependency();
    }

    /**
     * create() always returns one shared factory, but get() builds a new AppDependency on every
     * call.
     */
    @Override
    public app.chat.bank.application.AppDependency get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ApplicationFactory INSTANCE = new ApplicationFactory();
    }
}
