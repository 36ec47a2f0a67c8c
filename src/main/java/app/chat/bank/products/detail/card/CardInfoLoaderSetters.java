/*
 * Assigns the PaymentDraft that CardInfoLoader.load writes to into the loader's package-private
 * field through a static setter.
 */
package app.chat.bank.products.detail.card;

import app.chat.bank.models.state.draft.PaymentDraft;

public final class CardInfoLoaderSetters {

  public static void setRepository(CardProductPresenter.CardInfoLoader target,
      PaymentDraft repository) {
    target.repository = repository;
  }
}
