/*
 * Puts each ChangeLoginView call through Moxy's command queue and forwards it to the attached
 * views so a view attaching later is restored. Every override builds a command, passes it to
 * viewCommands.beforeApply, returns if no view is attached, calls each view, then calls
 * afterApply. The submit button, rule flags, progress and the per-field enable, hint and mismatch
 * states use AddToEndSingleStrategy and keep only their latest call; showConfirmDialog,
 * hideConfirmDialog and resetActions use OneExecutionStateStrategy and reach a view once.
 */
package app.chat.bank.features.settings.mvp.enter.change_login;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeLoginViewState extends MvpViewState<ChangeLoginView>
        implements ChangeLoginView {
    @Override
    public void setSubmitEnabled(boolean isEnable) {
        EnableChangeButtonCommand enableChangeButtonCommand = new EnableChangeButtonCommand(isEnable);
        // beforeApply comes before the hasNotView check, so the queue is updated even with no view
        // attached; an earlier EnableChangeButtonCommand is replaced, so setSubmitEnabled(true)
        // then setSubmitEnabled(false) while detached replays only false.
        viewCommands.beforeApply(enableChangeButtonCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            // Each attached view gets the call directly; the queued command serves views that
            // attach later.
            view.setSubmitEnabled(isEnable);
        }
        viewCommands.afterApply(enableChangeButtonCommand);
    }

    // *** Rules ***
    @Override
    public void setLoginConfirmEnabled(boolean isEnable) {
        ShowLoginConfirmValidationViewCommand showLoginConfirmValidationViewCommand =
                new ShowLoginConfirmValidationViewCommand(isEnable);
        // Replacement goes by command class, so the confirm field's state is kept apart from the
        // old and new field states set by setLoginOldEnabled and setLoginNewEnabled.
        viewCommands.beforeApply(showLoginConfirmValidationViewCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            view.setLoginConfirmEnabled(isEnable);
        }
        viewCommands.afterApply(showLoginConfirmValidationViewCommand);
    }

    @Override
    public void showNewLoginRules(boolean oldLoginGood,
                                  boolean newLoginGood, boolean confirmLoginGood) {
        UpdateLoginNewValidationStatusCommand updateLoginNewValidationStatusCommand =
                new UpdateLoginNewValidationStatusCommand(oldLoginGood, newLoginGood, confirmLoginGood);
        // The three flags are one command, so each call replaces the whole set; (true, true, true)
        // followed by (false, true, true) leaves only (false, true, true) to replay.
        viewCommands.beforeApply(updateLoginNewValidationStatusCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            view.showNewLoginRules(oldLoginGood, newLoginGood, confirmLoginGood);
        }
        viewCommands.afterApply(updateLoginNewValidationStatusCommand);
    }

    @Override
    public void setLoginOldEnabled(boolean isEnable) {
        // Same replace-by-class rule: only the newest setLoginOldEnabled value is replayed.
        ShowLoginOldValidationViewCommand showLoginOldValidationViewCommand = new ShowLoginOldValidationViewCommand(isEnable);
        viewCommands.beforeApply(showLoginOldValidationViewCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            view.setLoginOldEnabled(isEnable);
        }
        viewCommands.afterApply(showLoginOldValidationViewCommand);
    }

    @Override
    public void showConfirmDialog() {
        ShowActionConfirmDialogCommand showActionConfirmDialogCommand = new ShowActionConfirmDialogCommand();
        // A dialog request made while detached is kept and shown once by the next attaching view;
        // afterApply then drops it, so a reattach does not show it again.
        viewCommands.beforeApply(showActionConfirmDialogCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            view.showConfirmDialog();
        }
        viewCommands.afterApply(showActionConfirmDialogCommand);
    }

    @Override
    public void hideConfirmDialog() {
        CloseActionConfirmDialogCommand closeActionConfirmDialogCommand = new CloseActionConfirmDialogCommand();
        // Show and hide are separate one-shot commands queued in call order, so if both occur
        // while detached the next view gets showConfirmDialog then hideConfirmDialog.
        viewCommands.beforeApply(closeActionConfirmDialogCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            view.hideConfirmDialog();
        }
        viewCommands.afterApply(closeActionConfirmDialogCommand);
    }

    @Override
    public void setLoginOldHintVisible(boolean isVisible) {
        UpdateLoginOldValidationStatusCommand updateLoginOldValidationStatusCommand = new UpdateLoginOldValidationStatusCommand(isVisible);
        // Kept as the newest UpdateLoginOldValidationStatusCommand, so the hint visibility
        // survives reattachment.
        viewCommands.beforeApply(updateLoginOldValidationStatusCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            view.setLoginOldHintVisible(isVisible);
        }
        viewCommands.afterApply(updateLoginOldValidationStatusCommand);
    }

    @Override
    public void setVisible(boolean isVisible) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isVisible);
        // Only the latest ShowProgressCommand is stored: setVisible(true) then setVisible(false)
        // replays just false.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            view.setVisible(isVisible);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void setLoginConfirmMismatch(boolean showError) {
        UpdateLoginConfirmValidationStatusCommand updateLoginConfirmValidationStatusCommand =
                new UpdateLoginConfirmValidationStatusCommand(showError);
        // showError is forwarded as is; a later false replaces an earlier true in the queue.
        viewCommands.beforeApply(updateLoginConfirmValidationStatusCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            view.setLoginConfirmMismatch(showError);
        }
        viewCommands.afterApply(updateLoginConfirmValidationStatusCommand);
    }

    @Override
    public void resetActions() {
        ClearEditTextsCommand clearEditTextsCommand = new ClearEditTextsCommand();
        // resetActions is one-shot: it reaches the current views, or the next attaching one, and
        // is then removed.
        viewCommands.beforeApply(clearEditTextsCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            view.resetActions();
        }
        viewCommands.afterApply(clearEditTextsCommand);
    }

    @Override
    public void setLoginNewEnabled(boolean isEnable) {
        ShowLoginNewValidationViewCommand showLoginNewValidationViewCommand = new ShowLoginNewValidationViewCommand(isEnable);
        // Stored as ShowLoginNewValidationViewCommand, so it is replaced only by another
        // setLoginNewEnabled call.
        viewCommands.beforeApply(showLoginNewValidationViewCommand);

        if (hasNotView()) return;

        for (ChangeLoginView view : views) {
            view.setLoginNewEnabled(isEnable);
        }
        viewCommands.afterApply(showLoginNewValidationViewCommand);
    }

   // ****** COMMANDS ******

    public class EnableChangeButtonCommand extends ViewCommand<ChangeLoginView> {

        /**
         * Each command holds its call's arguments in final fields so apply can repeat that call on
         * a later view; the tag string passed to super is not compared by either strategy used
         * here.
         */
        public final boolean isEnable;

        EnableChangeButtonCommand(boolean isEnable) {
            super("enableChangeButton", AddToEndSingleStrategy.class);
            this.isEnable = isEnable;
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.setSubmitEnabled(isEnable);
        }
    }

    public class UpdateLoginNewValidationStatusCommand extends ViewCommand<ChangeLoginView> {

        /**
         * Replay restores all three flags together through showNewLoginRules.
         */
        public final boolean oldLoginGood;
        public final boolean newLoginGood;
        public final boolean confirmLoginGood;

        UpdateLoginNewValidationStatusCommand(boolean oldLoginGood,
                                              boolean newLoginGood, boolean confirmLoginGood) {
            super("updateLoginNewValidationStatus", AddToEndSingleStrategy.class);
            this.oldLoginGood = oldLoginGood;
            this.newLoginGood = newLoginGood;
            this.confirmLoginGood = confirmLoginGood;
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.showNewLoginRules(oldLoginGood, newLoginGood, confirmLoginGood);
        }
    }

    public class ClearEditTextsCommand extends ViewCommand<ChangeLoginView> {

        /**
         * Replay calls resetActions; nothing is stored.
         */
        ClearEditTextsCommand() {
            super("clearEditTexts", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.resetActions();
        }
    }

    public class ShowActionConfirmDialogCommand extends ViewCommand<ChangeLoginView> {

        /**
         * apply runs showConfirmDialog; being one-shot, it is not re-run when the same view
         * reattaches.
         */
        ShowActionConfirmDialogCommand() {
            super("showActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.showConfirmDialog();
        }
    }

    public class CloseActionConfirmDialogCommand extends ViewCommand<ChangeLoginView> {

        /**
         * apply runs hideConfirmDialog, undoing a pending show when both replay in order.
         */
        CloseActionConfirmDialogCommand() {
            super("closeActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.hideConfirmDialog();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ChangeLoginView> {

        public final boolean isVisible;

        ShowProgressCommand(boolean isVisible) {
            // Replayed on every attach until another setVisible call replaces it.
            super("showProgress", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.setVisible(isVisible);
        }
    }


    // **** ENTER Login ****

    public class ShowLoginConfirmValidationViewCommand extends ViewCommand<ChangeLoginView> {

        public final boolean isEnable;

        /**
         * Replay calls setLoginConfirmEnabled with the stored flag.
         */
        ShowLoginConfirmValidationViewCommand(boolean isEnable) {
            super("showLoginConfirmValidationView", AddToEndSingleStrategy.class);
            this.isEnable = isEnable;
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.setLoginConfirmEnabled(isEnable);
        }
    }

    public class UpdateLoginConfirmValidationStatusCommand
            extends ViewCommand<ChangeLoginView> {

        public final boolean showError;

        /**
         * Replay passes showError unchanged to setLoginConfirmMismatch.
         */
        UpdateLoginConfirmValidationStatusCommand(boolean showError) {
            super("updateLoginConfirmValidationStatus", AddToEndSingleStrategy.class);
            this.showError = showError;
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.setLoginConfirmMismatch(showError);
        }
    }

    public class ShowLoginNewValidationViewCommand extends ViewCommand<ChangeLoginView> {

        public final boolean isEnable;

        /**
         * Replay calls setLoginNewEnabled with the stored flag.
         */
        ShowLoginNewValidationViewCommand(boolean isEnable) {
            super("showLoginNewValidationView", AddToEndSingleStrategy.class);
            this.isEnable = isEnable;
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.setLoginNewEnabled(isEnable);
        }
    }

    public class UpdateLoginOldValidationStatusCommand extends ViewCommand<ChangeLoginView> {

        public final boolean isVisible;

        /**
         * Replay calls setLoginOldHintVisible with isVisible.
         */
        UpdateLoginOldValidationStatusCommand(boolean isVisible) {
            super("updateLoginOldValidationStatus", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.setLoginOldHintVisible(isVisible);
        }
    }

    public class ShowLoginOldValidationViewCommand extends ViewCommand<ChangeLoginView> {

        public final boolean isEnable;

        /**
         * Replay calls setLoginOldEnabled; kept apart from the hint command above because the
         * classes differ.
         */
        ShowLoginOldValidationViewCommand(boolean isEnable) {
            super("showLoginOldValidationView", AddToEndSingleStrategy.class);
            this.isEnable = isEnable;
        }

        @Override
        public void apply(ChangeLoginView mvpView) {
            mvpView.setLoginOldEnabled(isEnable);
        }
    }
}
