/*
 * Static setters that store a DepositApi and a DepositInfo in a CreateDepositPresenter's
 * depositRepository and depositModel fields.
 */
package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.api.DepositApi;
import app.chat.bank.models.deposit.DepositInfo;

public final class CreateDepositPresenterInjector {

    public static void setDepositCalculator(CreateDepositPresenter instance, DepositApi depositRepository) {
        instance.depositRepository = depositRepository;
    }

    public static void setDepositTerms(CreateDepositPresenter instance, DepositInfo depositModel) {
        instance.depositModel = depositModel;
    }

}
