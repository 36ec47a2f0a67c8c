/*
 * Stands in for every AuthView attached to a presenter, recording each call so Moxy can replay it
 * to views that attach later. Each interface method builds the matching nested command and passes
 * it to viewCommands.beforeApply. It returns when no view is attached; otherwise it invokes the
 * same method on every attached view and finally calls afterApply. The strategy given in each
 * command constructor decides what stays queued: AddToEndStrategy keeps every call and replays
 * them in order, OneExecutionStateStrategy keeps a call only until it reaches a view once, and
 * SkipStrategy keeps nothing.
 */
package app.chat.bank.mission.view;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AuthViewState extends MvpViewState<AuthView> implements AuthView {
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(adapter);
        // beforeApply has to come before the view check so the strategy records the command even
        // when nothing is attached; placed after the early return, a view attaching later would
        // never get the adapter.
        viewCommands.beforeApply(setAdapterCommand);

        // Returning here also skips afterApply, which is what keeps a one-shot command in the
        // queue until the next attach delivers it.
        if (hasNotView()) {
            return;
        }

        // views may hold several views; each receives the same adapter object.
        for (AuthView view : views) {
            view.setAdapter(adapter);
        }

        // For AddToEndStrategy afterApply leaves the command queued, so setAdapter is replayed to
        // every view that attaches afterwards, not just the first.
        viewCommands.afterApply(setAdapterCommand);
    }

    @Override
    public void setVisibilityDescription(int visibility) {
        SetVisibilityDescriptionCommand setVisibilityDescriptionCommand = new SetVisibilityDescriptionCommand(visibility);
        viewCommands.beforeApply(setVisibilityDescriptionCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.setVisibilityDescription(visibility);
        }

        viewCommands.afterApply(setVisibilityDescriptionCommand);
    }

    @Override
    public void showMessage(int message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }
    /**
     * SkipStrategy stores nothing, so a toast sent while no view is attached is dropped and is not
     * shown after a later attach.
     */
    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }
    /**
     * startAuthorization is appended like the setters, so a view that attaches or reattaches later
     * replays it along with everything queued before it.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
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

        for (AuthView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each call is appended rather than replacing the last, so a reattaching view replays the
     * whole history in order: after true then false it receives true, then false, and ends not
     * refreshing.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        SetRefreshingCommand command = new SetRefreshingCommand(refreshing);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthView view : views) {
            view.setRefreshing(refreshing);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDialog(AppCompatDialogFragment dialog) {
        // The same dialog object is queued only until it has been passed to a view once.
        ShowDialogCommand command = new ShowDialogCommand(dialog);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.showDialog(dialog);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The name given to super labels the command inside the queue; AddToEndStrategy appends each
     * instance, so repeated showMessage calls all replay on attach.
     */
    public class ShowMessageCommand extends ViewCommand<AuthView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AuthView view) {
            view.showMessage(message);
        }
    }

    public class SetAdapterCommand extends ViewCommand<AuthView> {
        public final RecyclerView.Adapter adapter;

        SetAdapterCommand(RecyclerView.Adapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(AuthView view) {
            view.setAdapter(adapter);
        }
    }
    public class SetVisibilityDescriptionCommand extends ViewCommand<AuthView> {
        public final int visibility;

        SetVisibilityDescriptionCommand(int visibility) {
            super("setVisibilityDescription", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AuthView view) {
            view.setVisibilityDescription(visibility);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<AuthView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AuthView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }
    public class ShowToastMessageCommand extends ViewCommand<AuthView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AuthView view) {
            view.showToastMessage(message);
        }
    }

    /**
     * Holds no arguments, so every queued instance is identical and each one triggers
     * startAuthorization again during replay.
     */
    public class StartAuthorizationCommand extends ViewCommand<AuthView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AuthView view) {
            view.startAuthorization();
        }
    }

    public class SetRefreshingCommand extends ViewCommand<AuthView> {
        public final boolean refreshing;

        SetRefreshingCommand(boolean refreshing) {
            super("setRefreshing", AddToEndStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(AuthView view) {
            view.setRefreshing(refreshing);
        }
    }

    /**
     * apply hands over the stored dialog field, the same object the presenter passed in, which is
     * why replay shows that exact dialog.
     */
    public class ShowDialogCommand extends ViewCommand<AuthView> {
        public final AppCompatDialogFragment dialog;

        ShowDialogCommand(AppCompatDialogFragment dialog) {
            super("showDialog", OneExecutionStateStrategy.class);
            this.dialog = dialog;
        }

        @Override
        public void apply(AuthView view) {
            view.showDialog(dialog);
        }
    }

    /**
     * Follows the same record, check, deliver, afterApply order as the methods above; with
     * SkipStrategy an error code raised while detached never reaches any view.
     */
    @Override
    public void showErrorCode(int errorCode) {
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

    /**
     * Never held for replay under SkipStrategy; the error code reaches views only through the loop
     * in showErrorCode.
     */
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
