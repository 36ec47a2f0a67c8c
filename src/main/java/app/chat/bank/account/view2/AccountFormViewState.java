/*
 * Mirrors every AccountFormView call into Moxy's command queue, so a view attaching later gets the
 * form state again, and forwards the call to the views attached now. Each override builds a
 * command from its arguments and queues it through beforeApply before checking for views. It then
 * loops over the attached views and calls afterApply. The nested command classes hold the
 * arguments in final fields, and apply re-runs the call on one view. Toasts go through
 * SkipStrategy and error codes bypass the queue, so neither is replayed.
 */
package app.chat.bank.account.view2;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AccountFormViewState extends MvpViewState<AccountFormView> implements AccountFormView {

	@Override
	public void setButtonTransferEnable(boolean enabled) {
		SetButtonTransferEnableCommand setButtonTransferEnableCommand = new SetButtonTransferEnableCommand(enabled);
		// Queuing happens before the view check, so a call made while the view is detached is
		// still stored and reaches the view once it attaches.
		viewCommands.beforeApply(setButtonTransferEnableCommand);

		// With no view attached, the command stays queued but nothing is drawn, and afterApply is
		// skipped for this call.
		if (hasNotView())
			return;

		for (AccountFormView view : views)
			view.setButtonTransferEnable(enabled);

		// For AddToEndStrategy afterApply changes nothing, so the command remains in the queue
		// after being shown.
		viewCommands.afterApply(setButtonTransferEnableCommand);

	}

	@Override
	public void startToBankActivity() {
		StartToBankActivityCommand startToBankActivityCommand = new StartToBankActivityCommand();
		// An argument-free command is queued like the others, so this call is also part of what a
		// view attaching later receives.
		viewCommands.beforeApply(startToBankActivityCommand);

		if (hasNotView())
			return;

		for (AccountFormView view : views) {
			view.startToBankActivity();
		}

		viewCommands.afterApply(startToBankActivityCommand);
	}

	@Override
	public void showMessage(int message) {
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
		viewCommands.beforeApply(showMessageCommand);

		if (hasNotView())
			return;

		for (AccountFormView view : views) {
			view.showMessage(message);
		}

		viewCommands.afterApply(showMessageCommand);
	}

	@Override
	public void setAccountFrom(Account accountFrom) {
		// The command holds the Account reference, not a copy, so a replay passes the same object,
		// including any changes made to it after this call.
		SetAccountFromCommand setAccountFromCommand = new SetAccountFromCommand(accountFrom);
		viewCommands.beforeApply(setAccountFromCommand);

		if (hasNotView())
			return;

		for (AccountFormView view : views) {
			view.setAccountFrom(accountFrom);
		}

		viewCommands.afterApply(setAccountFromCommand);
	}

	@Override
	public void showToastMessage(String toastText) {
		ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(toastText);
		// SkipStrategy leaves the queue untouched, so with no view attached this toast is dropped,
		// and it never comes back on replay.
		viewCommands.beforeApply(showToastMessageCommand);

		if (hasNotView())
			return;

		for (AccountFormView view : views) {
			view.showToastMessage(toastText);
		}

		viewCommands.afterApply(showToastMessageCommand);
	}

	@Override
	public void startAuthorization() {
		StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
		viewCommands.beforeApply(startAuthorizationCommand);

		if (hasNotView())
			return;

		for (AccountFormView view : views) {
			view.startAuthorization();
		}

		viewCommands.afterApply(startAuthorizationCommand);
	}

	@Override
	public void setAccountFromBuilder(AccountSelectorLayout.Builder accountFromBuilder) {
		// Like the Account, the builder is kept by reference, so replay hands the view the same
		// builder object that was passed here.
		SetAccountFromBuilderCommand setAccountFromBuilderCommand = new SetAccountFromBuilderCommand(accountFromBuilder);
		viewCommands.beforeApply(setAccountFromBuilderCommand);

		if (hasNotView())
			return;

		for (AccountFormView view : views) {
			view.setAccountFromBuilder(accountFromBuilder);
		}

		viewCommands.afterApply(setAccountFromBuilderCommand);
	}

	@Override
	public void setAccountToBuilder(AccountSelectorLayout.Builder accountToBuilder) {
		SetAccountToBuilderCommand setAccountToBuilderCommand = new SetAccountToBuilderCommand(accountToBuilder);
		viewCommands.beforeApply(setAccountToBuilderCommand);

		if (hasNotView())
			return;

		for (AccountFormView view : views) {
			view.setAccountToBuilder(accountToBuilder);
		}

		viewCommands.afterApply(setAccountToBuilderCommand);
	}

	@Override
	public void setProgressLayoutVisibility(int visible) {
		SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visible);
		// Every visibility call is queued in turn: after calls with A then B, a replay applies A
		// then B, leaving the view on the last value.
		viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

		if (hasNotView())
			return;

		for (AccountFormView view : views) {
			view.setProgressLayoutVisibility(visible);
		}

		viewCommands.afterApply(setProgressLayoutVisibilityCommand);
	}

	@Override
	public void startActionConfirmDialog() {
		StartActionConfirmDialogCommand startActionConfirmDialogCommand = new StartActionConfirmDialogCommand();
		// This command is queued with AddToEndStrategy, so if the view is detached when it is
		// called, startActionConfirmDialog runs when a view attaches.
		viewCommands.beforeApply(startActionConfirmDialogCommand);

		if (hasNotView())
			return;

		for (AccountFormView view : views) {
			view.startActionConfirmDialog();
		}

		viewCommands.afterApply(startActionConfirmDialogCommand);
	}

	@Override
	public void startOperationResultActivity() {
		StartOperationResultActivityCommand startOperationResultActivityCommand = new StartOperationResultActivityCommand();
		viewCommands.beforeApply(startOperationResultActivityCommand);

		if (hasNotView()) {
			return;
		}

		for (AccountFormView view : views) {
			view.startOperationResultActivity();
		}

		viewCommands.afterApply(startOperationResultActivityCommand);
	}

	// Skipped commands are never queued, so the call goes straight to the attached views.
	@Override
	public void showErrorCode(int errorCode) {
		// An empty views set means the error code is simply not delivered, now or later.
		for (AccountFormView view : views) {
			view.showErrorCode(errorCode);
		}
	}

	public class StartOperationResultActivityCommand extends ViewCommand<AccountFormView> {

		StartOperationResultActivityCommand() {
			// The tag repeats the view method name; the strategy class given here decides whether
			// the command is kept.
			super("startOperationResultActivity", AddToEndStrategy.class);
		}

		@Override
		public void apply(AccountFormView view) {
			view.startOperationResultActivity();
		}
	}

	public class StartActionConfirmDialogCommand extends ViewCommand<AccountFormView> {

		StartActionConfirmDialogCommand() {
			super("startActionConfirmDialog", AddToEndStrategy.class);
		}

		@Override
		public void apply(AccountFormView view) {
			view.startActionConfirmDialog();
		}
	}

	public class ShowMessageCommand extends ViewCommand<AccountFormView> {
		/**
		 * Captured argument; apply passes it back unchanged, so replay uses the value from the
		 * original call.
		 */
		public final int message;

		ShowMessageCommand(int message) {
			super("showMessage", AddToEndStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(AccountFormView view) {
			view.showMessage(message);
		}
	}

	public class SetAccountFromCommand extends ViewCommand<AccountFormView> {
		public final Account accountFrom;

		SetAccountFromCommand(Account accountFrom) {
			super("setAccountFrom", AddToEndStrategy.class);
			this.accountFrom = accountFrom;
		}

		@Override
		public void apply(AccountFormView view) {
			view.setAccountFrom(accountFrom);
		}
	}

	public class ShowToastMessageCommand extends ViewCommand<AccountFormView> {
		public final String toastText;

		ShowToastMessageCommand(String toastText) {
			// This is the only command class here built with SkipStrategy.
			super("showToastMessage", SkipStrategy.class);
			this.toastText = toastText;
		}

		@Override
		public void apply(AccountFormView view) {
			view.showToastMessage(toastText);
		}
	}

	public class StartAuthorizationCommand extends ViewCommand<AccountFormView> {

		StartAuthorizationCommand() {
			super("startAuthorization", AddToEndStrategy.class);
		}

		@Override
		public void apply(AccountFormView view) {
			view.startAuthorization();
		}
	}

	public class SetAccountToBuilderCommand extends ViewCommand<AccountFormView> {
		/**
		 * Holds the builder reference given to setAccountToBuilder; a null passed in is stored and
		 * passed on as null.
		 */
		public final AccountSelectorLayout.Builder accountToBuilder;

		SetAccountToBuilderCommand(AccountSelectorLayout.Builder accountToBuilder) {
			super("setAccountToBuilder", AddToEndStrategy.class);
			this.accountToBuilder = accountToBuilder;
		}

		@Override
		public void apply(AccountFormView view) {
			view.setAccountToBuilder(accountToBuilder);
		}
	}

	public class SetAccountFromBuilderCommand extends ViewCommand<AccountFormView> {
		public final AccountSelectorLayout.Builder accountFromBuilder;

		SetAccountFromBuilderCommand(AccountSelectorLayout.Builder accountFromBuilder) {
			super("setAccountFromBuilder", AddToEndStrategy.class);
			this.accountFromBuilder = accountFromBuilder;
		}

		@Override
		public void apply(AccountFormView view) {
			view.setAccountFromBuilder(accountFromBuilder);
		}
	}

	public class SetButtonTransferEnableCommand extends ViewCommand<AccountFormView> {
		/**
		 * With setButtonTransferEnable(false) and then (true), both commands stay queued, and a
		 * replay ends with the call for true.
		 */
		public final boolean enabled;

		SetButtonTransferEnableCommand(boolean enabled) {
			super("setButtonTransferEnable", AddToEndStrategy.class);
			this.enabled = enabled;
		}

		@Override
		public void apply(AccountFormView view) {
			view.setButtonTransferEnable(enabled);
		}
	}

	public class StartToBankActivityCommand extends ViewCommand<AccountFormView> {

		StartToBankActivityCommand() {
			// Same pattern as the other argument-free commands: nothing is captured, and apply
			// just repeats the call.
			super("startToBankActivity", AddToEndStrategy.class);
		}

		@Override
		public void apply(AccountFormView view) {
			view.startToBankActivity();
		}
	}

	public class SetProgressLayoutVisibilityCommand extends ViewCommand<AccountFormView> {
		public final int visible;

		SetProgressLayoutVisibilityCommand(int visible) {
			super("setProgressLayoutVisibility", AddToEndStrategy.class);
			// The int is stored as given; no check on its range happens here.
			this.visible = visible;
		}

		@Override
		public void apply(AccountFormView view) {
			view.setProgressLayoutVisibility(visible);
		}
	}
}
