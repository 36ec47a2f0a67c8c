/*
 * Forwards the change-login and payment-password flow's navigation requests to every attached
 * ChangeLoginPayPwdView and queues them in the view state. NavigateCommand uses
 * OneExecutionStateStrategy. A route is therefore delivered once, and when no view is attached it
 * is held until one attaches.
 */
package app.chat.bank.features.change_login_pay_pwd.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeLoginPayPwdFlowViewState extends MvpViewState<ChangeLoginPayPwdView> implements ChangeLoginPayPwdView {

    public class NavigateCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final ChangeLoginPayPwdRoute route;

        NavigateCommand(ChangeLoginPayPwdRoute changeLoginPayPwdRoute) {
            super("navigate", OneExecutionStateStrategy.class);
            this.route = changeLoginPayPwdRoute;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.navigate(this.route);
        }
    }

    @Override // app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdView
    public void navigate(ChangeLoginPayPwdRoute changeLoginPayPwdRoute) {
        NavigateCommand navigateCommand = new NavigateCommand(changeLoginPayPwdRoute);
        this.viewCommands.beforeApply(navigateCommand);
        // Returning before afterApply leaves the route queued, so the navigation is not lost while
        // the activity has no view attached.
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.navigate(changeLoginPayPwdRoute);
        }
        // Under the one-shot strategy, afterApply removes the command, so a recreated view is not
        // sent to the same route again.
        this.viewCommands.afterApply(navigateCommand);
    }
}
