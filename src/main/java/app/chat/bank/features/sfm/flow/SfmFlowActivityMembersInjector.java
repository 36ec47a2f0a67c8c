/*
 * Writes the given presenter factory straight into an SfmFlowActivity's presenterFactory field,
 * with no checks.
 */
package app.chat.bank.features.sfm.flow;

public final class SfmFlowActivityMembersInjector {
  public static void injectPresenterFactory(SfmFlowActivity instance,
      SfmFlowPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
