/*
 * Relays each change-PIN screen command from the presenter to every attached
 * SettingsChangePinView, and keeps it in Moxy's command queue so that a view attaching later is
 * brought up to date. Every interface method follows the same order: build a command, pass it to
 * viewCommands.beforeApply, return early if no view is attached, call the method on each view,
 * then call afterApply. Commands that hold lasting screen state (dot colour, subtitle, the two
 * error flags, the repeat subtitle, the delete action and setVisible) use AddToEndSingleStrategy,
 * so only the latest command of each type is replayed. Dot additions, dot clears and messages use
 * OneExecutionStateStrategy and leave the queue once delivered.
 */
package app.chat.bank.features.settings.mvp.enter.change_pin;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each command type is an inner class, so each holds a reference to this view state, and each
 * apply call simply repeats the matching view call with the stored argument.
 */
public class ChangePinViewState extends MvpViewState<SettingsChangePinView> implements SettingsChangePinView {

    @Override
    public void setDotSelectedColor(int colorRes) {
        SetPinColorCommand command = new SetPinColorCommand(colorRes);
        // beforeApply runs before the view check, so the command enters the queue even when
        // nothing is attached and is replayed to the next view that attaches.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here and skips afterApply; the queued command
        // waits until a view attaches.
        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.setDotSelectedColor(colorRes);
        }

        // afterApply lets the command's strategy react to the delivery; under
        // AddToEndSingleStrategy the command stays queued for future re-attaches.
        viewCommands.afterApply(command);
    }

    /**
     * Under AddToEndSingleStrategy, queuing a new command of this type removes any earlier one.
     * After colours A and then B, a re-attached view receives only B.
     */
    public class SetPinColorCommand extends ViewCommand<SettingsChangePinView> {
        public final int colorRes;

        SetPinColorCommand(int colorRes) {
            super("setPinColor", AddToEndSingleStrategy.class);
            this.colorRes = colorRes;
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.setDotSelectedColor(colorRes);
        }
    }

    @Override
    public void setSubtitle(String text) {
        ShowPinSubtitleCommand command = new ShowPinSubtitleCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.setSubtitle(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The text is stored and replayed exactly as given, so a null passed in reaches the view
     * unchanged.
     */
    public class ShowPinSubtitleCommand extends ViewCommand<SettingsChangePinView> {
        public final String text;

        ShowPinSubtitleCommand(String text) {
            super("showPinSubtitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.setSubtitle(text);
        }
    }

    @Override
    public void showPinError(boolean visible) {
        ShowPinErrorCommand command = new ShowPinErrorCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.showPinError(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The pin and repeat-pin error commands each keep only their latest flag. A sequence of true
     * then false leaves just false queued, so a re-attached view starts with the error hidden
     * instead of showing it and then hiding it.
     */
    public class ShowPinErrorCommand extends ViewCommand<SettingsChangePinView> {
        public final boolean visible;

        ShowPinErrorCommand(boolean visible) {
            super("showPinError", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.showPinError(visible);
        }
    }

    @Override
    public void showRepeatPinError(boolean visible) {
        ShowPinRepeatErrorCommand command = new ShowPinRepeatErrorCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.showRepeatPinError(visible);
        }

        viewCommands.afterApply(command);
    }

    public class ShowPinRepeatErrorCommand extends ViewCommand<SettingsChangePinView> {
        public final boolean visible;

        ShowPinRepeatErrorCommand(boolean visible) {
            super("showPinRepeatError", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.showRepeatPinError(visible);
        }
    }

    @Override
    public void showRepeatPinSubtitle(boolean visible) {
        ShowPinRepeatViewsCommand command = new ShowPinRepeatViewsCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.showRepeatPinSubtitle(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * This command drives showRepeatPinSubtitle and keeps only the latest visibility flag for
     * replay.
     */
    public class ShowPinRepeatViewsCommand extends ViewCommand<SettingsChangePinView> {
        public final boolean visible;

        ShowPinRepeatViewsCommand(boolean visible) {
            super("showPinRepeatViews", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.showRepeatPinSubtitle(visible);
        }
    }

    @Override
    public void setShowDeleteAction(boolean clearButton) {
        ShowDeleteActionCommand command = new ShowDeleteActionCommand(clearButton);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.setShowDeleteAction(clearButton);
        }

        viewCommands.afterApply(command);
    }

    public class ShowDeleteActionCommand extends ViewCommand<SettingsChangePinView> {
        /**
         * The flag is forwarded to setShowDeleteAction as the delete action's on/off state.
         */
        public final boolean clearButton;

        ShowDeleteActionCommand(boolean clearButton) {
            super("showDeleteAction", AddToEndSingleStrategy.class);
            this.clearButton = clearButton;
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.setShowDeleteAction(clearButton);
        }
    }

    @Override
    public void addPinDot() {
        // Each call queues a separate one-shot command. Three calls made while no view is attached
        // leave three commands, which add three dots when a view attaches and are then removed.
        SetPinNextCommand command = new SetPinNextCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.addPinDot();
        }

        viewCommands.afterApply(command);
    }

    public class SetPinNextCommand extends ViewCommand<SettingsChangePinView> {

        SetPinNextCommand() {
            // OneExecutionStateStrategy removes the command in afterApply, so a dot already
            // delivered is not added again on a later re-attach.
            super("setPinNext", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.addPinDot();
        }
    }

    @Override
    public void addRepeatPinDot() {
        SetPinRepeatNextCommand command = new SetPinRepeatNextCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.addRepeatPinDot();
        }

        viewCommands.afterApply(command);
    }

    public class SetPinRepeatNextCommand extends ViewCommand<SettingsChangePinView> {

        SetPinRepeatNextCommand() {
            super("setPinRepeatNext", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.addRepeatPinDot();
        }
    }

    @Override
    public void clearPinDots() {
        // Because the clear command is queued after any pending dot commands, a view that attaches
        // late adds those dots and then clears them, preserving the order of calls.
        SetPinDeleteCommand command = new SetPinDeleteCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.clearPinDots();
        }

        viewCommands.afterApply(command);
    }

    public class SetPinDeleteCommand extends ViewCommand<SettingsChangePinView> {

        SetPinDeleteCommand() {
            super("setPinDelete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.clearPinDots();
        }
    }

    @Override
    public void clearRepeatPinDots() {
        // This works the same as clearPinDots but for the repeat-PIN dots; it is one-shot, so a
        // re-attached view does not clear again.
        SetPinRepeatDeleteCommand command = new SetPinRepeatDeleteCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.clearRepeatPinDots();
        }

        viewCommands.afterApply(command);
    }

    public class SetPinRepeatDeleteCommand extends ViewCommand<SettingsChangePinView> {

        SetPinRepeatDeleteCommand() {
            super("setPinRepeatDelete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.clearRepeatPinDots();
        }
    }

    @Override
    public void showMessage(String message) {
        // A message shown to an attached view is dropped right after, while one sent with no view
        // attached is shown once when a view attaches.
        ShowToastCommand command = new ShowToastCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<SettingsChangePinView> {

        public final String message;

        ShowToastCommand(String message) {
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // Only the last visibility flag is kept, so a view attaching after setVisible(true) and
        // then setVisible(false) just receives false.
        ShowProgressCommand command = new ShowProgressCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsChangePinView view : views) {
            view.setVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<SettingsChangePinView> {

        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsChangePinView view) {
            view.setVisible(visible);
        }
    }
}
