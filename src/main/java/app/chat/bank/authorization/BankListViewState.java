/*
 * Buffers BankListView calls as Moxy view commands so that a view attaching later still receives
 * them. Each method except showErrorCode wraps its arguments in a matching inner command and hands
 * it to viewCommands.beforeApply. It then forwards the call directly to every attached view and
 * finishes with afterApply. The strategy named in each command's constructor decides whether
 * beforeApply keeps the command in the queue that Moxy replays on attach: AddToEndStrategy keeps
 * every call in order, SkipStrategy keeps none.
 */
package app.chat.bank.authorization;

import app.chat.bank.sbp.ui.BankListAdapter;
import app.chat.bank.models.api.sbp.identification.BankList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class BankListViewState extends MvpViewState<BankListView> implements BankListView
{
    /**
     * beforeApply runs before the view check so the result is queued even when no view is
     * attached; it is then replayed when one attaches.
     */
    @Override
    public void setResult(BankList bankList)
    {
        SetResultCommand command = new SetResultCommand(bankList);
        viewCommands.beforeApply(command);

        // With no attached view the call ends here: afterApply is skipped and the command only
        // waits in the queue.
        if (hasNotView()) return;

        for (BankListView view : views)
        {
            view.setResult(bankList);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId)
    {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BankListView view : views)
        {
            view.showMessage(messageId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy leaves the queue unchanged, so a toast reaches only views attached at call
     * time; with none, hasNotView returns before anything is delivered.
     */
    @Override
    public void showToastMessage(String text)
    {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BankListView view : views)
        {
            view.showToastMessage(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization()
    {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BankListView view : views)
        {
            view.startAuthorization();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Every visibility change is queued, not just the latest: calls with 0 and then 8 replay in
     * that order on attach, leaving the view at 8.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility)
    {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BankListView view : views)
        {
            view.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAdapter(BankListAdapter adapter)
    {
        SetAdapterCommand command = new SetAdapterCommand(adapter);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BankListView view : views)
        {
            view.setAdapter(adapter);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Command objects store the call's arguments in final fields so apply can repeat the exact
     * call during replay.
     */
    public class ShowMessageCommand extends ViewCommand<BankListView>
    {
        public final int messageId;

        ShowMessageCommand(int messageId)
        {
            // The string is the command's tag, and the class picks the strategy that beforeApply
            // and afterApply consult.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(BankListView mvpView)
        {
            mvpView.showMessage(messageId);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<BankListView>
    {
        StartAuthorizationCommand()
        {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(BankListView mvpView)
        {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<BankListView>
    {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility)
        {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(BankListView mvpView)
        {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<BankListView>
    {
        public final String text;

        ShowToastMessageCommand(String text)
        {
            // This is the only command here built with SkipStrategy, which matches the toast
            // method never leaving it in the queue.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BankListView mvpView)
        {
            mvpView.showToastMessage(text);
        }
    }

    public class SetResultCommand extends ViewCommand<BankListView>
    {
        public final BankList bankList;

        SetResultCommand(BankList bankList)
        {
            super("setResult", AddToEndStrategy.class);
            this.bankList = bankList;
        }

        @Override
        public void apply(BankListView mvpView)
        {
            mvpView.setResult(bankList);
        }
    }

    public class SetAdapterCommand extends ViewCommand<BankListView>
    {
        public final BankListAdapter adapter;

        SetAdapterCommand(BankListAdapter adapter)
        {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(BankListView mvpView)
        {
            mvpView.setAdapter(adapter);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // There is no beforeApply or hasNotView check: with no views attached the loop runs zero
        // times, and afterApply is never called for error codes.
        for (BankListView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
