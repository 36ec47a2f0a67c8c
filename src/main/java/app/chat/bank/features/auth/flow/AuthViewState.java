/*
 * Wraps each showFlowState call in a navigate command and passes the route to the login flow views
 * attached now, or holds it for the next view that attaches. The command uses
 * OneExecutionStateStrategy, so a route is delivered once and then dropped from the queue instead
 * of being replayed on every reattach.
 */
package app.chat.bank.features.auth.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AuthViewState extends MvpViewState<app.chat.bank.features.auth.flow.LoginFlowView> implements app.chat.bank.features.auth.flow.LoginFlowView {
    @Override
    public void showFlowState(AuthRoute authRoute) {
        AuthViewState.NavigateCommand command = new AuthViewState.NavigateCommand(authRoute);
        this.viewCommands.beforeApply(command);
        // With no view attached, afterApply is skipped and the route waits in the queue until a
        // view attaches.
        if (!this.hasNotView()) {
            for (app.chat.bank.features.auth.flow.LoginFlowView view : this.views) {
                view.showFlowState(authRoute);
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class NavigateCommand extends ViewCommand<app.chat.bank.features.auth.flow.LoginFlowView> {
        public final AuthRoute destination;

        NavigateCommand(AuthRoute authRoute) {
            // The tag is navigate, while apply calls showFlowState with the stored route.
            super("navigate", OneExecutionStateStrategy.class);
            this.destination = authRoute;
        }

        @Override
        public void apply(app.chat.bank.features.auth.flow.LoginFlowView loginFlowView) {
            loginFlowView.showFlowState(this.destination);
        }
    }
}
