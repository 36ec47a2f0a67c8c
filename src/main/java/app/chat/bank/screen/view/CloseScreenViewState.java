/*
 * Queues and forwards CloseScreenView calls through Moxy, so a presenter can issue them while the
 * screen is detached. Every method follows the same order: create the command, let
 * viewCommands.beforeApply apply its strategy, stop if no view is attached, call each attached
 * view, then run afterApply. Queued commands are replayed by the MvpViewState base on the next
 * attach, while SkipStrategy commands are delivered only to views present at call time.
 */
package app.chat.bank.screen.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CloseScreenViewState extends MvpViewState<CloseScreenView> implements CloseScreenView {

    @Override
    public void showMessage(int messageId) {
        CloseScreenViewState.ShowMessageCommand command =
                new CloseScreenViewState.ShowMessageCommand(messageId);
        // The strategy has to see the command before the attach check, otherwise nothing would be
        // kept for a view that arrives later.
        viewCommands.beforeApply(command);

        // Returning here also skips afterApply, so the queue keeps only what the strategy placed
        // there in beforeApply.
        if (hasNotView()) return;

        for (CloseScreenView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        CloseScreenViewState.ShowToastMessageCommand command =
                new CloseScreenViewState.ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CloseScreenView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void finishActivity() {
        // A finish request made while detached is queued and delivered when the next view
        // attaches; AddToEndStrategy keeps it in the queue afterwards, so every later attach
        // receives finishActivity again.
        CloseScreenViewState.FinishActivityCommand command =
                new CloseScreenViewState.FinishActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CloseScreenView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        CloseScreenViewState.StartAuthorizationCommand command =
                new CloseScreenViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CloseScreenView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int value) {
        CloseScreenViewState.SetProgressLayoutVisibilityCommand command =
                new CloseScreenViewState.SetProgressLayoutVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        // All attached views receive the value, and since each call is queued, replay applies the
        // values in order and leaves the last one in place.
        for (CloseScreenView view : views) {
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<CloseScreenView> {

        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CloseScreenView view) {
            view.showMessage(messageId);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<CloseScreenView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            // With SkipStrategy the toast never enters the queue, so nobody sees it when no view
            // is attached at call time.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CloseScreenView view) {
            view.showToastMessage(message);
        }
    }

    public class FinishActivityCommand extends ViewCommand<CloseScreenView> {

        FinishActivityCommand() {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(CloseScreenView view) {
            view.finishActivity();
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<CloseScreenView> {

        StartAuthorizationCommand() {
            // Each call appends a separate entry; two calls mean two startAuthorization replays.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(CloseScreenView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<CloseScreenView> {

        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(CloseScreenView view) {
            view.setProgressLayoutVisibility(value);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // An error code is forwarded only to current views; SkipStrategy in its command keeps it
        // out of the replay queue.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CloseScreenView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<CloseScreenView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(CloseScreenView view) {
            view.showErrorCode(errorCode);
        }
    }
}
