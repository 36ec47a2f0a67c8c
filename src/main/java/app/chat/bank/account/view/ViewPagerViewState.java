/*
 * Records calls made on a ViewPagerView and relays them to the attached views, keeping queued
 * commands for any view that attaches later. Every method except showErrorCode builds an inner
 * command and passes it to viewCommands.beforeApply. It returns if no view is attached, and
 * otherwise calls each view and then afterApply. Only ShowToastMessageCommand uses SkipStrategy;
 * the others append to the queue with AddToEndStrategy.
 */
package app.chat.bank.account.view;

import app.chat.bank.adapters4.KartPagerAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Stands in for the view by implementing ViewPagerView, sharing the views collection and command
 * queue from MvpViewState.
 */
public class ViewPagerViewState extends MvpViewState<ViewPagerView> implements ViewPagerView {

    @Override
    public void setViewPagerAdapter(KartPagerAdapter adapter) {
        // The command keeps the adapter reference itself, not a copy, so every replay hands the
        // same KartPagerAdapter object to the view.
        SetViewPagerAdapterCommand command = new SetViewPagerAdapterCommand(adapter);
        // Setting an adapter twice queues two commands; a view attaching later receives both, the
        // second one last.
        viewCommands.beforeApply(command);

        // With no view attached the adapter waits in the queue; afterApply below is skipped.
        if (hasNotView()) {
            return;
        }

        for (ViewPagerView view : views) {
            view.setViewPagerAdapter(adapter);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ViewPagerView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        // SkipStrategy leaves the queue as it was, so this toast is delivered only to views
        // attached at this moment.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // For a toast, this return discards the message, since no queued copy exists.
            return;
        }

        for (ViewPagerView view : views) {
            view.showToastMessage(message);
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

        for (ViewPagerView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ViewPagerView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    public class SetViewPagerAdapterCommand extends ViewCommand<ViewPagerView> {
        /**
         * Public final, set once in the constructor; apply reads it to call setViewPagerAdapter
         * again.
         */
        public final KartPagerAdapter adapter;

        SetViewPagerAdapterCommand(KartPagerAdapter adapter) {
            // Tag and strategy: the method name and AddToEndStrategy, which tells beforeApply to
            // append this command.
            super("setViewPagerAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(ViewPagerView view) {
            view.setViewPagerAdapter(adapter);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ViewPagerView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ViewPagerView view) {
            view.showMessage(messageId);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ViewPagerView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ViewPagerView view) {
            view.showToastMessage(message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ViewPagerView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ViewPagerView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ViewPagerView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ViewPagerView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No command is built here, so an error code sent while views is empty reaches nobody and
        // is not replayed.
        for (ViewPagerView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
