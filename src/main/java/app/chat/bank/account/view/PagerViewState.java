/*
 * Forwards presenter calls on a pager screen to the attached views, keeping a replayable command
 * history through Moxy. Every method except showErrorCode wraps its call in an inner command,
 * passes it to viewCommands.beforeApply, stops when no view is attached, and otherwise calls each
 * view in views followed by afterApply. AddToEndStrategy commands, such as the adapter assignment,
 * replay in order to a later view. The toast uses SkipStrategy, and showErrorCode calls views
 * directly without any command.
 */
package app.chat.bank.account.view;

import app.chat.bank.adapters4.ArrestPagerAdapter;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PagerViewState extends MvpViewState<PagerView> implements PagerView {
    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        // Queuing happens before the view check, so the message survives a period with no attached
        // view.
        this.viewCommands.beforeApply(command);
        // No view attached: the command is already queued, and afterApply is not run.
        if (this.hasNotView()) {
            return;
        }
        for (PagerView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setViewPagerAdapter(ArrestPagerAdapter adapter) {
        // The ArrestPagerAdapter reference is captured in the command, so a view attaching later
        // gets the same adapter instance during replay.
        SetViewPagerAdapterCommand command = new SetViewPagerAdapterCommand(adapter);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PagerView view : this.views) {
            view.setViewPagerAdapter(adapter);
        }
        // Called only after every attached view has received the adapter.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        // SkipStrategy does not queue, so a view that attaches later never sees this toast.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PagerView view : this.views) {
            view.showToastMessage(text);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PagerView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Each value is queued. A then B while detached replays as A then B, ending in state B.
        SetProgressVisibilityCommand command = new SetProgressVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PagerView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<PagerView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PagerView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * Repeated adapter assignments each stay queued; replay applies them in order, leaving the
     * last adapter set.
     */
    public class SetViewPagerAdapterCommand extends ViewCommand<PagerView> {
        public final ArrestPagerAdapter adapter;

        SetViewPagerAdapterCommand(ArrestPagerAdapter adapter) {
            super("setViewPagerAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(PagerView view) {
            view.setViewPagerAdapter(this.adapter);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<PagerView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PagerView view) {
            view.showToastMessage(this.text);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<PagerView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(PagerView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressVisibilityCommand extends ViewCommand<PagerView> {
        public final int visibility;

        SetProgressVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(PagerView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // If views is empty the error code is dropped; no command is created and the queue is not
        // touched.
        for (PagerView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
