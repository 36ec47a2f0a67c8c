/*
 * Moxy view state for TransferDatesView: showDates queues a command holding the date list,
 * forwards the list to every attached view, then completes the command, so views that attach later
 * get the dates replayed.
 */
package app.chat.bank.transfers.dates.mvp;

import java.util.List;

import app.chat.bank.transferdates.TransferDates;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class TransferDatesViewState extends MvpViewState<TransferDatesView> implements TransferDatesView {
    @Override
    public void showDates(List<TransferDates> dates) {
        ShowTransferDatesCommand command = new ShowTransferDatesCommand(dates);
        viewCommands.beforeApply(command);
        // With no view attached, the queued command waits for the next view and afterApply is
        // skipped.
        if (hasNotView()) return;
        for (TransferDatesView view : views) {
            view.showDates(dates);
        }
        viewCommands.afterApply(command);
    }

    public class ShowTransferDatesCommand extends ViewCommand<TransferDatesView> {
        public final List<TransferDates> dates;

        ShowTransferDatesCommand(List<TransferDates> dates) {
            // AddToEndStrategy keeps every call, so a reattached view replays each date list in
            // order.
            super("showTransferDates", AddToEndStrategy.class);
            this.dates = dates;
        }

        @Override
        public void apply(TransferDatesView viewCommand) {
            viewCommand.showDates(dates);
        }
    }
}
