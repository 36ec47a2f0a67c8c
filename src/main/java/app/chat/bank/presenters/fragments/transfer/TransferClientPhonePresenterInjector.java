/*
 * Static setter that writes the injected Tariff into TransferClientPhonePresenter's repository
 * field.
 */
package app.chat.bank.presenters.fragments.transfer;

import app.chat.bank.models.state.tariff.Tariff;

public final class TransferClientPhonePresenterInjector {
    public static void setRepository(TransferClientPhonePresenter instance, Tariff param) {
        instance.repository = param;
    }
}
