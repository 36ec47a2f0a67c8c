/*
 * Mirrors each call on a DialogView into a command list and onto every attached view. A method
 * builds its command, passes it to viewCommands.beforeApply, and returns if hasNotView is true;
 * otherwise it calls each view in views and then viewCommands.afterApply. Queued commands are
 * replayed by their apply methods when a view attaches later.
 */
package app.chat.bank.authlist;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DialogViewState extends MvpViewState<DialogView> implements DialogView {

    @Override
    public void closeDialog() {
        CloseDialogCommand command = new CloseDialogCommand();
        // Recording precedes the attached-view check so a call made while detached is not lost,
        // provided its strategy keeps it.
        viewCommands.beforeApply(command);

        // Without a view the call ends here; the command's only effect is whatever beforeApply
        // stored.
        if (hasNotView()) {
            return;
        }

        // views may hold more than one view; each receives closeDialog once.
        for (DialogView view : views) {
            view.closeDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DialogView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String messageText) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(messageText);
        // Under SkipStrategy nothing is stored, so when no view is attached this toast has no
        // effect at all.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DialogView view : views) {
            view.showToastMessage(messageText);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        // Each call queues one more argument-less command, so repeated calls while detached all
        // replay, one per call.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DialogView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        // Visibility values pile up in order; after calls with 1 and 2, a new view is set to 1 and
        // then 2.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DialogView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<DialogView>{
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // AddToEndStrategy keeps every message id, so three calls while detached give three
            // showMessage calls on replay.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DialogView view) {
            view.showMessage(messageId);
        }
    }


    public class ShowToastMessageCommand extends ViewCommand<DialogView>{
        /**
         * Named message although the outer method's parameter is messageText; it is the same
         * string.
         */
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DialogView view) {
            view.showToastMessage(message);
        }
    }


    public class StartAuthorizationCommand extends ViewCommand<DialogView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DialogView view) {
            view.startAuthorization();
        }
    }


    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DialogView>{
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DialogView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }


    /**
     * Closing is replayable: a closeDialog issued while detached still reaches the next attached
     * view.
     */
    public class CloseDialogCommand extends ViewCommand<DialogView>{

        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(DialogView view) {
            view.closeDialog();
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        // SkipStrategy again: only views attached right now see this error code.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DialogView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<DialogView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DialogView view) {
            view.showErrorCode(errorCode);
        }
    }
}
