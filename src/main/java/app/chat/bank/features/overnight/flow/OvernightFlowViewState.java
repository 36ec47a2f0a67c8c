/*
 * Moxy view state for the overnight-deposits flow that records each navigate call as a command and
 * forwards the route to every attached view.
 */
package app.chat.bank.features.overnight.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OvernightFlowViewState extends MvpViewState<OvernightDepositsView> implements OvernightDepositsView {
  @Override
  public void navigate(OvernightDepositsRoute route) {
    NavigateCommand navigateCommand = new NavigateCommand(route);
    // The command enters the queue first, so a route sent while no view is attached is kept for
    // the next one.
    viewCommands.beforeApply(navigateCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositsView view : views) {
      view.navigate(route);
    }

    viewCommands.afterApply(navigateCommand);
  }

  public class NavigateCommand extends ViewCommand<OvernightDepositsView> {
    public final OvernightDepositsRoute target;

    NavigateCommand(OvernightDepositsRoute route) {
      // With OneExecutionStateStrategy a command queued while detached runs once when a view
      // attaches and is then removed.
      super("navigate", OneExecutionStateStrategy.class);
      target = route;
    }

    @Override
    public void apply(OvernightDepositsView view) {
      view.navigate(target);
    }
  }
}
