/*
 * Records each CreditView call from a presenter and forwards it to the attached views through
 * Moxy's MvpViewState. Each public method wraps its arguments in a command, lets
 * viewCommands.beforeApply queue it according to its strategy, delivers the call to every attached
 * view, and then calls afterApply. Amounts travel as raw doubles, so formatting is left to the
 * view that receives them. Commands using AddToEndStrategy build up in the queue and are replayed
 * in order to views that attach later, while the toast command uses SkipStrategy and is dropped
 * when no view is present.
 */
package app.chat.bank.card.view;

import android.graphics.drawable.Drawable;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CreditViewState extends MvpViewState<CreditView> implements CreditView {

	@Override
	public void setOverdueAmount(double amount) {
		// The amount is a primitive double, so the command holds its own value; values such as
		// negatives or NaN pass through unchanged to both the views and the queue.
		SetOverdueAmountCommand command = new SetOverdueAmountCommand(amount);
		viewCommands.beforeApply(command);
		// Returning here still leaves the command queued by beforeApply, so the overdue amount
		// reaches the view once one attaches.
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.setOverdueAmount(amount);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setCreditLimit(double amount) {
		// Example: setCreditLimit(50000.0) while detached appends a SetCreditLimitCommand holding
		// 50000.0, hasNotView ends the call, and on attach the command's apply calls
		// setCreditLimit(50000.0) on the new view.
		SetCreditLimitCommand command = new SetCreditLimitCommand(amount);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.setCreditLimit(amount);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void showMessage(int value) {
		// The int is forwarded as given; nothing here checks that it names an existing message.
		ShowMessageCommand command = new ShowMessageCommand(value);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.showMessage(value);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setAmount(double amount) {
		SetAmountCommand command = new SetAmountCommand(amount);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.setAmount(amount);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setOwnAmount(double amount) {
		SetOwnAmountCommand command = new SetOwnAmountCommand(amount);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.setOwnAmount(amount);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setName(String text) {
		SetNameCommand command = new SetNameCommand(text);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.setName(text);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setCreditAmount(double amount) {
		SetCreditAmountCommand command = new SetCreditAmountCommand(amount);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.setCreditAmount(amount);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void showToastMessage(String text) {
		ShowToastMessageCommand command = new ShowToastMessageCommand(text);
		viewCommands.beforeApply(command);
		// SkipStrategy means beforeApply does not store this command, so a toast sent while no
		// view is attached is lost rather than shown later.
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.showToastMessage(text);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setCardNumber(String text) {
		SetCardNumberCommand command = new SetCardNumberCommand(text);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.setCardNumber(text);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void startAuthorization() {
		// Queued like the setters, so startAuthorization is also applied to views attaching after
		// this call.
		StartAuthorizationCommand command = new StartAuthorizationCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.startAuthorization();
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setProgressLayoutVisibility(int value) {
		// Inherited through BankView rather than declared in CreditView; the visibility int is
		// forwarded and replayed unchanged.
		SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(value);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.setProgressLayoutVisibility(value);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setContainerDrawable(Drawable drawable) {
		// The command keeps a reference to the Drawable, so the drawable stays reachable while the
		// command is queued, and that same instance is handed to each view that replays it.
		SetContainerDrawableCommand command = new SetContainerDrawableCommand(drawable);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		for (CreditView view : views) {
			view.setContainerDrawable(drawable);
		}
		viewCommands.afterApply(command);
	}

	public class SetAmountCommand extends ViewCommand<CreditView> {

		public final double amount;

		SetAmountCommand(double amount) {
			// The tag reads setAmountText while apply calls setAmount; AddToEndStrategy appends
			// without comparing tags, so the tag does not decide which commands are kept.
			super("setAmountText", AddToEndStrategy.class);
			this.amount = amount;
		}

		@Override
		public void apply(CreditView view) {
			view.setAmount(amount);
		}
	}

	public class SetCardNumberCommand extends ViewCommand<CreditView> {

		public final String text;

		SetCardNumberCommand(String text) {
			super("setCardNumberText", AddToEndStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(CreditView view) {
			view.setCardNumber(text);
		}
	}

	public class SetContainerDrawableCommand extends ViewCommand<CreditView> {

		public final Drawable drawable;

		SetContainerDrawableCommand(Drawable drawable) {
			super("setContainerDrawable", AddToEndStrategy.class);
			this.drawable = drawable;
		}

		@Override
		public void apply(CreditView view) {
			view.setContainerDrawable(drawable);
		}
	}

	public class SetCreditAmountCommand extends ViewCommand<CreditView> {

		public final double amount;

		SetCreditAmountCommand(double amount) {
			super("setCreditAmountText", AddToEndStrategy.class);
			this.amount = amount;
		}

		@Override
		public void apply(CreditView view) {
			view.setCreditAmount(amount);
		}
	}

	public class SetCreditLimitCommand extends ViewCommand<CreditView> {

		public final double amount;

		SetCreditLimitCommand(double amount) {
			super("setCreditLimitText", AddToEndStrategy.class);
			this.amount = amount;
		}

		@Override
		public void apply(CreditView view) {
			view.setCreditLimit(amount);
		}
	}

	public class SetNameCommand extends ViewCommand<CreditView> {

		public final String text;

		SetNameCommand(String text) {
			super("setNameText", AddToEndStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(CreditView view) {
			view.setName(text);
		}
	}

	public class SetOverdueAmountCommand extends ViewCommand<CreditView> {

		public final double amount;

		SetOverdueAmountCommand(double amount) {
			// Its tag is setOverdueText although apply calls setOverdueAmount; a strategy that
			// matches by tag would compare against this string.
			super("setOverdueText", AddToEndStrategy.class);
			this.amount = amount;
		}

		@Override
		public void apply(CreditView view) {
			view.setOverdueAmount(amount);
		}
	}

	public class SetOwnAmountCommand extends ViewCommand<CreditView> {

		public final double amount;

		SetOwnAmountCommand(double amount) {
			super("setOwnAmountText", AddToEndStrategy.class);
			this.amount = amount;
		}

		@Override
		public void apply(CreditView view) {
			view.setOwnAmount(amount);
		}
	}

	public class SetProgressLayoutVisibilityCommand extends ViewCommand<CreditView> {

		public final int value;

		SetProgressLayoutVisibilityCommand(int value) {
			super("setProgressLayoutVisibility", AddToEndStrategy.class);
			this.value = value;
		}

		@Override
		public void apply(CreditView view) {
			view.setProgressLayoutVisibility(value);
		}
	}

	public class ShowMessageCommand extends ViewCommand<CreditView> {

		public final int value;

		ShowMessageCommand(int value) {
			super("showMessage", AddToEndStrategy.class);
			this.value = value;
		}

		@Override
		public void apply(CreditView view) {
			view.showMessage(value);
		}
	}

	public class ShowToastMessageCommand extends ViewCommand<CreditView> {

		public final String text;

		ShowToastMessageCommand(String text) {
			// Using SkipStrategy here means this command never enters the queue, unlike all the
			// others in this class.
			super("showToastMessage", SkipStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(CreditView view) {
			view.showToastMessage(text);
		}
	}

	public class StartAuthorizationCommand extends ViewCommand<CreditView> {

		StartAuthorizationCommand() {
			// Holds no arguments, so each replay calls startAuthorization in exactly the same way.
			super("startAuthorization", AddToEndStrategy.class);
		}

		@Override
		public void apply(CreditView view) {
			view.startAuthorization();
		}
	}

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        for (CreditView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
