/*
 * Mirrors every AuthView call into a Moxy command queue and passes it straight to each attached
 * view. Each method creates the matching command and lets viewCommands.beforeApply apply that
 * command's strategy. When no view is attached it stops there; otherwise it calls the method on
 * every view and then runs afterApply. startWebViewActivity, startAuthorization, showMessage and
 * setProgressLayoutVisibility use AddToEndStrategy and are replayed to views that attach later.
 * showToastMessage and showErrorCode use SkipStrategy and are not replayed.
 */
package app.chat.bank.auth;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AuthViewState extends MvpViewState<AuthView> implements AuthView {

    @Override
    public void startWebViewActivity() {
        StartWebViewActivityCommand command = new StartWebViewActivityCommand();
        // Recording happens before the attachment check, so a web view launch requested while
        // detached is still queued and runs when a view attaches.
        viewCommands.beforeApply(command);

        // The early return also skips afterApply; an AddToEnd command simply waits in the queue
        // until a view attaches.
        if (hasNotView()) {
            return;
        }

        for (AuthView authView : views) {
            authView.startWebViewActivity();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int resId) {
        ShowMessageCommand command = new ShowMessageCommand(resId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView authView : views) {
            authView.showMessage(resId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        // Toast text is dropped entirely when no view is attached, because SkipStrategy keeps
        // nothing for replay.
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView authView : views) {
            authView.showToastMessage(text);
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

        for (AuthView authView : views) {
            authView.startAuthorization();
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

        for (AuthView authView : views) {
            authView.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the string resource id so showMessage can be replayed on views that attach later.
     */
    public class ShowMessageCommand extends ViewCommand<AuthView> {

        public final int messageId;

        ShowMessageCommand(int resId) {
            super("showMessage", AddToEndStrategy.class);
            messageId = resId;
        }

        @Override
        public void apply(AuthView authView) {
            authView.showMessage(messageId);
        }
    }

    /**
     * Stays queued after it runs, so every later attach replays it and calls startWebViewActivity
     * again on the new view.
     */
    public class StartWebViewActivityCommand extends ViewCommand<AuthView> {

        StartWebViewActivityCommand() {
            super("startWebViewActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(AuthView authView) {
            authView.startWebViewActivity();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<AuthView> {

        public final String message;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            message = text;
        }

        @Override
        public void apply(AuthView authView) {
            authView.showToastMessage(message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<AuthView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AuthView authView) {
            authView.startAuthorization();
        }
    }

    /**
     * Each visibility change is a separate queued entry; a visible value followed by a gone value
     * replays in that order, leaving the layout gone.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<AuthView> {

        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AuthView authView) {
            authView.setProgressLayoutVisibility(visibility);
        }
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

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        // An error code raised while no view is attached is lost, since SkipStrategy stores
        // nothing.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
