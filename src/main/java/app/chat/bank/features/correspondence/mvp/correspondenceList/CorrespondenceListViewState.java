/*
 * Moxy view state for the correspondence list screen: each of the five view methods records a
 * command in the queue and then forwards the call to every attached CorrespondenceListView.
 * Commands for the empty state and the correspondence list use an add-to-end-single strategy and
 * are kept for replay to views that attach later; loading, alert and message commands are one-shot
 * and are removed after they are applied once.
 */
package app.chat.bank.features.correspondence.mvp.correspondenceList;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CorrespondenceListViewState extends MvpViewState<CorrespondenceListView> implements CorrespondenceListView {

    /**
     * <p>
     * Команда отображения сообщения о пустом списке
     */
    public class EmptyMessageCommand extends ViewCommand<CorrespondenceListView> {

        EmptyMessageCommand() {
            // Kept in the queue, with a newer EmptyMessageCommand replacing an older one, so a
            // re-created view still shows the empty state.
            super("showEmptyMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final CorrespondenceListView view) {
            view.showEmptyState();
        }

    }

    @Override
    public void showEmptyState() {
        final EmptyMessageCommand command = new EmptyMessageCommand();

        // Recording happens first: if no view is attached the method returns here, and the queued
        // command reaches the view when it attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final CorrespondenceListView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(command);
    }

    /**
     * <p>
     * Команда отображения индикатора загрузки
     */
    public class ProgressBarCommand extends ViewCommand<CorrespondenceListView> {

        ProgressBarCommand() {
            // One-execution strategy, so a view that attaches after the indicator was shown does
            // not receive showLoading again.
            super("showProgressBar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final CorrespondenceListView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        final ProgressBarCommand command = new ProgressBarCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final CorrespondenceListView view : views) {
            view.showLoading();
        }

        // For this one-execution command, afterApply removes it from the queue, so it is reached
        // only when at least one view got the call.
        viewCommands.afterApply(command);
    }

    /**
     * <p>
     * Команда отображения демо-алерта
     */
    public class DemoAlertCommand extends ViewCommand<CorrespondenceListView> {

        public final String title;
        public final String message;

        DemoAlertCommand(final String title, final String message) {
            // Title and message travel together in one command, so a replay shows the alert with
            // both values unchanged.
            super("showDemoAlert", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(final CorrespondenceListView view) {
            view.showAlertDialog(title, message);
        }
    }

    @Override
    public void showAlertDialog(final String title, final String message) {
        final DemoAlertCommand command = new DemoAlertCommand(title, message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final CorrespondenceListView view : views) {
            view.showAlertDialog(title, message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * <p>
     * Команда отображения сообщения об ошибке
     */
    public class ErrorMessageCommand extends ViewCommand<CorrespondenceListView> {

        public final String message;

        ErrorMessageCommand(String message) {
            // Carries whatever text showMessage receives; one-execution, so the message is not
            // shown again after it has been applied.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CorrespondenceListView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void showMessage(final String message) {
        final ErrorMessageCommand command = new ErrorMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final CorrespondenceListView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * <p>
     * Команда отображения корреспонденции
     */
    public class CorrespondenceCommand extends ViewCommand<CorrespondenceListView> {

        public final List<CorrespondenceItem> items;

        CorrespondenceCommand(final List<CorrespondenceItem> items) {
            // The list reference is stored as given, so a later replay shows whatever that list
            // holds at that time; a new CorrespondenceCommand replaces an earlier one in the
            // queue.
            super("showCorrespondence", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(final CorrespondenceListView view) {
            view.showCorrespondence(this.items);
        }
    }

    @Override
    public void showCorrespondence(final List<CorrespondenceItem> items) {
        final CorrespondenceCommand command = new CorrespondenceCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final CorrespondenceListView view : views) {
            view.showCorrespondence(items);
        }

        viewCommands.afterApply(command);
    }
}
