/*
 * Static setters that write each of WebViewCardStandartPresenter's five package-visible injected
 * fields: SessionState, OperationState, ThreeDsApi, CardApi and ResourceProvider. Each method
 * assigns one field and does no checks, so passing null leaves that dependency null.
 */
package app.chat.bank.presenters.activities.cartstandart;

import app.chat.bank.api.CardApi;
import app.chat.bank.api.ThreeDsApi;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ResourceProvider;

public final class WebViewCardStandartInjector {

  public static void injectSessionManager(final WebViewCardStandartPresenter target,
      final SessionState sessionManager) {
    target.sessionManager = sessionManager;
  }

  public static void injectMessenger(final WebViewCardStandartPresenter target,
      final OperationState messenger) {
    target.messenger = messenger;
  }

  public static void injectTemplateRepository(final WebViewCardStandartPresenter target,
      final ThreeDsApi templateRepository) {
    target.templateRepository = templateRepository;
  }

  public static void injectCardStore(final WebViewCardStandartPresenter target,
      final CardApi cardStore) {
    target.cardStore = cardStore;
  }

  public static void injectStringProvider(final WebViewCardStandartPresenter target,
      final ResourceProvider stringProvider) {
    target.stringProvider = stringProvider;
  }
}
