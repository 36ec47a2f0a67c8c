/*
 * Sits between the caller and the confirm screen's ConfirmView. Each ConfirmView method wraps its
 * arguments in a nested ViewCommand and hands it to the inherited Moxy queue through beforeApply.
 * It then forwards the call to every attached view and finishes with afterApply. When no view is
 * attached the method returns right after queuing, and Moxy replays the queued commands to the
 * next view that attaches. Commands built with AddToEndSingleStrategy keep only the newest one of
 * their kind as lasting screen state, while OneExecutionStateStrategy commands are delivered once
 * and then dropped.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm;

import app.chat.bank.domain.global.model.Nds;
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain;
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state: records each view call as a command and replays it to attached views.
 */
public class PaymentConfirmViewState extends MvpViewState<ConfirmView> implements ConfirmView {

    /**
     * Queued as ShowLoaderCommand, whose apply calls showContentState. As a worked order, take
     * showContentState, then showErrorState, then showContentState again: the queue ends up as
     * HideLoaderCommand followed by ShowLoaderCommand, because the third call removes the earlier
     * command of its kind and appends the new one. A view attaching afterwards therefore replays
     * showErrorState first and ends on showContentState.
     */
    @Override
    public void showContentState() {
        ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
        viewCommands.beforeApply(showLoaderCommand);
        // Returning here skips afterApply. For single-state commands that changes nothing, but it
        // is what keeps one-shot commands in the queue until a view exists to receive them.
        if (hasNotView()) return;
        // The loop covers the whole views collection, so every attached view gets the call, not
        // just the first.
        for (ConfirmView view : views) {
            view.showContentState();
        }
        // Must run after the loop: for one-shot strategies this is the step that drops the command
        // once it has been delivered.
        viewCommands.afterApply(showLoaderCommand);
    }

    /**
     * Stored as ShowPaymentPurposeCommand, whose apply calls showTitle. A view that attaches later
     * sees only the title from the most recent call.
     */
    @Override
    public void showTitle(String title) {
        ShowPaymentPurposeCommand showPaymentPurposeCommand = new ShowPaymentPurposeCommand(title);
        viewCommands.beforeApply(showPaymentPurposeCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showTitle(title);
        }
        viewCommands.afterApply(showPaymentPurposeCommand);
    }

    /**
     * Recorded as ShowRecipientCommand, which is a separate class from the ShowOktmoCommand used
     * by showRecipient. The subtitle and the recipient therefore occupy separate slots in the
     * queue, and neither replaces the other.
     */
    @Override
    public void showSubtitle(String subtitle) {
        ShowRecipientCommand showRecipientCommand = new ShowRecipientCommand(subtitle);
        viewCommands.beforeApply(showRecipientCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showSubtitle(subtitle);
        }
        viewCommands.afterApply(showRecipientCommand);
    }

    /**
     * Backed by EnableAndBlockUrgencySwitcherCommand, a single-state command with no arguments.
     * However often clearErrors is called, at most one clearErrors replay waits in the queue,
     * positioned at the newest call.
     */
    @Override
    public void clearErrors() {
        EnableAndBlockUrgencySwitcherCommand enableAndBlockUrgencySwitcherCommand = new EnableAndBlockUrgencySwitcherCommand();
        viewCommands.beforeApply(enableAndBlockUrgencySwitcherCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.clearErrors();
        }
        viewCommands.afterApply(enableAndBlockUrgencySwitcherCommand);
    }

    /**
     * Kept as ShowPayerCommand. The newest account number replaces the earlier queued one.
     */
    @Override
    public void showAccountNumber(String payer) {
        ShowPayerCommand showPayerCommand = new ShowPayerCommand(payer);
        viewCommands.beforeApply(showPayerCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showAccountNumber(payer);
        }
        viewCommands.afterApply(showPayerCommand);
    }

