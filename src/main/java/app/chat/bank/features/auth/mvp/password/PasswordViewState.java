/*
 * Queues and forwards every call on the password screen's view, so a presenter can call it whether
 * or not a view is attached. Each interface method wraps its arguments in a command object and
 * passes it to viewCommands.beforeApply. If views are attached, it calls the same method on each
 * one and then calls afterApply. When a view attaches later, each queued command's apply replays
 * the same view call. Commands built with AddToEndSingleStrategy keep only their newest instance
 * in the queue. The error dialog command uses OneExecutionStateStrategy, so it is shown once and
 * then dropped.
 */
package app.chat.bank.features.auth.mvp.password;

import android.text.SpannableString;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PasswordViewState extends MvpViewState<app.chat.bank.features.auth.mvp.password.AuthPasswordView>
        implements app.chat.bank.features.auth.mvp.password.AuthPasswordView {

    @Override
    public void showContentState() {
        // showContentState is recorded as a ShowLoaderCommand, and showErrorState as a different
        // class, so both can sit in the queue at once; showContentState then showErrorState
        // replays content first and error state last.
        ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
        viewCommands.beforeApply(showLoaderCommand);
        // With no view attached the method returns before afterApply, so the command only waits in
        // the queue until a view attaches and it is replayed.
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.password.AuthPasswordView view : views) {
            view.showContentState();
        }
        viewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void showErrorDialog(String error, SpannableString msg, String url) {
        // The dialog command is one-execution: afterApply removes it once it is delivered, so a
        // view that attaches later does not see the dialog again; with no view attached it stays
        // queued until one attaches.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(error, msg, url);
        viewCommands.beforeApply(showErrorDialogCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.password.AuthPasswordView view : views) {
            view.showErrorDialog(error, msg, url);
        }
        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void setNextButtonEnabled(boolean hasError) {
        // The flag is stored as hasError and handed back to setNextButtonEnabled unchanged, both
        // now and on replay.
        EnableNextButtonCommand enableNextButtonCommand = new EnableNextButtonCommand(hasError);
        viewCommands.beforeApply(enableNextButtonCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.password.AuthPasswordView view : views) {
            view.setNextButtonEnabled(hasError);
        }
        viewCommands.afterApply(enableNextButtonCommand);
    }

    @Override
    public void setVisible(boolean progress) {
        // Calling setVisible(true) and then setVisible(false) with no view attached leaves a
        // single ShowProgressCommand(false) queued, so a newly attached view only receives
        // setVisible(false).
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.password.AuthPasswordView view : views) {
            view.setVisible(progress);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showErrorState() {
        HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
        viewCommands.beforeApply(hideLoaderCommand);
        if (hasNotView()) return;
        for (app.chat.bank.features.auth.mvp.password.AuthPasswordView view : views) {
            view.showErrorState();
        }
        viewCommands.afterApply(hideLoaderCommand);
    }

    /**
     * Replays showErrorState on a view that attaches later, under the tag "hideLoader".
     */
    public class HideLoaderCommand extends ViewCommand<app.chat.bank.features.auth.mvp.password.AuthPasswordView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.password.AuthPasswordView mvpView) {
            mvpView.showErrorState();
        }
    }

    /**
     * Replays showContentState; AddToEndSingleStrategy drops any earlier ShowLoaderCommand, so the
     * queue holds at most one.
     */
    public class ShowLoaderCommand extends ViewCommand<app.chat.bank.features.auth.mvp.password.AuthPasswordView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.password.AuthPasswordView mvpView) {
            mvpView.showContentState();
        }
    }

    public class ShowProgressCommand extends ViewCommand<app.chat.bank.features.auth.mvp.password.AuthPasswordView> {
        public final boolean progress;

        ShowProgressCommand(boolean progress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.password.AuthPasswordView mvpView) {
            mvpView.setVisible(progress);
        }
    }

    /**
     * Holds the dialog arguments so that a view attaching after the call receives the same title,
     * message and button text.
     */
    public class ShowErrorDialogCommand extends ViewCommand<app.chat.bank.features.auth.mvp.password.AuthPasswordView> {
        public final String title;
        public final SpannableString message;
        public final String postiveButton;

        ShowErrorDialogCommand(String title, SpannableString message, String positiveButton) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.postiveButton = positiveButton;
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.password.AuthPasswordView mvpView) {
            mvpView.showErrorDialog(title, message, postiveButton);
        }
    }

    /**
     * Replays setNextButtonEnabled with the stored flag; only the newest value survives in the
     * queue.
     */
    public class EnableNextButtonCommand extends ViewCommand<app.chat.bank.features.auth.mvp.password.AuthPasswordView> {
        public final boolean hasError;

        EnableNextButtonCommand(boolean hasError) {
            super("enableNextButton", AddToEndSingleStrategy.class);
            this.hasError = hasError;
        }

        @Override
        public void apply(app.chat.bank.features.auth.mvp.password.AuthPasswordView mvpView) {
            mvpView.setNextButtonEnabled(hasError);
        }
    }
}
