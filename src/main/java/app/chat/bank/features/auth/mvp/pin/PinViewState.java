/*
 * Stands between the PIN screen's presenter and its PinView, recording each call as a command so
 * that screen state survives the view detaching and reattaching. Each method builds a command,
 * calls viewCommands.beforeApply and skips delivery when no view is attached. Otherwise it calls
 * the method on each attached view and then calls afterApply. When a view attaches, the queued
 * commands' apply methods replay the calls in queue order. Lasting visual state (content, error,
 * progress, delete and fingerprint actions, PIN hint) uses AddToEndSingleStrategy, so only the
 * newest command of each class stays. Dialogs, messages, the PIN error and hideHelp use
 * OneExecutionStateStrategy and leave the queue once delivered.
 */
package app.chat.bank.features.auth.mvp.pin;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PinViewState extends MvpViewState<app.chat.bank.features.auth.mvp.pin.PinView>
        implements app.chat.bank.features.auth.mvp.pin.PinView {

    @Override
    public void showContentState() {
        // ShowLoaderCommand and HideLoaderCommand are separate classes. Calling showContentState,
        // then showErrorState, then showContentState leaves the queue as HideLoader then
        // ShowLoader, because the first ShowLoader is removed and re-added at the end; replay
        // therefore ends in the content state.
        ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
        viewCommands.beforeApply(showLoaderCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.showContentState();
        }
        viewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void setFingerprintVisible(boolean isVisible) {
        // Only the latest fingerprint-visibility flag is kept; it is independent of
        // setDeleteActionVisible because each uses its own command class.
        ShowFingerprintActionCommand showFingerprintActionCommand = new ShowFingerprintActionCommand(isVisible);
        viewCommands.beforeApply(showFingerprintActionCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.setFingerprintVisible(isVisible);
        }
        viewCommands.afterApply(showFingerprintActionCommand);
    }

    @Override
    public void showPinDigits(String oldPin, String pin, String positiveButton, String negativeButton) {
        // The four strings are stored in fields named title, message, postiveButton and
        // negativeButton and passed back to showPinDigits in the same order, so oldPin is held in
        // title and pin in message.
        ShowExitDialogCommand showExitDialogCommand = new ShowExitDialogCommand(oldPin, pin, positiveButton, negativeButton);
        viewCommands.beforeApply(showExitDialogCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.showPinDigits(oldPin, pin, positiveButton, negativeButton);
        }
        viewCommands.afterApply(showExitDialogCommand);
    }

    @Override
    public void showPinError() {
        // showPinError is one-execution: with no view attached it is queued and delivered once on
        // attach; afterApply then removes it, so a later reattach does not repeat it.
        SetPinNextCommand setPinNextCommand = new SetPinNextCommand();
        viewCommands.beforeApply(setPinNextCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.showPinError();
        }
        viewCommands.afterApply(setPinNextCommand);
    }

    @Override
    public void showMessage(String message) {
        // Two showMessage calls made while no view is attached queue two ShowToastMessageCommand
        // entries, and both reach the view in order when it attaches.
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(showToastMessageCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void showDialog(String title, String message) {
        // The dialog is delivered once and then removed, so a reattached view does not reopen it.
        ShowFingerprintDialogCommand showFingerprintDialogCommand = new ShowFingerprintDialogCommand(title, message);
        viewCommands.beforeApply(showFingerprintDialogCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.showDialog(title, message);
        }
        viewCommands.afterApply(showFingerprintDialogCommand);
    }

    @Override
    public void setVisible(boolean progress) {
        // setVisible(true) followed by setVisible(false) with no view attached leaves one
        // ShowProgressCommand(false), so the attaching view receives only false.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.setVisible(progress);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showErrorState() {
        // showErrorState is recorded as HideLoaderCommand, whose apply calls showErrorState on
        // replay.
        HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
        viewCommands.beforeApply(hideLoaderCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.showErrorState();
        }
        viewCommands.afterApply(hideLoaderCommand);
    }

    @Override
    public void showPinHint() {
        // showPinHint is stored with AddToEndSingleStrategy, so unlike the one-execution commands
        // it is replayed on every reattach.
        InitBiometricCommand initBiometricCommand = new InitBiometricCommand();
        viewCommands.beforeApply(initBiometricCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.showPinHint();
        }
        viewCommands.afterApply(initBiometricCommand);
    }

    @Override
    public void setDeleteActionVisible(boolean isVisible) {
        // Delete-action visibility keeps only its newest value; for example
        // setDeleteActionVisible(false) then setDeleteActionVisible(true) replays just true.
        ShowDeleteActionCommand showDeleteActionCommand = new ShowDeleteActionCommand(isVisible);
        viewCommands.beforeApply(showDeleteActionCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.setDeleteActionVisible(isVisible);
        }
        viewCommands.afterApply(showDeleteActionCommand);
    }

    @Override
    public void hideHelp() {
        // hideHelp is one-execution under the tag "setPinDelete". After it is delivered only
        // InitBiometricCommand remains queued, so a later reattach calls showPinHint without
        // hideHelp.
        SetPinDeleteCommand setPinDeleteCommand = new SetPinDeleteCommand();
        viewCommands.beforeApply(setPinDeleteCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.pin.PinView view : views) {
            view.hideHelp();
        }
        viewCommands.afterApply(setPinDeleteCommand);
    }

    public class HideLoaderCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.showErrorState();
        }
    }

    public class ShowLoaderCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.showContentState();
        }
    }

    public class ShowProgressCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        public final boolean progress;

        ShowProgressCommand(boolean progress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.setVisible(progress);
        }
    }

    /**
     * Holds the four showPinDigits arguments until apply passes them back in the same order.
     */
    public class ShowExitDialogCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        public final String title;
        public final String message;
        public final String postiveButton;
        public final String negativeButton;

        ShowExitDialogCommand(String title, String message, String postiveButton, String negativeButton) {
            super("showExitDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.postiveButton = postiveButton;
            this.negativeButton = negativeButton;
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.showPinDigits(title, message, postiveButton, negativeButton);
        }
    }

    public class ShowDeleteActionCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        public final boolean visible;

        ShowDeleteActionCommand(boolean visible) {
            super("showDeleteAction", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.setDeleteActionVisible(visible);
        }
    }

    /**
     * Replays setFingerprintVisible with the stored flag; a newer call replaces this command in
     * the queue.
     */
    public class ShowFingerprintActionCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        public final boolean visible;

        ShowFingerprintActionCommand(boolean visible) {
            super("showFingerprintAction", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.setFingerprintVisible(visible);
        }
    }

    /**
     * Carries the title and message for showDialog; being one-execution, it is replayed at most
     * once after it is queued.
     */
    public class ShowFingerprintDialogCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        public final String title;
        public final String message;

        ShowFingerprintDialogCommand(String title, String message) {
            super("showFingerprintDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.showDialog(title, message);
        }
    }

    /**
     * Replays showPinHint under the tag "initBiometric", and it stays in the queue across
     * reattaches.
     */
    public class InitBiometricCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        InitBiometricCommand() {
            super("initBiometric", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.showPinHint();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Replays hideHelp once; afterApply removes it from the queue after delivery.
     */
    public class SetPinDeleteCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        SetPinDeleteCommand() {
            super("setPinDelete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.hideHelp();
        }
    }

    /**
     * Replays showPinError once under the tag "setPinNext".
     */
    public class SetPinNextCommand extends ViewCommand<app.chat.bank.features.auth.mvp.pin.PinView> {
        SetPinNextCommand() {
            super("setPinNext", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.pin.PinView mvpView) {
            mvpView.showPinError();
        }
    }
}
