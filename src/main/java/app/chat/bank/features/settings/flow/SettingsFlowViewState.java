/*
 * Records each route request from the settings flow presenter as a command and forwards it to all
 * attached views. When no view is attached, the command waits in the queue until one attaches.
 */
package app.chat.bank.features.settings.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SettingsFlowViewState extends MvpViewState<SettingsFlowView> implements SettingsFlowView {


    @Override // app.chat.bank.features.settings.flow.SettingsFlowView
    public void showRoute(SettingsRoute settingsRoute) {
        // The route is queued before the view check, so navigation asked for while detached is not
        // lost.
        NavigateCommand command = new NavigateCommand(settingsRoute);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SettingsFlowView v : this.views) {
            v.showRoute(settingsRoute);
        }
        this.viewCommands.afterApply(command);
    }

    public class NavigateCommand extends ViewCommand<SettingsFlowView> {
        public final SettingsRoute screen;

        NavigateCommand(SettingsRoute settingsRoute) {
            // OneExecutionStateStrategy keeps the command only until it has run once on attached
            // views, so a view that reattaches does not navigate again. A route sent while no view
            // is attached runs on the next attach.
            super("navigate", OneExecutionStateStrategy.class);
            this.screen = settingsRoute;
        }

        @Override
        public void apply(SettingsFlowView view) {
            view.showRoute(this.screen);
        }
    }
}
