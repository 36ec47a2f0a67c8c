/*
 * Records each presenter call to AccountLegalView as a Moxy view command and forwards it to every
 * attached view, so a view that attaches later can be brought up to date. Every interface method
 * builds its command, passes it to viewCommands.beforeApply, returns early when no view is
 * attached, otherwise calls the same method on each view and then calls afterApply. The inner
 * command classes hold the call's arguments and repeat the call through apply when Moxy replays
 * the queue. Commands built with AddToEndSingleStrategy keep only their latest instance for
 * replay, while OneExecutionStateStrategy ones are delivered once and then dropped.
 */
package app.chat.bank.products.detail.account.legal;

import app.chat.bank.models.account2.Account;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each override keeps the same order of steps. Putting beforeApply ahead of the hasNotView check
 * is what lets a call made while no view is attached still reach a view that attaches afterwards.
 */
public class AccountLegalViewState extends MvpViewState<AccountLegalView> implements AccountLegalView {

    @Override
    public void setPaymentType(boolean enabled) {
        // Uses the showDepositDialog command with one-execution strategy, so an enabled value sent
        // while detached is delivered once on attach and is not repeated after a later re-attach.
        ShowDepositDialogCommand command = new ShowDepositDialogCommand(enabled);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command stays queued; for one-execution commands
        // that queued entry is the only way the call reaches the next view to attach.
        if (hasNotView()) return;

        // views is every currently attached view; with two attached, both receive the same value
        // in the set's iteration order.
        for (AccountLegalView view: views) {
            view.setPaymentType(enabled);
        }

        // afterApply lets the strategy prune the queue: a one-execution command is removed here
        // because every attached view has already run it, while an add-to-end-single command stays
        // for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void showPaymentDetails(Account widgetInfo) {
        // AddToEndSingleStrategy removes any earlier command of this type before queuing this one,
        // so only the latest Account is replayed. The command keeps the reference passed in, so
        // later changes to that object show up on replay.
        UpdateImportanceWidgetInfoCommand command = new UpdateImportanceWidgetInfoCommand(widgetInfo);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showPaymentDetails(widgetInfo);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void navigateToTransferInBank(String accountNumber, String currency) {
        // One-execution: a navigation asked for while detached fires once when a view attaches and
        // is then removed, so coming back to the screen does not navigate again.
        NavigateToTransferInBankCommand command = new NavigateToTransferInBankCommand(accountNumber, currency);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.navigateToTransferInBank(accountNumber, currency);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showOverdraft(String overdraft) {
        // Calling this with "1 000" and then "2 000" leaves only the "2 000" command queued, so an
        // attaching view shows the newest text only.
        ShowOverdraftCommand command = new ShowOverdraftCommand(overdraft);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showOverdraft(overdraft);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountNumberCopy(String accountNumber) {
        // Stored as NavigateToContractorsCommand under the tag navigateToContractors. It is
        // one-execution, so it replaces nothing and is not replayed after it has run.
        NavigateToContractorsCommand command = new NavigateToContractorsCommand(accountNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountNumberCopy(accountNumber);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountTypeTitle(int accountType) {
        // The int goes into the command's final field unchanged; thanks to AddToEndSingle only the
        // newest account type is restored on attach.
        ShowAccountTypeCommand command = new ShowAccountTypeCommand(accountType);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountTypeTitle(accountType);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountStatementLink(String accountNumber) {
        // One-execution via NavigateToTaxOtherCommand, so the call is delivered at most once to a
        // view attaching after it was made.
        NavigateToTaxOtherCommand command = new NavigateToTaxOtherCommand(accountNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountStatementLink(accountNumber);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setOverdraftVisible(boolean visible) {
        // Calling this with true and then false leaves only false queued. showOverdraft keeps its
        // own latest entry under a different command type, so an attaching view receives both the
        // text and the visibility.
        SetOverdraftVisibilityCommand command = new SetOverdraftVisibilityCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.setOverdraftVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountRequisitesDialog(String accountNumber) {
        // Queued as NavigateToTariffCommand; being one-execution, a request made while detached
        // opens once on attach.
        NavigateToTariffCommand command = new NavigateToTariffCommand(accountNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountRequisitesDialog(accountNumber);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCanShowDetails(boolean visible) {
        // SetPaymentButtonVisibilityCommand is add-to-end-single, so the latest visible flag
        // survives configuration changes and is reapplied to each new view.
        SetPaymentButtonVisibilityCommand command = new SetPaymentButtonVisibilityCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.setCanShowDetails(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountActions() {
        // Carries no arguments; every queued instance replays the same showAccountActions call,
        // and each one runs once.
        NavigateToTransferDatesCommand command = new NavigateToTransferDatesCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountActions();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountShareDialog(String accountNumber, String currency, double balance) {
        // The three values are frozen into NavigateToSigningCommand, so a replay uses the number,
        // currency and balance from the time of the call, for example 1500.5 as a raw double with
        // no formatting here.
        NavigateToSigningCommand command = new NavigateToSigningCommand(accountNumber, currency, balance);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountShareDialog(accountNumber, currency, balance);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // Unlike the add-to-end-single commands, one-execution does not replace earlier entries,
        // so two errors raised while detached are both kept and shown in order once a view
        // attaches.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showError(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountSummaryInfo(String accountNumber, String currency, double balance) {
        // Passes the balance on as a double; the formatted text shown elsewhere comes through
        // showBalance, which takes a String.
        NavigateToDeliveredCommand command = new NavigateToDeliveredCommand(accountNumber, currency, balance);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountSummaryInfo(accountNumber, currency, balance);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountInfoDialog(String accountNumber, String currency, double balance) {
        // NavigateToDraftsCommand holds the same three values as the share and summary commands,
        // but it is a separate type, so each is queued and delivered on its own.
        NavigateToDraftsCommand command = new NavigateToDraftsCommand(accountNumber, currency, balance);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountInfoDialog(accountNumber, currency, balance);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCloseEnabled(boolean visible) {
        // Kept through SetPaymentMissionsGroupVisibilityCommand with add-to-end-single, so only
        // the last enabled state is reapplied after the view is recreated.
        SetPaymentMissionsGroupVisibilityCommand command = new SetPaymentMissionsGroupVisibilityCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.setCloseEnabled(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountTypeName(String maskedNumber) {
        // Whatever String arrives is queued as is; the newest one replaces any earlier
        // ShowMaskedAccountNumberCommand for replay.
        ShowMaskedAccountNumberCommand command = new ShowMaskedAccountNumberCommand(maskedNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.setAccountTypeName(maskedNumber);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountHistoryList(String accountNumber) {
        // One-execution, so a detached call reaches exactly one attach and is then dropped from
        // the queue.
        NavigateToTaxSelfCommand command = new NavigateToTaxSelfCommand(accountNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountHistoryList(accountNumber);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Progress is one-execution here, so a view that attaches again after it has run does not
        // get showProgress replayed.
        NavigateToLimitationsCommand command = new NavigateToLimitationsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void close() {
        // A close requested while no view is attached is kept and performed once on the next
        // attach, then removed so that later attaches are not closed again.
        CloseCommand command = new CloseCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.close();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountTitle(String name) {
        // The name is kept by an add-to-end-single command, so the title is restored on every
        // re-attach with its newest value.
        ShowAccountNameCommand command = new ShowAccountNameCommand(name);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountTitle(name);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountCardDetails(String accountNumber) {
        // Queued as NavigateToPaymentMissionLegalCommand and run once per request.
        NavigateToPaymentMissionLegalCommand command = new NavigateToPaymentMissionLegalCommand(accountNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountCardDetails(accountNumber);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setTransferEnabled(boolean visible) {
        // SetDepositButtonVisibilityCommand is add-to-end-single, so calling it with false after
        // true restores only false.
        SetDepositButtonVisibilityCommand command = new SetDepositButtonVisibilityCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.setTransferEnabled(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showNoticeDialog() {
        // Argument-free one-execution command: two calls made while detached queue two instances,
        // and both run on attach.
        NavigateToCardToCardCommand command = new NavigateToCardToCardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showNoticeDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountNumberEditor(String accountNumber) {
        // The account number is captured in NavigateToTransactionsCommand when the call is made,
        // not read again at replay time.
        NavigateToTransactionsCommand command = new NavigateToTransactionsCommand(accountNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountNumberEditor(accountNumber);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountClosureDialog(String accountNumber) {
        // One-execution, so the dialog request is not repeated when the view is recreated after it
        // has been shown.
        NavigateToRequisitesCommand command = new NavigateToRequisitesCommand(accountNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountClosureDialog(accountNumber);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setFlagEnabled(boolean enabled) {
        // Unlike the other boolean setters, this one is one-execution, so the flag is not restored
        // when a new view attaches after it has run.
        ShowMoreBottomSheetCommand command = new ShowMoreBottomSheetCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.setFlagEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCancelConfirmation() {
        // Runs once per call through NavigateToAccountEditCommand; afterApply removes it once the
        // attached views have handled it.
        NavigateToAccountEditCommand command = new NavigateToAccountEditCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showCancelConfirmation();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState() {
        // One-execution, so the empty state is not replayed to a view that attaches after the call
        // was already delivered.
        NavigateToDocumentsCommand command = new NavigateToDocumentsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBalance(String balance) {
        // Takes an already formatted String; add-to-end-single keeps only the latest value, so an
        // attaching view shows the current balance.
        ShowBalanceCommand command = new ShowBalanceCommand(balance);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showBalance(balance);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountStatement(String accountNumber) {
        // Queued as NavigateToHousingAndCommunalCommand and delivered once.
        NavigateToHousingAndCommunalCommand command = new NavigateToHousingAndCommunalCommand(accountNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountLegalView view: views) {
            view.showAccountStatement(accountNumber);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The command classes are non-static inner classes with package-private constructors, so only
     * code in this package can create them. apply is what Moxy calls on a view during replay.
     */
    public class NavigateToDocumentsCommand extends ViewCommand<AccountLegalView> {
        NavigateToDocumentsCommand() {
            // The first argument is the command's tag in Moxy and the second picks how the queue
            // treats it; changing the strategy changes whether the call is replayed.
            super("navigateToDocuments", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showEmptyState();
        }
    }

    public class NavigateToLimitationsCommand extends ViewCommand<AccountLegalView> {
        NavigateToLimitationsCommand() {
            super("navigateToLimitations", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showProgress();
        }
    }

    public class UpdateImportanceWidgetInfoCommand extends ViewCommand<AccountLegalView> {
        /**
         * Kept as passed so that apply gives each replayed view the very object from the original
         * call.
         */
        public final Account widgetInfo;

        UpdateImportanceWidgetInfoCommand(Account widgetInfo) {
            // AddToEndSingleStrategy makes this the only instance of its type left in the queue
            // once it is added.
            super("updateImportanceWidgetInfo", AddToEndSingleStrategy.class);
            this.widgetInfo = widgetInfo;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showPaymentDetails(widgetInfo);
        }
    }

    public class ShowMessageCommand extends ViewCommand<AccountLegalView> {
        /**
         * May hold null if the caller passes null; the value goes to showError unchanged.
         */
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showError(message);
        }
    }

    public class CloseCommand extends ViewCommand<AccountLegalView> {
        CloseCommand() {
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountLegalView view) {
            // Replaying this calls close on the view that is being attached; the strategy then
            // removes it from the queue.
            view.close();
        }
    }

    public class NavigateToCardToCardCommand extends ViewCommand<AccountLegalView> {
        NavigateToCardToCardCommand() {
            super("navigateToCardToCard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showNoticeDialog();
        }
    }

    public class ShowDepositDialogCommand extends ViewCommand<AccountLegalView> {
        public final boolean enabled;

        ShowDepositDialogCommand(boolean enabled) {
            // The one-execution strategy means setPaymentType is not part of the state restored on
            // re-attach.
            super("showDepositDialog", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.setPaymentType(enabled);
        }
    }

    public class ShowMoreBottomSheetCommand extends ViewCommand<AccountLegalView> {
        public final boolean enabled;

        ShowMoreBottomSheetCommand(boolean enabled) {
            // One-execution, unlike the visibility commands further down; see setFlagEnabled.
            super("showMoreBottomSheet", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.setFlagEnabled(enabled);
        }
    }

    public class NavigateToPaymentMissionLegalCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        NavigateToPaymentMissionLegalCommand(String accountNumber) {
            super("navigateToPaymentMissionLegal", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountCardDetails(accountNumber);
        }
    }

    public class NavigateToTransferInBankCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        public final String currency;

        NavigateToTransferInBankCommand(String accountNumber, String currency) {
            super("navigateToTransferInBank", OneExecutionStateStrategy.class);
            // Both values are captured together, so a replay always pairs the account number with
            // the currency from the same call.
            this.accountNumber = accountNumber;
            this.currency = currency;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.navigateToTransferInBank(accountNumber,currency);
        }
    }

    public class NavigateToTransferDatesCommand extends ViewCommand<AccountLegalView> {
        NavigateToTransferDatesCommand() {
            super("navigateToTransferDates", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountActions();
        }
    }

    public class NavigateToContractorsCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        NavigateToContractorsCommand(String accountNumber) {
            super("navigateToContractors", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountNumberCopy(accountNumber);
        }
    }

    public class NavigateToDeliveredCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        public final String currency;

        /**
         * Stored as a primitive double, so no null is possible and the value is copied into the
         * command.
         */
        public final double balance;

        NavigateToDeliveredCommand(String accountNumber, String currency, double balance) {
            super("navigateToDelivered", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
            this.currency = currency;
            this.balance = balance;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountSummaryInfo(accountNumber, currency, balance);
        }
    }

    public class NavigateToSigningCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        public final String currency;

        public final double balance;

        /**
         * Same fields as the drafts and delivered commands; being distinct types, they never
         * replace one another.
         */
        NavigateToSigningCommand(String accountNumber, String currency, double balance) {
            super("navigateToSigning", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
            this.currency = currency;
            this.balance = balance;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountShareDialog(accountNumber, currency, balance);
        }
    }

    public class NavigateToDraftsCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        public final String currency;

        public final double balance;

        NavigateToDraftsCommand(String accountNumber, String currency, double balance) {
            super("navigateToDrafts", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
            this.currency = currency;
            this.balance = balance;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountInfoDialog(accountNumber, currency, balance);
        }
    }

    public class NavigateToAccountEditCommand extends ViewCommand<AccountLegalView> {
        NavigateToAccountEditCommand() {
            // Has no fields, so every instance replays the same call, and each is removed after it
            // runs once.
            super("navigateToAccountEdit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showCancelConfirmation();
        }
    }

    public class NavigateToTariffCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        NavigateToTariffCommand(String accountNumber) {
            super("navigateToTariff", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountRequisitesDialog(accountNumber);
        }
    }

    public class NavigateToRequisitesCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        NavigateToRequisitesCommand(String accountNumber) {
            super("navigateToRequisites", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountClosureDialog(accountNumber);
        }
    }

    public class NavigateToTransactionsCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        NavigateToTransactionsCommand(String accountNumber) {
            super("navigateToTransactions", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountNumberEditor(accountNumber);
        }
    }

    public class NavigateToTaxOtherCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        NavigateToTaxOtherCommand(String accountNumber) {
            super("navigateToTaxOther", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountStatementLink(accountNumber);
        }
    }

    public class NavigateToTaxSelfCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        NavigateToTaxSelfCommand(String accountNumber) {
            super("navigateToTaxSelf", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountHistoryList(accountNumber);
        }
    }

    public class NavigateToHousingAndCommunalCommand extends ViewCommand<AccountLegalView> {
        public final String accountNumber;

        NavigateToHousingAndCommunalCommand(String accountNumber) {
            super("navigateToHousingAndCommunal", OneExecutionStateStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountStatement(accountNumber);
        }
    }

    public class SetPaymentMissionsGroupVisibilityCommand extends ViewCommand<AccountLegalView> {
        public final boolean visible;

        SetPaymentMissionsGroupVisibilityCommand(boolean visible) {
            // Add-to-end-single keeps one queued instance, so only the most recent value is
            // reapplied.
            super("setPaymentMissionsGroupVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.setCloseEnabled(visible);
        }
    }

    public class SetDepositButtonVisibilityCommand extends ViewCommand<AccountLegalView> {
        public final boolean visible;

        SetDepositButtonVisibilityCommand(boolean visible) {
            super("setDepositButtonVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.setTransferEnabled(visible);
        }
    }

    public class SetPaymentButtonVisibilityCommand extends ViewCommand<AccountLegalView> {
        public final boolean visible;

        SetPaymentButtonVisibilityCommand(boolean visible) {
            super("setPaymentButtonVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.setCanShowDetails(visible);
        }
    }

    public class ShowOverdraftCommand extends ViewCommand<AccountLegalView> {
        public final String overdraft;

        ShowOverdraftCommand(String overdraft) {
            // Holds the overdraft text; a later ShowOverdraftCommand replaces this one in the
            // queue.
            super("showOverdraft", AddToEndSingleStrategy.class);
            this.overdraft = overdraft;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showOverdraft(overdraft);
        }
    }

    public class SetOverdraftVisibilityCommand extends ViewCommand<AccountLegalView> {
        public final boolean visible;

        SetOverdraftVisibilityCommand(boolean visible) {
            // Add-to-end-single: visibility and overdraft text are restored independently, each at
            // its latest value.
            super("setOverdraftVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.setOverdraftVisible(visible);
        }
    }

    public class ShowBalanceCommand extends ViewCommand<AccountLegalView> {
        public final String balance;

        ShowBalanceCommand(String balance) {
            // Holds the latest balance text; older ShowBalanceCommand instances are removed when
            // this one is queued.
            super("showBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showBalance(balance);
        }
    }

    public class ShowMaskedAccountNumberCommand extends ViewCommand<AccountLegalView> {
        public final String maskedNumber;

        ShowMaskedAccountNumberCommand(String maskedNumber) {
            super("showMaskedAccountNumber", AddToEndSingleStrategy.class);
            this.maskedNumber = maskedNumber;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.setAccountTypeName(maskedNumber);
        }
    }

    public class ShowAccountTypeCommand extends ViewCommand<AccountLegalView> {
        public final int accountType;

        ShowAccountTypeCommand(int accountType) {
            // The int passes to showAccountTypeTitle unchanged; only the newest account type
            // remains for replay.
            super("showAccountType", AddToEndSingleStrategy.class);
            this.accountType = accountType;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountTypeTitle(accountType);
        }
    }

    public class ShowAccountNameCommand extends ViewCommand<AccountLegalView> {
        public final String name;

        ShowAccountNameCommand(String name) {
            // Add-to-end-single, so the title shown after re-attach is the name from the most
            // recent call.
            super("showAccountName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(AccountLegalView view) {
            view.showAccountTitle(name);
        }
    }

}
