/*
 * Records and forwards calls on a SetFingerprintView so that a view attaching after a call still
 * receives it. Every method follows one order: build a command, pass it to
 * viewCommands.beforeApply, and return early if no view is attached. Otherwise it calls the same
 * method on each attached view and then calls afterApply. Boolean setters use
 * AddToEndSingleStrategy, so only the last value of each kind stays in the queue. Prompt, error,
 * close and message commands use OneExecutionStateStrategy and are dropped once delivered. Each
 * command's apply, not its class name or tag, decides which view method is replayed.
 */
package app.chat.bank.features.auth.mvp.pin;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PinRepeatViewState extends MvpViewState<SetFingerprintView> implements SetFingerprintView {

    @Override
    public void showFingerprintPrompt() {
        // showFingerprintPrompt is delivered once; if no view is attached it waits in the queue,
        // is shown when one attaches and is then removed.
        SetPinRepeatDeleteCommand setPinRepeatDeleteCommand = new SetPinRepeatDeleteCommand();
        viewCommands.beforeApply(setPinRepeatDeleteCommand);
        if (hasNotView()) return;
        for (SetFingerprintView view : views) {
            view.showFingerprintPrompt();
        }
        viewCommands.afterApply(setPinRepeatDeleteCommand);
    }

    @Override
    public void setFingerprintEnabled(boolean visible) {
        // The flag is stored as repeatVisible in ShowRepeatViewsCommand and passed back to
        // setFingerprintEnabled unchanged on replay.
        ShowRepeatViewsCommand showRepeatViewsCommand = new ShowRepeatViewsCommand(visible);
        viewCommands.beforeApply(showRepeatViewsCommand);
        if (hasNotView()) return;
        for (SetFingerprintView view : views) {
            view.setFingerprintEnabled(visible);
        }
        viewCommands.afterApply(showRepeatViewsCommand);
    }

    @Override
    public void close() {
        // close is one-execution, so a view created after the close has been delivered does not
        // receive close again; with no view attached, close waits for the next view.
        SetPinNextCommand setPinNextCommand = new SetPinNextCommand();
        viewCommands.beforeApply(setPinNextCommand);
        if (hasNotView()) return;
        for (SetFingerprintView view : views) {
            view.close();
        }
        viewCommands.afterApply(setPinNextCommand);
    }

    @Override
    public void showMessage(String message) {
        // Two showMessage calls with no view attached queue two ShowToastMessageCommand entries,
        // because this strategy does not replace earlier ones; both are delivered in order when a
        // view attaches.
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(showToastMessageCommand);
        if (hasNotView()) return;
        for (SetFingerprintView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void setVisible(boolean progress) {
        // Only the newest ShowProgressCommand is kept, so setVisible(true) then setVisible(false)
        // replays just false.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) return;
        for (SetFingerprintView view : views) {
            view.setVisible(progress);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void setFingerprintVisible(boolean deleteAction) {
        // setFingerprintVisible is queued as ShowDeleteActionCommand; setFingerprintVisible(true)
        // followed by setFingerprintVisible(false) leaves only the false command for replay.
        ShowDeleteActionCommand showDeleteActionCommand = new ShowDeleteActionCommand(deleteAction);
        viewCommands.beforeApply(showDeleteActionCommand);
        if (hasNotView()) return;
        for (SetFingerprintView view : views) {
            view.setFingerprintVisible(deleteAction);
        }
        viewCommands.afterApply(showDeleteActionCommand);
    }

    @Override
    public void showFingerprintError() {
        // showFingerprintError is delivered at most once per call and is not repeated for views
        // that attach after delivery.
        SetPinRepeatNextCommand setPinRepeatNextCommand = new SetPinRepeatNextCommand();
        viewCommands.beforeApply(setPinRepeatNextCommand);
        if (hasNotView()) return;
        for (SetFingerprintView view : views) {
            view.showFingerprintError();
        }
        viewCommands.afterApply(setPinRepeatNextCommand);
    }

    @Override
    public void hideFingerprintPrompt() {
        // hideFingerprintPrompt and showFingerprintPrompt are separate one-execution commands, so
        // with no view attached both can be queued; they replay in call order, for example prompt
        // shown and then hidden.
        SetPinDeleteCommand setPinDeleteCommand = new SetPinDeleteCommand();
        viewCommands.beforeApply(setPinDeleteCommand);
        if (hasNotView()) return;
        for (SetFingerprintView view : views) {
            view.hideFingerprintPrompt();
        }
        viewCommands.afterApply(setPinDeleteCommand);
    }

    /**
     * Replays hideFingerprintPrompt once, under the tag "setPinDelete".
     */
    public class SetPinDeleteCommand extends ViewCommand<SetFingerprintView> {
        SetPinDeleteCommand() {
            super("setPinDelete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetFingerprintView mvpView) {
            mvpView.hideFingerprintPrompt();
        }
    }

    public class SetPinNextCommand extends ViewCommand<SetFingerprintView> {
        SetPinNextCommand() {
            super("setPinNext", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetFingerprintView mvpView) {
            mvpView.close();
        }
    }

    /**
     * Carries the progress flag for replay; AddToEndSingleStrategy replaces any earlier
     * ShowProgressCommand in the queue.
     */
    public class ShowProgressCommand extends ViewCommand<SetFingerprintView> {
        public final boolean progress;

        ShowProgressCommand(boolean progress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(SetFingerprintView mvpView) {
            mvpView.setVisible(progress);
        }
    }

    public class ShowDeleteActionCommand extends ViewCommand<SetFingerprintView> {
        public final boolean deleteAction;

        ShowDeleteActionCommand(boolean deleteAction) {
            super("showDeleteAction", AddToEndSingleStrategy.class);
            this.deleteAction = deleteAction;
        }

        @Override
        public void apply(SetFingerprintView mvpView) {
            mvpView.setFingerprintVisible(deleteAction);
        }
    }

    /**
     * Keeps the newest setFingerprintEnabled value so that a reattached view gets the current
     * state.
     */
    public class ShowRepeatViewsCommand extends ViewCommand<SetFingerprintView> {
        public final boolean repeatVisible;

        ShowRepeatViewsCommand(boolean repeatVisible) {
            super("showRepeatViews", AddToEndSingleStrategy.class);
            this.repeatVisible = repeatVisible;
        }

        @Override
        public void apply(SetFingerprintView mvpView) {
            mvpView.setFingerprintEnabled(repeatVisible);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<SetFingerprintView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SetFingerprintView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Replays showFingerprintPrompt; the command leaves the queue after its first delivery.
     */
    public class SetPinRepeatDeleteCommand extends ViewCommand<SetFingerprintView> {
        SetPinRepeatDeleteCommand() {
            super("setPinRepeatDelete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetFingerprintView mvpView) {
            mvpView.showFingerprintPrompt();
        }
    }

    public class SetPinRepeatNextCommand extends ViewCommand<SetFingerprintView> {
        SetPinRepeatNextCommand() {
            super("setPinRepeatNext", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetFingerprintView mvpView) {
            mvpView.showFingerprintError();
        }
    }
}
