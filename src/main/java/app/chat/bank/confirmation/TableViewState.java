/*
 * Records each TableView call as a command in viewCommands and forwards it to the attached views.
 * Table rows, messages, authorization and progress use AddToEndStrategy, so a view attaching later
 * is replayed every row in the order it was added. Toasts use SkipStrategy and are not stored.
 * showErrorCode does not go through the queue at all.
 */
package app.chat.bank.confirmation;

import android.widget.TableRow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class TableViewState extends MvpViewState<TableView> implements TableView {

    /**
     * Queued before delivery, so a message shown while detached still reaches the next view.
     */
    @Override
    public void showMessage(int value) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(value);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            for (TableView tableView : this.views) {
                tableView.showMessage(value);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * SkipStrategy stores nothing, so a toast raised with no view attached is lost.
     */
    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(text);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (!hasNotView()) {
            for (TableView tableView : this.views) {
                tableView.showToastMessage(text);
            }
            this.viewCommands.afterApply(showToastMessageCommand);
        }
    }

    /**
     * Each call adds a separate command, so repeated requests replay as many times as made.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (!hasNotView()) {
            for (TableView tableView : this.views) {
                tableView.startAuthorization();
            }
            this.viewCommands.afterApply(startAuthorizationCommand);
        }
    }

    /**
     * Example: values a then b leave two queued commands, and replay to a new view applies them in
     * that order.
     */
    @Override
    public void setProgressLayoutVisibility(int value) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(value);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (!hasNotView()) {
            for (TableView tableView : this.views) {
                tableView.setProgressLayoutVisibility(value);
            }
            this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
        }
    }

    /**
     * Rows accumulate: three addTableRow calls queue three commands, and a view that attaches
     * afterwards receives all three rows again in the same order.
     */
    @Override
    public void addTableRow(TableRow row) {
        AddTableRowCommand addTableRowCommand = new AddTableRowCommand(row);
        // Called before the view check so rows added while detached are kept for the next view.
        this.viewCommands.beforeApply(addTableRowCommand);
        if (!hasNotView()) {
            for (TableView tableView : this.views) {
                tableView.addTableRow(row);
            }
            this.viewCommands.afterApply(addTableRowCommand);
        }
    }

    public class ShowMessageCommand extends ViewCommand<TableView> {
        public final int value;

        ShowMessageCommand(int value) {
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(TableView tableView) {
            tableView.showMessage(this.value);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<TableView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TableView tableView) {
            tableView.showToastMessage(this.text);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<TableView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TableView tableView) {
            tableView.startAuthorization();
        }
    }

    /**
     * Stores the TableRow object itself, so replay passes that same instance to every later view
     * rather than a new row.
     */
    public class AddTableRowCommand extends ViewCommand<TableView> {
        public final TableRow row;

        AddTableRowCommand(TableRow row) {
            super("addTableRow", AddToEndStrategy.class);
            this.row = row;
        }

        @Override
        public void apply(TableView tableView) {
            tableView.addTableRow(this.row);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<TableView> {
        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(TableView tableView) {
            tableView.setProgressLayoutVisibility(this.value);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // Bypasses the queue, so an error code reported while no view is attached is not shown
        // later.
        for (TableView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
