/*
 * Stands between a presenter and any SignView instances, following the Moxy view-state pattern.
 * Each method wraps its arguments in an inner command, passes it to viewCommands.beforeApply,
 * calls every attached view directly when there are any, and then calls afterApply. All commands
 * except the toast and error-code ones use AddToEndStrategy; they are kept and replayed in call
 * order to each view that attaches. A dialog opened, filled and closed while detached is therefore
 * replayed in that same sequence. SkipStrategy commands are not kept and reach only views attached
 * at call time.
 */
package app.chat.bank.authlist;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SignViewState extends MvpViewState<SignView> implements SignView {

    /**
     * closeDialog is appended, not a reset: after showSignDialog then closeDialog, a newly
     * attached view first receives showSignDialog and then closeDialog.
     */
    @Override
    public void closeDialog() {
        CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
        this.viewCommands.beforeApply(closeDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.closeDialog();
        }
        this.viewCommands.afterApply(closeDialogCommand);
    }

    /**
     * Each call adds a separate queued command, so two showSignDialog calls replay as two.
     */
    @Override
    public void showSignDialog() {
        ShowSignDialogCommand showSignDialogCommand = new ShowSignDialogCommand();
        this.viewCommands.beforeApply(showSignDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.showSignDialog();
        }
        this.viewCommands.afterApply(showSignDialogCommand);
    }

    /**
     * The question text is captured as given, null included, and replayed unchanged.
     */
    @Override
    public void setQuestionText(String text) {
        SetQuestionTextCommand setQuestionTextCommand = new SetQuestionTextCommand(text);
        this.viewCommands.beforeApply(setQuestionTextCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.setQuestionText(text);
        }
        this.viewCommands.afterApply(setQuestionTextCommand);
    }

    /**
     * The message code is stored in the command; duplicates are replayed once per call.
     */
    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.showMessage(messageCode);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Every balance text call is appended; setBalanceText("1") then setBalanceText("2") replays
     * both and leaves "2" as the last applied.
     */
    @Override
    public void setBalanceText(String text) {
        SetBalanceTextCommand setBalanceTextCommand = new SetBalanceTextCommand(text);
        this.viewCommands.beforeApply(setBalanceTextCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.setBalanceText(text);
        }
        this.viewCommands.afterApply(setBalanceTextCommand);
    }

    /**
     * The visibility is forwarded as is; with several values queued, replay applies them all and
     * the last remains.
     */
    @Override
    public void setCheckboxVisible(int visibility) {
        SetCheckboxVisibleCommand setCheckboxVisibleCommand = new SetCheckboxVisibleCommand(visibility);
        this.viewCommands.beforeApply(setCheckboxVisibleCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.setCheckboxVisible(visibility);
        }
        this.viewCommands.afterApply(setCheckboxVisibleCommand);
    }

    /**
     * setSignButtonEnabled(false) then setSignButtonEnabled(true) queues both commands; a view
     * attaching later gets false then true and ends on true.
     */
    @Override
    public void setSignButtonEnabled(boolean enabled) {
        SetEnableSignButtonCommand setEnableSignButtonCommand = new SetEnableSignButtonCommand(enabled);
        this.viewCommands.beforeApply(setEnableSignButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.setSignButtonEnabled(enabled);
        }
        this.viewCommands.afterApply(setEnableSignButtonCommand);
    }

    /**
     * Toasts use SkipStrategy and are dropped when no view is attached.
     */
    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.showToastMessage(message);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    /**
     * Kept in the queue, so each later-attaching view is sent startAuthorization during replay.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(startAuthorizationCommand);
    }

    /**
     * Same last-value-wins replay as setBalanceVisible, with the int passed through unchanged.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    /**
     * Balance visibility and balance text are separate commands, so a replay restores both, each
     * in its own call order.
     */
    @Override
    public void setBalanceVisible(int visibility) {
        SetBalanceVisibleCommand setBalanceVisibleCommand = new SetBalanceVisibleCommand(visibility);
        this.viewCommands.beforeApply(setBalanceVisibleCommand);
        if (hasNotView()) {
            return;
        }
        for (SignView view : this.views) {
            view.setBalanceVisible(visibility);
        }
        this.viewCommands.afterApply(setBalanceVisibleCommand);
    }

    /**
     * Tags only label commands; AddToEndStrategy appends without comparing them, so nothing is
     * merged.
     */
    public class ShowMessageCommand extends ViewCommand<SignView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(SignView signView) {
            signView.showMessage(this.messageCode);
        }
    }

    /**
     * No arguments to keep; apply repeats the call on the given view.
     */
    public class StartAuthorizationCommand extends ViewCommand<SignView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignView signView) {
            signView.startAuthorization();
        }
    }

    /**
     * layoutVisibility is final, so a replay passes the value of the original call.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<SignView> {
        public final int layoutVisibility;

        SetProgressLayoutVisibilityCommand(int layoutVisibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.layoutVisibility = layoutVisibility;
        }

        @Override
        public void apply(SignView signView) {
            signView.setProgressLayoutVisibility(this.layoutVisibility);
        }
    }

    /**
     * SkipStrategy keeps this command out of the queue, so it is never replayed.
     */
    public class ShowToastMessageCommand extends ViewCommand<SignView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SignView signView) {
            signView.showToastMessage(this.message);
        }
    }

    public class CloseDialogCommand extends ViewCommand<SignView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignView signView) {
            signView.closeDialog();
        }
    }

    /**
     * No state of its own; replay simply calls showSignDialog again on each new view.
     */
    public class ShowSignDialogCommand extends ViewCommand<SignView> {
        ShowSignDialogCommand() {
            super("showSignDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignView signView) {
            signView.showSignDialog();
        }
    }

    /**
     * visibility is final and passed back unchanged by apply.
     */
    public class SetBalanceVisibleCommand extends ViewCommand<SignView> {
        public final int visibility;

        SetBalanceVisibleCommand(int visibility) {
            super("setBalanceVisible", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(SignView signView) {
            signView.setBalanceVisible(this.visibility);
        }
    }

    /**
     * visibility is final; replay hands later views the value from the original call.
     */
    public class SetCheckboxVisibleCommand extends ViewCommand<SignView> {
        public final int visibility;

        SetCheckboxVisibleCommand(int visibility) {
            super("setCheckboxVisible", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(SignView signView) {
            signView.setCheckboxVisible(this.visibility);
        }
    }

    /**
     * Its tag "setEnableSignButton" is only a label; apply calls setSignButtonEnabled with the
     * stored flag.
     */
    public class SetEnableSignButtonCommand extends ViewCommand<SignView> {
        public final boolean enabled;

        SetEnableSignButtonCommand(boolean enabled) {
            super("setEnableSignButton", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SignView signView) {
            signView.setSignButtonEnabled(this.enabled);
        }
    }

    /**
     * Tag "setTextBalance" labels a command whose apply calls setBalanceText with the stored text.
     */
    public class SetBalanceTextCommand extends ViewCommand<SignView> {
        public final String text;

        SetBalanceTextCommand(String text) {
            super("setTextBalance", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SignView signView) {
            signView.setBalanceText(this.text);
        }
    }

    /**
     * Tag "setTextQuestion" labels a command whose apply calls setQuestionText with the stored
     * text.
     */
    public class SetQuestionTextCommand extends ViewCommand<SignView> {
        public final String text;

        SetQuestionTextCommand(String text) {
            super("setTextQuestion", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SignView signView) {
            signView.setQuestionText(this.text);
        }
    }

    /**
     * SkipStrategy: an error code sent while no view is attached is dropped before the early
     * return.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SignView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Built for one call; it leaves no queue entry to replay.
     */
    public class ShowErrorCodeCommand extends ViewCommand<SignView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(SignView view) {
            view.showErrorCode(errorCode);
        }
    }
}
