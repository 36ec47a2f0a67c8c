/*
 * Moxy view state for the transactions list screen. It queues every TransactionsView call as a
 * command, forwards it to each attached view, and lets the command's strategy decide whether it is
 * replayed later. The content state, error state and share-icon visibility use
 * AddToEndSingleStrategy and keep only their latest value. Download results and file sharing use
 * OneExecutionStateStrategy and are delivered once. The view method a command replays is the one
 * in its apply.
 */
package app.chat.bank.features.transactions.mvp.transactions_list;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransactionsListViewState extends MvpViewState<TransactionsView> implements TransactionsView {

    @Override
    public void showContentState() {

        // Replaces any queued ShowLoaderCommand, so a view that attaches later gets one
        // showContentState, placed after or before the showErrorState command depending on which
        // call came last.
        TransactionsListViewState.ShowLoaderCommand showLoaderCommand = new TransactionsListViewState.ShowLoaderCommand();
        viewCommands.beforeApply(showLoaderCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionsView controller : views) {
            controller.showContentState();
        }

        viewCommands.afterApply(showLoaderCommand);

    }


    @Override
    public void showDownloadSuccess() {

        TransactionsListViewState.ShowDownloadSuccessCommand showDownloadSuccessCommand = new TransactionsListViewState.ShowDownloadSuccessCommand();
        viewCommands.beforeApply(showDownloadSuccessCommand);

        // While detached, the one-shot command stays queued and is shown on the first attach. Once
        // delivered, afterApply removes it, so a reattaching view does not show the success again.
        if (hasNotView()) {
            return;
        }

        for (TransactionsView controller : views) {
            controller.showDownloadSuccess();
        }

        viewCommands.afterApply(showDownloadSuccessCommand);
    }

    @Override
    public void showDownloadError() {

        TransactionsListViewState.ShowErrorDownloadCommand showErrorDownloadCommand = new TransactionsListViewState.ShowErrorDownloadCommand();
        viewCommands.beforeApply(showErrorDownloadCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionsView controller : views) {
            controller.showDownloadError();
        }

        viewCommands.afterApply(showErrorDownloadCommand);
    }

    @Override
    public void shareFile(String path, String type) {
        // The path goes into the field title and the type into text, and apply passes them back in
        // that order.
        TransactionsListViewState.ShowShareDialogCommand showShareDialogCommand = new TransactionsListViewState.ShowShareDialogCommand(path, type);
        viewCommands.beforeApply(showShareDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionsView controller : views) {
            controller.shareFile(path, type);
        }

        // After delivery the share command is removed, so the share dialog is not reopened when
        // the view reattaches.
        viewCommands.afterApply(showShareDialogCommand);
    }

    @Override
    public void showErrorState() {
        TransactionsListViewState.HideLoaderCommand hideLoaderCommand = new TransactionsListViewState.HideLoaderCommand();
        viewCommands.beforeApply(hideLoaderCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionsView controller : views) {
            controller.showErrorState();
        }

        viewCommands.afterApply(hideLoaderCommand);
    }

    @Override
    public void setShareIconVisible(boolean visible) {
        // Only the newest visibility survives in the queue. For example, calling
        // setShareIconVisible(true) and then setShareIconVisible(false) while detached leaves one
        // command with visible == false.
        TransactionsListViewState.SetVisibilityShareIconCommand visibilityShareIconCommand = new TransactionsListViewState.SetVisibilityShareIconCommand(visible);
        viewCommands.beforeApply(visibilityShareIconCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionsView controller : views) {
            controller.setShareIconVisible(visible);
        }

        viewCommands.afterApply(visibilityShareIconCommand);
    }

    /**
     * Replays showErrorState and is kept apart from ShowLoaderCommand, so the queue holds at most
     * one of each.
     */
    public class HideLoaderCommand extends ViewCommand<TransactionsView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showErrorState();
        }
    }

    public class ShowLoaderCommand extends ViewCommand<TransactionsView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showContentState();
        }
    }

    public class ShowDownloadSuccessCommand extends ViewCommand<TransactionsView> {
        ShowDownloadSuccessCommand() {
            // A one-shot command: afterApply in the view state drops it once it has reached a
            // view.
            super("showDownloadSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showDownloadSuccess();
        }
    }

    public class ShowErrorDownloadCommand extends ViewCommand<TransactionsView> {
        ShowErrorDownloadCommand() {
            super("showErrorDownload", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.showDownloadError();
        }
    }

    public class SetVisibilityShareIconCommand extends ViewCommand<TransactionsView> {
        public final boolean visible;

        SetVisibilityShareIconCommand(boolean visible) {
            super("setVisibilityShareIcon", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(TransactionsView mvpView) {
            mvpView.setShareIconVisible(visible);
        }
    }

    public class ShowShareDialogCommand extends ViewCommand<TransactionsView> {
        public final String title;
        public final String text;

        ShowShareDialogCommand(String title, String text) {
            super("showShareDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.text = text;
        }
        @Override
        public void apply(TransactionsView mvpView) { mvpView.shareFile(title,text);
        }
    }
}
