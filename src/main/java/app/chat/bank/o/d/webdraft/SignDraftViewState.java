/*
 * Queues and forwards SignDraftView calls so a signing screen gets the presenter's updates even
 * across detach and attach. Each method makes a command and lets viewCommands.beforeApply store it
 * according to its strategy. It stops if no view is attached, and otherwise calls every attached
 * view and then afterApply. Toasts and error codes use SkipStrategy and are not kept; the sign
 * dialog, next-button state, account selector, title, message, authorization and progress commands
 * use AddToEndStrategy and are replayed in order to views attaching later.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SignDraftViewState extends MvpViewState<SignDraftView> implements SignDraftView {

    @Override
    public void startSignDialog() {
        SignDraftViewState.StartSignDialogCommand startSignDialogCommand = new SignDraftViewState.StartSignDialogCommand();
        // Queued before the view check, so a sign dialog requested while detached is opened when a
        // view attaches.
        viewCommands.beforeApply(startSignDialogCommand);

        // hasNotView covers an empty view set; returning here skips delivery and afterApply but
        // keeps the queued command.
        if (hasNotView()) {
            return;
        }

        for (SignDraftView view : views) {
            view.startSignDialog();
        }

        viewCommands.afterApply(startSignDialogCommand);
    }

    @Override
    public void setNextButtonEnable(boolean enabled) {
        // Example: setNextButtonEnable(false) then setNextButtonEnable(true) while detached queue
        // both; an attaching view gets false then true and ends enabled.
        SignDraftViewState.SetNextButtonEnableCommand setNextButtonEnableCommand = new SignDraftViewState.SetNextButtonEnableCommand(enabled);
        viewCommands.beforeApply(setNextButtonEnableCommand);

        if (hasNotView()) {
            return;
        }

        for (SignDraftView view : views) {
            view.setNextButtonEnable(enabled);
        }

        viewCommands.afterApply(setNextButtonEnableCommand);
    }

    @Override
    public void showMessage(int messageId) {
        SignDraftViewState.ShowMessageCommand showMessageCommand = new SignDraftViewState.ShowMessageCommand(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SignDraftView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        SignDraftViewState.ShowToastMessageCommand showToastMessageCommand = new SignDraftViewState.ShowToastMessageCommand(toastMessage);
        // SkipStrategy stores nothing, so a toast sent with no view attached is dropped.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SignDraftView view : views) {
            view.showToastMessage(toastMessage);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        SignDraftViewState.StartAuthorizationCommand startAuthorizationCommand = new SignDraftViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (SignDraftView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        // The builder reference is queued as is, so replay hands the attaching view the same
        // builder object.
        SignDraftViewState.SetAccountFromBuilderCommand setAccountFromBuilderCommand = new SignDraftViewState.SetAccountFromBuilderCommand(builder);
        viewCommands.beforeApply(setAccountFromBuilderCommand);

        if (hasNotView()) {
            return;
        }

        // Each attached view receives the same builder instance.
        for (SignDraftView view : views) {
            view.setAccountFromBuilder(builder);
        }

        viewCommands.afterApply(setAccountFromBuilderCommand);
    }

    @Override
    public void setActivityTitle(String title) {
        SignDraftViewState.SetActivityTitleCommand setActivityTitleCommand = new SignDraftViewState.SetActivityTitleCommand(title);
        // Every title call is queued separately; the last one applied on replay is the newest
        // title.
        viewCommands.beforeApply(setActivityTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (SignDraftView view : views) {
            view.setActivityTitle(title);
        }

        viewCommands.afterApply(setActivityTitleCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisibility) {
        SignDraftViewState.SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SignDraftViewState.SetProgressLayoutVisibilityCommand(progressVisibility);
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (SignDraftView view : views) {
            view.setProgressLayoutVisibility(progressVisibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }


    /**
     * Inner command classes capture each call's arguments so the queue can repeat the call through
     * apply.
     */
    public class ShowMessageCommand extends ViewCommand<SignDraftView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SignDraftView view) {
            view.showMessage(messageId);
        }
    }

    public class StartSignDialogCommand extends ViewCommand<SignDraftView> {
        StartSignDialogCommand() {
            // The tag names the view method; AddToEndStrategy appends regardless of tag, so each
            // request is a separate entry.
            super("startSignDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignDraftView view) {
            view.startSignDialog();
        }
    }

    public class SetNextButtonEnableCommand extends ViewCommand<SignDraftView> {
        /**
         * Captured value for replay; each queued command keeps its own flag, so call order decides
         * the final state.
         */
        public final boolean enabled;

        SetNextButtonEnableCommand(boolean enabled) {
            super("setNextButtonEnable", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SignDraftView view) {
            view.setNextButtonEnable(enabled);
        }
    }

    public class SetAccountFromBuilderCommand extends ViewCommand<SignDraftView> {
        /**
         * Stores the builder reference, not a copy; replay passes that same object.
         */
        public final AccountSelectorLayout.Builder builder;

        SetAccountFromBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountFromBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(SignDraftView view) {
            view.setAccountFromBuilder(builder);
        }
    }

    public class SetActivityTitleCommand extends ViewCommand<SignDraftView> {
        public final String title;

        SetActivityTitleCommand(String title) {
            super("setActivityTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(SignDraftView view) {
            view.setActivityTitle(title);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<SignDraftView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignDraftView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<SignDraftView> {
        public final int progressVisibility;

        SetProgressLayoutVisibilityCommand(int progressVisibility) {
            // The stored int is replayed as given; no range check happens here.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisibility = progressVisibility;
        }

        @Override
        public void apply(SignDraftView view) {
            view.setProgressLayoutVisibility(progressVisibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<SignDraftView> {
        public final String toastMessage;

        ShowToastMessageCommand(String toastMessage) {
            // SkipStrategy keeps toasts out of the queue, so each toast reaches only views
            // attached at call time.
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(SignDraftView view) {
            view.showToastMessage(toastMessage);
        }
    }

    public class ShowErrorCodeCommand extends ViewCommand<SignDraftView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // Same skip rule as toasts: an error code is shown only to views attached when it is
            // sent.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(SignDraftView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Built and offered to beforeApply like the other commands, though SkipStrategy stores
        // nothing.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        // With no view attached, the error code is lost here.
        if (hasNotView()) {
            return;
        }
        for (SignDraftView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
