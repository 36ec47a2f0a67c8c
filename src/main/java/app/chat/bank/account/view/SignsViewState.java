/*
 * Delivers presenter calls on a signs screen to the attached views and queues most of them for
 * replay through Moxy. Seven of the eight methods create an inner command, call
 * viewCommands.beforeApply, return early if no view is attached, and otherwise invoke each view
 * and then afterApply. AddToEndStrategy commands, such as the dialog, account binding, and
 * main-activity start, replay in call order to a view that attaches later. The text toast uses
 * SkipStrategy, and showErrorCode goes straight to the current views with no command.
 */
package app.chat.bank.account.view;

import app.chat.bank.models.account2.Account;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SignsViewState extends MvpViewState<SignsView> implements SignsView {
    @Override
    public void showSignsDialog() {
        ShowSignsDialogCommand command = new ShowSignsDialogCommand();
        // The dialog command is queued before the view check, so a view attaching later still
        // opens the dialog during replay.
        this.viewCommands.beforeApply(command);
        // Detached case: only queuing happens, and afterApply is skipped.
        if (this.hasNotView()) {
            return;
        }
        for (SignsView view : this.views) {
            view.showSignsDialog();
        }
        // afterApply runs after every attached view has opened the dialog, as the strategy's
        // post-delivery step.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (SignsView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void bindAccount(Account account) {
        // The command holds the Account reference passed here, so replay binds that same object to
        // a newly attached view.
        BindAccountCommand command = new BindAccountCommand(account);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (SignsView view : this.views) {
            view.bindAccount(account);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        // SkipStrategy adds nothing to the queue, so this toast is lost if no view is attached.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (SignsView view : this.views) {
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
        for (SignsView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Each call queues one command. A then B while detached are replayed as A then B, ending
        // in state B.
        SetProgressVisibilityCommand command = new SetProgressVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (SignsView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startMainActivity() {
        // Queued like the rest, so a view that attaches after this call still starts the main
        // activity on replay.
        StartMainActivityCommand command = new StartMainActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (SignsView view : this.views) {
            view.startMainActivity();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Carries no data; every showSignsDialog call adds one such command, and each is replayed.
     */
    public class ShowSignsDialogCommand extends ViewCommand<SignsView> {
        ShowSignsDialogCommand() {
            super("showSignsDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignsView view) {
            view.showSignsDialog();
        }
    }

    /**
     * Several bindAccount calls stay queued and are replayed in order, so the view ends bound to
     * the last account sent.
     */
    public class BindAccountCommand extends ViewCommand<SignsView> {
        public final Account account;

        BindAccountCommand(Account account) {
            super("bindAccount", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(SignsView view) {
            view.bindAccount(this.account);
        }
    }

    public class ShowMessageCommand extends ViewCommand<SignsView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SignsView view) {
            view.showMessage(this.message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<SignsView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignsView view) {
            view.startAuthorization();
        }
    }

    /**
     * Replay calls startMainActivity again on whichever view attaches after the command was
     * queued.
     */
    public class StartMainActivityCommand extends ViewCommand<SignsView> {
        StartMainActivityCommand() {
            super("startMainActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignsView view) {
            view.startMainActivity();
        }
    }

    public class SetProgressVisibilityCommand extends ViewCommand<SignsView> {
        public final int visibility;

        SetProgressVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(SignsView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<SignsView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SignsView view) {
            view.showToastMessage(this.text);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With an empty views collection nothing happens and the error code is dropped;
        // viewCommands is never consulted.
        for (SignsView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
