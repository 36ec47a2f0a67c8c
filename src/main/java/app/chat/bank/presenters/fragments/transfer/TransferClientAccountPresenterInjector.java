/*
 * Static setters that write the AccountsRepository and Tariff dependencies into
 * TransferClientAccountPresenter's package-visible fields, each matching the field of the same
 * name.
 */
package app.chat.bank.presenters.fragments.transfer;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.state.tariff.Tariff;

public final class TransferClientAccountPresenterInjector {
    public static void setAccountsHelper(TransferClientAccountPresenter instance, AccountsRepository param) {
        instance.accountsHelper = param;
    }
    public static void setRepository(TransferClientAccountPresenter instance, Tariff param) {
        instance.repository = param;
    }
}
