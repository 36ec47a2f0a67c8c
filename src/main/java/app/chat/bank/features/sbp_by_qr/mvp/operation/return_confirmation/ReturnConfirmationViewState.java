/*
 * Records each ReturnConfirmationView call as a Moxy command before forwarding it to every
 * attached view, so a view that attaches later has the commands replayed. All three methods follow
 * the same order: build the command, let its strategy update the queue in beforeApply, stop if no
 * view is attached, otherwise call every view and then run afterApply. The sum text and the
 * enabled flag are kept as latest-only state, while the result send is queued until it has been
 * delivered once.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ReturnConfirmationViewState extends MvpViewState<ReturnConfirmationView> implements ReturnConfirmationView {
    @Override
    public void sendResult(Double amount) {

        ExecuteSignAndSendCommand executeSignAndSendCommand
                = new ExecuteSignAndSendCommand(amount);
        // Queued before the view check, so when no view is attached the command waits and runs on
        // the next attach.
        viewCommands.beforeApply(executeSignAndSendCommand);

        if (hasNotView()) {
            return;
        }

        for (ReturnConfirmationView view : views) {
            view.sendResult(amount);
        }

        // afterApply lets the one-execution strategy drop the command now that it has run, so it
        // is not sent again when a view reattaches.
        viewCommands.afterApply(executeSignAndSendCommand);
    }

    @Override
    public void setSum(String string) {

        SetSumCommand setSumCommand
                = new SetSumCommand(string);
        viewCommands.beforeApply(setSumCommand);

        if (hasNotView()) {
            return;
        }

        for (ReturnConfirmationView view : views) {
            view.setSum(string);
        }

        viewCommands.afterApply(setSumCommand);
    }

    @Override
    public void setConfirmEnabled(boolean visible) {

        EnableSendButtonCommand enableSendButtonCommand
                = new EnableSendButtonCommand(visible);
        viewCommands.beforeApply(enableSendButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (ReturnConfirmationView view : views) {
            view.setConfirmEnabled(visible);
        }

        viewCommands.afterApply(enableSendButtonCommand);
    }

    public class ExecuteSignAndSendCommand extends ViewCommand<ReturnConfirmationView> {
        public final Double amount;

        ExecuteSignAndSendCommand(Double amount) {
            super("executeSignAndSend", OneExecutionStateStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(ReturnConfirmationView mvpView) {
            mvpView.sendResult(amount);
        }
    }

    public class SetSumCommand extends ViewCommand<ReturnConfirmationView> {
        public final String sum;

        SetSumCommand(String sum) {
            // Replaces any earlier queued SetSumCommand, so a reattached view sees only the latest
            // sum.
            super("setSum", AddToEndSingleStrategy.class);
            this.sum = sum;
        }

        @Override
        public void apply(ReturnConfirmationView mvpView) {
            mvpView.setSum(sum);
        }
    }

    public class EnableSendButtonCommand extends ViewCommand<ReturnConfirmationView> {
        public final boolean enabled;

        EnableSendButtonCommand(boolean visible) {
            super("enableSendButton", AddToEndSingleStrategy.class);
            this.enabled = visible;
        }

        @Override
        public void apply(ReturnConfirmationView mvpView) {
            mvpView.setConfirmEnabled(enabled);
        }
    }
}
