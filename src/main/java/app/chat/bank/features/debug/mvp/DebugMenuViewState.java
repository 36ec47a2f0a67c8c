/*
 * Relays the presenter's debug-menu calls to any attached DebugMenuView, recording each call as a
 * command in the view-command queue. The two commands, one for restarting the app and one for the
 * feature-flag list, use separate tags, so each is tracked independently. A view that attaches
 * later is brought up to date by replaying the recorded commands.
 */
package app.chat.bank.features.debug.mvp;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DebugMenuViewState extends MvpViewState<DebugMenuView> implements DebugMenuView {
    public class RestartAppCommand extends ViewCommand<DebugMenuView> {
        RestartAppCommand() {
            // Carries no data. Under AddToEndSingleStrategy, at most one "restartApp" command
            // stays queued.
            super("restartApp", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DebugMenuView view) {
            view.restartApp();
        }
    }

    public class SetFeatureFlagsCommand extends ViewCommand<DebugMenuView> {
        public final List<FeatureFlagItem> featureFlags;

        SetFeatureFlagsCommand(List<FeatureFlagItem> featureFlags) {
            // Keeps the reference to the list passed in rather than a copy, so replay shows that
            // same list object. The tag says "setFeatureFlags", but the command replays through
            // showFeatureFlags.
            super("setFeatureFlags", AddToEndSingleStrategy.class);
            this.featureFlags = featureFlags;
        }

        @Override
        public void apply(DebugMenuView view) {
            view.showFeatureFlags(this.featureFlags);
        }
    }

    @Override
    public void restartApp() {
        RestartAppCommand restartAppCommand = new RestartAppCommand();
        this.viewCommands.beforeApply(restartAppCommand);
        // The command is queued before this check, so a restart request made while no view is
        // attached waits in the queue for replay.
        if (this.hasNotView()) {
            return;
        }
        for (DebugMenuView restartApp : this.views) {
            restartApp.restartApp();
        }
        this.viewCommands.afterApply(restartAppCommand);
    }

    @Override
    public void showFeatureFlags(List<FeatureFlagItem> list) {
        SetFeatureFlagsCommand setFeatureFlagsCommand = new SetFeatureFlagsCommand(list);
        this.viewCommands.beforeApply(setFeatureFlagsCommand);
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives the same list instance that the command holds for later
        // replay.
        for (DebugMenuView showFeatureFlags : this.views) {
            showFeatureFlags.showFeatureFlags(list);
        }
        this.viewCommands.afterApply(setFeatureFlagsCommand);
    }
}
