/*
 * Keeps and replays the login screen's view calls, so the presenter can drive the screen before a
 * view attaches or after it is recreated. Each LoginView method builds a nested command holding
 * its arguments, records it through viewCommands.beforeApply, forwards the call to all attached
 * views and then calls afterApply. Every command except ShowErrorDialogCommand uses
 * AddToEndSingleStrategy and keeps only its latest call. The error dialog is one-shot: it is shown
 * once and then removed from the queue.
 */
package app.chat.bank.features.auth.mvp.login;

import android.text.SpannableString;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoginViewState extends MvpViewState<LoginView> implements LoginView {
    @Override
    public void showContentState() {
        ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
        // Recording comes before the hasNotView check, so a call made with no view attached is
        // still kept for the next attach.
        this.viewCommands.beforeApply(showLoaderCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView v : views) {
            v.showContentState();
        }
        // afterApply only has an effect for one-shot commands. Under this strategy the queued
        // command stays, so a recreated view gets it again.
        this.viewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void showPhoneValidationError(String message) {
        // Each call replaces the previous phone error in the queue. After errors for two bad
        // inputs, a reattached view shows only the second message.
        SetEditPhoneErrorCommand setEditPhoneErrorCommand = new SetEditPhoneErrorCommand(message);
        this.viewCommands.beforeApply(setEditPhoneErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView v : views) {
            v.showPhoneValidationError(message);
        }
        this.viewCommands.afterApply(setEditPhoneErrorCommand);
    }

    @Override
    public void showLoginMode() {
        SetupLoginSignInCommand setupLoginSignInCommand = new SetupLoginSignInCommand();
        this.viewCommands.beforeApply(setupLoginSignInCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView v : views) {
            v.showLoginMode();
        }
        this.viewCommands.afterApply(setupLoginSignInCommand);
    }

    @Override
    public void showErrorDialog(String title, SpannableString spannableString, String positiveAction) {
        // If no view is attached, the dialog command stays queued because the early return skips
        // afterApply.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, spannableString, positiveAction);
        this.viewCommands.beforeApply(showErrorDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView v : views) {
            v.showErrorDialog(title, spannableString, positiveAction);
        }
        // Once the dialog command has reached the attached views, it is removed here, so a view
        // attaching later does not get it again.
        this.viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showLoginEmptyError(String message) {
        SetEditLoginErrorCommand setEditLoginErrorCommand = new SetEditLoginErrorCommand(message);
        this.viewCommands.beforeApply(setEditLoginErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView v : views) {
            v.showLoginEmptyError(message);
        }
        this.viewCommands.afterApply(setEditLoginErrorCommand);
    }

    @Override
    public void setVisible(boolean visible) {
        // Only the latest visibility flag is kept, so a call with false replaces an earlier queued
        // true.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView v : views) {
            v.setVisible(visible);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showPhoneMode() {
        SetupPhoneSignInCommand setupPhoneSignInCommand = new SetupPhoneSignInCommand();
        this.viewCommands.beforeApply(setupPhoneSignInCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView v : views) {
            v.showPhoneMode();
        }
        this.viewCommands.afterApply(setupPhoneSignInCommand);
    }

    @Override
    public void showErrorState() {
        HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
        this.viewCommands.beforeApply(hideLoaderCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView v : views) {
            v.showErrorState();
        }
        this.viewCommands.afterApply(hideLoaderCommand);
    }

    @Override
    public void setButtonNextEnable(boolean enabled) {
        SetButtonNextEnableCommand setButtonNextEnableCommand = new SetButtonNextEnableCommand(enabled);
        this.viewCommands.beforeApply(setButtonNextEnableCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView v : views) {
            v.setButtonNextEnable(enabled);
        }
        this.viewCommands.afterApply(setButtonNextEnableCommand);
    }

    /**
     * It is tagged hideLoader, but its apply calls showErrorState. It and ShowLoaderCommand are
     * distinct classes, so both may be queued, and they replay in the order they were last called.
     */
    public class HideLoaderCommand extends ViewCommand<LoginView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showErrorState();
        }
    }

    /**
     * Carries the flag to setButtonNextEnable. Only the most recent flag is kept.
     */
    public class SetButtonNextEnableCommand extends ViewCommand<LoginView> {
        public final boolean enabled;

        /**
         * AddToEndSingleStrategy compares commands by class, so a queued true is replaced by a
         * later false, and the button comes back disabled on reattach.
         */
        SetButtonNextEnableCommand(boolean enabled) {
            super("setButtonNextEnable", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.setButtonNextEnable(this.enabled);
        }
    }

    public class SetEditLoginErrorCommand extends ViewCommand<LoginView> {
        public final String message;

        /**
         * A later showLoginEmptyError replaces this queued message. The phone error uses another
         * class, so both errors can be replayed together.
         */
        SetEditLoginErrorCommand(String message) {
            super("setEditLoginError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showLoginEmptyError(this.message);
        }
    }

    public class SetEditPhoneErrorCommand extends ViewCommand<LoginView> {
        public final String message;

        SetEditPhoneErrorCommand(String message) {
            super("setEditPhoneError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showPhoneValidationError(this.message);
        }
    }

    /**
     * Login mode and phone mode are separate command classes, so AddToEndSingleStrategy keeps one
     * of each. On replay both are applied in the order they were last called, leaving the view in
     * the mode chosen most recently.
     */
    public class SetupLoginSignInCommand extends ViewCommand<LoginView> {
        SetupLoginSignInCommand() {
            super("setupLoginSignIn", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showLoginMode();
        }
    }

    public class SetupPhoneSignInCommand extends ViewCommand<LoginView> {
        /**
         * Its apply calls showPhoneMode; see SetupLoginSignInCommand for how the two modes are
         * kept apart.
         */
        SetupPhoneSignInCommand() {
            super("setupPhoneSignIn", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showPhoneMode();
        }
    }

    /**
     * One-shot: title, message and positiveAction are applied on one attach and then dropped.
     */
    public class ShowErrorDialogCommand extends ViewCommand<LoginView> {
        public final String positiveAction;
        public final SpannableString message;
        public final String title;

        ShowErrorDialogCommand(String title, SpannableString spannableString, String positiveAction) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = spannableString;
            this.positiveAction = positiveAction;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showErrorDialog(this.title, this.message, this.positiveAction);
        }
    }

    public class ShowLoaderCommand extends ViewCommand<LoginView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showContentState();
        }
    }

    public class ShowProgressCommand extends ViewCommand<LoginView> {
        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            // The tag is not used for matching; AddToEndSingleStrategy matches queued commands by
            // class.
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.setVisible(this.visible);
        }
    }
}
