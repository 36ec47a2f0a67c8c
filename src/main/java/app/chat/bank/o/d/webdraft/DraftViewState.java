/*
 * Records each DraftView call as a command and forwards it to the attached views. Every method,
 * showErrorCode included, builds its command and passes it to viewCommands.beforeApply so its
 * strategy can store it. The method then returns early when no view is attached, and otherwise
 * calls the same method on each view before afterApply. showToastMessage, saveDocument and
 * showErrorCode use SkipStrategy and are never stored; the other commands use AddToEndStrategy and
 * are replayed in call order to views that attach later.
 */
package app.chat.bank.o.d.webdraft;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DraftViewState extends MvpViewState<app.chat.bank.o.d.webdraft.DraftView> implements app.chat.bank.o.d.webdraft.DraftView {

    @Override
    public void showMessage(int messageId) {
        app.chat.bank.o.d.webdraft.DraftViewState.ShowMessageCommand showMessageCommand = new app.chat.bank.o.d.webdraft.DraftViewState.ShowMessageCommand(messageId);
        // beforeApply runs before the view check, so this message is queued even when no view is
        // attached.
        viewCommands.beforeApply(showMessageCommand);

        // With no views, the method returns before the loop and before afterApply.
        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.webdraft.DraftView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void setWebViewUrl(String url, String baseUrl, String encoding) {
        app.chat.bank.o.d.webdraft.DraftViewState.SetWebViewUrlCommand setWebViewUrlCommand = new app.chat.bank.o.d.webdraft.DraftViewState.SetWebViewUrlCommand(url, baseUrl, encoding);
        // Example: setWebViewUrl(u1, b, e) then setWebViewUrl(u2, b, e) while detached queue two
        // commands; an attaching view receives u1, then u2, and ends on u2.
        viewCommands.beforeApply(setWebViewUrlCommand);

        if (hasNotView()) {
            return;
        }

        // All three strings are passed through unchanged, null included, since no check is made
        // here.
        for (app.chat.bank.o.d.webdraft.DraftView view : views) {
            view.setWebViewUrl(url, baseUrl, encoding);
        }

        viewCommands.afterApply(setWebViewUrlCommand);
    }

    @Override
    public void showSendDraftToEmailsDialog() {
        // This AddToEndStrategy command stays queued after delivery, so a view attaching later is
        // asked to show the dialog too.
        app.chat.bank.o.d.webdraft.DraftViewState.ShowSendDraftToEmailsDialogCommand showSendDraftToEmailsDialogCommand = new app.chat.bank.o.d.webdraft.DraftViewState.ShowSendDraftToEmailsDialogCommand();
        viewCommands.beforeApply(showSendDraftToEmailsDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.webdraft.DraftView view : views) {
            view.showSendDraftToEmailsDialog();
        }

        viewCommands.afterApply(showSendDraftToEmailsDialogCommand);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        app.chat.bank.o.d.webdraft.DraftViewState.ShowToastMessageCommand showToastMessageCommand = new app.chat.bank.o.d.webdraft.DraftViewState.ShowToastMessageCommand(toastMessage);
        // SkipStrategy stores nothing, so a toast sent while detached is dropped rather than
        // delivered later.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.webdraft.DraftView view : views) {
            view.showToastMessage(toastMessage);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        app.chat.bank.o.d.webdraft.DraftViewState.StartAuthorizationCommand startAuthorizationCommand = new app.chat.bank.o.d.webdraft.DraftViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.webdraft.DraftView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisibility) {
        app.chat.bank.o.d.webdraft.DraftViewState.SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new app.chat.bank.o.d.webdraft.DraftViewState.SetProgressLayoutVisibilityCommand(progressVisibility);
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.webdraft.DraftView view : views) {
            view.setProgressLayoutVisibility(progressVisibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    @Override
    public void saveDocument() {
        app.chat.bank.o.d.webdraft.DraftViewState.SaveDocumentCommand saveDocumentCommand = new app.chat.bank.o.d.webdraft.DraftViewState.SaveDocumentCommand();
        // Uses SkipStrategy to match the annotation on DraftView.saveDocument: the save reaches
        // only views attached now, and with none attached it is lost.
        viewCommands.beforeApply(saveDocumentCommand);

        if (hasNotView()) {
            return;
        }

        for (app.chat.bank.o.d.webdraft.DraftView view : views) {
            view.saveDocument();
        }

        viewCommands.afterApply(saveDocumentCommand);
    }


    /**
     * Each command captures the call's arguments so the queue can repeat the call through apply on
     * a later view.
     */
    public class ShowMessageCommand extends ViewCommand<app.chat.bank.o.d.webdraft.DraftView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DraftView view) {
            view.showMessage(messageId);
        }
    }

    public class SetWebViewUrlCommand extends ViewCommand<app.chat.bank.o.d.webdraft.DraftView> {
        public final String url;
        /**
         * baseUrl and encoding are stored next to url, so a replay repeats the call with all three
         * values as given.
         */
        public final String baseUrl;
        public final String encoding;

        SetWebViewUrlCommand(String url, String baseUrl, String encoding) {
            super("setWebViewUrl", AddToEndStrategy.class);
            this.url = url;
            this.baseUrl = baseUrl;
            this.encoding = encoding;
        }

        @Override
        public void apply(DraftView view) {
            view.setWebViewUrl(url, baseUrl, encoding);
        }
    }

    public class ShowSendDraftToEmailsDialogCommand extends ViewCommand<app.chat.bank.o.d.webdraft.DraftView> {
        ShowSendDraftToEmailsDialogCommand() {
            // There are no arguments to capture; the tag and strategy are all the command holds.
            super("showSendDraftToEmailsDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraftView view) {
            view.showSendDraftToEmailsDialog();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<app.chat.bank.o.d.webdraft.DraftView> {
        public final String toastMessage;

        ShowToastMessageCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(DraftView view) {
            view.showToastMessage(toastMessage);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<app.chat.bank.o.d.webdraft.DraftView> {
        StartAuthorizationCommand() {
            // Queued with AddToEndStrategy, so a view attaching later also receives
            // startAuthorization.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraftView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<app.chat.bank.o.d.webdraft.DraftView> {
        public final int progressVisibility;

        SetProgressLayoutVisibilityCommand(int progressVisibility) {
            // The int is stored as given; its meaning is left to the view.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisibility = progressVisibility;
        }

        @Override
        public void apply(DraftView view) {
            view.setProgressLayoutVisibility(progressVisibility);
        }
    }

    public class SaveDocumentCommand extends ViewCommand<app.chat.bank.o.d.webdraft.DraftView> {
        SaveDocumentCommand() {
            // The first argument is the tag; SkipStrategy ignores it and keeps no entry for this
            // command.
            super("saveDocument", SkipStrategy.class);
        }

        @Override
        public void apply(DraftView view) {
            view.saveDocument();
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Goes through beforeApply like the other methods, though SkipStrategy means nothing is
        // stored.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        // An error code sent with no view attached is dropped, since nothing was queued.
        if (hasNotView()) {
            return;
        }
        for (app.chat.bank.o.d.webdraft.DraftView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<app.chat.bank.o.d.webdraft.DraftView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // SkipStrategy keeps each error code out of the queue, so a view attaching later never
            // sees past error codes.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(app.chat.bank.o.d.webdraft.DraftView view) {
            view.showErrorCode(errorCode);
        }
    }
}
