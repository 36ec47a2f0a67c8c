/*
 * Stands between the presenter and OperationsView so that calls made while no view is attached are
 * not lost. Each overriding method builds one command and passes it to viewCommands.beforeApply.
 * Only when a view is attached does it then call the same method on every view and report
 * afterApply. When a view attaches, Moxy replays the queued commands, and each command's apply
 * calls one view method with the values it stored. Commands using AddToEndSingleStrategy keep only
 * the newest entry per tag as lasting screen state, while OneExecutionStateStrategy commands are
 * delivered once and then removed.
 */
package app.chat.bank.features.operations.mvp;

import app.chat.bank.features.operations.domain.model.TemplateModel;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OperationsViewState extends MvpViewState<OperationsView> implements OperationsView {

    /**
     * Replays hideRefreshing. AddToEndSingleStrategy keeps only the newest command with the tag
     * "showOperationsLoadingError", and the one-shot showRefreshing command has a different tag,
     * so it does not remove this entry.
     */
    public class ShowOperationsLoadingErrorCommand extends ViewCommand<OperationsView> {
        ShowOperationsLoadingErrorCommand() {
            super("showOperationsLoadingError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.hideRefreshing();
        }
    }

    /**
     * Stored under the tag "setOperations" with AddToEndSingleStrategy: if showItems gets list A
     * and then list B while no view is attached, only B is replayed when a view attaches.
     */
    public class SetOperationsCommand extends ViewCommand<OperationsView> {

        /**
         * The list reference passed to showItems, held as given for apply.
         */
        public final List<? extends OperationItem> operations;

        SetOperationsCommand(List<? extends OperationItem> list) {
            super("setOperations", AddToEndSingleStrategy.class);
            this.operations = list;
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.showItems(this.operations);
        }
    }

    /**
     * Carries the flag for setLoadingVisible as a one-shot command: setLoadingVisible(true) then
     * setLoadingVisible(false) while detached are both queued and replayed in that order, leaving
     * loading hidden, and are then dropped.
     */
    public class NavigateToSbpQrCommand extends ViewCommand<OperationsView> {
        public final boolean isVisible;

        NavigateToSbpQrCommand(boolean isVisible) {
            super("navigateToSbpQr", OneExecutionStateStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.setLoadingVisible(this.isVisible);
        }
    }

    /**
     * Replays hideRetryButton a single time; once delivered it is removed, so a view attaching
     * later does not receive it.
     */
    public class NavigateToTransferPaymentOrderCommand extends ViewCommand<OperationsView> {
        NavigateToTransferPaymentOrderCommand() {
            super("navigateToTransferPaymentOrder", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.hideRetryButton();
        }
    }

    /**
     * Stores the refresh-enabled flag; AddToEndSingleStrategy keeps only the latest value under
     * its tag, so a reattached view gets setRefreshEnabled with the last value passed.
     */
    public class SetTemplatesContainerVisibilityCommand extends ViewCommand<OperationsView> {
        public final boolean isEnabled;

        SetTemplatesContainerVisibilityCommand(boolean isEnabled) {
            super("setTemplatesContainerVisibility", AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.setRefreshEnabled(this.isEnabled);
        }
    }

    /**
     * One-shot carrier for showRefreshing; it stays queued only until a view has received it.
     */
    public class NavigateToTransferClientCommand extends ViewCommand<OperationsView> {
        NavigateToTransferClientCommand() {
            super("navigateToTransferClient", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.showRefreshing();
        }
    }

    public class SetTemplatesCommand extends ViewCommand<OperationsView> {

        /**
         * The templates list given to showHistory, read by apply on replay.
         */
        public final List<TemplateModel> templates;

        SetTemplatesCommand(List<TemplateModel> list) {
            // Like setOperations, only the newest templates list is kept, so a view that attaches
            // afterwards gets the last templates along with the restored container visibility.
            super("setTemplates", AddToEndSingleStrategy.class);
            this.templates = list;
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.showHistory(this.templates);
        }
    }

    /**
     * Replays showContent once; hideContent uses its own one-shot tag, so both are queued in call
     * order while detached.
     */
    public class NavigateToPaymentMissionTypeCommand extends ViewCommand<OperationsView> {
        NavigateToPaymentMissionTypeCommand() {
            super("navigateToPaymentMissionType", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.showContent();
        }
    }

    /**
     * One-shot carrier for hideContent; with no view attached it waits in the queue behind any
     * earlier commands.
     */
    public class NavigateToFastPaymentsCommand extends ViewCommand<OperationsView> {
        NavigateToFastPaymentsCommand() {
            super("navigateToFastPayments", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.hideContent();
        }
    }

    /**
     * One-shot carrier for hideProgress, dropped after its first delivery.
     */
    public class NavigateToTransferYourselfCommand extends ViewCommand<OperationsView> {
        NavigateToTransferYourselfCommand() {
            super("navigateToTransferYourself", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.hideProgress();
        }
    }

    /**
     * Replays close once and is then removed, so views attaching after that delivery are not
     * closed again.
     */
    public class NavigateToCorrespondenceCommand extends ViewCommand<OperationsView> {
        NavigateToCorrespondenceCommand() {
            super("navigateToCorrespondence", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.close();
        }
    }

    /**
     * One-shot carrier for showProgress, dropped after its first delivery.
     */
    public class NavigateToOvernightDepositsCommand extends ViewCommand<OperationsView> {
        NavigateToOvernightDepositsCommand() {
            super("navigateToOvernightDeposits", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.showProgress();
        }
    }

    /**
     * One-shot carrier for showEmptyState, delivered once to the first view available.
     */
    public class NavigateToTransferSberbankCommand extends ViewCommand<OperationsView> {
        NavigateToTransferSberbankCommand() {
            super("navigateToTransferSberbank", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.showEmptyState();
        }
    }

    /**
     * One-shot carrier for showRetryButton, delivered once to the first view available.
     */
    public class NavigateToTransferCardToCardCommand extends ViewCommand<OperationsView> {
        NavigateToTransferCardToCardCommand() {
            super("navigateToTransferCardToCard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.showRetryButton();
        }
    }

    /**
     * Keeps the message so a view attaching later still receives showError(message) once; a null
     * message is stored and passed on as given.
     */
    public class NavigateToTransferInBankFlowCommand extends ViewCommand<OperationsView> {
        public final String message;

        NavigateToTransferInBankFlowCommand(String message) {
            super("navigateToTransferInBankFlow", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.showError(this.message);
        }
    }

    /**
     * One-shot carrier for hideEmptyState, delivered once to the first view available.
     */
    public class NavigateToSbpPaymentCommand extends ViewCommand<OperationsView> {
        NavigateToSbpPaymentCommand() {
            super("navigateToSbpPayment", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsView OperationsView) {
            OperationsView.hideEmptyState();
        }
    }

    /**
     * beforeApply comes first so the command is queued under its strategy even with no view.
     * afterApply follows delivery and, for one-shot commands like this one, removes the entry so
     * it is not replayed. Every other method below follows the same steps with its own command.
     */
    @Override
    public void setLoadingVisible(boolean isVisible) {
        NavigateToSbpQrCommand navigateToSbpQrCommand = new NavigateToSbpQrCommand(isVisible);
        this.viewCommands.beforeApply(navigateToSbpQrCommand);
        // hasNotView() being true means no view is attached: the loop and afterApply are skipped,
        // and the command waits in viewCommands until one attaches.
        if (!hasNotView()) {
            // Every attached view receives the call, so several views stay in step.
            for (OperationsView navigateToSbpQr : this.views) {
                navigateToSbpQr.setLoadingVisible(isVisible);
            }
            this.viewCommands.afterApply(navigateToSbpQrCommand);
        }
    }

    @Override
    public void hideEmptyState() {
        NavigateToSbpPaymentCommand navigateToSbpPaymentCommand = new NavigateToSbpPaymentCommand();
        this.viewCommands.beforeApply(navigateToSbpPaymentCommand);
        if (!hasNotView()) {
            for (OperationsView navigateToSbpPayment : this.views) {
                navigateToSbpPayment.hideEmptyState();
            }
            this.viewCommands.afterApply(navigateToSbpPaymentCommand);
        }
    }

    @Override
    public void showItems(List<? extends OperationItem> list) {
        // Attached views get the same list instance now, and the command holds it for any later
        // replay.
        SetOperationsCommand setOperationsCommand = new SetOperationsCommand(list);
        this.viewCommands.beforeApply(setOperationsCommand);
        if (!hasNotView()) {
            for (OperationsView setOperations : this.views) {
                setOperations.showItems(list);
            }
            this.viewCommands.afterApply(setOperationsCommand);
        }
    }

    /**
     * Each call queues its own command, so two errors raised while detached are both shown on
     * attach, in the order raised.
     */
    @Override
    public void showError(String message) {
        NavigateToTransferInBankFlowCommand navigateToTransferInBankFlowCommand = new NavigateToTransferInBankFlowCommand(message);
        this.viewCommands.beforeApply(navigateToTransferInBankFlowCommand);
        if (!hasNotView()) {
            for (OperationsView navigateToTransferInBankFlow : this.views) {
                navigateToTransferInBankFlow.showError(message);
            }
            this.viewCommands.afterApply(navigateToTransferInBankFlowCommand);
        }
    }

    /**
     * showProgress and hideProgress are both one-shot with separate tags: calling showProgress
     * then hideProgress while detached replays both in that order on attach, so the progress ends
     * hidden.
     */
    @Override
    public void showProgress() {
        NavigateToOvernightDepositsCommand navigateToOvernightDepositsCommand = new NavigateToOvernightDepositsCommand();
        this.viewCommands.beforeApply(navigateToOvernightDepositsCommand);
        if (!hasNotView()) {
            for (OperationsView navigateToOvernightDeposits : this.views) {
                navigateToOvernightDeposits.showProgress();
            }
            this.viewCommands.afterApply(navigateToOvernightDepositsCommand);
        }
    }

    @Override
    public void hideProgress() {
        NavigateToTransferYourselfCommand navigateToTransferYourselfCommand = new NavigateToTransferYourselfCommand();
        this.viewCommands.beforeApply(navigateToTransferYourselfCommand);
        if (!hasNotView()) {
            for (OperationsView navigateToTransferYourself : this.views) {
                navigateToTransferYourself.hideProgress();
            }
            this.viewCommands.afterApply(navigateToTransferYourselfCommand);
        }
    }

    /**
     * Shows the empty state on attached views, or queues it once for the next view.
     */
    @Override
    public void showEmptyState() {
        NavigateToTransferSberbankCommand navigateToTransferSberbankCommand = new NavigateToTransferSberbankCommand();
        this.viewCommands.beforeApply(navigateToTransferSberbankCommand);
        if (!hasNotView()) {
            for (OperationsView navigateToTransferSberbank : this.views) {
                navigateToTransferSberbank.showEmptyState();
            }
            this.viewCommands.afterApply(navigateToTransferSberbankCommand);
        }
    }

    /**
     * Retry button visibility is not kept as lasting state: each show or hide is delivered once
     * and then dropped.
     */
    @Override
    public void showRetryButton() {
        NavigateToTransferCardToCardCommand navigateToTransferCardToCardCommand = new NavigateToTransferCardToCardCommand();
        this.viewCommands.beforeApply(navigateToTransferCardToCardCommand);
        if (!hasNotView()) {
            for (OperationsView navigateToTransferCardToCard : this.views) {
                navigateToTransferCardToCard.showRetryButton();
            }
            this.viewCommands.afterApply(navigateToTransferCardToCardCommand);
        }
    }

    @Override
    public void hideRetryButton() {
        NavigateToTransferPaymentOrderCommand navigateToTransferPaymentOrderCommand = new NavigateToTransferPaymentOrderCommand();
        this.viewCommands.beforeApply(navigateToTransferPaymentOrderCommand);
        if (!hasNotView()) {
            for (OperationsView navigateToTransferPaymentOrder : this.views) {
                navigateToTransferPaymentOrder.hideRetryButton();
            }
            this.viewCommands.afterApply(navigateToTransferPaymentOrderCommand);
        }
    }

    /**
     * Shows content now or, with no view, queues a single delivery for the next one.
     */
    @Override
    public void showContent() {
        NavigateToPaymentMissionTypeCommand navigateToPaymentMissionTypeCommand = new NavigateToPaymentMissionTypeCommand();
        this.viewCommands.beforeApply(navigateToPaymentMissionTypeCommand);
        if (!hasNotView()) {
            for (OperationsView navigateToPaymentMissionType : this.views) {
                navigateToPaymentMissionType.showContent();
            }
            this.viewCommands.afterApply(navigateToPaymentMissionTypeCommand);
        }
    }

    /**
     * Hides content on attached views; with none attached, each call becomes one queued delivery.
     */
    @Override
    public void hideContent() {
        NavigateToFastPaymentsCommand navigateToFastPaymentsCommand = new NavigateToFastPaymentsCommand();
        this.viewCommands.beforeApply(navigateToFastPaymentsCommand);
        if (!hasNotView()) {
            for (OperationsView navigateToFastPayments : this.views) {
                navigateToFastPayments.hideContent();
            }
            this.viewCommands.afterApply(navigateToFastPaymentsCommand);
        }
    }

    /**
     * One-shot: the refresh indicator is shown on attached views, or on the next view to attach.
     */
    @Override
    public void showRefreshing() {
        NavigateToTransferClientCommand navigateToTransferClientCommand = new NavigateToTransferClientCommand();
        this.viewCommands.beforeApply(navigateToTransferClientCommand);
        if (!hasNotView()) {
            for (OperationsView navigateToTransferClient : this.views) {
                navigateToTransferClient.showRefreshing();
            }
            this.viewCommands.afterApply(navigateToTransferClientCommand);
        }
    }

    /**
     * This stored command replaces any earlier hideRefreshing entry, so the queue holds at most
     * one.
     */
    @Override
    public void hideRefreshing() {
        ShowOperationsLoadingErrorCommand showOperationsLoadingErrorCommand = new ShowOperationsLoadingErrorCommand();
        this.viewCommands.beforeApply(showOperationsLoadingErrorCommand);
        if (!hasNotView()) {
            for (OperationsView showOperationsLoadingError : this.views) {
                showOperationsLoadingError.hideRefreshing();
            }
            this.viewCommands.afterApply(showOperationsLoadingErrorCommand);
        }
    }

    /**
     * Stored under AddToEndSingleStrategy, so repeated calls leave one entry holding the newest
     * flag.
     */
    @Override
    public void setRefreshEnabled(boolean isEnabled) {
        SetTemplatesContainerVisibilityCommand setTemplatesContainerVisibilityCommand = new SetTemplatesContainerVisibilityCommand(isEnabled);
        this.viewCommands.beforeApply(setTemplatesContainerVisibilityCommand);
        if (!hasNotView()) {
            for (OperationsView setTemplatesContainerVisibility : this.views) {
                setTemplatesContainerVisibility.setRefreshEnabled(isEnabled);
            }
            this.viewCommands.afterApply(setTemplatesContainerVisibilityCommand);
        }
    }

    @Override
    public void showHistory(List<TemplateModel> list) {
        SetTemplatesCommand setTemplatesCommand = new SetTemplatesCommand(list);
        // Queued first, so templates set while detached still reach the next view.
        this.viewCommands.beforeApply(setTemplatesCommand);
        if (!hasNotView()) {
            // Every attached view gets the same list reference.
            for (OperationsView setTemplates : this.views) {
                setTemplates.showHistory(list);
            }
            this.viewCommands.afterApply(setTemplatesCommand);
        }
    }

    @Override
    public void close() {
        NavigateToCorrespondenceCommand navigateToCorrespondenceCommand = new NavigateToCorrespondenceCommand();
        this.viewCommands.beforeApply(navigateToCorrespondenceCommand);
        // With no view attached, close waits in the queue and runs as soon as a view attaches.
        if (!hasNotView()) {
            for (OperationsView navigateToCorrespondence : this.views) {
                navigateToCorrespondence.close();
            }
            this.viewCommands.afterApply(navigateToCorrespondenceCommand);
        }
    }
}
