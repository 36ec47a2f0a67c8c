/*
 * Dagger factory for PaymentPriorityRepository, which needs no dependencies. create() returns one
 * shared factory, made the first time the holder class loads, while get() builds a new repository
 * on every call.
 */
package app.chat.bank.data.global;

import dagger.internal.Factory;

public final class ProfileStoreFactory implements Factory<PaymentPriorityRepository> {
    public static ProfileStoreFactory create() {
        return ProfileStoreFactory.InstanceHolder.INSTANCE;
    }

    public static PaymentPriorityRepository newInstance() {
        return new PaymentPriorityRepository();
    }

    @Override
    public PaymentPriorityRepository get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ProfileStoreFactory INSTANCE = new ProfileStoreFactory();
    }
}
