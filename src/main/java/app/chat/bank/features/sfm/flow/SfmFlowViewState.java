/*
 * Moxy view state that passes navigate calls on to every attached SfmFlowView and keeps the call
 * while no view is attached.
 */
package app.chat.bank.features.sfm.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SfmFlowViewState extends MvpViewState<SfmFlowView> implements SfmFlowView {
    @Override
    public void navigate(SfmRoute sfmRoute) {
        SfmFlowViewState.NavigateCommand command = new SfmFlowViewState.NavigateCommand(sfmRoute);
        viewCommands.beforeApply(command);
        // Returning before afterApply leaves the one-shot command stored, so a view attached later
        // still gets the route once. When a view is present, afterApply drops the command after
        // delivery.
        if(hasNotView()) return;
        for (SfmFlowView v : views) {
            v.navigate(sfmRoute);
        }
        viewCommands.afterApply(command);
    }

    public class NavigateCommand extends ViewCommand<SfmFlowView> {
        public final SfmRoute screen;

        NavigateCommand(SfmRoute sfmRoute) {
            super("navigate", OneExecutionStateStrategy.class);
            this.screen = sfmRoute;
        }

        @Override
        public void apply(SfmFlowView v) {
            v.navigate(screen);
        }
    }
}
