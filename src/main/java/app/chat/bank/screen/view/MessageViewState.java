/*
 * Carries the inherited BankView calls of MessageView through Moxy, so a presenter can call them
 * before or after a view attaches. Each method builds a command, lets viewCommands.beforeApply
 * apply that command's strategy, returns early when no view is attached, otherwise calls each
 * attached view and finishes with afterApply. Commands under AddToEndStrategy are replayed by the
 * MvpViewState base on each attach, and SkipStrategy commands reach only the views present at the
 * time of the call.
 */
package app.chat.bank.screen.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class MessageViewState extends MvpViewState<MessageView> implements MessageView {

    @Override
    public void showMessage(int messageId) {
        MessageViewState.ShowMessageCommand command =
                new MessageViewState.ShowMessageCommand(messageId);
        // Running beforeApply ahead of the attach check is what keeps this message available for a
        // view that attaches later.
        viewCommands.beforeApply(command);

        // An early return skips afterApply, so the queued command stays unchanged until the next
        // attach.
        if (hasNotView()) return;

        for (MessageView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        MessageViewState.ShowToastMessageCommand command =
                new MessageViewState.ShowToastMessageCommand(message);
        // ShowToastMessageCommand uses SkipStrategy, so this beforeApply stores nothing and the
        // toast is lost if no view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MessageView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        MessageViewState.StartAuthorizationCommand command =
                new MessageViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MessageView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int value) {
        MessageViewState.SetProgressLayoutVisibilityCommand command =
                new MessageViewState.SetProgressLayoutVisibilityCommand(value);
        // Every visibility change is appended; replaying a then b leaves the view with b.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MessageView view : views) {
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<MessageView> {

        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(MessageView view) {
            view.showMessage(messageId);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<MessageView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MessageView view) {
            view.showToastMessage(message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<MessageView> {

        StartAuthorizationCommand() {
            // Each call adds its own entry, so startAuthorization is replayed once for every time
            // it was called.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(MessageView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<MessageView> {

        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MessageView view) {
            view.setProgressLayoutVisibility(value);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        // SkipStrategy for error codes means only views attached at this point ever show the code.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MessageView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<MessageView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(MessageView view) {
            view.showErrorCode(errorCode);
        }
    }
}
