/*
 * Records navigation requests for the flow view and forwards them to attached views. A request
 * made while no view is attached stays queued. It is then delivered once to the next view that
 * attaches and dropped afterwards, so a recreated view does not navigate again.
 */
package app.chat.bank.features.deposit_from_other_bank.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DepositFromOtherBankFlowViewState extends MvpViewState<DepositFromOtherBankFlowView>
    implements DepositFromOtherBankFlowView {

  public class NavigateCommand extends ViewCommand<DepositFromOtherBankFlowView> {
    public final DepositFromOtherBankRoute destination;

    NavigateCommand(DepositFromOtherBankRoute destination) {
      // Under the one-execution strategy, beforeApply queues the command and afterApply removes
      // it, so navigation is never replayed.
      super("navigate", OneExecutionStateStrategy.class);
      this.destination = destination;
    }

    @Override
    public void apply(DepositFromOtherBankFlowView mvpView) {
      mvpView.navigate(destination);
    }
  }

  @Override
  public void navigate(DepositFromOtherBankRoute destination) {
    NavigateCommand command = new NavigateCommand(destination);
    this.viewCommands.beforeApply(command);

    // Returning here skips afterApply, which leaves the command queued until a view attaches.
    if (this.hasNotView()) {
      return;
    }

    for (DepositFromOtherBankFlowView v : this.views) {
      v.navigate(destination);
    }

    this.viewCommands.afterApply(command);
  }
}
