/*
 * Records each DebtStatusView call as a command object and forwards it to every attached view, so
 * Moxy can replay recorded calls when a view attaches later. Each public method builds its command
 * and hands it to viewCommands.beforeApply, where the command's strategy decides whether it is
 * stored. The method then returns early if no view is attached; otherwise it calls the same method
 * on each view and ends with afterApply. The nested command classes keep the arguments and call
 * the view method again in apply during replay. Every command except the toast one uses
 * AddToEndStrategy, and showErrorCode bypasses the queue entirely.
 */
package app.chat.bank.debt;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * views and viewCommands come from MvpViewState: views holds the currently attached views, and
 * viewCommands holds the queue that is replayed to a view when it attaches.
 */
public class DebtStatusViewState extends MvpViewState<DebtStatusView> implements DebtStatusView{
    @Override
    public void setStatusText(String status) {
        SetStatusTextCommand command = new SetStatusTextCommand(status);
        // beforeApply runs before the attached-view check, so the call is recorded even when no
        // view is present and still reaches a view that attaches later.
        viewCommands.beforeApply(command);
        // Returning here skips both the direct view calls and afterApply; the command stored by
        // beforeApply is all that remains of the call.
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.setStatusText(status);
        viewCommands.afterApply(command);
    }

    @Override
    public void setStatusColor(int color) {
        // AddToEndStrategy appends on every call. After three colour changes, a newly attached
        // view gets all three applied in order and ends on the last colour.
        SetStatusColorCommand command = new SetStatusColorCommand(color);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.setStatusColor(color);
        viewCommands.afterApply(command);
    }

    @Override
    public void setPercentText(String statusText) {
        SetPercentTextCommand command = new SetPercentTextCommand(statusText);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.setPercentText(statusText);
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int message) {
        // The id is an int kept in the command, so a view attaching later is shown the same id
        // again during replay.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.showMessage(message);
        viewCommands.afterApply(command);
    }

    @Override
    public void setRestText(String s) {
        SetRestTextCommand command = new SetRestTextCommand(s);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.setRestText(s);
        viewCommands.afterApply(command);
    }

    @Override
    public void setServiceText(String balance) {
        SetServiceTextCommand command = new SetServiceTextCommand(balance);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.setServiceText(balance);
        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitle(String name) {
        SetToolbarTitleCommand command = new SetToolbarTitleCommand(name);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.setToolbarTitle(name);
        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // SkipStrategy stores nothing, so a toast requested while no view is attached is dropped,
        // not shown on attach.
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.showToastMessage(message);
        viewCommands.afterApply(command);
    }

    @Override
    public void setAmountText(String s) {
        SetAmountTextCommand command = new SetAmountTextCommand(s);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.setAmountText(s);
        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // Queued with AddToEndStrategy, so a view that attaches after this call also receives
        // startAuthorization during replay.
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.startAuthorization();
        viewCommands.afterApply(command);
    }

    @Override
    public void setMainDebtText(String s) {
        SetMainDebtTextCommand command = new SetMainDebtTextCommand(s);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.setMainDebtText(s);
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Show and hide calls all stay queued, so replay runs through them in order and the view
        // ends with the visibility of the last call.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.setProgressLayoutVisibility(visibility);
        viewCommands.afterApply(command);
    }

    @Override
    public void setIcon(int resId) {
        SetIconCommand command = new SetIconCommand(resId);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(DebtStatusView view: views)
            view.setIcon(resId);
        viewCommands.afterApply(command);
    }

    /**
     * The string passed to super is the command's tag. AddToEndStrategy only appends, so the tag
     * does not replace earlier entries with the same name.
     */
    public class SetStatusTextCommand extends ViewCommand<DebtStatusView> {
        public final String statusText;

        SetStatusTextCommand(String statusText) {
            super("setStatusText", AddToEndStrategy.class);
            this.statusText = statusText;
        }

        /**
         * Called by Moxy when the queued command is replayed to a view, not on the direct path in
         * setStatusText.
         */
        @Override
        public void apply(DebtStatusView view) {
            view.setStatusText(statusText);
        }
    }

    public class SetStatusColorCommand extends ViewCommand<DebtStatusView> {
        public final int color;

        SetStatusColorCommand(int color) {
            super("setStatusColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.setStatusColor(color);
        }
    }

    /**
     * percentText holds whatever setPercentText received in its statusText parameter and passes it
     * back unchanged.
     */
    public class SetPercentTextCommand extends ViewCommand<DebtStatusView> {
        public final String percentText;

        SetPercentTextCommand(String percentText) {
            super("setPercentText", AddToEndStrategy.class);
            this.percentText = percentText;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.setPercentText(percentText);
        }
    }

    public class ShowMessageCommand extends ViewCommand<DebtStatusView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.showMessage(messageId);
        }
    }

    public class SetRestTextCommand extends ViewCommand<DebtStatusView> {
        public final String restText;

        SetRestTextCommand(String restText) {
            super("setRestText", AddToEndStrategy.class);
            this.restText = restText;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.setRestText(restText);
        }
    }

    public class SetServiceTextCommand extends ViewCommand<DebtStatusView> {
        public final String serviceText;

        SetServiceTextCommand(String serviceText) {
            super("setServiceText", AddToEndStrategy.class);
            this.serviceText = serviceText;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.setServiceText(serviceText);
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<DebtStatusView> {
        public final String title;

        SetToolbarTitleCommand(String title) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.setToolbarTitle(title);
        }
    }

    /**
     * Exists only to pass through beforeApply and afterApply; under SkipStrategy it never enters
     * the queue, so replay never reaches its apply.
     */
    public class ShowToastMessageCommand extends ViewCommand<DebtStatusView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.showToastMessage(message);
        }
    }

    public class SetAmountTextCommand extends ViewCommand<DebtStatusView> {
        public final String amountText;

        SetAmountTextCommand(String amountText) {
            super("setAmountText", AddToEndStrategy.class);
            this.amountText = amountText;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.setAmountText(amountText);
        }
    }

    /**
     * Carries no arguments, so every queued instance replays the identical call.
     */
    public class StartAuthorizationCommand extends ViewCommand<DebtStatusView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DebtStatusView view) {
            view.startAuthorization();
        }
    }

    public class SetMainDebtTextCommand extends ViewCommand<DebtStatusView> {
        public final String mainDebtText;

        SetMainDebtTextCommand(String mainDebtText) {
            super("setMainDebtText", AddToEndStrategy.class);
            this.mainDebtText = mainDebtText;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.setMainDebtText(mainDebtText);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DebtStatusView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    public class SetIconCommand extends ViewCommand<DebtStatusView> {
        public final int iconRes;

        SetIconCommand(int iconRes) {
            super("setIcon", AddToEndStrategy.class);
            this.iconRes = iconRes;
        }

        @Override
        public void apply(DebtStatusView view) {
            view.setIcon(iconRes);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no view attached the loop runs zero times and the error code is lost. Unlike the
        // other methods, no command object is built here.
        for (DebtStatusView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
