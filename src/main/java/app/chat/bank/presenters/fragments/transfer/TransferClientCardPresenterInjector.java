/*
 * Static setter that writes the injected Tariff into TransferClientCardPresenter's repository
 * field.
 */
package app.chat.bank.presenters.fragments.transfer;

import app.chat.bank.models.state.tariff.Tariff;

public final class TransferClientCardPresenterInjector {
    public static void setRepository(TransferClientCardPresenter instance, Tariff param) {
        instance.repository = param;
    }
}
