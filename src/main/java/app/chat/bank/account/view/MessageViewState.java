/*
 * Records calls made on a MessageView and relays them to the attached views, keeping queued
 * commands for a view that attaches later. Every method except showErrorCode builds an inner
 * command and passes it to viewCommands.beforeApply. It returns early when no view is attached;
 * otherwise it calls each view and then afterApply. All commands here use AddToEndStrategy except
 * ShowToastMessageCommand, which uses SkipStrategy and so is never kept.
 */
package app.chat.bank.account.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Extends MvpViewState for the shared views collection and command queue, and implements
 * MessageView so it can stand in for the view.
 */
public class MessageViewState extends MvpViewState<MessageView> implements MessageView {

    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MessageView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        // A toast command changes nothing in the queue, so when no view is attached below the
        // message is simply lost.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MessageView view : views) {
            view.showToastMessage(message);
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

        for (MessageView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MessageView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setText(String text) {
        // Each setText call becomes its own queued command; setting "a" then "b" queues both, and
        // a later view replays them in order, ending on "b".
        SetTextCommand command = new SetTextCommand(text);
        viewCommands.beforeApply(command);

        // Returning here still leaves the text queued, since beforeApply already ran; afterApply
        // is skipped.
        if (hasNotView()) {
            return;
        }

        for (MessageView view : views) {
            view.setText(text);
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

    public class StartAuthorizationCommand extends ViewCommand<MessageView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(MessageView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<MessageView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(MessageView view) {
            view.setProgressLayoutVisibility(visibility);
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

    /**
     * apply feeds the stored text back into setText on the view being restored, which is how
     * queued text reaches a late-attaching view.
     */
    public class SetTextCommand extends ViewCommand<MessageView> {
        public final String text;

        SetTextCommand(String text) {
            super("setText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MessageView view) {
            view.setText(text);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No command is created, so an error code sent while the views collection is empty reaches
        // no view and is not kept.
        for (MessageView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
