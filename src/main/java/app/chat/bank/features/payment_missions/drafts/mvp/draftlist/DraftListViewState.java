/*
 * Queues and forwards the PaymentMissionDraftsView calls through the Moxy MVP library, so a
 * presenter can drive the drafts screen whether or not a view is attached. Each overriding method
 * wraps its arguments in a matching nested ViewCommand and hands it to the inherited viewCommands
 * queue through beforeApply. When views are attached, it then calls the same method on each of
 * them and finishes with afterApply. The strategy class given to each command decides what the
 * queue keeps: one-shot commands leave once delivered, AddToEndStrategy commands stay for every
 * later attach, and AddToEndSingleStrategy keeps only the newest copy, which a view receives
 * through apply when it attaches.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist;

import androidx.paging.PagingData;

import app.chat.bank.enums.Currency;
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain;
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel;
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDialogInfoModel;
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.PaymentOrdersDialogConfigurator;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.ButtonTextProvider;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.ToolbarStrategy;
import app.chat.bank.features.payment_missions.enums.TypeRange;
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;

import java.time.LocalDate;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The inherited views collection and viewCommands queue are the only state here. Every overriding
 * method reads both, and the nested commands hold nothing but the arguments of a single call.
 */
public class DraftListViewState extends MvpViewState<PaymentMissionDraftsView> implements PaymentMissionDraftsView  {


    /**
     * Holds the argument for setRefreshing until a view receives it. Under
     * OneExecutionStateStrategy the command stays queued only until it has been applied once.
     */
    public class ShowSignAllBlockCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Captured at call time, so a replay after a re-attach passes setRefreshing the same value
         * the presenter gave, not a current one.
         */
        public final boolean visible;

        ShowSignAllBlockCommand(final boolean visible) {
            // The tag string names the command inside the queue; the strategy class decides how
            // long the command stays there.
            super("updateSignButtonState", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            // Runs only when the queue replays this command to a newly attached view; a live call
            // reaches the views directly from setRefreshing.
            view.setRefreshing(this.visible);
        }
    }
    @Override
    public void setRefreshing(final boolean visible) {
        final ShowSignAllBlockCommand viewCommand = new ShowSignAllBlockCommand(visible);
        // beforeApply must come before the view check: with no view attached the method returns
        // early, and only a command already handed to the queue can survive until the next attach.
        viewCommands.beforeApply(viewCommand);

        // Returning here skips afterApply, which is exactly what leaves a one-shot command waiting
        // in the queue instead of being dropped.
        if (hasNotView()) {
            return;
        }

        // Live views get the raw argument rather than viewCommand.apply; the command object exists
        // only for queue bookkeeping. Each attached view gets the call once.
        for (PaymentMissionDraftsView view : views) {
            view.setRefreshing(visible);
        }

        // For a one-shot strategy this removes the command just delivered. Example:
        // setRefreshing(true) with a view attached reaches it at once and leaves nothing queued;
        // the same call while detached waits and reaches the next view to attach, then leaves the
        // queue.
        viewCommands.afterApply(viewCommand);
    }

    public class ShowDraftDialogCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Keeps the dialog model and its configurator together, so a replay hands showDraftActions
         * the same pair of objects it was first given.
         */
        public final DraftDialogInfoModel draft;
        public final PaymentOrdersDialogConfigurator draftConfigurator;

