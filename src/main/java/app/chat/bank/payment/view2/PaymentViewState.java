/*
 * Records each PaymentView call as a Moxy command and forwards it to whatever views are attached,
 * so a view that attaches later can be brought up to date. Each setter builds its command and
 * hands it to the shared queue through beforeApply. It returns early if no view is attached;
 * otherwise it calls each view in turn and then afterApply. The command's strategy decides what
 * the queue keeps: AddToEndStrategy commands are appended and replayed in call order on attach,
 * while SkipStrategy commands are not stored. showErrorCode bypasses the queue entirely.
 */
package app.chat.bank.payment.view2;

import app.chat.bank.ui.adapters.graph.CreditGraphAdapter;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * views and viewCommands are inherited from MvpViewState: views holds the currently attached
 * views, and viewCommands is the replay queue shared by every method here.
 */
public class PaymentViewState extends MvpViewState<PaymentView> implements PaymentView {

    @Override
    public void setDescriptionText(String value) {

        PaymentViewState.SetDescriptionTextCommand command = new PaymentViewState.SetDescriptionTextCommand(value);
        // The command is queued before the no-view check, so a call made while detached is still
        // replayed when a view attaches; moving this below the check would lose such calls.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here, so the queued command waits for the next
        // attach and afterApply is not reached.
        if (hasNotView()) {
            return;
        }

        // Attached views get the value directly rather than through the command, so each live view
        // is called exactly once per call.
        for (PaymentView view : views) {
            view.setDescriptionText(value);
        }

        // Lets the strategy adjust the queue after delivery; with AddToEndStrategy this leaves the
        // queue unchanged.
        viewCommands.afterApply(command);
    }

    /**
     * As a non-static inner class, each command holds a reference to this view state as well as
     * the text it replays.
     */
    public class SetDescriptionTextCommand extends ViewCommand<PaymentView> {

        public final String text;

        SetDescriptionTextCommand(String text) {
            // AddToEndStrategy keeps every instance, so three calls with different texts replay
            // all three in order and leave the last text shown.
            super("setDescriptionText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.setDescriptionText(text);
        }
    }

    @Override
    public void setAdapter(CreditGraphAdapter adapter) {

        PaymentViewState.SetAdapterCommand command = new PaymentViewState.SetAdapterCommand(adapter);
        // The adapter reference itself is queued, so a replay hands a newly attached view the same
        // object that was passed here, not a copy.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setAdapter(adapter);
        }

        viewCommands.afterApply(command);
    }

    public class SetAdapterCommand extends ViewCommand<PaymentView> {

        public final CreditGraphAdapter adapter;

        SetAdapterCommand(CreditGraphAdapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.setAdapter(adapter);
        }
    }

    @Override
    public void showMessage(int value) {

        PaymentViewState.ShowMessageCommand command = new PaymentViewState.ShowMessageCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showMessage(value);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<PaymentView> {

        public final int value;

        ShowMessageCommand(int value) {
            // Because it stays in the queue, a message shown once is shown again each time a view
            // attaches.
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.showMessage(value);
        }
    }

    @Override
    public void showToastMessage(String text) {

        PaymentViewState.ShowToastMessageCommand command = new PaymentViewState.ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showToastMessage(text);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastMessageCommand extends ViewCommand<PaymentView> {

        public final String text;

        ShowToastMessageCommand(String text) {
            // SkipStrategy stores nothing, so a toast raised while no view is attached is dropped,
            // and a toast already shown is not repeated on reattach.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.showToastMessage(text);
        }
    }

    @Override
    public void startAuthorization() {

        PaymentViewState.StartAuthorizationCommand command = new PaymentViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<PaymentView> {

        StartAuthorizationCommand() {
            // Carries no data; being queued with AddToEndStrategy, the authorization start is
            // triggered again on every later attach.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.startAuthorization();
        }
    }

    @Override
    public void setPaymentsText(String text) {

        PaymentViewState.SetPaymentsTextCommand command = new PaymentViewState.SetPaymentsTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setPaymentsText(text);
        }

        viewCommands.afterApply(command);
    }

    public class SetPaymentsTextCommand extends ViewCommand<PaymentView> {

        public final String text;

        SetPaymentsTextCommand(String text) {
            super("setPaymentsText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.setPaymentsText(text);
        }
    }

    @Override
    public void setProgressLayoutVisibility(int value) {

        // The int is forwarded unchanged with no range check, so the view alone decides what each
        // value means.
        PaymentViewState.SetProgressLayoutVisibilityCommand command = new PaymentViewState.SetProgressLayoutVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<PaymentView> {

        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.setProgressLayoutVisibility(value);
        }
    }

    @Override
    public void setProgressMaxValue(int value) {

        // Example: setProgressMaxValue(100) then setProgressValue(40) while detached are queued in
        // that order, so an attaching view receives the maximum before the value, just as a live
        // view would.
        PaymentViewState.SetProgressMaxValueCommand command = new PaymentViewState.SetProgressMaxValueCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setProgressMaxValue(value);
        }

        viewCommands.afterApply(command);
    }

    public class SetProgressMaxValueCommand extends ViewCommand<PaymentView> {

        public final int value;

        SetProgressMaxValueCommand(int value) {
            super("setProgressMaxValue", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.setProgressMaxValue(value);
        }
    }

    @Override
    public void setProgressValue(int value) {

        PaymentViewState.SetProgressValueCommand command = new PaymentViewState.SetProgressValueCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setProgressValue(value);
        }

        viewCommands.afterApply(command);
    }

    public class SetProgressValueCommand extends ViewCommand<PaymentView> {

        public final int value;

        SetProgressValueCommand(int value) {
            // Every progress step stays queued: calls with 10, 20 and 30 replay all three in
            // order, and the view ends at 30.
            super("setProgressValue", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.setProgressValue(value);
        }
    }

    @Override
    public void setDescriptionVisibility(int value) {

        // Like the other visibility setter, the value is queued and forwarded as given; no mapping
        // or validation happens in this class.
        PaymentViewState.SetDescriptionVisibilityCommand command = new PaymentViewState.SetDescriptionVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setDescriptionVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    public class SetDescriptionVisibilityCommand extends ViewCommand<PaymentView> {

        public final int value;

        SetDescriptionVisibilityCommand(int value) {
            super("setDescriptionVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.setDescriptionVisibility(value);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // When no view is attached the loop body never runs, and since nothing is queued, a view
        // attaching afterwards never sees this error code.
        for (PaymentView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
