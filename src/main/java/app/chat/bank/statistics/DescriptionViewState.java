/*
 * Keeps the presenter's calls to description screens as Moxy commands and forwards them to
 * whatever views are attached. Each method builds a command, passes it to the inherited queue's
 * beforeApply, calls every attached view, then runs afterApply. showErrorCode alone bypasses the
 * queue. Every queued command here uses AddToEndStrategy and only the toast uses SkipStrategy. A
 * description screen attaching later is therefore brought up to date by replaying text, title,
 * adapter, progress and messages in the order they were called.
 */
package app.chat.bank.statistics;

import app.chat.bank.adapters.TransactionsAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DescriptionViewState extends MvpViewState<DescriptionView> implements DescriptionView {

    @Override
    public void setTextDescription(String text) {
        SetTextDescriptionCommand setTextDescriptionCommand = new SetTextDescriptionCommand(text);
        // Queued first so the description survives a period with no attached view and reaches the
        // next view to attach.
        viewCommands.beforeApply(setTextDescriptionCommand);

        // No view means nothing to call now. The stored command is delivered later through the
        // queue's replay, not through this method.
        if (hasNotView()) {
            return;
        }

        for (DescriptionView view : views) {
            view.setTextDescription(text);
        }

        viewCommands.afterApply(setTextDescriptionCommand);
    }

    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        // Message codes are stored as plain ints and replayed, so a view attaching later shows
        // every message sent before it, not only the last one.
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (DescriptionView view : views) {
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

        for (DescriptionView view : views) {
            view.setToolbarTitle(title);
        }

        viewCommands.afterApply(setToolbarTitleCommand);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        // Under SkipStrategy the toast never enters the queue, so a toast sent with no view
        // attached is not shown at all.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (DescriptionView view : views) {
            view.showToastMessage(message);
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

        for (DescriptionView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        // Each visibility change is queued, so replay walks a new view through them in order and
        // leaves it at the final value.
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (DescriptionView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    @Override
    public void setRecyclerAdapter(TransactionsAdapter adapter) {
        // The command keeps this exact adapter reference, so a replayed view is bound to the same
        // TransactionsAdapter object the presenter passed in.
        SetRecyclerAdapterCommand setRecyclerAdapterCommand = new SetRecyclerAdapterCommand(adapter);
        viewCommands.beforeApply(setRecyclerAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for (DescriptionView view : views) {
            view.setRecyclerAdapter(adapter);
        }

        viewCommands.afterApply(setRecyclerAdapterCommand);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        for (DescriptionView view : views) {
            view.showErrorCode(errorCode);
        }
    }

    /**
     * Stored form of setTextDescription. It keeps the text and re-issues the call when commands
     * are replayed to a view.
     */
    public class SetTextDescriptionCommand extends ViewCommand<DescriptionView> {
        public final String text;

        SetTextDescriptionCommand(String text) {
            // The tag labels the command, and AddToEndStrategy keeps it queued after it runs
            // instead of dropping it.
            super("setTextDescription", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DescriptionView mvpView) {
            mvpView.setTextDescription(text);
        }
    }

    public class ShowMessageCommand extends ViewCommand<DescriptionView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(DescriptionView mvpView) {
            mvpView.showMessage(messageCode);
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<DescriptionView> {
        public final String title;

        SetToolbarTitleCommand(String title) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(DescriptionView mvpView) {
            mvpView.setToolbarTitle(title);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<DescriptionView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DescriptionView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<DescriptionView> {
        /**
         * Has no arguments, so every replay calls startAuthorization the same way.
         */
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DescriptionView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DescriptionView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DescriptionView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    public class SetRecyclerAdapterCommand extends ViewCommand<DescriptionView> {
        public final TransactionsAdapter adapter;

        SetRecyclerAdapterCommand(TransactionsAdapter adapter) {
            // Kept with AddToEndStrategy, so the adapter is reattached on replay alongside the
            // text and title commands.
            super("setRecyclerAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(DescriptionView mvpView) {
            mvpView.setRecyclerAdapter(adapter);
        }
    }
}
