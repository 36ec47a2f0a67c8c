/*
 * Static setter that fills ProductUpdater's package-private draft field; update() then writes the
 * shared account into that draft.
 */
package app.chat.bank.products.detail.credit.common;

import app.chat.bank.models.state.draft.PaymentDraft;

/**
 * Sets the injected dependencies of ProductUpdater.
 */
public final class CreditProductUpdaterInjector {

  public static void setRepository(CreditProductPresenter.ProductUpdater target, PaymentDraft repository) {
      target.repository = repository;
  }
}
