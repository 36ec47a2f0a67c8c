/*
 * Moxy view state that queues and forwards calls for PaymentMissionTypeView. Each overridden
 * method wraps its arguments in an inner ViewCommand and passes it to viewCommands.beforeApply. If
 * any view is attached, it then calls the same method on every attached view and finishes with
 * afterApply. The strategy class given to each command decides what the queue keeps:
 * AddToEndStrategy commands accumulate and are replayed in order to views attached later, while
 * SkipStrategy commands reach only views attached at call time.
 */
package app.chat.bank.transfer.view.state;

import app.chat.bank.adapters3.PaymentMissionAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state for PaymentMissionTypeView. Each call becomes a stored command that a later-attached view
 * receives on replay.
 */
public class AdapterViewState extends MvpViewState<PaymentMissionTypeView> implements PaymentMissionTypeView {

    @Override
    public void showMessage(final int p0) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(p0);
        // beforeApply runs before the attached-view check so that a queuing strategy records the
        // command even when no view is present; without this, nothing could be replayed later.
        viewCommands.beforeApply(showMessageCommand);

        // With no attached view the method stops here, so afterApply is never called for this
        // command.
        if (hasNotView()) {
            return;
        }

        // views holds every currently attached view, so one call reaches all of them, not only the
        // most recent one.
        for(PaymentMissionTypeView view : views) {
            view.showMessage(p0);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<PaymentMissionTypeView> {
        public final int messageId;

        ShowMessageCommand(final int p0) {
            // AddToEndStrategy appends each call, so three showMessage calls made while detached
            // are all replayed, in order, when a view attaches.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = p0;
        }

        @Override
        public void apply(PaymentMissionTypeView mvpView) {
            mvpView.showMessage(this.messageId);
        }
    }

    @Override
    public void showToastMessage(final String p0) {
        ShowToastMessageCommand showToastMessageCommand
                = new ShowToastMessageCommand(p0);
        // The toast goes through the same record-then-forward steps, but its strategy means
        // recording keeps nothing.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(PaymentMissionTypeView view : views) {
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

        for(PaymentMissionTypeView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setAdapter(final PaymentMissionAdapter p0) {
        SetAdapterCommand setAdapterCommand
                = new SetAdapterCommand(p0);
        // The adapter reaches the queue before any view check, so a screen attached later still
        // gets it.
        viewCommands.beforeApply(setAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for(PaymentMissionTypeView view : views) {
            view.setAdapter(p0);
        }

        viewCommands.afterApply(setAdapterCommand);
    }

    @Override
    public void setProgressLayoutVisibility(final int p0) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand
                = new SetProgressLayoutVisibilityCommand(p0);
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for(PaymentMissionTypeView view : views) {
            view.setProgressLayoutVisibility(p0);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    public class StartAuthorizationCommand extends ViewCommand<PaymentMissionTypeView> {
        StartAuthorizationCommand() {
            // Stored with AddToEndStrategy, so each later-attached view also receives
            // startAuthorization on replay.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentMissionTypeView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<PaymentMissionTypeView> {
        public final int progressVisibility;

        SetProgressLayoutVisibilityCommand(final int p0) {
            // Every visibility change is appended rather than replacing the previous one: a shown
            // call followed by a hidden call replays as two calls in that order.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisibility = p0;
        }

        @Override
        public void apply(PaymentMissionTypeView mvpView) {
            mvpView.setProgressLayoutVisibility(this.progressVisibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<PaymentMissionTypeView> {
        public final String toastMessage;

        ShowToastMessageCommand(final String p0) {
            // SkipStrategy keeps no copy, so a toast requested while no view is attached is lost
            // rather than shown later.
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = p0;
        }

        @Override
        public void apply(PaymentMissionTypeView mvpView) {
            mvpView.showToastMessage(this.toastMessage);
        }
    }

    public class SetAdapterCommand extends ViewCommand<PaymentMissionTypeView> {
        public final PaymentMissionAdapter adapter;

        SetAdapterCommand(final PaymentMissionAdapter p0) {
            // The queued command holds this adapter instance, so the same object is handed to each
            // view that attaches later.
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = p0;
        }

        @Override
        public void apply(PaymentMissionTypeView mvpView) {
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
        for (PaymentMissionTypeView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<PaymentMissionTypeView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // Like the toast, an error code is delivered only to views attached when showErrorCode
            // is called.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(PaymentMissionTypeView view) {
            view.showErrorCode(errorCode);
        }
    }
}
