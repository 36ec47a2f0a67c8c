/*
 * Sits between a presenter and its region screens, turning each RegionView call into a command
 * object that holds the call's arguments. Each method first offers the command to Moxy's inherited
 * command queue, where its strategy decides whether to keep it. It then runs the call on every
 * attached view and finally lets the strategy finish with the command. Kept commands are replayed
 * to views that attach later, so a recreated screen gets back its text, title, adapter and
 * visibility. The queue and the set of attached views are inherited state that all these methods
 * share.
 */
package app.chat.bank.region;

import app.chat.bank.adapters.CategoryAdapter;
import app.chat.bank.ui.dialogs.RegionDialog;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class RegionViewState extends MvpViewState<RegionView> implements RegionView {

    @Override
    public void setRegionText(String text) {
        SetRegionTextCommand setRegionTextCommand = new SetRegionTextCommand(text);
        // The command must reach the queue before the early return below, so a call made while no
        // view is attached is still kept and can be replayed on attach.
        viewCommands.beforeApply(setRegionTextCommand);

        // With no view attached the method stops here and afterApply is never called. For a
        // strategy that drops a command once it has run, the command therefore stays queued until
        // a view arrives.
        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.setRegionText(text);
        }

        // AddToEndStrategy does nothing after applying, so the text command stays queued and is
        // replayed to any later view, in call order with the others.
        viewCommands.afterApply(setRegionTextCommand);
    }

    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.showMessage(messageCode);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void setToolbarTitle(String title) {
        SetToolbarTitleCommand setToolbarTitleCommand = new SetToolbarTitleCommand(title);
        viewCommands.beforeApply(setToolbarTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.setToolbarTitle(title);
        }

        viewCommands.afterApply(setToolbarTitleCommand);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        // SkipStrategy stores nothing. A toast sent while no view is attached is lost, and a toast
        // that was shown is not repeated after the view reattaches.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        // Authorization start is kept with AddToEndStrategy, so a view that attaches after this
        // call also receives it, not only the views present now.
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setAdapter(CategoryAdapter adapter) {
        // The command keeps a reference to this adapter, so replaying it gives a later view the
        // same adapter instance rather than a new one.
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(adapter);
        viewCommands.beforeApply(setAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.setAdapter(adapter);
        }

        viewCommands.afterApply(setAdapterCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    @Override
    public void showRegionDialog(RegionDialog.OnRegionSelectedListener region) {
        // The listener is held by the command and passed to each view that shows the dialog. This
        // method never invokes it.
        ShowRegionDialogCommand showRegionDialogCommand = new ShowRegionDialogCommand(region);
        viewCommands.beforeApply(showRegionDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.showRegionDialog(region);
        }

        // OneExecutionStateStrategy removes the command from the queue here, so an already shown
        // dialog does not reopen when a view reattaches. When no view was attached, the early
        // return above leaves the command queued, to be shown once later.
        viewCommands.afterApply(showRegionDialogCommand);
    }

    @Override
    public void setDescriptionVisibility(int visibility) {
        SetDescriptionVisibilityCommand setDescriptionVisibilityCommand = new SetDescriptionVisibilityCommand(visibility);
        viewCommands.beforeApply(setDescriptionVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.setDescriptionVisibility(visibility);
        }

        viewCommands.afterApply(setDescriptionVisibilityCommand);
    }

    /**
     * Stored form of setRegionText, which keeps the text and re-issues the call when the queue
     * replays it to a view.
     */
    public class SetRegionTextCommand extends ViewCommand<RegionView> {
        public final String text;

        SetRegionTextCommand(String text) {
            // The first argument is the command's tag. The second names the strategy that decides
            // how the queue treats this command.
            super("setRegionText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.setRegionText(text);
        }
    }

    public class ShowMessageCommand extends ViewCommand<RegionView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.showMessage(messageCode);
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<RegionView> {
        public final String title;

        SetToolbarTitleCommand(String title) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.setToolbarTitle(title);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<RegionView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    /**
     * Carries no arguments, so each queued copy replays the identical call.
     */
    public class StartAuthorizationCommand extends ViewCommand<RegionView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class SetAdapterCommand extends ViewCommand<RegionView> {
        public final CategoryAdapter adapter;

        SetAdapterCommand(CategoryAdapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.setAdapter(adapter);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<RegionView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    public class ShowRegionDialogCommand extends ViewCommand<RegionView> {
        public final RegionDialog.OnRegionSelectedListener region;

        ShowRegionDialogCommand(RegionDialog.OnRegionSelectedListener region) {
            // This is the only command in this class built with OneExecutionStateStrategy, so it
            // is applied once and then dropped instead of being replayed on reattach.
            super("showRegionDialog", OneExecutionStateStrategy.class);
            this.region = region;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.showRegionDialog(region);
        }
    }

    public class SetDescriptionVisibilityCommand extends ViewCommand<RegionView> {
        public final int visibility;

        SetDescriptionVisibilityCommand(int visibility) {
            super("setDescriptionVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.setDescriptionVisibility(visibility);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        for (RegionView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
