/*
 * Moxy view state for the declined-payments screen. Each of the six view methods wraps its
 * arguments in a command, records it in viewCommands, forwards the call to every attached
 * DeclinedPaymentsView, then confirms it. All six commands use AddToEndSingleStrategy, so the
 * stored state keeps only the latest command of each type. A view that attaches or reattaches
 * later is replayed the last account list, button visibilities, message, date and
 * lifted-restrictions layout, in the order they were last set.
 */
package app.chat.bank.features.sfm.mvp.declined_payments;

import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DeclinedPaymentsViewState extends MvpViewState<DeclinedPaymentsView> implements DeclinedPaymentsView {
    /**
     * The command is recorded before the check for views, so a call made with no view attached is
     * not lost: the stored command is applied when a view attaches. Example: calling showAccounts
     * twice while detached leaves only the second list stored.
     */
    @Override
    public void showAccounts(List<DeclinedPaymentsAccount> accounts, boolean showSignDate) {
        ShowAccountsCommand command = new ShowAccountsCommand(accounts, showSignDate);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (DeclinedPaymentsView v : views) {
            v.showAccounts(accounts, showSignDate);
        }
        viewCommands.afterApply(command);
    }


    /**
     * Holds the list and flag exactly as they were passed, so replay on attach uses the same list
     * object the presenter supplied.
     */
    public class ShowAccountsCommand extends ViewCommand<DeclinedPaymentsView> {
        public final List<DeclinedPaymentsAccount> accounts;
        public final boolean showSignDate;

        ShowAccountsCommand(List<DeclinedPaymentsAccount> accounts, boolean showSignDate) {
            super("showAccounts", AddToEndSingleStrategy.class);
            this.accounts = accounts;
            this.showSignDate = showSignDate;
        }

        @Override
        public void apply(DeclinedPaymentsView v) {
            v.showAccounts(accounts, showSignDate);
        }
    }

    /**
     * A later call replaces the stored flag, so reattached views get only the latest value.
     * Example: true, then false, replays false.
     */
    @Override
    public void setSignVisible(boolean show) {
        ShowSignButtonCommand command = new ShowSignButtonCommand(show);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (DeclinedPaymentsView v : views) {
            v.setSignVisible(show);
        }
        viewCommands.afterApply(command);
    }


    public class ShowSignButtonCommand extends ViewCommand<DeclinedPaymentsView> {
        public final boolean show;

        ShowSignButtonCommand(boolean show) {
            super("showSignButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DeclinedPaymentsView v) {
            v.setSignVisible(show);
        }
    }

    /**
     * Follows the same record-then-forward pattern as setSignVisible, but uses its own command
     * type, so the close-button and sign-button flags are stored independently.
     */
    @Override
    public void setCloseVisible(boolean visible) {
        ShowCloseButtonCommand command = new ShowCloseButtonCommand(visible);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (DeclinedPaymentsView v : views) {
            v.setCloseVisible(visible);
        }
        viewCommands.afterApply(command);
    }


    public class ShowCloseButtonCommand extends ViewCommand<DeclinedPaymentsView> {
        public final boolean visible;

        ShowCloseButtonCommand(boolean visible) {
            super("showCloseButton", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(DeclinedPaymentsView v) {
            v.setCloseVisible(visible);
        }
    }

    /**
     * Only the newest message survives in the stored state, so an earlier message set while
     * detached is never shown.
     */
    @Override
    public void showRestrictionsMessage(String message) {
        SetMessageCommand command = new SetMessageCommand(message);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (DeclinedPaymentsView v : views) {
            v.showRestrictionsMessage(message);
        }
        viewCommands.afterApply(command);
    }


    public class SetMessageCommand extends ViewCommand<DeclinedPaymentsView> {
        public final String message;

        SetMessageCommand(String message) {
            super("setMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DeclinedPaymentsView v) {
            v.showRestrictionsMessage(message);
        }
    }

    /**
     * showBlockDate is recorded as a ShowSignDateCommand with the tag "showSignDate". Its apply
     * calls showBlockDate again, so replay reaches the same view method.
     */
    @Override
    public void showBlockDate(String date) {
        ShowSignDateCommand command = new ShowSignDateCommand(date);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (DeclinedPaymentsView v : views) {
            v.showBlockDate(date);
        }
        viewCommands.afterApply(command);
    }


    public class ShowSignDateCommand extends ViewCommand<DeclinedPaymentsView> {
        public final String date;

        ShowSignDateCommand(String date) {
            super("showSignDate", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(DeclinedPaymentsView v) {
            v.showBlockDate(date);
        }
    }

    /**
     * Takes no arguments. Under AddToEndSingleStrategy at most one copy is stored, so repeated
     * calls replay the lifted-restrictions layout only once.
     */
    @Override
    public void showRestrictionsLifted() {
        ShowUnblockLayoutCommand command = new ShowUnblockLayoutCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for (DeclinedPaymentsView v : views) {
            v.showRestrictionsLifted();
        }
        viewCommands.afterApply(command);
    }


    public class ShowUnblockLayoutCommand extends ViewCommand<DeclinedPaymentsView> {
        ShowUnblockLayoutCommand() {
            super("showUnblockLayout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DeclinedPaymentsView v) {
            v.showRestrictionsLifted();
        }
    }
}
