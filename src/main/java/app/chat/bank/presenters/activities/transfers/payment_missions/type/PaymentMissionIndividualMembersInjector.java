/*
 * Assigns each dependency straight onto a field of PaymentMissionIndividualPresenter, one static
 * method per dependency, so an injector can fill a presenter after it has been constructed. Each
 * method is a single assignment with no checks, so the call order does not matter and a null
 * argument is stored as is. The presenter fields they target must stay visible from this package.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.models.state.payment.PaymentDocument;

public final class PaymentMissionIndividualMembersInjector {
  public static void injectPaymentRepository(PaymentMissionIndividualPresenter paymentMissionIndividualPresenter,
      AccountsRepository paymentRepository) {
    paymentMissionIndividualPresenter.accountsRepository = paymentRepository;
  }

  public static void injectPaymentSettings(PaymentMissionIndividualPresenter paymentMissionIndividualPresenter,
      OperationSelector paymentSettings) {
    paymentMissionIndividualPresenter.accountSelection = paymentSettings;
  }

  public static void injectContext(PaymentMissionIndividualPresenter paymentMissionIndividualPresenter,
      Context context) {
    paymentMissionIndividualPresenter.appContext = context;
  }

  public static void injectOptionsManager(PaymentMissionIndividualPresenter paymentMissionIndividualPresenter,
      OptionsManager optionsManager) {
    paymentMissionIndividualPresenter.optionsManager = optionsManager;
  }

  public static void injectRequestBuilder(PaymentMissionIndividualPresenter paymentMissionIndividualPresenter,
      PaymentDocument paymentMission) {
    paymentMissionIndividualPresenter.paymentMission = paymentMission;
  }

  /**
   * Stores the BankApiService in the field paymentMissionInteractor. As in injectRequestBuilder,
   * the method name and the field name differ, so renaming a field means changing only its
   * assignment here.
   */
  public static void injectPaymentDataSource(
      PaymentMissionIndividualPresenter paymentMissionIndividualPresenter,
      BankApiService paymentMissionInteractor) {
    paymentMissionIndividualPresenter.paymentMissionInteractor = paymentMissionInteractor;
  }
}
