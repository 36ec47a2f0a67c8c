/*
 * Queues each SbpQrOperationsView call as a Moxy command and forwards it to all attached views, so
 * the operations screen can be restored after its view detaches and reattaches. Every method
 * builds a command, lets its strategy update the shared queue, returns early when no view is
 * attached, and otherwise calls each view before afterApply. Progress and messages use a
 * one-execution strategy, so they reach a view at most once. The reset flag, clear-button
 * visibility and paging data use append-only strategies, so every call stays queued and is
 * replayed in order.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations;

import androidx.paging.PagingData;

import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SbpQrOperationsViewState extends MvpViewState<SbpQrOperationsView> implements SbpQrOperationsView {

    public class ShowLoadingCommand extends ViewCommand<SbpQrOperationsView> {
        public final boolean loading;

        ShowLoadingCommand(boolean loading) {
            // One-execution strategy: once the command reaches a view it leaves the queue, so a
            // reattached view does not get an old progress state.
            super("showLoading", OneExecutionStateStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(SbpQrOperationsView mvpView) {
            mvpView.showProgress(loading);
        }
    }

    @Override
    public void showProgress(boolean loading) {

        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand(loading);
        // The command enters the queue even when no view is attached, which is how a view that
        // attaches later still receives it.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SbpQrOperationsView view : views) {
            view.showProgress(loading);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowErrorLoadingCommand extends ViewCommand<SbpQrOperationsView> {
        public final Throwable throwable;
        public final boolean loading;

        ShowErrorLoadingCommand(Throwable throwable, boolean loading) {
            // Delivered once, so the same message is not shown again when the view reattaches.
            super("showErrorLoading", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.loading = loading;
        }

        @Override
        public void apply(SbpQrOperationsView mvpView) {
            mvpView.showMessage(throwable, loading);
        }
    }

    @Override
    public void showMessage(Throwable throwable, boolean loading) {

        ShowErrorLoadingCommand showErrorLoadingCommand
                = new ShowErrorLoadingCommand(throwable, loading);
        viewCommands.beforeApply(showErrorLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SbpQrOperationsView view : views) {
            view.showMessage(throwable, loading);
        }

        // Reached only after all views were called; on the early return above it is skipped and
        // the command stays queued.
        viewCommands.afterApply(showErrorLoadingCommand);
    }

    public class ShowApplyFilterIconCommand extends ViewCommand<SbpQrOperationsView> {
        public final boolean visible;

        ShowApplyFilterIconCommand(boolean visible) {
            // AddToEndStrategy keeps every call, so a view that reattaches after calls with true
            // and then false receives both values in order and ends on false.
            super("showApplyFilterIcon", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SbpQrOperationsView mvpView) {
            mvpView.setResetEnabled(visible);
        }
    }

    @Override
    public void setResetEnabled(boolean visible) {

        ShowApplyFilterIconCommand showApplyFilterIconCommand
                = new ShowApplyFilterIconCommand(visible);
        viewCommands.beforeApply(showApplyFilterIconCommand);

        if (hasNotView()) {
            return;
        }

        for (SbpQrOperationsView view : views) {
            view.setResetEnabled(visible);
        }

        viewCommands.afterApply(showApplyFilterIconCommand);
    }

    public class SetVisibilityClearButtonCommand extends ViewCommand<SbpQrOperationsView> {
        public final boolean visible;

        SetVisibilityClearButtonCommand(boolean visible) {
            super("setVisibilityClearButton", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SbpQrOperationsView mvpView) {
            mvpView.setClearVisible(visible);
        }
    }

    @Override
    public void setClearVisible(boolean show) {

        SetVisibilityClearButtonCommand setVisibilityClearButtonCommand
                = new SetVisibilityClearButtonCommand(show);
        viewCommands.beforeApply(setVisibilityClearButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (SbpQrOperationsView view : views) {
            view.setClearVisible(show);
        }

        viewCommands.afterApply(setVisibilityClearButtonCommand);
    }

    public class ShowOperationsListCommand extends ViewCommand<SbpQrOperationsView> {
        public final PagingData<OperationModel> operations;

        ShowOperationsListCommand(PagingData<OperationModel> operations) {
            // Each paging snapshot is appended rather than replacing the previous one, so
            // reattaching replays all of them in order.
            super("showOperationsList", AddToEndStrategy.class);
            this.operations = operations;
        }

        @Override
        public void apply(SbpQrOperationsView mvpView) {
            mvpView.showOperations(operations);
        }
    }

    @Override
    public void showOperations(PagingData<OperationModel> pagedList) {

        ShowOperationsListCommand showOperationsListCommand
                = new ShowOperationsListCommand(pagedList);
        viewCommands.beforeApply(showOperationsListCommand);

        if (hasNotView()) {
            return;
        }

        for (SbpQrOperationsView view : views) {
            view.showOperations(pagedList);
        }

        viewCommands.afterApply(showOperationsListCommand);
    }
}
