/*
 * Records and relays every DraftDialogView call through Moxy's view state, so a presenter can call
 * the view while no screen is attached. Each override wraps its arguments in a nested ViewCommand
 * and hands it to viewCommands.beforeApply so the command's strategy can record it. Then, only if
 * views are attached, it calls the same method on each one and finishes with afterApply. When a
 * view attaches later, the recorded commands are replayed through their apply methods in queue
 * order. Fifteen commands use AddToEndStrategy and are kept for replay; the toast and error-code
 * commands use SkipStrategy and reach only views attached at call time.
 */
package app.chat.bank.draft;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DraftDialogViewState extends MvpViewState<DraftDialogView> implements DraftDialogView {
	
	@Override
	public void closeDialog() {
		CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
		// beforeApply runs before the attachment check, so the strategy records the command even
		// when no view is attached. Moving it below the early return would lose calls made while
		// the screen is detached.
		viewCommands.beforeApply(closeDialogCommand);
		
		// With no attached view the method returns without afterApply, and the queued entry waits
		// until a view attaches and the queue is replayed.
		if (hasNotView()) {
			return;
		}
		
		// Attached views get the call directly here; the recorded command is not applied to them a
		// second time now.
		for (DraftDialogView view : views) {
			view.closeDialog();
		}
		
		// afterApply lets the strategy adjust its queue after delivery. AddToEndStrategy leaves
		// the entry in place, so this close is replayed to any view that attaches later.
		viewCommands.afterApply(closeDialogCommand);
	}
	
	@Override
	public void setTextDescription(String text) {
		SetTextDescriptionCommand setTextDescriptionCommand = new SetTextDescriptionCommand(text);
		// Each call appends its own entry. If setTextDescription("A") and then
		// setTextDescription("B") arrive while detached, a view that attaches gets A and then B,
		// and ends up showing B.
		viewCommands.beforeApply(setTextDescriptionCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.setTextDescription(text);
		}
		
		viewCommands.afterApply(setTextDescriptionCommand);
	}
	
	@Override
	public void setTextDate(String text) {
		// The text is captured in the command at call time, so replay shows the value passed then,
		// not a later one.
		SetTextDateCommand setTextDateCommand = new SetTextDateCommand(text);
		viewCommands.beforeApply(setTextDateCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.setTextDate(text);
		}
		
		viewCommands.afterApply(setTextDateCommand);
	}
	
	@Override
	public void startDraftDocument() {
		StartDraftDocumentCommand startDraftDocumentCommand = new StartDraftDocumentCommand();
		// Stored with AddToEndStrategy, so this request is applied again to each view that
		// attaches later, not only to the views present now.
		viewCommands.beforeApply(startDraftDocumentCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.startDraftDocument();
		}
		
		viewCommands.afterApply(startDraftDocumentCommand);
	}
	
	@Override
	public void showMessage(int message) {
		// The int is forwarded unchanged, and replay calls showMessage with the same value.
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
		viewCommands.beforeApply(showMessageCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.showMessage(message);
		}
		
		viewCommands.afterApply(showMessageCommand);
	}
	
	@Override
	public void setTextAmount(String text) {
		SetTextAmountCommand setTextAmountCommand = new SetTextAmountCommand(text);
		// Repeated amount updates pile up in the queue and are replayed in order, so the last one
		// wins.
		viewCommands.beforeApply(setTextAmountCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.setTextAmount(text);
		}
		
		viewCommands.afterApply(setTextAmountCommand);
	}
	
	@Override
	public void dismissDialog() {
		DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
		// Kept in the queue like closeDialog, so a view that attaches later receives the dismiss
		// during replay.
		viewCommands.beforeApply(dismissDialogCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.dismissDialog();
		}
		
		viewCommands.afterApply(dismissDialogCommand);
	}
	
	@Override
	public void showToastMessage(String message) {
		ShowToastCommand showToastCommand = new ShowToastCommand(message);
		
		// ShowToastCommand uses SkipStrategy, so beforeApply does not store it. A toast sent while
		// no view is attached is lost, and a view that attaches later never sees it.
		viewCommands.beforeApply(showToastCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.showToastMessage(message);
		}
		
		viewCommands.afterApply(showToastCommand);
	}
	
	@Override
	public void startAuthorization() {
		StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
		// Queued for replay like the other argument-less triggers in this class.
		viewCommands.beforeApply(startAuthorizationCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.startAuthorization();
		}
		
		viewCommands.afterApply(startAuthorizationCommand);
	}
	
	@Override
	public void setTextName(String text) {
		SetTextNameCommand setTextNameCommand = new SetTextNameCommand(text);
		viewCommands.beforeApply(setTextNameCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.setTextName(text);
		}
		
		viewCommands.afterApply(setTextNameCommand);
	}
	
	@Override
	public void setProgressLayoutVisibility(int visibility) {
		ProgressVisibilityCommand progressVisibilityCommand = new ProgressVisibilityCommand(visibility);
		// The visibility value is passed through as given; this state does not check its range.
		viewCommands.beforeApply(progressVisibilityCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.setProgressLayoutVisibility(visibility);
		}
		
		viewCommands.afterApply(progressVisibilityCommand);
	}
	
	@Override
	public void setTextComment(String text) {
		SetTextCommentCommand setTextCommentCommand = new SetTextCommentCommand(text);
		// Same record-then-deliver flow as setTextDescription, with the comment text captured for
		// replay.
		viewCommands.beforeApply(setTextCommentCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.setTextComment(text);
		}
		
		viewCommands.afterApply(setTextCommentCommand);
	}
	
	@Override
	public void setEnableSaveComment(boolean enable) {
		SetEnableSaveCommentCommand setEnableSaveCommentCommand = new SetEnableSaveCommentCommand(enable);
		// Toggles are replayed in order. After true and then false, a view that attaches later is
		// left with saving disabled.
		viewCommands.beforeApply(setEnableSaveCommentCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.setEnableSaveComment(enable);
		}
		
		viewCommands.afterApply(setEnableSaveCommentCommand);
	}
	
	@Override
	public void startPaymentMissionDraft() {
		StartPaymentMissionDraftCommand startPaymentMissionDraftCommand = new StartPaymentMissionDraftCommand();
		// Recorded before delivery, so the trigger also reaches views that attach afterwards.
		viewCommands.beforeApply(startPaymentMissionDraftCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftDialogView view : views) {
			view.startPaymentMissionDraft();
		}
		
		viewCommands.afterApply(startPaymentMissionDraftCommand);
	}
	
	/**
	 * Inner command classes are non-static and have package-private constructors, so only this
	 * state creates them. Each stores its argument in a final field that apply passes back to the
	 * view.
	 */
	public class ProgressVisibilityCommand extends ViewCommand<DraftDialogView> {
		public final int visibility;
		
		ProgressVisibilityCommand(int visibility) {
			// The tag passed to super is a label. AddToEndStrategy appends without matching tags,
			// so earlier entries with the same tag are not replaced.
			super("setProgressLayoutVisibility", AddToEndStrategy.class);
			this.visibility = visibility;
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.setProgressLayoutVisibility(visibility);
		}
	}
	
	public class SetTextNameCommand extends ViewCommand<DraftDialogView> {
		public final String text;
		
		SetTextNameCommand(String text) {
			super("setTextName", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.setTextName(text);
		}
	}
	
	public class SetTextDateCommand extends ViewCommand<DraftDialogView> {
		public final String text;
		
		SetTextDateCommand(String text) {
			super("setTextDate", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.setTextDate(text);
		}
	}
	
	public class SetTextCommentCommand extends ViewCommand<DraftDialogView> {
		public final String text;
		
		SetTextCommentCommand(String text) {
			super("setTextComment", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.setTextComment(text);
		}
	}
	
	public class SetEnableSaveCommentCommand extends ViewCommand<DraftDialogView> {
		public final boolean enable;
		
		SetEnableSaveCommentCommand(boolean enable) {
			super("setEnableSaveComment", AddToEndStrategy.class);
			this.enable = enable;
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.setEnableSaveComment(enable);
		}
	}
	
	public class ShowToastCommand extends ViewCommand<DraftDialogView> {
		/**
		 * The field is named text, although the method parameter it holds is called message.
		 */
		public final String text;
		
		ShowToastCommand(String text) {
			// SkipStrategy is the reason this command never appears in the replay queue.
			super("showToastMessage", SkipStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.showToastMessage(text);
		}
	}
	
	public class SetTextDescriptionCommand extends ViewCommand<DraftDialogView> {
		public final String text;
		
		SetTextDescriptionCommand(String text) {
			super("setTextDescription", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.setTextDescription(text);
		}
	}
	
	public class SetTextAmountCommand extends ViewCommand<DraftDialogView> {
		public final String text;
		
		SetTextAmountCommand(String text) {
			super("setTextAmount", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.setTextAmount(text);
		}
	}
	
	public class StartPaymentMissionDraftCommand extends ViewCommand<DraftDialogView> {
		StartPaymentMissionDraftCommand() {
			// The tag differs from the method name; AddToEndStrategy does not look at tags, so
			// replay still calls startPaymentMissionDraft.
			super("startPaymentMissionDraftActivity", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.startPaymentMissionDraft();
		}
	}
	
	public class ShowMessageCommand extends ViewCommand<DraftDialogView> {
		/**
		 * Holds the int given to showMessage; apply passes it back unchanged.
		 */
		public final int messageCode;
		
		ShowMessageCommand(int messageCode) {
			super("showMessage", AddToEndStrategy.class);
			this.messageCode = messageCode;
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.showMessage(messageCode);
		}
	}
	
	public class StartAuthorizationCommand extends ViewCommand<DraftDialogView> {
		StartAuthorizationCommand() {
			super("startAuthorization", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.startAuthorization();
		}
	}
	
	public class DismissDialogCommand extends ViewCommand<DraftDialogView> {
		DismissDialogCommand() {
			// With no argument to capture, the replayed dismiss is the same as the one delivered
			// live.
			super("dismissDialog", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.dismissDialog();
		}
	}
	
	public class CloseDialogCommand extends ViewCommand<DraftDialogView> {
		CloseDialogCommand() {
			super("closeDialog", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.closeDialog();
		}
	}
	
	public class StartDraftDocumentCommand extends ViewCommand<DraftDialogView> {
		StartDraftDocumentCommand() {
			// This tag also differs from the method name. apply still calls startDraftDocument.
			super("startDraftDocumentActivity", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(DraftDialogView view) {
			view.startDraftDocument();
		}
	}

    @Override
    public void showErrorCode(int errorCode) {
        // Follows the showToastMessage pattern: under SkipStrategy only views attached now receive
        // the code.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DraftDialogView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<DraftDialogView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // SkipStrategy keeps this out of the queue, so an error code is never shown again when
            // a view reattaches.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DraftDialogView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void setEditText(String comment) {
        // The comment string is queued with AddToEndStrategy and replayed in call order.
        SetEditTextCommand command = new SetEditTextCommand(comment);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DraftDialogView view : views) {
            view.setEditText(comment);
        }
        viewCommands.afterApply(command);
    }

    public class SetEditTextCommand extends ViewCommand<DraftDialogView> {
        public final String comment;

        SetEditTextCommand(String comment) {
            // Stored under the method's own name as its tag.
            super("setEditText", AddToEndStrategy.class);
            this.comment = comment;
        }

        @Override
        public void apply(DraftDialogView view) {
            view.setEditText(comment);
        }
    }

    @Override
    public void showSignsDialog() {
        // Queued, so a view that attaches later also opens the signs dialog during replay.
        ShowSignsDialogCommand command = new ShowSignsDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DraftDialogView view : views) {
            view.showSignsDialog();
        }
        viewCommands.afterApply(command);
    }

    public class ShowSignsDialogCommand extends ViewCommand<DraftDialogView> {
        ShowSignsDialogCommand() {
            // No argument to capture; apply just invokes showSignsDialog.
            super("showSignsDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraftDialogView view) {
            view.showSignsDialog();
        }
    }
}
