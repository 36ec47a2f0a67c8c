/*
 * Keeps a ContractorDialogView's command history so that views attaching later catch up, as in
 * Moxy's view-state pattern. Every method wraps its arguments in an inner command, hands it to
 * viewCommands.beforeApply, calls each attached view directly when any exist, then calls
 * afterApply. The toast and error-code commands use SkipStrategy and are not kept. Every other
 * command is appended with AddToEndStrategy and replayed in call order.
 */
package app.chat.bank.authlist;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ContractorDialogViewState extends MvpViewState<ContractorDialogView> implements ContractorDialogView {

    /**
     * closeDialog does not remove earlier queued commands; after showAccounts then closeDialog, a
     * newly attached view replays showAccounts first and closeDialog second.
     */
    @Override
    public void closeDialog() {
        CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
        this.viewCommands.beforeApply(closeDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ContractorDialogView view : this.views) {
            view.closeDialog();
        }
        this.viewCommands.afterApply(closeDialogCommand);
    }

    /**
     * Each call appends another command, so calling showAccounts twice makes a later view receive
     * it twice.
     */
    @Override
    public void showAccounts() {
        ShowAccountsCommand showAccountsCommand = new ShowAccountsCommand();
        this.viewCommands.beforeApply(showAccountsCommand);
        if (hasNotView()) {
            return;
        }
        for (ContractorDialogView view : this.views) {
            view.showAccounts();
        }
        this.viewCommands.afterApply(showAccountsCommand);
    }

    /**
     * The message code is stored with the command and passed unchanged on replay.
     */
    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ContractorDialogView view : this.views) {
            view.showMessage(messageCode);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Toasts use SkipStrategy: sent while no view is attached, they vanish instead of waiting for
     * the next attach.
     */
    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ContractorDialogView view : this.views) {
            view.showToastMessage(message);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    /**
     * Queued like showAccounts; if both were called, replay keeps their call order, e.g.
     * showContractorChoice then showAccounts reaches a new view in that order.
     */
    @Override
    public void showContractorChoice() {
        ShowContractorChoiceCommand showContractorChoiceCommand = new ShowContractorChoiceCommand();
        this.viewCommands.beforeApply(showContractorChoiceCommand);
        if (hasNotView()) {
            return;
        }
        for (ContractorDialogView view : this.views) {
            view.showContractorChoice();
        }
        this.viewCommands.afterApply(showContractorChoiceCommand);
    }

    /**
     * A view attaching later receives startAuthorization again on replay, since the command stays
     * queued.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (hasNotView()) {
            return;
        }
        for (ContractorDialogView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(startAuthorizationCommand);
    }

    /**
     * The visibility is forwarded unchanged; replay applies every queued value, so the most recent
     * one is the one a new view ends with.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (ContractorDialogView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    /**
     * Tag strings only label commands; AddToEndStrategy appends without comparing them.
     */
    public class ShowMessageCommand extends ViewCommand<ContractorDialogView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(ContractorDialogView contractorDialogView) {
            contractorDialogView.showMessage(this.messageCode);
        }
    }

    /**
     * Takes no arguments; apply simply repeats the call on the given view.
     */
    public class StartAuthorizationCommand extends ViewCommand<ContractorDialogView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContractorDialogView contractorDialogView) {
            contractorDialogView.startAuthorization();
        }
    }

    /**
     * layoutVisibility is final, so a replay passes exactly the value of the original call.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ContractorDialogView> {
        public final int layoutVisibility;

        SetProgressLayoutVisibilityCommand(int layoutVisibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.layoutVisibility = layoutVisibility;
        }

        @Override
        public void apply(ContractorDialogView contractorDialogView) {
            contractorDialogView.setProgressLayoutVisibility(this.layoutVisibility);
        }
    }

    /**
     * Because SkipStrategy keeps it out of the queue, this command is not replayed.
     */
    public class ShowToastMessageCommand extends ViewCommand<ContractorDialogView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ContractorDialogView contractorDialogView) {
            contractorDialogView.showToastMessage(this.message);
        }
    }

    public class CloseDialogCommand extends ViewCommand<ContractorDialogView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContractorDialogView contractorDialogView) {
            contractorDialogView.closeDialog();
        }
    }

    /**
     * Its tag "showChoiceContractorDialog" differs from the method name; apply still calls
     * showContractorChoice.
     */
    public class ShowContractorChoiceCommand extends ViewCommand<ContractorDialogView> {
        ShowContractorChoiceCommand() {
            super("showChoiceContractorDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContractorDialogView contractorDialogView) {
            contractorDialogView.showContractorChoice();
        }
    }

    /**
     * Tag "showAccountsDialog" likewise labels a command whose apply calls showAccounts.
     */
    public class ShowAccountsCommand extends ViewCommand<ContractorDialogView> {
        ShowAccountsCommand() {
            super("showAccountsDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContractorDialogView contractorDialogView) {
            contractorDialogView.showAccounts();
        }
    }

    /**
     * With no attached view the error code is dropped, since SkipStrategy does not queue it before
     * the early return.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ContractorDialogView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the code only for this call; no queue entry is created for it.
     */
    public class ShowErrorCodeCommand extends ViewCommand<ContractorDialogView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ContractorDialogView view) {
            view.showErrorCode(errorCode);
        }
    }
}
