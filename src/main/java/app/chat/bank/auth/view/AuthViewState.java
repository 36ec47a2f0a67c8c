/*
 * Records each AuthView call as a Moxy ViewCommand and forwards it to the attached views, so a
 * presenter can make the call whether or not a screen is shown right now. Each public method
 * builds its command, passes it to viewCommands.beforeApply so the command's strategy can queue or
 * drop it, returns early when no view is attached, otherwise runs the same method on every
 * attached view, and then calls afterApply. Commands left in the queue are replayed by the
 * MvpViewState base when a view attaches later, which is how a recreated screen gets back its
 * adapter, title and progress state.
 */
package app.chat.bank.auth.view;

import app.chat.bank.adapters.BaseListAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AuthViewState extends MvpViewState<AuthView> implements AuthView {

    @Override
    public void showMessage(int messageId) {
        AuthViewState.ShowMessageCommand command = new AuthViewState.ShowMessageCommand(messageId);
        // beforeApply has to come before the no-view check, because it is the step that lets a
        // strategy keep the command for replay even while nothing is attached.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here and afterApply is skipped, so only what
        // beforeApply queued survives; a SkipStrategy call made now is simply lost.
        if (hasNotView()) return;

        // Several views can be attached at once, and each one gets the same call in iteration
        // order.
        for (app.chat.bank.auth.view.AuthView view : views) {
            view.showMessage(messageId);
        }

        // afterApply lets the strategy act once the call has been delivered; under
        // OneExecutionStateStrategy this is where the command leaves the queue again.
        viewCommands.afterApply(command);
    }

    @Override
    public void setRecyclerAdapter(BaseListAdapter adapter) {
        // The command holds the adapter reference itself, so replay hands the very same adapter
        // instance to a view that attaches later.
        AuthViewState.SetRecyclerAdapterCommand command =
                new AuthViewState.SetRecyclerAdapterCommand(adapter);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.chat.bank.auth.view.AuthView view : views) {
            view.setRecyclerAdapter(adapter);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitle(String title) {
        AuthViewState.SetToolbarTitleCommand command =
                new AuthViewState.SetToolbarTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.chat.bank.auth.view.AuthView view : views) {
            view.setToolbarTitle(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        AuthViewState.ShowToastMessageCommand command =
                new AuthViewState.ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.chat.bank.auth.view.AuthView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        AuthViewState.StartAuthorizationCommand command =
                new AuthViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.chat.bank.auth.view.AuthView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHelpDialog(String message) {
        // Under OneExecutionStateStrategy a dialog requested while no view is attached stays
        // queued, because afterApply is never reached, and it is shown once on the next attach and
        // then removed, so it does not reappear on later re-attaches.
        AuthViewState.ShowHelpDialogCommand command =
                new AuthViewState.ShowHelpDialogCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.chat.bank.auth.view.AuthView view : views) {
            view.showHelpDialog(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int value) {
        // AddToEndStrategy keeps every call, so replay runs them all in order: calls with a and
        // then b are both replayed, and the view ends up with b.
        AuthViewState.SetProgressLayoutVisibilityCommand command =
                new AuthViewState.SetProgressLayoutVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.chat.bank.auth.view.AuthView view : views) {
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<app.chat.bank.auth.view.AuthView> {

        public final int messageId;

        ShowMessageCommand(int messageId) {
            // The first argument is the command tag and the second picks the strategy;
            // AddToEndStrategy appends a new entry on every call, so three messages sent while
            // detached are all shown on the next attach.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(app.chat.bank.auth.view.AuthView view) {
            view.showMessage(messageId);
        }
    }

    public class SetRecyclerAdapterCommand extends ViewCommand<app.chat.bank.auth.view.AuthView> {

        public final BaseListAdapter adapter;

        SetRecyclerAdapterCommand(BaseListAdapter adapter) {
            super("setRecyclerAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(app.chat.bank.auth.view.AuthView view) {
            view.setRecyclerAdapter(adapter);
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<app.chat.bank.auth.view.AuthView> {

        public final String title;

        SetToolbarTitleCommand(String title) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(app.chat.bank.auth.view.AuthView view) {
            view.setToolbarTitle(title);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<app.chat.bank.auth.view.AuthView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy never queues the command, so a toast reaches only the views attached at
            // the moment of the call and is never replayed.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(app.chat.bank.auth.view.AuthView view) {
            view.showToastMessage(message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<app.chat.bank.auth.view.AuthView> {

        StartAuthorizationCommand() {
            // There are no arguments to store, but each call still adds its own entry, so two
            // calls replay startAuthorization twice.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(app.chat.bank.auth.view.AuthView view) {
            view.startAuthorization();
        }
    }

    public class ShowHelpDialogCommand extends ViewCommand<app.chat.bank.auth.view.AuthView> {

        public final String message;

        ShowHelpDialogCommand(String message) {
            super("showHelpDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(app.chat.bank.auth.view.AuthView view) {
            view.showHelpDialog(message);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<app.chat.bank.auth.view.AuthView> {

        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(app.chat.bank.auth.view.AuthView view) {
            view.setProgressLayoutVisibility(value);
        }
    }


    @Override
    public void showErrorCode(int errorCode) {
        // Follows the same flow as the other methods; because ShowErrorCodeCommand uses
        // SkipStrategy, an error code is shown only to views attached at this moment.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<AuthView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(AuthView view) {
            view.showErrorCode(errorCode);
        }
    }
}
