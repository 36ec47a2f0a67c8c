/*
 * Moxy view state for ProgressView, which declares nothing itself, so the methods overridden here
 * come through BankView. The same record-then-forward flow applies. Each call becomes a command,
 * is offered to viewCommands.beforeApply, is sent to every attached view if any is attached, and
 * is then closed with afterApply. Message, authorization and progress-visibility commands are
 * queued for replay; toast and error-code commands are not.
 */
package app.chat.bank.transfer.view.state;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ProgressViewState extends MvpViewState<ProgressView> implements ProgressView {

    @Override
    public void showMessage(final int p0) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(p0);
        // Recording precedes the attached-view check, so a message sent before a view attaches is
        // still replayed to it.
        viewCommands.beforeApply(showMessageCommand);

        // Without an attached view, the direct loop and afterApply are both skipped.
        if (hasNotView()) {
            return;
        }

        // Forwarding reaches all attached views in the views collection.
        for(ProgressView view : views) {
            view.showMessage(p0);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<ProgressView> {
        public final int messageId;

        ShowMessageCommand(final int p0) {
            // Each message is appended, so several calls made while detached are all replayed in
            // order.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = p0;
        }

        @Override
        public void apply(ProgressView mvpView) {
            mvpView.showMessage(this.messageId);
        }
    }

    @Override
    public void showToastMessage(final String p0) {
        ShowToastMessageCommand showToastMessageCommand
                = new ShowToastMessageCommand(p0);
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(ProgressView view : views) {
            view.showToastMessage(p0);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand
                = new StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for(ProgressView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(final int p0) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand
                = new SetProgressLayoutVisibilityCommand(p0);
        // The progress command is recorded even if no view exists yet, so progress shown before
        // attach appears once a view attaches.
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for(ProgressView view : views) {
            view.setProgressLayoutVisibility(p0);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ProgressView> {
        public final int progressVisibility;

        SetProgressLayoutVisibilityCommand(final int p0) {
            // Each visibility change is appended: visible then gone while detached replays both
            // calls, the gone call last.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisibility = p0;
        }

        @Override
        public void apply(ProgressView mvpView) {
            mvpView.setProgressLayoutVisibility(this.progressVisibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ProgressView> {
        public final String toastMessage;

        ShowToastMessageCommand(final String p0) {
            // Toasts are dropped when no view is attached, since SkipStrategy keeps no copy.
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = p0;
        }

        @Override
        public void apply(ProgressView mvpView) {
            mvpView.showToastMessage(this.toastMessage);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ProgressView> {
        StartAuthorizationCommand() {
            // Appended, so authorization is replayed to each view that attaches later.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProgressView mvpView) {
            mvpView.startAuthorization();
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProgressView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<ProgressView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // Error codes follow the same skip rule as toasts and reach only views attached at
            // call time.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ProgressView view) {
            view.showErrorCode(errorCode);
        }
    }
}
