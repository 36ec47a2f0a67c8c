/*
 * Records each ContractView call from a presenter and forwards it to whatever views are attached,
 * using Moxy's MvpViewState. Each public method wraps its arguments in a command object and passes
 * it to viewCommands.beforeApply so the command's strategy can queue it. It then calls the same
 * method on every attached view and finishes with afterApply. Commands built with AddToEndStrategy
 * stay queued and are replayed in call order to views that attach later, while the toast command
 * uses SkipStrategy and is not kept. The inherited views set and viewCommands queue are the state
 * all methods share.
 */
package app.chat.bank.card.view;

import android.text.Spannable;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Lets a presenter call the ContractView methods whether or not a screen exists at that moment;
 * real views are reached only through the loop in each method.
 */
public class ContractViewState extends MvpViewState<ContractView> implements ContractView {

	@Override
	public void showMessage(int value) {
		ShowMessageCommand command = new ShowMessageCommand(value);
		// The command is queued before the attached-view check, so a call made while no view is
		// attached is not lost: beforeApply stores it and it is applied when a view attaches.
		viewCommands.beforeApply(command);
		// With no attached view the method stops here, after queuing but before afterApply, so the
		// stored command is the only record of the call.
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.showMessage(value);
		}
		// Reached only when views are attached, after each of them has received the call, giving
		// the strategy its post-delivery step.
		viewCommands.afterApply(command);
	}

	@Override
	public void setAnnualRateText(String text) {
		SetAnnualRateTextCommand command = new SetAnnualRateTextCommand(text);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.setAnnualRateText(text);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setContractText(String text) {
		SetContractTextCommand command = new SetContractTextCommand(text);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.setContractText(text);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setCloseDateText(String text) {
		SetCloseDateTextCommand command = new SetCloseDateTextCommand(text);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.setCloseDateText(text);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setOverdueText(Spannable text) {
		// The command keeps the same Spannable reference, not a copy, so changes made to that
		// object after this call also show when the command is replayed to a later view.
		SetOverdueTextCommand command = new SetOverdueTextCommand(text);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.setOverdueText(text);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setNameText(String text) {
		// Example: called with "A" and then "B" while detached, AddToEndStrategy leaves both
		// commands queued, so an attaching view gets setNameText("A") then setNameText("B") and
		// ends on "B".
		SetNameTextCommand command = new SetNameTextCommand(text);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.setNameText(text);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void showToastMessage(String text) {
		// The toast follows the same steps, but SkipStrategy does not store it, so a toast
		// requested while no view is attached is dropped rather than shown later.
		ShowToastMessageCommand command = new ShowToastMessageCommand(text);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.showToastMessage(text);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void startAuthorization() {
		// Takes no arguments; because it is queued with AddToEndStrategy, views that attach
		// afterwards also have startAuthorization applied during replay.
		StartAuthorizationCommand command = new StartAuthorizationCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.startAuthorization();
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setAnnualRateVisibility(int value) {
		// The int is passed on unchanged with no check against visibility constants, so whatever
		// value the presenter gives is both delivered and replayed.
		SetAnnualRateVisibilityCommand command = new SetAnnualRateVisibilityCommand(value);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.setAnnualRateVisibility(value);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setAmountText(Spannable text) {
		SetAmountTextCommand command = new SetAmountTextCommand(text);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.setAmountText(text);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setProgressLayoutVisibility(int value) {
		// Not declared in ContractView itself; it is inherited through BankView, as are
		// showMessage, showToastMessage, startAuthorization and showErrorCode.
		SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(value);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.setProgressLayoutVisibility(value);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setOverdueVisibility(int value) {
		SetOverdueVisibilityCommand command = new SetOverdueVisibilityCommand(value);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (ContractView view : views) {
			view.setOverdueVisibility(value);
		}
		viewCommands.afterApply(command);
	}

	/**
	 * Each command class captures one call's arguments in final fields, and its apply repeats that
	 * same call on the view the queue hands it; the string passed to super is the command's tag.
	 */
	public class SetAmountTextCommand extends ViewCommand<ContractView> {
		public final Spannable text;

		SetAmountTextCommand(Spannable text) {
			super("setAmountText", AddToEndStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(ContractView view) {
			view.setAmountText(text);
		}
	}
	public class SetAnnualRateTextCommand extends ViewCommand<ContractView> {
		public final String text;

		SetAnnualRateTextCommand(String text) {
			super("setAnnualRateText", AddToEndStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(ContractView view) {
			view.setAnnualRateText(text);
		}
	}

	public class SetAnnualRateVisibilityCommand extends ViewCommand<ContractView> {
		public final int value;

		SetAnnualRateVisibilityCommand(int value) {
			super("setAnnualRateVisibility", AddToEndStrategy.class);
			this.value = value;
		}

		@Override
		public void apply(ContractView view) {
			view.setAnnualRateVisibility(value);
		}
	}

	public class SetCloseDateTextCommand extends ViewCommand<ContractView> {
		public final String text;

		SetCloseDateTextCommand(String text) {
			super("setCloseDateText", AddToEndStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(ContractView view) {
			view.setCloseDateText(text);
		}
	}

	public class SetContractTextCommand extends ViewCommand<ContractView> {
		public final String text;

		SetContractTextCommand(String text) {
			super("setContractText", AddToEndStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(ContractView view) {
			view.setContractText(text);
		}
	}

	public class SetNameTextCommand extends ViewCommand<ContractView> {
		public final String text;

		SetNameTextCommand(String text) {
			super("setNameText", AddToEndStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(ContractView view) {
			view.setNameText(text);
		}
	}

	public class SetOverdueTextCommand extends ViewCommand<ContractView> {
		public final Spannable text;

		SetOverdueTextCommand(Spannable text) {
			super("setOverdueText", AddToEndStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(ContractView view) {
			view.setOverdueText(text);
		}
	}

	public class SetOverdueVisibilityCommand extends ViewCommand<ContractView> {
		public final int value;

		SetOverdueVisibilityCommand(int value) {
			super("setOverdueVisibility", AddToEndStrategy.class);
			this.value = value;
		}

		@Override
		public void apply(ContractView view) {
			view.setOverdueVisibility(value);
		}
	}

	public class SetProgressLayoutVisibilityCommand extends ViewCommand<ContractView> {
		public final int value;

		SetProgressLayoutVisibilityCommand(int value) {
			super("setProgressLayoutVisibility", AddToEndStrategy.class);
			this.value = value;
		}

		@Override
		public void apply(ContractView view) {
			view.setProgressLayoutVisibility(value);
		}
	}

	public class ShowMessageCommand extends ViewCommand<ContractView> {
		public final int value;

		ShowMessageCommand(int value) {
			super("showMessage", AddToEndStrategy.class);
			this.value = value;
		}

		@Override
		public void apply(ContractView view) {
			view.showMessage(value);
		}
	}

	public class ShowToastMessageCommand extends ViewCommand<ContractView> {
		public final String text;

		ShowToastMessageCommand(String text) {
			// SkipStrategy is the only difference from the other commands here: it leaves the
			// queue untouched, so this command is never held for replay.
			super("showToastMessage", SkipStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(ContractView view) {
			view.showToastMessage(text);
		}
	}

	public class StartAuthorizationCommand extends ViewCommand<ContractView> {
		/**
		 * Carries no fields, so every replay repeats the identical action.
		 */
		StartAuthorizationCommand() {
			super("startAuthorization", AddToEndStrategy.class);
		}

		@Override
		public void apply(ContractView view) {
			view.startAuthorization();
		}
	}

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        for (ContractView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
