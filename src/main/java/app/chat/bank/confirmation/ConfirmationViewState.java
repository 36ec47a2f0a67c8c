/*
 * Queues and forwards each ConfirmationView call so that a view attaching later can be brought up
 * to date. Every interface method follows one sequence: build a command holding the argument, pass
 * it to viewCommands.beforeApply, stop if no view is attached, otherwise call the method on each
 * view in views, then call viewCommands.afterApply. The strategy given in each command's
 * constructor decides what is kept. AddToEndStrategy commands stay queued and are replayed in call
 * order; the two SkipStrategy commands, for toast text and error codes, are never queued. The
 * nested classes' apply methods are what the replay runs on one view at a time.
 */
package app.chat.bank.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ConfirmationViewState extends MvpViewState<ConfirmationView> implements ConfirmationView {
    @Override
    public void setTimeColor(int timeColor) {
        SetTimeColorCommand command = new SetTimeColorCommand(timeColor);

        // The command must go through beforeApply first so the queue holds it even when the early
        // return below fires.
        viewCommands.beforeApply(command);

        // No attached view means the call only lives in the queue until a view attaches and the
        // queue is replayed to it.
        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.setTimeColor(timeColor);
        }

        // Reached only after a live delivery; for AddToEndStrategy the command stays queued, so a
        // later view still receives this colour.
        viewCommands.afterApply(command);
    }

    @Override
    public void closeDialog() {
        CloseDialogCommand command = new CloseDialogCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.closeDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showOperationResult(boolean success) {
        // Queued under the tag startOperationResultActivity, not the method name, with
        // AddToEndStrategy, so a view attaching afterwards is also given the result.
        ShowOperationResultCommand command = new ShowOperationResultCommand(success);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.showOperationResult(success);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSf3Icon(int sf3IconRes) {
        SetSf3IconCommand command = new SetSf3IconCommand(sf3IconRes);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.setSf3Icon(sf3IconRes);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand command = new ShowMessageCommand(messageCode);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.showMessage(messageCode);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setEnableSignButton(boolean enableSignButton) {
        // Every call adds one queue entry; calling false then true leaves both queued, and a
        // replay applies them in that order, ending enabled.
        SetEnableSignButtonCommand command = new SetEnableSignButtonCommand(enableSignButton);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.setEnableSignButton(enableSignButton);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        // SkipStrategy keeps no copy, so a toast sent while no view is attached is dropped.
        ShowToastMessageCommand command = new ShowToastMessageCommand(toastMessage);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.showToastMessage(toastMessage);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setConfirmEnabled(boolean confirmEnabled) {
        // Like the sign button, each change is appended, and the last call made is the state a
        // replayed view ends with.
        SetConfirmEnabledCommand command = new SetConfirmEnabledCommand(confirmEnabled);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.setConfirmEnabled(confirmEnabled);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSmsCode(String smsCode) {
        // The string reference is stored as is in SetSmsCodeCommand; no check is made here, so a
        // null is queued and forwarded unchanged.
        SetSmsCodeCommand command = new SetSmsCodeCommand(smsCode);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.setSmsCode(smsCode);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(progressVisibility);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.setProgressLayoutVisibility(progressVisibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setTime(String time) {
        // Each call appends one SetTimeCommand, so a view attaching after 60 calls has all 60
        // applied in order and shows the most recent time.
        SetTimeCommand command = new SetTimeCommand(time);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.setTime(time);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAttentionNepActivity() {
        // Queued with AddToEndStrategy like the setters, so a view that attaches later receives
        // this call during replay as well.
        StartAttentionNepCommand command = new StartAttentionNepCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.startAttentionNepActivity();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorCode(int toastResId) {
        // Error codes here travel in ShowToastResIdCommand, whose SkipStrategy means nothing is
        // queued and a code sent with no view attached is not replayed.
        ShowToastResIdCommand command = new ShowToastResIdCommand(toastResId);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.showErrorCode(toastResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCaptchaIcon(int captchaIconRes) {
        SetCaptchaIconCommand command = new SetCaptchaIconCommand(captchaIconRes);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView view : views) {
            view.setCaptchaIcon(captchaIconRes);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The command classes below are instantiated only by this state's methods; the first
     * constructor argument is the queue tag and the second the strategy class.
     */
    public class ShowMessageCommand extends ViewCommand<ConfirmationView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showMessage(messageCode);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ConfirmationView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ConfirmationView> {
        public final int progressVisibility;

        SetProgressLayoutVisibilityCommand(int progressVisibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisibility = progressVisibility;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.setProgressLayoutVisibility(progressVisibility);
        }
    }

    /**
     * Queued under the tag showToastMessage, the same tag ShowToastMessageCommand uses; its apply
     * forwards the stored id to showErrorCode.
     */
    public class ShowToastResIdCommand extends ViewCommand<ConfirmationView> {
        public final int toastResId;

        ShowToastResIdCommand(int toastResId) {
            super("showToastMessage", SkipStrategy.class);
            this.toastResId = toastResId;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showErrorCode(toastResId);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ConfirmationView> {
        public final String toastMessage;

        ShowToastMessageCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showToastMessage(toastMessage);
        }
    }

    public class CloseDialogCommand extends ViewCommand<ConfirmationView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.closeDialog();
        }
    }

    public class SetConfirmEnabledCommand extends ViewCommand<ConfirmationView> {
        public final boolean confirmEnabled;

        SetConfirmEnabledCommand(boolean confirmEnabled) {
            super("setConfirmEnabled", AddToEndStrategy.class);
            this.confirmEnabled = confirmEnabled;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.setConfirmEnabled(confirmEnabled);
        }
    }

    public class StartAttentionNepCommand extends ViewCommand<ConfirmationView> {
        StartAttentionNepCommand() {
            super("startAttentionNepActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.startAttentionNepActivity();
        }
    }

    public class ShowOperationResultCommand extends ViewCommand<ConfirmationView> {
        public final boolean success;

        ShowOperationResultCommand(boolean success) {
            // The tag startOperationResultActivity is what the queue identifies this command by;
            // apply still calls showOperationResult with the stored flag.
            super("startOperationResultActivity", AddToEndStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showOperationResult(success);
        }
    }

    public class SetEnableSignButtonCommand extends ViewCommand<ConfirmationView> {
        public final boolean enableSignButton;

        SetEnableSignButtonCommand(boolean enableSignButton) {
            super("setEnableSignButton", AddToEndStrategy.class);
            this.enableSignButton = enableSignButton;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.setEnableSignButton(enableSignButton);
        }
    }

    /**
     * Holds the code string so replay can hand the same value to each view that attaches later.
     */
    public class SetSmsCodeCommand extends ViewCommand<ConfirmationView> {
        public final String smsCode;

        SetSmsCodeCommand(String smsCode) {
            super("setSmsCode", AddToEndStrategy.class);
            this.smsCode = smsCode;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.setSmsCode(smsCode);
        }
    }

    public class SetTimeColorCommand extends ViewCommand<ConfirmationView> {
        public final int timeColor;

        SetTimeColorCommand(int timeColor) {
            super("setTimeColor", AddToEndStrategy.class);
            this.timeColor = timeColor;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.setTimeColor(timeColor);
        }
    }

    /**
     * Replay order matters for this command: the entries are applied oldest first, so the text
     * left on screen is from the newest call.
     */
    public class SetTimeCommand extends ViewCommand<ConfirmationView> {
        public final String time;

        SetTimeCommand(String time) {
            super("setTime", AddToEndStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.setTime(time);
        }
    }

    public class SetCaptchaIconCommand extends ViewCommand<ConfirmationView> {
        public final int captchaIconRes;

        SetCaptchaIconCommand(int captchaIconRes) {
            super("setCaptchaIcon", AddToEndStrategy.class);
            this.captchaIconRes = captchaIconRes;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.setCaptchaIcon(captchaIconRes);
        }
    }

    public class SetSf3IconCommand extends ViewCommand<ConfirmationView> {
        public final int sf3IconRes;

        SetSf3IconCommand(int sf3IconRes) {
            super("setSf3Icon", AddToEndStrategy.class);
            this.sf3IconRes = sf3IconRes;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.setSf3Icon(sf3IconRes);
        }
    }
}
