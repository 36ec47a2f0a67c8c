/*
 * Keeps TransferCardToCardView calls so a presenter can issue them whether or not a view is
 * attached. loadUrl, showMessage, startAuthorization and progress visibility use AddToEndStrategy
 * and reach later views in call order. Toasts and error codes use SkipStrategy and reach only
 * views attached at call time. Each method builds its command before the view check, and
 * afterApply runs only after delivery.
 */
package app.chat.bank.o.d.webdraft;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state for TransferCardToCardView. Commands are queued by strategy first, then sent to every attached
 * view.
 */
public class WebViewState extends MvpViewState<TransferCardToCardView> implements TransferCardToCardView {

    @Override
    public void showMessage(int messageId) {
        WebViewState.ShowMessageCommand showMessageCommand = new WebViewState.ShowMessageCommand(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferCardToCardView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        WebViewState.ShowToastMessageCommand showToastMessageCommand = new WebViewState.ShowToastMessageCommand(toastMessage);
        // SkipStrategy stores nothing, so this toast is lost if no view is attached.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferCardToCardView view : views) {
            view.showToastMessage(toastMessage);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        WebViewState.StartAuthorizationCommand startAuthorizationCommand = new WebViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        // With no view, return before delivery, leaving any queued command for the next attach.
        if (hasNotView()) {
            return;
        }

        for (TransferCardToCardView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisibility) {
        WebViewState.SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new WebViewState.SetProgressLayoutVisibilityCommand(progressVisibility);
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferCardToCardView view : views) {
            view.setProgressLayoutVisibility(progressVisibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    @Override
    public void loadUrl(String url) {
        WebViewState.LoadUrlCommand loadUrlCommand = new WebViewState.LoadUrlCommand(url);
        // Example: loadUrl(u1) then loadUrl(u2) while detached queue both; an attaching view is
        // called with u1, then u2.
        viewCommands.beforeApply(loadUrlCommand);

        if (hasNotView()) {
            return;
        }

        // With views attached, each one gets the url directly; the queued copy is for views that
        // attach later.
        for (TransferCardToCardView view : views) {
            view.loadUrl(url);
        }

        // A no-op for AddToEndStrategy, which keeps the entry after delivery.
        viewCommands.afterApply(loadUrlCommand);
    }


    /**
     * Inner command classes capture each call's arguments so the queue can replay the call through
     * apply.
     */
    public class ShowMessageCommand extends ViewCommand<TransferCardToCardView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // AddToEndStrategy ignores the tag string and appends each command regardless.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(TransferCardToCardView view) {
            view.showMessage(messageId);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<TransferCardToCardView> {
        StartAuthorizationCommand() {
            // No arguments; replay calls startAuthorization on the attaching view in its queued
            // position.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferCardToCardView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<TransferCardToCardView> {
        public final int progressVisibility;

        SetProgressLayoutVisibilityCommand(int progressVisibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            // The int is stored unchanged; its meaning and range are left to the view.
            this.progressVisibility = progressVisibility;
        }

        @Override
        public void apply(TransferCardToCardView view) {
            view.setProgressLayoutVisibility(progressVisibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<TransferCardToCardView> {
        public final String toastMessage;

        ShowToastMessageCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(TransferCardToCardView view) {
            view.showToastMessage(toastMessage);
        }
    }

    public class LoadUrlCommand extends ViewCommand<TransferCardToCardView> {
        /**
         * Holds the url as passed, null included, for replay.
         */
        public final String url;

        LoadUrlCommand(String url) {
            super("loadUrl", AddToEndStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(TransferCardToCardView view) {
            view.loadUrl(url);
        }
    }

    public class ShowErrorCodeCommand extends ViewCommand<TransferCardToCardView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // SkipStrategy keeps error codes out of the queue, so later views do not see them.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(TransferCardToCardView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Passes through beforeApply like the rest, though SkipStrategy stores nothing.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        // With no view attached the error code is dropped.
        if (hasNotView()) {
            return;
        }
        for (TransferCardToCardView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
