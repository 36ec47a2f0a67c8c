/*
 * Records and forwards every call the change-login and payment-password screen's presenter makes
 * on ChangeLoginPayPwdView, so the screen can be restored after its view is recreated. Each
 * interface method builds a command holding its arguments and registers it with beforeApply. It
 * then calls the same method on every attached view and afterwards calls afterApply. When no view
 * is attached, it stops after registering. The eleven commands on AddToEndSingleStrategy carry
 * lasting state (button enablement, validation results, clear-button and content visibility) and
 * keep only their newest instance queued. The three on OneExecutionStateStrategy are one-off
 * signals replayed at most once.
 */
package app.chat.bank.features.change_login_pay_pwd.mvp;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeLoginPayPwdViewState extends MvpViewState<ChangeLoginPayPwdView> implements ChangeLoginPayPwdView {

    /**
     * Replays showError, and the showError method queues it. As a one-shot command, the error is
     * shown once and is not repeated when a view attaches again after it has run.
     */
    public class ClearFieldsCommand extends ViewCommand<ChangeLoginPayPwdView> {
        ClearFieldsCommand() {
            super("clearFields", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.showError();
        }
    }

    /**
     * Replays hideProgress, and the hideProgress method queues it. After one delivery it leaves
     * the queue.
     */
    public class CloseActionConfirmDialogCommand extends ViewCommand<ChangeLoginPayPwdView> {
        CloseActionConfirmDialogCommand() {
            super("closeActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.hideProgress();
        }
    }

    /**
     * Carries the flag for setButtonEnabled. Only the latest instance survives in the queue, so
     * after calls with true and then false a new view receives only setButtonEnabled(false).
     */
    public class EnableChangeButtonCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final boolean enabled;

        EnableChangeButtonCommand(boolean enabled) {
            super("enableChangeButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.setButtonEnabled(this.enabled);
        }
    }

    /**
     * Replays showProgress, and the no-argument showProgress method queues it. Once executed it
     * does not reappear, unlike the visibility flag kept by setVisible.
     */
    public class ShowActionConfirmDialogCommand extends ViewCommand<ChangeLoginPayPwdView> {
        ShowActionConfirmDialogCommand() {
            super("showActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.showProgress();
        }
    }

    /**
     * Replays setLoginConfirmClearVisible with the stored flag, and setLoginConfirmClearVisible
     * queues it. The newest flag replaces older ones in the queue.
     */
    public class ShowLoginConfirmValidationViewCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final boolean show;

        ShowLoginConfirmValidationViewCommand(boolean show) {
            super("showLoginConfirmValidationView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.setLoginConfirmClearVisible(this.show);
        }
    }

    /**
     * Replays setLoginNewClearVisible with the stored flag. Only the newest value is kept for a
     * view that attaches later.
     */
    public class ShowLoginNewValidationViewCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final boolean show;

        ShowLoginNewValidationViewCommand(boolean show) {
            super("showLoginNewValidationView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.setLoginNewClearVisible(this.show);
        }
    }

    /**
     * Replays setLoginOldClearVisible with the stored flag. Only the newest value is kept for a
     * view that attaches later.
     */
    public class ShowLoginOldValidationViewCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final boolean show;

        ShowLoginOldValidationViewCommand(boolean show) {
            super("showLoginOldValidationView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.setLoginOldClearVisible(this.show);
        }
    }

    /**
     * Replays setPayPwdConfirmClearVisible with the stored flag. Only the newest value is kept for
     * a view that attaches later.
     */
    public class ShowPayPwdConfirmValidationViewCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final boolean show;

        ShowPayPwdConfirmValidationViewCommand(boolean show) {
            super("showPayPwdConfirmValidationView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.setPayPwdConfirmClearVisible(this.show);
        }
    }

    /**
     * Replays setPayPwdClearVisible with the stored flag, and setPayPwdClearVisible queues it.
     */
    public class ShowPayPwdValidationViewCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final boolean show;

        ShowPayPwdValidationViewCommand(boolean show) {
            super("showPayPwdValidationView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.setPayPwdClearVisible(this.show);
        }
    }

    /**
     * Replays setVisible, and setVisible queues it. The last flag stays queued, so a recreated
     * view is shown or hidden as it was before.
     */
    public class ShowProgressCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.setVisible(this.show);
        }
    }

    /**
     * status is a boxed Boolean passed through unchanged, so a null status reaches the view as
     * null. Replays showLoginConfirmValidation.
     */
    public class UpdateLoginConfirmValidationStatusCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final Boolean status;

        UpdateLoginConfirmValidationStatusCommand(Boolean status) {
            super("updateLoginConfirmValidationStatus", AddToEndSingleStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.showLoginConfirmValidation(this.status);
        }
    }

    /**
     * Holds the four rule results for the new login. The fields are declared in the order four,
     * one, three, two, but the constructor and apply both use call order one to four. For example,
     * showLoginNewValidation(true, false, null, true) is replayed as (true, false, null, true).
     */
    public class UpdateLoginNewValidationStatusCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final Boolean ruleFourValid;
        public final Boolean ruleOneValid;
        public final Boolean ruleThreeValid;
        public final Boolean ruleTwoValid;

        UpdateLoginNewValidationStatusCommand(Boolean ruleOneValid, Boolean ruleTwoValid, Boolean ruleThreeValid, Boolean ruleFourValid) {
            super("updateLoginNewValidationStatus", AddToEndSingleStrategy.class);
            this.ruleOneValid = ruleOneValid;
            this.ruleTwoValid = ruleTwoValid;
            this.ruleThreeValid = ruleThreeValid;
            this.ruleFourValid = ruleFourValid;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.showLoginNewValidation(this.ruleOneValid, this.ruleTwoValid, this.ruleThreeValid, this.ruleFourValid);
        }
    }

    /**
     * Replays showLoginOldValidation with the stored status, null included. A newer status
     * replaces the queued one.
     */
    public class UpdateLoginOldValidationStatusCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final Boolean status;

        UpdateLoginOldValidationStatusCommand(Boolean status) {
            super("updateLoginOldValidationStatus", AddToEndSingleStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.showLoginOldValidation(this.status);
        }
    }

    /**
     * Replays showPayPwdConfirmValidation with the stored status, null included. A newer status
     * replaces the queued one.
     */
    public class UpdatePayPwdConfirmValidationStatusCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final Boolean status;

        UpdatePayPwdConfirmValidationStatusCommand(Boolean status) {
            super("updatePayPwdConfirmValidationStatus", AddToEndSingleStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.showPayPwdConfirmValidation(this.status);
        }
    }

    /**
     * Same four-rule layout as the new-login command, for the payment password. It is replayed
     * through showPayPwdValidation in call order one to four.
     */
    public class UpdatePayPwdValidationStatusCommand extends ViewCommand<ChangeLoginPayPwdView> {
        public final Boolean ruleFourValid;
        public final Boolean ruleOneValid;
        public final Boolean ruleThreeValid;
        public final Boolean ruleTwoValid;

        UpdatePayPwdValidationStatusCommand(Boolean ruleOneValid, Boolean ruleTwoValid, Boolean ruleThreeValid, Boolean ruleFourValid) {
            super("updatePayPwdValidationStatus", AddToEndSingleStrategy.class);
            this.ruleOneValid = ruleOneValid;
            this.ruleTwoValid = ruleTwoValid;
            this.ruleThreeValid = ruleThreeValid;
            this.ruleFourValid = ruleFourValid;
        }

        @Override
        public void apply(ChangeLoginPayPwdView changeLoginPayPwdView) {
            changeLoginPayPwdView.showPayPwdValidation(this.ruleOneValid, this.ruleTwoValid, this.ruleThreeValid, this.ruleFourValid);
        }
    }

    /**
     * The command is registered before the view check, so the enabled state is kept even while no
     * view is attached.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void setButtonEnabled(boolean enabled) {
        EnableChangeButtonCommand enableChangeButtonCommand = new EnableChangeButtonCommand(enabled);
        this.viewCommands.beforeApply(enableChangeButtonCommand);
        // Stopping here skips afterApply; the recorded command is what later delivers the call to
        // the next attached view.
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.setButtonEnabled(enabled);
        }
        // afterApply runs only after every attached view has handled the call. For this strategy
        // the command stays queued as the current button state.
        this.viewCommands.afterApply(enableChangeButtonCommand);
    }

    /**
     * Records UpdatePayPwdConfirmValidationStatusCommand and forwards the status unchanged, null
     * included.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void showPayPwdConfirmValidation(Boolean status) {
        UpdatePayPwdConfirmValidationStatusCommand updatePayPwdConfirmValidationStatusCommand = new UpdatePayPwdConfirmValidationStatusCommand(status);
        this.viewCommands.beforeApply(updatePayPwdConfirmValidationStatusCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.showPayPwdConfirmValidation(status);
        }
        this.viewCommands.afterApply(updatePayPwdConfirmValidationStatusCommand);
    }

    /**
     * Records ShowLoginConfirmValidationViewCommand, so the latest visibility of the login-confirm
     * clear control is restored on reattach.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void setLoginConfirmClearVisible(boolean show) {
        ShowLoginConfirmValidationViewCommand showLoginConfirmValidationViewCommand = new ShowLoginConfirmValidationViewCommand(show);
        this.viewCommands.beforeApply(showLoginConfirmValidationViewCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.setLoginConfirmClearVisible(show);
        }
        this.viewCommands.afterApply(showLoginConfirmValidationViewCommand);
    }

    /**
     * Records UpdateLoginConfirmValidationStatusCommand and forwards the status unchanged, null
     * included.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void showLoginConfirmValidation(Boolean status) {
        UpdateLoginConfirmValidationStatusCommand updateLoginConfirmValidationStatusCommand = new UpdateLoginConfirmValidationStatusCommand(status);
        this.viewCommands.beforeApply(updateLoginConfirmValidationStatusCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.showLoginConfirmValidation(status);
        }
        this.viewCommands.afterApply(updateLoginConfirmValidationStatusCommand);
    }

    /**
     * Records ShowLoginOldValidationViewCommand with the visibility flag.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void setLoginOldClearVisible(boolean show) {
        ShowLoginOldValidationViewCommand showLoginOldValidationViewCommand = new ShowLoginOldValidationViewCommand(show);
        this.viewCommands.beforeApply(showLoginOldValidationViewCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.setLoginOldClearVisible(show);
        }
        this.viewCommands.afterApply(showLoginOldValidationViewCommand);
    }

    /**
     * Records UpdateLoginOldValidationStatusCommand; only the newest status is replayed to a later
     * view.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void showLoginOldValidation(Boolean status) {
        UpdateLoginOldValidationStatusCommand updateLoginOldValidationStatusCommand = new UpdateLoginOldValidationStatusCommand(status);
        this.viewCommands.beforeApply(updateLoginOldValidationStatusCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.showLoginOldValidation(status);
        }
        this.viewCommands.afterApply(updateLoginOldValidationStatusCommand);
    }

    /**
     * Records the one-shot ShowActionConfirmDialogCommand. A view that attaches after it has run
     * does not receive showProgress again.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void showProgress() {
        ShowActionConfirmDialogCommand showActionConfirmDialogCommand = new ShowActionConfirmDialogCommand();
        this.viewCommands.beforeApply(showActionConfirmDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.showProgress();
        }
        this.viewCommands.afterApply(showActionConfirmDialogCommand);
    }

    /**
     * Records the one-shot CloseActionConfirmDialogCommand. If no view is attached, the call waits
     * in the queue and is delivered once when one attaches.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void hideProgress() {
        CloseActionConfirmDialogCommand closeActionConfirmDialogCommand = new CloseActionConfirmDialogCommand();
        this.viewCommands.beforeApply(closeActionConfirmDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.hideProgress();
        }
        this.viewCommands.afterApply(closeActionConfirmDialogCommand);
    }

    /**
     * Records UpdateLoginNewValidationStatusCommand with the four rule results in call order; a
     * later call replaces all four at once.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void showLoginNewValidation(Boolean ruleOneValid, Boolean ruleTwoValid, Boolean ruleThreeValid, Boolean ruleFourValid) {
        UpdateLoginNewValidationStatusCommand updateLoginNewValidationStatusCommand = new UpdateLoginNewValidationStatusCommand(ruleOneValid, ruleTwoValid, ruleThreeValid, ruleFourValid);
        this.viewCommands.beforeApply(updateLoginNewValidationStatusCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.showLoginNewValidation(ruleOneValid, ruleTwoValid, ruleThreeValid, ruleFourValid);
        }
        this.viewCommands.afterApply(updateLoginNewValidationStatusCommand);
    }

    /**
     * Records ShowProgressCommand, whose flag persists in the queue and is reapplied to each newly
     * attached view.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void setVisible(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.setVisible(show);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Records the one-shot ClearFieldsCommand; the attached views receive showError, and the
     * command is dropped after delivery.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void showError() {
        ClearFieldsCommand clearFieldsCommand = new ClearFieldsCommand();
        this.viewCommands.beforeApply(clearFieldsCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.showError();
        }
        this.viewCommands.afterApply(clearFieldsCommand);
    }

    /**
     * Records UpdatePayPwdValidationStatusCommand with the four rule results; a later call
     * replaces all four at once.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void showPayPwdValidation(Boolean ruleOneValid, Boolean ruleTwoValid, Boolean ruleThreeValid, Boolean ruleFourValid) {
        UpdatePayPwdValidationStatusCommand updatePayPwdValidationStatusCommand = new UpdatePayPwdValidationStatusCommand(ruleOneValid, ruleTwoValid, ruleThreeValid, ruleFourValid);
        this.viewCommands.beforeApply(updatePayPwdValidationStatusCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.showPayPwdValidation(ruleOneValid, ruleTwoValid, ruleThreeValid, ruleFourValid);
        }
        this.viewCommands.afterApply(updatePayPwdValidationStatusCommand);
    }

    /**
     * Records ShowPayPwdConfirmValidationViewCommand with the visibility flag for the
     * payment-password confirm clear control.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void setPayPwdConfirmClearVisible(boolean show) {
        ShowPayPwdConfirmValidationViewCommand showPayPwdConfirmValidationViewCommand = new ShowPayPwdConfirmValidationViewCommand(show);
        this.viewCommands.beforeApply(showPayPwdConfirmValidationViewCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.setPayPwdConfirmClearVisible(show);
        }
        this.viewCommands.afterApply(showPayPwdConfirmValidationViewCommand);
    }

    /**
     * Records ShowPayPwdValidationViewCommand with the visibility flag for the payment-password
     * clear control.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void setPayPwdClearVisible(boolean show) {
        ShowPayPwdValidationViewCommand showPayPwdValidationViewCommand = new ShowPayPwdValidationViewCommand(show);
        this.viewCommands.beforeApply(showPayPwdValidationViewCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.setPayPwdClearVisible(show);
        }
        this.viewCommands.afterApply(showPayPwdValidationViewCommand);
    }

    /**
     * Records ShowLoginNewValidationViewCommand. The newest flag is the one a reattached view
     * receives.
     */
    @Override // app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdView
    public void setLoginNewClearVisible(boolean show) {
        ShowLoginNewValidationViewCommand showLoginNewValidationViewCommand = new ShowLoginNewValidationViewCommand(show);
        this.viewCommands.beforeApply(showLoginNewValidationViewCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeLoginPayPwdView changeLoginPayPwdView : this.views) {
            changeLoginPayPwdView.setLoginNewClearVisible(show);
        }
        this.viewCommands.afterApply(showLoginNewValidationViewCommand);
    }
}
