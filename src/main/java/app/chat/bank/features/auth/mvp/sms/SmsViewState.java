/*
 * Queues and forwards the SMS-code screen's presenter calls to every attached AuthSmsCodeView, so
 * a view that attaches later or is recreated gets the screen state replayed. Each public method
 * wraps its arguments in a ViewCommand and registers it with beforeApply. It then calls the same
 * method on every attached view and finally calls afterApply. The four command classes store the
 * arguments and replay them through apply. Their strategy decides whether a command stays in the
 * queue after it has run.
 */
package app.chat.bank.features.auth.mvp.sms;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SmsViewState extends MvpViewState<AuthSmsCodeView> implements AuthSmsCodeView {

  @Override
  public void showContentState() {
    // The command is registered before the view check, so the content state is remembered even
    // while no view is attached.
    ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
    this.viewCommands.beforeApply(showLoaderCommand);

    // Returning here skips afterApply, so the recorded command stays queued and is applied when a
    // view attaches instead of being lost.
    if (this.hasNotView()) {
      return;
    }

    Iterator viewIterator = this.views.iterator();

    while (viewIterator.hasNext()) {
      AuthSmsCodeView view = (AuthSmsCodeView) viewIterator.next();
      view.showContentState();
    }

    // afterApply runs only after every attached view has handled the call; this is the point where
    // a one-shot strategy removes its command from the queue.
    this.viewCommands.afterApply(showLoaderCommand);
  }

  @Override
  public void showErrorDialog(String title, String message, String smsCodeError) {
    // The third argument is stored in the command field named buttonText and is passed back as the
    // third argument when the command is replayed.
    ShowSmsErrorDialogCommand showSmsErrorDialogCommand = new ShowSmsErrorDialogCommand(title, message, smsCodeError);
    this.viewCommands.beforeApply(showSmsErrorDialogCommand);

    if (this.hasNotView()) {
      return;
    }

    Iterator viewIterator = this.views.iterator();

    while (viewIterator.hasNext()) {
      AuthSmsCodeView view = (AuthSmsCodeView) viewIterator.next();
      view.showErrorDialog(title, message, smsCodeError);
    }

    this.viewCommands.afterApply(showSmsErrorDialogCommand);
  }

  @Override
  public void showProgress(boolean show) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    this.viewCommands.beforeApply(showProgressCommand);

    if (this.hasNotView()) {
      return;
    }

    Iterator viewIterator = this.views.iterator();

    while (viewIterator.hasNext()) {
      AuthSmsCodeView view = (AuthSmsCodeView) viewIterator.next();
      view.showProgress(show);
    }

    this.viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showErrorState() {
    HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
    this.viewCommands.beforeApply(hideLoaderCommand);

    if (this.hasNotView()) {
      return;
    }

    Iterator viewIterator = this.views.iterator();

    while (viewIterator.hasNext()) {
      AuthSmsCodeView view = (AuthSmsCodeView) viewIterator.next();
      view.showErrorState();
    }

    this.viewCommands.afterApply(hideLoaderCommand);
  }

  /**
   * Under AddToEndSingleStrategy only the newest instance of this class stays queued. If true and
   * then false are passed, a later view receives only showProgress(false).
   */
  public class ShowProgressCommand extends ViewCommand<AuthSmsCodeView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(AuthSmsCodeView viewInterface) {
      viewInterface.showProgress(show);
    }
  }

  /**
   * Replays showErrorState, not a loader method. The showErrorState method above queues it.
   */
  public class HideLoaderCommand extends ViewCommand<AuthSmsCodeView> {
    HideLoaderCommand() {
      super("hideLoader", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AuthSmsCodeView viewInterface) {
      viewInterface.showErrorState();
    }
  }

  /**
   * Replays showContentState. Under AddToEndSingleStrategy a newer command of this class replaces
   * the older one, so a new view gets one content-state call.
   */
  public class ShowLoaderCommand extends ViewCommand<AuthSmsCodeView> {
    ShowLoaderCommand() {
      super("showLoader", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AuthSmsCodeView viewInterface) {
      viewInterface.showContentState();
    }
  }

  /**
   * OneExecutionStateStrategy drops the dialog command once it has been applied, so a reattached
   * view does not show the same dialog again. If no view was attached, the command waits in the
   * queue for one.
   */
  public class ShowSmsErrorDialogCommand extends ViewCommand<AuthSmsCodeView> {
    public final String title;
    public final String message;
    public final String buttonText;

    ShowSmsErrorDialogCommand(String title, String message, String buttonText) {
      super("showSmsErrorDialog", OneExecutionStateStrategy.class);
      this.title = title;
      this.message = message;
      this.buttonText = buttonText;
    }

    @Override
    public void apply(AuthSmsCodeView viewInterface) {
      viewInterface.showErrorDialog(this.title, this.message, this.buttonText);
    }
  }
}
