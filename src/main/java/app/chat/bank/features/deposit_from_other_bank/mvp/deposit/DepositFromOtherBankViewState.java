package app.chat.bank.features.deposit_from_other_bank.mvp.deposit;

import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts.AccountUi;
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardUi;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * All commands use AddToEndSingleStrategy. A new call removes the earlier command with the same
 * tag, so a reattached view gets only the latest cards, account, empty flag and progress flag.
 */
public class DepositFromOtherBankViewState extends MvpViewState<DepositFromOtherBankView>
    implements DepositFromOtherBankView {

  public class ShowRecentCardsCommand extends ViewCommand<DepositFromOtherBankView> {
    public final List<CardUi> cards;

    ShowRecentCardsCommand(List<CardUi> cards) {
      super("showRecentCards", AddToEndSingleStrategy.class);
      // The list is stored without copying, so a caller changing it afterwards changes what
      // replays.
      this.cards = cards;
    }

    @Override
    public void apply(DepositFromOtherBankView mvpView) {
      mvpView.showRecentCards(cards);
    }
  }

  @Override
  public void showRecentCards(List<CardUi> cards) {
    ShowRecentCardsCommand command = new ShowRecentCardsCommand(cards);
    this.viewCommands.beforeApply(command);

    // With no view attached, the command is only queued. The loop and afterApply are skipped.
    if (this.hasNotView()) {
      return;
    }

    for (DepositFromOtherBankView v : this.views) {
      v.showRecentCards(cards);
    }

    this.viewCommands.afterApply(command);
  }

  public class ShowAccountCommand extends ViewCommand<DepositFromOtherBankView> {
    public final AccountUi account;

    ShowAccountCommand(AccountUi account) {
      super("showAccount", AddToEndSingleStrategy.class);
      this.account = account;
    }

    @Override
    public void apply(DepositFromOtherBankView mvpView) {
      mvpView.showAccount(account);
    }
  }

  @Override
  public void showAccount(AccountUi account) {
    ShowAccountCommand command = new ShowAccountCommand(account);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for (DepositFromOtherBankView v : this.views) {
      v.showAccount(account);
    }

    this.viewCommands.afterApply(command);
  }

  public class ShowEmptyViewsCommand extends ViewCommand<DepositFromOtherBankView> {
    public final boolean empty;

    ShowEmptyViewsCommand(boolean empty) {
      // true and false share one tag, so only the last value is replayed.
      super("showEmptyViews", AddToEndSingleStrategy.class);
      this.empty = empty;
    }

    @Override
    public void apply(DepositFromOtherBankView mvpView) {
      mvpView.showEmptyViews(empty);
    }
  }

  @Override
  public void showEmptyViews(boolean empty) {
    ShowEmptyViewsCommand command = new ShowEmptyViewsCommand(empty);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for (DepositFromOtherBankView v : this.views) {
      v.showEmptyViews(empty);
    }

    this.viewCommands.afterApply(command);
  }

  public class ShowProgressCommand extends ViewCommand<DepositFromOtherBankView> {
    public final boolean inProgress;

    ShowProgressCommand(boolean inProgress) {
      // showProgress(false) replaces a queued showProgress(true), so a reattached view does not
      // keep a stale progress state.
      super("showProgress", AddToEndSingleStrategy.class);
      this.inProgress = inProgress;
    }

    @Override
    public void apply(DepositFromOtherBankView mvpView) {
      mvpView.showProgress(inProgress);
    }
  }

  @Override
  public void showProgress(boolean inProgress) {
    ShowProgressCommand command = new ShowProgressCommand(inProgress);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for (DepositFromOtherBankView v : this.views) {
      v.showProgress(inProgress);
    }

    this.viewCommands.afterApply(command);
  }
}
