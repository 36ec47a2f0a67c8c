/*
 * Moxy view state for the order comment screen: each view method wraps its arguments in a command,
 * registers it in viewCommands, then forwards the call to every attached view. Moxy replays the
 * registered commands to a view that attaches later. The strategy chosen in each command's
 * constructor decides whether repeated calls pile up or replace one another.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.comment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

public class PaymentOrdersCommentViewState extends MvpViewState<PaymentOrdersCommentView> implements PaymentOrdersCommentView {

    @Override
    public void showError(String error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        // Registering before the no-view check means a call made while detached is still stored
        // and replayed on attach; placed below the return, it would be lost.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here, and afterApply is skipped because nothing
        // was applied.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly; the stored command exists only for later
        // replay.
        for (PaymentOrdersCommentView view : views) {
            view.showError(error);
        }

        // afterApply lets the command's strategy adjust the queue once the views have received the
        // call.
        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<PaymentOrdersCommentView> {
        public final String error;

        ShowErrorCommand(String error) {
            // AddToEndSingleStrategy keeps only the latest call, so only the last error replays when
            // a view reattaches.
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PaymentOrdersCommentView view) {
            // Moxy calls apply when it replays the stored command to a newly attached view.
            view.showError(error);
        }
    }

    @Override
    public void showComment(String comment) {
        SetCommentTextCommand command = new SetCommentTextCommand(comment);
        viewCommands.beforeApply(command);

        // Same early return: the comment command stays queued for the next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (PaymentOrdersCommentView view : views) {
            view.showComment(comment);
        }

        viewCommands.afterApply(command);
    }

    public class SetCommentTextCommand extends ViewCommand<PaymentOrdersCommentView> {
        public final String comment;

        SetCommentTextCommand(String comment) {
            // AddToEndStrategy appends every call, so a reattaching view receives each comment
            // text again, oldest first.
            super("setCommentText", AddToEndStrategy.class);
            this.comment = comment;
        }

        @Override
        public void apply(PaymentOrdersCommentView view) {
            view.showComment(comment);
        }
    }

    @Override
    public void closeScreen(String result) {
        // The close command is queued like any other, so a view that attaches later also receives
        // closeScreen.
        CloseScreenCommand command = new CloseScreenCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentOrdersCommentView view : views) {
            view.closeScreen(result);
        }

        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<PaymentOrdersCommentView> {
        public final String result;

        CloseScreenCommand(String result) {
            // Repeated close calls each stay queued under AddToEndStrategy, and each is replayed.
            super("closeScreen", AddToEndStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PaymentOrdersCommentView view) {
            view.closeScreen(result);
        }
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // Only the latest toggle is kept and replayed, so the last value sent decides the button
        // state.
        UpdateSaveButtonStateCommand command = new UpdateSaveButtonStateCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentOrdersCommentView view : views) {
            view.setSaveEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    public class UpdateSaveButtonStateCommand extends ViewCommand<PaymentOrdersCommentView> {
        public final boolean enabled;

        UpdateSaveButtonStateCommand(boolean enabled) {
            super("updateSaveButtonState", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(PaymentOrdersCommentView view) {
            view.setSaveEnabled(enabled);
        }
    }
}
