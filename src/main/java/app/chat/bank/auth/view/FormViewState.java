/*
 * Records the calls a presenter makes on FormView and forwards them, so views attached now get
 * them at once and views that attach later can be brought up to date. Each interface method wraps
 * its arguments in a nested ViewCommand and hands it to the inherited viewCommands queue through
 * beforeApply. Only when at least one view is attached does the method call the same FormView
 * method on every entry in views, then finish with afterApply. Each nested command keeps the
 * arguments in public final fields, and its apply calls the matching FormView method, which is how
 * the queue replays history on a newly attached view. The strategy class given to each command's
 * super constructor decides whether the command stays queued: most use AddToEndStrategy,
 * showToastMessage and showErrorCode use SkipStrategy, and showDetails uses
 * OneExecutionStateStrategy.
 */
package app.chat.bank.auth.view;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.dialogs.DatePickerDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy's MvpViewState supplies the views collection, the viewCommands queue and hasNotView used by
 * every method below. Because this class implements FormView, a presenter can hold it in place of
 * a real view and call it whether or not a view is attached.
 */
public class FormViewState extends MvpViewState<FormView> implements FormView {


    /**
     * Shows the pattern every method here follows. The command is queued before the attached-view
     * check, so a call made with no view attached is still remembered. It is later replayed
     * through SetValidKppSenderCommand.apply, which calls showPhoneHint with the same value.
     */
    @Override
    public void showPhoneHint(String value) {
        SetValidKppSenderCommand command = new SetValidKppSenderCommand(value);
        // beforeApply must run first. With AddToEndStrategy it appends the command, so moving it
        // below the hasNotView return would drop every call made while no view is attached.
        viewCommands.beforeApply(command);

        // hasNotView is true when no view is attached. The early return leaves the command queued
        // but also skips afterApply.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same value, in the iteration order of views. A null value
        // is passed on unchecked, both here and on replay.
        for (FormView view : views) {
            view.showPhoneHint(value);
        }

        // afterApply lets the command's strategy act after delivery. Under AddToEndStrategy the
        // command stays queued, so the next view to attach receives it again.
        viewCommands.afterApply(command);
    }

