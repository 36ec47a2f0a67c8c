/*
 * Moxy view state for the transfer flow: navigate is queued as a command and forwarded to every
 * attached view, or held until a view attaches.
 */
package app.chat.bank.features.transfers_in_bank.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransferInBankFlowViewState extends MvpViewState<TransferInBankFlowView> implements TransferInBankFlowView {

    @Override
    public void navigate(TransferInBankRoute route) {
        NavigateCommand command = new NavigateCommand(route);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (TransferInBankFlowView view : this.views) {
            view.navigate(route);
        }
        this.viewCommands.afterApply(command);
    }

    public class NavigateCommand extends ViewCommand<TransferInBankFlowView> {

        public final TransferInBankRoute route;

        NavigateCommand(TransferInBankRoute route) {
            // OneExecutionStateStrategy delivers each route once and then drops it, so reattaching
            // a view does not repeat a navigation already performed.
            super("navigate", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(TransferInBankFlowView v) {
            v.navigate(route);
        }
    }
}
