/*
 * Assigns a PaymentForm to the package-private listener field of FolderAdapter.
 */
package app.chat.bank.adapters3;

import app.chat.bank.models.state.payment.PaymentForm;

/**
 * Внедрение зависимостей в FolderAdapter
 */
public final class FolderAdapterInjector {
    public static void setListener(FolderAdapter instance, PaymentForm field) {
        instance.listener = field;
    }
}
