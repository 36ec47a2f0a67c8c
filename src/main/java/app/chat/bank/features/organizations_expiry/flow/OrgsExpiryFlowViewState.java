/*
 * Moxy view state for the organizations-expiry flow: each navigate call is recorded as a command,
 * then forwarded to every attached view. A view that attaches later receives a navigation it
 * missed.
 */
package app.chat.bank.features.organizations_expiry.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OrgsExpiryFlowViewState extends MvpViewState<OrgsExpiryFlowView>
    implements OrgsExpiryFlowView {
  @Override
  public void navigate(OrgsExpiryRoute route) {
    NavigateCommand navigateCommand = new NavigateCommand(route);
    // Queued before the view check, so with no view attached the route waits in the queue instead
    // of being lost.
    viewCommands.beforeApply(navigateCommand);

    if (hasNotView()) {
      return;
    }

    for (OrgsExpiryFlowView view : views) {
      view.navigate(route);
    }

    viewCommands.afterApply(navigateCommand);
  }

  public class NavigateCommand extends ViewCommand<OrgsExpiryFlowView> {
    public final OrgsExpiryRoute target;

    NavigateCommand(OrgsExpiryRoute route) {
      // OneExecutionStateStrategy removes the command once it has run, so a route is delivered
      // once and not replayed on reattach.
      super("navigate", OneExecutionStateStrategy.class);
      target = route;
    }

    @Override
    public void apply(OrgsExpiryFlowView view) {
      view.navigate(target);
    }
  }
}
