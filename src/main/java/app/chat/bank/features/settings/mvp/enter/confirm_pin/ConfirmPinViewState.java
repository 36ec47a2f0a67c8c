/*
 * Relays PIN-confirmation screen commands from the presenter to every attached
 * SettingsConfirmPinView, and queues them in Moxy's view state so that views attaching later catch
 * up. Each method builds a command, calls beforeApply, returns early when no view is attached,
 * calls the view method on each view, then calls afterApply. removeDot, clearDots and showMessage
 * are one-shot under OneExecutionStateStrategy, while setVisible and setShowDeleteAction keep only
 * their latest value under AddToEndSingleStrategy.
 */
package app.chat.bank.features.settings.mvp.enter.confirm_pin;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ConfirmPinViewState extends MvpViewState<SettingsConfirmPinView> implements SettingsConfirmPinView {

    @Override
    public void removeDot() {
        // Each removeDot call queues its own one-shot command. Two calls made while detached
        // remove two dots once a view attaches.
        SetPinDeleteCommand command = new SetPinDeleteCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsConfirmPinView view : views) {
            view.removeDot();
        }

        viewCommands.afterApply(command);
    }

    public class SetPinDeleteCommand extends ViewCommand<SettingsConfirmPinView> {

        SetPinDeleteCommand() {
            super("setPinDelete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsConfirmPinView view) {
            view.removeDot();
        }
    }

    @Override
    public void clearDots() {
        // clearDots is carried by SetPinNextCommand. A clear made while no view is attached runs
        // once, after any earlier queued removals, and is then dropped.
        SetPinNextCommand command = new SetPinNextCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsConfirmPinView view : views) {
            view.clearDots();
        }

        viewCommands.afterApply(command);
    }

    public class SetPinNextCommand extends ViewCommand<SettingsConfirmPinView> {

        SetPinNextCommand() {
            super("setPinNext", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsConfirmPinView view) {
            view.clearDots();
        }
    }

    @Override
    public void showMessage(String message) {
        // A message sent while no view is attached is shown once on attach and never again after
        // that.
        ShowToastCommand command = new ShowToastCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsConfirmPinView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<SettingsConfirmPinView> {

        public final String message;

        ShowToastCommand(String message) {
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SettingsConfirmPinView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // The progress flag keeps only its latest value, so true followed by false replays just
        // false to a new view.
        ShowProgressCommand command = new ShowProgressCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsConfirmPinView view : views) {
            view.setVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<SettingsConfirmPinView> {

        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsConfirmPinView view) {
            view.setVisible(visible);
        }
    }

    @Override
    public void setShowDeleteAction(boolean visible) {
        // When no view is attached, the flag waits in the queue and replaces any earlier
        // delete-action flag.
        ShowDeleteActionCommand command = new ShowDeleteActionCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsConfirmPinView view : views) {
            view.setShowDeleteAction(visible);
        }

        viewCommands.afterApply(command);
    }

    public class ShowDeleteActionCommand extends ViewCommand<SettingsConfirmPinView> {
        public final boolean visible;

        ShowDeleteActionCommand(boolean visible) {
            // setShowDeleteAction keeps only its most recent flag for a re-attached view.
            super("showDeleteAction", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsConfirmPinView view) {
            view.setShowDeleteAction(visible);
        }
    }
}
