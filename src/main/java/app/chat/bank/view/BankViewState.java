/*
 * Acts as a Moxy view state: it records view commands and forwards them to every attached view, so
 * that a view attaching later can be brought up to date by replaying the kept commands. Most
 * methods build a command object, pass it to viewCommands.beforeApply, return early when no view
 * is attached, call every view in views, and then call afterApply. Each command class carries its
 * call's arguments and names the strategy that decides whether it is kept. showMessage,
 * startAuthorization, setProgressLayoutVisibility and setAdapter use AddToEndStrategy;
 * showToastMessage uses SkipStrategy.
 */
package app.chat.bank.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.chat.bank.list.OperationSectionAdapter;

public class BankViewState extends MvpViewState<BankAdapterView> implements BankAdapterView {
	@Override
	public void showMessage(int message) {
		BankViewState.ShowMessageCommand command = new BankViewState.ShowMessageCommand(message);
		// beforeApply runs before the attachment check, so the command is queued or dropped
		// according to its strategy even when no view is present.
		viewCommands.beforeApply(command);
		// When no view is attached the call ends here, and any queued command is applied once a
		// view attaches.
		if (hasNotView()) {
			return;
		}
		for (BankAdapterView v : views) {
			v.showMessage(message);
		}
		// afterApply lets the strategy adjust the queue after delivery; it does not run when the
		// early return was taken.
		viewCommands.afterApply(command);
	}

	@Override
	public void showToastMessage(String message) {
		BankViewState.ShowToastMessageCommand command = new BankViewState.ShowToastMessageCommand(message);
		// Under SkipStrategy this command is not queued, so a toast requested while no view is
		// attached is lost.
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (BankAdapterView v : views) {
			v.showToastMessage(message);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void startAuthorization() {
		BankViewState.StartAuthorizationCommand command = new BankViewState.StartAuthorizationCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (BankAdapterView v : views) {
			v.startAuthorization();
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setProgressLayoutVisibility(int state) {
		// AddToEndStrategy appends every call, so each change is replayed in order: calls with
		// states 0 and then 1 made while detached are both applied, and the view ends at state 1.
		BankViewState.ProgressVisibilityCommand command = new BankViewState.ProgressVisibilityCommand(state);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (BankAdapterView v : views) {
			v.setProgressLayoutVisibility(state);
		}
		viewCommands.afterApply(command);
	}

	// Skipped commands are never queued, so the call goes straight to the attached views.
	@Override
	public void showErrorCode(int errorCode) {
		for (BankAdapterView v : views) {
			v.showErrorCode(errorCode);
		}
	}

	@Override
	public void setAdapter(OperationSectionAdapter adapter) {
		// The command holds the adapter reference itself, so a replay hands the same adapter
		// instance to a newly attached view.
		BankViewState.SetAdapterCommand command = new BankViewState.SetAdapterCommand(adapter);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (BankAdapterView v : views) {
			v.setAdapter(adapter);
		}
		viewCommands.afterApply(command);
	}


	/**
	 * Replays the stored int unchanged through showMessage; the string passed to super is the tag
	 * that identifies the command.
	 */
	public class ShowMessageCommand extends ViewCommand<BankAdapterView> {
		public final int message;

		ShowMessageCommand(int message) {
			super("showMessage", AddToEndStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(BankAdapterView v) {
			v.showMessage(message);
		}
	}

	/**
	 * Carries no arguments; each kept instance replays one call, so two calls made while detached
	 * start authorization twice on attach.
	 */
	public class StartAuthorizationCommand extends ViewCommand<BankAdapterView> {
		StartAuthorizationCommand() {
			super("startAuthorization", AddToEndStrategy.class);
		}

		@Override
		public void apply(BankAdapterView v) {
			v.startAuthorization();
		}
	}

	public class ProgressVisibilityCommand extends ViewCommand<BankAdapterView> {
		public final int state;

		ProgressVisibilityCommand(int state) {
			super("setProgressLayoutVisibility", AddToEndStrategy.class);
			this.state = state;
		}

		@Override
		public void apply(BankAdapterView v) {
			v.setProgressLayoutVisibility(state);
		}
	}

	/**
	 * Built with SkipStrategy, so instances are not kept for replay even though apply exists.
	 */
	public class ShowToastMessageCommand extends ViewCommand<BankAdapterView> {
		public final String message;

		ShowToastMessageCommand(String message) {
			super("showToastMessage", SkipStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(BankAdapterView v) {
			v.showToastMessage(message);
		}
	}

	public class SetAdapterCommand extends ViewCommand<BankAdapterView> {
		public final OperationSectionAdapter adapter;

		SetAdapterCommand(OperationSectionAdapter adapter) {
			super("setAdapter", AddToEndStrategy.class);
			this.adapter = adapter;
		}

		@Override
		public void apply(BankAdapterView v) {
			v.setAdapter(adapter);
		}
	}
}
