/*
 * Moxy view state standing between the presenter and a ContentView screen. Every interface method
 * records an inner command through viewCommands.beforeApply and returns early when nothing is
 * attached. Otherwise it invokes the method on each attached view before calling afterApply.
 * Commands built with AddToEndStrategy (message, authorization, progress, adapter and description
 * visibility) stay queued and are replayed to views attached afterwards. Toast and error-code
 * commands use SkipStrategy and reach only views present at the time of the call.
 */
package app.chat.bank.transfer.view.state;

import app.chat.bank.adapters3.AccountSpinnerAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ContentViewState extends MvpViewState<ContentView> implements ContentView {

    @Override
    public void showMessage(final int p0) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(p0);
        // Recording happens first, regardless of whether a view exists, which is what lets a view
        // attaching after the call still receive it.
        viewCommands.beforeApply(showMessageCommand);

        // An early return here skips both direct delivery and afterApply.
        if (hasNotView()) {
            return;
        }

        // Delivery goes to every attached view, one by one.
        for(ContentView view : views) {
            view.showMessage(p0);
        }

        viewCommands.afterApply(showMessageCommand);
    }
    
    public class ShowMessageCommand extends ViewCommand<ContentView> {
        public final int messageId;

        ShowMessageCommand(final int p0) {
            // The name string passed to super is the command's tag; AddToEndStrategy keeps each
            // showMessage call as its own queue entry.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = p0;
        }

        @Override
        public void apply(ContentView mvpView) {
            mvpView.showMessage(this.messageId);
        }
    }

    @Override
    public void showToastMessage(final String p0) {
        ShowToastMessageCommand showToastMessageCommand
                = new ShowToastMessageCommand(p0);
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(ContentView view : views) {
            view.showToastMessage(p0);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand
                = new StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for(ContentView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(final int p0) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand
                = new SetProgressLayoutVisibilityCommand(p0);
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for(ContentView view : views) {
            view.setProgressLayoutVisibility(p0);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    @Override
    public void setAdapter(final AccountSpinnerAdapter p0) {
        SetAdapterCommand setAdapterCommand
                = new SetAdapterCommand(p0);
        // The adapter is recorded before the view check, so a screen created after this call still
        // gets the adapter on attach.
        viewCommands.beforeApply(setAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for(ContentView view : views) {
            view.setAdapter(p0);
        }

        viewCommands.afterApply(setAdapterCommand);
    }

    @Override
    public void setDescriptionVisibility(final int p0) {
        SetDescriptionVisibilityCommand setDescriptionVisibilityCommand
                = new SetDescriptionVisibilityCommand(p0);
        // A description visibility change made while the screen is detached is queued and applied
        // once a view attaches.
        viewCommands.beforeApply(setDescriptionVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for(ContentView view : views) {
            view.setDescriptionVisibility(p0);
        }

        viewCommands.afterApply(setDescriptionVisibilityCommand);
    }

    public class StartAuthorizationCommand extends ViewCommand<ContentView> {
        StartAuthorizationCommand() {
            // startAuthorization is appended too, so each later-attached view receives it again on
            // replay.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContentView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ContentView> {
        public final int progressVisibility;

        SetProgressLayoutVisibilityCommand(final int p0) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            // Progress changes accumulate: hiding then showing while detached replays both calls,
            // in that order.
            this.progressVisibility = p0;
        }

        @Override
        public void apply(ContentView mvpView) {
            mvpView.setProgressLayoutVisibility(this.progressVisibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ContentView> {
        public final String toastMessage;

        ShowToastMessageCommand(final String p0) {
            // SkipStrategy stores nothing, so a toast issued while no view is attached is dropped.
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = p0;
        }

        @Override
        public void apply(ContentView mvpView) {
            mvpView.showToastMessage(this.toastMessage);
        }
    }

    public class SetDescriptionVisibilityCommand extends ViewCommand<ContentView> {
        public final int descriptionVisibility;

        SetDescriptionVisibilityCommand(final int p0) {
            // Appended rather than replaced: toggling hidden then shown while detached replays
            // both calls, in that order.
            super("setDescriptionVisibility", AddToEndStrategy.class);
            this.descriptionVisibility = p0;
        }

        @Override
        public void apply(ContentView mvpView) {
            mvpView.setDescriptionVisibility(this.descriptionVisibility);
        }
    }

    public class SetAdapterCommand extends ViewCommand<ContentView> {
        public final AccountSpinnerAdapter adapter;

        SetAdapterCommand(final AccountSpinnerAdapter p0) {
            super("setAdapter", AddToEndStrategy.class);
            // The queued command keeps this adapter instance, so the same object is given to every
            // view that attaches later.
            this.adapter = p0;
        }

        @Override
        public void apply(ContentView mvpView) {
            mvpView.setAdapter(this.adapter);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ContentView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<ContentView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // Not queued: an error code raised while no view is attached is never shown.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ContentView view) {
            view.showErrorCode(errorCode);
        }
    }
}
