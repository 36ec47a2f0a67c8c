/*
 * Records each call the presenter makes on PaymentDetailsView as a Moxy command object and
 * forwards it to every attached view, so views that attach later or are recreated get the saved
 * state back. Every interface method follows one order: build its command, pass it to
 * viewCommands.beforeApply so the command's strategy updates the saved queue, stop if no view is
 * attached, otherwise call the same method on each view in views, then call afterApply. The views
 * set and the viewCommands queue come from MvpViewState and are shared by all methods. Commands
 * using AddToEndSingleStrategy stay queued for replay, while OneExecutionStateStrategy commands
 * are dropped once views have run them.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details;

import app.chat.bank.domain.global.model.Nds;
import app.chat.bank.features.payment_missions.payments.domain.model.LimitModel;
import app.chat.bank.models.account2.Account;

import java.time.LocalDate;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Command class names and tags do not follow the view methods they call; for example,
 * ShowLoaderCommand calls showContentState. AddToEndSingleStrategy removes an earlier queued
 * command of the same class before appending, so each command class must stay distinct to keep its
 * own slot in the queue.
 */
public class DetailsViewState extends MvpViewState<PaymentDetailsView> implements PaymentDetailsView {

    @Override
    public void showContentState() {
        ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
        // beforeApply runs before the view check so the command is saved even with no view
        // attached; any earlier ShowLoaderCommand is removed and this one appended, so a later
        // attach replays showContentState once.
        viewCommands.beforeApply(showLoaderCommand);

        // Returning here skips afterApply and the direct calls; the queued command reaches the
        // view when one attaches.
        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showContentState();
        }

