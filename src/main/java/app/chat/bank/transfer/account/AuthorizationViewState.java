/*
 * Keeps and forwards AuthorizationView calls for Moxy, following the same record-then-forward
 * pattern as the account transfer view state but without the account builder and text calls. Each
 * public method builds an inner command and hands it to viewCommands.beforeApply. It returns early
 * when no view is attached; otherwise it calls every attached view and then afterApply.
 * AddToEndStrategy commands are replayed to views attaching later, while SkipStrategy ones (the
 * transfer launch, toasts and error codes) are delivered only at call time.
 */
package app.chat.bank.transfer.account;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AuthorizationViewState extends MvpViewState<AuthorizationView> implements AuthorizationView {
    @Override
    public void setNextButtonEnable(boolean enable) {
        // Queued under AddToEndStrategy: if the flag is set three times while detached, a view
        // that attaches later gets all three calls replayed and is left with the third value.
        AuthorizationViewState.SetNextButtonEnableCommand command = new AuthorizationViewState.SetNextButtonEnableCommand(enable);
        this.viewCommands.beforeApply(command);
        // The return must follow beforeApply so queued strategies still record the command with no
        // view present; afterApply is skipped on this path.
        if (this.hasNotView()) {
            return;
        }

        // The raw Iterator returns Object, so each element is cast back to AuthorizationView, the
        // type views is declared with.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AuthorizationView view = (AuthorizationView)iterator.next();
            view.setNextButtonEnable(enable);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int resId) {
        // The int resource id is queued with AddToEndStrategy, so it is shown again on each view
        // that attaches after the call.
        AuthorizationViewState.ShowMessageCommand command = new AuthorizationViewState.ShowMessageCommand(resId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AuthorizationView view = (AuthorizationView) iterator.next();
            view.showMessage(resId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startTransferClientAccountFromActivity() {
        // Not kept by beforeApply: with no view attached the launch request is lost, and a view
        // attaching later never receives it.
        AuthorizationViewState.StartTransferClientAccountFromActivityCommand command = new AuthorizationViewState.StartTransferClientAccountFromActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AuthorizationView view = (AuthorizationView)iterator.next();
            view.startTransferClientAccountFromActivity();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // SkipStrategy: the toast text reaches only the views attached right now.
        AuthorizationViewState.ShowToastMessageCommand command = new AuthorizationViewState.ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AuthorizationView view = (AuthorizationView)iterator.next();
            view.showToastMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // Queued, unlike the transfer launch above, so startAuthorization is replayed to each view
        // that attaches afterwards.
        AuthorizationViewState.StartAuthorizationCommand command = new AuthorizationViewState.StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AuthorizationView view = (AuthorizationView)iterator.next();
            view.startAuthorization();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Every visibility value is queued; after calls with 0 and then 8, a newly attached view
        // receives 0, then 8, and ends with 8.
        AuthorizationViewState.SetProgressLayoutVisibilityCommand command = new AuthorizationViewState.SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AuthorizationView view = (AuthorizationView)iterator.next();
            view.setProgressLayoutVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Inner, non-static command classes each keep a reference to this view state; the tag given to
     * super is the method name, and the strategy class decides whether the queue keeps the
     * command.
     */
    public class StartTransferClientAccountFromActivityCommand extends ViewCommand<AuthorizationView> {
        StartTransferClientAccountFromActivityCommand() {
            super("startTransferClientAccountFromActivity", SkipStrategy.class);
        }

        @Override
        public void apply(AuthorizationView view) {
            view.startTransferClientAccountFromActivity();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<AuthorizationView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AuthorizationView view) {
            view.showToastMessage(this.message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<AuthorizationView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AuthorizationView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<AuthorizationView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AuthorizationView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    public class SetNextButtonEnableCommand extends ViewCommand<AuthorizationView> {
        public final boolean enabled;

        SetNextButtonEnableCommand(boolean enabled) {
            super("setNextButtonEnable", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(AuthorizationView view) {
            // apply replays the stored flag to a view attaching later; views attached at call time
            // were already called directly by setNextButtonEnable.
            view.setNextButtonEnable(this.enabled);
        }
    }

    public class ShowMessageCommand extends ViewCommand<AuthorizationView> {
        /**
         * Holds the int resource id under the name message.
         */
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AuthorizationView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * An error code passed while no view is attached is discarded, as SkipStrategy keeps nothing
     * for replay.
     */
    public class ShowErrorCodeCommand extends ViewCommand<AuthorizationView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(AuthorizationView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Same steps as the other methods, iterating views with an enhanced for loop.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AuthorizationView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
