/*
 * Queues and forwards each call of the change login and password screen's view, so attached views
 * get it at once and views attaching later get a replay. Each method wraps its arguments in a
 * command and calls viewCommands.beforeApply. It then calls the same method on every attached
 * view, and only then calls afterApply. Nine command classes use AddToEndSingleStrategy, so the
 * latest state survives reattachment. The dialog uses OneExecutionStateStrategy, so it shows once.
 * Several command class names and tags differ from the view method they replay, so match them by
 * their apply bodies.
 */
package app.chat.bank.features.auth.mvp.change_login_pwd;

import app.chat.bank.ui.views.RegistrationValidationResultView.Status;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeLoginPwdViewState extends MvpViewState<ChangeLoginPwdView> implements ChangeLoginPwdView {
    @Override
    public void showContentState() {
        // ShowLoaderCommand replays showContentState. Its strategy removes an earlier
        // ShowLoaderCommand but not a HideLoaderCommand, so both can be queued together.
        ChangeLoginPwdViewState.ShowLoaderCommand command = new ChangeLoginPwdViewState.ShowLoaderCommand();
        this.viewCommands.beforeApply(command);
        // With no view attached, the loop and afterApply are skipped. The command stays queued
        // from beforeApply and is replayed on attach.
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.showContentState();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoginValidation(Status status, Status status1, Status status2, Status status3) {
        // The four statuses go to UpdatePasswordValidationStatusCommand in call order, and its
        // apply calls showLoginValidation, so a replay reaches the same method as this call.
        ChangeLoginPwdViewState.UpdatePasswordValidationStatusCommand command = new ChangeLoginPwdViewState.UpdatePasswordValidationStatusCommand(status, status1, status2, status3);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.showLoginValidation(status, status1, status2, status3);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Only the newest flag stays queued. For example, setSubmitEnabled(false) followed by
        // setSubmitEnabled(true) leaves just the true command, so a reattached view ends with
        // submit enabled.
        ChangeLoginPwdViewState.SetNextButtonEnabledCommand command = new ChangeLoginPwdViewState.SetNextButtonEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.setSubmitEnabled(enabled);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // ShowProgressCommand replays setVisible with this flag. A later call replaces any earlier
        // ShowProgressCommand in the queue.
        ChangeLoginPwdViewState.ShowProgressCommand command = new ChangeLoginPwdViewState.ShowProgressCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.setVisible(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorState() {
        // Worked order: showContentState then showErrorState queues a ShowLoader and then a
        // HideLoader command. A new view replays content and then error, ending in error. Calling
        // showContentState once more removes the old ShowLoader and appends a new one, so the
        // replay then ends in content.
        ChangeLoginPwdViewState.HideLoaderCommand command = new ChangeLoginPwdViewState.HideLoaderCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.showErrorState();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showChangeLoginDialog(String title, String message, String buttonText) {
        // Once afterApply runs, the one-shot strategy removes this command, so later views do not
        // see the dialog again. If no view was attached, the command waits and is shown once when
        // one attaches.
        ChangeLoginPwdViewState.ShowExitDialogCommand command = new ChangeLoginPwdViewState.ShowExitDialogCommand(title, message, buttonText);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.showChangeLoginDialog(title, message, buttonText);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showConfirmValidation(Status status, Status status1, Status status2, Status status3, Status status4) {
        // The five statuses are stored in call order as the length, upper case, digit, special
        // char and match fields. They are replayed to showConfirmValidation in that same order.
        ChangeLoginPwdViewState.UpdatePasswordConfirmValidationStatusCommand command = new ChangeLoginPwdViewState.UpdatePasswordConfirmValidationStatusCommand(status, status1, status2, status3, status4);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.showConfirmValidation(status, status1, status2, status3, status4);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showPasswordError(boolean visible) {
        // ShowPasswordConfirmValidationViewCommand carries this flag back to showPasswordError
        // when replayed.
        ChangeLoginPwdViewState.ShowPasswordConfirmValidationViewCommand command = new ChangeLoginPwdViewState.ShowPasswordConfirmValidationViewCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.showPasswordError(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showPasswordValidation(Status status, Status status1, Status status2, Status status3) {
        // The call is stored in UpdateLoginValidationStatusCommand. Its apply calls
        // showPasswordValidation with the four statuses in the same order, so the replay matches
        // the live call.
        ChangeLoginPwdViewState.UpdateLoginValidationStatusCommand command = new ChangeLoginPwdViewState.UpdateLoginValidationStatusCommand(status, status1, status2, status3);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.showPasswordValidation(status, status1, status2, status3);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showConfirmError(boolean visible) {
        // ShowPasswordValidationViewCommand stores this flag, and its apply calls showConfirmError
        // with it.
        ChangeLoginPwdViewState.ShowPasswordValidationViewCommand command = new ChangeLoginPwdViewState.ShowPasswordValidationViewCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.showConfirmError(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoginError(boolean visible) {
        // ShowLoginValidationViewCommand keeps only the newest login error flag for replay.
        ChangeLoginPwdViewState.ShowLoginValidationViewCommand command = new ChangeLoginPwdViewState.ShowLoginValidationViewCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (ChangeLoginPwdView view : this.views) {
                view.showLoginError(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Queued under the tag hideLoader, but it replays showErrorState. Being its own class, it does
     * not replace a queued ShowLoaderCommand.
     */
    public class HideLoaderCommand extends ViewCommand<ChangeLoginPwdView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.showErrorState();
        }
    }

    /**
     * Queued under the tag showLoader, and it replays showContentState. It is the counterpart of
     * HideLoaderCommand in the replay order.
     */
    public class ShowLoaderCommand extends ViewCommand<ChangeLoginPwdView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.showContentState();
        }
    }

    /**
     * Replays setVisible with the stored flag; only the newest instance stays in the queue.
     */
    public class ShowProgressCommand extends ViewCommand<ChangeLoginPwdView> {
        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.setVisible(this.visible);
        }
    }

    /**
     * The only command here with a one-shot strategy, so the dialog texts are not kept after
     * delivery.
     */
    public class ShowExitDialogCommand extends ViewCommand<ChangeLoginPwdView> {
        public final String title;
        public final String message;
        public final String buttonText;

        ShowExitDialogCommand(String title, String message, String buttonText) {
            super("showExitDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.buttonText = buttonText;
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.showChangeLoginDialog(this.title, this.message, this.buttonText);
        }
    }

    /**
     * Replays setSubmitEnabled even though its tag names a next button.
     */
    public class SetNextButtonEnabledCommand extends ViewCommand<ChangeLoginPwdView> {
        public final boolean enabled;

        SetNextButtonEnabledCommand(boolean enabled) {
            super("setNextButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.setSubmitEnabled(this.enabled);
        }
    }

    /**
     * Holds the five confirm statuses in the order showConfirmValidation takes them; apply passes
     * them back unchanged.
     */
    public class UpdatePasswordConfirmValidationStatusCommand extends ViewCommand<ChangeLoginPwdView> {
        public final Status lengthStatus;
        public final Status upperCaseStatus;
        public final Status digitStatus;
        public final Status specialCharStatus;
        public final Status matchStatus;

        UpdatePasswordConfirmValidationStatusCommand(Status status, Status status1, Status status2, Status status3, Status status4) {
            super("updatePasswordConfirmValidationStatus", AddToEndSingleStrategy.class);
            this.lengthStatus = status;
            this.upperCaseStatus = status1;
            this.digitStatus = status2;
            this.specialCharStatus = status3;
            this.matchStatus = status4;
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.showConfirmValidation(this.lengthStatus, this.upperCaseStatus, this.digitStatus, this.specialCharStatus, this.matchStatus);
        }
    }

    /**
     * Despite the password name, apply calls showLoginValidation with the four stored statuses in
     * their original order.
     */
    public class UpdatePasswordValidationStatusCommand extends ViewCommand<ChangeLoginPwdView> {
        public final Status lengthStatus;
        public final Status upperCaseStatus;
        public final Status digitStatus;
        public final Status specialCharStatus;

        UpdatePasswordValidationStatusCommand(Status status, Status status1, Status status2, Status status3) {
            super("updatePasswordValidationStatus", AddToEndSingleStrategy.class);
            this.lengthStatus = status;
            this.upperCaseStatus = status1;
            this.digitStatus = status2;
            this.specialCharStatus = status3;
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.showLoginValidation(this.lengthStatus, this.upperCaseStatus, this.digitStatus, this.specialCharStatus);
        }
    }

    /**
     * Despite the login name, apply calls showPasswordValidation. The field names describe login
     * checks, but the values keep the order in which showPasswordValidation passed them.
     */
    public class UpdateLoginValidationStatusCommand extends ViewCommand<ChangeLoginPwdView> {
        public final Status lengthStatus;
        public final Status charsStatus;
        public final Status formatStatus;
        public final Status uniquenessStatus;

        UpdateLoginValidationStatusCommand(Status status, Status status1, Status status2, Status status3) {
            super("updateLoginValidationStatus", AddToEndSingleStrategy.class);
            this.lengthStatus = status;
            this.charsStatus = status1;
            this.formatStatus = status2;
            this.uniquenessStatus = status3;
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.showPasswordValidation(this.lengthStatus, this.charsStatus, this.formatStatus, this.uniquenessStatus);
        }
    }

    /**
     * Each boolean flag command is a separate class, so the strategy keeps one latest flag per
     * class rather than one across all three.
     */
    public class ShowPasswordConfirmValidationViewCommand extends ViewCommand<ChangeLoginPwdView> {
        public final boolean visible;

        ShowPasswordConfirmValidationViewCommand(boolean visible) {
            super("showPasswordConfirmValidationView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.showPasswordError(this.visible);
        }
    }

    /**
     * Replays showConfirmError, not a password validation method, with the stored flag.
     */
    public class ShowPasswordValidationViewCommand extends ViewCommand<ChangeLoginPwdView> {
        public final boolean visible;

        ShowPasswordValidationViewCommand(boolean visible) {
            super("showPasswordValidationView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.showConfirmError(this.visible);
        }
    }

    /**
     * Replays showLoginError with the stored flag; a newer showLoginError call replaces it in the
     * queue.
     */
    public class ShowLoginValidationViewCommand extends ViewCommand<ChangeLoginPwdView> {
        public final boolean visible;

        ShowLoginValidationViewCommand(boolean visible) {
            super("showLoginValidationView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChangeLoginPwdView view) {
            view.showLoginError(this.visible);
        }
    }
}