    /**
     * The call is carried by SetDocumentDateErrorTextCommand. Its apply calls showEmailHint, so
     * the replayed call matches this one even though the tag reads differently.
     */
    @Override
    public void showEmailHint(String value) {
        SetDocumentDateErrorTextCommand command = new SetDocumentDateErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showEmailHint(value);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Wrapped in SetAccountTextCommand. AddToEndStrategy appends rather than replaces, so three
     * calls made while detached, with "1", "2" and "3", leave three commands. They replay in that
     * order, and the view ends up showing "3".
     */
    @Override
    public void showCardNumber(String value) {
        SetAccountTextCommand command = new SetAccountTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showCardNumber(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetOktmoErrorTextCommand. The same String reference goes to live views now and to
     * later views on replay.
     */
    @Override
    public void showNameHint(String value) {
        SetOktmoErrorTextCommand command = new SetOktmoErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showNameHint(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * SetSelectedAccountCommand stores the Account reference itself, not a copy. A later replay
     * therefore hands the view that same object, in whatever state it then holds.
     */
    @Override
    public void showRequisitesAccount(Account account) {
        SetSelectedAccountCommand command = new SetSelectedAccountCommand(account);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showRequisitesAccount(account);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Queued under the tag "setKbkErrorText"; SetKbkErrorTextCommand.apply calls showTitle.
     */
    @Override
    public void showTitle(String value) {
        SetKbkErrorTextCommand command = new SetKbkErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showTitle(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Takes an int rather than text, and ShowMessageCommand keeps it in an int field. A 7 sent
     * while detached reaches the next attached view as showMessage(7).
     */
    @Override
    public void showMessage(int value) {
        ShowMessageCommand command = new ShowMessageCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showMessage(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * SetBicTextCommand holds the text, and its apply calls showAmount. It stays queued under
     * AddToEndStrategy, so the amount is shown again after each reattach.
     */
    @Override
    public void showAmount(String value) {
        SetBicTextCommand command = new SetBicTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showAmount(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetKppErrorTextCommand, whose apply calls showSubtitle.
     */
    @Override
    public void showSubtitle(String value) {
        SetKppErrorTextCommand command = new SetKppErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showSubtitle(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Here the command, SetEmailTextCommand, has a tag that matches the method's own name.
     */
    @Override
    public void setEmailText(String value) {
        SetEmailTextCommand command = new SetEmailTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.setEmailText(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Has no arguments, so SearchFirstFieldErrorCommand has no fields. Each call still appends one
     * more entry, so a view attaching after three calls runs hideKeyboard three times.
     */
    @Override
    public void hideKeyboard() {
        FormViewState.SearchFirstFieldErrorCommand command = new FormViewState.SearchFirstFieldErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }



    /**
     * Queued as SetBicNameCommand, whose apply calls showFee.
     */
    @Override
    public void showFee(String value) {
        SetBicNameCommand command = new SetBicNameCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showFee(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Both arguments travel in one StartTransferPaymentMissionsActivityCommand, so on replay the
     * text is always paired with the position it was called with.
     */
    @Override
    public void showLimit(String text, int position) {
        StartTransferPaymentMissionsActivityCommand command = new StartTransferPaymentMissionsActivityCommand(text, position);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showLimit(text, position);
        }

        viewCommands.afterApply(command);
    }



    /**
     * The int passes through SetVisibilityInnSenderCommand unchanged. Nothing here checks its
     * value before it reaches showIconRes.
     */
    @Override
    public void showIconRes(int value) {
        SetVisibilityInnSenderCommand command = new SetVisibilityInnSenderCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showIconRes(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetTaxesAgeErrorTextCommand, whose apply calls showSummary.
     */
    @Override
    public void showSummary(String value) {
        SetTaxesAgeErrorTextCommand command = new SetTaxesAgeErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showSummary(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetNameErrorTextCommand, whose apply calls showPhone.
     */
    @Override
    public void showPhone(String value) {
        SetNameErrorTextCommand command = new SetNameErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showPhone(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetDocumentNumberTypeTextCommand, whose apply calls showLabel.
     */
    @Override
    public void showLabel(String value) {
        SetDocumentNumberTypeTextCommand command = new SetDocumentNumberTypeTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showLabel(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetInnTextCommand, whose apply calls showWarning.
     */
    @Override
    public void showWarning(String value) {
        SetInnTextCommand command = new SetInnTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showWarning(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetNameTextCommand, whose apply calls showRecipient.
     */
    @Override
    public void showRecipient(String value) {
        SetNameTextCommand command = new SetNameTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showRecipient(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetDocumentDateTextCommand, whose apply calls showCaption.
     */
    @Override
    public void showCaption(String value) {
        SetDocumentDateTextCommand command = new SetDocumentDateTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showCaption(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * ShowToastMessageCommand uses SkipStrategy, so beforeApply leaves the queue untouched. A
     * message sent while no view is attached is lost, and a view attaching later never receives
     * it.
     */
    @Override
    public void showToastMessage(String value) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(value);
        viewCommands.beforeApply(command);

        // For this method the early return throws the call away, because nothing was queued for
        // replay.
        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showToastMessage(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetAccountErrorTextCommand, whose apply calls showBankName.
     */
    @Override
    public void showBankName(String value) {
        SetAccountErrorTextCommand command = new SetAccountErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showBankName(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetInnErrorTextCommand, whose apply calls showMessageText.
     */
    @Override
    public void showMessageText(String value) {
        SetInnErrorTextCommand command = new SetInnErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showMessageText(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * FinishActivityCommand is appended in call order along with the text commands. If clearForm
     * is followed by showAmount("10"), a reattached view is cleared first and then shown "10"; in
     * the reverse order, the amount is cleared.
     */
    @Override
    public void clearForm() {
        FormViewState.FinishActivityCommand command = new FormViewState.FinishActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.clearForm();
        }

        viewCommands.afterApply(command);
    }



    /**
     * StartAuthorizationCommand uses AddToEndStrategy, so startAuthorization runs not only on the
     * views attached now but again on each view that attaches later.
     */
    @Override
    public void startAuthorization() {
        FormViewState.StartAuthorizationCommand command = new FormViewState.StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }



    /**
     * SetAccountFromBuilderCommand keeps the Builder reference, and every replay passes that same
     * Builder to the newly attached view.
     */
    @Override
    public void showAccountList(AccountSelectorLayout.Builder builder) {
        SetAccountFromBuilderCommand command = new SetAccountFromBuilderCommand(builder);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showAccountList(builder);
        }

        viewCommands.afterApply(command);
    }




    /**
     * ShowDatePickerDialogCommand keeps the listener along with the text. The queue therefore
     * holds the listener, and whatever it refers to, for as long as the command stays queued, and
     * each later attach opens the picker again.
     */
    @Override
    public void showDatePicker(String text, DatePickerDialog.DateSelectListener listener) {
        ShowDatePickerDialogCommand command = new ShowDatePickerDialogCommand(text, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showDatePicker(text, listener);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetNotifyContainerVisibilityCommand, whose apply calls setDisplayMode with the
     * same int.
     */
    @Override
    public void setDisplayMode(int value) {
        SetNotifyContainerVisibilityCommand command = new SetNotifyContainerVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.setDisplayMode(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetKppTextCommand, whose apply calls showAccountNumber.
     */
    @Override
    public void showAccountNumber(String value) {
        SetKppTextCommand command = new SetKppTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showAccountNumber(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetUinErrorTextCommand, whose apply calls showCardNumber2.
     */
    @Override
    public void showCardNumber2(String value) {
        SetUinErrorTextCommand command = new SetUinErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showCardNumber2(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Queued as SetValidInnSenderCommand with the value unchanged.
     */
    @Override
    public void showReference(String value) {
        SetValidInnSenderCommand command = new SetValidInnSenderCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showReference(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Each call appends another command. After calls with two different values, a reattached view
     * gets both in order and ends on the later one.
     */
    @Override
    public void setProgressLayoutVisibility(int value) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetDocumentNumberErrorTextCommand, whose apply calls showOwnerName.
     */
    @Override
    public void showOwnerName(String value) {
        SetDocumentNumberErrorTextCommand command = new SetDocumentNumberErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showOwnerName(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * The only method here whose command, ShowHelpDialogCommand, uses OneExecutionStateStrategy.
     * The command is added in beforeApply and removed in afterApply once delivered. A call made
     * while detached waits for the next attach; a delivered one is not replayed.
     */
    @Override
    public void showDetails(String value) {
        ShowHelpDialogCommand command = new ShowHelpDialogCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showDetails(value);
        }

        // For this command, afterApply is the step that drops it from the queue. Skipping it on
        // the early return is what keeps an undelivered call waiting for a view.
        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetBicErrorTextCommand, whose apply calls showComment.
     */
    @Override
    public void showComment(String value) {
        SetBicErrorTextCommand command = new SetBicErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showComment(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Has no arguments. StartPaymentMissionSelectorActivityCommand replays clearFields once for
     * each call still queued.
     */
    @Override
    public void clearFields() {
        FormViewState.StartPaymentMissionSelectorActivityCommand command = new FormViewState.StartPaymentMissionSelectorActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.clearFields();
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetPaymentBaseTextCommand, whose apply calls showDate2.
     */
    @Override
    public void showDate2(String value) {
        SetPaymentBaseTextCommand command = new SetPaymentBaseTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showDate2(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetPhoneTextCommand, whose apply calls showCurrency.
     */
    @Override
    public void showCurrency(String value) {
        SetPhoneTextCommand command = new SetPhoneTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showCurrency(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetPayerStatusTextCommand, whose apply calls showBalance.
     */
    @Override
    public void showBalance(String value) {
        SetPayerStatusTextCommand command = new SetPayerStatusTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showBalance(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * ScrollToPositionCommand holds a String, not a number, and its apply calls showDate with that
     * text.
     */
    @Override
    public void showDate(String value) {
        ScrollToPositionCommand command = new ScrollToPositionCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showDate(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetPurposeErrorTextCommand, whose apply calls showStatus.
     */
    @Override
    public void showStatus(String value) {
        SetPurposeErrorTextCommand command = new SetPurposeErrorTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showStatus(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetPurposeTextCommand.
     */
    @Override
    public void showAmount3(String value) {
        SetPurposeTextCommand command = new SetPurposeTextCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showAmount3(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetVisibiltiyKppSenderCommand, whose apply calls setVisibility2 with the same
     * int.
     */
    @Override
    public void setVisibility2(int value) {
        SetVisibiltiyKppSenderCommand command = new SetVisibiltiyKppSenderCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.setVisibility2(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Has no arguments. StartPaymentMissionContactsActivityCommand replays showSuccess on each
     * later attach while it stays queued.
     */
    @Override
    public void showSuccess() {
        FormViewState.StartPaymentMissionContactsActivityCommand command = new FormViewState.StartPaymentMissionContactsActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.showSuccess();
        }

        viewCommands.afterApply(command);
    }



    /**
     * Carried by SetThirdPersonColorCommand. The int reaches setTextColor unchanged, both now and
     * on replay.
     */
    @Override
    public void setTextColor(int value) {
        SetThirdPersonColorCommand command = new SetThirdPersonColorCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FormView view : views) {
            view.setTextColor(value);
        }

        viewCommands.afterApply(command);
    }



    /**
     * Replays showMessage with the stored int. Like every command here, it is a non-static inner
     * class, so each instance also holds a reference to this FormViewState. Its package-private
     * constructor means only code in this package can create one.
     */
    public class ShowMessageCommand extends ViewCommand<FormView> {

        /**
         * Public so other code can read the queued argument; final so it cannot change between
         * queueing and replay.
         */
        public final int value;

        ShowMessageCommand(int value) {
            // The first super argument is the tag the queue knows the command by; the second
            // chooses the strategy that governs how long it stays queued.
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showMessage(value);
        }
    }


    /**
     * Has no fields; apply calls startAuthorization on whichever view the queue replays it to.
     */
    public class StartAuthorizationCommand extends ViewCommand<FormView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }
        @Override
        public void apply(FormView view) {
            view.startAuthorization();
        }
    }


    /**
     * Holds the visibility int, which apply passes to setProgressLayoutVisibility.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<FormView> {

        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.setProgressLayoutVisibility(value);
        }
    }


    /**
     * The command uses SkipStrategy, so it is never kept for replay. Its apply still mirrors
     * showToastMessage.
     */
    public class ShowToastMessageCommand extends ViewCommand<FormView> {

        public final String value;

        ShowToastMessageCommand(String value) {
            super("showToastMessage", SkipStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showToastMessage(value);
        }
    }



    /**
     * Tagged "searchFirstFieldError"; its apply calls hideKeyboard.
     */
    public class SearchFirstFieldErrorCommand extends ViewCommand<FormView> {
        SearchFirstFieldErrorCommand() {
            super("searchFirstFieldError", AddToEndStrategy.class);
        }
        @Override
        public void apply(FormView view) {
            view.hideKeyboard();
        }
    }




    /**
     * Holds a String value; apply calls showDate with it.
     */
    public class ScrollToPositionCommand extends ViewCommand<FormView> {

        public final String value;

        ScrollToPositionCommand(String value) {
            super("scrollToPosition", AddToEndStrategy.class);
            this.value = value;
        }


        @Override
        public void apply(FormView view) {
            view.showDate(value);
        }
    }



    /**
     * Tagged "finishActivity"; its apply calls clearForm and nothing else.
     */
    public class FinishActivityCommand extends ViewCommand<FormView> {
        FinishActivityCommand() {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(FormView view) {
            view.clearForm();
        }
    }


    /**
     * Keeps both arguments so that apply can call showLimit with the same text and position as the
     * original call.
     */
    public class StartTransferPaymentMissionsActivityCommand extends ViewCommand<FormView> {
        public final String text;
        public final int position;

        StartTransferPaymentMissionsActivityCommand(String text, int position) {
            super("startTransferPaymentMissionsActivity", AddToEndStrategy.class);
            this.text = text;
            this.position = position;
        }


        @Override
        public void apply(FormView view) {
            view.showLimit(text, position);
        }
    }


    /**
     * Tagged "setBicName"; apply calls showFee.
     */
    public class SetBicNameCommand extends ViewCommand<FormView> {
        public final String value;

        SetBicNameCommand(String value) {
            super("setBicName", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showFee(value);
        }
    }




    /**
     * No arguments to keep; apply calls showSuccess.
     */
    public class StartPaymentMissionContactsActivityCommand extends ViewCommand<FormView> {
        StartPaymentMissionContactsActivityCommand() {
            super("startPaymentMissionContactsActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(FormView view) {
            view.showSuccess();
        }
    }

    /**
     * Tagged "setBicErrorText"; apply calls showComment.
     */
    public class SetBicErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetBicErrorTextCommand(String value) {
            super("setBicErrorText", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showComment(value);
        }
    }

    /**
     * Tagged "setAccountErrorText"; apply calls showBankName.
     */
    public class SetAccountErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetAccountErrorTextCommand(String value) {
            super("setAccountErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showBankName(value);
        }
    }


    /**
     * Tagged "setNameErrorText"; apply calls showPhone.
     */
    public class SetNameErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetNameErrorTextCommand(String value) {
            super("setNameErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showPhone(value);
        }
    }




    /**
     * Holds the Account reference passed to showRequisitesAccount; apply hands that same object
     * back.
     */
    public class SetSelectedAccountCommand extends ViewCommand<FormView> {
        public final Account account;

        SetSelectedAccountCommand(Account account) {
            super("setSelectedAccount", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(FormView view) {
            view.showRequisitesAccount(account);
        }
    }

    /**
     * Holds the Builder passed to showAccountList; apply hands that same Builder back.
     */
    public class SetAccountFromBuilderCommand extends ViewCommand<FormView> {
        public final AccountSelectorLayout.Builder builder;

        SetAccountFromBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountFromBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(FormView view) {
            view.showAccountList(builder);
        }
    }


    /**
     * Tagged "setBicText"; apply calls showAmount.
     */
    public class SetBicTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetBicTextCommand(String value) {
            super("setBicText", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showAmount(value);
        }
    }

    /**
     * Tagged "setAccountText"; apply calls showCardNumber.
     */
    public class SetAccountTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetAccountTextCommand(String value) {
            super("setAccountText", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showCardNumber(value);
        }
    }


    /**
     * Tagged "setNameText"; apply calls showRecipient.
     */
    public class SetNameTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetNameTextCommand(String value) {
            super("setNameText", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showRecipient(value);
        }
    }



    /**
     * Tagged "setValidKppSender"; apply calls showPhoneHint.
     */
    public class SetValidKppSenderCommand extends ViewCommand<FormView> {
        public final String value;

        SetValidKppSenderCommand(String value) {
            super("setValidKppSender", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showPhoneHint(value);
        }
    }


    /**
     * Tag "setValidInnSender"; apply calls showReference.
     */
    public class SetValidInnSenderCommand extends ViewCommand<FormView> {
        public final String value;

        SetValidInnSenderCommand(String value) {
            super("setValidInnSender", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showReference(value);
        }
    }



    /**
     * Tagged "setVisibiltiyKppSender", spelled as it stands; apply calls setVisibility2.
     */
    public class SetVisibiltiyKppSenderCommand extends ViewCommand<FormView> {
        public final int value;

        SetVisibiltiyKppSenderCommand(int value) {
            super("setVisibiltiyKppSender", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.setVisibility2(value);
        }
    }


    /**
     * Tagged "setVisibilityInnSender"; apply passes the int to showIconRes.
     */
    public class SetVisibilityInnSenderCommand extends ViewCommand<FormView> {
        public final int value;

        SetVisibilityInnSenderCommand(int value) {
            super("setVisibilityInnSender", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showIconRes(value);
        }
    }

    /**
     * Tagged "setThirdPersonColor"; apply passes the int to setTextColor.
     */
    public class SetThirdPersonColorCommand extends ViewCommand<FormView> {
        public final int value;

        SetThirdPersonColorCommand(int value) {
            super("setThirdPersonColor", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.setTextColor(value);
        }
    }


    /**
     * The command uses OneExecutionStateStrategy, so it stays queued only until it has been
     * delivered once. Apply calls showDetails.
     */
    public class ShowHelpDialogCommand extends ViewCommand<FormView> {
        public final String value;

        ShowHelpDialogCommand(String value) {
            super("showHelpDialog", OneExecutionStateStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showDetails(value);
        }
    }


    /**
     * Holds the text and the listener together, so a replayed showDatePicker gets the same
     * listener as the original call.
     */
    public class ShowDatePickerDialogCommand extends ViewCommand<FormView> {
        public final String text;
        public final DatePickerDialog.DateSelectListener listener;

        ShowDatePickerDialogCommand(String text, DatePickerDialog.DateSelectListener listener) {
            super("showDatePickerDialog", AddToEndStrategy.class);
            this.text = text;
            this.listener = listener;
        }

        @Override
        public void apply(FormView view) {
            view.showDatePicker(text, listener);
        }
    }


    /**
     * Tagged "startPaymentMissionSelectorActivity"; apply calls clearFields.
     */
    public class StartPaymentMissionSelectorActivityCommand extends ViewCommand<FormView> {
        StartPaymentMissionSelectorActivityCommand() {
            super("startPaymentMissionSelectorActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(FormView view) {
            view.clearFields();
        }
    }


    /**
     * Tagged "setDocumentDateText"; apply calls showCaption.
     */
    public class SetDocumentDateTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetDocumentDateTextCommand(String value) {
            super("setDocumentDateText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showCaption(value);
        }
    }

    /**
     * Tagged "setEmailText"; apply calls setEmailText.
     */
    public class SetEmailTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetEmailTextCommand(String value) {
            super("setEmailText", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.setEmailText(value);
        }
    }

    /**
     * Tagged "setPhoneText"; apply calls showCurrency.
     */
    public class SetPhoneTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetPhoneTextCommand(String value) {
            super("setPhoneText", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showCurrency(value);
        }
    }

    /**
     * Tagged "setNotifyContainerVisibility"; apply passes the int to setDisplayMode.
     */
    public class SetNotifyContainerVisibilityCommand extends ViewCommand<FormView> {
        public final int value;

        SetNotifyContainerVisibilityCommand(int value) {
            super("setNotifyContainerVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.setDisplayMode(value);
        }
    }

    /**
     * Tagged "setDocumentDateErrorText"; apply calls showEmailHint.
     */
    public class SetDocumentDateErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetDocumentDateErrorTextCommand(String value) {
            super("setDocumentDateErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showEmailHint(value);
        }
    }

    /**
     * Tagged "setDocumentNumberErrorText"; apply calls showOwnerName.
     */
    public class SetDocumentNumberErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetDocumentNumberErrorTextCommand(String value) {
            super("setDocumentNumberErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showOwnerName(value);
        }
    }

    /**
     * Tagged "setDocumentNumberTypeText"; apply calls showLabel.
     */
    public class SetDocumentNumberTypeTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetDocumentNumberTypeTextCommand(String value) {
            super("setDocumentNumberTypeText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showLabel(value);
        }
    }

    /**
     * Tagged "setUinErrorText"; apply calls showCardNumber2.
     */
    public class SetUinErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetUinErrorTextCommand(String value) {
            super("setUinErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showCardNumber2(value);
        }
    }

    /**
     * Tagged "setTaxesAgeErrorText"; apply calls showSummary.
     */
    public class SetTaxesAgeErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetTaxesAgeErrorTextCommand(String value) {
            super("setTaxesAgeErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showSummary(value);
        }
    }

    /**
     * Tagged "setPaymentBaseText"; apply calls showDate2.
     */
    public class SetPaymentBaseTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetPaymentBaseTextCommand(String value) {
            super("setPaymentBaseText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showDate2(value);
        }
    }

    /**
     * Tagged "setOktmoErrorText"; apply calls showNameHint.
     */
    public class SetOktmoErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetOktmoErrorTextCommand(String value) {
            super("setOktmoErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showNameHint(value);
        }
    }

    /**
     * Tagged "setPayerStatusText"; apply calls showBalance.
     */
    public class SetPayerStatusTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetPayerStatusTextCommand(String value) {
            super("setPayerStatusText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showBalance(value);
        }
    }


    /**
     * Tagged "setKbkErrorText"; apply calls showTitle.
     */
    public class SetKbkErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetKbkErrorTextCommand(String value) {
            super("setKbkErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showTitle(value);
        }
    }

    /**
     * Tagged "setPurposeErrorText"; apply calls showStatus.
     */
    public class SetPurposeErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetPurposeErrorTextCommand(String value) {
            super("setPurposeErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showStatus(value);
        }
    }



    /**
     * Tagged "setKppErrorText"; apply calls showSubtitle.
     */
    public class SetKppErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetKppErrorTextCommand(String value) {
            super("setKppErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showSubtitle(value);
        }
    }

    /**
     * Tagged "setInnErrorText"; apply calls showMessageText.
     */
    public class SetInnErrorTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetInnErrorTextCommand(String value) {
            super("setInnErrorText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showMessageText(value);
        }
    }



    /**
     * Tag "setPurposeText"; apply calls showAmount3.
     */
    public class SetPurposeTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetPurposeTextCommand(String value) {
            super("setPurposeText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showAmount3(value);
        }
    }

    /**
     * Tagged "setKppText"; apply calls showAccountNumber.
     */
    public class SetKppTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetKppTextCommand(String value) {
            super("setKppText", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FormView view) {
            view.showAccountNumber(value);
        }
    }

    /**
     * Tagged "setInnText"; apply calls showWarning.
     */
    public class SetInnTextCommand extends ViewCommand<FormView> {
        public final String value;

        SetInnTextCommand(String value) {
            super("setInnText", AddToEndStrategy.class);
            this.value = value;
        }
        @Override
        public void apply(FormView view) {
            view.showWarning(value);
        }
    }



    /**
     * Follows the same queue-then-deliver steps as the methods above. ShowErrorCodeCommand uses
     * SkipStrategy, so an error code sent while no view is attached is dropped rather than kept
     * for a later attach.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FormView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the int code for apply to pass back to showErrorCode. Under SkipStrategy it never
     * stays in the queue.
     */
    public class ShowErrorCodeCommand extends ViewCommand<FormView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(FormView view) {
            view.showErrorCode(errorCode);
        }
    }
}