    /**
     * Example: with no view attached, updateSendAddressState(true) followed by
     * updateSendAddressState(false) leaves one queued command holding false. The next view to
     * attach receives only updateSendAddressState(false).
     */
    @Override
    public void updateSendAddressState(boolean isChecked) {
        UpdateSendAddressStateCommand updateSendAddressStateCommand = new UpdateSendAddressStateCommand(isChecked);
        viewCommands.beforeApply(updateSendAddressStateCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.updateSendAddressState(isChecked);
        }
        viewCommands.afterApply(updateSendAddressStateCommand);
    }

    /**
     * Single-state like the method above, so repeated calls never pile up replays of
     * setTaxFieldsVisible.
     */
    @Override
    public void setTaxFieldsVisible(boolean visible) {
        SetTaxFieldsVisibleCommand setTaxFieldsVisibleCommand = new SetTaxFieldsVisibleCommand(visible);
        viewCommands.beforeApply(setTaxFieldsVisibleCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.setTaxFieldsVisible(visible);
        }
        viewCommands.afterApply(setTaxFieldsVisibleCommand);
    }

    /**
     * ShowDocumentNumberCommand keeps the latest number for views that attach later.
     */
    @Override
    public void showDocumentNumber(String documentNumber) {
        ShowDocumentNumberCommand showDocumentNumberCommand = new ShowDocumentNumberCommand(documentNumber);
        viewCommands.beforeApply(showDocumentNumberCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showDocumentNumber(documentNumber);
        }
        viewCommands.afterApply(showDocumentNumberCommand);
    }

    /**
     * Uses a one-shot command, unlike the other flag setters here. Called with no view attached,
     * setConfirmEnabled(false) stays queued, reaches the first view that attaches, and is then
     * removed. A view attaching after that delivery does not receive the flag from the queue.
     */
    @Override
    public void setConfirmEnabled(boolean enabled) {
        EnableSignAndSendButtonCommand enableSignAndSendButtonCommand = new EnableSignAndSendButtonCommand(enabled);
        viewCommands.beforeApply(enableSignAndSendButtonCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.setConfirmEnabled(enabled);
        }
        viewCommands.afterApply(enableSignAndSendButtonCommand);
    }

    /**
     * Recorded through SetUrgentFieldVisibilityCommand, whose apply calls setContentVisible with
     * the stored flag. Only the newest flag is kept.
     */
    @Override
    public void setContentVisible(boolean visible) {
        SetUrgentFieldVisibilityCommand setUrgentFieldVisibilityCommand = new SetUrgentFieldVisibilityCommand(visible);
        viewCommands.beforeApply(setUrgentFieldVisibilityCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.setContentVisible(visible);
        }
        viewCommands.afterApply(setUrgentFieldVisibilityCommand);
    }

    /**
     * Stored as ShowWhoPaysForCommand, whose apply passes the saved string back to
     * showPayerAccount.
     */
    @Override
    public void showPayerAccount(String payerAccount) {
        ShowWhoPaysForCommand showWhoPaysForCommand = new ShowWhoPaysForCommand(payerAccount);
        viewCommands.beforeApply(showWhoPaysForCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showPayerAccount(payerAccount);
        }
        viewCommands.afterApply(showWhoPaysForCommand);
    }

    /**
     * Stored as ShowOktmoCommand, whose apply calls showRecipient. This is independent of the
     * ShowRecipientCommand slot used by showSubtitle.
     */
    @Override
    public void showRecipient(String recipient) {
        ShowOktmoCommand showOktmoCommand = new ShowOktmoCommand(recipient);
        viewCommands.beforeApply(showOktmoCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showRecipient(recipient);
        }
        viewCommands.afterApply(showOktmoCommand);
    }

    /**
     * One-shot: two calls made while no view is attached both stay queued. They are delivered in
     * call order to the next view, and each is dropped after that delivery.
     */
    @Override
    public void showError(String message) {
        NavigateToErrorCommand navigateToErrorCommand = new NavigateToErrorCommand(message);
        viewCommands.beforeApply(navigateToErrorCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showError(message);
        }
        viewCommands.afterApply(navigateToErrorCommand);
    }

