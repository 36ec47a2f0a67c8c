/*
 * Turns each ReplenishmentView call into a command object that stores its arguments, then runs the
 * same call on the attached views. Every override follows one order: build the command, call
 * beforeApply, return if no view is attached, loop over the views, then call afterApply. Only the
 * toast and error-code calls leave nothing to replay.
 */
package app.chat.bank.account.view;

import app.chat.bank.list.TransferOperationAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state for ReplenishmentView. Each call is first handed to its command's strategy and then
 * forwarded to every attached view, so a view that attaches later can be brought up to date from
 * the recorded commands.
 */
public class ReplenishmentViewState extends MvpViewState<ReplenishmentView> implements ReplenishmentView {

	@Override
	public void showMessage(int message) {
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
		// beforeApply runs ahead of the view check, so with AddToEndStrategy the command is queued
		// even while no view is attached. If it were placed after the return, calls made while
		// detached would be lost.
		viewCommands.beforeApply(showMessageCommand);

		if (hasNotView())
			return;

		for (ReplenishmentView view : views)
			view.showMessage(message);

		// For AddToEndStrategy this leaves the queued command in place.
		viewCommands.afterApply(showMessageCommand);
	}

	@Override
	public void showToastMessage(String toastText) {
		ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(toastText);
		// SkipStrategy adds nothing to the queue, so a toast sent while no view is attached is
		// dropped, and no toast is ever replayed.
		viewCommands.beforeApply(showToastMessageCommand);

		if (hasNotView())
			return;

		for (ReplenishmentView view : views)
			view.showToastMessage(toastText);

		viewCommands.afterApply(showToastMessageCommand);
	}

	@Override
	public void startAuthorization() {
		StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
		viewCommands.beforeApply(startAuthorizationCommand);

		if (hasNotView())
			return;

		for (ReplenishmentView view : views)
			view.startAuthorization();

		viewCommands.afterApply(startAuthorizationCommand);
	}

	@Override
	public void setAdapter(TransferOperationAdapter adapter) {
		// The command keeps the adapter reference, not a copy, so replay gives a new view the same
		// adapter object in whatever state it has by then.
		SetAdapterCommand setAdapterCommand = new SetAdapterCommand(adapter);
		viewCommands.beforeApply(setAdapterCommand);

		if (hasNotView())
			return;

		for (ReplenishmentView view : views)
			view.setAdapter(adapter);

		viewCommands.afterApply(setAdapterCommand);
	}

	@Override
	public void setProgressLayoutVisibility(int visible) {
		// Every call is queued: after calls with values A then B, replay applies A and then B, so
		// the view ends on B.
		SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visible);
		viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

		if (hasNotView())
			return;

		for (ReplenishmentView view : views)
			view.setProgressLayoutVisibility(visible);

		viewCommands.afterApply(setProgressLayoutVisibilityCommand);
	}

	public class ShowMessageCommand extends ViewCommand<ReplenishmentView> {
		public final int message;

		ShowMessageCommand(int message) {
			// The tag repeats the view method name; the strategy class decides how the command is
			// kept.
			super("showMessage", AddToEndStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(ReplenishmentView view) {
			view.showMessage(message);
		}
	}

	public class ShowToastMessageCommand extends ViewCommand<ReplenishmentView> {
		public final String toastText;

		ShowToastMessageCommand(String toastText) {
			super("showToastMessage", SkipStrategy.class);
			this.toastText = toastText;
		}

		@Override
		public void apply(ReplenishmentView view) {
			view.showToastMessage(toastText);
		}
	}

	public class StartAuthorizationCommand extends ViewCommand<ReplenishmentView> {

		StartAuthorizationCommand() {
			super("startAuthorization", AddToEndStrategy.class);
		}

		@Override
		public void apply(ReplenishmentView view) {
			view.startAuthorization();
		}
	}

	public class SetAdapterCommand extends ViewCommand<ReplenishmentView> {
		public final TransferOperationAdapter adapter;

		SetAdapterCommand(TransferOperationAdapter adapter) {
			super("setAdapter", AddToEndStrategy.class);
			this.adapter = adapter;
		}

		@Override
		public void apply(ReplenishmentView view) {
			view.setAdapter(adapter);
		}
	}

	public class SetProgressLayoutVisibilityCommand extends ViewCommand<ReplenishmentView> {
		public final int visible;

		SetProgressLayoutVisibilityCommand(int visible) {
			super("setProgressLayoutVisibility", AddToEndStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(ReplenishmentView view) {
			view.setProgressLayoutVisibility(visible);
		}
	}

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // If views is empty the loop does nothing, and the error code is not delivered later
        // either.
        for (ReplenishmentView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
