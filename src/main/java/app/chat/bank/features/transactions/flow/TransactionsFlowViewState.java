/*
 * Moxy view-state for TransactionsView that records navigate calls as commands and forwards them
 * to attached views.
 */
package app.chat.bank.features.transactions.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransactionsFlowViewState extends MvpViewState<TransactionsView> implements TransactionsView {
    @Override
    public void navigate(TransactionsRoute route) {
        TransactionsFlowViewState.NavigateCommand command = new TransactionsFlowViewState.NavigateCommand(route);
        // The command is queued before the view check, so a navigate issued while no view is
        // attached is kept and replayed once a view attaches.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransactionsView view : views) {
            view.navigate(route);
        }
        // Under OneExecutionStateStrategy, afterApply drops the command after it has run, so the
        // same route is not delivered again when a view reattaches.
        this.viewCommands.afterApply(command);
    }

    public class NavigateCommand extends ViewCommand<TransactionsView> {
        public final TransactionsRoute route;

        NavigateCommand(TransactionsRoute route) {
            super("navigate", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(TransactionsView view) {
            view.navigate(this.route);
        }
    }
}
