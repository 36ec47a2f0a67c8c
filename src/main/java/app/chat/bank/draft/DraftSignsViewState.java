/*
 * Moxy view state for DraftSignsView, with one nested ViewCommand per view method and the same
 * sequence in every override. The command is built, viewCommands.beforeApply lets its strategy
 * record it, and the method returns early if no view is attached. Otherwise each attached view
 * gets the call and afterApply closes the step. Replay on attach walks the recorded queue and
 * calls each command's apply. The toast and error-code commands use SkipStrategy and are never
 * stored. The other fifteen use AddToEndStrategy and accumulate, one entry per call.
 */
package app.chat.bank.draft;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DraftSignsViewState extends MvpViewState<DraftSignsView> implements DraftSignsView {
	
	@Override
	public void closeDialog() {
		CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
		// Recording happens first so that a call made while detached is still replayed once a view
		// attaches.
		viewCommands.beforeApply(closeDialogCommand);
		// The early return also skips afterApply. The entry stays queued for the next attach.
		if (hasNotView()) {
			return;
		}
		
		// Every currently attached view is called in turn with the same arguments.
		for (DraftSignsView view : views) {
			view.closeDialog();
		}
		
		// AddToEndStrategy keeps the entry after delivery, so the close also reaches views
		// attached in the future.
		viewCommands.afterApply(closeDialogCommand);
	}
	
	@Override
	public void setTextDescription(String text) {
		SetTextDescriptionCommand setTextDescriptionCommand = new SetTextDescriptionCommand(text);
		// Each description update adds a queue entry. After "A" then "B", a new view is given both
		// in that order and shows B.
		viewCommands.beforeApply(setTextDescriptionCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.setTextDescription(text);
		}
		
		viewCommands.afterApply(setTextDescriptionCommand);
	}
	
	@Override
	public void setTextDate(String text) {
		SetTextDateCommand setTextDateCommand = new SetTextDateCommand(text);
		// The date string is fixed in the command when it is made.
		viewCommands.beforeApply(setTextDateCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.setTextDate(text);
		}
		
		viewCommands.afterApply(setTextDateCommand);
	}
	
	@Override
	public void showSignsDialog() {
		ShowSignsDialogCommand showSignsDialogCommand = new ShowSignsDialogCommand();
		// The open request is replayed to every later-attaching view because it stays queued.
		viewCommands.beforeApply(showSignsDialogCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.showSignsDialog();
		}
		
		viewCommands.afterApply(showSignsDialogCommand);
	}
	
	@Override
	public void startDraftDocument() {
		StartDraftDocumentCommand startDraftDocumentCommand = new StartDraftDocumentCommand();
		// Kept for replay like showSignsDialog.
		viewCommands.beforeApply(startDraftDocumentCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.startDraftDocument();
		}
		
		viewCommands.afterApply(startDraftDocumentCommand);
	}
	
	@Override
	public void showMessage(int message) {
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
		// The int is stored as messageCode and reused unchanged on replay.
		viewCommands.beforeApply(showMessageCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.showMessage(message);
		}
		
		viewCommands.afterApply(showMessageCommand);
	}
	
	@Override
	public void setEditText(String text) {
		SetEditTextCommand setEditTextCommand = new SetEditTextCommand(text);
		// The text is queued and replayed in call order; the last call decides what a new view
		// shows.
		viewCommands.beforeApply(setEditTextCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.setEditText(text);
		}
		
		viewCommands.afterApply(setEditTextCommand);
	}
	
	@Override
	public void setTextAmount(String text) {
		SetTextAmountCommand setTextAmountCommand = new SetTextAmountCommand(text);
		// Same pattern as setEditText, for the amount.
		viewCommands.beforeApply(setTextAmountCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.setTextAmount(text);
		}
		
		viewCommands.afterApply(setTextAmountCommand);
	}
	
	@Override
	public void showToastMessage(String message) {
		ShowToastCommand showToastCommand = new ShowToastCommand(message);
		// Under SkipStrategy the toast is not recorded. With no view attached it is dropped, and
		// later views never get it.
		viewCommands.beforeApply(showToastCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.showToastMessage(message);
		}
		
		viewCommands.afterApply(showToastCommand);
	}
	
	@Override
	public void startAuthorization() {
		StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
		// Queued, so replay also triggers it on views that attach later.
		viewCommands.beforeApply(startAuthorizationCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.startAuthorization();
		}
		
		viewCommands.afterApply(startAuthorizationCommand);
	}
	
	@Override
	public void setTextName(String text) {
		SetTextNameCommand setTextNameCommand = new SetTextNameCommand(text);
		// The name string is captured for replay.
		viewCommands.beforeApply(setTextNameCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.setTextName(text);
		}
		
		viewCommands.afterApply(setTextNameCommand);
	}
	
	@Override
	public void setProgressLayoutVisibility(int visibility) {
		ProgressVisibilityCommand progressVisibilityCommand = new ProgressVisibilityCommand(visibility);
		// The visibility int is forwarded without any range check here.
		viewCommands.beforeApply(progressVisibilityCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.setProgressLayoutVisibility(visibility);
		}
		
		viewCommands.afterApply(progressVisibilityCommand);
	}
	
	@Override
	public void setTextComment(String text) {
		SetTextCommentCommand setTextCommentCommand = new SetTextCommentCommand(text);
		// The comment text is queued like the other setters.
		viewCommands.beforeApply(setTextCommentCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.setTextComment(text);
		}
		
		viewCommands.afterApply(setTextCommentCommand);
	}
	
	@Override
	public void setEnableSaveComment(boolean enable) {
		SetEnableSaveCommentCommand setEnableSaveCommentCommand = new SetEnableSaveCommentCommand(enable);
		// Toggles are replayed in sequence. true then false leaves a new view with saving
		// disabled.
		viewCommands.beforeApply(setEnableSaveCommentCommand);
		
		if (hasNotView()) {
			return;
		}
		
		for (DraftSignsView view : views) {
			view.setEnableSaveComment(enable);
		}
		
		viewCommands.afterApply(setEnableSaveCommentCommand);
	}
	
	/**
	 * The nested commands are inner classes with package-private constructors, created only by
	 * this state's overrides.
	 */
	public class ShowMessageCommand extends ViewCommand<DraftSignsView> {
		public final int messageCode;
		
		ShowMessageCommand(int messageCode) {
			// The tag is a label. AddToEndStrategy appends every call regardless of tag.
			super("showMessage", AddToEndStrategy.class);
			this.messageCode = messageCode;
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.showMessage(messageCode);
		}
	}
	
	public class StartAuthorizationCommand extends ViewCommand<DraftSignsView> {
		StartAuthorizationCommand() {
			super("startAuthorization", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.startAuthorization();
		}
	}
	
	public class ProgressVisibilityCommand extends ViewCommand<DraftSignsView> {
		public final int visibility;
		
		ProgressVisibilityCommand(int visibility) {
			// Carries the visibility int captured when the command is built.
			super("setProgressLayoutVisibility", AddToEndStrategy.class);
			this.visibility = visibility;
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.setProgressLayoutVisibility(visibility);
		}
	}
	
	public class CloseDialogCommand extends ViewCommand<DraftSignsView> {
		CloseDialogCommand() {
			super("closeDialog", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.closeDialog();
		}
	}
	
	public class ShowSignsDialogCommand extends ViewCommand<DraftSignsView> {
		ShowSignsDialogCommand() {
			super("showSignsDialog", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.showSignsDialog();
		}
	}
	
	public class StartDraftDocumentCommand extends ViewCommand<DraftSignsView> {
		StartDraftDocumentCommand() {
			// The tag differs from the method name; apply still calls startDraftDocument.
			super("startDraftDocumentActivity", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.startDraftDocument();
		}
	}
	
	public class SetTextDateCommand extends ViewCommand<DraftSignsView> {
		public final String text;
		
		SetTextDateCommand(String text) {
			super("setTextDate", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.setTextDate(text);
		}
	}
	
	public class SetTextDescriptionCommand extends ViewCommand<DraftSignsView> {
		public final String text;
		
		SetTextDescriptionCommand(String text) {
			super("setTextDescription", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.setTextDescription(text);
		}
	}
	
	public class SetTextNameCommand extends ViewCommand<DraftSignsView> {
		public final String text;
		
		SetTextNameCommand(String text) {
			super("setTextName", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.setTextName(text);
		}
	}
	
	public class SetTextAmountCommand extends ViewCommand<DraftSignsView> {
		public final String text;
		
		SetTextAmountCommand(String text) {
			super("setTextAmount", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.setTextAmount(text);
		}
	}
	
	public class SetEditTextCommand extends ViewCommand<DraftSignsView> {
		public final String text;
		
		SetEditTextCommand(String text) {
			// The tag matches the method name.
			super("setEditText", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.setEditText(text);
		}
	}
	
	public class SetTextCommentCommand extends ViewCommand<DraftSignsView> {
		public final String text;
		
		SetTextCommentCommand(String text) {
			super("setTextComment", AddToEndStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.setTextComment(text);
		}
	}
	
	public class SetEnableSaveCommentCommand extends ViewCommand<DraftSignsView> {
		/**
		 * The field is named enabled, but apply passes it to the same setEnableSaveComment as the
		 * dialog state does.
		 */
		public final boolean enabled;
		
		SetEnableSaveCommentCommand(boolean enabled) {
			super("setEnableSaveComment", AddToEndStrategy.class);
			this.enabled = enabled;
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.setEnableSaveComment(enabled);
		}
	}
	
	public class ShowToastCommand extends ViewCommand<DraftSignsView> {
		public final String text;
		
		ShowToastCommand(String text) {
			// SkipStrategy is the reason this command never enters the replay queue.
			super("showToastMessage", SkipStrategy.class);
			this.text = text;
		}
		
		@Override
		public void apply(DraftSignsView view) {
			view.showToastMessage(text);
		}
	}

    @Override
    public void showErrorCode(int errorCode) {
        // Same flow as showToastMessage: the code reaches only views attached at this moment.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DraftSignsView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<DraftSignsView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // SkipStrategy keeps error codes out of the queue, so reattaching never shows one
            // again.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DraftSignsView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void startPaymentMissionDraft() {
        StartPaymentMissionDraftCommand command = new StartPaymentMissionDraftCommand();
        // Recorded under AddToEndStrategy before delivery, so later attaches replay it.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DraftSignsView view : views) {
            view.startPaymentMissionDraft();
        }
        viewCommands.afterApply(command);
    }

    public class StartPaymentMissionDraftCommand extends ViewCommand<DraftSignsView> {

        StartPaymentMissionDraftCommand() {
            // This tag matches the method name.
            super("startPaymentMissionDraft", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraftSignsView view) {
            view.startPaymentMissionDraft();
        }
    }
}
