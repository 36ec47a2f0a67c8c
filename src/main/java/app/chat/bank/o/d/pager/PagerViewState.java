/*
 * Stands between a presenter and its PagerView instances and turns each view call into a command
 * object. Every method except showErrorCode first hands its command to viewCommands.beforeApply,
 * where the command's strategy decides whether it is stored. AddToEndStrategy appends the command
 * to the queue, and SkipStrategy keeps nothing. If no view is attached the method stops there;
 * otherwise it forwards the call to each attached view and then calls afterApply. Stored commands
 * are replayed through their apply method when a view attaches, so a view that arrives late still
 * gets the adapter, the title and the other queued calls in call order.
 */
package app.chat.bank.o.d.pager;

import app.chat.bank.adapters4.TransactionsPagerAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PagerViewState extends MvpViewState<app.chat.bank.o.d.pager.PagerView> implements app.chat.bank.o.d.pager.PagerView {

    @Override
    public void showMessage(int messageId) {
        app.chat.bank.o.d.pager.PagerViewState.ShowMessageCommand showMessageCommand = new app.chat.bank.o.d.pager.PagerViewState.ShowMessageCommand(messageId);
        // Queuing comes before the view check, so an AddToEndStrategy command is stored even when
        // no view is attached and is applied to a view that attaches later.
        viewCommands.beforeApply(showMessageCommand);

        // hasNotView is true when no view is attached; returning here skips both the forwarding
        // loop and afterApply.
        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.pager.PagerView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void setPagerAdapter(TransactionsPagerAdapter pagerAdapter) {
        // Example: setPagerAdapter(a) and then setPagerAdapter(b) while detached queue two
        // commands, so an attaching view receives a, then b, and ends up holding b.
        app.chat.bank.o.d.pager.PagerViewState.SetPagerAdapterCommand setPagerAdapterCommand = new app.chat.bank.o.d.pager.PagerViewState.SetPagerAdapterCommand(pagerAdapter);
        viewCommands.beforeApply(setPagerAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.pager.PagerView view : views) {
            view.setPagerAdapter(pagerAdapter);
        }

        viewCommands.afterApply(setPagerAdapterCommand);
    }

    @Override
    public void setToolbarTitle(String title) {
        app.chat.bank.o.d.pager.PagerViewState.SetToolbarTitleCommand setToolbarTitleCommand = new app.chat.bank.o.d.pager.PagerViewState.SetToolbarTitleCommand(title);
        viewCommands.beforeApply(setToolbarTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.pager.PagerView view : views) {
            view.setToolbarTitle(title);
        }

        viewCommands.afterApply(setToolbarTitleCommand);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        app.chat.bank.o.d.pager.PagerViewState.ShowToastMessageCommand showToastMessageCommand = new app.chat.bank.o.d.pager.PagerViewState.ShowToastMessageCommand(toastMessage);
        // The toast command uses SkipStrategy, so beforeApply stores nothing: a toast sent while
        // detached is dropped, and a delivered toast is not sent to views that attach later.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.pager.PagerView view : views) {
            view.showToastMessage(toastMessage);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        app.chat.bank.o.d.pager.PagerViewState.StartAuthorizationCommand startAuthorizationCommand = new app.chat.bank.o.d.pager.PagerViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.pager.PagerView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisibility) {
        // The int is forwarded unchanged; nothing here checks its range, so its meaning is left to
        // the view.
        app.chat.bank.o.d.pager.PagerViewState.SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new app.chat.bank.o.d.pager.PagerViewState.SetProgressLayoutVisibilityCommand(progressVisibility);
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.pager.PagerView view : views) {
            view.setProgressLayoutVisibility(progressVisibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no view attached the loop runs zero times, so the error code reaches no view at
        // all, not even one that attaches afterwards.
        for (app.chat.bank.o.d.pager.PagerView view : views) {
            view.showErrorCode(errorCode);
        }
    }


    /**
     * Commands are inner classes, so each one keeps a reference to this view state along with the
     * argument it captured.
     */
    public class ShowMessageCommand extends ViewCommand<app.chat.bank.o.d.pager.PagerView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // The first argument is the command tag; AddToEndStrategy appends each command
            // whatever its tag, so every call gets its own queue entry.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(PagerView view) {
            view.showMessage(messageId);
        }
    }

    public class SetPagerAdapterCommand extends ViewCommand<app.chat.bank.o.d.pager.PagerView> {
        /**
         * Holds the adapter reference itself, so a replayed command hands the attaching view the
         * same adapter object the presenter passed.
         */
        public final TransactionsPagerAdapter pagerAdapter;

        SetPagerAdapterCommand(TransactionsPagerAdapter pagerAdapter) {
            super("setPagerAdapter", AddToEndStrategy.class);
            this.pagerAdapter = pagerAdapter;
        }

        @Override
        public void apply(PagerView view) {
            view.setPagerAdapter(pagerAdapter);
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<app.chat.bank.o.d.pager.PagerView> {
        public final String title;

        SetToolbarTitleCommand(String title) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(PagerView view) {
            view.setToolbarTitle(title);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<app.chat.bank.o.d.pager.PagerView> {
        public final String toastMessage;

        ShowToastMessageCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(PagerView view) {
            view.showToastMessage(toastMessage);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<app.chat.bank.o.d.pager.PagerView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(PagerView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<app.chat.bank.o.d.pager.PagerView> {
        public final int progressVisibility;

        SetProgressLayoutVisibilityCommand(int progressVisibility) {
            // Example: values 1 then 2 set while detached are replayed as 1 then 2, leaving 2 as
            // the last value applied.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisibility = progressVisibility;
        }

        @Override
        public void apply(PagerView view) {
            view.setProgressLayoutVisibility(progressVisibility);
        }
    }
}
