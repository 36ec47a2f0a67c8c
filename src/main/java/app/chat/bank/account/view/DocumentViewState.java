/*
 * Records calls made on a DocumentView and forwards them to whichever views are attached, so that
 * a view attaching later can be brought up to date. Each public method wraps its arguments in a
 * matching inner command and hands it to the inherited viewCommands queue through beforeApply.
 * Then, only when at least one view is attached, it calls the same method on each view and ends
 * with afterApply. The strategy named in each command decides what stays queued: AddToEndStrategy
 * appends the command, while SkipStrategy keeps nothing. showErrorCode is the one call that skips
 * the command step entirely.
 */
package app.chat.bank.account.view;

import android.content.Intent;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements DocumentView itself so callers can hold it as the view; the inherited views
 * collection and viewCommands queue are the state every method here shares.
 */
public class DocumentViewState extends MvpViewState<DocumentView> implements DocumentView {

    @Override
    public void startCreateTemplateActivity() {
        // The command is built before the view check, so the call is captured even while no view
        // is attached.
        StartCreateTemplateActivityCommand command = new StartCreateTemplateActivityCommand();
        // beforeApply comes first so the queue already holds this call before any view sees it;
        // with AddToEndStrategy, three calls here leave three queued commands, each replayed in
        // order through apply to a view that attaches later.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here: the command is already queued for later,
        // and afterApply is not reached because no view ran the call.
        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.startCreateTemplateActivity();
        }

