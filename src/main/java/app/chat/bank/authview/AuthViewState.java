/*
 * Buffers calls made on an AuthView as commands and forwards each one to the views attached at
 * that moment. Each method queues its command via viewCommands.beforeApply and returns when
 * hasNotView is true; otherwise it calls every view in views and then viewCommands.afterApply.
 * Message, authorization and progress commands use AddToEndStrategy and are replayed by apply to a
 * view attached later. Toast and error-code commands use SkipStrategy and are not.
 */
package app.chat.bank.authview;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AuthViewState extends MvpViewState<AuthView> implements AuthView {
    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        // Must stay before the hasNotView check; otherwise a message sent while no view is
        // attached would never be queued.
        viewCommands.beforeApply(command);

        // The early return skips afterApply; the queued command is what carries the call forward.
        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String messageText) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(messageText);
        // SkipStrategy keeps nothing, so with no view attached this toast is simply lost.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.showToastMessage(messageText);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // Each call queues its own command, so two calls while detached lead to two
        // startAuthorization calls on the next view.
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Values are appended, not replaced: 1 then 2 is replayed to a late view as 1 then 2.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<AuthView>{
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(AuthView view) {
            view.showMessage(messageId);
        }
    }


    public class ShowToastMessageCommand extends ViewCommand<AuthView>{
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AuthView view) {
            view.showToastMessage(message);
        }
    }


    public class StartAuthorizationCommand extends ViewCommand<AuthView>{

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AuthView view) {
            view.startAuthorization();
        }
    }


    /**
     * Holds the int exactly as passed; apply forwards it without checking its range.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<AuthView>{
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AuthView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        // Also SkipStrategy, so only currently attached views get the error code.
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
