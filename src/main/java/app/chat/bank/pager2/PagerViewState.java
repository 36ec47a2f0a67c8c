/*
 * Turns each PagerView call into a Moxy command, records it according to its strategy and forwards
 * it to every attached view. Every method follows the same order: build the command, call
 * viewCommands.beforeApply, return early if no view is attached, call the view method on each
 * entry of views, then call afterApply. setPagerAdapter, showToastMessage and showErrorCode use
 * SkipStrategy and reach only views attached at that moment. The remaining methods use
 * AddToEndStrategy and are replayed, oldest first, to any view that attaches later.
 */
package app.chat.bank.pager2;

import app.chat.bank.departments.mvp.DepartmentPagerAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PagerViewState extends MvpViewState<PagerView> implements PagerView {

    @Override
    public void requestPermission() {
        RequestPermissionCommand command = new RequestPermissionCommand();
        // Queued before the attachment check, so a permission request made while no view is
        // attached is still issued once a view attaches.
        viewCommands.beforeApply(command);

        // Nothing is delivered now; AddToEnd commands wait in the queue, while SkipStrategy
        // commands are simply gone.
        if (hasNotView()) {
            return;
        }

        for (PagerView pagerView : views) {
            pagerView.requestPermission();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int resId) {
        ShowMessageCommand command = new ShowMessageCommand(resId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PagerView pagerView : views) {
            pagerView.showMessage(resId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPagerAdapter(DepartmentPagerAdapter adapter) {
        // SetPagerAdapterCommand uses SkipStrategy, matching the annotation on PagerView, so an
        // adapter set while no view is attached is discarded and a later view does not receive it
        // from here.
        SetPagerAdapterCommand command = new SetPagerAdapterCommand(adapter);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PagerView pagerView : views) {
            pagerView.setPagerAdapter(adapter);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PagerView pagerView : views) {
            pagerView.showToastMessage(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void requestToCreateAdapter() {
        // Queued with AddToEnd, so a view that attaches later still receives this request.
        RequestToCreateAdapterCommand command = new RequestToCreateAdapterCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PagerView pagerView : views) {
            pagerView.requestToCreateAdapter();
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

        for (PagerView pagerView : views) {
            pagerView.startAuthorization();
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

        for (PagerView pagerView : views) {
            pagerView.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setViewPagerPosition(int position) {
        // Each position change is queued separately; after calls with 2 and then 0, a newly
        // attached view is moved to page 2 and then to page 0.
        SetViewPagerPositionCommand command = new SetViewPagerPositionCommand(position);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PagerView pagerView : views) {
            pagerView.setViewPagerPosition(position);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the resource id so the message is replayed to views that attach later.
     */
    public class ShowMessageCommand extends ViewCommand<PagerView> {

        public final int messageId;

        ShowMessageCommand(int resId) {
            super("showMessage", AddToEndStrategy.class);
            messageId = resId;
        }

        @Override
        public void apply(PagerView pagerView) {
            pagerView.showMessage(messageId);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<PagerView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(PagerView pagerView) {
            pagerView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<PagerView> {

        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(PagerView pagerView) {
            pagerView.setProgressLayoutVisibility(visibility);
        }
    }

    public class SetViewPagerPositionCommand extends ViewCommand<PagerView> {

        /**
         * Stored page index; replayed unchanged to every later view.
         */
        public final int position;

        SetViewPagerPositionCommand(int position) {
            super("setViewPagerPosition", AddToEndStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(PagerView pagerView) {
            pagerView.setViewPagerPosition(position);
        }
    }

    /**
     * Not kept in the queue, so the adapter reference is not retained by this state after the
     * direct delivery in setPagerAdapter.
     */
    public class SetPagerAdapterCommand extends ViewCommand<PagerView> {

        public final DepartmentPagerAdapter adapter;

        SetPagerAdapterCommand(DepartmentPagerAdapter adapter) {
            super("setPagerAdapter", SkipStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(PagerView pagerView) {
            pagerView.setPagerAdapter(adapter);
        }
    }

    /**
     * Carries no data; every queued instance calls requestToCreateAdapter again when a view
     * attaches.
     */
    public class RequestToCreateAdapterCommand extends ViewCommand<PagerView> {

        RequestToCreateAdapterCommand() {
            super("requestToCreateAdapter", AddToEndStrategy.class);
        }

        @Override
        public void apply(PagerView pagerView) {
            pagerView.requestToCreateAdapter();
        }
    }

    /**
     * Kept in the queue, so each view that attaches later is asked for the permission again.
     */
    public class RequestPermissionCommand extends ViewCommand<PagerView> {

        RequestPermissionCommand() {
            super("requestPermission", AddToEndStrategy.class);
        }

        @Override
        public void apply(PagerView pagerView) {
            pagerView.requestPermission();
        }
    }

    /**
     * The text is used only for the immediate delivery; nothing is replayed.
     */
    public class ShowToastMessageCommand extends ViewCommand<PagerView> {

        public final String message;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            message = text;
        }

        @Override
        public void apply(PagerView pagerView) {
            pagerView.showToastMessage(message);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // With no view attached, beforeApply stores nothing for this SkipStrategy command and the
        // early return drops the code.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PagerView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the error code for the single direct delivery.
     */
    public class ShowErrorCodeCommand extends ViewCommand<PagerView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(PagerView view) {
            view.showErrorCode(errorCode);
        }
    }
}
