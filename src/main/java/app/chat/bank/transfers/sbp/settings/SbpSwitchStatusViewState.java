/*
 * Stands between the SBP status-switch presenter and its view, turning each call into a Moxy
 * ViewCommand queued in viewCommands and forwarding it to the attached views. Most methods keep
 * one order: beforeApply so the strategy can queue the command, return early if no view is
 * attached, call every attached view, then afterApply. showErrorCode alone bypasses the queue.
 * What a newly attached view gets replayed depends on each command's strategy.
 */
package app.chat.bank.transfers.sbp.settings;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SbpSwitchStatusViewState extends MvpViewState<SbpSwitchStatusView> implements SbpSwitchStatusView {

    @Override
    public void showConfirmDialog() {
        ShowSignDialogCommand command = new ShowSignDialogCommand();
        // Queued before the attach check, so a confirm dialog requested while detached opens when
        // a view next attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpSwitchStatusView view : views) {
            view.showConfirmDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * OneExecutionStateStrategy shows the dialog once; after afterApply it leaves the queue, so a
     * view attaching later does not open it again.
     */
    public class ShowSignDialogCommand extends ViewCommand<SbpSwitchStatusView> {

        ShowSignDialogCommand() {
            super("showSignDialog", OneExecutionStateStrategy.class);
        }

        public void apply(SbpSwitchStatusView mvpView) {
            mvpView.showConfirmDialog();
        }
    }

    @Override
    public void showMessage(final int messageCode) {

        ShowMessageCommand command = new ShowMessageCommand(messageCode);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpSwitchStatusView view : views) {
            view.showMessage(messageCode);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Every message is kept: two calls are replayed as two messages, in order, on the next attach.
     */
    public class ShowMessageCommand extends ViewCommand<SbpSwitchStatusView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        public void apply(SbpSwitchStatusView mvpView) {
            mvpView.showMessage(messageCode);
        }
    }

    @Override
    public void showToastMessage(final String message) {

        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpSwitchStatusView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Skipped, so a toast issued with no view attached is dropped rather than delayed.
     */
    public class ShowToastMessageCommand extends ViewCommand<SbpSwitchStatusView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        public void apply(SbpSwitchStatusView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    @Override
    public void startAuthorization() {
        SbpSwitchStatusViewState.StartAuthorizationCommand command = new SbpSwitchStatusViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpSwitchStatusView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Every authorization request stays queued and is replayed to a view that attaches later.
     */
    public class StartAuthorizationCommand extends ViewCommand<SbpSwitchStatusView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        public void apply(SbpSwitchStatusView mvpView) {
            mvpView.startAuthorization();
        }
    }

    @Override
    public void setProgressLayoutVisibility(final int visibility) {
        SbpSwitchStatusViewState.SetProgressLayoutVisibilityCommand command = new SbpSwitchStatusViewState.SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpSwitchStatusView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Appended each time, so a reattaching view replays the whole visibility sequence and ends on
     * the latest value.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<SbpSwitchStatusView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        public void apply(SbpSwitchStatusView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    @Override
    public void showResult() {
        SbpSwitchStatusViewState.StartResultActivityCommand command = new SbpSwitchStatusViewState.StartResultActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpSwitchStatusView view : views) {
            view.showResult();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The result screen is opened once; the command waits in the queue only until a view receives
     * it.
     */
    public class StartResultActivityCommand extends ViewCommand<SbpSwitchStatusView> {

        StartResultActivityCommand() {
            super("startResultActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SbpSwitchStatusView mvpView) {
            mvpView.showResult();
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No hasNotView check is needed: with no view attached this loop runs zero times and the
        // error code is dropped.
        for (SbpSwitchStatusView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
