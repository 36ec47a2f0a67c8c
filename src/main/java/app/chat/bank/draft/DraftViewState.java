/*
 * Mirrors each DraftErrorView method with a matching nested command class that stores the call's
 * arguments and can replay the call through apply. Each method follows the same order: build the
 * command, hand it to viewCommands.beforeApply so its strategy can queue it, return early if no
 * view is attached, call the method on every attached view, then call afterApply. Most commands
 * use AddToEndStrategy, so they stay queued and are replayed to views that attach later. The toast
 * and error-code commands use SkipStrategy and are not kept.
 */
package app.chat.bank.draft;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state for DraftErrorView. Each call is recorded as a command, forwarded to every attached
 * view, then reported back to the command queue. A view that attaches later gets the recorded
 * commands replayed, so the presenter can call these methods while no view is present.
 */
public class DraftViewState extends MvpViewState<DraftErrorView> implements DraftErrorView {
  /**
   * This command is queued under AddToEndStrategy, so every view attached later also gets
   * closeDialog during replay, in its original order relative to the other queued calls such as
   * showSignsDialog.
   */
  @Override
  public void closeDialog() {
    CloseDialogCommand command = new CloseDialogCommand();
    // beforeApply runs before the view check so the command is recorded even when nothing is
    // attached. Moving it after the check would lose calls made while the screen is detached.
    viewCommands.beforeApply(command);

    // With no view attached the method stops here and afterApply is not called. An AddToEnd
    // command stays in the queue and runs when a view attaches.
    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.closeDialog();
    }

