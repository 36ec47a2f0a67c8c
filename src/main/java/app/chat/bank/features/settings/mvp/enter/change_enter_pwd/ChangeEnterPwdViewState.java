/*
 * Puts each SettingsChangeEnterPwdView call through Moxy's command queue and forwards it to the
 * attached views, so a view that attaches later is brought up to date. Every override builds a
 * command, passes it to viewCommands.beforeApply, stops if no view is attached, calls each view,
 * then calls afterApply. The confirm button, password rule flags, progress and the two field
 * indicators use AddToEndSingleStrategy and keep only their newest call; resetErrorState,
 * showLoading and hideLoading use OneExecutionStateStrategy and are delivered once.
 */
package app.chat.bank.features.settings.mvp.enter.change_enter_pwd;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeEnterPwdViewState extends MvpViewState<SettingsChangeEnterPwdView>
        implements SettingsChangeEnterPwdView {
    @Override
    public void setConfirmEnabled(boolean isEnable) {
        EnableChangeButtonCommand enableChangeButtonCommand = new EnableChangeButtonCommand(isEnable);
        // beforeApply runs ahead of the hasNotView check so the queue is updated even with no
        // view; AddToEndSingleStrategy drops the earlier EnableChangeButtonCommand, so
        // setConfirmEnabled(false) then setConfirmEnabled(true) while detached replays only true.
        viewCommands.beforeApply(enableChangeButtonCommand);

        if (hasNotView()) return;

        for (SettingsChangeEnterPwdView view : views) {
            view.setConfirmEnabled(isEnable);
        }
        viewCommands.afterApply(enableChangeButtonCommand);
    }

    // ***** Rules ******

    @Override
    public void setPasswordRules(boolean oldPwdGood,
                                 boolean newPwdGood, boolean confirmPwdGood) {
        UpdatePasswordValidationStatusCommand updatePasswordValidationStatusCommand =
                new UpdatePasswordValidationStatusCommand(oldPwdGood, newPwdGood, confirmPwdGood);
        // All three flags travel in one command, so the newest call replaces the whole set: (true,
        // false, false) followed by (true, true, false) leaves only the second to replay.
        viewCommands.beforeApply(updatePasswordValidationStatusCommand);

        if (hasNotView()) return;

        for (SettingsChangeEnterPwdView view : views) {
            view.setPasswordRules(oldPwdGood, newPwdGood, confirmPwdGood);
        }
        viewCommands.afterApply(updatePasswordValidationStatusCommand);
    }

    @Override
    public void showLoading() {
        ShowActionConfirmDialogCommand showActionConfirmDialogCommand = new ShowActionConfirmDialogCommand();
        // With OneExecutionStateStrategy a showLoading made while detached waits in the queue and
        // reaches the next attaching view once.
        viewCommands.beforeApply(showActionConfirmDialogCommand);

        if (hasNotView()) return;

        for (SettingsChangeEnterPwdView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showActionConfirmDialogCommand);
    }

    @Override
    public void hideLoading() {
        // Show and hide are separate one-shot commands appended in call order, so if both happen
        // while detached the next view gets showLoading then hideLoading and ends with loading
        // hidden.
        CloseActionConfirmDialogCommand closeActionConfirmDialogCommand = new CloseActionConfirmDialogCommand();
        viewCommands.beforeApply(closeActionConfirmDialogCommand);

        if (hasNotView()) return;

        for (SettingsChangeEnterPwdView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(closeActionConfirmDialogCommand);
    }

    @Override
    public void setVisible(boolean isVisible) {
        // Only the newest ShowProgressCommand is kept, so setVisible(true) then setVisible(false)
        // replays just false.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isVisible);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (SettingsChangeEnterPwdView view : views) {
            view.setVisible(isVisible);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    // ****** RESET ******

    @Override
    public void resetErrorState() {
        // One-shot: once resetErrorState has reached a view the command is removed in afterApply
        // and not replayed on a later attach.
        ClearEditTextsCommand viewCommand = new ClearEditTextsCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;

        for (SettingsChangeEnterPwdView view : views) {
            view.resetErrorState();
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setClearPasswordVisible(boolean isValid) {
        // AddToEndSingleStrategy removes earlier commands of the same class only, so this flag and
        // the one from setClearConfirmVisible, held in different command classes, are kept side by
        // side.
        ShowPasswordConfirmValidationViewCommand showPasswordConfirmValidationViewCommand = new ShowPasswordConfirmValidationViewCommand(isValid);
        viewCommands.beforeApply(showPasswordConfirmValidationViewCommand);

        if (hasNotView()) return;

        for (SettingsChangeEnterPwdView view : views) {
            view.setClearPasswordVisible(isValid);
        }
        viewCommands.afterApply(showPasswordConfirmValidationViewCommand);
    }

    @Override
    public void setConfirmMatchState(boolean showError) {
        // The latest showError is kept for replay; a call with false replaces an earlier true
        // rather than adding to it.
        UpdatePasswordConfirmValidationStatusCommand updatePasswordConfirmValidationStatusCommand =
                new UpdatePasswordConfirmValidationStatusCommand(showError);
        viewCommands.beforeApply(updatePasswordConfirmValidationStatusCommand);

        if (hasNotView()) return;

        for (SettingsChangeEnterPwdView view : views) {
            view.setConfirmMatchState(showError);
        }
        viewCommands.afterApply(updatePasswordConfirmValidationStatusCommand);
    }

    @Override
    public void setClearConfirmVisible(boolean isValid) {
        ShowPasswordValidationViewCommand showPasswordValidationViewCommand =
                new ShowPasswordValidationViewCommand(isValid);
        viewCommands.beforeApply(showPasswordValidationViewCommand);

        if (hasNotView()) return;

        for (SettingsChangeEnterPwdView view : views) {
            view.setClearConfirmVisible(isValid);
        }
        viewCommands.afterApply(showPasswordValidationViewCommand);
    }

    /**
     * Each command stores its call's arguments in final fields so apply can repeat the same call
     * on a view that attaches later; the tag string given to super is not compared by either
     * strategy in this file.
     */
    public class EnableChangeButtonCommand extends ViewCommand<SettingsChangeEnterPwdView> {

        public final boolean isEnable;

        EnableChangeButtonCommand(boolean isEnable) {
            super("enableChangeButton", AddToEndSingleStrategy.class);
            this.isEnable = isEnable;
        }

        @Override
        public void apply(SettingsChangeEnterPwdView mvpView) {
            mvpView.setConfirmEnabled(isEnable);
        }
    }

    public class UpdatePasswordValidationStatusCommand extends ViewCommand<SettingsChangeEnterPwdView> {

        public final boolean oldPwdGood;
        public final boolean newPwdGood;
        public final boolean confirmPwdGood;

        UpdatePasswordValidationStatusCommand(boolean oldPwdGood,
                                              boolean newPwdGood, boolean confirmPwdGood) {
            super("updatePasswordValidationStatus", AddToEndSingleStrategy.class);
            this.oldPwdGood = oldPwdGood;
            this.newPwdGood = newPwdGood;
            this.confirmPwdGood = confirmPwdGood;
        }

        @Override
        public void apply(SettingsChangeEnterPwdView mvpView) {
            mvpView.setPasswordRules(oldPwdGood, newPwdGood, confirmPwdGood);
        }
    }

    public class ClearEditTextsCommand extends ViewCommand<SettingsChangeEnterPwdView> {

        /**
         * Replay runs resetErrorState on the view; there are no arguments to store.
         */
        ClearEditTextsCommand() {
            super("clearEditTexts", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsChangeEnterPwdView mvpView) {
            mvpView.resetErrorState();
        }
    }

    public class ShowActionConfirmDialogCommand extends ViewCommand<SettingsChangeEnterPwdView> {

        /**
         * apply runs showLoading, so this one-shot command is what carries the loading indicator
         * to a view attaching later.
         */
        ShowActionConfirmDialogCommand() {
            super("showActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsChangeEnterPwdView mvpView) {
            mvpView.showLoading();
        }
    }

    public class CloseActionConfirmDialogCommand extends ViewCommand<SettingsChangeEnterPwdView> {

        /**
         * apply runs hideLoading; queued after a pending ShowActionConfirmDialogCommand it cancels
         * the loading state on replay.
         */
        CloseActionConfirmDialogCommand() {
            super("closeActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsChangeEnterPwdView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowProgressCommand extends ViewCommand<SettingsChangeEnterPwdView> {

        public final boolean isVisible;

        ShowProgressCommand(boolean isVisible) {
            // Kept under AddToEndSingleStrategy, unlike the one-shot loading commands, so the last
            // visibility is restored on every attach.
            super("showProgress", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(SettingsChangeEnterPwdView mvpView) {
            mvpView.setVisible(isVisible);
        }
    }

    public class ShowPasswordConfirmValidationViewCommand extends ViewCommand<SettingsChangeEnterPwdView> {

        public final boolean isValid;

        /**
         * Replay calls setClearPasswordVisible with the stored flag.
         */
        ShowPasswordConfirmValidationViewCommand(boolean isValid) {
            super("showPasswordConfirmValidationView", AddToEndSingleStrategy.class);
            this.isValid = isValid;
        }

        @Override
        public void apply(SettingsChangeEnterPwdView mvpView) {
            mvpView.setClearPasswordVisible(isValid);
        }
    }

    public class UpdatePasswordConfirmValidationStatusCommand
            extends ViewCommand<SettingsChangeEnterPwdView> {

        public final boolean showError;

        /**
         * Replay passes showError unchanged to setConfirmMatchState.
         */
        UpdatePasswordConfirmValidationStatusCommand(boolean showError) {
            super("updatePasswordConfirmValidationStatus", AddToEndSingleStrategy.class);
            this.showError = showError;
        }

        @Override
        public void apply(SettingsChangeEnterPwdView mvpView) {
            mvpView.setConfirmMatchState(showError);
        }
    }

    public class ShowPasswordValidationViewCommand extends ViewCommand<SettingsChangeEnterPwdView> {

        public final boolean isValid;

        /**
         * Replay calls setClearConfirmVisible, not setClearPasswordVisible, with the stored flag.
         */
        ShowPasswordValidationViewCommand(boolean isValid) {
            super("showPasswordValidationView", AddToEndSingleStrategy.class);
            this.isValid = isValid;
        }

        @Override
        public void apply(SettingsChangeEnterPwdView mvpView) {
            mvpView.setClearConfirmVisible(isValid);
        }
    }
}
