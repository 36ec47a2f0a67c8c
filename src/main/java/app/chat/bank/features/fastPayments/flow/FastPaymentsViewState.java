/*
 * Forwards navigate calls from the presenter to attached FastPaymentsView instances, and keeps
 * each call as a Moxy command for views that are not attached yet.
 */
package app.chat.bank.features.fastPayments.flow;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FastPaymentsViewState extends MvpViewState<FastPaymentsView> implements FastPaymentsView {

    @Override public void navigate(ConfirmState screen) {
        NavigateCommand navigateCommand = new NavigateCommand(screen);
        // The command is queued before the view check. Under OneExecutionStateStrategy, a
        // navigation requested while detached runs once on the next attached view, and afterApply
        // removes it after delivery so it is not repeated.
        viewCommands.beforeApply(navigateCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<FastPaymentsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().navigate(screen);
        }
        viewCommands.afterApply(navigateCommand);
    }

    public class NavigateCommand extends ViewCommand<FastPaymentsView> {
        public final ConfirmState screen;

        NavigateCommand(ConfirmState screen) {
            super("navigate", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(FastPaymentsView mvpView) {
            mvpView.navigate(screen);
        }
    }
}
