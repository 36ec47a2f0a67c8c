/*
 * Stands in for DigitalSignView under Moxy. Each interface method wraps its arguments in a nested
 * ViewCommand, registers it with viewCommands, forwards the call to every attached view, then
 * notifies viewCommands again. Commands built with AddToEndSingleStrategy keep only their newest
 * instance and are replayed when a view attaches, so they act as lasting screen state. Commands
 * built with OneExecutionStateStrategy are delivered once and then dropped. Read the view method
 * that each command drives from its apply method, not from its class name or tag.
 */
package app.chat.bank.features.digital_sign.mvp;

import android.text.Spanned;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy supplies the views set, the viewCommands queue and the hasNotView check used below; this
 * class declares no fields of its own.
 */
public class DigitalSignViewState extends MvpViewState<DigitalSignView>
    implements DigitalSignView {
  @Override
  public void showContentState() {
    // Every method builds its command first, so the arguments are captured even when no view is
    // attached.
    ShowLoaderCommand command = new ShowLoaderCommand();
    // beforeApply records the command according to its strategy; under AddToEndSingleStrategy any
    // earlier ShowLoaderCommand is removed and this one is appended.
    viewCommands.beforeApply(command);

    // With no attached view the method returns here and skips afterApply, leaving the command
    // queued so it is applied when a view attaches.
    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showContentState();
    }

    // afterApply lets the strategy act once the views have run the command; under
    // AddToEndSingleStrategy the queued copy stays for later replay.
    viewCommands.afterApply(command);
  }

  @Override
  public void showCodeError(String message) {
    // Under OneExecutionStateStrategy the message reaches the attached views and is then removed
    // in afterApply, so a view attaching later does not see it again. If no view is attached, the
    // message waits for the next one.
    ErrorResultCommand command = new ErrorResultCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showCodeError(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showCodeSent(String confirmMethod, Boolean singleCall) {
    // singleCall is a boxed Boolean passed through unchanged, and nothing here checks it for null.
    SuccessResultCommand command = new SuccessResultCommand(confirmMethod, singleCall);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showCodeSent(confirmMethod, singleCall);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showHtmlMessage(boolean visible, Spanned message) {
    // Only the latest flag and text pair is replayed. For example, after showHtmlMessage(true, a)
    // and then showHtmlMessage(false, b), a newly attached view receives only false and b.
    ShowAmountCommand command = new ShowAmountCommand(visible, message);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showHtmlMessage(visible, message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showInfoMessage(String phone) {
    // NavigateToSmsCommand runs once, so the phone value is not replayed to a view that attaches
    // after delivery.
    NavigateToSmsCommand command = new NavigateToSmsCommand(phone);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showInfoMessage(phone);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSubmitState(boolean visible, String message) {
    // This is replayed state: a new view gets the latest visible flag and message passed to
    // showSubmitState.
    ShowCommissionCommand command = new ShowCommissionCommand(visible, message);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showSubmitState(visible, message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // ShowSf3Command drives setProgressVisible, and the last visibility value is restored when a
    // view reattaches.
    ShowSf3Command command = new ShowSf3Command(visible);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.setProgressVisible(visible);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void resetCodeInput() {
    // This command is one-shot: after delivery the reset is dropped from the queue and is not
    // repeated when a view reattaches.
    CloseWithRepeatCommand command = new CloseWithRepeatCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.resetCodeInput();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setResendEnabled(boolean visible) {
    // Only the newest resend-enabled flag survives in the queue.
    ShowRepeatButtonCommand command = new ShowRepeatButtonCommand(visible);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.setResendEnabled(visible);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showConfirmStatus(ConfirmStatus status) {
    // SetSf3StatusCommand and SetCaptchaStatusCommand both carry a ConfirmStatus but are separate
    // classes, so showConfirmStatus and showConfirmResult each keep their own latest status for
    // replay.
    SetSf3StatusCommand command = new SetSf3StatusCommand(status);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showConfirmStatus(status);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setCodeInputEnabled(boolean enabled) {
    // The enabled flag travels through ShowTimerErrorCommand and comes back to setCodeInputEnabled
    // on replay.
    ShowTimerErrorCommand command = new ShowTimerErrorCommand(enabled);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.setCodeInputEnabled(enabled);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setSubmitEnabled(boolean enabled) {
    // A later setSubmitEnabled call replaces the earlier value in the queue.
    EnableConfirmButtonCommand command = new EnableConfirmButtonCommand(enabled);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.setSubmitEnabled(enabled);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showConfirmResult(ConfirmStatus status) {
    // Only the latest status is kept here, independent of the showConfirmStatus entry.
    SetCaptchaStatusCommand command = new SetCaptchaStatusCommand(status);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showConfirmResult(status);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setTimerVisible(boolean visible) {
    // ShowConfirmButtonCommand carries the timer visibility, and the newest value is restored to
    // reattached views.
    ShowConfirmButtonCommand command = new ShowConfirmButtonCommand(visible);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.setTimerVisible(visible);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void close() {
    // close runs once. If no view is attached, the command stays queued, so the next view to
    // attach is closed as soon as it attaches.
    CloseCommand command = new CloseCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.close();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setSendCodeEnabled(boolean visible) {
    // ShowPayPasswordCommand holds the send-code flag for replay.
    ShowPayPasswordCommand command = new ShowPayPasswordCommand(visible);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.setSendCodeEnabled(visible);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showTimerValue(boolean visible, String value) {
    // Repeated calls replace the previous ShowTimerValueCommand, so timer updates never pile up in
    // the queue and a reattached view gets only the latest value.
    ShowTimerValueCommand command = new ShowTimerValueCommand(visible, value);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showTimerValue(visible, value);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showErrorState() {
    // HideLoaderCommand and ShowLoaderCommand are different classes, so neither removes the other.
    // After showContentState, showErrorState, showContentState, the queue holds HideLoader then
    // ShowLoader, and replay ends in the content state.
    HideLoaderCommand command = new HideLoaderCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showErrorState();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showPhoneNumber(String text) {
    // This command is one-shot: the text is delivered once and then dropped, unlike the hint from
    // showCodeHint, which is replayed.
    ShowTooltipCommand command = new ShowTooltipCommand(text);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showPhoneNumber(text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setBackEnabled(boolean enabled) {
    // ShowSmsCodeCommand holds the back-enabled flag as lasting state.
    ShowSmsCodeCommand command = new ShowSmsCodeCommand(enabled);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.setBackEnabled(enabled);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showCodeHint(String hint) {
    // The latest hint text is kept and replayed to new views.
    SetCaptchaTipTextCommand command = new SetCaptchaTipTextCommand(hint);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showCodeHint(hint);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSignStatus(boolean show, String captchaUrl) {
    // The show flag and captchaUrl are stored in one command, so they are always replayed
    // together.
    ShowCaptchaCommand command = new ShowCaptchaCommand(show, captchaUrl);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.showSignStatus(show, captchaUrl);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setConfirmButtonEnabled(boolean visible) {
    // ShowCommissionDividerCommand is a different class from EnableConfirmButtonCommand, so
    // setSubmitEnabled and setConfirmButtonEnabled each keep their own latest value.
    ShowCommissionDividerCommand command = new ShowCommissionDividerCommand(visible);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DigitalSignView view : views) {
      view.setConfirmButtonEnabled(visible);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The command classes are inner rather than static, and every field they declare is public and
   * final, fixed when the command is built.
   */
  public class ShowLoaderCommand extends ViewCommand<DigitalSignView> {
    ShowLoaderCommand() {
      // The tag string only labels the command; AddToEndSingleStrategy finds earlier commands to
      // remove by class, not by tag.
      super("showLoader", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showContentState();
    }
  }

  /**
   * Holds the error text for a single delivery.
   */
  public class ErrorResultCommand extends ViewCommand<DigitalSignView> {
    public final String message;

    ErrorResultCommand(String message) {
      super("errorResult", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showCodeError(message);
    }
  }

  /**
   * Both fields are handed to showCodeSent exactly as received.
   */
  public class SuccessResultCommand extends ViewCommand<DigitalSignView> {
    public final String confirmMethod;
    public final Boolean singleCall;

    SuccessResultCommand(String confirmMethod, Boolean singleCall) {
      super("successResult", OneExecutionStateStrategy.class);
      this.confirmMethod = confirmMethod;
      this.singleCall = singleCall;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showCodeSent(confirmMethod, singleCall);
    }
  }

  /**
   * The flag and the Spanned text form one replayed entry.
   */
  public class ShowAmountCommand extends ViewCommand<DigitalSignView> {
    public final boolean visible;
    public final Spanned message;

    ShowAmountCommand(boolean visible, Spanned message) {
      super("showAmount", AddToEndSingleStrategy.class);
      this.visible = visible;
      this.message = message;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showHtmlMessage(visible, message);
    }
  }

  public class ShowCommissionCommand extends ViewCommand<DigitalSignView> {
    public final boolean visible;
    public final String message;

    ShowCommissionCommand(boolean visible, String message) {
      super("showCommission", AddToEndSingleStrategy.class);
      this.visible = visible;
      this.message = message;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showSubmitState(visible, message);
    }
  }

  /**
   * Carries the progress visibility for setProgressVisible.
   */
  public class ShowSf3Command extends ViewCommand<DigitalSignView> {
    public final boolean visible;

    ShowSf3Command(boolean visible) {
      super("showSf3", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.setProgressVisible(visible);
    }
  }

  /**
   * Takes no arguments; running it only calls resetCodeInput.
   */
  public class CloseWithRepeatCommand extends ViewCommand<DigitalSignView> {
    CloseWithRepeatCommand() {
      super("closeWithRepeat", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.resetCodeInput();
    }
  }

  public class ShowRepeatButtonCommand extends ViewCommand<DigitalSignView> {
    public final boolean visible;

    ShowRepeatButtonCommand(boolean visible) {
      super("showRepeatButton", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.setResendEnabled(visible);
    }
  }

  /**
   * The status is stored by reference and given back to showConfirmStatus on each replay.
   */
  public class SetSf3StatusCommand extends ViewCommand<DigitalSignView> {
    public final ConfirmStatus status;

    SetSf3StatusCommand(ConfirmStatus status) {
      super("setSf3Status", AddToEndSingleStrategy.class);
      this.status = status;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showConfirmStatus(status);
    }
  }

  public class ShowTimerErrorCommand extends ViewCommand<DigitalSignView> {
    public final boolean visible;

    ShowTimerErrorCommand(boolean visible) {
      super("showTimerError", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.setCodeInputEnabled(visible);
    }
  }

  /**
   * Replays its status through showConfirmResult, separate from SetSf3StatusCommand.
   */
  public class SetCaptchaStatusCommand extends ViewCommand<DigitalSignView> {
    public final ConfirmStatus status;

    SetCaptchaStatusCommand(ConfirmStatus status) {
      super("setCaptchaStatus", AddToEndSingleStrategy.class);
      this.status = status;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showConfirmResult(status);
    }
  }

  public class EnableConfirmButtonCommand extends ViewCommand<DigitalSignView> {
    public final boolean enabled;

    EnableConfirmButtonCommand(boolean enabled) {
      super("enableConfirmButton", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.setSubmitEnabled(enabled);
    }
  }

  public class ShowConfirmButtonCommand extends ViewCommand<DigitalSignView> {
    public final boolean visible;

    ShowConfirmButtonCommand(boolean visible) {
      super("showConfirmButton", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.setTimerVisible(visible);
    }
  }

  /**
   * Takes no arguments; its strategy makes it one-shot.
   */
  public class CloseCommand extends ViewCommand<DigitalSignView> {
    CloseCommand() {
      super("close", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.close();
    }
  }

  public class ShowPayPasswordCommand extends ViewCommand<DigitalSignView> {
    public final boolean visible;

    ShowPayPasswordCommand(boolean visible) {
      super("showPayPassword", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.setSendCodeEnabled(visible);
    }
  }

  /**
   * The value string is replayed only together with its visible flag.
   */
  public class ShowTimerValueCommand extends ViewCommand<DigitalSignView> {
    public final boolean visible;
    public final String value;

    ShowTimerValueCommand(boolean visible, String value) {
      super("showTimerValue", AddToEndSingleStrategy.class);
      this.visible = visible;
      this.value = value;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showTimerValue(visible, value);
    }
  }

  /**
   * Takes no arguments; replay calls showErrorState.
   */
  public class HideLoaderCommand extends ViewCommand<DigitalSignView> {
    HideLoaderCommand() {
      super("hideLoader", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showErrorState();
    }
  }

  public class ShowTooltipCommand extends ViewCommand<DigitalSignView> {
    public final String text;

    ShowTooltipCommand(String text) {
      super("showTooltip", OneExecutionStateStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showPhoneNumber(text);
    }
  }

  /**
   * The phone string passes unchanged to showInfoMessage.
   */
  public class NavigateToSmsCommand extends ViewCommand<DigitalSignView> {
    public final String phone;

    NavigateToSmsCommand(String phone) {
      super("navigateToSms", OneExecutionStateStrategy.class);
      this.phone = phone;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showInfoMessage(phone);
    }
  }

  public class ShowSmsCodeCommand extends ViewCommand<DigitalSignView> {
    public final boolean visible;

    ShowSmsCodeCommand(boolean visible) {
      super("showSmsCode", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.setBackEnabled(visible);
    }
  }

  /**
   * The text field feeds showCodeHint.
   */
  public class SetCaptchaTipTextCommand extends ViewCommand<DigitalSignView> {
    public final String text;

    SetCaptchaTipTextCommand(String text) {
      super("setCaptchaTipText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showCodeHint(text);
    }
  }

  /**
   * The captchaUrl is passed unchanged to showSignStatus on each replay.
   */
  public class ShowCaptchaCommand extends ViewCommand<DigitalSignView> {
    public final boolean show;
    public final String captchaUrl;

    ShowCaptchaCommand(boolean show, String captchaUrl) {
      super("showCaptcha", AddToEndSingleStrategy.class);
      this.show = show;
      this.captchaUrl = captchaUrl;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.showSignStatus(show, captchaUrl);
    }
  }

  /**
   * The visible field feeds setConfirmButtonEnabled.
   */
  public class ShowCommissionDividerCommand extends ViewCommand<DigitalSignView> {
    public final boolean visible;

    ShowCommissionDividerCommand(boolean visible) {
      super("showCommissionDivider", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(DigitalSignView mvpView) {
      mvpView.setConfirmButtonEnabled(visible);
    }
  }
}
