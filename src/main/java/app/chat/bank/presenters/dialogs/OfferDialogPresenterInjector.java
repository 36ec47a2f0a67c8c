/*
 * Static setter that puts the BankApiService into OfferDialogPresenter's package-visible
 * offerService field.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.api.BankApiService;

public final class OfferDialogPresenterInjector {
  public static void setOfferService(OfferDialogPresenter instance, BankApiService offerService) {
    instance.offerService = offerService;
  }
}
