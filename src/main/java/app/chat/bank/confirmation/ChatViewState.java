/*
 * Records each ChatView call as a command object and forwards it to every attached view, so calls
 * made while no view is attached can be replayed later. Each interface method builds its command
 * and hands it to viewCommands.beforeApply. It returns early when hasNotView() reports no attached
 * view; otherwise it calls the same method on each view in views and then calls
 * viewCommands.afterApply. Each nested command class carries the call's argument and a strategy
 * class, which decides whether the command stays in the replay queue. Its apply method repeats the
 * original call on a single view.
 */
package app.chat.bank.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ChatViewState extends MvpViewState<ChatView> implements ChatView {
    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand command = new ShowMessageCommand(messageCode);

        // beforeApply runs before the view check so the command reaches the queue even when
        // nothing is attached; with AddToEndStrategy it is appended and replayed once a view
        // attaches.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here and afterApply is skipped, so the queued
        // command is the only record of the call.
        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showMessage(messageCode);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorCode(int errorCode) {
        // ShowErrorCodeCommand uses SkipStrategy, so nothing is queued: an error code sent while
        // no view is attached is not shown later.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showErrorCode(errorCode);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void closeDialog() {
        CloseDialogCommand command = new CloseDialogCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.closeDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startChat() {
        StartChatCommand command = new StartChatCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.startChat();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        // Toasts also use SkipStrategy, so a view that attaches later does not get toasts sent
        // before it arrived.
        ShowToastMessageCommand command = new ShowToastMessageCommand(toastMessage);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showToastMessage(toastMessage);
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

        for (ChatView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisibility) {
        // Each call appends another command, so two calls with different values are both replayed
        // in call order and the view ends with the later value.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(progressVisibility);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.setProgressLayoutVisibility(progressVisibility);
        }

        viewCommands.afterApply(command);
    }



    /**
     * The command classes are built only by the methods above; the first super argument is the tag
     * the queue knows the command by, the second is the strategy that manages it.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ChatView> {
        public final int progressVisibility;

        SetProgressLayoutVisibilityCommand(int progressVisibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisibility = progressVisibility;
        }

        /**
         * A replay calls apply on one view, so it must make the same call as the matching method
         * above or live and replayed views will differ.
         */
        @Override
        public void apply(ChatView mvpView) {
            mvpView.setProgressLayoutVisibility(progressVisibility);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ChatView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showMessage(messageCode);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ChatView> {
        public final String toastMessage;

        ShowToastMessageCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showToastMessage(toastMessage);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ChatView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class ShowErrorCodeCommand extends ViewCommand<ChatView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showErrorCode(errorCode);
        }
    }

    public class CloseDialogCommand extends ViewCommand<ChatView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.closeDialog();
        }
    }

    public class StartChatCommand extends ViewCommand<ChatView> {
        StartChatCommand() {
            super("startChat", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.startChat();
        }
    }
}
