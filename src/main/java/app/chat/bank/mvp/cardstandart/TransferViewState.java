/*
 * Records each TransferView and BankView call as a Moxy command and forwards it to the attached
 * views. Each method creates its command and lets viewCommands.beforeApply store it according to
 * its strategy. It then returns if no view is attached; otherwise it calls every attached view and
 * runs afterApply. AddToEndStrategy commands are replayed in call order to views attaching later.
 * The toast and error-code commands use SkipStrategy and so reach only views present at call time.
 */
package app.chat.bank.mvp.cardstandart;

import app.chat.bank.adapters.CardStandardAdapter;
import app.chat.bank.enums.CardStandartActions;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class TransferViewState extends MvpViewState<TransferView> implements TransferView {
    @Override
    public void setViewPagerAdapter(CardStandardAdapter cardStandardAdapter) {
        // The command holds the adapter object itself, not a copy of its contents, so a replay
        // gives a later view the same adapter instance.
        SetViewPagerAdapterCommand command = new SetViewPagerAdapterCommand(cardStandardAdapter);
        viewCommands.beforeApply(command);
        // Returning here leaves the queued command as the only way the adapter reaches a view.
        if (hasNotView()) return;
        for(TransferView view: views)
            view.setViewPagerAdapter(cardStandardAdapter);
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(TransferView view: views)
            view.showMessage(message);
        viewCommands.afterApply(command);
    }

    @Override
    public void setAccount(AccountSelectorLayout.Builder item) {
        // The Builder reference is stored as-is, so changes made to that Builder after this call
        // are visible when the command is replayed.
        SetAccountCommand command = new SetAccountCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(TransferView view: views)
            view.setAccount(item);
        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // SkipStrategy stores nothing, so a toast sent with no attached view is lost.
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(TransferView view: views)
            view.showToastMessage(message);
        viewCommands.afterApply(command);
    }

    @Override
    public void startWebViewActivity(CardStandartActions actions) {
        // Queued with AddToEndStrategy, so a view attaching after this call also runs
        // startWebViewActivity with the same action during replay.
        StartWebViewActivityCommand command = new StartWebViewActivityCommand(actions);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(TransferView view: views)
            view.startWebViewActivity(actions);
        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(TransferView view: views)
            view.startAuthorization();
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Every visibility change stays queued. For example, after show then hide, a later view
        // replays both and ends hidden.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(TransferView view: views)
            view.setProgressLayoutVisibility(visibility);
        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitle(int defaultTitle) {
        SetToolbarTitleCommand command = new SetToolbarTitleCommand(defaultTitle);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for(TransferView view: views)
            view.setToolbarTitle(defaultTitle);
        viewCommands.afterApply(command);
    }

    /**
     * apply runs only during replay and sets the stored adapter on the newly attached view.
     */
    public class SetViewPagerAdapterCommand extends ViewCommand<TransferView> {
        public final CardStandardAdapter adapter;

        SetViewPagerAdapterCommand(CardStandardAdapter adapter) {
            super("setViewPagerAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(TransferView view) {
            view.setViewPagerAdapter(adapter);
        }
    }

    public class ShowMessageCommand extends ViewCommand<TransferView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(TransferView view) {
            view.showMessage(messageId);
        }
    }

    public class SetAccountCommand extends ViewCommand<TransferView> {
        public final AccountSelectorLayout.Builder account;

        SetAccountCommand(AccountSelectorLayout.Builder account) {
            super("setAccount", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(TransferView view) {
            view.setAccount(account);
        }
    }

    /**
     * action is the value passed to startWebViewActivity and is handed back unchanged in apply.
     */
    public class StartWebViewActivityCommand extends ViewCommand<TransferView> {
        public final CardStandartActions action;

        StartWebViewActivityCommand(CardStandartActions action) {
            super("startWebViewActivity", AddToEndStrategy.class);
            this.action = action;
        }

        @Override
        public void apply(TransferView view) {
            view.startWebViewActivity(action);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<TransferView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TransferView view) {
            view.showToastMessage(message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<TransferView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<TransferView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TransferView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<TransferView> {
        public final int titleRes;

        SetToolbarTitleCommand(int titleRes) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.titleRes = titleRes;
        }

        @Override
        public void apply(TransferView view) {
            view.setToolbarTitle(titleRes);
        }
    }

    /**
     * SkipStrategy keeps this command out of the queue, so apply is never reached through replay.
     */
    public class ShowErrorCodeCommand extends ViewCommand<TransferView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(TransferView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        // With no view attached nothing was stored under SkipStrategy, so the error code is
        // dropped.
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
