/*
 * Assigns a PaymentForm to the package-private listener field of ContractorsAdapter.
 */
package app.chat.bank.adapters3;

import app.chat.bank.models.state.payment.PaymentForm;

/**
 * Внедрение зависимостей в ContractorsAdapter
 */
public final class ContractorsAdapterInjector {
    public static void setListener(ContractorsAdapter instance, PaymentForm field) {
        instance.listener = field;
    }
}
