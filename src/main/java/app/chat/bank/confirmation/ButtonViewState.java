/*
 * Records each ButtonView call as a command in viewCommands and then forwards it to whichever
 * views are attached. Every method but showErrorCode builds its command and passes it to
 * beforeApply before checking for views, so queued commands survive until a view attaches.
 * AddToEndStrategy commands accumulate in call order for replay, while SkipStrategy toasts are
 * dropped once delivered. showErrorCode bypasses the command queue and calls the attached views
 * directly.
 */
package app.chat.bank.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ButtonViewState extends MvpViewState<ButtonView> implements ButtonView {

    /**
     * Queued before delivery, so a message shown while no view is attached is replayed later;
     * repeated calls queue one command each.
     */
    @Override
    public void showMessage(int value) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(value);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            for (ButtonView buttonView : this.views) {
                buttonView.showMessage(value);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * SkipStrategy leaves the queue unchanged, so the toast reaches only views attached at the
     * moment of the call.
     */
    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(text);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (!hasNotView()) {
            for (ButtonView buttonView : this.views) {
                buttonView.showToastMessage(text);
            }
            this.viewCommands.afterApply(showToastMessageCommand);
        }
    }

    /**
     * Each call appends another parameterless command, so repeated requests are replayed as many
     * times as they were made.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (!hasNotView()) {
            for (ButtonView buttonView : this.views) {
                buttonView.startAuthorization();
            }
            this.viewCommands.afterApply(startAuthorizationCommand);
        }
    }

    /**
     * Example: values a then b queue two commands; a view attaching afterwards receives a and then
     * b.
     */
    @Override
    public void setProgressLayoutVisibility(int value) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(value);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (!hasNotView()) {
            for (ButtonView buttonView : this.views) {
                buttonView.setProgressLayoutVisibility(value);
            }
            this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
        }
    }

    /**
     * Every call is kept: after texts "A" then "B", a view that attaches later receives
     * setButtonText("A") followed by setButtonText("B").
     */
    @Override
    public void setButtonText(String text) {
        SetButtonTextCommand setButtonTextCommand = new SetButtonTextCommand(text);
        this.viewCommands.beforeApply(setButtonTextCommand);
        if (!hasNotView()) {
            for (ButtonView buttonView : this.views) {
                buttonView.setButtonText(text);
            }
            this.viewCommands.afterApply(setButtonTextCommand);
        }
    }

    /**
     * Close requests are queued too, so one issued while detached is still delivered when a view
     * next attaches.
     */
    @Override
    public void closeDialog() {
        CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
        this.viewCommands.beforeApply(closeDialogCommand);
        if (!hasNotView()) {
            for (ButtonView buttonView : this.views) {
                buttonView.closeDialog();
            }
            this.viewCommands.afterApply(closeDialogCommand);
        }
    }

    /**
     * Parameterless, so instances differ only by their place in the queue, which sets when the
     * close is replayed.
     */
    public class CloseDialogCommand extends ViewCommand<ButtonView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ButtonView buttonView) {
            buttonView.closeDialog();
        }
    }

    public class ShowMessageCommand extends ViewCommand<ButtonView> {
        /**
         * Frozen at construction so a replay passes the same int the first delivery used.
         */
        public final int value;

        ShowMessageCommand(int value) {
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ButtonView buttonView) {
            buttonView.showMessage(this.value);
        }
    }

    /**
     * Captures the toast text, but its SkipStrategy means the queue never keeps it for replay.
     */
    public class ShowToastMessageCommand extends ViewCommand<ButtonView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ButtonView buttonView) {
            buttonView.showToastMessage(this.text);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ButtonView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ButtonView buttonView) {
            buttonView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ButtonView> {
        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ButtonView buttonView) {
            buttonView.setProgressLayoutVisibility(this.value);
        }
    }

    public class SetButtonTextCommand extends ViewCommand<ButtonView> {
        /**
         * Text captured when setButtonText was called; replay passes it through unchanged, null
         * included.
         */
        public final String text;

        SetButtonTextCommand(String text) {
            super("setButtonText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ButtonView buttonView) {
            buttonView.setButtonText(this.text);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No command object is built and hasNotView() is not checked; only the views attached
        // right now get the code.
        for (ButtonView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
