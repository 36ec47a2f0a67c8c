/*
 * Stands in for a CommonView: each presenter call becomes a command, is offered to viewCommands
 * first and is then sent to every attached view. Close, message, authorization and progress
 * commands use AddToEndStrategy and stay queued, so views that attach later are replayed to them
 * in call order. Toast and error-code commands use SkipStrategy and reach only views attached at
 * call time.
 */
package app.chat.bank.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CommonViewState extends MvpViewState<CommonView> implements CommonView {

    /**
     * Follows the shared order: enqueue through beforeApply, return without delivery if no view is
     * attached, otherwise call each view and then afterApply.
     */
    @Override
    public void closeDialog() {
        CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
        this.viewCommands.beforeApply(closeDialogCommand);
        if (!hasNotView()) {
            for (CommonView commonView : this.views) {
                commonView.closeDialog();
            }
            this.viewCommands.afterApply(closeDialogCommand);
        }
    }

    /**
     * The message id is recorded before delivery, so a call made while detached is replayed once a
     * view attaches.
     */
    @Override
    public void showMessage(int value) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(value);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            for (CommonView commonView : this.views) {
                commonView.showMessage(value);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * Not stored by its SkipStrategy, so a toast raised with no view attached is simply lost.
     */
    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(text);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (!hasNotView()) {
            for (CommonView commonView : this.views) {
                commonView.showToastMessage(text);
            }
            this.viewCommands.afterApply(showToastMessageCommand);
        }
    }

    /**
     * Each call queues its own parameterless command; two calls replay as two authorization
     * starts.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (!hasNotView()) {
            for (CommonView commonView : this.views) {
                commonView.startAuthorization();
            }
            this.viewCommands.afterApply(startAuthorizationCommand);
        }
    }

    /**
     * Example: visibility values a then b leave two queued commands; a later view runs both and
     * ends on b.
     */
    @Override
    public void setProgressLayoutVisibility(int value) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(value);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (!hasNotView()) {
            for (CommonView commonView : this.views) {
                commonView.setProgressLayoutVisibility(value);
            }
            this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
        }
    }

    /**
     * Queued wrapper that calls closeDialog on the view again when the queue is replayed.
     */
    public class CloseDialogCommand extends ViewCommand<CommonView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(CommonView commonView) {
            commonView.closeDialog();
        }
    }

    public class ShowMessageCommand extends ViewCommand<CommonView> {
        /**
         * Final so the replayed call always sees the int given at construction.
         */
        public final int value;

        ShowMessageCommand(int value) {
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(CommonView commonView) {
            commonView.showMessage(this.value);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<CommonView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CommonView commonView) {
            commonView.showToastMessage(this.text);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<CommonView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(CommonView commonView) {
            commonView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<CommonView> {
        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(CommonView commonView) {
            commonView.setProgressLayoutVisibility(this.value);
        }
    }

    /**
     * Error codes go through a SkipStrategy command, so beforeApply stores nothing; with no view
     * attached the early return leaves the code undelivered.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CommonView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the code only for this one delivery; its strategy keeps it out of any replay.
     */
    public class ShowErrorCodeCommand extends ViewCommand<CommonView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(CommonView view) {
            view.showErrorCode(errorCode);
        }
    }
}
