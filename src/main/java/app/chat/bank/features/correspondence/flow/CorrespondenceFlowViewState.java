/*
 * Forwards navigation requests to every attached CorrespondenceView through Moxy's command queue.
 * showScreen wraps the screen in a NavigateCommand with a one-execution strategy, so it is
 * replayed to a view that attaches later and dropped once applied.
 */
package app.chat.bank.features.correspondence.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CorrespondenceFlowViewState extends MvpViewState<CorrespondenceView> implements CorrespondenceView {

    /**
     * <p>
     * Команда перехода на экран
     */
    public class NavigateCommand extends ViewCommand<CorrespondenceView> {

        public final CorrespondenceFlowState screen;

        NavigateCommand(final CorrespondenceFlowState screen) {
            super("navigate", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(final CorrespondenceView view) {
            view.showScreen(screen);
        }
    }

    @Override
    public void showScreen(final CorrespondenceFlowState screen) {
        final NavigateCommand command = new NavigateCommand(screen);
        // Queued before the view check, so a request made while no view is attached waits here
        // instead of being lost.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final CorrespondenceView view : views) {
            view.showScreen(screen);
        }

        viewCommands.afterApply(command);
    }
}