        ShowDraftDialogCommand(final DraftDialogInfoModel draft, final PaymentOrdersDialogConfigurator draftConfigurator) {
            // One-shot: the dialog request is shown at most once per queue entry and is not
            // reopened when the screen is recreated after delivery.
            super("showDraftDialog", OneExecutionStateStrategy.class);
            this.draft = draft;
            this.draftConfigurator = draftConfigurator;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showDraftActions(this.draft, this.draftConfigurator);
        }
    }
    @Override
    public void showDraftActions(final DraftDialogInfoModel draft, final PaymentOrdersDialogConfigurator draftConfigurator) {
        final ShowDraftDialogCommand viewCommand = new ShowDraftDialogCommand(draft, draftConfigurator);
        // While detached the request is queued, and the dialog opens as soon as a view attaches;
        // afterwards the entry is gone.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            // A view that attaches after this loop has run never sees this dialog request, because
            // afterApply below removes the entry first.
            view.showDraftActions(draft, draftConfigurator);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class UpdateDraftsListCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The paging snapshot reference is kept as given; no copy is made here, so the replayed
         * object is the one the presenter passed.
         */
        public final PagingData<DraftInfoBase> drafts;

        UpdateDraftsListCommand(final PagingData<DraftInfoBase> drafts) {
            // One-shot, unlike the AddToEndStrategy command used by submitDrafts, so a refresh is
            // delivered once and not repeated on later attaches.
            super("updateDraftsList", OneExecutionStateStrategy.class);
            this.drafts = drafts;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.refreshDrafts(this.drafts);
        }
    }
    @Override
    public void refreshDrafts(final PagingData<DraftInfoBase> drafts) {
        final UpdateDraftsListCommand viewCommand = new UpdateDraftsListCommand(drafts);
        // Two refreshDrafts calls while detached both stay queued, because
        // OneExecutionStateStrategy does not drop earlier copies; on attach both are applied in
        // call order, newest last.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.refreshDrafts(drafts);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowDraftsListCommand extends ViewCommand<PaymentMissionDraftsView> {

        public final PagingData<DraftInfoBase> drafts;
        /**
         * The toolbar strategy travels with the list, so a view that gets the list from the queue
         * also gets the same callback object.
         */
        public final ToolbarStrategy callback;

        ShowDraftsListCommand(final PagingData<DraftInfoBase> drafts, final ToolbarStrategy callback) {
            // AddToEndStrategy keeps the command after delivery and does not remove older entries,
            // so every submitDrafts call adds one more entry. Example: two calls followed by one
            // re-attach apply submitDrafts twice on the new view, oldest first.
            super("showDraftsList", AddToEndStrategy.class);
            this.drafts = drafts;
            this.callback = callback;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            // Replays restore both the list and its toolbar strategy on a recreated view, in the
            // same order as the original calls.
            view.submitDrafts(this.drafts, this.callback);
        }
    }
    @Override
    public void submitDrafts(final PagingData<DraftInfoBase> drafts, final ToolbarStrategy callback) {
        final ShowDraftsListCommand viewCommand = new ShowDraftsListCommand(drafts, callback);
        // Unlike the one-shot commands, this entry stays after the loop, because the afterApply of
        // AddToEndStrategy leaves the queue untouched.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.submitDrafts(drafts, callback);
        }

        viewCommands.afterApply(viewCommand);
    }

    /**
     * Holds the message for dismissSignDialog. The command is one-shot, so text already shown is
     * not shown again after a re-attach.
     */
    public class ShowSignErrorCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * No null check is made; whatever reference was given, null included, reaches
         * dismissSignDialog unchanged.
         */
        public final String message;

        ShowSignErrorCommand(final String message) {
            super("showSignError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.dismissSignDialog(this.message);
        }
    }
    @Override
    public void dismissSignDialog(final String message) {
        final ShowSignErrorCommand viewCommand = new ShowSignErrorCommand(message);
        // The message is queued first, so a dismissal requested while no view is attached still
        // reaches the next view that attaches.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.dismissSignDialog(message);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowSignListDialogCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Holds the list model for showSignList; the model is not inspected here, only carried to
         * the view.
         */
        public final SignListModel signListModel;

        ShowSignListDialogCommand(final SignListModel signListModel) {
            super("showSignListDialog", OneExecutionStateStrategy.class);
            this.signListModel = signListModel;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showSignList(this.signListModel);
        }
    }
    @Override
    public void showSignList(final SignListModel signListModel) {
        final ShowSignListDialogCommand viewCommand = new ShowSignListDialogCommand(signListModel);
        // A sign list requested while detached opens on the next attach and then leaves the queue,
        // so it is not shown twice.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showSignList(signListModel);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class FinishCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Carries no data; a finish requested while detached is held and runs on the next attach,
         * then is removed.
         */
        FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.finish();
        }
    }
    @Override
    public void finish() {
        final FinishCommand viewCommand = new FinishCommand();
        // Queued before the attach check so that a finish issued between a detach and a re-attach
        // is not lost.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.finish();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class UpdateSelectedActionValuesCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * total, count and currency are captured together, so a replay shows one consistent set of
         * values rather than a mix from different calls.
         */
        public final double total;
        public final int count;
        public final Currency currency;

        UpdateSelectedActionValuesCommand(final double total, final int count, final Currency currency) {
            // Example: showTotalAmount(1500.0, 3, currency) while detached stores 1500.0, 3 and
            // the currency; the next attach calls showTotalAmount with those values once. A second
            // call before the attach queues a second entry, and both replay in order.
            super("updateSelectedActionValues", OneExecutionStateStrategy.class);
            this.total = total;
            this.count = count;
            this.currency = currency;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showTotalAmount(this.total, this.count, this.currency);
        }
    }
    @Override
    public void showTotalAmount(final double total, final int count, final Currency currency) {
        // The int count and double total are stored in their own fields, so nothing is converted
        // or rounded on the way to the view.
        final UpdateSelectedActionValuesCommand viewCommand = new UpdateSelectedActionValuesCommand(total, count, currency);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showTotalAmount(total, count, currency);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowRejectSuccessCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Without fields every instance is interchangeable; each queued copy triggers
         * showNothingSelected once.
         */
        ShowRejectSuccessCommand() {
            super("showRejectSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showNothingSelected();
        }
    }
    @Override
    public void showNothingSelected() {
        final ShowRejectSuccessCommand viewCommand = new ShowRejectSuccessCommand();
        // Several calls made while detached each add an entry, so the view receives
        // showNothingSelected once per call after it attaches.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showNothingSelected();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowRemoveDialogCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The fields mirror the showRemoveDialog parameters one to one; apply passes them back in
         * that same order.
         */
        public final int count;
        public final double amount;
        public final Currency currency;
        public final boolean flag;
        public final ToolbarStrategy callback;

        ShowRemoveDialogCommand(final int count, final double amount, final Currency currency, final boolean flag, final ToolbarStrategy callback) {
            // One-shot, so a removal dialog already shown is not raised again when the view is
            // recreated.
            super("showRemoveDialog", OneExecutionStateStrategy.class);
            this.count = count;
            this.amount = amount;
            this.currency = currency;
            this.flag = flag;
            this.callback = callback;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showRemoveDialog(this.count, this.amount, this.currency, this.flag, this.callback);
        }
    }
    @Override
    public void showRemoveDialog(final int count, final double amount, final Currency currency, final boolean flag, final ToolbarStrategy callback) {
        final ShowRemoveDialogCommand viewCommand = new ShowRemoveDialogCommand(count, amount, currency, flag, callback);
        // All five arguments are captured before the attach check, so a dialog requested while
        // detached opens with the exact count, amount, currency, flag and callback given.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showRemoveDialog(count, amount, currency, flag, callback);
        }

        viewCommands.afterApply(viewCommand);
    }

    /**
     * One-shot and without arguments, so each showDuplicateSuccess call is delivered at most once.
     */
    public class OnDuplicateSuccessCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * No data to store; only the strategy and tag are set.
         */
        OnDuplicateSuccessCommand() {
            super("onDuplicateSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showDuplicateSuccess();
        }
    }
    @Override
    public void showDuplicateSuccess() {
        final OnDuplicateSuccessCommand viewCommand = new OnDuplicateSuccessCommand();
        // Queued first so a duplicate result reported while detached is still shown, once, after
        // attach.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showDuplicateSuccess();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class NavigateToDigitalSignRejectOrderCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The confirmation model is carried unchanged to showActionConfirm.
         */
        public final ActionConfirmDomain domain;

        NavigateToDigitalSignRejectOrderCommand(final ActionConfirmDomain domain) {
            super("navigateToDigitalSignRejectOrder", OneExecutionStateStrategy.class);
            this.domain = domain;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showActionConfirm(this.domain);
        }
    }
    @Override
    public void showActionConfirm(final ActionConfirmDomain domain) {
        final NavigateToDigitalSignRejectOrderCommand viewCommand = new NavigateToDigitalSignRejectOrderCommand(domain);
        // While detached, the confirmation waits in the queue and is shown once to the first view
        // that attaches.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showActionConfirm(domain);
        }

        viewCommands.afterApply(viewCommand);
    }

    /**
     * One-shot and without arguments. A showPayerStatusError call made while detached runs on the next
     * attach.
     */
    public class ShowNotValidPayerStatusCommand extends ViewCommand<PaymentMissionDraftsView> {

        ShowNotValidPayerStatusCommand() {
            // Only the tag and the one-shot strategy are set; apply calls showPayerStatusError
            // with no data.
            super("showNotValidPayerStatus", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showPayerStatusError();
        }
    }
    @Override
    public void showPayerStatusError() {
        final ShowNotValidPayerStatusCommand viewCommand = new ShowNotValidPayerStatusCommand();
        // Each call adds its own entry, so two calls while detached produce two
        // showPayerStatusError calls on attach.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showPayerStatusError();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class HideSelectAllButtonCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Carries no data; apply calls hideDrafts once for each queued entry.
         */
        HideSelectAllButtonCommand() {
            super("hideButtonSelectAll", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.hideDrafts();
        }
    }
    @Override
    public void hideDrafts() {
        final HideSelectAllButtonCommand viewCommand = new HideSelectAllButtonCommand();
        // hideDrafts issued while detached is kept and applied on attach; after it has been
        // delivered it is not applied again on a later attach.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.hideDrafts();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class NavigateToDigitalSignPayDraftsCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * domain and flag are stored side by side and passed back in the order of showSignConfirm.
         */
        public final ActionConfirmDomain domain;
        public final boolean flag;

        NavigateToDigitalSignPayDraftsCommand(final ActionConfirmDomain domain, final boolean flag) {
            super("navigateToDigitalSignPayDrafts", OneExecutionStateStrategy.class);
            this.domain = domain;
            this.flag = flag;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showSignConfirm(this.domain, this.flag);
        }
    }
    @Override
    public void showSignConfirm(final ActionConfirmDomain domain, final boolean flag) {
        final NavigateToDigitalSignPayDraftsCommand viewCommand = new NavigateToDigitalSignPayDraftsCommand(domain, flag);
        // The sign confirmation is queued first, so it opens on the next attach if no view is
        // present now.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showSignConfirm(domain, flag);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowTaxPaymentsDialogCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The prefill data reference is carried as given to openPrefilledPayment.
         */
        public final PrefillPaymentData prefillData;

        ShowTaxPaymentsDialogCommand(final PrefillPaymentData prefillData) {
            super("showTaxPaymentsDialog", OneExecutionStateStrategy.class);
            this.prefillData = prefillData;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.openPrefilledPayment(this.prefillData);
        }
    }
    @Override
    public void openPrefilledPayment(final PrefillPaymentData prefillData) {
        // A prefilled payment requested while detached opens once on the next attach and is then
        // dropped from the queue.
        final ShowTaxPaymentsDialogCommand viewCommand = new ShowTaxPaymentsDialogCommand(prefillData);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.openPrefilledPayment(prefillData);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowBankRejectReasonCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * reason and comment are both Strings, so the compiler would accept them swapped; apply
         * passes reason first, matching showAccountInfo.
         */
        public final String reason;
        public final String comment;

        ShowBankRejectReasonCommand(final String reason, final String comment) {
            super("showBankRejectReason", OneExecutionStateStrategy.class);
            this.reason = reason;
            this.comment = comment;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showAccountInfo(this.reason, this.comment);
        }
    }
    @Override
    public void showAccountInfo(final String reason, final String comment) {
        final ShowBankRejectReasonCommand viewCommand = new ShowBankRejectReasonCommand(reason, comment);
        // Both strings are captured together, so a replay shows the same pair that was passed in.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showAccountInfo(reason, comment);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowActionConfirmDialogCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Carries no data; apply calls updateSelection.
         */
        ShowActionConfirmDialogCommand() {
            super("showActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.updateSelection();
        }
    }
    @Override
    public void updateSelection() {
        // updateSelection requested while detached runs once on attach; with a view attached it
        // runs at once and nothing stays queued.
        final ShowActionConfirmDialogCommand viewCommand = new ShowActionConfirmDialogCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.updateSelection();
        }

        viewCommands.afterApply(viewCommand);
    }

    /**
     * Holds the operation result for showRemoveResult. The command is one-shot.
     */
    public class ShowRemoveResultCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The result object is stored and replayed as given; this class does not read or check it.
         */
        public final PaymentMissionDraftsFragment.OperationDraftsResult result;

        ShowRemoveResultCommand(final PaymentMissionDraftsFragment.OperationDraftsResult result) {
            super("showRemoveResult", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showRemoveResult(this.result);
        }
    }
    @Override
    public void showRemoveResult(final PaymentMissionDraftsFragment.OperationDraftsResult result) {
        // A remove result produced while no view is attached is delivered once when a view
        // attaches.
        final ShowRemoveResultCommand viewCommand = new ShowRemoveResultCommand(result);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showRemoveResult(result);
        }

        viewCommands.afterApply(viewCommand);
    }

    /**
     * One-shot command without arguments for showPdfError.
     */
    public class ShowSavePdfErrorCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Only the tag and the one-shot strategy are set; there is nothing to replay but the call
         * itself.
         */
        ShowSavePdfErrorCommand() {
            super("showSaveFilePdfError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showPdfError();
        }
    }
    @Override
    public void showPdfError() {
        final ShowSavePdfErrorCommand viewCommand = new ShowSavePdfErrorCommand();
        // Each showPdfError call queues one entry, and each entry produces one call on attach.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showPdfError();
        }

        viewCommands.afterApply(viewCommand);
    }

    /**
     * Carries count, amount, currency, fee, withFee and callback together. amount and fee are both
     * doubles and sit next to each other, so the order in apply has to match the showSignDialog
     * signature exactly.
     */
    public class ShowSignDialogCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Example: showSignDialog(2, 300.0, currency, 15.0, true, provider) stores amount 300.0
         * and fee 15.0 in separate fields, so the replay returns each value to the parameter it
         * came from.
         */
        public final int count;
        public final double amount;
        public final Currency currency;
        public final double fee;
        public final boolean withFee;
        public final ButtonTextProvider callback;

        ShowSignDialogCommand(final int count, final double amount, final Currency currency, final double fee, final boolean withFee, final ButtonTextProvider callback) {
            super("showSignDialog", OneExecutionStateStrategy.class);
            this.count = count;
            this.amount = amount;
            this.currency = currency;
            this.fee = fee;
            this.withFee = withFee;
            this.callback = callback;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showSignDialog(this.count, this.amount, this.currency, this.fee, this.withFee, this.callback);
        }
    }
    @Override
    public void showSignDialog(final int count, final double amount, final Currency currency, final double fee, final boolean withFee, final ButtonTextProvider callback) {
        // All six arguments are captured before the attach check, so a dialog requested while
        // detached opens with the same values later.
        final ShowSignDialogCommand viewCommand = new ShowSignDialogCommand(count, amount, currency, fee, withFee, callback);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showSignDialog(count, amount, currency, fee, withFee, callback);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowBicAlertDialogCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Carries no data; apply calls showEmptyState.
         */
        ShowBicAlertDialogCommand() {
            super("showBicAlertDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showEmptyState();
        }
    }
    @Override
    public void showEmptyState() {
        // One-shot here, so the empty state reaches the views once for each call and is not
        // restored by the queue after a later re-attach.
        final ShowBicAlertDialogCommand viewCommand = new ShowBicAlertDialogCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowErrorCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The message is passed to showError unchanged, null included.
         */
        public final String message;

        ShowErrorCommand(final String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showError(this.message);
        }
    }
    @Override
    public void showError(final String message) {
        // An error raised while detached is shown once on attach; it is not shown again on later
        // attaches.
        final ShowErrorCommand viewCommand = new ShowErrorCommand(message);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowSelectActionsCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The enabled flag and toolbar strategy travel together to showConfirmDialog.
         */
        public final boolean enabled;
        public final ToolbarStrategy callback;

        ShowSelectActionsCommand(final boolean enabled, final ToolbarStrategy callback) {
            super("showSelectActions", OneExecutionStateStrategy.class);
            this.enabled = enabled;
            this.callback = callback;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showConfirmDialog(this.enabled, this.callback);
        }
    }
    @Override
    public void showConfirmDialog(final boolean enabled, final ToolbarStrategy callback) {
        // Queued first, so a confirm dialog requested while detached still opens on the next
        // attach.
        final ShowSelectActionsCommand viewCommand = new ShowSelectActionsCommand(enabled, callback);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showConfirmDialog(enabled, callback);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowPdfShareDialogCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The path string is carried unchanged to showSnackbar.
         */
        public final String pdfPath;

        ShowPdfShareDialogCommand(final String pdfPath) {
            super("showPdfShareDialog", OneExecutionStateStrategy.class);
            this.pdfPath = pdfPath;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showSnackbar(this.pdfPath);
        }
    }
    @Override
    public void showSnackbar(final String pdfPath) {
        // The snackbar request waits in the queue while detached and is shown once after attach.
        final ShowPdfShareDialogCommand viewCommand = new ShowPdfShareDialogCommand(pdfPath);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showSnackbar(pdfPath);
        }

        viewCommands.afterApply(viewCommand);
    }

    /**
     * One-shot command for setFilterVisible, separate from the command used by setRefreshing.
     * Each of the two has its own queue entry.
     */
    public class ShowSignAllBlockVisibleCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Captured at call time, so the replay gives setFilterVisible the value of this call.
         */
        public final boolean visible;

        ShowSignAllBlockVisibleCommand(final boolean visible) {
            super("showSignAllBlock", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.setFilterVisible(this.visible);
        }
    }
    @Override
    public void setFilterVisible(final boolean visible) {
        // Two calls while detached, such as false then true, both replay in order, so the view
        // ends on true.
        final ShowSignAllBlockVisibleCommand viewCommand = new ShowSignAllBlockVisibleCommand(visible);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.setFilterVisible(visible);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ConfigureToolbarCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The toolbar strategy is kept by reference and handed to showSignResult on every replay.
         */
        public final ToolbarStrategy callback;

        ConfigureToolbarCommand(final ToolbarStrategy callback) {
            // AddToEndStrategy keeps this entry after delivery, so each later attach calls
            // showSignResult again; every call adds another entry, and all of them replay oldest
            // first.
            super("configureToolbar", AddToEndStrategy.class);
            this.callback = callback;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showSignResult(this.callback);
        }
    }
    @Override
    public void showSignResult(final ToolbarStrategy callback) {
        final ConfigureToolbarCommand viewCommand = new ConfigureToolbarCommand(callback);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showSignResult(callback);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class NavigateToEditCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * draftId, paymentType and prefillData are passed back in the order of openPaymentScreen.
         */
        public final String draftId;
        public final PaymentType paymentType;
        public final PrefillPaymentData prefillData;

        NavigateToEditCommand(final String draftId, final PaymentType paymentType, final PrefillPaymentData prefillData) {
            super("navigateToEdit", OneExecutionStateStrategy.class);
            this.draftId = draftId;
            this.paymentType = paymentType;
            this.prefillData = prefillData;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.openPaymentScreen(this.draftId, this.paymentType, this.prefillData);
        }
    }
    @Override
    public void openPaymentScreen(final String draftId, final PaymentType paymentType, final PrefillPaymentData prefillData) {
        final NavigateToEditCommand viewCommand = new NavigateToEditCommand(draftId, paymentType, prefillData);
        // Navigation requested while detached happens once on the next attach and is then dropped,
        // so returning to this screen does not reopen the payment screen.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.openPaymentScreen(draftId, paymentType, prefillData);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class SetSignAllEnabledCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The single flag is passed to setSignAllEnabled unchanged.
         */
        public final boolean filterIconEnabled;

        SetSignAllEnabledCommand(final boolean filterIconEnabled) {
            super("setFilterIconEnabled", OneExecutionStateStrategy.class);
            this.filterIconEnabled = filterIconEnabled;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.setSignAllEnabled(this.filterIconEnabled);
        }
    }
    @Override
    public void setSignAllEnabled(final boolean filterIconEnabled) {
        // Successive calls while detached all replay in order, so the view ends with the value of
        // the latest call.
        final SetSignAllEnabledCommand viewCommand = new SetSignAllEnabledCommand(filterIconEnabled);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.setSignAllEnabled(filterIconEnabled);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class HideAllDialogsCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Carries no data; apply calls hideSignButton.
         */
        HideAllDialogsCommand() {
            super("hideAllDialogs", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.hideSignButton();
        }
    }
    @Override
    public void hideSignButton() {
        // hideSignButton issued while detached runs once on attach; with a view attached it runs
        // at once and leaves nothing queued.
        final HideAllDialogsCommand viewCommand = new HideAllDialogsCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.hideSignButton();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class ShowLoaderCommand extends ViewCommand<PaymentMissionDraftsView> {

        ShowLoaderCommand() {
            // AddToEndSingleStrategy drops the earlier queued copy of this command and keeps the
            // new one after delivery, so a re-attached view gets showContentState once, however
            // many times it was called.
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showContentState();
        }
    }
    @Override
    public void showContentState() {
        final ShowLoaderCommand viewCommand = new ShowLoaderCommand();
        // Unlike the one-shot commands, this entry stays in the queue after the loop and is
        // applied again to each view that attaches later.
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showContentState();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class HideLoaderCommand extends ViewCommand<PaymentMissionDraftsView> {

        HideLoaderCommand() {
            // Also a single sticky copy, but a different class and tag from the command above, so
            // both can sit in the queue. Example: showContentState, showErrorState,
            // showContentState leaves the error entry first and the content entry last, so the
            // content state is applied last.
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showErrorState();
        }
    }
    @Override
    public void showErrorState() {
        // The error state is re-applied on each attach until a later showErrorState call replaces
        // this entry.
        final HideLoaderCommand viewCommand = new HideLoaderCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showErrorState();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class NavigateToFilterCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * startDate, endDate and range are stored as given; no ordering between the two dates is
         * checked here.
         */
        public final LocalDate startDate;
        public final LocalDate endDate;
        public final TypeRange range;

        NavigateToFilterCommand(final LocalDate startDate, final LocalDate endDate, final TypeRange range) {
            super("navigateToFilter", OneExecutionStateStrategy.class);
            this.startDate = startDate;
            this.endDate = endDate;
            this.range = range;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showDateRange(this.startDate, this.endDate, this.range);
        }
    }
    @Override
    public void showDateRange(final LocalDate startDate, final LocalDate endDate, final TypeRange range) {
        // The date range reaches the view once, either now or on the next attach.
        final NavigateToFilterCommand viewCommand = new NavigateToFilterCommand(startDate, endDate, range);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showDateRange(startDate, endDate, range);
        }

        viewCommands.afterApply(viewCommand);
    }

    /**
     * Holds the message for showTitle and delivers it once.
     */
    public class NavigateToErrorCommand extends ViewCommand<PaymentMissionDraftsView> {

        public final String message;

        /**
         * One-shot: the title text is delivered once and not replayed to later views.
         */
        NavigateToErrorCommand(final String message) {
            super("navigateToError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showTitle(this.message);
        }
    }
    @Override
    public void showTitle(final String message) {
        // A title set while detached is applied on attach; with a view attached it is applied at
        // once and nothing stays queued.
        final NavigateToErrorCommand viewCommand = new NavigateToErrorCommand(message);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showTitle(message);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class NavigateToSuccessCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * message and flag are passed back to setFieldValue in their declared order.
         */
        public final String message;
        public final boolean flag;

        NavigateToSuccessCommand(final String message, final boolean flag) {
            super("navigateToSuccess", OneExecutionStateStrategy.class);
            this.message = message;
            this.flag = flag;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.setFieldValue(this.message, this.flag);
        }
    }
    @Override
    public void setFieldValue(final String message, final boolean flag) {
        // Queued first, so a value set while detached is not lost; it reaches the first view to
        // attach.
        final NavigateToSuccessCommand viewCommand = new NavigateToSuccessCommand(message, flag);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.setFieldValue(message, flag);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class NavigateToPayerCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Carries no data; apply calls hideLoading.
         */
        NavigateToPayerCommand() {
            super("navigateToPayer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.hideLoading();
        }
    }
    @Override
    public void hideLoading() {
        // One-shot, so hideLoading is not repeated on later attaches after it has been delivered.
        final NavigateToPayerCommand viewCommand = new NavigateToPayerCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class NavigateToCommentCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Four String fields of one type sit in a row, so the compiler accepts any permutation;
         * apply must keep firstText through fourthText in declared order.
         */
        public final String firstText;
        public final String secondText;
        public final String thirdText;
        public final String fourthText;
        public final double amount;
        public final boolean flagOne;
        public final boolean flagTwo;

        NavigateToCommentCommand(final String firstText, final String secondText, final String thirdText, final String fourthText, final double amount, final boolean flagOne, final boolean flagTwo) {
            super("navigateToComment", OneExecutionStateStrategy.class);
            this.firstText = firstText;
            this.secondText = secondText;
            this.thirdText = thirdText;
            this.fourthText = fourthText;
            this.amount = amount;
            this.flagOne = flagOne;
            this.flagTwo = flagTwo;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            // amount and both flags follow the four texts, matching the fillPaymentForm signature
            // position by position.
            view.fillPaymentForm(this.firstText, this.secondText, this.thirdText, this.fourthText, this.amount, this.flagOne, this.flagTwo);
        }
    }
    @Override
    public void fillPaymentForm(final String firstText, final String secondText, final String thirdText, final String fourthText, final double amount, final boolean flagOne, final boolean flagTwo) {
        // All seven values are captured before the attach check, so a form filled while detached
        // is applied once on attach with the same data.
        final NavigateToCommentCommand viewCommand = new NavigateToCommentCommand(firstText, secondText, thirdText, fourthText, amount, flagOne, flagTwo);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.fillPaymentForm(firstText, secondText, thirdText, fourthText, amount, flagOne, flagTwo);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class NavigateToRecipientCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Carries no data; apply calls showProgress.
         */
        NavigateToRecipientCommand() {
            super("navigateToRecipient", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showProgress();
        }
    }
    @Override
    public void showProgress() {
        // showProgress issued while detached runs once on attach; it is not restored by the queue
        // on later attaches.
        final NavigateToRecipientCommand viewCommand = new NavigateToRecipientCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(viewCommand);
    }

    public class NavigateToAttentionCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * The message is passed to showWarning unchanged, null included.
         */
        public final String message;

        NavigateToAttentionCommand(final String message) {
            super("navigateToAttention", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.showWarning(this.message);
        }
    }
    @Override
    public void showWarning(final String message) {
        // A warning raised while detached is shown once, on the next attach, then leaves the
        // queue.
        final NavigateToAttentionCommand viewCommand = new NavigateToAttentionCommand(message);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.showWarning(message);
        }

        viewCommands.afterApply(viewCommand);
    }

    public class CloseActionConfirmDialogCommand extends ViewCommand<PaymentMissionDraftsView> {

        /**
         * Carries no data; apply calls clearSelection.
         */
        CloseActionConfirmDialogCommand() {
            super("closeActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMissionDraftsView view) {
            view.clearSelection();
        }
    }
    @Override
    public void clearSelection() {
        // clearSelection issued while detached runs on attach; several calls queue several
        // entries, and each runs once.
        final CloseActionConfirmDialogCommand viewCommand = new CloseActionConfirmDialogCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentMissionDraftsView view : views) {
            view.clearSelection();
        }

        viewCommands.afterApply(viewCommand);
    }
}
