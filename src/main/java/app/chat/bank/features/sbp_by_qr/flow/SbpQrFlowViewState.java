/*
 * Moxy view state for SbpQrView: navigate wraps the route in a command, registers it with the
 * command queue, forwards it to every attached view and then calls afterApply. When no view is
 * attached, the method returns after queuing, so the route waits and is replayed once a view
 * attaches.
 */
package app.chat.bank.features.sbp_by_qr.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SbpQrFlowViewState extends MvpViewState<SbpQrView> implements SbpQrView {

    @Override
    public void navigate(SbpQrRoute state) {
        NavigateCommand command = new NavigateCommand(state);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (SbpQrView view : views) {
            view.navigate(state);
        }
        viewCommands.afterApply(command);
    }

    public class NavigateCommand extends ViewCommand<SbpQrView> {
        public final SbpQrRoute state;

        NavigateCommand(SbpQrRoute state) {
            // Under the one-execution strategy the command leaves the queue after it reaches a
            // view, so a route already delivered is not replayed on reattach.
            super("navigate", OneExecutionStateStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(SbpQrView view) {
            view.navigate(this.state);
        }
    }
}
