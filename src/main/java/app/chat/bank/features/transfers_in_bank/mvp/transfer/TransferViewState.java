/*
 * Buffers and forwards commands for the in-bank transfer view under the Moxy MVP library. Each
 * TransferInBankView method builds a command object, hands it to the inherited viewCommands queue,
 * and calls the same method on every attached view. It then notifies the queue again. The queue
 * lets a view that attaches later, or reattaches after being recreated, receive what it missed.
 * Most commands use AddToEndSingleStrategy, so only the latest of each command class is kept; the
 * two confirm-dialog commands use OneExecutionStateStrategy and run once.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer;

import app.chat.bank.ui.includes.accounts.AccountUiModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so a presenter can call it as if it were the view. The
 * inner command classes are public, but their constructors are package-private.
 */
public class TransferViewState extends MvpViewState<TransferInBankView>
    implements TransferInBankView {

  @Override
  public void showContentState() {
    // The command recorded for showContentState is ShowLoaderCommand, whose apply calls
    // showContentState again, so a replay reproduces this call.
    ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
    // beforeApply runs before the view check, so the command is queued even when no view is
    // attached and reaches the next view that attaches.
    viewCommands.beforeApply(showLoaderCommand);

    // With no view attached, the method stops here and afterApply is skipped, leaving the command
    // in the queue as its strategy placed it.
    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.showContentState();
    }

    // afterApply lets the strategy adjust the queue once views have run the command. Among the
    // strategies used in this class, only OneExecutionStateStrategy acts here, by dropping the
    // command.
    viewCommands.afterApply(showLoaderCommand);
  }

  @Override
  public void showAmountValidationView(boolean isShow) {
    // The flag is stored in the command so a replay passes the same value. Example: after
    // show(true) then show(false), only the false command remains, so a view that attaches later
    // sees false.
    ShowAmountValidationViewCommand showAmountValidationViewCommand =
        new ShowAmountValidationViewCommand(isShow);
    viewCommands.beforeApply(showAmountValidationViewCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.showAmountValidationView(isShow);
    }

    viewCommands.afterApply(showAmountValidationViewCommand);
  }

  @Override
  public void updateAmountValidationStatus(boolean isValid, boolean isAlternative) {
    // Both flags travel in one command and are replaced together, so a later call with (true,
    // false) fully supersedes an earlier (false, true).
    UpdateAmountValidationStatusCommand updateAmountValidationStatusCommand =
        new UpdateAmountValidationStatusCommand(isValid, isAlternative);
    viewCommands.beforeApply(updateAmountValidationStatusCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.updateAmountValidationStatus(isValid, isAlternative);
    }

    viewCommands.afterApply(updateAmountValidationStatusCommand);
  }

  @Override
  public void showBanner(boolean display) {
    ShowBannerCommand showBannerCommand = new ShowBannerCommand(display);
    viewCommands.beforeApply(showBannerCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.showBanner(display);
    }

    viewCommands.afterApply(showBannerCommand);
  }

  @Override
  public void allowSelectAccountTo(boolean isAllowed) {
    AllowSelectAccountToCommand allowSelectAccountToCommand =
        new AllowSelectAccountToCommand(isAllowed);
    viewCommands.beforeApply(allowSelectAccountToCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.allowSelectAccountTo(isAllowed);
    }

    viewCommands.afterApply(allowSelectAccountToCommand);
  }

  @Override
  public void showActionConfirmDialog() {
    // One-execution commands are removed after a view runs them, so a recreated view does not
    // reopen the dialog. If no view is attached, the command stays queued until one attaches.
    ShowActionConfirmDialogCommand showActionConfirmDialogCommand =
        new ShowActionConfirmDialogCommand();
    viewCommands.beforeApply(showActionConfirmDialogCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.showActionConfirmDialog();
    }

    viewCommands.afterApply(showActionConfirmDialogCommand);
  }

  @Override
  public void closeActionConfirmDialog() {
    CloseActionConfirmDialogCommand closeActionConfirmDialogCommand =
        new CloseActionConfirmDialogCommand();
    viewCommands.beforeApply(closeActionConfirmDialogCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.closeActionConfirmDialog();
    }

    viewCommands.afterApply(closeActionConfirmDialogCommand);
  }

  @Override
  public void setAccountFrom(AccountUiModel accountFrom) {
    // The AccountUiModel reference is stored as passed, so a replaying view receives the same
    // object.
    SetAccountFromCommand setAccountFromCommand = new SetAccountFromCommand(accountFrom);
    viewCommands.beforeApply(setAccountFromCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.setAccountFrom(accountFrom);
    }

    viewCommands.afterApply(setAccountFromCommand);
  }

  @Override
  public void setVisible(boolean isVisible) {
    // setVisible is recorded as ShowProgressCommand (tag showProgress), whose apply calls
    // setVisible with the same flag.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(isVisible);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.setVisible(isVisible);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showErrorState() {
    // showErrorState is recorded as HideLoaderCommand, a different class from ShowLoaderCommand,
    // so both can sit in the queue. The order of their latest calls decides the state a reattached
    // view ends in. Example: showContentState, showErrorState, showContentState leaves HideLoader
    // then ShowLoader queued, so content wins.
    HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
    viewCommands.beforeApply(hideLoaderCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.showErrorState();
    }

    viewCommands.afterApply(hideLoaderCommand);
  }

  @Override
  public void enableSendButton(boolean isEnabled) {
    EnableSendButtonCommand enableSendButtonCommand = new EnableSendButtonCommand(isEnabled);
    viewCommands.beforeApply(enableSendButtonCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.enableSendButton(isEnabled);
    }

    viewCommands.afterApply(enableSendButtonCommand);
  }

  @Override
  public void setAccountTo(AccountUiModel accountTo) {
    SetAccountToCommand setAccountToCommand = new SetAccountToCommand(accountTo);
    viewCommands.beforeApply(setAccountToCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.setAccountTo(accountTo);
    }

    viewCommands.afterApply(setAccountToCommand);
  }

  @Override
  public void showDescription(String description) {
    ShowDescriptionCommand showDescriptionCommand = new ShowDescriptionCommand(description);
    viewCommands.beforeApply(showDescriptionCommand);

    if (hasNotView()) return;

    for (TransferInBankView view : views) {
      view.showDescription(description);
    }

    viewCommands.afterApply(showDescriptionCommand);
  }

  /**
   * Replays showContentState. It has no fields, so every instance is interchangeable and the
   * strategy keeps only the newest.
   */
  public class ShowLoaderCommand extends ViewCommand<TransferInBankView> {

    ShowLoaderCommand() {
      // AddToEndSingleStrategy replaces queued commands by matching their class, not the tag
      // string passed here, so replacement does not depend on these tag names.
      super("showLoader", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(TransferInBankView mvpView) {
      mvpView.showContentState();
    }
  }

  public class ShowAmountValidationViewCommand extends ViewCommand<TransferInBankView> {
    /**
     * Holds the isShow value for replay; being public and final, it can be read but not changed
     * after construction.
     */
    public final boolean visible;

    ShowAmountValidationViewCommand(boolean visible) {
      super("showAmountValidationView", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(TransferInBankView mvpView) {

      mvpView.showAmountValidationView(visible);
    }
  }

  public class UpdateAmountValidationStatusCommand extends ViewCommand<TransferInBankView> {
    public final boolean isValid;
    public final boolean isAlternative;

    UpdateAmountValidationStatusCommand(boolean isValid, boolean isAlternative) {
      super("updateAmountValidationStatus", AddToEndSingleStrategy.class);
      this.isValid = isValid;
      this.isAlternative = isAlternative;
    }

    @Override
    public void apply(TransferInBankView mvpView) {
      mvpView.updateAmountValidationStatus(isValid, isAlternative);
    }
  }

  public class ShowDescriptionCommand extends ViewCommand<TransferInBankView> {
    public final String description;

    ShowDescriptionCommand(String description) {
      super("showDescription", AddToEndSingleStrategy.class);
      this.description = description;
    }

    @Override
    public void apply(TransferInBankView mvpView) {

      mvpView.showDescription(description);
    }
  }

  public class EnableSendButtonCommand extends ViewCommand<TransferInBankView> {
    public final boolean enabled;

    EnableSendButtonCommand(boolean enabled) {
      super("enableSendButton", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(TransferInBankView mvpView) {

      mvpView.enableSendButton(enabled);
    }
  }

  public class SetAccountToCommand extends ViewCommand<TransferInBankView> {
    public final AccountUiModel accountTo;

    SetAccountToCommand(AccountUiModel accountTo) {
      super("setAccountTo", AddToEndSingleStrategy.class);
      this.accountTo = accountTo;
    }

    @Override
    public void apply(TransferInBankView mvpView) {

      mvpView.setAccountTo(accountTo);
    }
  }

  public class HideLoaderCommand extends ViewCommand<TransferInBankView> {

    HideLoaderCommand() {
      super("hideLoader", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(TransferInBankView mvpView) {
      // Calls showErrorState although the class and tag say hideLoader; a replay follows this
      // apply method, not the name.
      mvpView.showErrorState();
    }
  }

  public class ShowProgressCommand extends ViewCommand<TransferInBankView> {
    public final boolean inProgress;

    ShowProgressCommand(boolean inProgress) {
      super("showProgress", AddToEndSingleStrategy.class);
      this.inProgress = inProgress;
    }

    @Override
    public void apply(TransferInBankView mvpView) {

      mvpView.setVisible(inProgress);
    }
  }

  public class SetAccountFromCommand extends ViewCommand<TransferInBankView> {
    public final AccountUiModel accountFrom;

    SetAccountFromCommand(AccountUiModel accountFrom) {
      super("setAccountFrom", AddToEndSingleStrategy.class);
      this.accountFrom = accountFrom;
    }

    @Override
    public void apply(TransferInBankView mvpView) {

      mvpView.setAccountFrom(accountFrom);
    }
  }

  public class AllowSelectAccountToCommand extends ViewCommand<TransferInBankView> {
    public final boolean allowed;

    AllowSelectAccountToCommand(boolean allowed) {
      super("allowSelectAccountTo", AddToEndSingleStrategy.class);
      this.allowed = allowed;
    }

    @Override
    public void apply(TransferInBankView mvpView) {

      mvpView.allowSelectAccountTo(allowed);
    }
  }

  public class ShowActionConfirmDialogCommand extends ViewCommand<TransferInBankView> {

    ShowActionConfirmDialogCommand() {
      // OneExecutionStateStrategy removes this command after it has run on a view, so it is not
      // replayed when a view reattaches.
      super("showActionConfirmDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TransferInBankView mvpView) {
      mvpView.showActionConfirmDialog();
    }
  }

  public class CloseActionConfirmDialogCommand extends ViewCommand<TransferInBankView> {

    CloseActionConfirmDialogCommand() {
      // Also runs once. If a show and then a close were issued while no view was attached, both
      // run in that order when a view attaches, and both then leave the queue.
      super("closeActionConfirmDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TransferInBankView mvpView) {
      mvpView.closeActionConfirmDialog();
    }
  }

  public class ShowBannerCommand extends ViewCommand<TransferInBankView> {
    public final boolean show;

    ShowBannerCommand(boolean show) {
      // Carries the display flag; a reattached view receives only the newest showBanner value.
      super("showBanner", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(TransferInBankView mvpView) {

      mvpView.showBanner(show);
    }
  }
}
