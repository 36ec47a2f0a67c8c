/*
 * Queues and forwards payer-status lists to the status dialog view. Each call records a command,
 * delivers the list to every attached view, then marks the command applied. Views that attach
 * later get the queued lists replayed.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.status;

import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class PayerStatusViewState extends MvpViewState<StatusDialogView> implements StatusDialogView {
    @Override
    public void showStatuses(List<PayerStatus> payerStatuses) {
        ShowStatusesCommand showStatusesCommand = new ShowStatusesCommand(payerStatuses);
        viewCommands.beforeApply(showStatusesCommand);

        // Returning here leaves the command queued without afterApply, so it is applied when a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        for (StatusDialogView mvpView : views) {
            mvpView.showStatuses(payerStatuses);
        }

        viewCommands.afterApply(showStatusesCommand);
    }

    public class ShowStatusesCommand extends ViewCommand<StatusDialogView> {
        
        public final List<PayerStatus> statuses;

        ShowStatusesCommand(List<PayerStatus> statuses) {
            // Add-to-end keeps every call queued rather than only the newest, so repeated lists
            // all replay in order.
            super("showStatuses", AddToEndStrategy.class);
            this.statuses = statuses;
        }

        @Override
        public void apply(StatusDialogView mvpView) {
            mvpView.showStatuses(statuses);
        }
    }
}
