package app.chat.bank.application;

import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<PaymentScreenState> {
    public static ApplicationFactory create() {
        return ApplicationFactory.InstanceHolder.INSTANCE;
    }

    public static PaymentScreenState newInstance() {
        return new PaymentScreenState();
    }

    /**
     * create() always returns one shared factory, but get() builds a new PaymentScreenState on every
     * call.
     */
    @Override
    public PaymentScreenState get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ApplicationFactory INSTANCE = new ApplicationFactory();
    }
}
