/*
 * Forwards the replenish button's enabled state from the presenter to attached views and keeps
 * every call. Under the add-to-end strategy, each setReplenishEnabled call is appended and never
 * replaced. A reattaching view therefore replays all the calls in order and ends on the last
 * value.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class FromOldCardViewState extends MvpViewState<FromOldCardView> implements FromOldCardView {

  public class SetReplenishEnabledCommand extends ViewCommand<FromOldCardView> {
    public final boolean enabled;

    SetReplenishEnabledCommand(boolean enabled) {
      super("setReplenishEnabled", AddToEndStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(FromOldCardView mvpView) {
      mvpView.setReplenishEnabled(enabled);
    }
  }

  @Override
  public void setReplenishEnabled(boolean enabled) {
    SetReplenishEnabledCommand command = new SetReplenishEnabledCommand(enabled);
    this.viewCommands.beforeApply(command);

    // With no view attached, the queued command waits for the next view to attach and is then
    // applied in order with the earlier calls.
    if (this.hasNotView()) {
      return;
    }

    for (FromOldCardView v : this.views) {
      v.setReplenishEnabled(enabled);
    }

    this.viewCommands.afterApply(command);
  }
}
