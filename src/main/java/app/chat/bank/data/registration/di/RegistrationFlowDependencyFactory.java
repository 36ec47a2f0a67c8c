/*
 * Supplies the registration flow object by calling createFlowState on RegistrationModule.INSTANCE,
 * and rejects a null result with NullPointerException.
 */
package app.chat.bank.data.registration.di;

import app.chat.bank.features.registration.flow.RegistrationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationFlowDependencyFactory implements Factory<RegistrationFlow> {
    @Override
    public RegistrationFlow get() {
        // Nothing is cached here: each get() asks the module again, and sharing comes only from
        // the DoubleCheck wrapper in the component.
        return provideFlow();
    }

    /**
     * The holder idiom delays building the single factory until create() first runs, and class
     * initialization builds it once.
     */
    private static final class SingletonHolder {
        private static final RegistrationFlowDependencyFactory instance = new RegistrationFlowDependencyFactory();
    }

    public static RegistrationFlowDependencyFactory create() {
        return RegistrationFlowDependencyFactory.SingletonHolder.instance;
    }

    public static RegistrationFlow provideFlow() {
        return Preconditions.checkNotNull(RegistrationModule.INSTANCE.createFlowState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
