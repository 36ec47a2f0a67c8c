/*
 * Records and forwards every command the transfer-order presenter sends to its view, so view state
 * survives detach and reattach. Each method wraps its arguments in a command and queues it. It
 * then calls the same method on every attached view and marks the command applied. The loading
 * flag and the account list use add-to-end-single and replay at their latest value. Every other
 * command uses one-execution and is dropped once delivered. Match commands to view methods by what
 * apply calls, because tags and class names do not follow the method names.
 */
package app.chat.bank.features.payment_missions.transfer.mvp;

import app.chat.bank.models.account2.Account;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransferPaymentOrderViewState extends MvpViewState<TransferMissionView> implements TransferMissionView {

    @Override
    public void showAmountError(String message) {
        // Carried by the contractors command, one-execution. The message reaches attached views
        // now, or the first view to attach later, and is then removed so it is not shown twice.
        NavigateToContractorsCommand navigateToContractorsCommand = new NavigateToContractorsCommand(message);
        viewCommands.beforeApply(navigateToContractorsCommand);

        // No view: the command stays queued and afterApply is skipped, so its removal waits until
        // replay delivers it.
        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showAmountError(message);
        }

        viewCommands.afterApply(navigateToContractorsCommand);
    }

    @Override
    public void showRecipientError(String message) {
        // Queued under the tag navigateToTaxOther; apply calls showRecipientError with the stored
        // message.
        NavigateToTaxOtherCommand navigateToTaxOtherCommand = new NavigateToTaxOtherCommand(message);
        viewCommands.beforeApply(navigateToTaxOtherCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showRecipientError(message);
        }

        viewCommands.afterApply(navigateToTaxOtherCommand);
    }

    @Override
    public void showSuccess() {
        // Carries no arguments; being one-execution, a view that reattaches does not see the
        // success a second time.
        NavigateToTransferDatesCommand navigateToTransferDatesCommand = new NavigateToTransferDatesCommand();
        viewCommands.beforeApply(navigateToTransferDatesCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showSuccess();
        }

        viewCommands.afterApply(navigateToTransferDatesCommand);
    }

    @Override
    public void showTransferConfirmation(String anim, String title, double data) {
        // The three arguments are stored in order and replayed unchanged, e.g. ("a", "t", 12.5)
        // re-applies as showTransferConfirmation("a", "t", 12.5).
        NavigateToSigningCommand navigateToSigningCommand = new NavigateToSigningCommand(anim, title, data);
        viewCommands.beforeApply(navigateToSigningCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showTransferConfirmation(anim, title, data);
        }

        viewCommands.afterApply(navigateToSigningCommand);
    }

    @Override
    public void showTransferPreview(String timeout, String title, double data) {
        // Same three-field pattern as the confirmation, queued under the tag navigateToDelivered.
        NavigateToDeliveredCommand navigateToDeliveredCommand = new NavigateToDeliveredCommand(timeout, title, data);
        viewCommands.beforeApply(navigateToDeliveredCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showTransferPreview(timeout, title, data);
        }

        viewCommands.afterApply(navigateToDeliveredCommand);
    }

    @Override
    public void showTransferDraft(String anim, String title, double data) {
        // Same three-field pattern, queued under the tag navigateToDrafts.
        NavigateToDraftsCommand navigateToDraftsCommand = new NavigateToDraftsCommand(anim, title, data);
        viewCommands.beforeApply(navigateToDraftsCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showTransferDraft(anim, title, data);
        }

        viewCommands.afterApply(navigateToDraftsCommand);
    }

    @Override
    public void setLoading(boolean isViewsAvailable) {
        // Add-to-end-single under setViewsEnabled. After setLoading(true) and then
        // setLoading(false), only false is replayed, so a reattached view shows the last loading
        // state.
        SetViewsEnabledCommand setViewsEnabledCommand = new SetViewsEnabledCommand(isViewsAvailable);
        viewCommands.beforeApply(setViewsEnabledCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.setLoading(isViewsAvailable);
        }

        viewCommands.afterApply(setViewsEnabledCommand);
    }

    @Override
    public void showMessage(String error) {
        // Sent through the tax-self command. Being one-execution, the message is not repeated on
        // reattach.
        NavigateToTaxSelfCommand navigateToTaxSelfCommand = new NavigateToTaxSelfCommand(error);
        viewCommands.beforeApply(navigateToTaxSelfCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showMessage(error);
        }

        viewCommands.afterApply(navigateToTaxSelfCommand);
    }

    @Override
    public void showTitle(String title) {
        // Goes through a one-execution command, so a view that attaches after the title was
        // delivered does not receive it again.
        NavigateToPaymentMissionLegalCommand navigateToPaymentMissionLegalCommand = new NavigateToPaymentMissionLegalCommand(title);
        viewCommands.beforeApply(navigateToPaymentMissionLegalCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showTitle(title);
        }

        viewCommands.afterApply(navigateToPaymentMissionLegalCommand);
    }

    @Override
    public void showAccounts(List<? extends Account> accounts) {
        // The command holds the same list object that was passed in, so later changes to that list
        // show on replay. Add-to-end-single means only the newest list is replayed.
        ShowAccountsCommand showAccountsCommand = new ShowAccountsCommand(accounts);
        viewCommands.beforeApply(showAccountsCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showAccounts(accounts);
        }

        viewCommands.afterApply(showAccountsCommand);
    }

    @Override
    public void showError(String accountId) {
        // Sent under the tag selectAccount with one-execution, so the error is shown once.
        SelectAccountCommand selectAccountCommand = new SelectAccountCommand(accountId);
        viewCommands.beforeApply(selectAccountCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showError(accountId);
        }

        viewCommands.afterApply(selectAccountCommand);
    }

    @Override
    public void showHint(String error) {
        // Queued under navigateToHousingAndCommunal and delivered once.
        NavigateToHousingAndCommunalCommand navigateToHousingAndCommunalCommand = new NavigateToHousingAndCommunalCommand(error);
        viewCommands.beforeApply(navigateToHousingAndCommunalCommand);

        if (hasNotView()) {
            return;
        }

        for (TransferMissionView mvpView : views) {
            mvpView.showHint(error);
        }

        viewCommands.afterApply(navigateToHousingAndCommunalCommand);
    }

    /**
     * Holds the loading flag for replay; apply calls setLoading, not a method named after the tag.
     */
    public class SetViewsEnabledCommand extends ViewCommand<TransferMissionView> {
        
        public final boolean isViewsAvailable;

        SetViewsEnabledCommand(boolean isViewsAvailable) {
            super("setViewsEnabled", AddToEndSingleStrategy.class);
            this.isViewsAvailable = isViewsAvailable;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.setLoading(isViewsAvailable);
        }
    }

    /**
     * Its apply calls showError with the stored value; it is dropped after one delivery.
     */
    public class SelectAccountCommand extends ViewCommand<TransferMissionView> {
        
        public final String accountId;

        SelectAccountCommand(String accountId) {
            super("selectAccount", OneExecutionStateStrategy.class);
            this.accountId = accountId;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showError(accountId);
        }
    }

    /**
     * Replayed on every reattach until a newer list replaces it under the same tag.
     */
    public class ShowAccountsCommand extends ViewCommand<TransferMissionView> {
        
        public final List<? extends Account> accounts;

        ShowAccountsCommand(List<? extends Account> accounts) {
            super("showAccounts", AddToEndSingleStrategy.class);
            this.accounts = accounts;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showAccounts(accounts);
        }
    }

    /**
     * The only command without fields; apply calls showSuccess.
     */
    public class NavigateToTransferDatesCommand extends ViewCommand<TransferMissionView> {

        NavigateToTransferDatesCommand() {
            super("navigateToTransferDates", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showSuccess();
        }
    }

    /**
     * apply forwards the stored message to showRecipientError.
     */
    public class NavigateToTaxOtherCommand extends ViewCommand<TransferMissionView> {
        
        public final String taxOtherArg;

        NavigateToTaxOtherCommand(String taxOtherArg) {
            super("navigateToTaxOther", OneExecutionStateStrategy.class);
            this.taxOtherArg = taxOtherArg;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showRecipientError(taxOtherArg);
        }
    }

    /**
     * apply forwards the stored text to showMessage.
     */
    public class NavigateToTaxSelfCommand extends ViewCommand<TransferMissionView> {
        
        public final String taxSelfArg;

        NavigateToTaxSelfCommand(String taxSelfArg) {
            super("navigateToTaxSelf", OneExecutionStateStrategy.class);
            this.taxSelfArg = taxSelfArg;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showMessage(taxSelfArg);
        }
    }

    /**
     * apply forwards the stored text to showHint.
     */
    public class NavigateToHousingAndCommunalCommand extends ViewCommand<TransferMissionView> {
        
        public final String housingArg;

        NavigateToHousingAndCommunalCommand(String housingArg) {
            super("navigateToHousingAndCommunal", OneExecutionStateStrategy.class);
            this.housingArg = housingArg;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showHint(housingArg);
        }
    }

    /**
     * apply forwards the stored text to showTitle.
     */
    public class NavigateToPaymentMissionLegalCommand extends ViewCommand<TransferMissionView> {
        
        public final String legalArg;

        NavigateToPaymentMissionLegalCommand(String legalArg) {
            super("navigateToPaymentMissionLegal", OneExecutionStateStrategy.class);
            this.legalArg = legalArg;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showTitle(legalArg);
        }
    }

    /**
     * apply forwards the stored message to showAmountError.
     */
    public class NavigateToContractorsCommand extends ViewCommand<TransferMissionView> {
        
        public final String contractorsArg;

        NavigateToContractorsCommand(String contractorsArg) {
            super("navigateToContractors", OneExecutionStateStrategy.class);
            this.contractorsArg = contractorsArg;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showAmountError(contractorsArg);
        }
    }

    /**
     * Fields mirror the showTransferPreview arguments in order; apply passes them back the same
     * way.
     */
    public class NavigateToDeliveredCommand extends ViewCommand<TransferMissionView> {
        
        public final String deliveredRecipient;
        public final String deliveredDocument;
        public final double deliveredAmount;

        NavigateToDeliveredCommand(String deliveredRecipient, String deliveredDocument, double deliveredAmount) {
            super("navigateToDelivered", OneExecutionStateStrategy.class);
            this.deliveredRecipient = deliveredRecipient;
            this.deliveredDocument = deliveredDocument;
            this.deliveredAmount = deliveredAmount;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showTransferPreview(deliveredRecipient, deliveredDocument, deliveredAmount);
        }
    }

    /**
     * Fields mirror the showTransferConfirmation arguments in order.
     */
    public class NavigateToSigningCommand extends ViewCommand<TransferMissionView> {
        
        public final String signingRecipient;
        public final String signingDocument;
        public final double signingAmount;

        NavigateToSigningCommand(String signingRecipient, String signingDocument, double signingAmount) {
            super("navigateToSigning", OneExecutionStateStrategy.class);
            this.signingRecipient = signingRecipient;
            this.signingDocument = signingDocument;
            this.signingAmount = signingAmount;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showTransferConfirmation(signingRecipient, signingDocument, signingAmount);
        }
    }

    /**
     * Fields mirror the showTransferDraft arguments in order.
     */
    public class NavigateToDraftsCommand extends ViewCommand<TransferMissionView> {
        
        public final String draftRecipient;
        public final String draftDocument;
        public final double draftAmount;

        NavigateToDraftsCommand(String draftRecipient, String draftDocument, double draftAmount) {
            super("navigateToDrafts", OneExecutionStateStrategy.class);
            this.draftRecipient = draftRecipient;
            this.draftDocument = draftDocument;
            this.draftAmount = draftAmount;
        }

        @Override
        public void apply(TransferMissionView mvpView) {
            mvpView.showTransferDraft(draftRecipient, draftDocument, draftAmount);
        }
    }
}
