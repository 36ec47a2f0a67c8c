/*
 * Static setters that write each dependency into the matching package-private field of a
 * CardProductPresenter, one per field: session state, operation state, context, binding pair, API
 * service and session store. Each is a bare assignment with no check, so whatever is passed, null
 * included, is what the presenter later reads. The two private fields, product and viewContext,
 * have no setter.
 */
package app.chat.bank.products.detail.card;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.binding.BindingPair;

public final class CardProductPresenterSetters {

  public static void setProductManager(CardProductPresenter target,
      SessionState productManager) {
    target.productManager = productManager;
  }

  public static void setResources(CardProductPresenter target,
      OperationState resources) {
    target.resources = resources;
  }

  public static void setContext(CardProductPresenter target, Context context) {
    target.context = context;
  }

  public static void setInteractor(CardProductPresenter target, BindingPair interactor) {
    target.interactor = interactor;
  }

  public static void setCardRepository(CardProductPresenter target,
      BankApiService cardRepository) {
    target.cardRepository = cardRepository;
  }

  public static void setSettings(CardProductPresenter target, SessionStore settings) {
    target.settings = settings;
  }
}
