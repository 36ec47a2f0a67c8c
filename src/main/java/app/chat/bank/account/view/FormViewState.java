/*
 * Turns presenter calls on a contacts form screen into Moxy commands and delivers them to the
 * attached views. Every public method, including showErrorCode, follows one path. It builds a
 * command, hands it to viewCommands.beforeApply, returns when hasNotView reports no view, and
 * otherwise calls each view and then afterApply. Commands using AddToEndStrategy remain queued and
 * replay in call order to views that attach later, for example a pending permission check or a
 * close request. The text toast and the error code use SkipStrategy, so they reach only views
 * attached when they are sent.
 */
package app.chat.bank.account.view;

import app.chat.bank.adapters.ContactsAdapter;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class FormViewState extends MvpViewState<FormView> implements FormView {
    @Override
    public void checkPermission() {
        CheckPermissionCommand command = new CheckPermissionCommand();
        // Queued before the view check, so a permission check requested while no view is attached
        // is still performed once a view attaches.
        this.viewCommands.beforeApply(command);
        // Early exit after queuing: nothing runs now and afterApply is not called.
        if (this.hasNotView()) {
            return;
        }
        for (FormView view : this.views) {
            view.checkPermission();
        }
        // Runs only after every attached view has performed the check, as the strategy's
        // post-delivery hook.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (FormView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        // SkipStrategy stores nothing, so this toast is lost when no view is attached.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (FormView view : this.views) {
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
        for (FormView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Each call appends one command. Values A then B sent while detached are replayed as A
        // then B, leaving the view in state B.
        SetProgressVisibilityCommand command = new SetProgressVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (FormView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void closeActivity() {
        // closeActivity is queued with AddToEndStrategy, so a view attaching after the request is
        // still closed during replay.
        CloseActivityCommand command = new CloseActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (FormView view : this.views) {
            view.closeActivity();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setAdapter(ContactsAdapter adapter) {
        // The command keeps the ContactsAdapter reference passed here, so replay installs the same
        // adapter instance on the next view.
        SetAdapterCommand command = new SetAdapterCommand(adapter);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (FormView view : this.views) {
            view.setAdapter(adapter);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<FormView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FormView view) {
            view.showMessage(this.message);
        }
    }

    public class CheckPermissionCommand extends ViewCommand<FormView> {
        CheckPermissionCommand() {
            super("checkPermission", AddToEndStrategy.class);
        }

        @Override
        public void apply(FormView view) {
            view.checkPermission();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<FormView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(FormView view) {
            view.showToastMessage(this.text);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<FormView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(FormView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressVisibilityCommand extends ViewCommand<FormView> {
        public final int visibility;

        SetProgressVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(FormView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    public class CloseActivityCommand extends ViewCommand<FormView> {
        CloseActivityCommand() {
            super("closeActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(FormView view) {
            view.closeActivity();
        }
    }

    /**
     * Repeated setAdapter calls each stay queued; on replay the view receives every adapter in
     * order and ends with the last one.
     */
    public class SetAdapterCommand extends ViewCommand<FormView> {
        public final ContactsAdapter adapter;

        SetAdapterCommand(ContactsAdapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(FormView view) {
            view.setAdapter(this.adapter);
        }
    }

    /**
     * Unlike the queued commands, this one is built with SkipStrategy, so the error code is never
     * kept for a view that attaches later.
     */
    public class ShowErrorCodeCommand extends ViewCommand<FormView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(FormView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Goes through beforeApply like the other methods, but with SkipStrategy that adds nothing
        // to the queue, so a detached screen misses the code.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FormView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
