/*
 * Moxy view state for the transaction details screen, standing between the presenter and any
 * attached TransactionInfoView. Each view method wraps its arguments in a command, queues it with
 * viewCommands.beforeApply, forwards the call to every attached view, then hands the command to
 * afterApply. With no view attached the method returns after queuing, and the queue is replayed
 * when a view attaches. The queue strategy set in each command's constructor decides what
 * survives: AddToEndSingleStrategy keeps only the newest command of that class, and
 * OneExecutionStateStrategy drops a command once it is delivered. The view method a command
 * replays is the one in its apply; for example, ShowLoaderCommand replays showContentState.
 */
package app.chat.bank.features.transactions.mvp.transaction_info;

import android.text.SpannableString;

import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransactionInfoViewState extends MvpViewState<TransactionInfoView> implements TransactionInfoView {
    @Override
    public void showContentState() {

        // AddToEndSingleStrategy removes an earlier command of the same class before appending
        // this one. For example, calling showContentState, then showErrorState, then
        // showContentState while detached leaves HideLoaderCommand then ShowLoaderCommand, so an
        // attaching view gets showErrorState then showContentState.
        TransactionInfoViewState.ShowLoaderCommand showLoaderCommand = new TransactionInfoViewState.ShowLoaderCommand();
        viewCommands.beforeApply(showLoaderCommand);

        // Returning here skips afterApply, so the command stays queued until a view attaches and
        // the queue is replayed.
        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.showContentState();
        }

        // For AddToEndSingleStrategy afterApply leaves the command queued, so a view that attaches
        // later still receives the latest state.
        viewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void showAmount(SpannableString amount) {
        // The command stores the same SpannableString reference it was given, so any span changes
        // made to that object before replay are what the view sees.
        TransactionInfoViewState.SetSpannableCommentCommand setSpannableCommentCommand = new TransactionInfoViewState.SetSpannableCommentCommand(amount);
        viewCommands.beforeApply(setSpannableCommentCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.showAmount(amount);
        }

        viewCommands.afterApply(setSpannableCommentCommand);
    }

    @Override
    public void hideLoading() {
        // Repeated hideLoading calls while detached collapse to one queued
        // RemoveSpannableFromCommentCommand, because each new one replaces the last.
        TransactionInfoViewState.RemoveSpannableFromCommentCommand removeSpannableFromCommentCommand = new TransactionInfoViewState.RemoveSpannableFromCommentCommand();
        viewCommands.beforeApply(removeSpannableFromCommentCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.hideLoading();
        }

        viewCommands.afterApply(removeSpannableFromCommentCommand);
    }

    @Override
    public void showMessage(String stringRes) {
        // Under OneExecutionStateStrategy the message is appended, and afterApply removes it once
        // it is shown, so a view that reattaches does not show it again. If no view is attached,
        // it waits until the first one attaches.
        TransactionInfoViewState.ShowToastMessageCommand showToastMessageCommand = new TransactionInfoViewState.ShowToastMessageCommand(stringRes);
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.showMessage(stringRes);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void showPaymentInfo(String title, String paymentInfo) {
        // This uses AddToEndSingleStrategy, unlike the message above, so the latest title and
        // paymentInfo pair stays queued after delivery and is replayed to any view that attaches
        // later.
        TransactionInfoViewState.ShowShareDialogCommand showShareDialogCommand = new TransactionInfoViewState.ShowShareDialogCommand(title, paymentInfo);
        viewCommands.beforeApply(showShareDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.showPaymentInfo(title, paymentInfo);
        }

        viewCommands.afterApply(showShareDialogCommand);

    }

    @Override
    public void showErrorState() {
        // Kept as a separate class from ShowLoaderCommand, so the queue can hold one of each, and
        // their order records which state was requested last.
        TransactionInfoViewState.HideLoaderCommand hideLoaderCommand = new TransactionInfoViewState.HideLoaderCommand();
        viewCommands.beforeApply(hideLoaderCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.showErrorState();
        }

        viewCommands.afterApply(hideLoaderCommand);
    }

    @Override
    public void showDescription(SpannableString description) {
        // The description is stored in the field named amount of SetSpannableAmountCommand, while
        // showAmount uses SetSpannableCommentCommand, so the two values never replace each other.
        TransactionInfoViewState.SetSpannableAmountCommand setSpannableAmountCommand = new TransactionInfoViewState.SetSpannableAmountCommand(description);
        viewCommands.beforeApply(setSpannableAmountCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.showDescription(description);
        }

        viewCommands.afterApply(setSpannableAmountCommand);

    }

    @Override
    public void showDate(String date) {
        TransactionInfoViewState.SetDateCommand setDateCommand = new TransactionInfoViewState.SetDateCommand(date);
        viewCommands.beforeApply(setDateCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.showDate(date);
        }

        viewCommands.afterApply(setDateCommand);
    }

    @Override
    public void showRepeatButton() {
        // ShowReplyButtonCommand is the command that replays showRepeatButton.
        TransactionInfoViewState.ShowReplyButtonCommand showReplyButtonCommand = new TransactionInfoViewState.ShowReplyButtonCommand();
        viewCommands.beforeApply(showReplyButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.showRepeatButton();
        }

        viewCommands.afterApply(showReplyButtonCommand);
    }

    @Override
    public void openPrefillPayment(PrefillPaymentData prefillData) {
        // Queued only until delivered, so openPrefillPayment is not repeated when a view attaches
        // again.
        TransactionInfoViewState.ShowTaxPaymentsDialogCommand showTaxPaymentsDialogCommand = new TransactionInfoViewState.ShowTaxPaymentsDialogCommand(prefillData);
        viewCommands.beforeApply(showTaxPaymentsDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.openPrefillPayment(prefillData);
        }

        // This afterApply is where the one-shot command leaves the queue. It is not reached when
        // no view is attached, so the command waits for the next view.
        viewCommands.afterApply(showTaxPaymentsDialogCommand);
    }
    @Override
    public void hideShareButton() {
        // hideShareButton is queued as ShowRepeatButtonCommand. This class differs from
        // ShowReplyButtonCommand, so a hide-share call and a show-repeat call both stay queued and
        // are replayed in the order they were made.
        TransactionInfoViewState.ShowRepeatButtonCommand showRepeatButtonCommand = new TransactionInfoViewState.ShowRepeatButtonCommand();
        viewCommands.beforeApply(showRepeatButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (TransactionInfoView controller : views) {
            controller.hideShareButton();
        }

        viewCommands.afterApply(showRepeatButtonCommand);
    }

    public class HideLoaderCommand extends ViewCommand<TransactionInfoView> {
        HideLoaderCommand() {
            // AddToEndSingleStrategy matches earlier commands by class, not by this tag string, so
            // only the class decides what gets replaced.
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.showErrorState();
        }
    }

    public class ShowLoaderCommand extends ViewCommand<TransactionInfoView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.showContentState();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<TransactionInfoView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Keeps the PrefillPaymentData object passed in until the command has been applied once.
     */
    public class ShowTaxPaymentsDialogCommand extends ViewCommand<TransactionInfoView> {
        public final PrefillPaymentData data;

        ShowTaxPaymentsDialogCommand(PrefillPaymentData data) {
            // One-shot strategy, matching the existing note on openPrefillPayment: the command is
            // gone after its first delivery.
            super("showTaxPaymentsDialog", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.openPrefillPayment(data);
        }
    }

    public class ShowRepeatButtonCommand extends ViewCommand<TransactionInfoView> {
        ShowRepeatButtonCommand() {
            super("showRepeatButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.hideShareButton();
        }
    }

    public class ShowReplyButtonCommand extends ViewCommand<TransactionInfoView> {
        ShowReplyButtonCommand() {
            super("showReplyButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.showRepeatButton();
        }
    }

    public class ShowShareDialogCommand extends ViewCommand<TransactionInfoView> {
        public final String title;
        public final String text;

        ShowShareDialogCommand(String title, String text) {
            // AddToEndSingleStrategy keeps this share payload queued after delivery, unlike the
            // list screen's command of the same name.
            super("showShareDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.text = text;
        }
        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.showPaymentInfo(title,text);
        }

    }

    public class RemoveSpannableFromCommentCommand extends ViewCommand<TransactionInfoView> {
        RemoveSpannableFromCommentCommand() {
            super("removeSpannableFromComment", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class SetSpannableCommentCommand extends ViewCommand<TransactionInfoView> {
        public final SpannableString comment;

        SetSpannableCommentCommand(SpannableString comment) {
            super("setSpannableComment", AddToEndSingleStrategy.class);
            this.comment = comment;
        }

        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.showAmount(comment);
        }
    }

    public class SetSpannableAmountCommand extends ViewCommand<TransactionInfoView> {
        public final SpannableString amount;

        SetSpannableAmountCommand(SpannableString amount) {
            super("setSpannableAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.showDescription(amount);
        }
    }

    public class SetDateCommand extends ViewCommand<TransactionInfoView> {
        public final String date;

        SetDateCommand(String date) {
            super("setDate", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(TransactionInfoView mvpView) {
            mvpView.showDate(date);
        }
    }
}
