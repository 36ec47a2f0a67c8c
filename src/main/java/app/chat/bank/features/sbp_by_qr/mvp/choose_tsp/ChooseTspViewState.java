/*
 * Moxy view state for the TSP picker: each of the three view calls wraps its arguments in a
 * command, registers it with the command queue, forwards the call to every attached view, then
 * lets the command's strategy settle it in afterApply. Because the queue is updated before the
 * view check, calls made while no view is attached are kept and replayed when one attaches. The
 * list display is kept for replay, while the returned selection and the back press are delivered
 * once.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_tsp;

import app.chat.bank.features.sbp_by_qr.domain.model.TspModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChooseTspViewState extends MvpViewState<ChooseTspView> implements ChooseTspView {

    @Override
    public void returnSelection(TspModel[] models) {
        ConfirmFilterCommand command = new ConfirmFilterCommand(models);
        // The command is queued first; with no view attached the method returns here, leaving it
        // stored for replay and skipping afterApply.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (ChooseTspView view : views) {
            view.returnSelection(models);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTsps(List<TspModel> models) {
        SubmitCommand filterBodyCommand = new SubmitCommand(models);
        viewCommands.beforeApply(filterBodyCommand);

        if (hasNotView()) {
            return;
        }

        for (ChooseTspView view : views) {
            view.showTsps(models);
        }

        viewCommands.afterApply(filterBodyCommand);
    }

    @Override
    public void notifyBackPressed() {
        BackPressedCommand command = new BackPressedCommand();

        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }
        for (ChooseTspView view : views) {
            view.notifyBackPressed();
        }
        this.viewCommands.afterApply(command);
    }

    public class SubmitCommand extends ViewCommand<ChooseTspView> {
        public final List<TspModel> models;

        SubmitCommand(List<TspModel> models) {
            // AddToEndStrategy appends every call, so after two showTsps calls a reattached view
            // receives both lists in call order, not only the latest.
            super("submit", AddToEndStrategy.class);
            this.models = models;
        }

        @Override
        public void apply(ChooseTspView view) {
            view.showTsps(this.models);
        }
    }

    public class BackPressedCommand extends ViewCommand<ChooseTspView> {
        BackPressedCommand() {
            // One-shot: once delivered, the command leaves the queue, so a back press is not
            // repeated when a view reattaches.
            super("setTagBackPressed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseTspView view) {
            view.notifyBackPressed();
        }
    }

    public class ConfirmFilterCommand extends ViewCommand<ChooseTspView> {
        public final TspModel[] models;

        ConfirmFilterCommand(TspModel[] models) {
            // Also one-shot, so a returned selection reaches a view once and is not replayed.
            super("confirmFilter", OneExecutionStateStrategy.class);
            this.models = models;
        }

        @Override
        public void apply(ChooseTspView view) {
            view.returnSelection(models);
        }
    }
}