        // For AddToEndSingleStrategy afterApply leaves the command in the queue, which is what
        // lets a recreated view get its content state back.
        viewCommands.afterApply(showLoaderCommand);
    }
    /**
     * Non-static inner class, so each instance keeps a reference to this view state; the
     * package-private constructor limits creation to this package, and apply is what the queue
     * calls on replay.
     */
    public class ShowLoaderCommand extends ViewCommand<PaymentDetailsView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showContentState();
        }
    }


    @Override
    public void showMessageRes(int messageRes) {
        SetSelectedChipCommand setSelectedChipCommand = new SetSelectedChipCommand(messageRes);
        // OneExecutionStateStrategy: the command is queued here and removed in afterApply once the
        // views have run it, so the message is not shown again after a reattach.
        viewCommands.beforeApply(setSelectedChipCommand);

        // With no view attached, afterApply is skipped, so the message command waits in the queue
        // and runs once on the next attach.
        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showMessageRes(messageRes);
        }

        viewCommands.afterApply(setSelectedChipCommand);
    }
    public class SetSelectedChipCommand extends ViewCommand<PaymentDetailsView> {
        /**
         * Holds the message resource id given to showMessageRes; apply passes it back unchanged.
         */
        public final int selectedChip;

        SetSelectedChipCommand(int selectedChip) {
            super("setSelectedChip", OneExecutionStateStrategy.class);
            this.selectedChip = selectedChip;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showMessageRes(selectedChip);
        }
    }


    @Override
    public void hideLoading() {
        // Queued under the tag navigateBack with OneExecutionStateStrategy, so hideLoading reaches
        // a view once rather than on every attach.
        NavigateBackCommand navigateBackCommand = new NavigateBackCommand();
        viewCommands.beforeApply(navigateBackCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(navigateBackCommand);
    }
    public class NavigateBackCommand extends ViewCommand<PaymentDetailsView> {
        NavigateBackCommand() {
            super("navigateBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void showDate(LocalDate date) {
        // AddToEndSingleStrategy keeps only the latest date: calls with d1 then d2 leave a single
        // ShowDocumentDataCommand holding d2, and a recreated view gets showDate(d2).
        ShowDocumentDataCommand showDocumentDataCommand = new ShowDocumentDataCommand(date);
        viewCommands.beforeApply(showDocumentDataCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showDate(date);
        }

        viewCommands.afterApply(showDocumentDataCommand);
    }
    public class ShowDocumentDataCommand extends ViewCommand<PaymentDetailsView> {
        /**
         * Stored exactly as passed, null included; there is no check here before it is replayed.
         */
        public final LocalDate date;

        ShowDocumentDataCommand(LocalDate date) {
            super("showDocumentData", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showDate(date);
        }
    }


    @Override
    public void showNdsDialog() {
        // One-execution command: a view that has already run showNdsDialog does not get the dialog
        // opened again on reattach.
        ShowNdsDialogCommand showNdsDialogCommand = new ShowNdsDialogCommand();
        viewCommands.beforeApply(showNdsDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showNdsDialog();
        }

        viewCommands.afterApply(showNdsDialogCommand);
    }
    public class ShowNdsDialogCommand extends ViewCommand<PaymentDetailsView> {

        ShowNdsDialogCommand() {
            super("showNdsDialog", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showNdsDialog();
        }
    }


    @Override
    public void showNds(Nds nds) {
        // Unlike showNdsPicked, which uses OneExecutionStateStrategy, the Nds given here stays
        // queued and is re-sent to every view that attaches.
        ShowNdsPercentCommand showNdsPercentCommand = new ShowNdsPercentCommand(nds);
        viewCommands.beforeApply(showNdsPercentCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showNds(nds);
        }

        viewCommands.afterApply(showNdsPercentCommand);
    }
    public class ShowNdsPercentCommand extends ViewCommand<PaymentDetailsView> {
        /**
         * Holds the same Nds reference passed to showNds; apply hands it to the view unchanged.
         */
        public final Nds ndsPercent;

        ShowNdsPercentCommand(Nds ndsPercent) {
            super("showNdsPercent", AddToEndSingleStrategy.class);
            this.ndsPercent = ndsPercent;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showNds(ndsPercent);
        }
    }


    @Override
    public void showPaymentPurpose(String purposeCode) {
        // The purpose code is kept for replay, while the error from showError is delivered once
        // and then dropped.
        ShowPaymentPurposeCodeCommand showPaymentPurposeCodeCommand = new ShowPaymentPurposeCodeCommand(purposeCode);
        viewCommands.beforeApply(showPaymentPurposeCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showPaymentPurpose(purposeCode);
        }

        viewCommands.afterApply(showPaymentPurposeCodeCommand);
    }
    public class ShowPaymentPurposeCodeCommand extends ViewCommand<PaymentDetailsView> {
        public final String purposeCode;

        ShowPaymentPurposeCodeCommand(String purposeCode) {
            super("showPaymentPurposeCode", AddToEndSingleStrategy.class);
            this.purposeCode = purposeCode;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showPaymentPurpose(purposeCode);
        }
    }


    @Override
    public void showError(String error) {
        // One-execution command: an error already shown is not repeated when the view is
        // recreated, but one raised while no view is attached waits and is shown on attach.
        ShowPaymentPurposeErrorCommand showPaymentPurposeErrorCommand = new ShowPaymentPurposeErrorCommand(error);
        viewCommands.beforeApply(showPaymentPurposeErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showPaymentPurposeErrorCommand);
    }
    public class ShowPaymentPurposeErrorCommand extends ViewCommand<PaymentDetailsView> {
        public final String error;

        ShowPaymentPurposeErrorCommand(String error) {
            super("showPaymentPurposeError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showError(error);
        }
    }


    @Override
    public void showCustomError(String ndsPurpose) {
        // Queued under the tag showNdsPurposeDialog with OneExecutionStateStrategy, so the text
        // reaches showCustomError once per delivery.
        ShowNdsPurposeDialogCommand showNdsPurposeDialogCommand = new ShowNdsPurposeDialogCommand(ndsPurpose);
        viewCommands.beforeApply(showNdsPurposeDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showCustomError(ndsPurpose);
        }

        viewCommands.afterApply(showNdsPurposeDialogCommand);
    }
    public class ShowNdsPurposeDialogCommand extends ViewCommand<PaymentDetailsView> {
        public final String ndsPurpose;

        ShowNdsPurposeDialogCommand(String ndsPurpose) {
            super("showNdsPurposeDialog", OneExecutionStateStrategy.class);
            this.ndsPurpose = ndsPurpose;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showCustomError(ndsPurpose);
        }
    }


    @Override
    public void showAmount(String transactionTypeCode) {
        // Each call replaces the previously queued code; "a" then "b" leaves only "b" to replay.
        ShowCurrencyTransactionTypeCodeCommand showCurrencyTransactionTypeCodeCommand = new ShowCurrencyTransactionTypeCodeCommand(transactionTypeCode);
        viewCommands.beforeApply(showCurrencyTransactionTypeCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showAmount(transactionTypeCode);
        }

        viewCommands.afterApply(showCurrencyTransactionTypeCodeCommand);
    }
    public class ShowCurrencyTransactionTypeCodeCommand extends ViewCommand<PaymentDetailsView> {
        public final String transactionTypeCode;

        ShowCurrencyTransactionTypeCodeCommand(String transactionTypeCode) {
            super("showCurrencyTransactionTypeCode", AddToEndSingleStrategy.class);
            this.transactionTypeCode = transactionTypeCode;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showAmount(transactionTypeCode);
        }
    }


    @Override
    public void showEmptyState() {
        // HideCurrencyTransactionTypeCodeCommand is a different class from
        // ShowCurrencyTransactionTypeCodeCommand, so neither removes the other: after
        // showAmount("x") then showEmptyState(), both stay queued and replay in that order.
        HideCurrencyTransactionTypeCodeCommand hideCurrencyTransactionTypeCodeCommand = new HideCurrencyTransactionTypeCodeCommand();
        viewCommands.beforeApply(hideCurrencyTransactionTypeCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(hideCurrencyTransactionTypeCodeCommand);
    }
    public class HideCurrencyTransactionTypeCodeCommand extends ViewCommand<PaymentDetailsView> {
        HideCurrencyTransactionTypeCodeCommand() {
            super("hideCurrencyTransactionTypeCode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showEmptyState();
        }
    }


    @Override
    public void setConfirmEnabled(boolean enabled) {
        // Only the latest flag is kept: true then false leaves one command with false, so a
        // recreated view starts with confirm disabled.
        SetNextStepButtonEnabledCommand setNextStepButtonEnabledCommand = new SetNextStepButtonEnabledCommand(enabled);
        viewCommands.beforeApply(setNextStepButtonEnabledCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.setConfirmEnabled(enabled);
        }

        viewCommands.afterApply(setNextStepButtonEnabledCommand);
    }
    public class SetNextStepButtonEnabledCommand extends ViewCommand<PaymentDetailsView> {
        public final boolean enabled;

        SetNextStepButtonEnabledCommand(boolean enabled) {
            super("setNextStepButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.setConfirmEnabled(enabled);
        }
    }


    @Override
    public void showAccount(Account accountInfo) {
        // The command keeps the Account reference passed in and replays it on each attach until
        // another showAccount replaces it.
        ShowAccountInfoCommand showAccountInfoCommand = new ShowAccountInfoCommand(accountInfo);
        viewCommands.beforeApply(showAccountInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showAccount(accountInfo);
        }

        viewCommands.afterApply(showAccountInfoCommand);
    }
    public class ShowAccountInfoCommand extends ViewCommand<PaymentDetailsView> {
        public final Account accountInfo;

        ShowAccountInfoCommand(Account accountInfo) {
            super("showAccountInfo", AddToEndSingleStrategy.class);
            this.accountInfo = accountInfo;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showAccount(accountInfo);
        }
    }


    @Override
    public void showBic(String priority) {
        // The priority string is queued as is and replayed through showBic; a newer call replaces
        // it.
        ShowPaymentPriorityCommand showPaymentPriorityCommand = new ShowPaymentPriorityCommand(priority);
        viewCommands.beforeApply(showPaymentPriorityCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showBic(priority);
        }

        viewCommands.afterApply(showPaymentPriorityCommand);
    }
    public class ShowPaymentPriorityCommand extends ViewCommand<PaymentDetailsView> {
        public final String priority;

        ShowPaymentPriorityCommand(String priority) {
            super("showPaymentPriority", AddToEndSingleStrategy.class);
            this.priority = priority;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showBic(priority);
        }
    }


    @Override
    public void showLimitError(int amountError) {
        // One-execution: the int argument reaches showLimitError once and is not replayed after
        // the views have run it.
        ShowAmountErrorCommand showAmountErrorCommand = new ShowAmountErrorCommand(amountError);
        viewCommands.beforeApply(showAmountErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showLimitError(amountError);
        }

        viewCommands.afterApply(showAmountErrorCommand);
    }
    public class ShowAmountErrorCommand extends ViewCommand<PaymentDetailsView> {
        public final int amountError;

        ShowAmountErrorCommand(int amountError) {
            super("showAmountError", OneExecutionStateStrategy.class);
            this.amountError = amountError;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showLimitError(amountError);
        }
    }


    @Override
    public void showNdsReasonDialog() {
        // Queued under the tag openNextFromDetails with OneExecutionStateStrategy, so the reason
        // dialog is requested once and not reopened on reattach.
        OpenNextFromDetailsCommand openNextFromDetailsCommand = new OpenNextFromDetailsCommand();
        viewCommands.beforeApply(openNextFromDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showNdsReasonDialog();
        }

        viewCommands.afterApply(openNextFromDetailsCommand);
    }
    public class OpenNextFromDetailsCommand extends ViewCommand<PaymentDetailsView> {

        OpenNextFromDetailsCommand() {
            super("openNextFromDetails", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showNdsReasonDialog();
        }
    }


    @Override
    public void showErrorState() {
        // HideLoaderCommand and ShowLoaderCommand both stay queued, and replay order follows the
        // latest call: showContentState, showErrorState, then showContentState again leaves the
        // queue as HideLoaderCommand then ShowLoaderCommand, so a reattached view ends in the
        // content state.
        HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
        viewCommands.beforeApply(hideLoaderCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showErrorState();
        }

        viewCommands.afterApply(hideLoaderCommand);
    }
    public class HideLoaderCommand extends ViewCommand<PaymentDetailsView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showErrorState();
        }
    }


    @Override
    public void showInfo(String text) {
        // The text is kept for replay; a newer showInfo call replaces it.
        SetPurposeTextCommand setPurposeTextCommand = new SetPurposeTextCommand(text);
        viewCommands.beforeApply(setPurposeTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showInfo(text);
        }

        viewCommands.afterApply(setPurposeTextCommand);
    }
    public class SetPurposeTextCommand extends ViewCommand<PaymentDetailsView> {
        public final String text;

        SetPurposeTextCommand(String text) {
            super("setPurposeText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showInfo(text);
        }
    }


    @Override
    public void showCommission(double amount) {
        // The double is copied into the command's field, so the value replayed is the one from the
        // latest call.
        ShowAmountCommand showAmountCommand = new ShowAmountCommand(amount);
        viewCommands.beforeApply(showAmountCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showCommission(amount);
        }

        viewCommands.afterApply(showAmountCommand);
    }
    public class ShowAmountCommand extends ViewCommand<PaymentDetailsView> {
        public final double amount;

        ShowAmountCommand(double amount) {
            super("showAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showCommission(amount);
        }
    }


    @Override
    public void showLimit(LimitModel limitModel) {
        // One-execution: the LimitModel is delivered once, so the limit screen is not shown again
        // when a view is recreated.
        OpenLimitWarningScreenCommand openLimitWarningScreenCommand = new OpenLimitWarningScreenCommand(limitModel);
        viewCommands.beforeApply(openLimitWarningScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showLimit(limitModel);
        }

        viewCommands.afterApply(openLimitWarningScreenCommand);
    }
    public class OpenLimitWarningScreenCommand extends ViewCommand<PaymentDetailsView> {
        public final LimitModel limitModel;

        OpenLimitWarningScreenCommand(LimitModel limitModel) {
            super("openLimitWarningScreen", OneExecutionStateStrategy.class);
            this.limitModel = limitModel;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showLimit(limitModel);
        }
    }


    @Override
    public void hideKeyboard() {
        // AddToEndSingleStrategy keeps this command queued after it runs, so hideKeyboard is
        // called again on every view that attaches later.
        HidePaymentPurposeCommand hidePaymentPurposeCommand = new HidePaymentPurposeCommand();
        viewCommands.beforeApply(hidePaymentPurposeCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(hidePaymentPurposeCommand);
    }
    public class HidePaymentPurposeCommand extends ViewCommand<PaymentDetailsView> {
        HidePaymentPurposeCommand() {
            super("hidePaymentPurpose", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.hideKeyboard();
        }
    }


    @Override
    public void showNdsPicked(Nds ndsMode) {
        // One-execution, unlike showNds: the picked Nds is delivered once and not replayed on
        // reattach.
        SelectNdsModeCommand selectNdsModeCommand = new SelectNdsModeCommand(ndsMode);
        viewCommands.beforeApply(selectNdsModeCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentDetailsView view : views) {
            view.showNdsPicked(ndsMode);
        }

        viewCommands.afterApply(selectNdsModeCommand);
    }
    public class SelectNdsModeCommand extends ViewCommand<PaymentDetailsView> {
        /**
         * Holds the Nds passed to showNdsPicked; apply passes it back to the view unchanged.
         */
        public final Nds ndsMode;

        SelectNdsModeCommand(Nds ndsMode) {
            super("selectNdsMode", OneExecutionStateStrategy.class);
            this.ndsMode = ndsMode;
        }

        @Override
        public void apply(PaymentDetailsView mvpView) {
            mvpView.showNdsPicked(ndsMode);
        }
    }
}
