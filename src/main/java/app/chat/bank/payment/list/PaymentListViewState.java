/*
 * Records and forwards every PaymentListView call a presenter makes, so that calls made while no
 * view is attached are not lost. Each method wraps its arguments in a ViewCommand subclass and
 * hands it to the shared viewCommands queue through beforeApply. If views are attached, it then
 * calls the same method on each of them and finishes with afterApply. The strategy class given to
 * each command's constructor decides what the queue keeps: AddToEndStrategy commands stay and are
 * replayed in call order to a view that attaches later, while SkipStrategy ones reach only the
 * views attached at call time.
 */
package app.chat.bank.payment.list;

import app.chat.bank.adapters2.DepartmentAddressAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PaymentListViewState extends MvpViewState<PaymentListView> implements PaymentListView {

    @Override
    public void setAdapter(DepartmentAddressAdapter adapter) {
        SetAdapterCommand command = new SetAdapterCommand(adapter);
        // The command is queued before the no-view check, so a call made while detached is still
        // recorded and can be replayed on attach; moving this below the return would drop it.
        viewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply, so the strategy only sees
        // the beforeApply half of this call.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly; the queued command is only run later through
        // apply, for views that attach afterwards.
        for (PaymentListView controller : views) {
            controller.setAdapter(adapter);
        }

        // afterApply runs only after every attached view has handled the call, letting the
        // strategy adjust the queue.
        viewCommands.afterApply(command);
    }

    /**
     * Stores the adapter reference itself, so a replay hands a later view the very same adapter
     * object the presenter passed in.
     */
    public class SetAdapterCommand extends ViewCommand<PaymentListView> {

        public final DepartmentAddressAdapter adapter;

        SetAdapterCommand(DepartmentAddressAdapter adapter) {
            // AddToEndStrategy keeps every setAdapter call, so two calls made before a view
            // attaches are both replayed, the second one last and therefore winning.
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(PaymentListView controller) {
            // Replay path used when a view attaches; it must call the same view method with the
            // stored value, or replay would diverge from the direct call.
            controller.setAdapter(this.adapter);
        }

    }

    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentListView controller : views) {
            controller.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<PaymentListView> {

        public final int message;

        ShowMessageCommand(int message) {
            // Queued with AddToEndStrategy, so this message id is delivered again to any view that
            // attaches later, unlike the toast below.
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentListView controller) {
            controller.showMessage(this.message);
        }

    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentListView controller : views) {
            controller.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastMessageCommand extends ViewCommand<PaymentListView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy keeps nothing in the queue, so a toast sent while no view is attached
            // is never shown.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentListView controller) {
            controller.showToastMessage(this.message);
        }

    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentListView controller : views) {
            controller.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<PaymentListView> {

        StartAuthorizationCommand() {
            // Kept in the queue, so a view attaching after this call still receives
            // startAuthorization during replay.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentListView controller) {
            controller.startAuthorization();
        }

    }

    @Override
    public void initLocationManager() {
        InitLocationManagerCommand command = new InitLocationManagerCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentListView controller : views) {
            controller.initLocationManager();
        }

        viewCommands.afterApply(command);
    }

    public class InitLocationManagerCommand extends ViewCommand<PaymentListView> {

        InitLocationManagerCommand() {
            // Queued like the other AddToEndStrategy commands, so a newly attached view also runs
            // initLocationManager.
            super("initLocationManager", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentListView controller) {
            controller.initLocationManager();
        }

    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentListView controller : views) {
            controller.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<PaymentListView> {

        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            // The visibility int is passed through unchanged; its meaning is left to the view.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(PaymentListView controller) {
            controller.setProgressLayoutVisibility(this.visibility);
        }

    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Every refresh change is kept: setRefreshing(true) then setRefreshing(false) while
        // detached replays true, then false, leaving the attaching view not refreshing.
        SetRefreshingCommand command = new SetRefreshingCommand(refreshing);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentListView controller : views) {
            controller.setRefreshing(refreshing);
        }

        viewCommands.afterApply(command);
    }

    public class SetRefreshingCommand extends ViewCommand<PaymentListView> {

        public final boolean refreshing;

        SetRefreshingCommand(boolean refreshing) {
            super("setRefreshing", AddToEndStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(PaymentListView controller) {
            controller.setRefreshing(this.refreshing);
        }

    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        // Same flow as the methods above, but the command uses SkipStrategy, so an error code
        // reaches only views attached at this moment.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentListView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<PaymentListView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // Nothing is kept for replay, so a view that attaches later never sees this error
            // code.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(PaymentListView view) {
            view.showErrorCode(errorCode);
        }
    }
}
