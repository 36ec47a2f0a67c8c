/*
 * Relays presenter calls on a deposit-info screen to the attached views through Moxy's command
 * queue. Every method except showErrorCode wraps its arguments in an inner command, passes it to
 * viewCommands.beforeApply, stops if no view is attached, and otherwise calls each view in views
 * and then afterApply. AddToEndStrategy commands stay queued and are replayed in order when a view
 * attaches. The toast command uses SkipStrategy, and showErrorCode bypasses the queue entirely, so
 * neither reaches a view attached later.
 */
package app.chat.bank.account.view;

import app.chat.bank.models.contract.ContractResponse;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DepositInfoViewState extends MvpViewState<DepositInfoView> implements DepositInfoView {
    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        // beforeApply comes before the view check so the message command is appended to the queue
        // even while detached, ready for replay.
        this.viewCommands.beforeApply(command);
        // With no view present, the queued command is the only effect; afterApply does not run.
        if (this.hasNotView()) {
            return;
        }
        for (DepositInfoView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        // SkipStrategy leaves the queue untouched, so this toast is shown only on views attached
        // right now.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DepositInfoView view : this.views) {
            view.showToastMessage(text);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DepositInfoView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Each visibility change is queued separately. After value A and then value B, a later
        // view is driven through A and then B, ending on B.
        SetProgressVisibilityCommand command = new SetProgressVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DepositInfoView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void bindDepositInfo(ContractResponse depositInfo) {
        // The command keeps the ContractResponse reference passed here, so replay binds that same
        // object on any view attaching afterwards.
        BindDepositInfoCommand command = new BindDepositInfoCommand(depositInfo);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DepositInfoView view : this.views) {
            view.bindDepositInfo(depositInfo);
        }
        // afterApply follows delivery to every attached view and lets the strategy act on the
        // queue once the call is done.
        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<DepositInfoView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DepositInfoView view) {
            view.showMessage(this.message);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<DepositInfoView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositInfoView view) {
            view.showToastMessage(this.text);
        }
    }

    /**
     * Replays bindDepositInfo with the stored response object; multiple bind calls stay queued and
     * are applied in their original order.
     */
    public class BindDepositInfoCommand extends ViewCommand<DepositInfoView> {
        public final ContractResponse depositInfo;

        BindDepositInfoCommand(ContractResponse depositInfo) {
            super("bindDepositInfo", AddToEndStrategy.class);
            this.depositInfo = depositInfo;
        }

        @Override
        public void apply(DepositInfoView view) {
            view.bindDepositInfo(this.depositInfo);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<DepositInfoView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositInfoView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressVisibilityCommand extends ViewCommand<DepositInfoView> {
        public final int visibility;

        SetProgressVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DepositInfoView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no view attached the loop body never runs and the error code is dropped; no command
        // is created and viewCommands is not touched.
        for (DepositInfoView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
