/*
 * Relays the deposit screen's view calls to attached views and keeps them for views that attach
 * later. These calls cover the card list, the account, the empty state and visibility. Every
 * command uses the add-to-end-single strategy, so the queue holds at most one command of each
 * type. A new call removes the earlier command of the same type and adds itself at the end. A
 * recreated view therefore receives only the latest cards, account, empty flag and visibility,
 * ordered by when each was last set.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit;

import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts.AccountUi;
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardUi;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DepositFromOtherBankViewState extends MvpViewState<DepositFromOtherBankView>
    implements DepositFromOtherBankView {

  public class ShowCardsCommand extends ViewCommand<DepositFromOtherBankView> {
    public final List<CardUi> cards;

    /**
     * The cards list is kept by reference and not copied here, so a reattached view sees the list
     * as it is at replay time.
     */
    ShowCardsCommand(List<CardUi> cards) {
      super("showCards", AddToEndSingleStrategy.class);
      this.cards = cards;
    }

    @Override
    public void apply(DepositFromOtherBankView mvpView) {
      mvpView.showCards(cards);
    }
  }

  @Override
  public void showCards(List<CardUi> cards) {
    ShowCardsCommand command = new ShowCardsCommand(cards);
    this.viewCommands.beforeApply(command);

    // With no view attached, the latest command stays queued in place of any older one of its
    // type, and it is applied when a view attaches.
    if (this.hasNotView()) {
      return;
    }

    for (DepositFromOtherBankView v : this.views) {
      v.showCards(cards);
    }

    this.viewCommands.afterApply(command);
  }

  public class ShowAccountCommand extends ViewCommand<DepositFromOtherBankView> {
    public final AccountUi account;

    /**
     * The account is stored by reference and replayed as it is; a later showAccount call replaces
     * it in the queue.
     */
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

  public class ShowEmptyStateCommand extends ViewCommand<DepositFromOtherBankView> {
    public final boolean empty;

    /**
     * The empty flag goes straight to showEmptyState; calls with true and with false replace each
     * other in the queue.
     */
    ShowEmptyStateCommand(boolean empty) {
      super("showEmptyState", AddToEndSingleStrategy.class);
      this.empty = empty;
    }

    @Override
    public void apply(DepositFromOtherBankView mvpView) {
      mvpView.showEmptyState(empty);
    }
  }

  @Override
  public void showEmptyState(boolean empty) {
    ShowEmptyStateCommand command = new ShowEmptyStateCommand(empty);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for (DepositFromOtherBankView v : this.views) {
      v.showEmptyState(empty);
    }

    this.viewCommands.afterApply(command);
  }

  public class SetVisibleCommand extends ViewCommand<DepositFromOtherBankView> {
    public final boolean inProgress;

    SetVisibleCommand(boolean inProgress) {
      // setVisible(false) replaces a queued setVisible(true), so a reattached view does not
      // keep a stale progress state.
      super("setVisible", AddToEndSingleStrategy.class);
      this.inProgress = inProgress;
    }

    @Override
    public void apply(DepositFromOtherBankView mvpView) {
      mvpView.setVisible(inProgress);
    }
  }

  @Override
  public void setVisible(boolean inProgress) {
    SetVisibleCommand command = new SetVisibleCommand(inProgress);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    // Every attached view receives the value before afterApply runs, which is the same order the
    // other methods here use.
    for (DepositFromOtherBankView v : this.views) {
      v.setVisible(inProgress);
    }

    this.viewCommands.afterApply(command);
  }
}
