/*
 * Moxy view state for DialogCloseView: each call becomes a ViewCommand that is kept or dropped
 * according to its strategy and is sent straight to the views if any are attached. The order
 * inside each method is fixed: beforeApply, an early return when views are absent, delivery to
 * each view, afterApply. Whatever stays queued is replayed by the MvpViewState base when a view
 * attaches, while SkipStrategy calls are not kept for later.
 */
package app.chat.bank.screen.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DialogCloseViewState extends MvpViewState<DialogCloseView> implements DialogCloseView {

    @Override
    public void showMessage(int messageId) {
        DialogCloseViewState.ShowMessageCommand command =
                new DialogCloseViewState.ShowMessageCommand(messageId);
        // The command is offered to the strategy first, so a call made before any view attaches
        // can still be replayed.
        viewCommands.beforeApply(command);

        // No view means no delivery and no afterApply; what beforeApply stored is all that remains
        // for a later attach.
        if (hasNotView()) return;

        for (DialogCloseView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        DialogCloseViewState.ShowToastMessageCommand command =
                new DialogCloseViewState.ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DialogCloseView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void finishActivity() {
        // Because AddToEndStrategy stores this command permanently, finishActivity is replayed on
        // every view attach that follows the call, not only on the first one.
        DialogCloseViewState.FinishActivityCommand command =
                new DialogCloseViewState.FinishActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DialogCloseView view : views) {
            // If more than one view is attached, each of them receives finishActivity.
            view.finishActivity();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        DialogCloseViewState.StartAuthorizationCommand command =
                new DialogCloseViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DialogCloseView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int value) {
        DialogCloseViewState.SetProgressLayoutVisibilityCommand command =
                new DialogCloseViewState.SetProgressLayoutVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DialogCloseView view : views) {
            // Each value is queued in call order; on replay the view passes through every value
            // and ends on the most recent one.
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<DialogCloseView> {

        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DialogCloseView view) {
            view.showMessage(messageId);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<DialogCloseView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            // The toast bypasses the queue, so a toast sent while the dialog is detached is
            // dropped.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DialogCloseView view) {
            view.showToastMessage(message);
        }
    }

    public class FinishActivityCommand extends ViewCommand<DialogCloseView> {

        FinishActivityCommand() {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DialogCloseView view) {
            view.finishActivity();
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<DialogCloseView> {

        StartAuthorizationCommand() {
            // No arguments are stored, yet repeated calls each add an entry and are each replayed.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DialogCloseView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DialogCloseView> {

        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DialogCloseView view) {
            view.setProgressLayoutVisibility(value);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Error codes use SkipStrategy, so they are only delivered to views attached right now and
        // are never replayed.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DialogCloseView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<DialogCloseView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DialogCloseView view) {
            view.showErrorCode(errorCode);
        }
    }
}
