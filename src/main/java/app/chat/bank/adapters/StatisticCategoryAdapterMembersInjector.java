/*
 * Writes the injected PaymentDraft into the adapter's package-visible statisticListener field,
 * which row taps use.
 */
package app.chat.bank.adapters;

import app.chat.bank.models.state.draft.PaymentDraft;

public final class StatisticCategoryAdapterMembersInjector {
  public static void injectListener(
      StatisticCategoryAdapter instance, PaymentDraft listener) {
    instance.statisticListener = listener;
  }
}
