/*
 * Assigns an OperationSelector to the package-private pickListener field of AccountSpinnerAdapter,
 * which is why it shares that package.
 */
package app.chat.bank.adapters3;

import app.chat.bank.models.state.payment.OperationSelector;

/**
 * Внедрение зависимостей в AccountSpinnerAdapter
 */
public final class AccountSpinnerInjector {
    public static void setPickListener(AccountSpinnerAdapter instance, OperationSelector field) {
        instance.pickListener = field;
    }
}
