/*
 * Writes the given PaymentForm or BankApiService straight into a WaitingSigningDetailsPresenter's
 * package-private fields. Each call overwrites the value already stored there.
 */
package app.chat.bank.presenters.dialogs.payment_missions.tab_details;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.state.payment.PaymentForm;

public final class WaitingSigningDetailsFieldInjector {
    public static void injectRepository(WaitingSigningDetailsPresenter target, PaymentForm repository) {
        target.repository = repository;
    }

    public static void injectApi(WaitingSigningDetailsPresenter target, BankApiService api) {
        target.api = api;
    }
}
