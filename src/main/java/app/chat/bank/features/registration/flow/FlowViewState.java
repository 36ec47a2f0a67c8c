/*
 * Moxy view state for the registration flow: navigate() queues a NavigateCommand, forwards the
 * route to every attached view, then hands the command back to its strategy, which drops it once
 * delivered.
 */
package app.chat.bank.features.registration.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlowViewState extends MvpViewState<RegistrationFlowView> implements RegistrationFlowView {
    @Override
    public void navigate(final RegistrationRoute screen) {
        NavigateCommand command = new NavigateCommand(screen);
        viewCommands.beforeApply(command);
        // Returning before afterApply leaves the one-shot command queued, so a view attached later
        // still receives the navigation exactly once.
        if (hasNotView()) return;
        for (RegistrationFlowView v : views) {
            v.navigate(screen);
        }
        viewCommands.afterApply(command);
    }

    public class NavigateCommand extends ViewCommand<RegistrationFlowView> {
        public final RegistrationRoute screen;
        NavigateCommand(final RegistrationRoute screen) {
            super("navigate", OneExecutionStateStrategy.class);
            this.screen = screen;
        }
        @Override
        public void apply(RegistrationFlowView v) {
            v.navigate(screen);
        }
    }
}
