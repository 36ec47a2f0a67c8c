/*
 * Moxy view state for InterruptedLoaderView that records two commands, one that shows the close
 * button and one that shows the interrupted dialog, and forwards each to attached views. The two
 * commands use different strategies. The close button command is queued and replayed to views that
 * attach later. The dialog command is delivered once and then dropped from the queue, so a
 * recreated view does not see it again.
 */
package app.chat.bank.features.loaders.mvp.interrupted;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InterruptedLoaderViewState extends MvpViewState<InterruptedLoaderView>
        implements InterruptedLoaderView {

    @Override
    public void showCloseButton() {
        InterruptedLoaderViewState.ShowCloseButtonCommand showCloseButtonCommand =
                new InterruptedLoaderViewState.ShowCloseButtonCommand();
        // Queued before the attach check, so the button also appears on a view that attaches
        // later.
        viewCommands.beforeApply(showCloseButtonCommand);

        if (hasNotView()) return;

        for (InterruptedLoaderView view : views) {
            view.showCloseButton();
        }

        viewCommands.afterApply(showCloseButtonCommand);
    }

    public class ShowCloseButtonCommand extends ViewCommand<InterruptedLoaderView> {
        ShowCloseButtonCommand() {
            super("showCloseButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InterruptedLoaderView view) {
            view.showCloseButton();
        }
    }

    @Override
    public void showInterruptedDialog() {
        InterruptedLoaderViewState.ShowAlertCommand showAlertCommand =
                new InterruptedLoaderViewState.ShowAlertCommand();
        viewCommands.beforeApply(showAlertCommand);

        // With no view attached, the command stays queued and runs on the next attach.
        if (hasNotView()) return;

        for (InterruptedLoaderView view : views) {
            view.showInterruptedDialog();
        }

        viewCommands.afterApply(showAlertCommand);
    }

    public class ShowAlertCommand extends ViewCommand<InterruptedLoaderView> {
        ShowAlertCommand() {
            // Under OneExecutionStateStrategy, the command is removed in afterApply, right after
            // its first execution.
            super("showAlert", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InterruptedLoaderView view) {
            view.showInterruptedDialog();
        }
    }
}