        // afterApply gives the strategy its turn once the views have run the call; it is reached
        // only when at least one view was present.
        viewCommands.afterApply(command);
    }

    @Override
    public void setEnableBackButton(boolean enable) {
        // The flag travels inside the command so a replay restores it; calls with false then true
        // queue two commands, and a newly attached view applies them in that order, ending
        // enabled.
        SetEnableBackButtonCommand command = new SetEnableBackButtonCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.setEnableBackButton(enable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        // The id, not any looked-up text, is what gets queued, so a replayed command shows the
        // message for the same id.
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDocumentVisibility(int visibility) {
        SetDocumentVisibilityCommand command = new SetDocumentVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.setDocumentVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // ShowToastMessageCommand uses SkipStrategy, so beforeApply leaves the queue unchanged and
        // the toast reaches only views attached right now.
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        // Because nothing was queued for a toast, returning here drops the message for good rather
        // than deferring it.
        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void finishActivity() {
        // A no-argument command: its presence in the queue is all a later view needs to run
        // finishActivity.
        FinishActivityCommand command = new FinishActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setTitleText(String string) {
        // The parameter is called string here and becomes the command's title field; apply passes
        // that field back to setTitleText.
        SetTitleTextCommand command = new SetTitleTextCommand(string);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.setTitleText(string);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Every visibility change is queued in turn; showing then hiding progress leaves two
        // commands, and replay applies them in call order, so the value from the latest call wins.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startOperationActivity() {
        StartOperationActivityCommand command = new StartOperationActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.startOperationActivity();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCreateTemplateVisibility(int visibility) {
        SetCreateTemplateVisibilityCommand command = new SetCreateTemplateVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.setCreateTemplateVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDescriptionText(String text) {
        SetDescriptionTextCommand command = new SetDescriptionTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.setDescriptionText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startDocumentActivity(Intent intent) {
        // The command keeps a reference to this same Intent rather than a copy, so replay passes
        // the very object the caller supplied.
        StartDocumentActivityCommand command = new StartDocumentActivityCommand(intent);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.startDocumentActivity(intent);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitleText(String text) {
        SetToolbarTitleTextCommand command = new SetToolbarTitleTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.setToolbarTitleText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setImageResource(int imageResource) {
        // imageResource is forwarded unchanged and stored in the command as imageResId.
        SetImageResourceCommand command = new SetImageResourceCommand(imageResource);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DocumentView view : views) {
            view.setImageResource(imageResource);
        }

        viewCommands.afterApply(command);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // Without a hasNotView guard, an empty views collection simply makes this loop run zero
        // times, and the error code is kept nowhere.
        for (DocumentView view : views) {
            view.showErrorCode(errorCode);
        }
    }

    /**
     * Queued form of showMessage; apply re-runs the call with the stored id on whichever view the
     * queue is being applied to.
     */
    public class ShowMessageCommand extends ViewCommand<DocumentView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // The first argument is the command's tag, the second the strategy class beforeApply
            // consults to place it in the queue.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DocumentView view) {
            view.showMessage(messageId);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<DocumentView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DocumentView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DocumentView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    /**
     * The only command in this class built with SkipStrategy, which is why toasts never come back
     * after a view reattaches.
     */
    public class ShowToastMessageCommand extends ViewCommand<DocumentView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DocumentView view) {
            view.showToastMessage(message);
        }
    }

    public class FinishActivityCommand extends ViewCommand<DocumentView> {
        FinishActivityCommand() {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.finishActivity();
        }
    }

    public class SetDocumentVisibilityCommand extends ViewCommand<DocumentView> {
        public final int visibility;

        SetDocumentVisibilityCommand(int visibility) {
            super("setDocumentVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DocumentView view) {
            view.setDocumentVisibility(visibility);
        }
    }

    /**
     * The Intent is a public final field set once here, and apply hands it to
     * startDocumentActivity unchanged.
     */
    public class StartDocumentActivityCommand extends ViewCommand<DocumentView> {
        public final Intent intent;

        StartDocumentActivityCommand(Intent intent) {
            super("startDocumentActivity", AddToEndStrategy.class);
            this.intent = intent;
        }

        @Override
        public void apply(DocumentView view) {
            view.startDocumentActivity(intent);
        }
    }

    public class StartOperationActivityCommand extends ViewCommand<DocumentView> {
        StartOperationActivityCommand() {
            super("startOperationActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.startOperationActivity();
        }
    }

    /**
     * Holds no data; replay simply calls startCreateTemplateActivity again on the view being
     * restored.
     */
    public class StartCreateTemplateActivityCommand extends ViewCommand<DocumentView> {
        StartCreateTemplateActivityCommand() {
            super("startCreateTemplateActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.startCreateTemplateActivity();
        }
    }

    public class SetCreateTemplateVisibilityCommand extends ViewCommand<DocumentView> {
        public final int visibility;

        SetCreateTemplateVisibilityCommand(int visibility) {
            super("setCreateTemplateVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DocumentView view) {
            view.setCreateTemplateVisibility(visibility);
        }
    }

    /**
     * The field is named description while the interface parameter is text; apply maps it back to
     * setDescriptionText.
     */
    public class SetDescriptionTextCommand extends ViewCommand<DocumentView> {
        public final String description;

        SetDescriptionTextCommand(String description) {
            super("setDescriptionText", AddToEndStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(DocumentView view) {
            view.setDescriptionText(description);
        }
    }

    public class SetTitleTextCommand extends ViewCommand<DocumentView> {
        public final String title;

        SetTitleTextCommand(String title) {
            super("setTitleText", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(DocumentView view) {
            view.setTitleText(title);
        }
    }

    /**
     * toolbarTitle is kept separate from SetTitleTextCommand's title, so both texts queue and
     * replay independently.
     */
    public class SetToolbarTitleTextCommand extends ViewCommand<DocumentView> {
        public final String toolbarTitle;

        SetToolbarTitleTextCommand(String toolbarTitle) {
            super("setToolbarTitleText", AddToEndStrategy.class);
            this.toolbarTitle = toolbarTitle;
        }

        @Override
        public void apply(DocumentView view) {
            view.setToolbarTitleText(toolbarTitle);
        }
    }

    /**
     * imageResId holds whatever int setImageResource was given; no check is made on its value
     * here.
     */
    public class SetImageResourceCommand extends ViewCommand<DocumentView> {
        public final int imageResId;

        SetImageResourceCommand(int imageResId) {
            super("setImageResource", AddToEndStrategy.class);
            this.imageResId = imageResId;
        }

        @Override
        public void apply(DocumentView view) {
            view.setImageResource(imageResId);
        }
    }

    /**
     * enabled mirrors the boolean passed to setEnableBackButton, letting apply restore exactly
     * that state.
     */
    public class SetEnableBackButtonCommand extends ViewCommand<DocumentView> {
        public final boolean enabled;

        SetEnableBackButtonCommand(boolean enabled) {
            super("setEnableBackButton", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(DocumentView view) {
            view.setEnableBackButton(enabled);
        }
    }
}
