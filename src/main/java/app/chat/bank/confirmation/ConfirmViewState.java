/*
 * Stands between a presenter and its ConfirmView instances. Each call is wrapped in a Moxy view
 * command, offered to viewCommands so its strategy can queue it, then forwarded to every attached
 * view. Queued commands are what a later-attaching view receives, so the total, title, adapter,
 * progress state and dialogs set earlier are replayed to it in call order. Toasts use SkipStrategy
 * and are delivered only to views present at the time. showErrorCode works differently from the
 * rest: it creates no command and only loops over the attached views.
 */
package app.chat.bank.confirmation;

import app.chat.bank.adapters.TemplatesPayAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements ConfirmView so a presenter can hold this object in place of a real view.
 */
public class ConfirmViewState extends MvpViewState<ConfirmView> implements ConfirmView {

    @Override
    public void closeDialog() {
        ConfirmCloseDialogCommand closeDialogCommand = new ConfirmCloseDialogCommand();
        // beforeApply comes first so the command is queued even when the check below finds no
        // view.
        viewCommands.beforeApply(closeDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView view : views) {
            view.closeDialog();
        }

        viewCommands.afterApply(closeDialogCommand);
    }

    @Override
    public void setTotalSum(String totalSum) {
        // totalSum is passed as a ready-made String; every call is appended, so after two updates
        // a new view gets both, the later one last.
        ConfirmSetTotalSumCommand setTotalSumCommand = new ConfirmSetTotalSumCommand(totalSum);
        viewCommands.beforeApply(setTotalSumCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView view : views) {
            view.setTotalSum(totalSum);
        }

        viewCommands.afterApply(setTotalSumCommand);
    }

    @Override
    public void setAdapter(TemplatesPayAdapter adapter) {
        // The queued command keeps this adapter reference, so a view that attaches later is handed
        // the same adapter object.
        ConfirmSetAdapterCommand setAdapterCommand = new ConfirmSetAdapterCommand(adapter);
        viewCommands.beforeApply(setAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView view : views) {
            view.setAdapter(adapter);
        }

        viewCommands.afterApply(setAdapterCommand);
    }

    @Override
    public void showMessage(int messageId) {
        ConfirmShowMessageCommand showMessageCommand = new ConfirmShowMessageCommand(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        // SkipStrategy leaves the queue untouched, so a toast raised while no view is attached is
        // never shown.
        ConfirmShowToastCommand showToastCommand = new ConfirmShowToastCommand(toastMessage);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView view : views) {
            view.showToastMessage(toastMessage);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showActionConfirmDialog() {
        // Stays queued under AddToEndStrategy, so every view that attaches later has
        // showActionConfirmDialog called on it again.
        ConfirmShowActionDialogCommand showActionDialogCommand = new ConfirmShowActionDialogCommand();
        viewCommands.beforeApply(showActionDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView view : views) {
            view.showActionConfirmDialog();
        }

        viewCommands.afterApply(showActionDialogCommand);
    }

    @Override
    public void startAuthorization() {
        // startAuthorization is likewise kept in the queue and rerun on each later attach.
        ConfirmStartAuthorizationCommand startAuthorizationCommand = new ConfirmStartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setTitleText(String titleText) {
        // Titles are appended rather than replaced: calls with "A" then "B" replay as "A" then
        // "B", so the view ends with "B".
        ConfirmSetTitleCommand setTitleCommand = new ConfirmSetTitleCommand(titleText);
        viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView view : views) {
            view.setTitleText(titleText);
        }

        viewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisible) {
        // Each progress value is queued in order; the last one a view receives on restore is the
        // most recent call.
        ConfirmSetProgressVisibilityCommand setProgressVisibilityCommand = new ConfirmSetProgressVisibilityCommand(progressVisible);
        viewCommands.beforeApply(setProgressVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView view : views) {
            view.setProgressLayoutVisibility(progressVisible);
        }

        viewCommands.afterApply(setProgressVisibilityCommand);
    }

    /**
     * Command classes pair a method-name tag with a strategy class; the tag strings match the
     * interface method names.
     */
    public class ConfirmShowActionDialogCommand extends ViewCommand<ConfirmView> {

        ConfirmShowActionDialogCommand() {
            super("showActionConfirmDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showActionConfirmDialog();
        }
    }

    public class ConfirmShowMessageCommand extends ViewCommand<ConfirmView> {

        public final int messageId;

        ConfirmShowMessageCommand(int messageId) {
            // Each showMessage call adds its own entry, so two calls made before attach show two
            // messages on restore.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ConfirmShowToastCommand extends ViewCommand<ConfirmView> {

        public final String toastMessage;

        ConfirmShowToastCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showToastMessage(toastMessage);
        }
    }

    public class ConfirmCloseDialogCommand extends ViewCommand<ConfirmView> {

        ConfirmCloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.closeDialog();
        }
    }

    public class ConfirmSetTotalSumCommand extends ViewCommand<ConfirmView> {

        /**
         * Held as given, with no formatting, for replay through apply.
         */
        public final String totalSum;

        ConfirmSetTotalSumCommand(String totalSum) {
            super("setTotalSum", AddToEndStrategy.class);
            this.totalSum = totalSum;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setTotalSum(totalSum);
        }
    }

    public class ConfirmSetAdapterCommand extends ViewCommand<ConfirmView> {

        /**
         * A reference, not a copy: changes made to the adapter after the call are seen by views
         * that receive it on replay.
         */
        public final TemplatesPayAdapter adapter;

        ConfirmSetAdapterCommand(TemplatesPayAdapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setAdapter(adapter);
        }
    }

    public class ConfirmSetTitleCommand extends ViewCommand<ConfirmView> {

        public final String titleText;

        ConfirmSetTitleCommand(String titleText) {
            super("setTitleText", AddToEndStrategy.class);
            this.titleText = titleText;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setTitleText(titleText);
        }
    }

    public class ConfirmStartAuthorizationCommand extends ViewCommand<ConfirmView> {

        ConfirmStartAuthorizationCommand() {
            // Uses AddToEndStrategy, the same as every command here except the toast.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class ConfirmSetProgressVisibilityCommand extends ViewCommand<ConfirmView> {

        public final int progressVisible;

        ConfirmSetProgressVisibilityCommand(int progressVisible) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisible = progressVisible;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setProgressLayoutVisibility(progressVisible);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // When no view is attached the loop runs zero times, and with no command object the error
        // code is kept nowhere.
        for (ConfirmView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
