/*
 * Records each call made to AuthView as a Moxy view command and forwards it to every attached
 * view, so views that attach later can be brought up to date. Every public method follows one
 * order: build the command, run viewCommands.beforeApply, return early if no view is attached,
 * call each view, then run afterApply. The command's strategy decides what survives.
 * AddToEndStrategy commands stay queued and are replayed, SkipStrategy ones are never stored, and
 * the recovery command is held only until it has been delivered once. The nested classes keep the
 * arguments and repeat the call in apply.
 */
package app.chat.bank.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Stands in for the view on the presenter side; attached views live in the inherited views
 * collection.
 */
public class AuthViewState extends MvpViewState<AuthView> implements AuthView {

    @Override
    public void closeDialog() {
        AuthCloseDialogCommand closeDialogCommand = new AuthCloseDialogCommand();
        // Queuing before the view check lets a closeDialog sent while detached still reach the
        // next view that attaches.
        viewCommands.beforeApply(closeDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.closeDialog();
        }

        viewCommands.afterApply(closeDialogCommand);
    }

    @Override
    public void startAuthorizationActivity() {
        // AddToEndStrategy keeps this command queued after delivery, so each later attach replays
        // startAuthorizationActivity to the new view.
        AuthStartAuthorizationActivityCommand startAuthorizationActivityCommand = new AuthStartAuthorizationActivityCommand();
        viewCommands.beforeApply(startAuthorizationActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.startAuthorizationActivity();
        }

        viewCommands.afterApply(startAuthorizationActivityCommand);
    }

    @Override
    public void startAccessRecoveryActivity() {
        // Run once, so recovery is not started again on reattach.
        AuthStartAccessRecoveryCommand startAccessRecoveryCommand = new AuthStartAccessRecoveryCommand();
        // OneExecutionStateStrategy adds the command here and removes it in afterApply; if no view
        // is attached, it stays queued and is delivered to the next view that attaches.
        viewCommands.beforeApply(startAccessRecoveryCommand);

        if (hasNotView()) {
            // Returning here skips afterApply, which is what keeps the pending recovery command
            // for a later view.
            return;
        }

        for (AuthView view : views) {
            view.startAccessRecoveryActivity();
        }

        // Reached only after at least one view ran the call, so the command leaves the queue once
        // delivered.
        viewCommands.afterApply(startAccessRecoveryCommand);
    }

    @Override
    public void showMessage(int messageId) {
        AuthShowMessageCommand showMessageCommand = new AuthShowMessageCommand(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        AuthShowToastCommand showToastCommand = new AuthShowToastCommand(toastMessage);
        // With SkipStrategy the toast is not stored, so it appears only on views attached right
        // now.
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.showToastMessage(toastMessage);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void startAuthorization() {
        AuthStartAuthorizationCommand startAuthorizationCommand = new AuthStartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisible) {
        // Every visibility change is appended, so a view attaching after calls with a then b is
        // given a then b in that order.
        AuthSetProgressVisibilityCommand setProgressVisibilityCommand = new AuthSetProgressVisibilityCommand(progressVisible);
        viewCommands.beforeApply(setProgressVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.setProgressLayoutVisibility(progressVisible);
        }

        viewCommands.afterApply(setProgressVisibilityCommand);
    }

    /**
     * Each nested command passes its method name as tag and its strategy class to ViewCommand;
     * these pairs control restore behaviour.
     */
    public class AuthStartAuthorizationActivityCommand extends ViewCommand<AuthView> {
        AuthStartAuthorizationActivityCommand() {
            super("startAuthorizationActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.startAuthorizationActivity();
        }
    }

    public class AuthStartAccessRecoveryCommand extends ViewCommand<AuthView> {
        AuthStartAccessRecoveryCommand() {
            // The only command here with OneExecutionStateStrategy; the others use
            // AddToEndStrategy or SkipStrategy.
            super("startAccessRecoveryActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.startAccessRecoveryActivity();
        }
    }

    public class AuthShowMessageCommand extends ViewCommand<AuthView> {

        /**
         * Kept final so the replayed call uses the same messageId the presenter sent.
         */
        public final int messageId;

        AuthShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class AuthShowToastCommand extends ViewCommand<AuthView> {

        public final String toastMessage;

        AuthShowToastCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.showToastMessage(toastMessage);
        }
    }

    public class AuthCloseDialogCommand extends ViewCommand<AuthView> {

        AuthCloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.closeDialog();
        }
    }

    public class AuthStartAuthorizationCommand extends ViewCommand<AuthView> {

        AuthStartAuthorizationCommand() {
            // startAuthorization stays queued like the other AddToEndStrategy commands and reruns
            // on every later attach.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class AuthSetProgressVisibilityCommand extends ViewCommand<AuthView> {

        public final int progressVisible;

        AuthSetProgressVisibilityCommand(int progressVisible) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisible = progressVisible;
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.setProgressLayoutVisibility(progressVisible);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // The error code goes through the same beforeApply, views, afterApply order, but
        // SkipStrategy stores nothing, so an error code raised while no view is attached is not
        // shown later.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<AuthView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(AuthView view) {
            view.showErrorCode(errorCode);
        }
    }
}
