/*
 * Mediates between the pay-password change presenter and its views. Every view call becomes a
 * command that is queued with beforeApply, sent to each attached view, and then passed to
 * afterApply. Nine commands are defined. The six state commands (button flags, rule checks,
 * progress and mismatch) use AddToEndSingleStrategy, so only the newest of each kind is replayed
 * to a reattached view. Showing the confirm dialog, closing it and showErrorState use
 * OneExecutionStateStrategy, so they run once and are not repeated after reattach.
 */
package app.chat.bank.features.settings.mvp.change_pay_password;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangePayPasswordViewState extends MvpViewState<SettingsChangePayPwdView> implements SettingsChangePayPwdView {


    @Override // app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdView
    public void setSaveButtonEnabled(boolean enabled) {
        // The command is queued before the view check, so a save-button flag set while detached
        // still reaches the next view.
        EnableChangeButtonCommand command = new EnableChangeButtonCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SettingsChangePayPwdView v : this.views) {
            v.setSaveButtonEnabled(enabled);
        }
        this.viewCommands.afterApply(command);
    }

    public class EnableChangeButtonCommand extends ViewCommand<SettingsChangePayPwdView> {
        public final boolean value;

        EnableChangeButtonCommand(boolean enabled) {
            // Only the latest flag stays queued. For example, false, true, false replays just
            // false.
            super("enableChangeButton", AddToEndSingleStrategy.class);
            this.value = enabled;
        }

        @Override
        public void apply(SettingsChangePayPwdView view) {
            view.setSaveButtonEnabled(this.value);
        }
    }

    @Override // app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdView
    public void showPasswordRules(boolean isFirstValid, boolean isSecondValid, boolean isThirdValid) {
        // All three rule flags travel in one command, so replay restores them together. The newest
        // call replaces the whole triple: (true,false,true) followed by (true,true,true) replays
        // only the second.
        UpdatePasswordValidationStatusCommand command = new UpdatePasswordValidationStatusCommand(isFirstValid, isSecondValid, isThirdValid);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SettingsChangePayPwdView v : this.views) {
            v.showPasswordRules(isFirstValid, isSecondValid, isThirdValid);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The three flags are stored in the same order they are passed to showPasswordRules, and apply
     * passes them back in that order.
     */
    public class UpdatePasswordValidationStatusCommand extends ViewCommand<SettingsChangePayPwdView> {
        public final boolean isFirstValid;
        public final boolean isSecondValid;
        public final boolean isThirdValid;

        UpdatePasswordValidationStatusCommand(boolean isFirstValid, boolean isSecondValid, boolean isThirdValid) {
            super("updatePasswordValidationStatus", AddToEndSingleStrategy.class);
            this.isFirstValid = isFirstValid;
            this.isSecondValid = isSecondValid;
            this.isThirdValid = isThirdValid;
        }

        @Override
        public void apply(SettingsChangePayPwdView view) {
            view.showPasswordRules(this.isFirstValid, this.isSecondValid, this.isThirdValid);
        }
    }

    @Override // app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdView
    public void showConfirmDialog() {
        // The command carries no data; it only triggers the dialog.
        ShowActionConfirmDialogCommand command = new ShowActionConfirmDialogCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SettingsChangePayPwdView v : this.views) {
            v.showConfirmDialog();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowActionConfirmDialogCommand extends ViewCommand<SettingsChangePayPwdView> {
        ShowActionConfirmDialogCommand() {
            // OneExecutionStateStrategy drops the command once it has run, so a reattached view
            // does not reopen the dialog. If no view is attached, the dialog opens on the next
            // attach.
            super("showActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsChangePayPwdView view) {
            view.showConfirmDialog();
        }
    }

    @Override // app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdView
    public void hideConfirmDialog() {
        // Closing is queued as its own one-shot command and does not cancel a pending show. If
        // both are sent while detached, both run in order on attach.
        CloseActionConfirmDialogCommand command = new CloseActionConfirmDialogCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SettingsChangePayPwdView v : this.views) {
            v.hideConfirmDialog();
        }
        this.viewCommands.afterApply(command);
    }

    public class CloseActionConfirmDialogCommand extends ViewCommand<SettingsChangePayPwdView> {
        CloseActionConfirmDialogCommand() {
            super("closeActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsChangePayPwdView view) {
            view.hideConfirmDialog();
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // setVisible is recorded as ShowProgressCommand, so a reattached view gets the last
        // visibility flag.
        ShowProgressCommand command = new ShowProgressCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SettingsChangePayPwdView v : this.views) {
            v.setVisible(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<SettingsChangePayPwdView> {
        public final boolean value;

        ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.value = visible;
        }

        @Override
        public void apply(SettingsChangePayPwdView view) {
            view.setVisible(this.value);
        }
    }

    @Override // app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdView
    public void showErrorState() {
        // showErrorState is recorded as ClearFieldsCommand, a one-shot command, so the error state
        // is applied once and is not repeated after reattach.
        ClearFieldsCommand command = new ClearFieldsCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SettingsChangePayPwdView v : this.views) {
            v.showErrorState();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Carries no arguments; apply just calls showErrorState on the view.
     */
    public class ClearFieldsCommand extends ViewCommand<SettingsChangePayPwdView> {
        ClearFieldsCommand() {
            super("clearFields", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsChangePayPwdView view) {
            view.showErrorState();
        }
    }

    @Override // app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdView
    public void setNextButtonEnabled(boolean enabled) {
        // setNextButtonEnabled is recorded as ShowPasswordConfirmValidationViewCommand, and replay
        // calls setNextButtonEnabled with the stored flag.
        ShowPasswordConfirmValidationViewCommand command = new ShowPasswordConfirmValidationViewCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SettingsChangePayPwdView v : this.views) {
            v.setNextButtonEnabled(enabled);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowPasswordConfirmValidationViewCommand extends ViewCommand<SettingsChangePayPwdView> {
        public final boolean value;

        ShowPasswordConfirmValidationViewCommand(boolean enabled) {
            // Only the latest next-button flag is kept for replay.
            super("showPasswordConfirmValidationView", AddToEndSingleStrategy.class);
            this.value = enabled;
        }

        @Override
        public void apply(SettingsChangePayPwdView view) {
            view.setNextButtonEnabled(this.value);
        }
    }

    @Override // app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdView
    public void showPasswordMismatch(boolean mismatch) {
        // The last mismatch flag is kept as state, so a reattached view shows the most recent
        // value rather than every change.
        UpdatePasswordConfirmValidationStatusCommand command = new UpdatePasswordConfirmValidationStatusCommand(mismatch);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SettingsChangePayPwdView v : this.views) {
            v.showPasswordMismatch(mismatch);
        }
        this.viewCommands.afterApply(command);
    }

    public class UpdatePasswordConfirmValidationStatusCommand extends ViewCommand<SettingsChangePayPwdView> {
        public final boolean value;

        UpdatePasswordConfirmValidationStatusCommand(boolean mismatch) {
            super("updatePasswordConfirmValidationStatus", AddToEndSingleStrategy.class);
            this.value = mismatch;
        }

        @Override
        public void apply(SettingsChangePayPwdView view) {
            view.showPasswordMismatch(this.value);
        }
    }

    @Override // app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdView
    public void setCancelEnabled(boolean enabled) {
        // setCancelEnabled is recorded as ShowPasswordValidationViewCommand, and replay calls
        // setCancelEnabled with the stored flag.
        ShowPasswordValidationViewCommand command = new ShowPasswordValidationViewCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SettingsChangePayPwdView v : this.views) {
            v.setCancelEnabled(enabled);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowPasswordValidationViewCommand extends ViewCommand<SettingsChangePayPwdView> {
        public final boolean value;

        ShowPasswordValidationViewCommand(boolean enabled) {
            // Like the other flag commands here, only the newest cancel flag survives in the
            // queue. For example, true followed by false replays false.
            super("showPasswordValidationView", AddToEndSingleStrategy.class);
            this.value = enabled;
        }

        @Override
        public void apply(SettingsChangePayPwdView view) {
            view.setCancelEnabled(this.value);
        }
    }
}
