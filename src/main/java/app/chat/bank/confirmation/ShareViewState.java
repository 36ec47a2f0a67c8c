/*
 * Wraps each ShareView call in a command, offers it to viewCommands through beforeApply and
 * delivers it to attached views, running afterApply only if some view received it. Message,
 * authorization, progress and dismissal use AddToEndStrategy and accumulate for replay. shareLink
 * uses OneExecutionStateStrategy, which keeps the command queued only until a view has received
 * it. Toasts are not stored, and showErrorCode bypasses commands entirely.
 */
package app.chat.bank.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ShareViewState extends MvpViewState<ShareView> implements ShareView {

    /**
     * Queued before the view check, so a message shown while detached is replayed to the next
     * view.
     */
    @Override
    public void showMessage(int value) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(value);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            for (ShareView shareView : this.views) {
                shareView.showMessage(value);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * Dismissal is queued like the other AddToEndStrategy commands, so a dismiss issued while
     * detached is delivered when a view next attaches.
     */
    @Override
    public void dismissDialog() {
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        this.viewCommands.beforeApply(dismissDialogCommand);
        if (!hasNotView()) {
            for (ShareView shareView : this.views) {
                shareView.dismissDialog();
            }
            this.viewCommands.afterApply(dismissDialogCommand);
        }
    }

    /**
     * SkipStrategy keeps nothing, so only views attached right now see the toast.
     */
    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(text);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (!hasNotView()) {
            for (ShareView shareView : this.views) {
                shareView.showToastMessage(text);
            }
            this.viewCommands.afterApply(showToastMessageCommand);
        }
    }

    /**
     * Each call adds its own parameterless command; two calls replay as two authorization starts.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (!hasNotView()) {
            for (ShareView shareView : this.views) {
                shareView.startAuthorization();
            }
            this.viewCommands.afterApply(startAuthorizationCommand);
        }
    }

    @Override
    public void shareLink(String text) {
        // shareLink is queued with OneExecutionStateStrategy, so each link is delivered once and
        // is not replayed to views attaching later.
        ShareLinkCommand shareLinkCommand = new ShareLinkCommand(text);
        this.viewCommands.beforeApply(shareLinkCommand);
        // If no view is attached, afterApply is skipped and the one-execution command stays in the
        // queue, so a view attaching later can still receive the link.
        if (!hasNotView()) {
            for (ShareView shareView : this.views) {
                shareView.shareLink(text);
            }
            // For OneExecutionStateStrategy afterApply removes the delivered command, so the link
            // is not replayed on a later attach.
            this.viewCommands.afterApply(shareLinkCommand);
        }
    }

    /**
     * Example: values a then b queue two commands; a view attaching later runs both, ending on b.
     */
    @Override
    public void setProgressLayoutVisibility(int value) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(value);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (!hasNotView()) {
            for (ShareView shareView : this.views) {
                shareView.setProgressLayoutVisibility(value);
            }
            this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ShareView> {
        public final int value;

        ShowMessageCommand(int value) {
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ShareView shareView) {
            shareView.showMessage(this.value);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ShareView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ShareView shareView) {
            shareView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ShareView> {
        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ShareView shareView) {
            shareView.setProgressLayoutVisibility(this.value);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ShareView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ShareView shareView) {
            shareView.showToastMessage(this.text);
        }
    }

    /**
     * The only command here with OneExecutionStateStrategy; its text is the argument forwarded to
     * shareLink when it is finally delivered.
     */
    public class ShareLinkCommand extends ViewCommand<ShareView> {
        public final String text;

        ShareLinkCommand(String text) {
            super("shareLink", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ShareView shareView) {
            shareView.shareLink(this.text);
        }
    }

    /**
     * Parameterless replay wrapper; its AddToEndStrategy keeps it queued after delivery.
     */
    public class DismissDialogCommand extends ViewCommand<ShareView> {
        DismissDialogCommand() {
            super("dismissDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ShareView shareView) {
            shareView.dismissDialog();
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No command is built and hasNotView() is not consulted; the error code goes only to the
        // views attached at this moment.
        for (ShareView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
