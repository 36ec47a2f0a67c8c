/*
 * Moxy view state for the success dialog. It turns each of its three navigation calls into a
 * stored command that is forwarded to every attached SuccessDialogView.
 */
package app.chat.bank.features.success;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * All three commands use OneExecutionStateStrategy, so each one is kept only until it has been
 * applied once. Opening a screen therefore does not repeat on re-attach.
 */
public class SuccessViewState extends MvpViewState<SuccessDialogView> implements SuccessDialogView {

    @Override
    public void openWhatImprove() {
        SuccessViewState.ShowWhatImproveFragmentCommand command = new SuccessViewState.ShowWhatImproveFragmentCommand();
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the command stays stored while no view is attached.
        // For example, openEvaluation called while detached reaches the next view that attaches
        // and is then removed.
        if(hasNotView()) return;
        for (SuccessDialogView v : views) {
            v.openWhatImprove();
        }
        viewCommands.afterApply(command);
    }


    public class ShowWhatImproveFragmentCommand extends ViewCommand<SuccessDialogView> {
        ShowWhatImproveFragmentCommand() {
            super("showWhatImproveFragment", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SuccessDialogView v) {
            v.openWhatImprove();
        }
    }

    @Override
    public void openEvaluation() {
        ShowEvaluationFragmentCommand command = new ShowEvaluationFragmentCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (SuccessDialogView v : views) {
            v.openEvaluation();
        }
        viewCommands.afterApply(command);
    }


    public class ShowEvaluationFragmentCommand extends ViewCommand<SuccessDialogView> {
        ShowEvaluationFragmentCommand() {
            super("showEvaluationFragment", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SuccessDialogView v) {
            v.openEvaluation();
        }
    }

    /**
     * Each of the three methods has its own command type, so an openMainScreen stored while
     * detached does not displace a pending openEvaluation. Both reach the next view in the order
     * they were called.
     */
    @Override
    public void openMainScreen() {
        NavigateToMainScreenCommand command = new NavigateToMainScreenCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (SuccessDialogView v : views) {
            v.openMainScreen();
        }
        viewCommands.afterApply(command);
    }


    public class NavigateToMainScreenCommand extends ViewCommand<SuccessDialogView> {
        NavigateToMainScreenCommand() {
            super("navigateToMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SuccessDialogView v) {
            v.openMainScreen();
        }
    }
}
