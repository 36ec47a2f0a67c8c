/*
 * Supplies ChangeLoginPayPwdRouter instances through one shared factory that needs no
 * dependencies.
 */
package app.chat.bank.features.change_login_pay_pwd.flow;

import dagger.internal.Factory;

public final class ChangeLoginPayPwdFlowRouterFactory implements Factory<ChangeLoginPayPwdRouter> {

    /**
     * The holder class is initialized on the first create call, and JVM class initialization
     * builds INSTANCE only once.
     */
    private static final class InstanceHolder {
        private static final ChangeLoginPayPwdFlowRouterFactory INSTANCE = new ChangeLoginPayPwdFlowRouterFactory();
    }

    public static ChangeLoginPayPwdFlowRouterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChangeLoginPayPwdRouter newInstance() {
        return new ChangeLoginPayPwdRouter();
    }

    @Override
    public ChangeLoginPayPwdRouter get() {
        // Returns a new router on every call; no instance is cached here.
        return newInstance();
    }
}