    // afterApply lets the command's strategy update the queue once every attached view has run the
    // call.
    viewCommands.afterApply(command);
  }

  @Override
  public void setTextDescription(String text) {
    SetTextDescriptionCommand command = new SetTextDescriptionCommand(text);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.setTextDescription(text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setTextDate(String text) {
    SetTextDateCommand command = new SetTextDateCommand(text);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.setTextDate(text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSignsDialog() {
    ShowSignsDialogCommand command = new ShowSignsDialogCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.showSignsDialog();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void startDraftDocument() {
    StartDraftDocumentActivityCommand command = new StartDraftDocumentActivityCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.startDraftDocument();
    }

    viewCommands.afterApply(command);
  }

  /**
   * The id is forwarded unchanged to each view and stored in ShowMessageCommand for replay.
   * Nothing here checks its value.
   */
  @Override
  public void showMessage(int id) {
    ShowMessageCommand command = new ShowMessageCommand(id);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.showMessage(id);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setEditText(String text) {
    SetEditTextCommand command = new SetEditTextCommand(text);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.setEditText(text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setTextError(String text) {
    SetTextErrorCommand command = new SetTextErrorCommand(text);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.setTextError(text);
    }

    viewCommands.afterApply(command);
  }

  /**
   * AddToEndStrategy keeps every call, not just the latest. If setTextAmount("100") and then
   * setTextAmount("200") are called while detached, both are queued. A view that attaches later
   * receives "100" and then "200", so it ends on "200".
   */
  @Override
  public void setTextAmount(String text) {
    SetTextAmountCommand command = new SetTextAmountCommand(text);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.setTextAmount(text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showToastMessage(String text) {
    // ShowToastMessageCommand uses SkipStrategy, so beforeApply does not queue it. If no view is
    // attached, the toast is lost rather than shown later.
    ShowToastMessageCommand command = new ShowToastMessageCommand(text);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.showToastMessage(text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void startAuthorization() {
    StartAuthorizationCommand command = new StartAuthorizationCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.startAuthorization();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setTextName(String text) {
    SetTextNameCommand command = new SetTextNameCommand(text);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.setTextName(text);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Every visibility change is queued. On replay a view steps through all of them in call order
   * and ends on the last value passed.
   */
  @Override
  public void setProgressLayoutVisibility(int visibility) {
    SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.setProgressLayoutVisibility(visibility);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setTextComment(String text) {
    SetTextCommentCommand command = new SetTextCommentCommand(text);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.setTextComment(text);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The int is forwarded as given and is stored in the command's visibility field for replay.
   */
  @Override
  public void setVisibilityError(int visible) {
    SetVisibilityErrorCommand command = new SetVisibilityErrorCommand(visible);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.setVisibilityError(visible);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Each boolean passed here is queued. A view attached later applies them in order and ends with
   * the most recent one.
   */
  @Override
  public void setEnableSaveComment(boolean enable) {
    SetEnableSaveCommentCommand command = new SetEnableSaveCommentCommand(enable);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DraftErrorView instance : views) {
      instance.setEnableSaveComment(enable);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Each nested command is a non-static inner class that keeps its arguments in public final
   * fields. Its apply method repeats the original call on one view using those stored values. The
   * constructors are package-private, so commands are only built inside this package.
   */
  public class ShowMessageCommand extends ViewCommand<DraftErrorView> {
    public final int id;

    ShowMessageCommand(int id) {
      // The first super argument is the command's tag and the second picks its strategy class.
      // AddToEndStrategy appends the command to the queue and does not remove it.
      super("showMessage", AddToEndStrategy.class);
      this.id = id;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.showMessage(id);
    }
  }

  /**
   * This command carries no arguments. It is replayed to every view that attaches later because
   * AddToEndStrategy keeps it queued.
   */
  public class StartAuthorizationCommand extends ViewCommand<DraftErrorView> {
    StartAuthorizationCommand() {
      super("startAuthorization", AddToEndStrategy.class);
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.startAuthorization();
    }
  }

  public class SetProgressLayoutVisibilityCommand extends ViewCommand<DraftErrorView> {
    public final int visibility;

    SetProgressLayoutVisibilityCommand(int visibility) {
      super("setProgressLayoutVisibility", AddToEndStrategy.class);
      this.visibility = visibility;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.setProgressLayoutVisibility(visibility);
    }
  }

  public class ShowToastMessageCommand extends ViewCommand<DraftErrorView> {
    public final String text;

    ShowToastMessageCommand(String text) {
      // Under SkipStrategy, only the views attached at call time see this toast. The command is
      // never replayed.
      super("showToastMessage", SkipStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.showToastMessage(text);
    }
  }

  public class CloseDialogCommand extends ViewCommand<DraftErrorView> {
    CloseDialogCommand() {
      super("closeDialog", AddToEndStrategy.class);
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.closeDialog();
    }
  }

  public class ShowSignsDialogCommand extends ViewCommand<DraftErrorView> {
    ShowSignsDialogCommand() {
      super("showSignsDialog", AddToEndStrategy.class);
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.showSignsDialog();
    }
  }

  public class StartDraftDocumentActivityCommand extends ViewCommand<DraftErrorView> {
    StartDraftDocumentActivityCommand() {
      super("startDraftDocumentActivity", AddToEndStrategy.class);
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.startDraftDocument();
    }
  }

  /**
   * The text is stored exactly as passed, so each replayed amount matches what the presenter sent
   * at that moment.
   */
  public class SetTextAmountCommand extends ViewCommand<DraftErrorView> {
    public final String text;

    SetTextAmountCommand(String text) {
      super("setTextAmount", AddToEndStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.setTextAmount(text);
    }
  }

  public class SetTextNameCommand extends ViewCommand<DraftErrorView> {
    public final String text;

    SetTextNameCommand(String text) {
      super("setTextName", AddToEndStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.setTextName(text);
    }
  }

  public class SetTextDescriptionCommand extends ViewCommand<DraftErrorView> {
    public final String text;

    SetTextDescriptionCommand(String text) {
      super("setTextDescription", AddToEndStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.setTextDescription(text);
    }
  }

  public class SetTextDateCommand extends ViewCommand<DraftErrorView> {
    public final String text;

    SetTextDateCommand(String text) {
      super("setTextDate", AddToEndStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.setTextDate(text);
    }
  }

  public class SetTextCommentCommand extends ViewCommand<DraftErrorView> {
    public final String text;

    SetTextCommentCommand(String text) {
      super("setTextComment", AddToEndStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.setTextComment(text);
    }
  }

  public class SetEditTextCommand extends ViewCommand<DraftErrorView> {
    public final String text;

    SetEditTextCommand(String text) {
      super("setEditText", AddToEndStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.setEditText(text);
    }
  }

  /**
   * The boolean is captured at call time, so later calls do not change what an earlier queued
   * command replays.
   */
  public class SetEnableSaveCommentCommand extends ViewCommand<DraftErrorView> {
    public final boolean enable;

    SetEnableSaveCommentCommand(boolean enable) {
      super("setEnableSaveComment", AddToEndStrategy.class);
      this.enable = enable;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.setEnableSaveComment(enable);
    }
  }

  /**
   * The field is named visibility, while the interface parameter is named visible. Both carry the
   * same int, which apply passes straight back.
   */
  public class SetVisibilityErrorCommand extends ViewCommand<DraftErrorView> {
    public final int visibility;

    SetVisibilityErrorCommand(int visibility) {
      super("setVisibilityError", AddToEndStrategy.class);
      this.visibility = visibility;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.setVisibilityError(visibility);
    }
  }

  /**
   * The error field holds the text passed to setTextError. Nothing here rejects null, and apply
   * hands the value back unchanged.
   */
  public class SetTextErrorCommand extends ViewCommand<DraftErrorView> {
    public final String error;

    SetTextErrorCommand(String error) {
      super("setTextError", AddToEndStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(DraftErrorView DraftView) {
      DraftView.setTextError(error);
    }
  }

    /**
     * This method follows the same sequence as the ones above, but its command uses SkipStrategy.
     * An error code therefore reaches only the views attached right now.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DraftErrorView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Because of SkipStrategy, this command is only built for beforeApply to inspect and is not
     * kept for replay.
     */
    public class ShowErrorCodeCommand extends ViewCommand<DraftErrorView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DraftErrorView view) {
            view.showErrorCode(errorCode);
        }
    }

    /**
     * This command is queued under AddToEndStrategy, so a view that attaches after this call still
     * receives startPaymentMissionDraft during replay.
     */
    @Override
    public void startPaymentMissionDraft() {
        StartPaymentMissionDraftCommand command = new StartPaymentMissionDraftCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DraftErrorView view : views) {
            view.startPaymentMissionDraft();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command carries no arguments. Its apply method only repeats the call on the given view.
     */
    public class StartPaymentMissionDraftCommand extends ViewCommand<DraftErrorView> {

        StartPaymentMissionDraftCommand() {
            super("startPaymentMissionDraft", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraftErrorView view) {
            view.startPaymentMissionDraft();
        }
    }
}
