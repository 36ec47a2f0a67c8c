/*
 * Implements DepositView as a Moxy view state that records calls and forwards them to attached
 * views. Each override builds an inner ViewCommand, lets its strategy record it through
 * beforeApply, returns early when no view is attached, and otherwise calls every attached view
 * before afterApply. Commands using AddToEndStrategy accumulate in call order and are replayed via
 * apply to views that attach later. The SkipStrategy toast and the unqueued showErrorCode reach
 * only views attached at the moment of the call.
 */
package app.chat.bank.deposit.view;

import app.chat.bank.adapters.DateGroupAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * views and viewCommands are inherited from MvpViewState; every method here reads and feeds the
 * same queue.
 */
public class DepositViewState extends MvpViewState<DepositView> implements DepositView {

    @Override
    public void setAdapter(DateGroupAdapter adapter) {
        // Stores the adapter reference directly, so the replayed call passes the identical object.
        SetAdapterCommand command = new SetAdapterCommand(adapter);
        // Must precede the view check; swapping the order would lose calls made while detached.
        viewCommands.beforeApply(command);

        // Detached case: the command stays recorded and delivery waits for the next attach.
        if(hasNotView()) {
            return;
        }

        // All attached views get the same argument.
        for (DepositView view : views)
            view.setAdapter(adapter);

        // Skipped on the early return, so it runs only after a real delivery.
        viewCommands.afterApply(command);
    }

    @Override
    public void sharePDF(String path) {
        // The path is queued with no validation and replayed on attach.
        SharePdfCommand command = new SharePdfCommand(path);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for (DepositView view : views)
            view.sharePDF(path);

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int message) {
        // The int is stored as messageId and forwarded unchanged.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for (DepositView view : views)
            view.showMessage(message);

        viewCommands.afterApply(command);
    }

    @Override
    public void setUploadingDescriptionVisibility(int visibility) {
        // Example: 0 then 8 while detached both queue; on attach the view receives 0, then 8,
        // ending with 8.
        SetUploadingDescriptionVisibilityCommand command = new SetUploadingDescriptionVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for (DepositView view : views)
            view.setUploadingDescriptionVisibility(visibility);

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // The toast command's SkipStrategy keeps nothing, so a toast sent with no view attached is
        // dropped.
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for (DepositView view : views)
            view.showToastMessage(message);

        viewCommands.afterApply(command);
    }

    @Override
    public void startDepositInfoActivity() {
        // Recorded with AddToEndStrategy, so an attaching view also receives this launch call.
        StartDepositInfoActivityCommand command = new StartDepositInfoActivityCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for (DepositView view : views)
            view.startDepositInfoActivity();

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // Inherited from above BaseDepositView but handled the same way as the deposit calls.
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for (DepositView view : views)
            view.startAuthorization();

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for (DepositView view : views)
            view.setProgressLayoutVisibility(visibility);

        viewCommands.afterApply(command);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // Each value is queued in turn; a replay applies them in order and the last one decides
        // the refresh state.
        SetRefreshingCommand command = new SetRefreshingCommand(refresh);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for (DepositView view : views)
            view.setRefreshing(refresh);

        viewCommands.afterApply(command);
    }

    @Override
    public void startStatisticActivity() {
        StartStatisticActivityCommand command = new StartStatisticActivityCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for (DepositView view : views)
            view.startStatisticActivity();

        viewCommands.afterApply(command);
    }

    @Override
    public void setUploadingDescriptionText(String text) {
        // The text is forwarded as given, with no null check.
        SetUploadingDescriptionTextCommand command = new SetUploadingDescriptionTextCommand(text);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for (DepositView view : views)
            view.setUploadingDescriptionText(text);

        viewCommands.afterApply(command);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // The loop runs zero times with no views, and no command is recorded for later.
        for (DepositView view : views) {
            view.showErrorCode(errorCode);
        }
    }

    /**
     * Commands are non-static inner classes: each holds this view state plus public final copies
     * of the call's arguments for apply.
     */
    public class SetAdapterCommand extends ViewCommand<DepositView> {
        public final DateGroupAdapter adapter;

        SetAdapterCommand(DateGroupAdapter adapter) {
            // The tag is the method name; AddToEndStrategy appends without replacing earlier
            // entries that share it.
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(DepositView mvpView) {
            // Called during replay to re-issue the stored call on the restored view.
            mvpView.setAdapter(adapter);
        }
    }

    public class SharePdfCommand extends ViewCommand<DepositView> {
        public final String path;

        SharePdfCommand(String path) {
            super("sharePDF", AddToEndStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.sharePDF(path);
        }
    }

    public class ShowMessageCommand extends ViewCommand<DepositView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class SetUploadingDescriptionVisibilityCommand extends ViewCommand<DepositView> {
        public final int visibility;

        SetUploadingDescriptionVisibilityCommand(int visibility) {
            super("setUploadingDescriptionVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.setUploadingDescriptionVisibility(visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<DepositView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            // The only SkipStrategy in this class; every other command is queued.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    public class StartDepositInfoActivityCommand extends ViewCommand<DepositView> {
        StartDepositInfoActivityCommand() {
            // No state to keep, since the launch takes no arguments.
            super("startDepositInfoActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.startDepositInfoActivity();
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<DepositView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DepositView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            // Visibility is kept as a raw int with no range check.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    public class SetRefreshingCommand extends ViewCommand<DepositView> {
        public final boolean refresh;

        SetRefreshingCommand(boolean refresh) {
            // Every instance remains queued, not only the latest one.
            super("setRefreshing", AddToEndStrategy.class);
            this.refresh = refresh;
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.setRefreshing(refresh);
        }
    }

    public class StartStatisticActivityCommand extends ViewCommand<DepositView> {
        StartStatisticActivityCommand() {
            super("startStatisticActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView mvpView) {
            mvpView.startStatisticActivity();
        }
    }

    public class SetUploadingDescriptionTextCommand extends ViewCommand<DepositView> {
        public final String text;

        SetUploadingDescriptionTextCommand(String text) {
            // Last command class; like the rest, it is queued with AddToEndStrategy.
            super("setUploadingDescriptionText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositView mvpView) {
            // Hands the stored text back to the view during replay.
            mvpView.setUploadingDescriptionText(text);
        }
    }
}
