/*
 * Moxy view state for SbpBlockView: each override wraps its arguments in a ViewCommand, hands it
 * to viewCommands.beforeApply so it is queued under the command's strategy, forwards the call to
 * every attached view, then calls afterApply. Views that attach later receive the queued commands
 * again. Command class names and tags do not follow the view methods, so find a method's command
 * through the override that creates it; each command's apply calls that same view method back.
 */
package app.chat.bank.transfers.sbp;

import app.chat.bank.transfers.sbp.domain.SbpBlockStatus;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements SbpBlockView itself, so any caller of the view interface goes through the command
 * queue instead of reaching a real view directly.
 */
public class SbpPaymentViewState extends MvpViewState<SbpBlockView> implements SbpBlockView {
    @Override
    public void showLoading() {
        // showLoading is queued as the startAllowPaymentsReceivingActivity command; that command's
        // apply calls showLoading on replay.
        StartAllowPaymentsReceivingActivityCommand command = new StartAllowPaymentsReceivingActivityCommand();
        // beforeApply comes first so the command enters the queue even when the early return below
        // fires; moving it after the return would lose calls made while no view is attached.
        viewCommands.beforeApply(command);
        // With no view attached the method stops here: the command stays queued and afterApply is
        // skipped, so a one-execution command is still waiting for the next view.
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.showLoading();
        }
        // afterApply lets the strategy update the queue once the views have run the call, for
        // example by dropping a one-execution command.
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageRes) {
        ShowMessageCommand command = new ShowMessageCommand(messageRes);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.showMessage(messageRes);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        // showError travels as the startTransferSelfActivity command.
        StartTransferSelfActivityCommand command = new StartTransferSelfActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.showError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSuccess() {
        // showSuccess travels as the startSetBankActivity command.
        StartSetBankActivityCommand command = new StartSetBankActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.showSuccess();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // hideLoading travels as the startBlockTransferActivity command, so both it and
        // showLoading are one-execution commands.
        StartBlockTransferActivityCommand command = new StartBlockTransferActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.showToastMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.startAuthorization();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneInput() {
        // showPhoneInput travels as the startOfertaActivity command.
        StartOfertaActivityCommand command = new StartOfertaActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.showPhoneInput();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockStatus(SbpBlockStatus status) {
        // The status is stored in the command, so a reattached view receives the same enum value.
        ShowBlockStatusCommand command = new ShowBlockStatusCommand(status);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.showBlockStatus(status);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showConfirmation() {
        // showConfirmation travels as the startTransferActivity command.
        StartTransferActivityCommand command = new StartTransferActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SbpBlockView view : views) {
            view.showConfirmation();
        }
        viewCommands.afterApply(command);
    }

    public class StartOfertaActivityCommand extends ViewCommand<SbpBlockView> {
        StartOfertaActivityCommand() {
            // OneExecutionStateStrategy keeps the command until a view has run it once, then
            // removes it, so a view that attaches afterwards does not run it again.
            super("startOfertaActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.showPhoneInput();
        }
    }

    public class StartTransferActivityCommand extends ViewCommand<SbpBlockView> {
        StartTransferActivityCommand() {
            super("startTransferActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.showConfirmation();
        }
    }

    public class StartSetBankActivityCommand extends ViewCommand<SbpBlockView> {
        StartSetBankActivityCommand() {
            super("startSetBankActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.showSuccess();
        }
    }

    public class StartTransferSelfActivityCommand extends ViewCommand<SbpBlockView> {
        StartTransferSelfActivityCommand() {
            super("startTransferSelfActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.showError();
        }
    }

    public class StartBlockTransferActivityCommand extends ViewCommand<SbpBlockView> {
        StartBlockTransferActivityCommand() {
            super("startBlockTransferActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.hideLoading();
        }
    }

    public class StartAllowPaymentsReceivingActivityCommand extends ViewCommand<SbpBlockView> {
        StartAllowPaymentsReceivingActivityCommand() {
            super("startAllowPaymentsReceivingActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.showLoading();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<SbpBlockView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            // AddToEndStrategy keeps every visibility call, so a newly attached view replays them
            // all in order, ending with the latest value.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.setProgressLayoutVisibility(visibility);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<SbpBlockView> {
        StartAuthorizationCommand() {
            // The command stays in the queue after it runs, so each view that attaches later
            // starts authorization again.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.startAuthorization();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<SbpBlockView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy never queues the toast, so only views attached at call time show it.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.showToastMessage(message);
        }
    }

    public class ShowMessageCommand extends ViewCommand<SbpBlockView> {
        public final int messageRes;

        ShowMessageCommand(int messageRes) {
            // Every message resource id stays queued and is shown again each time a view attaches.
            super("showMessage", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.showMessage(messageRes);
        }
    }

    public class ShowBlockStatusCommand extends ViewCommand<SbpBlockView> {
        public final SbpBlockStatus status;

        ShowBlockStatusCommand(SbpBlockStatus status) {
            // AddToEndSingleStrategy drops any earlier command with this tag before appending, so
            // a reattached view gets only the latest status.
            super("showBlockStatus", AddToEndSingleStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SbpBlockView viewCommand) {
            viewCommand.showBlockStatus(status);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no view attached this loop does nothing, and the error code is not kept for later.
        for (SbpBlockView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
