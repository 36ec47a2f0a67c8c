/*
 * Records each call made to a transactions list view as a Moxy command and forwards it to every
 * attached view, so a view that attaches later gets the recorded state replayed. Each interface
 * method follows the same steps: build its command, hand it to the command queue, stop if no view
 * is attached, call the method on every view, then let the queue finish the command. Seven of the
 * eight commands keep only their latest instance in the queue. The date range picker command is
 * delivered once and then dropped.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs;

import java.util.List;

import kotlin.Pair;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransactionsTabsViewState extends MvpViewState<TransactionsListView> implements TransactionsListView {

  @Override
  public void showLoading() {
    ShowLoaderCommand command = new ShowLoaderCommand();
    // The command is queued before the view check, so it is kept even when nothing is attached and
    // can be replayed on the next attach.
    this.viewCommands.beforeApply(command);
    // With no attached view the method returns here and skips afterApply, leaving the queued
    // command in place.
    if (hasNotView()) return;
    for (TransactionsListView view : this.views) {
      view.showLoading();
    }
    // afterApply lets the command's strategy adjust the queue after delivery; under
    // AddToEndSingleStrategy the command stays queued for later replays.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showDateRangePicker(long minTimeMs, long maxTimeMs, Pair<Long, Long> startEndTime) {
    ShowCalendarCommand command = new ShowCalendarCommand(minTimeMs, maxTimeMs, startEndTime);
    this.viewCommands.beforeApply(command);
    // If no view is attached the picker command waits in the queue, and the first view to attach
    // runs it once.
    if (hasNotView()) return;
    for (TransactionsListView view : this.views) {
      view.showDateRangePicker(minTimeMs, maxTimeMs, startEndTime);
    }
    // For this one-shot command afterApply removes it from the queue, so a view that attaches
    // later does not open the picker again.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    // This command is a different class from the one showLoading records, so both stay queued in
    // the order of their latest calls: hideLoading then showLoading replays hide then show and
    // leaves the loader visible, while the reverse order leaves it hidden.
    ShowEmptyPlaceholderCommand command = new ShowEmptyPlaceholderCommand();
    this.viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (TransactionsListView view : this.views) {
      view.hideLoading();
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showDateRange(String month, String year) {
    // Month and year travel together in one command, so a later call replaces both values in the
    // queue at once.
    UpdateCalendarButtonCommand command = new UpdateCalendarButtonCommand(month, year);
    this.viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (TransactionsListView view : this.views) {
      view.showDateRange(month, year);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyState() {
    ShowErrorCommand command = new ShowErrorCommand();
    this.viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (TransactionsListView view : this.views) {
      view.showEmptyState();
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showProgress(boolean show) {
    // Only the latest flag survives in the queue: showProgress(true) followed by
    // showProgress(false) leaves one command holding false.
    UpdateDateVisibilityCommand command = new UpdateDateVisibilityCommand(show);
    this.viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (TransactionsListView view : this.views) {
      view.showProgress(show);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void setFilterVisible(boolean visible) {
    // This flag is recorded under its own command class, so its latest value replays independently
    // of the loading and progress commands.
    SetVisibilityShareIconCommand command = new SetVisibilityShareIconCommand(visible);
    this.viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (TransactionsListView view : this.views) {
      view.setFilterVisible(visible);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showTransactions(List<? extends TransactionsListItem> transactions) {
    // The command keeps the same list object it was given, so replay hands the view that list as
    // it is at replay time.
    ShowTransactionsCommand command = new ShowTransactionsCommand(transactions);
    this.viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (TransactionsListView view : this.views) {
      view.showTransactions(transactions);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * With AddToEndSingleStrategy, a new command replaces the queued one of the same kind and moves
   * to the end. Loader, placeholder, error and list are separate kinds, so all of them can stay
   * queued and replay in the order of their latest calls. For example, showLoading then
   * showEmptyState replays the loader first, then the error.
   */
  public class ShowLoaderCommand extends ViewCommand<TransactionsListView> {

    ShowLoaderCommand() {
      super("showLoader", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(TransactionsListView v) {
      v.showLoading();
    }
  }

  /**
   * Replays hideLoading on a view that attaches later.
   */
  public class ShowEmptyPlaceholderCommand extends ViewCommand<TransactionsListView> {

    ShowEmptyPlaceholderCommand() {
      super("showEmptyPlaceholder", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(TransactionsListView v) {
      v.hideLoading();
    }
  }

  public class UpdateCalendarButtonCommand extends ViewCommand<TransactionsListView> {

    public final String month;
    public final String year;

    UpdateCalendarButtonCommand(String month, String year) {
      super("updateCalendarButton", AddToEndSingleStrategy.class);
      this.month = month;
      this.year = year;
    }

    @Override
    public void apply(TransactionsListView v) {
      v.showDateRange(month, year);
    }
  }

  /**
   * Replays showEmptyState on a view that attaches later.
   */
  public class ShowErrorCommand extends ViewCommand<TransactionsListView> {

    ShowErrorCommand() {
      super("showError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(TransactionsListView v) {
      v.showEmptyState();
    }
  }

  public class UpdateDateVisibilityCommand extends ViewCommand<TransactionsListView> {

    public final boolean show;

    /**
     * The dateVisible argument is stored as show and passed to showProgress on replay.
     */
    UpdateDateVisibilityCommand(boolean dateVisible) {
      super("updateDateVisibility", AddToEndSingleStrategy.class);
      this.show = dateVisible;
    }

    @Override
    public void apply(TransactionsListView v) {
      v.showProgress(show);
    }
  }

  /**
   * Replays setFilterVisible with the stored flag.
   */
  public class SetVisibilityShareIconCommand extends ViewCommand<TransactionsListView> {

    public final boolean visible;

    SetVisibilityShareIconCommand(boolean visible) {
      super("setVisibilityShareIcon", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(TransactionsListView v) {
      v.setFilterVisible(visible);
    }
  }

  /**
   * Replays showTransactions with the stored list; only the newest list stays queued.
   */
  public class ShowTransactionsCommand extends ViewCommand<TransactionsListView> {

    public final List<? extends TransactionsListItem> transactions;

    ShowTransactionsCommand(List<? extends TransactionsListItem> transactions) {
      super("showTransactions", AddToEndSingleStrategy.class);
      this.transactions = transactions;
    }

    @Override
    public void apply(TransactionsListView v) {
      v.showTransactions(transactions);
    }
  }

  /**
   * Holds the picker bounds and the preselected range exactly as they were passed to
   * showDateRangePicker.
   */
  public class ShowCalendarCommand extends ViewCommand<TransactionsListView> {

    public final long minTimeMs;
    public final long maxTimeMs;
    public final Pair<Long, Long> startEndTime;

    ShowCalendarCommand(long minTimeMs, long maxTimeMs, Pair<Long, Long> startEndTime) {
      super("showCalendar", OneExecutionStateStrategy.class);
      this.minTimeMs = minTimeMs;
      this.maxTimeMs = maxTimeMs;
      this.startEndTime = startEndTime;
    }

    @Override
    public void apply(TransactionsListView v) {
      v.showDateRangePicker(minTimeMs, maxTimeMs, startEndTime);
    }
  }
}
