/*
 * Queues each FormView call in Moxy as a command carrying its arguments, then repeats the call on
 * every attached view, so a view that attaches later is given the same field values, sum and
 * dialog calls. Each override builds the command, passes it to beforeApply and returns if no view
 * is attached. Otherwise it loops over the views and ends with afterApply. All command classes
 * except the toast one use AddToEndStrategy, and showErrorCode skips the queue entirely.
 */
package app.chat.bank.account.view2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class FormViewState extends MvpViewState<FormView> implements FormView {

	@Override
	public void showSignsDialog() {
		ShowSignsDialogCommand showSignsDialogCommand = new ShowSignsDialogCommand();
		// beforeApply comes first so the dialog call is stored even when no view is attached; a
		// view attaching afterwards then gets showSignsDialog.
		viewCommands.beforeApply(showSignsDialogCommand);

		// Leaving here skips both the loop and afterApply, but the command queued above stays.
		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.showSignsDialog();
		}

		viewCommands.afterApply(showSignsDialogCommand);
	}

	@Override
	public void showMessage(int message) {
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
		viewCommands.beforeApply(showMessageCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.showMessage(message);
		}

		viewCommands.afterApply(showMessageCommand);
	}

	@Override
	public void setBicName(String bicName) {
		// A null bicName is stored and handed to the view as null; this class adds no check.
		SetBicNameCommand setBicNameCommand = new SetBicNameCommand(bicName);
		viewCommands.beforeApply(setBicNameCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.setBicName(bicName);
		}

		viewCommands.afterApply(setBicNameCommand);
	}

	@Override
	public void setSum(double sum, String currency) {
		// Sum and currency travel in one command, so a replay always re-sends them as a pair, for
		// example 10.5 with its currency string.
		SetSumCommand setSumCommand = new SetSumCommand(sum, currency);
		viewCommands.beforeApply(setSumCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.setSum(sum, currency);
		}

		// afterApply runs only after every attached view has received the sum.
		viewCommands.afterApply(setSumCommand);
	}

	@Override
	public void setContractNum(String contractNum) {
		SetContractNumCommand setContractNumCommand = new SetContractNumCommand(contractNum);
		// Each setContractNum call adds its own entry: calling it with "a" then "b" queues both,
		// and replay applies them in order, ending on "b".
		viewCommands.beforeApply(setContractNumCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.setContractNum(contractNum);
		}

		viewCommands.afterApply(setContractNumCommand);
	}

	@Override
	public void showToastMessage(String toastText) {
		ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(toastText);
		// SkipStrategy keeps the toast out of the queue, so it is shown once if a view is attached
		// and otherwise lost.
		viewCommands.beforeApply(showToastMessageCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.showToastMessage(toastText);
		}

		viewCommands.afterApply(showToastMessageCommand);
	}

	@Override
	public void startAuthorization() {
		StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
		viewCommands.beforeApply(startAuthorizationCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.startAuthorization();
		}

		viewCommands.afterApply(startAuthorizationCommand);
	}

	@Override
	public void setProgressLayoutVisibility(int visible) {
		SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visible);
		// Visibility is passed through as an int without checks, and every call is queued, so a
		// replay runs the whole history of values.
		viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.setProgressLayoutVisibility(visible);
		}

		viewCommands.afterApply(setProgressLayoutVisibilityCommand);
	}

	@Override
	public void setAccountName(String accountName) {
		SetAccountNameCommand setAccountNameCommand = new SetAccountNameCommand(accountName);
		// setAccountName follows the same queue-then-deliver order, so a detached view gets the
		// name when it attaches.
		viewCommands.beforeApply(setAccountNameCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.setAccountName(accountName);
		}

		viewCommands.afterApply(setAccountNameCommand);
	}

	@Override
	public void setFioText(String fio) {
		// String arguments like this one are immutable, so the queued command replays exactly the
		// text passed here.
		SetFioTextCommand setFioTextCommand = new SetFioTextCommand(fio);
		viewCommands.beforeApply(setFioTextCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.setFioText(fio);
		}

		viewCommands.afterApply(setFioTextCommand);
	}

	@Override
	public void setDate(String date) {
		SetDateCommand setDateCommand = new SetDateCommand(date);
		viewCommands.beforeApply(setDateCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.setDate(date);
		}

		viewCommands.afterApply(setDateCommand);
	}

	@Override
	public void startMainActivity() {
		StartMainActivityCommand startMainActivityCommand = new StartMainActivityCommand();
		// Stored with AddToEndStrategy, so this call is among those replayed to a view that
		// attaches later.
		viewCommands.beforeApply(startMainActivityCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.startMainActivity();
		}

		viewCommands.afterApply(startMainActivityCommand);
	}

	@Override
	public void setAccount(String account) {
		SetAccountCommand setAccountCommand = new SetAccountCommand(account);
		// Same order as the other setters: queue first, then deliver to the current views.
		viewCommands.beforeApply(setAccountCommand);

		if (hasNotView()) {
			return;
		}

		for (FormView view : views) {
			view.setAccount(account);
		}

		viewCommands.afterApply(setAccountCommand);

	}

	// Skipped commands are never queued, so the call goes straight to the attached views.
	@Override
	public void showErrorCode(int errorCode) {
		// Runs only on views attached at this moment; an empty set means the error code is never
		// shown.
		for (FormView view : views) {
			view.showErrorCode(errorCode);
		}
	}

	public class ShowSignsDialogCommand extends ViewCommand<FormView> {

		ShowSignsDialogCommand() {
			// No arguments to capture; the tag matches the FormView method this command repeats.
			super("showSignsDialog", AddToEndStrategy.class);
		}

		@Override
		public void apply(FormView view) {
			view.showSignsDialog();
		}
	}

	public class ShowMessageCommand extends ViewCommand<FormView> {
		public final int message;

		ShowMessageCommand(int message) {
			super("showMessage", AddToEndStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(FormView view) {
			view.showMessage(message);
		}
	}

	public class SetBicNameCommand extends ViewCommand<FormView> {
		public final String bicName;

		SetBicNameCommand(String bicName) {
			// The tag setBicName identifies the command, and the strategy keeps every instance,
			// not just the latest one.
			super("setBicName", AddToEndStrategy.class);
			this.bicName = bicName;
		}

		@Override
		public void apply(FormView view) {
			view.setBicName(bicName);
		}
	}

	public class SetSumCommand extends ViewCommand<FormView> {
		/**
		 * Stored exactly as the double it was given; apply hands it back without rounding.
		 */
		public final double sum;
		public final String currency;

		SetSumCommand(double sum, String currency) {
			super("setSum", AddToEndStrategy.class);
			this.sum = sum;
			this.currency = currency;
		}

		@Override
		public void apply(FormView view) {
			view.setSum(sum, currency);
		}
	}

	public class SetContractNumCommand extends ViewCommand<FormView> {
		public final String contractNum;

		SetContractNumCommand(String contractNum) {
			super("setContractNum", AddToEndStrategy.class);
			this.contractNum = contractNum;
		}

		@Override
		public void apply(FormView view) {
			view.setContractNum(contractNum);
		}
	}

	public class ShowToastMessageCommand extends ViewCommand<FormView> {
		public final String toastText;

		ShowToastMessageCommand(String toastText) {
			// This is the single SkipStrategy command in this class, matching showToastMessage
			// above.
			super("showToastMessage", SkipStrategy.class);
			this.toastText = toastText;
		}

		@Override
		public void apply(FormView view) {
			view.showToastMessage(toastText);
		}
	}

	public class StartAuthorizationCommand extends ViewCommand<FormView> {

		StartAuthorizationCommand() {
			super("startAuthorization", AddToEndStrategy.class);
		}

		@Override
		public void apply(FormView view) {
			view.startAuthorization();
		}
	}

	public class SetProgressLayoutVisibilityCommand extends ViewCommand<FormView> {
		public final int visible;

		SetProgressLayoutVisibilityCommand(int visible) {
			super("setProgressLayoutVisibility", AddToEndStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(FormView view) {
			view.setProgressLayoutVisibility(visible);
		}
	}

	public class SetAccountNameCommand extends ViewCommand<FormView> {
		public final String accountName;

		SetAccountNameCommand(String accountName) {
			super("setAccountName", AddToEndStrategy.class);
			this.accountName = accountName;
		}

		@Override
		public void apply(FormView view) {
			view.setAccountName(accountName);
		}
	}

	public class SetFioTextCommand extends ViewCommand<FormView> {
		/**
		 * Reference to the text given to setFioText, replayed unchanged.
		 */
		public final String fio;

		SetFioTextCommand(String fio) {
			super("setFioText", AddToEndStrategy.class);
			this.fio = fio;
		}

		@Override
		public void apply(FormView view) {
			view.setFioText(fio);
		}
	}

	public class SetDateCommand extends ViewCommand<FormView> {
		public final String date;

		SetDateCommand(String date) {
			super("setDate", AddToEndStrategy.class);
			this.date = date;
		}

		@Override
		public void apply(FormView view) {
			view.setDate(date);
		}
	}

	public class StartMainActivityCommand extends ViewCommand<FormView> {

		StartMainActivityCommand() {
			// Queued like every other argument-free command here, so startMainActivity is also
			// replayed to a later view.
			super("startMainActivity", AddToEndStrategy.class);
		}

		@Override
		public void apply(FormView view) {
			view.startMainActivity();
		}
	}

	public class SetAccountCommand extends ViewCommand<FormView> {
		public final String account;

		SetAccountCommand(String account) {
			// The tag and strategy follow the same pattern as the other setters, and the account
			// text is kept for replay.
			super("setAccount", AddToEndStrategy.class);
			this.account = account;
		}

		@Override
		public void apply(FormView view) {
			view.setAccount(account);
		}
	}
}
