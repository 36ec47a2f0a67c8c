/*
 * Records each SummaryView call as a Moxy command and forwards it to the attached views, keeping
 * it for replay when its strategy allows. Every setter follows the same order: queue through
 * beforeApply, stop if no view is attached, call each view, then afterApply. All commands here use
 * AddToEndStrategy except the toast, which uses SkipStrategy and is therefore never replayed.
 * showErrorCode is delivered directly without queuing.
 */
package app.chat.bank.payment.view2;

import app.chat.bank.ui.adapters.graph.HalvaGraphAdapter;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SummaryViewState extends MvpViewState<SummaryView> implements SummaryView {

    @Override
    public void setDescriptionText(String value) {

        SetDescriptionTextCommand command = new SetDescriptionTextCommand(value);
        // Queuing first is what lets a view that attaches after this call still receive the text;
        // the early return below would otherwise discard it.
        viewCommands.beforeApply(command);

        // Nothing is attached, so delivery is left to the replay on the next attach, and
        // afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        for (SummaryView view : views) {
            view.setDescriptionText(value);
        }

        // With AddToEndStrategy this step changes nothing; it only matters for strategies that act
        // after delivery.
        viewCommands.afterApply(command);
    }

    /**
     * Each command instance is bound to this view state as an inner class and stores the text for
     * replay.
     */
    public class SetDescriptionTextCommand extends ViewCommand<SummaryView> {

        public final String text;

        SetDescriptionTextCommand(String text) {
            // Every call is appended, so repeated calls replay in order and the last text wins on
            // the attached view.
            super("setDescriptionText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.setDescriptionText(text);
        }
    }

    @Override
    public void showMessage(int value) {

        ShowMessageCommand command = new ShowMessageCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SummaryView view : views) {
            view.showMessage(value);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<SummaryView> {

        public final int value;

        ShowMessageCommand(int value) {
            // Kept in the queue, so the same message is shown again whenever a view attaches.
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.showMessage(value);
        }
    }

    @Override
    public void showToastMessage(String text) {

        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SummaryView view : views) {
            view.showToastMessage(text);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastMessageCommand extends ViewCommand<SummaryView> {

        public final String text;

        ShowToastMessageCommand(String text) {
            // Skipped commands are not stored, so a toast raised with no view attached is lost and
            // is never repeated on reattach.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.showToastMessage(text);
        }
    }

    @Override
    public void startAuthorization() {

        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SummaryView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<SummaryView> {

        StartAuthorizationCommand() {
            // Queued with AddToEndStrategy, so authorization is started again each time a view
            // attaches.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.startAuthorization();
        }
    }

    @Override
    public void setProgressLayoutVisibility(int value) {

        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SummaryView view : views) {
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<SummaryView> {

        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            // The int is passed through unchanged, and its meaning is left to the view.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.setProgressLayoutVisibility(value);
        }
    }

    @Override
    public void setAdapter(HalvaGraphAdapter adapter) {

        SetAdapterCommand command = new SetAdapterCommand(adapter);
        // The adapter reference is queued as is, so each attaching view is handed the same adapter
        // object.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SummaryView view : views) {
            view.setAdapter(adapter);
        }

        viewCommands.afterApply(command);
    }

    public class SetAdapterCommand extends ViewCommand<SummaryView> {

        public final HalvaGraphAdapter adapter;

        SetAdapterCommand(HalvaGraphAdapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.setAdapter(adapter);
        }
    }

    @Override
    public void setDescriptionVisibility(int value) {

        SetDescriptionVisibilityCommand command = new SetDescriptionVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SummaryView view : views) {
            view.setDescriptionVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    public class SetDescriptionVisibilityCommand extends ViewCommand<SummaryView> {

        public final int value;

        SetDescriptionVisibilityCommand(int value) {
            // Like the other setters, the value is forwarded unchanged and replayed in call order.
            super("setDescriptionVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.setDescriptionVisibility(value);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // If no view is attached the loop does nothing, and since the code is not queued, a later
        // view never receives it.
        for (SummaryView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
