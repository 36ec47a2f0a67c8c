/*
 * Relays presenter calls to every attached AuthProgressView while recording them as Moxy view
 * commands, so a view that attaches later can be restored. Each public method builds one command
 * and passes it to viewCommands.beforeApply, so its strategy decides whether it is stored. The
 * method then forwards the call to all attached views and passes the command to afterApply. If no
 * view is attached, the method returns right after beforeApply: stored commands are applied on the
 * next attach, and skipped ones are dropped. The nested command classes capture the arguments and
 * repeat the call through apply.
 */
package app.chat.bank.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements the view interface itself, so a presenter can call it exactly as it would call a real
 * view.
 */
public class AuthProgressViewState extends MvpViewState<AuthProgressView> implements AuthProgressView {

    @Override
    public void closeDialog() {
        AuthProgressCloseDialogCommand closeDialogCommand = new AuthProgressCloseDialogCommand();
        // beforeApply must come before the view check; otherwise a closeDialog issued while no
        // view is attached would never reach a view that attaches afterwards.
        viewCommands.beforeApply(closeDialogCommand);

        // The early return also skips afterApply; an AddToEndStrategy command is already queued by
        // then and waits for the next attach.
        if (hasNotView()) {
            return;
        }

        for (AuthProgressView view : views) {
            view.closeDialog();
        }

        // afterApply runs only after every attached view got the call; for AddToEndStrategy it
        // leaves the queue unchanged.
        viewCommands.afterApply(closeDialogCommand);
    }

    @Override
    public void showMessage(int messageId) {
        AuthProgressShowMessageCommand showMessageCommand = new AuthProgressShowMessageCommand(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthProgressView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        // SkipStrategy stores nothing in beforeApply, so a toast sent while no view is attached is
        // lost instead of shown later.
        AuthProgressShowToastCommand showToastCommand = new AuthProgressShowToastCommand(toastMessage);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthProgressView view : views) {
            view.showToastMessage(toastMessage);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void startAuthorization() {
        AuthProgressStartAuthorizationCommand startAuthorizationCommand = new AuthProgressStartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthProgressView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisible) {
        // Each call is appended and never replaces an earlier one: visibility values a then b
        // replay to a new view as a then b, leaving b in effect.
        AuthProgressSetVisibilityCommand setVisibilityCommand = new AuthProgressSetVisibilityCommand(progressVisible);
        viewCommands.beforeApply(setVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthProgressView view : views) {
            view.setProgressLayoutVisibility(progressVisible);
        }

        viewCommands.afterApply(setVisibilityCommand);
    }

    /**
     * The string passed to super is the command's tag, and the class argument names its queueing
     * strategy; messageId is kept for replay.
     */
    public class AuthProgressShowMessageCommand extends ViewCommand<AuthProgressView> {

        public final int messageId;

        AuthProgressShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        /**
         * Invoked by the command queue when state is restored to a newly attached view.
         */
        @Override
        public void apply(AuthProgressView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class AuthProgressShowToastCommand extends ViewCommand<AuthProgressView> {

        public final String toastMessage;

        AuthProgressShowToastCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(AuthProgressView mvpView) {
            mvpView.showToastMessage(toastMessage);
        }
    }

    public class AuthProgressCloseDialogCommand extends ViewCommand<AuthProgressView> {

        AuthProgressCloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(AuthProgressView mvpView) {
            mvpView.closeDialog();
        }
    }

    public class AuthProgressStartAuthorizationCommand extends ViewCommand<AuthProgressView> {

        AuthProgressStartAuthorizationCommand() {
            // Under AddToEndStrategy this command stays in the queue after delivery, so each view
            // that attaches later runs startAuthorization again.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AuthProgressView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class AuthProgressSetVisibilityCommand extends ViewCommand<AuthProgressView> {

        public final int progressVisible;

        AuthProgressSetVisibilityCommand(int progressVisible) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisible = progressVisible;
        }

        @Override
        public void apply(AuthProgressView mvpView) {
            mvpView.setProgressLayoutVisibility(progressVisible);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Like the toast, the error code uses SkipStrategy, so only views attached at the time of
        // the call see it.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthProgressView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<AuthProgressView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(AuthProgressView view) {
            view.showErrorCode(errorCode);
        }
    }
}
