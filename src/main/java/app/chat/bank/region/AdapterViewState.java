/*
 * Buffers the calls made on a MomentumCategoriesView and passes them on to the views that are
 * currently attached. Each method wraps its arguments in a command, records it through
 * viewCommands.beforeApply, and stops if hasNotView finds no attached view. Otherwise it calls the
 * view method on each attached view and then runs viewCommands.afterApply. Recorded commands are
 * replayed through apply when a view attaches, while showErrorCode skips the command machinery and
 * reaches only the views attached at the time of the call.
 */
package app.chat.bank.region;

import app.chat.bank.list.MomentumOperationAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state for MomentumCategoriesView. Every call except showToastMessage is queued with
 * AddToEndStrategy and replayed in order to a view that attaches later. Each call then goes to all
 * attached views.
 */
public class AdapterViewState extends MvpViewState<MomentumCategoriesView> implements MomentumCategoriesView {
    /**
     * Kept in the queue after delivery, so each later attachment shows every earlier message
     * again, in order.
     */
    public class ShowMessageCommand extends ViewCommand<MomentumCategoriesView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MomentumCategoriesView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    @Override
    public void showMessage(int message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        // Recorded before the view check, so the message is not lost when no view is attached.
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MomentumCategoriesView view2 : this.views) {
            view2.showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * SkipStrategy leaves the queue untouched, so this toast reaches only the views attached when
     * it is called.
     */
    public class ShowToastMessageCommand extends ViewCommand<MomentumCategoriesView> {
        public final String toastMessage;

        ShowToastMessageCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(MomentumCategoriesView mvpView) {
            mvpView.showToastMessage(this.toastMessage);
        }
    }

    @Override
    public void showToastMessage(String toastMessage) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(toastMessage);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MomentumCategoriesView view2 : this.views) {
            view2.showToastMessage(toastMessage);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    /**
     * The tag matches the view method setProgressLayoutVisibility. Every change is appended and
     * replayed in call order.
     */
    public class SetProgressVisibilityCommand extends ViewCommand<MomentumCategoriesView> {
        public final int progressVisible;

        SetProgressVisibilityCommand(int progressVisible) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisible = progressVisible;
        }

        @Override
        public void apply(MomentumCategoriesView mvpView) {
            mvpView.setProgressLayoutVisibility(this.progressVisible);
        }
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisible) {
        SetProgressVisibilityCommand setProgressVisibilityCommand = new SetProgressVisibilityCommand(progressVisible);
        this.viewCommands.beforeApply(setProgressVisibilityCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MomentumCategoriesView view2 : this.views) {
            view2.setProgressLayoutVisibility(progressVisible);
        }
        this.viewCommands.afterApply(setProgressVisibilityCommand);
    }

    /**
     * Kept after delivery, so startAuthorization is called again on each view that attaches later.
     */
    public class StartAuthorizationCommand extends ViewCommand<MomentumCategoriesView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(MomentumCategoriesView mvpView) {
            mvpView.startAuthorization();
        }
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MomentumCategoriesView view2 : this.views) {
            view2.startAuthorization();
        }
        this.viewCommands.afterApply(startAuthorizationCommand);
    }

    /**
     * Holds the adapter instance itself, and each call is appended. After setAdapter(a) and then
     * setAdapter(b), a newly attached view receives a and then b, ending with b.
     */
    public class SetAdapterCommand extends ViewCommand<MomentumCategoriesView> {
        public final MomentumOperationAdapter adapter;

        SetAdapterCommand(MomentumOperationAdapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(MomentumCategoriesView mvpView) {
            mvpView.setAdapter(this.adapter);
        }
    }

    @Override
    public void setAdapter(MomentumOperationAdapter adapter) {
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(adapter);
        this.viewCommands.beforeApply(setAdapterCommand);
        // With no view attached the adapter is only recorded; it reaches a view when one attaches
        // and the queue is replayed.
        if (this.hasNotView()) {
            return;
        }
        for (MomentumCategoriesView view2 : this.views) {
            view2.setAdapter(adapter);
        }
        this.viewCommands.afterApply(setAdapterCommand);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No command is built, so an error code sent while no views are attached is never
        // delivered.
        for (MomentumCategoriesView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
