/*
 * Writes each dependency directly into a field of PaymentMissionMunicipalPresenter, one static
 * method per dependency, so an injector can fill a presenter after construction. Each method is a
 * single assignment with no checks, so the call order does not matter and a null argument is
 * stored as is.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.models.state.payment.PaymentDocument;

public final class PaymentMissionMunicipalMembersInjector {
  /**
   * The SessionState goes into draftManager. Here and in the methods below, the target field is
   * named unlike the injected type, so the mapping must be read from each assignment.
   */
  public static void injectDraftStore(PaymentMissionMunicipalPresenter paymentMissionMunicipalPresenter,
      SessionState draftStore) {
    paymentMissionMunicipalPresenter.draftManager = draftStore;
  }

  public static void injectPaymentRepository(
      PaymentMissionMunicipalPresenter paymentMissionMunicipalPresenter,
      AccountsRepository paymentRepository) {
    paymentMissionMunicipalPresenter.missionData = paymentRepository;
  }

  /**
   * The OperationSelector is stored in the field analytics.
   */
  public static void injectPaymentSettings(
      PaymentMissionMunicipalPresenter paymentMissionMunicipalPresenter,
      OperationSelector paymentSettings) {
    paymentMissionMunicipalPresenter.analytics = paymentSettings;
  }

  public static void injectContext(PaymentMissionMunicipalPresenter paymentMissionMunicipalPresenter,
      Context context) {
    paymentMissionMunicipalPresenter.context = context;
  }

  public static void injectOptionsManager(
      PaymentMissionMunicipalPresenter paymentMissionMunicipalPresenter,
      OptionsManager optionsManager) {
    paymentMissionMunicipalPresenter.optionsManager = optionsManager;
  }

  public static void injectRequestBuilder(
      PaymentMissionMunicipalPresenter paymentMissionMunicipalPresenter,
      PaymentDocument requestBuilder) {
    paymentMissionMunicipalPresenter.paymentDocument = requestBuilder;
  }

  public static void injectPaymentDataSource(
      PaymentMissionMunicipalPresenter paymentMissionMunicipalPresenter,
      BankApiService paymentDataSource) {
    paymentMissionMunicipalPresenter.paymentMissionHelper = paymentDataSource;
  }
}
