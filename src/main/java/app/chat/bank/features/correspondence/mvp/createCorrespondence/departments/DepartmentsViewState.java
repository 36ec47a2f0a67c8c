/*
 * Relays showDepartments calls to any attached DepartmentsView and records each call as a
 * ShowDepartmentsCommand in the view-command queue. A view that attaches later can then be brought
 * up to date by replaying the command.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.departments;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DepartmentsViewState extends MvpViewState<DepartmentsView> implements DepartmentsView {
    public class ShowDepartmentsCommand extends ViewCommand<DepartmentsView> {
        public final List<DepartmentsUiModel> departments;

        ShowDepartmentsCommand(List<DepartmentsUiModel> departments) {
            // With AddToEndSingleStrategy, only the latest command under the "showDepartments" tag
            // stays queued, so a reattached view sees just the newest list.
            super("showDepartments", AddToEndSingleStrategy.class);
            this.departments = departments;
        }

        @Override
        public void apply(DepartmentsView view) {
            view.showDepartments(this.departments);
        }
    }

    @Override
    public void showDepartments(List<DepartmentsUiModel> list) {
        ShowDepartmentsCommand showDepartmentsCommand = new ShowDepartmentsCommand(list);
        this.viewCommands.beforeApply(showDepartmentsCommand);
        // The command is queued before this check, so a list sent while no view is attached is
        // kept for replay rather than dropped.
        if (this.hasNotView()) {
            return;
        }
        for (DepartmentsView departmentsView : this.views) {
            departmentsView.showDepartments(list);
        }
        this.viewCommands.afterApply(showDepartmentsCommand);
    }
}
