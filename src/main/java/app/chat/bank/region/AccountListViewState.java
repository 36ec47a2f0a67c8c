/*
 * Turns the account-list screen's view calls into Moxy commands, so that presenter output is kept
 * while no AccountListView is attached. Each method builds an inner command holding its arguments
 * and records it with viewCommands.beforeApply. It returns early if hasNotView reports no attached
 * view; otherwise it calls the same method on every view in views and then runs
 * viewCommands.afterApply. When a view attaches, the library replays the recorded commands through
 * their apply methods in queue order. showActionConfirmDialog is the only command whose strategy
 * removes it once delivered, showToastMessage is never recorded, and showErrorCode goes straight
 * to the attached views.
 */
package app.chat.bank.region;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.form.ScreenSettings;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Inherits the set of attached views and the shared viewCommands queue from MvpViewState.
 * Implementing AccountListView lets the presenter treat this object as the view itself.
 */
public class AccountListViewState extends MvpViewState<AccountListView> implements AccountListView {
    /**
     * The int message is kept as given. AddToEndStrategy keeps every message queued, so a view
     * that attaches after two calls is shown both messages, in call order.
     */
    public class ShowMessageCommand extends ViewCommand<AccountListView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AccountListView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    @Override
    public void showMessage(int message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        // Recording happens before the view check, so the message is queued even when no view is
        // attached yet.
        this.viewCommands.beforeApply(showMessageCommand);
        // The early return skips afterApply, and the command waits in the queue for the next
        // attachment.
        if (this.hasNotView()) {
            return;
        }
        for (AccountListView view2 : this.views) {
            view2.showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }


    /**
     * SkipStrategy keeps nothing in the queue, so a toast issued while no view is attached is lost
     * rather than deferred.
     */
    public class ShowToastMessageCommand extends ViewCommand<AccountListView> {
        public final String toastMessage;

        ShowToastMessageCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(AccountListView mvpView) {
            mvpView.showToastMessage(this.toastMessage);
        }
    }

    @Override
    public void showToastMessage(String toastMessage) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(toastMessage);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AccountListView view2 : this.views) {
            view2.showToastMessage(toastMessage);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    /**
     * The tag setProgressLayoutVisibility follows the view method name. Every visibility change is
     * appended and replayed oldest first, so the last value sent is the last one applied.
     */
    public class SetProgressVisibilityCommand extends ViewCommand<AccountListView> {
        public final int progressVisible;

        SetProgressVisibilityCommand(int progressVisible) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisible = progressVisible;
        }

        @Override
        public void apply(AccountListView mvpView) {
            mvpView.setProgressLayoutVisibility(this.progressVisible);
        }
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisible) {
        SetProgressVisibilityCommand setProgressVisibilityCommand = new SetProgressVisibilityCommand(progressVisible);
        this.viewCommands.beforeApply(setProgressVisibilityCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AccountListView view2 : this.views) {
            view2.setProgressLayoutVisibility(progressVisible);
        }
        this.viewCommands.afterApply(setProgressVisibilityCommand);
    }