    /**
     * The ActionConfirmDomain argument is held in the command by reference until delivery. It is
     * delivered once.
     */
    @Override
    public void showActionConfirm(ActionConfirmDomain field) {
        NavigateToDigitalSignDraftCommand navigateToDigitalSignDraftCommand = new NavigateToDigitalSignDraftCommand(field);
        viewCommands.beforeApply(navigateToDigitalSignDraftCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showActionConfirm(field);
        }
        viewCommands.afterApply(navigateToDigitalSignDraftCommand);
    }

    /**
     * The argument named date is held in ShowDocumentDateCommand and replayed into showPayerName.
     */
    @Override
    public void showPayerName(String date) {
        ShowDocumentDateCommand showDocumentDateCommand = new ShowDocumentDateCommand(date);
        viewCommands.beforeApply(showDocumentDateCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showPayerName(date);
        }
        viewCommands.afterApply(showDocumentDateCommand);
    }

    /**
     * Delivered once through NavigateToAttentionCommand. A later view does not see the message
     * again.
     */
    @Override
    public void showMessage(String attentionValue) {
        NavigateToAttentionCommand navigateToAttentionCommand = new NavigateToAttentionCommand(attentionValue);
        viewCommands.beforeApply(navigateToAttentionCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showMessage(attentionValue);
        }
        viewCommands.afterApply(navigateToAttentionCommand);
    }

    /**
     * Stored in ShowTaxAgeCommand. Its apply calls showPurpose with the saved string, and a newer
     * call replaces it.
     */
    @Override
    public void showPurpose(String dateFrom) {
        ShowTaxAgeCommand showTaxAgeCommand = new ShowTaxAgeCommand(dateFrom);
        viewCommands.beforeApply(showTaxAgeCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showPurpose(dateFrom);
        }
        viewCommands.afterApply(showTaxAgeCommand);
    }

    /**
     * Both values travel in one command, so the flag and the document id always reach the view as
     * the pair from the same call. The command is one-shot.
     */
    @Override
    public void showDraftSavedResult(boolean isDraftSaved, String createdDocumentId) {
        ShowDraftSavedResultCommand showDraftSavedResultCommand = new ShowDraftSavedResultCommand(isDraftSaved, createdDocumentId);
        viewCommands.beforeApply(showDraftSavedResultCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showDraftSavedResult(isDraftSaved, createdDocumentId);
        }
        viewCommands.afterApply(showDraftSavedResultCommand);
    }

    /**
     * Backed by CloseActionConfirmDialogCommand, a one-shot command with no arguments. One queued
     * showSuccess is delivered per call.
     */
    @Override
    public void showSuccess() {
        CloseActionConfirmDialogCommand closeActionConfirmDialogCommand = new CloseActionConfirmDialogCommand();
        viewCommands.beforeApply(closeActionConfirmDialogCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showSuccess();
        }
        viewCommands.afterApply(closeActionConfirmDialogCommand);
    }

    /**
     * Held as ShowPaymentIdTypeCommand. The newest string replaces any earlier one waiting for
     * replay.
     */
    @Override
    public void showDescription(String fromUrgentAgent) {
        ShowPaymentIdTypeCommand showPaymentIdTypeCommand = new ShowPaymentIdTypeCommand(fromUrgentAgent);
        viewCommands.beforeApply(showPaymentIdTypeCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showDescription(fromUrgentAgent);
        }
        viewCommands.afterApply(showPaymentIdTypeCommand);
    }

    /**
     * The amount and the name are stored together, so changing either one for replay means calling
     * again with both.
     */
    @Override
    public void showAmount(double amount, String recipientName) {
        ShowAmountCommand showAmountCommand = new ShowAmountCommand(amount, recipientName);
        viewCommands.beforeApply(showAmountCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showAmount(amount, recipientName);
        }
        viewCommands.afterApply(showAmountCommand);
    }

