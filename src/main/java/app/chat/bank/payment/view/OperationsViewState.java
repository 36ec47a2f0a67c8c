/*
 * Moxy view state for OperationsView: each view method wraps its call in a ViewCommand, hands it
 * to the command queue, then forwards the call to every attached view. With no view attached, a
 * method returns right after queueing. The queue then replays retained commands to a view that
 * attaches later, following each command's strategy. Every command here except the toast uses
 * AddToEndStrategy. showToastMessage uses SkipStrategy, and showErrorCode does not go through the
 * queue at all.
 */
package app.chat.bank.payment.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class OperationsViewState extends MvpViewState<OperationsView> implements OperationsView {

    @Override
    public void showMessage(int resId) {
        ShowMessageCommand command = new ShowMessageCommand(resId);
        // beforeApply runs first so the strategy records the command even when the early return
        // below fires; moving it after the check would lose calls made while detached.
        viewCommands.beforeApply(command);
        // No attached view means the call stops here, and the queued command reaches a view only
        // when one attaches and the queue is replayed.
        if (hasNotView()) {
            return;
        }
        for (OperationsView view : views) {
            view.showMessage(resId);
        }
        // afterApply is reached only after the attached views got the call, giving the strategy
        // its post-apply hook; the early return above skips it.
        viewCommands.afterApply(command);
    }

    @Override
    public void startOperationsActivity() {
        // Queued with AddToEndStrategy, so opening the operations screen while detached still
        // happens after the next attach.
        StartOperationsActivityCommand command = new StartOperationsActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OperationsView view : views) {
            view.startOperationsActivity();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // SkipStrategy makes beforeApply leave the queue untouched, so a toast sent with no view
        // attached is dropped rather than replayed.
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OperationsView view : views) {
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
        for (OperationsView view : views) {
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
        for (OperationsView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Nested commands keep each call's arguments in final fields and re-issue the call in apply;
     * the first constructor argument is the tag that strategies use to tell commands apart, the
     * second picks the strategy.
     */
    public class ShowMessageCommand extends ViewCommand<OperationsView> {

        public final int resId;

        ShowMessageCommand(int resId) {
            super("showMessage", AddToEndStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(OperationsView view) {
            view.showMessage(resId);
        }
    }

    public class StartOperationsActivityCommand extends ViewCommand<OperationsView> {

        StartOperationsActivityCommand() {
            super("startOperationsActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(OperationsView view) {
            view.startOperationsActivity();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<OperationsView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OperationsView view) {
            view.showToastMessage(message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<OperationsView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(OperationsView view) {
            view.startAuthorization();
        }
    }

    /**
     * Each visibility change is appended, not replaced, so calls with values a then b made while
     * detached replay as a then b, ending on b.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<OperationsView> {

        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(OperationsView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no view attached this loop runs zero times and the error code is lost.
        for (OperationsView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
