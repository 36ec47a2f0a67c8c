package app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class FromOldCardViewState extends MvpViewState<FromOldCardView> implements FromOldCardView {

  public class EnableReplenishButtonCommand extends ViewCommand<FromOldCardView> {
    public final boolean enabled;

    EnableReplenishButtonCommand(boolean enabled) {
      // AddToEndStrategy keeps every enable and disable call queued. A reattached view replays
      // them in order and ends on the latest value.
      super("enableReplenishButton", AddToEndStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(FromOldCardView mvpView) {
      mvpView.enableReplenishButton(enabled);
    }
  }

  @Override
  public void enableReplenishButton(boolean enabled) {
    EnableReplenishButtonCommand command = new EnableReplenishButtonCommand(enabled);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for (FromOldCardView v : this.views) {
      v.enableReplenishButton(enabled);
    }

    this.viewCommands.afterApply(command);
  }
}