    /**
     * Each call adds an entry that is kept after delivery, so startAuthorization runs again on
     * every view that attaches later.
     */
    public class StartAuthorizationCommand extends ViewCommand<AccountListView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountListView mvpView) {
            mvpView.startAuthorization();
        }
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AccountListView view2 : this.views) {
            view2.startAuthorization();
        }
        this.viewCommands.afterApply(startAuthorizationCommand);
    }

    /**
     * Stores both list references without copying them. On replay the view gets the same List
     * objects, including any elements added or removed after the call. Each addView call is queued
     * separately, so three calls replay as three addView invocations in order.
     */
    public class AddViewCommand extends ViewCommand<AccountListView> {
        public final List<ScreenSettings> items;
        public final List<Account> accounts;

        AddViewCommand(List<ScreenSettings> items, List<Account> accounts) {
            super("addView", AddToEndStrategy.class);
            this.items = items;
            this.accounts = accounts;
        }

        @Override
        public void apply(AccountListView mvpView) {
            mvpView.addView(this.items, this.accounts);
        }
    }

    @Override
    public void addView(List<ScreenSettings> items, List<Account> accounts) {
        AddViewCommand addViewCommand = new AddViewCommand(items, accounts);
        this.viewCommands.beforeApply(addViewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AccountListView view2 : this.views) {
            view2.addView(items, accounts);
        }
        this.viewCommands.afterApply(addViewCommand);
    }

    /**
     * Keeps the builder instance itself, so every replay passes the same object to the newly
     * attached view.
     */
    public class SetAccountBuilderCommand extends ViewCommand<AccountListView> {
        public final AccountSelectorLayout.Builder accountBuilder;

        SetAccountBuilderCommand(AccountSelectorLayout.Builder accountBuilder) {
            super("setAccountBuilder", AddToEndStrategy.class);
            this.accountBuilder = accountBuilder;
        }

        @Override
        public void apply(AccountListView mvpView) {
            mvpView.setAccountBuilder(this.accountBuilder);
        }
    }

    @Override
    public void setAccountBuilder(AccountSelectorLayout.Builder accountBuilder) {
        SetAccountBuilderCommand setAccountBuilderCommand = new SetAccountBuilderCommand(accountBuilder);
        this.viewCommands.beforeApply(setAccountBuilderCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AccountListView view2 : this.views) {
            view2.setAccountBuilder(accountBuilder);
        }
        this.viewCommands.afterApply(setAccountBuilderCommand);
    }

    /**
     * Every title set is queued and applied oldest first on replay, so the title set last is the
     * one applied last.
     */
    public class SetToolbarTitleCommand extends ViewCommand<AccountListView> {
        public final String toolbarTitle;

        SetToolbarTitleCommand(String toolbarTitle) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.toolbarTitle = toolbarTitle;
        }

        @Override
        public void apply(AccountListView mvpView) {
            mvpView.setToolbarTitle(this.toolbarTitle);
        }
    }

    @Override
    public void setToolbarTitle(String toolbarTitle) {
        SetToolbarTitleCommand setToolbarTitleCommand = new SetToolbarTitleCommand(toolbarTitle);
        this.viewCommands.beforeApply(setToolbarTitleCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AccountListView view2 : this.views) {
            view2.setToolbarTitle(toolbarTitle);
        }
        this.viewCommands.afterApply(setToolbarTitleCommand);
    }

    /**
     * Queued with AddToEndStrategy, so checkPermission runs again on each view that attaches, once
     * for every time the presenter asked.
     */
    public class CheckPermissionCommand extends ViewCommand<AccountListView> {
        CheckPermissionCommand() {
            super("checkPermission", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountListView mvpView) {
            mvpView.checkPermission();
        }
    }

    @Override
    public void checkPermission() {
        CheckPermissionCommand checkPermissionCommand = new CheckPermissionCommand();
        this.viewCommands.beforeApply(checkPermissionCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AccountListView view2 : this.views) {
            view2.checkPermission();
        }
        this.viewCommands.afterApply(checkPermissionCommand);
    }

    public class ShowActionConfirmDialogCommand extends ViewCommand<AccountListView> {
        ShowActionConfirmDialogCommand() {
            // Removed from the queue after delivery, so a view that attaches later does not show
            // the dialog again.
            super("showActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountListView mvpView) {
            mvpView.showActionConfirmDialog();
        }
    }

    @Override
    public void showActionConfirmDialog() {
        ShowActionConfirmDialogCommand showActionConfirmDialogCommand = new ShowActionConfirmDialogCommand();
        this.viewCommands.beforeApply(showActionConfirmDialogCommand);
        // For this command the early return matters: only afterApply removes it, so while no view
        // is attached it stays queued and the first view to attach shows the dialog.
        if (this.hasNotView()) {
            return;
        }
        for (AccountListView view2 : this.views) {
            view2.showActionConfirmDialog();
        }
        // With OneExecutionStateStrategy, afterApply drops the command from the queue now that the
        // dialog has reached the attached views.
        this.viewCommands.afterApply(showActionConfirmDialogCommand);
    }

    /**
     * Queued with AddToEndStrategy, so a later view receives every text set so far, oldest first.
     */
    public class SetNextButtonTextCommand extends ViewCommand<AccountListView> {
        public final String nextButtonText;

        SetNextButtonTextCommand(String nextButtonText) {
            super("setNextButtonText", AddToEndStrategy.class);
            this.nextButtonText = nextButtonText;
        }

        @Override
        public void apply(AccountListView mvpView) {
            mvpView.setNextButtonText(this.nextButtonText);
        }
    }

    @Override
    public void setNextButtonText(String nextButtonText) {
        SetNextButtonTextCommand setNextButtonTextCommand = new SetNextButtonTextCommand(nextButtonText);
        this.viewCommands.beforeApply(setNextButtonTextCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AccountListView view2 : this.views) {
            view2.setNextButtonText(nextButtonText);
        }
        this.viewCommands.afterApply(setNextButtonTextCommand);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // Nothing is recorded, so with an empty views set the error code reaches no view, either
        // now or later.
        for (AccountListView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
