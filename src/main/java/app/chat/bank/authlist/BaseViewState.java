/*
 * Records calls made on a BaseView so that views attaching later still receive them, following the
 * Moxy view-state pattern. Each public method wraps its arguments in a matching inner command and
 * passes it to viewCommands.beforeApply so its strategy can queue it. It then forwards the call to
 * every attached view and calls afterApply. Commands with AddToEndStrategy stay queued and are
 * replayed in call order on attach; the toast and error-code commands use SkipStrategy and are not
 * kept.
 */
package app.chat.bank.authlist;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class BaseViewState extends MvpViewState<BaseView> implements BaseView {

    /**
     * closeDialog reaches beforeApply before the no-view check, so with zero attached views the
     * command is still queued and replayed on the next attach instead of being lost; afterApply
     * runs only after the live views were called.
     */
    @Override
    public void closeDialog() {
        CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
        this.viewCommands.beforeApply(closeDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (BaseView view : this.views) {
            view.closeDialog();
        }
        this.viewCommands.afterApply(closeDialogCommand);
    }

    /**
     * The code is captured in the command, so a view attaching later receives the same
     * messageCode; each call is appended, so three calls replay as three messages.
     */
    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (BaseView view : this.views) {
            view.showMessage(messageCode);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * With no view attached this call has no effect at all, because SkipStrategy leaves the
     * command out of the queue before the early return.
     */
    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (BaseView view : this.views) {
            view.showToastMessage(message);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (hasNotView()) {
            return;
        }
        for (BaseView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(startAuthorizationCommand);
    }

    /**
     * Every call is appended, so replay applies all visibilities in order and the last one wins:
     * calls with a then b leave a newly attached view at b.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (BaseView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    /**
     * The tag string only labels the command; AddToEndStrategy appends without comparing tags, so
     * repeated calls are never merged.
     */
    public class ShowMessageCommand extends ViewCommand<BaseView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(BaseView baseView) {
            baseView.showMessage(this.messageCode);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<BaseView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(BaseView baseView) {
            baseView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<BaseView> {
        public final int layoutVisibility;

        SetProgressLayoutVisibilityCommand(int layoutVisibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.layoutVisibility = layoutVisibility;
        }

        @Override
        public void apply(BaseView baseView) {
            baseView.setProgressLayoutVisibility(this.layoutVisibility);
        }
    }

    /**
     * Kept out of the queue by SkipStrategy, so it is never part of a replay.
     */
    public class ShowToastMessageCommand extends ViewCommand<BaseView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BaseView baseView) {
            baseView.showToastMessage(this.message);
        }
    }

    public class CloseDialogCommand extends ViewCommand<BaseView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(BaseView baseView) {
            baseView.closeDialog();
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BaseView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Error codes, like toasts, use SkipStrategy and so reach only views attached at the moment of
     * the call.
     */
    public class ShowErrorCodeCommand extends ViewCommand<BaseView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(BaseView view) {
            view.showErrorCode(errorCode);
        }
    }
}
