/*
 * Supplies Dagger with RegistrationInfoHolder instances: get() delegates to newPresenter(), so
 * each call builds a new holder, while the factory itself is one shared instance created lazily on
 * first getInstance().
 */
package app.chat.bank.features.registration.flow;

import dagger.internal.Factory;

public final class FlowPresenterFactory implements Factory<RegistrationInfoHolder> {

    private static final class SingletonHolder {
        private static final FlowPresenterFactory INSTANCE = new FlowPresenterFactory();
    }

    public static FlowPresenterFactory getInstance() {
        return FlowPresenterFactory.SingletonHolder.INSTANCE;
    }

    public static RegistrationInfoHolder newPresenter() {
        return new RegistrationInfoHolder();
    }

    @Override
    public RegistrationInfoHolder get() {
        return newPresenter();
    }
}
