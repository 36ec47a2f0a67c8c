/*
 * Builds TaxOtherPaymentFirstStepPresenter instances that need two run-time arguments, a
 * contractor id and prefill data, alongside injected dependencies. Each create call passes those
 * arguments through and takes one object from each of the three providers at that moment, in the
 * order the presenter constructor expects.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep;

import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData;
import app.chat.bank.features.payment_missions.payments.flow.PayerHolder;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord;
import javax.inject.Provider;

public final class TaxOtherPaymentFirstStepPresenterFactory implements TaxOtherPaymentFirstStepPresenter.Factory {
  private final Provider<PayerHolder> flowStarterProvider;

  private final Provider<PaymentFormData> flowStoreProvider;

  private final Provider<PaymentRecord> flowStateProvider;

  public TaxOtherPaymentFirstStepPresenterFactory(
      Provider<PayerHolder> flowStarterProvider,
      Provider<PaymentFormData> flowStoreProvider,
      Provider<PaymentRecord> flowStateProvider) {
    this.flowStarterProvider = flowStarterProvider;
    this.flowStoreProvider = flowStoreProvider;
    this.flowStateProvider = flowStateProvider;
  }

  @Override
  public TaxOtherPaymentFirstStepPresenter create(
      String contractorId, PrefillPaymentData prefillPaymentData) {
    // Providers are read here rather than in the constructor, so each presenter gets whatever each
    // provider yields at creation time. The PayerHolder argument comes first, ahead of form data
    // and the record.
    return new TaxOtherPaymentFirstStepPresenter(
        contractorId,
        prefillPaymentData,
        flowStarterProvider.get(),
        flowStoreProvider.get(),
        flowStateProvider.get());
  }
}
