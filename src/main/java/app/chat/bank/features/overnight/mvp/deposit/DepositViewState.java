/*
 * Moxy view state for the overnight deposit screen. Each view method wraps its arguments in a
 * command and lets the command's strategy record it in the queue. It then forwards the call to
 * every attached view and lets the strategy finish the command. AddToEndSingleStrategy commands
 * stay queued, a newer command of the same class replacing the older one, so a view that attaches
 * later is restored to the latest values. OneExecutionStateStrategy commands (the dialogs, the
 * date picker and the alert) are removed once they run, so each is shown once.
 */
package app.chat.bank.features.overnight.mvp.deposit;

import android.text.Spanned;

import app.chat.bank.domain.global.model.AccountDomain;
import app.chat.bank.features.overnight.domain.model.ProductionCalendarDate;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DepositViewState extends MvpViewState<OvernightDepositView> implements OvernightDepositView {
  @Override
  public void showContentState() {
    // showContentState is recorded as ShowLoaderCommand under the tag "showLoader"; replacement in
    // the queue goes by command class, not by tag.
    ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
    viewCommands.beforeApply(showLoaderCommand);

    // With no view attached the method returns here: the command stays queued and is applied when
    // a view attaches, and afterApply is not called now.
    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showContentState();
    }

    // Reached only after live delivery; AddToEndSingleStrategy leaves the command queued for later
    // reattachments, while one-shot strategies drop it here.
    viewCommands.afterApply(showLoaderCommand);
  }

  @Override
  public void showRate(Spanned rate) {
    // Any earlier ShowRateCommand is removed from the queue before this one is appended, so only
    // the newest rate text is replayed.
    ShowRateCommand showRateCommand = new ShowRateCommand(rate);
    viewCommands.beforeApply(showRateCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showRate(rate);
    }

    viewCommands.afterApply(showRateCommand);
  }

  @Override
  public void showAmountError(String error) {
    // The error string is stored as given, null included, and replayed on reattach until another
    // showAmountError call replaces it.
    ShowAmountErrorCommand showAmountErrorCommand = new ShowAmountErrorCommand(error);
    viewCommands.beforeApply(showAmountErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showAmountError(error);
    }

    viewCommands.afterApply(showAmountErrorCommand);
  }

  @Override
  public void showPeriods(boolean periodsVisible) {
    // A later call with the opposite flag replaces this command, so replay restores only the last
    // visibility.
    ShowPeriodsCommand showPeriodsCommand = new ShowPeriodsCommand(periodsVisible);
    viewCommands.beforeApply(showPeriodsCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showPeriods(periodsVisible);
    }

    viewCommands.afterApply(showPeriodsCommand);
  }

  @Override
  public void showActionConfirmDialog() {
    // One-shot: if no view is attached the dialog command waits in the queue and is shown when a
    // view attaches, then removed.
    ShowActionConfirmDialogCommand showActionConfirmDialogCommand = new ShowActionConfirmDialogCommand();
    viewCommands.beforeApply(showActionConfirmDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showActionConfirmDialog();
    }

    viewCommands.afterApply(showActionConfirmDialogCommand);
  }

  @Override
  public void setEnabled(boolean visible) {
    // setEnabled is recorded as ShowFullScreenProgressCommand, a class separate from the one
    // setVisible uses, so the two flags are queued and replayed independently.
    ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(visible);
    viewCommands.beforeApply(showFullScreenProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.setEnabled(visible);
    }

    viewCommands.afterApply(showFullScreenProgressCommand);
  }

  @Override
  public void showRevenue(Spanned revenue) {
    // Revenue and rate use separate command classes, so updating one never drops the other from
    // replay.
    ShowRevenueCommand showRevenueCommand = new ShowRevenueCommand(revenue);
    viewCommands.beforeApply(showRevenueCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showRevenue(revenue);
    }

    viewCommands.afterApply(showRevenueCommand);
  }

  @Override
  public void showTerm(Spanned term, boolean isFinalTerm) {
    // Term text and the isFinalTerm flag travel in one command, so replay restores both values
    // from the same call.
    ShowTermCommand showTermCommand = new ShowTermCommand(term, isFinalTerm);
    viewCommands.beforeApply(showTermCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showTerm(term, isFinalTerm);
    }

    viewCommands.afterApply(showTermCommand);
  }

  @Override
  public void closeActionConfirmDialog() {
    // Example: showActionConfirmDialog then closeActionConfirmDialog while detached leaves both
    // queued; on attach the dialog opens and then closes in that order, and both are removed.
    CloseActionConfirmDialogCommand closeActionConfirmDialogCommand = new CloseActionConfirmDialogCommand();
    viewCommands.beforeApply(closeActionConfirmDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.closeActionConfirmDialog();
    }

    viewCommands.afterApply(closeActionConfirmDialogCommand);
  }

  @Override
  public void setVisible(boolean visible) {
    // setVisible is recorded as ShowProgressCommand under the tag "showProgress", kept apart from
    // setEnabled's command class.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.setVisible(visible);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showAccounts(List<AccountDomain> accounts) {
    // The list reference is stored without copying, so changes made to that list after this call
    // are seen when the command is replayed.
    ShowAccountsCommand showAccountsCommand = new ShowAccountsCommand(accounts);
    viewCommands.beforeApply(showAccountsCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showAccounts(accounts);
    }

    viewCommands.afterApply(showAccountsCommand);
  }

  @Override
  public void showErrorDialog(String title, String message, String button) {
    // All three strings go into one one-shot command, so a dialog shown live is not shown again to
    // a view that attaches later.
    ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message, button);
    viewCommands.beforeApply(showErrorDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showErrorDialog(title, message, button);
    }

    viewCommands.afterApply(showErrorDialogCommand);
  }

  @Override
  public void showErrorState() {
    // showErrorState is recorded as HideLoaderCommand, a different class from the one
    // showContentState uses, so both can sit in the queue and replay in call order.
    HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
    viewCommands.beforeApply(hideLoaderCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showErrorState();
    }

    viewCommands.afterApply(hideLoaderCommand);
  }

  @Override
  public void showDate(String dateDeposit) {
    // The latest date string replaces any queued earlier one.
    ShowDateCommand showDateCommand = new ShowDateCommand(dateDeposit);
    viewCommands.beforeApply(showDateCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showDate(dateDeposit);
    }

    viewCommands.afterApply(showDateCommand);
  }

  @Override
  public void disableInput() {
    // With no arguments, repeated calls collapse to a single queued DisableInputCommand.
    DisableInputCommand disableInputCommand = new DisableInputCommand();
    viewCommands.beforeApply(disableInputCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.disableInput();
    }

    viewCommands.afterApply(disableInputCommand);
  }

  @Override
  public void enableSendButton(boolean enabled) {
    // Only the last enabled flag is replayed to a reattached view.
    EnableSendButtonCommand enableSendButtonCommand = new EnableSendButtonCommand(enabled);
    viewCommands.beforeApply(enableSendButtonCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.enableSendButton(enabled);
    }

    viewCommands.afterApply(enableSendButtonCommand);
  }

  @Override
  public void showDatePickerDialog(List<ProductionCalendarDate> dates, Long finalTerm) {
    // finalTerm is a boxed Long here, unlike the int in checkPeriod, so null can reach the view
    // unchanged.
    ShowDatePickerDialogCommand showDatePickerDialogCommand = new ShowDatePickerDialogCommand(dates, finalTerm);
    viewCommands.beforeApply(showDatePickerDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showDatePickerDialog(dates, finalTerm);
    }

    viewCommands.afterApply(showDatePickerDialogCommand);
  }

  @Override
  public void checkPeriod(int finalTerm) {
    // The last period value wins on replay, since each call replaces the earlier
    // CheckPeriodCommand.
    CheckPeriodCommand checkPeriodCommand = new CheckPeriodCommand(finalTerm);
    viewCommands.beforeApply(checkPeriodCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.checkPeriod(finalTerm);
    }

    viewCommands.afterApply(checkPeriodCommand);
  }

  @Override
  public void showAvailabilityAlert() {
    // One-shot alert: shown once, either now or on the next attach.
    ShowAvailabilityAlertCommand showAvailabilityAlertCommand = new ShowAvailabilityAlertCommand();
    viewCommands.beforeApply(showAvailabilityAlertCommand);

    if (hasNotView()) {
      return;
    }

    for (OvernightDepositView view : views) {
      view.showAvailabilityAlert();
    }

    viewCommands.afterApply(showAvailabilityAlertCommand);
  }

  /**
   * Applies showErrorState despite the tag "hideLoader"; only another showErrorState call replaces
   * it in the queue.
   */
  public class HideLoaderCommand extends ViewCommand<OvernightDepositView> {
    HideLoaderCommand() {
      super("hideLoader", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showErrorState();
    }
  }

  /**
   * Applies showContentState. Example: while detached, showContentState then showErrorState queues
   * this command then HideLoaderCommand, so an attaching view gets content then error state and
   * ends in error. A further showContentState removes this entry and appends it again, so content
   * state is applied last.
   */
  public class ShowLoaderCommand extends ViewCommand<OvernightDepositView> {
    ShowLoaderCommand() {
      super("showLoader", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showContentState();
    }
  }

  public class ShowFullScreenProgressCommand extends ViewCommand<OvernightDepositView> {
    /**
     * Stored so that replay passes the same flag to setEnabled.
     */
    public final boolean visible;

    ShowFullScreenProgressCommand(boolean visible) {
      super("showFullScreenProgress", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.setEnabled(visible);
    }
  }

  public class ShowProgressCommand extends ViewCommand<OvernightDepositView> {
    /**
     * Stored so that replay passes the same flag to setVisible.
     */
    public final boolean visible;

    ShowProgressCommand(boolean visible) {
      super("showProgress", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.setVisible(visible);
    }
  }

  /**
   * One-shot command: removed after its first application, whether that happens live or on attach.
   */
  public class ShowErrorDialogCommand extends ViewCommand<OvernightDepositView> {
    public final String title;

    public final String message;

    public final String button;

    ShowErrorDialogCommand(String title, String message, String button) {
      // OneExecutionStateStrategy keeps the dialog from reappearing after a view reattaches once
      // it has been shown.
      super("showErrorDialog", OneExecutionStateStrategy.class);
      this.title = title;
      this.message = message;
      this.button = button;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showErrorDialog(title, message, button);
    }
  }

  public class ShowRevenueCommand extends ViewCommand<OvernightDepositView> {
    public final Spanned revenue;

    ShowRevenueCommand(Spanned revenue) {
      super("showRevenue", AddToEndSingleStrategy.class);
      this.revenue = revenue;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showRevenue(revenue);
    }
  }

  public class ShowRateCommand extends ViewCommand<OvernightDepositView> {
    public final Spanned rate;

    ShowRateCommand(Spanned rate) {
      super("showRate", AddToEndSingleStrategy.class);
      this.rate = rate;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showRate(rate);
    }
  }

  public class ShowTermCommand extends ViewCommand<OvernightDepositView> {
    /**
     * Term text and flag are replayed together, keeping them consistent with one showTerm call.
     */
    public final Spanned term;

    public final boolean isFinalTerm;

    ShowTermCommand(Spanned term, boolean isFinalTerm) {
      super("showTerm", AddToEndSingleStrategy.class);
      this.term = term;
      this.isFinalTerm = isFinalTerm;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showTerm(term, isFinalTerm);
    }
  }

  public class CheckPeriodCommand extends ViewCommand<OvernightDepositView> {
    /**
     * Primitive int, so this command never carries a null term, unlike the date picker's Long.
     */
    public final int finalTerm;

    CheckPeriodCommand(int finalTerm) {
      super("checkPeriod", AddToEndSingleStrategy.class);
      this.finalTerm = finalTerm;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.checkPeriod(finalTerm);
    }
  }

  public class ShowPeriodsCommand extends ViewCommand<OvernightDepositView> {
    public final boolean periodsVisible;

    ShowPeriodsCommand(boolean periodsVisible) {
      super("showPeriods", AddToEndSingleStrategy.class);
      this.periodsVisible = periodsVisible;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showPeriods(periodsVisible);
    }
  }

  public class ShowDateCommand extends ViewCommand<OvernightDepositView> {
    public final String dateDeposit;

    ShowDateCommand(String dateDeposit) {
      super("showDate", AddToEndSingleStrategy.class);
      this.dateDeposit = dateDeposit;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showDate(dateDeposit);
    }
  }

  /**
   * Holds the calendar list by reference and a finalTerm that may be null; being one-shot, a
   * reattached view does not get the picker again.
   */
  public class ShowDatePickerDialogCommand extends ViewCommand<OvernightDepositView> {
    public final List<ProductionCalendarDate> dates;

    /**
     * Boxed, so it may be null and is passed to the view unchanged.
     */
    public final Long finalTerm;

    ShowDatePickerDialogCommand(List<ProductionCalendarDate> dates, Long finalTerm) {
      super("showDatePickerDialog", OneExecutionStateStrategy.class);
      this.dates = dates;
      this.finalTerm = finalTerm;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showDatePickerDialog(dates, finalTerm);
    }
  }

  /**
   * No state to keep; the strategy alone decides that it runs only once.
   */
  public class ShowAvailabilityAlertCommand extends ViewCommand<OvernightDepositView> {
    ShowAvailabilityAlertCommand() {
      super("showAvailabilityAlert", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showAvailabilityAlert();
    }
  }

  /**
   * AddToEndSingleStrategy keeps it queued, so a reattached view has its input disabled again.
   */
  public class DisableInputCommand extends ViewCommand<OvernightDepositView> {
    DisableInputCommand() {
      super("disableInput", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.disableInput();
    }
  }

  /**
   * One-shot, so a view attaching later is not asked to close a dialog that has already been
   * closed.
   */
  public class CloseActionConfirmDialogCommand extends ViewCommand<OvernightDepositView> {
    CloseActionConfirmDialogCommand() {
      super("closeActionConfirmDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.closeActionConfirmDialog();
    }
  }

  public class ShowActionConfirmDialogCommand extends ViewCommand<OvernightDepositView> {
    ShowActionConfirmDialogCommand() {
      super("showActionConfirmDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showActionConfirmDialog();
    }
  }

  /**
   * Replaced by each newer call, so replay sets the button to the last requested state.
   */
  public class EnableSendButtonCommand extends ViewCommand<OvernightDepositView> {
    public final boolean enabled;

    EnableSendButtonCommand(boolean enabled) {
      super("enableSendButton", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.enableSendButton(enabled);
    }
  }

  /**
   * Kept until the next showAmountError call, so an error shown before reattachment is shown again
   * after it.
   */
  public class ShowAmountErrorCommand extends ViewCommand<OvernightDepositView> {
    public final String error;

    ShowAmountErrorCommand(String error) {
      super("showAmountError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showAmountError(error);
    }
  }

  /**
   * Replayed with the same list reference, so a reattached view sees the list's current contents.
   */
  public class ShowAccountsCommand extends ViewCommand<OvernightDepositView> {
    public final List<AccountDomain> accounts;

    ShowAccountsCommand(List<AccountDomain> accounts) {
      super("showAccounts", AddToEndSingleStrategy.class);
      this.accounts = accounts;
    }

    @Override
    public void apply(OvernightDepositView view) {
      view.showAccounts(accounts);
    }
  }
}
