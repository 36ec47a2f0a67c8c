/*
 * Queues and forwards every OperationResultView and BankView call through Moxy's view-state
 * mechanism. Each method wraps its arguments in a nested command and passes it to
 * viewCommands.beforeApply. It then stops if no view is attached; otherwise it calls the method on
 * every attached view and finishes with afterApply. Commands with AddToEndStrategy stay queued and
 * are replayed in call order to views that attach later. The toast and error-code commands use
 * SkipStrategy and reach only views attached at call time.
 */
package app.chat.bank.mvp.cardstandart;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class OperationResultViewState extends MvpViewState<OperationResultView> implements OperationResultView {

    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        // An early return still leaves an AddToEndStrategy command queued by beforeApply, so the
        // call is delivered when a view attaches.
        if (hasNotView()) return;
        for(OperationResultView view: views)
            view.showMessage(message);
        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(OperationResultView view: views)
            view.showToastMessage(message);
        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // Queued, so a view that attaches after this call runs startAuthorization during replay.
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(OperationResultView view: views)
            view.startAuthorization();
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(OperationResultView view: views)
            view.setProgressLayoutVisibility(visibility);
        viewCommands.afterApply(command);
    }

    @Override
    public void startOperationResultActivity() {
        // Queued with AddToEndStrategy, so a view attaching after this call also runs
        // startOperationResultActivity when the queue is replayed.
        StartOperationResultActivityCommand command = new StartOperationResultActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(OperationResultView view: views)
            view.startOperationResultActivity();
        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitle(int defaultTitle) {
        // The title is an int id stored in SetToolbarTitleCommand.titleRes. Repeated calls each
        // add an entry, and replay ends on the last id.
        SetToolbarTitleCommand command = new SetToolbarTitleCommand(defaultTitle);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(OperationResultView view: views)
            view.setToolbarTitle(defaultTitle);
        viewCommands.afterApply(command);
    }

    @Override
    public void openUrl(String url) {
        // The URL string is kept in the queue, so a view attaching later has openUrl called with
        // it during replay.
        OpenUrlCommand command = new OpenUrlCommand(url);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(OperationResultView view: views)
            view.openUrl(url);
        viewCommands.afterApply(command);
    }

    @Override
    public void openDataWithBaseUrl(String data, String mimeType) {
        // Both strings go into the command in argument order, and replay passes them back to
        // openDataWithBaseUrl in that same order.
        OpenDataWithBaseUrlCommand command = new OpenDataWithBaseUrlCommand(data, mimeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(OperationResultView view: views)
            view.openDataWithBaseUrl(data, mimeType);
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<OperationResultView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(OperationResultView view) {
            view.showMessage(messageId);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<OperationResultView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OperationResultView view) {
            view.showToastMessage(message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<OperationResultView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(OperationResultView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<OperationResultView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(OperationResultView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    public class StartOperationResultActivityCommand extends ViewCommand<OperationResultView> {
        StartOperationResultActivityCommand() {
            super("startOperationResultActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(OperationResultView view) {
            view.startOperationResultActivity();
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<OperationResultView> {
        public final int titleRes;

        SetToolbarTitleCommand(int titleRes) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.titleRes = titleRes;
        }

        @Override
        public void apply(OperationResultView view) {
            view.setToolbarTitle(titleRes);
        }
    }

    public class OpenUrlCommand extends ViewCommand<OperationResultView> {
        public final String url;

        OpenUrlCommand(String url) {
            super("openUrl", AddToEndStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(OperationResultView view) {
            view.openUrl(url);
        }
    }

    /**
     * baseUrl holds the second argument given to openDataWithBaseUrl, the one named mimeType
     * there, and apply returns it in that same position.
     */
    public class OpenDataWithBaseUrlCommand extends ViewCommand<OperationResultView> {
        public final String data;
        public final String baseUrl;

        OpenDataWithBaseUrlCommand(String data, String baseUrl) {
            super("openDataWithBaseUrl", AddToEndStrategy.class);
            this.data = data;
            this.baseUrl = baseUrl;
        }

        @Override
        public void apply(OperationResultView view) {
            view.openDataWithBaseUrl(data, baseUrl);
        }
    }

    /**
     * SkipStrategy keeps the error code out of the queue, so replay never shows it to a view that
     * attaches later.
     */
    public class ShowErrorCodeCommand extends ViewCommand<OperationResultView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(OperationResultView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        // Under SkipStrategy nothing was stored, so an error code raised with no view attached is
        // dropped.
        if (hasNotView()) {
            return;
        }
        for (OperationResultView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
