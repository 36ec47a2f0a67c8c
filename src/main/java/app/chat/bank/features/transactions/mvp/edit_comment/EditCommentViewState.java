/*
 * Moxy view-state for TransactionInfoEditCommentView that turns each of its four view calls into a
 * queued command and forwards the call to attached views. The content and error screen states and
 * the saved comment are kept for replay on attach, while error messages run only once. Each public
 * method follows the same order: queue, check for views, forward, then acknowledge.
 */
package app.chat.bank.features.transactions.mvp.edit_comment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EditCommentViewState extends MvpViewState<TransactionInfoEditCommentView> implements TransactionInfoEditCommentView {
    @Override
    public void showContentState() {
        // showContentState is recorded as ShowLoaderCommand; since it and HideLoaderCommand are
        // separate classes, both can sit in the queue and replay in call order, with the later one
        // deciding the final screen.
        EditCommentViewState.ShowLoaderCommand command = new EditCommentViewState.ShowLoaderCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransactionInfoEditCommentView view : views) {
            view.showContentState();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        // The message uses OneExecutionStateStrategy: if no view is attached it waits in the
        // queue, and after one delivery afterApply removes it, so an error is not shown twice.
        EditCommentViewState.ShowToastMessageCommand command = new EditCommentViewState.ShowToastMessageCommand(error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransactionInfoEditCommentView view : views) {
            view.showError(error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onCommentSaved(String result) {
        // Only the newest saved result is replayed; an earlier SaveCommentCommand is dropped when
        // another arrives.
        EditCommentViewState.SaveCommentCommand command = new EditCommentViewState.SaveCommentCommand(result);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransactionInfoEditCommentView view : views) {
            view.onCommentSaved(result);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorState() {
        // HideLoaderCommand replaces only an earlier HideLoaderCommand, never a queued
        // ShowLoaderCommand.
        EditCommentViewState.HideLoaderCommand command = new EditCommentViewState.HideLoaderCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransactionInfoEditCommentView view : views) {
            view.showErrorState();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoaderCommand extends ViewCommand<TransactionInfoEditCommentView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransactionInfoEditCommentView view) {
            view.showErrorState();
        }
    }

    public class ShowLoaderCommand extends ViewCommand<TransactionInfoEditCommentView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransactionInfoEditCommentView view) {
            view.showContentState();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<TransactionInfoEditCommentView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TransactionInfoEditCommentView view) {
            view.showError(this.message);
        }
    }

    public class SaveCommentCommand extends ViewCommand<TransactionInfoEditCommentView> {
        public final String result;

        SaveCommentCommand(String result) {
            super("saveComment", AddToEndSingleStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(TransactionInfoEditCommentView view) {
            view.onCommentSaved(this.result);
        }
    }
}