    /**
     * Queued as the one-shot ShowActionConfirmDialogCommand, whose apply calls closeScreen. If no
     * view is attached, the close waits and fires on the first attachment.
     */
    @Override
    public void closeScreen() {
        ShowActionConfirmDialogCommand showActionConfirmDialogCommand = new ShowActionConfirmDialogCommand();
        viewCommands.beforeApply(showActionConfirmDialogCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.closeScreen();
        }
        viewCommands.afterApply(showActionConfirmDialogCommand);
    }

    /**
     * One-shot: a finish requested while detached is kept and runs once on the next view attached.
     */
    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        viewCommands.beforeApply(finishCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.finish();
        }
        viewCommands.afterApply(finishCommand);
    }

    /**
     * Recorded as HideLoaderCommand. It shares nothing with showContentState's command, so both
     * can sit in the queue, and replay follows their queue order.
     */
    @Override
    public void showErrorState() {
        HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
        viewCommands.beforeApply(hideLoaderCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showErrorState();
        }
        viewCommands.afterApply(hideLoaderCommand);
    }

    /**
     * The argument named bic is kept in ShowDateCommand and handed back to showPeriod on replay.
     */
    @Override
    public void showPeriod(String bic) {
        ShowDateCommand showDateCommand = new ShowDateCommand(bic);
        viewCommands.beforeApply(showDateCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showPeriod(bic);
        }
        viewCommands.afterApply(showDateCommand);
    }

    /**
     * Example: showToast("a") and then showToast("b") with no view attached leaves both queued.
     * The next view shows "a" and then "b", and both are dropped afterwards.
     */
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        viewCommands.beforeApply(showToastCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showToast(message);
        }
        viewCommands.afterApply(showToastCommand);
    }

    /**
     * Stored as a single-state command. The PayerStatus reference from the newest call is what
     * gets replayed.
     */
    @Override
    public void showPayerStatus(PayerStatus status) {
        ShowPayerStatusCommand showPayerStatusCommand = new ShowPayerStatusCommand(status);
        viewCommands.beforeApply(showPayerStatusCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showPayerStatus(status);
        }
        viewCommands.afterApply(showPayerStatusCommand);
    }

    /**
     * Held in ShowPaymentIdNameCommand, whose apply calls showComment with the stored tag.
     */
    @Override
    public void showComment(String tag) {
        ShowPaymentIdNameCommand showPaymentIdNameCommand = new ShowPaymentIdNameCommand(tag);
        viewCommands.beforeApply(showPaymentIdNameCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showComment(tag);
        }
        viewCommands.afterApply(showPaymentIdNameCommand);
    }

    /**
     * One-shot: the message and the app-evaluation flag reach exactly one delivery round together
     * and are not replayed to later views.
     */
    @Override
    public void showInfo(String message, boolean isShowAppEvaluation) {
        NavigateToSuccessCommand navigateToSuccessCommand = new NavigateToSuccessCommand(message, isShowAppEvaluation);
        viewCommands.beforeApply(navigateToSuccessCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showInfo(message, isShowAppEvaluation);
        }
        viewCommands.afterApply(navigateToSuccessCommand);
    }

    /**
     * The newest Nds object replaces the earlier queued one.
     */
    @Override
    public void showNds(Nds nds) {
        ShowNdsCommand showNdsCommand = new ShowNdsCommand(nds);
        viewCommands.beforeApply(showNdsCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showNds(nds);
        }
        viewCommands.afterApply(showNdsCommand);
    }

    /**
     * Held as ShowKbkCommand, whose apply calls showPayerFullName. It is the last method in the
     * interface chain, and all of these methods follow the same queue, forward, afterApply order.
     */
    @Override
    public void showPayerFullName(String to) {
        ShowKbkCommand showKbkCommand = new ShowKbkCommand(to);
        viewCommands.beforeApply(showKbkCommand);
        if (hasNotView()) return;
        for (ConfirmView view : views) {
            view.showPayerFullName(to);
        }
        viewCommands.afterApply(showKbkCommand);
    }

    /**
     * Non-static inner class, so each instance keeps a reference to this view state. Its
     * constructor is package-private, which means only code in this package can create one. The
     * first argument to super is the command's tag.
     */
    public class ShowKbkCommand extends ViewCommand<ConfirmView> {
        /**
         * Captured when the command is built, and public so code holding the command can read the
         * value.
         */
        public final String kbk;

        ShowKbkCommand(String kbk) {
            super("showKbk", AddToEndSingleStrategy.class);
            this.kbk = kbk;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            // Replays the stored string into showPayerFullName on each view Moxy hands in.
            mvpView.showPayerFullName(kbk);
        }
    }

    /**
     * Single-state: at most one ShowNdsCommand stays queued at a time.
     */
    public class ShowNdsCommand extends ViewCommand<ConfirmView> {
        public final Nds nds;

        ShowNdsCommand(Nds nds) {
            super("showNds", AddToEndSingleStrategy.class);
            this.nds = nds;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showNds(nds);
        }
    }

    /**
     * The field name differs from the method it replays; apply routes the value to showTitle.
     */
    public class ShowPaymentPurposeCommand extends ViewCommand<ConfirmView> {
        public final String paymentPurpose;

        ShowPaymentPurposeCommand(String paymentPurpose) {
            super("showPaymentPurpose", AddToEndSingleStrategy.class);
            this.paymentPurpose = paymentPurpose;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showTitle(paymentPurpose);
        }
    }

    /**
     * Its apply calls showSubtitle, not showRecipient, with the stored value.
     */
    public class ShowRecipientCommand extends ViewCommand<ConfirmView> {
        public final String recipient;

        ShowRecipientCommand(String recipient) {
            super("showRecipient", AddToEndSingleStrategy.class);
            this.recipient = recipient;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showSubtitle(recipient);
        }
    }

    /**
     * Replays into showDescription. The newest instance is the one kept.
     */
    public class ShowPaymentIdTypeCommand extends ViewCommand<ConfirmView> {
        public final String paymentIdType;

        ShowPaymentIdTypeCommand(String paymentIdType) {
            super("showPaymentIdType", AddToEndSingleStrategy.class);
            this.paymentIdType = paymentIdType;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showDescription(paymentIdType);
        }
    }

    /**
     * Carries the value passed to showComment and returns it there on replay.
     */
    public class ShowPaymentIdNameCommand extends ViewCommand<ConfirmView> {
        public final String paymentIdName;
        ShowPaymentIdNameCommand(String paymentIdName) {
            super("showPaymentIdName", AddToEndSingleStrategy.class);
            this.paymentIdName = paymentIdName;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showComment(paymentIdName);
        }
    }

    /**
     * Holds a primitive double, so the amount is copied into the command at creation time.
     */
    public class ShowAmountCommand extends ViewCommand<ConfirmView> {
        public final double amount;
        public final String recipientName;

        ShowAmountCommand(double amount, String recipientName) {
            super("showAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
            this.recipientName = recipientName;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showAmount(amount, recipientName);
        }
    }

    /**
     * No fields: replay always calls clearErrors with no arguments.
     */
    public class EnableAndBlockUrgencySwitcherCommand extends ViewCommand<ConfirmView> {
        EnableAndBlockUrgencySwitcherCommand() {
            super("enableAndBlockUrgencySwitcher", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.clearErrors();
        }
    }

    /**
     * Its apply calls showPeriod with the stored string.
     */
    public class ShowDateCommand extends ViewCommand<ConfirmView> {
        public final String date;

        ShowDateCommand(String date) {
            super("showDate", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showPeriod(date);
        }
    }

    /**
     * Replays into showAccountNumber.
     */
    public class ShowPayerCommand extends ViewCommand<ConfirmView> {
        public final String payer;

        ShowPayerCommand(String payer) {
            super("showPayer", AddToEndSingleStrategy.class);
            this.payer = payer;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showAccountNumber(payer);
        }
    }

    /**
     * Replays into showPayerAccount.
     */
    public class ShowWhoPaysForCommand extends ViewCommand<ConfirmView> {
        public final String whoPaysFor;

        ShowWhoPaysForCommand(String whoPaysFor) {
            super("showWhoPaysFor", AddToEndSingleStrategy.class);
            this.whoPaysFor = whoPaysFor;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showPayerAccount(whoPaysFor);
        }
    }

    /**
     * Replays into showPayerName.
     */
    public class ShowDocumentDateCommand extends ViewCommand<ConfirmView> {
        public final String documentDate;

        ShowDocumentDateCommand(String documentDate) {
            super("showDocumentDate", AddToEndSingleStrategy.class);
            this.documentDate = documentDate;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showPayerName(documentDate);
        }
    }

    /**
     * Replays into showDocumentNumber under the same name it is stored with.
     */
    public class ShowDocumentNumberCommand extends ViewCommand<ConfirmView> {
        public final String documentNumber;

        ShowDocumentNumberCommand(String documentNumber) {
            super("showDocumentNumber", AddToEndSingleStrategy.class);
            this.documentNumber = documentNumber;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showDocumentNumber(documentNumber);
        }
    }

    /**
     * Its apply calls showRecipient with the saved value.
     */
    public class ShowOktmoCommand extends ViewCommand<ConfirmView> {
        public final String oktmo;

        ShowOktmoCommand(String oktmo) {
            super("showOktmo", AddToEndSingleStrategy.class);
            this.oktmo = oktmo;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showRecipient(oktmo);
        }
    }

    /**
     * The boolean is copied at construction, so the replay reflects the value at the time of the
     * call.
     */
    public class UpdateSendAddressStateCommand extends ViewCommand<ConfirmView> {
        public final boolean isChecked;

        UpdateSendAddressStateCommand(boolean isChecked) {
            // Keeps the latest send-address flag for views that attach later.
            super("updateSendAddressState", AddToEndSingleStrategy.class);
            this.isChecked = isChecked;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.updateSendAddressState(isChecked);
        }
    }

    /**
     * Argument-free single-state command that replays showContentState.
     */
    public class ShowLoaderCommand extends ViewCommand<ConfirmView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showContentState();
        }
    }

    /**
     * One-shot: once delivered, this command is gone from the queue.
     */
    public class NavigateToDigitalSignDraftCommand extends ViewCommand<ConfirmView> {
        public final ActionConfirmDomain field;

        NavigateToDigitalSignDraftCommand(ActionConfirmDomain field) {
            super("navigateToDigitalSignDraft", OneExecutionStateStrategy.class);
            this.field = field;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showActionConfirm(field);
        }
    }

    /**
     * Carries the message given to showError. Each instance is delivered once.
     */
    public class NavigateToErrorCommand extends ViewCommand<ConfirmView> {
        public final String error;

        NavigateToErrorCommand(String error) {
            super("navigateToError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showError(error);
        }
    }

    /**
     * The flag is copied into the final field and replayed to setTaxFieldsVisible.
     */
    public class SetTaxFieldsVisibleCommand extends ViewCommand<ConfirmView> {
        public final boolean taxFieldsVisible;

        SetTaxFieldsVisibleCommand(boolean taxFieldsVisible) {
            // Replays setTaxFieldsVisible. Only the latest flag is kept.
            super("setTaxFieldsVisible", AddToEndSingleStrategy.class);
            this.taxFieldsVisible = taxFieldsVisible;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setTaxFieldsVisible(taxFieldsVisible);
        }
    }

    /**
     * Replays into setContentVisible, so the flag it stores is the content visibility.
     */
    public class SetUrgentFieldVisibilityCommand extends ViewCommand<ConfirmView> {
        public final boolean showUrgentField;

        SetUrgentFieldVisibilityCommand(boolean showUrgentField) {
            super("setUrgentFieldVisibility", AddToEndSingleStrategy.class);
            this.showUrgentField = showUrgentField;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setContentVisible(showUrgentField);
        }
    }

    /**
     * Argument-free single-state command whose apply calls showErrorState.
     */
    public class HideLoaderCommand extends ViewCommand<ConfirmView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showErrorState();
        }
    }

    /**
     * One-shot, so the enabled flag is not part of the state restored to later views.
     */
    public class EnableSignAndSendButtonCommand extends ViewCommand<ConfirmView> {
        public final boolean enable;

        EnableSignAndSendButtonCommand(boolean enable) {
            super("enableSignAndSendButton", OneExecutionStateStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setConfirmEnabled(enable);
        }
    }

    /**
     * Carries no data. Replay calls closeScreen once.
     */
    public class ShowActionConfirmDialogCommand extends ViewCommand<ConfirmView> {
        ShowActionConfirmDialogCommand() {
            super("showActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.closeScreen();
        }
    }

    /**
     * The field holds the argument of showMessage and is replayed once.
     */
    public class NavigateToAttentionCommand extends ViewCommand<ConfirmView> {
        public final String errorMessage;

        NavigateToAttentionCommand(String errorMessage) {
            super("navigateToAttention", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showMessage(errorMessage);
        }
    }

    /**
     * Replays into showPurpose.
     */
    public class ShowTaxAgeCommand extends ViewCommand<ConfirmView> {
        public final String taxAge;

        ShowTaxAgeCommand(String taxAge) {
            super("showTaxAge", AddToEndSingleStrategy.class);
            this.taxAge = taxAge;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showPurpose(taxAge);
        }
    }

    /**
     * Keeps a PayerStatus reference, not a copy made here.
     */
    public class ShowPayerStatusCommand extends ViewCommand<ConfirmView> {
        public final PayerStatus payerStatus;

        ShowPayerStatusCommand(PayerStatus payerStatus) {
            super("showPayerStatus", AddToEndSingleStrategy.class);
            this.payerStatus = payerStatus;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showPayerStatus(payerStatus);
        }
    }

    /**
     * Delivers the message and the flag together, once.
     */
    public class NavigateToSuccessCommand extends ViewCommand<ConfirmView> {
        public final String message;
        public final boolean isShowAppEvaluation;

        NavigateToSuccessCommand(String message, boolean isShowAppEvaluation) {
            super("navigateToSuccess", OneExecutionStateStrategy.class);
            this.message = message;
            this.isShowAppEvaluation = isShowAppEvaluation;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showInfo(message, isShowAppEvaluation);
        }
    }

    /**
     * Carries the draft flag and the document id from the same showDraftSavedResult call.
     */
    public class ShowDraftSavedResultCommand extends ViewCommand<ConfirmView> {
        public final boolean isDraftSaved;
        public final String createdDocumentId;

        ShowDraftSavedResultCommand(boolean isDraftSaved, String createdDocumentId) {
            super("showDraftSavedResult", OneExecutionStateStrategy.class);
            this.isDraftSaved = isDraftSaved;
            this.createdDocumentId = createdDocumentId;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showDraftSavedResult(isDraftSaved, createdDocumentId);
        }
    }

    /**
     * Its apply calls showSuccess, and each call yields one delivery.
     */
    public class CloseActionConfirmDialogCommand extends ViewCommand<ConfirmView> {
        CloseActionConfirmDialogCommand() {
            super("closeActionComfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showSuccess();
        }
    }

    /**
     * One-shot: every queued toast is shown once, in order.
     */
    public class ShowToastCommand extends ViewCommand<ConfirmView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Delivered once, and its apply calls finish on the view.
     */
    public class FinishCommand extends ViewCommand<ConfirmView> {
        FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.finish();
        }
    }
}
