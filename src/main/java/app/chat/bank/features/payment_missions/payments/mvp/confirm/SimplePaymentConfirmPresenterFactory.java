/*
 * Builds SimplePaymentConfirmPresenter objects for assisted injection: the caller passes the
 * PaymentType to create(), and the nine other constructor arguments come from Dagger providers
 * held since construction. Each create() call asks every provider for a value, so whether
 * presenters share a dependency depends on that provider's own scoping.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm;

import android.content.res.Resources;

import app.chat.bank.features.payment_missions.payments.domain.LargeAmountChecker;
import app.chat.bank.features.payment_missions.payments.domain.PaymentLimitationsValidator;
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.request.TextRequest;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate.ViewStateUpdate;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;

public final class SimplePaymentConfirmPresenterFactory implements
        SimplePaymentConfirmPresenter.Factory {
  /**
   * Each field is paired with its constructor parameter by name and with a presenter argument by
   * position in create(), so adding or reordering a dependency means changing all three places.
   */
  private final Provider<Resources> resources;

  private final Provider<PaymentFormData> paymentFlow;

  private final Provider<PaymentMissionsInteractor> paymentInteractor;

  private final Provider<PaymentLimitationsValidator> feeCalculator;

  private final Provider<LargeAmountChecker> paymentRepository;

  private final Provider<OperationState> userAccount;

  private final Provider<TextRequest> confirmNavigator;

  private final Provider<ViewStateUpdate> confirmView;

  private final Provider<ResourceProvider> clock;

  /**
   * Stores the providers without calling them; no dependency is resolved until create().
   */
  public SimplePaymentConfirmPresenterFactory(Provider<Resources> resources, Provider<PaymentFormData> paymentFlow, Provider<PaymentMissionsInteractor> paymentInteractor, Provider<PaymentLimitationsValidator> feeCalculator, Provider<LargeAmountChecker> paymentRepository, Provider<OperationState> userAccount, Provider<TextRequest> confirmNavigator, Provider<ViewStateUpdate> confirmView, Provider<ResourceProvider> clock) {
    this.resources = resources;
    this.paymentFlow = paymentFlow;
    this.paymentInteractor = paymentInteractor;
    this.feeCalculator = feeCalculator;
    this.paymentRepository = paymentRepository;
    this.userAccount = userAccount;
    this.confirmNavigator = confirmNavigator;
    this.confirmView = confirmView;
    this.clock = clock;
  }

  @Override
  public SimplePaymentConfirmPresenter create(PaymentType paymentType) {
    // Argument order must match SimplePaymentConfirmPresenter's constructor: paymentType first,
    // then Resources, PaymentFormData, PaymentMissionsInteractor, PaymentLimitationsValidator,
    // LargeAmountChecker, OperationState, TextRequest, ViewStateUpdate and ResourceProvider.
    return new SimplePaymentConfirmPresenter(paymentType, resources.get(), paymentFlow.get(), paymentInteractor.get(), feeCalculator.get(), paymentRepository.get(), userAccount.get(), confirmNavigator.get(), confirmView.get(), clock.get());
  }
}
