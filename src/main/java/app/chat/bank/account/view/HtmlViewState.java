/*
 * Passes presenter calls on an HTML screen to the attached views and queues most of them for views
 * that attach later. Five of the six methods build an inner command, run viewCommands.beforeApply,
 * return if no view is attached, and otherwise call each view and then afterApply.
 * AddToEndStrategy commands, including showHtml, replay in order on attach. The text toast uses
 * SkipStrategy and showErrorCode skips the queue, so both reach only views attached at call time.
 */
package app.chat.bank.account.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class HtmlViewState extends MvpViewState<HtmlView> implements HtmlView {
    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        // beforeApply runs first so the command is appended to the queue even when no view is
        // present.
        this.viewCommands.beforeApply(command);
        // Detached case: the command stays queued for replay, and afterApply is skipped.
        if (this.hasNotView()) {
            return;
        }
        for (HtmlView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        // SkipStrategy keeps nothing, so a text toast sent while detached is never shown.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HtmlView view : this.views) {
            view.showToastMessage(text);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HtmlView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Every change is queued. A then B sent while detached replay as A then B, and the view
        // ends in state B.
        SetProgressVisibilityCommand command = new SetProgressVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HtmlView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showHtml(String html) {
        // The HTML string is queued, so a view attaching later still renders it. Several showHtml
        // calls replay in order, and the last one sent is rendered last.
        ShowHtmlCommand command = new ShowHtmlCommand(html);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HtmlView view : this.views) {
            view.showHtml(html);
        }
        this.viewCommands.afterApply(command);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no attached view this loop does nothing and the code is lost; no command is created
        // and viewCommands is left unchanged.
        for (HtmlView view : views) {
            view.showErrorCode(errorCode);
        }
    }

    public class ShowMessageCommand extends ViewCommand<HtmlView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HtmlView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * Stores the HTML string reference so replay passes the same content back to showHtml.
     */
    public class ShowHtmlCommand extends ViewCommand<HtmlView> {
        public final String html;

        ShowHtmlCommand(String html) {
            super("showHtml", AddToEndStrategy.class);
            this.html = html;
        }

        @Override
        public void apply(HtmlView view) {
            view.showHtml(this.html);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<HtmlView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(HtmlView view) {
            view.showToastMessage(this.text);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<HtmlView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(HtmlView view) {
            view.startAuthorization();
        }
    }

    /**
     * Holds the visibility int so replay reproduces each change with its original value.
     */
    public class SetProgressVisibilityCommand extends ViewCommand<HtmlView> {
        public final int visibility;

        SetProgressVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(HtmlView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }
}
