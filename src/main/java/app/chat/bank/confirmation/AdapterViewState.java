/*
 * Turns each DepartmentChoiceCityView call made by the presenter into a command object and hands
 * it to the shared viewCommands queue before delivering it to every attached view. The strategy
 * class given to each command's constructor decides what the queue keeps. Commands with
 * AddToEndStrategy pile up in call order so that a view attaching later can be replayed to the
 * current state. The SkipStrategy commands (toast and error code) are never stored. The nested
 * command classes only freeze the arguments and call the matching view method again when replayed.
 */
package app.chat.bank.confirmation;

import app.chat.bank.adapters2.SpinnerTextAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state for DepartmentChoiceCityView. Commands follow the same record-then-deliver order, and all
 * but the toast are kept for replay to views that attach later.
 */
public class AdapterViewState extends MvpViewState<DepartmentChoiceCityView> implements DepartmentChoiceCityView {

    /**
     * Queues the command before checking for views, so a spinner adapter set while no view is
     * attached is still recorded and can reach a view that attaches afterwards.
     */
    @Override
    public void setAdapter(SpinnerTextAdapter adapter) {
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(adapter);
        // beforeApply must run before the hasNotView() check: with AddToEndStrategy the command is
        // appended here, and without this early append a call made while detached would be lost.
        this.viewCommands.beforeApply(setAdapterCommand);
        if (!hasNotView()) {
            for (DepartmentChoiceCityView adapterView2 : this.views) {
                adapterView2.setAdapter(adapter);
            }
            // Reached only when at least one view got the call; for the AddToEndStrategy and
            // SkipStrategy commands used here afterApply removes nothing from the queue.
            this.viewCommands.afterApply(setAdapterCommand);
        }
    }

    @Override
    public void showMessage(int value) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(value);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            for (DepartmentChoiceCityView adapterView2 : this.views) {
                adapterView2.showMessage(value);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * SkipStrategy stores nothing, so a toast requested while no view is attached is dropped, and
     * a view attaching later never shows it.
     */
    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(text);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (!hasNotView()) {
            for (DepartmentChoiceCityView adapterView2 : this.views) {
                adapterView2.showToastMessage(text);
            }
            this.viewCommands.afterApply(showToastMessageCommand);
        }
    }

    /**
     * Takes no argument, yet each call still appends its own command: two calls made while
     * detached replay as two startAuthorization calls, not one.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (!hasNotView()) {
            for (DepartmentChoiceCityView adapterView2 : this.views) {
                adapterView2.startAuthorization();
            }
            this.viewCommands.afterApply(startAuthorizationCommand);
        }
    }

    /**
     * Example: calls with a then b while detached leave two commands queued in that order; a view
     * that attaches later runs both, so b is the value it ends on.
     */
    @Override
    public void setProgressLayoutVisibility(int value) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(value);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (!hasNotView()) {
            for (DepartmentChoiceCityView adapterView2 : this.views) {
                adapterView2.setProgressLayoutVisibility(value);
            }
            this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
        }
    }

    /**
     * Replay wrapper for showMessage; as a non-static inner class each instance also holds a
     * reference to the enclosing view state.
     */
    public class ShowMessageCommand extends ViewCommand<DepartmentChoiceCityView> {
        /**
         * Frozen at construction, so a replay passes exactly the int the presenter first supplied.
         */
        public final int value;

        ShowMessageCommand(int value) {
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepartmentChoiceCityView adapterView2) {
            adapterView2.showMessage(this.value);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<DepartmentChoiceCityView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepartmentChoiceCityView adapterView2) {
            adapterView2.showToastMessage(this.text);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<DepartmentChoiceCityView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepartmentChoiceCityView adapterView2) {
            adapterView2.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DepartmentChoiceCityView> {
        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepartmentChoiceCityView adapterView2) {
            adapterView2.setProgressLayoutVisibility(this.value);
        }
    }

    /**
     * Keeps the adapter reference itself rather than a copy, so every replay hands the same
     * SpinnerTextAdapter instance to the view.
     */
    public class SetAdapterCommand extends ViewCommand<DepartmentChoiceCityView> {
        public final SpinnerTextAdapter adapter;

        SetAdapterCommand(SpinnerTextAdapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(DepartmentChoiceCityView adapterView2) {
            adapterView2.setAdapter(this.adapter);
        }
    }

    /**
     * Uses SkipStrategy like the toast, so the beforeApply call stores nothing; with no view
     * attached the early return also skips afterApply and the code is never shown.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DepartmentChoiceCityView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries the error code for a single direct delivery; its strategy keeps it out of the replay
     * queue.
     */
    public class ShowErrorCodeCommand extends ViewCommand<DepartmentChoiceCityView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DepartmentChoiceCityView view) {
            view.showErrorCode(errorCode);
        }
    }

    /**
     * Kept with AddToEndStrategy, so a close requested while detached stays queued and is run
     * again, in sequence, when a view next attaches.
     */
    @Override
    public void closeDialog() {
        CloseDialogCommand command = new CloseDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DepartmentChoiceCityView view : views) {
            view.closeDialog();
        }
        viewCommands.afterApply(command);
    }

    public class CloseDialogCommand extends ViewCommand<DepartmentChoiceCityView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepartmentChoiceCityView view) {
            view.closeDialog();
        }
    }
}
