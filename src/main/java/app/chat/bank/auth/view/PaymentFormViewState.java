/*
 * A Moxy view-state proxy for PaymentFormView. Each interface method wraps its arguments in a
 * ViewCommand and hands it to the inherited viewCommands queue through beforeApply. It then
 * forwards the same call to every attached view and finishes with afterApply. Commands built with
 * AddToEndStrategy are appended to the queue and replayed in call order when a view attaches
 * again, so a recreated screen gets the same sequence of calls. The two SkipStrategy commands,
 * toast text and error code, are not kept, so they are lost while no view is attached. The queue
 * and the views set are inherited state that every method shares.
 */
package app.chat.bank.auth.view;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PaymentFormViewState extends MvpViewState<PaymentFormView> implements PaymentFormView {

    /**
     * Stores only the message id. Because it is appended to the queue, each message shown so far
     * is shown again on every reattach, in the order it was sent.
     */
    public class ShowMessageCommand extends ViewCommand<PaymentFormView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // AddToEndStrategy appends regardless of the tag string, so two calls with the same id
            // produce two queued entries.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageId);
        // The command is recorded before the view check, so it is queued even when no view is
        // attached and still reaches the next view restored from the queue.
        viewCommands.beforeApply(showMessageCommand);

        // With no view, the call stops here and afterApply is skipped. The command queued just
        // above is still delivered when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Views attached now get the call directly; the queued copy serves only views that attach
        // later.
        for (PaymentFormView view : views) {
            view.showMessage(messageId);
        }

        // Runs only after every attached view was called. Under AddToEndStrategy it leaves the
        // queue unchanged, so the entry added in beforeApply stays for replay.
        viewCommands.afterApply(showMessageCommand);
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<PaymentFormView> {
        /**
         * Passed through as given. No range check is made here, so whatever int the caller sends
         * is what replay delivers.
         */
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }


    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        // Each call adds another entry. Calling with 0 and then 8 queues both, and a restored view
        // receives 0 then 8, ending on the last value.
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    /**
     * Tagged "setNameText", but apply decides what is replayed, and it calls showRecipient with
     * the stored text.
     */
    public class SetNameTextCommand extends ViewCommand<PaymentFormView> {
        public final String nameText;

        SetNameTextCommand(String nameText) {
            super("setNameText", AddToEndStrategy.class);
            this.nameText = nameText;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showRecipient(nameText);
        }
    }


    @Override
    public void showRecipient(String nameText) {
        // Wraps the recipient text in SetNameTextCommand, so the queue entry carries the tag
        // "setNameText" while replay calls showRecipient.
        SetNameTextCommand setNameTextCommand = new SetNameTextCommand(nameText);
        viewCommands.beforeApply(setNameTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showRecipient(nameText);
        }

        viewCommands.afterApply(setNameTextCommand);
    }

    /**
     * Tagged "setNameErrorText"; apply replays showPhone with the stored value.
     */
    public class SetNameErrorTextCommand extends ViewCommand<PaymentFormView> {
        public final String nameErrorText;

        SetNameErrorTextCommand(String nameErrorText) {
            super("setNameErrorText", AddToEndStrategy.class);
            this.nameErrorText = nameErrorText;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showPhone(nameErrorText);
        }
    }


    @Override
    public void showPhone(String nameErrorText) {
        // The argument named nameErrorText is passed to showPhone both directly here and on
        // replay.
        SetNameErrorTextCommand setNameErrorTextCommand = new SetNameErrorTextCommand(nameErrorText);
        viewCommands.beforeApply(setNameErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showPhone(nameErrorText);
        }

        viewCommands.afterApply(setNameErrorTextCommand);
    }

    /**
     * Tagged "setAccountErrorText"; its stored text is replayed through showBankName.
     */
    public class SetAccountErrorTextCommand extends ViewCommand<PaymentFormView> {
        public final String accountErrorText;

        SetAccountErrorTextCommand(String accountErrorText) {
            super("setAccountErrorText", AddToEndStrategy.class);
            this.accountErrorText = accountErrorText;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showBankName(accountErrorText);
        }
    }


    @Override
    public void showBankName(String accountErrorText) {
        // Queues SetAccountErrorTextCommand, then calls showBankName on each attached view with
        // the same string.
        SetAccountErrorTextCommand setAccountErrorTextCommand = new SetAccountErrorTextCommand(accountErrorText);
        viewCommands.beforeApply(setAccountErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showBankName(accountErrorText);
        }

        viewCommands.afterApply(setAccountErrorTextCommand);
    }

    /**
     * Tagged "setBicErrorText"; replay goes to showComment with the stored text.
     */
    public class SetBicErrorTextCommand extends ViewCommand<PaymentFormView> {
        public final String bicErrorText;

        SetBicErrorTextCommand(String bicErrorText) {
            super("setBicErrorText", AddToEndStrategy.class);
            this.bicErrorText = bicErrorText;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showComment(bicErrorText);
        }
    }


    @Override
    public void showComment(String bicErrorText) {
        // Records the comment text under SetBicErrorTextCommand before any view is called, as
        // every method here does.
        SetBicErrorTextCommand setBicErrorTextCommand = new SetBicErrorTextCommand(bicErrorText);
        viewCommands.beforeApply(setBicErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showComment(bicErrorText);
        }

        viewCommands.afterApply(setBicErrorTextCommand);
    }

    /**
     * Tag and replayed call match here: apply calls setPurposeErrorText, declared in
     * PaymentFormView.
     */
    public class SetPurposeErrorTextCommand extends ViewCommand<PaymentFormView> {
        public final String purposeErrorText;

        SetPurposeErrorTextCommand(String purposeErrorText) {
            super("setPurposeErrorText", AddToEndStrategy.class);
            this.purposeErrorText = purposeErrorText;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.setPurposeErrorText(purposeErrorText);
        }
    }

    @Override
    public void setPurposeErrorText(String purposeErrorText) {
        // Error texts are appended like other texts, so a restored view gets every error text sent
        // so far in order, including older ones later replaced.
        SetPurposeErrorTextCommand setPurposeErrorTextCommand = new SetPurposeErrorTextCommand(purposeErrorText);
        viewCommands.beforeApply(setPurposeErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.setPurposeErrorText(purposeErrorText);
        }

        viewCommands.afterApply(setPurposeErrorTextCommand);
    }

    /**
     * Tagged "setAccountText"; apply replays showCardNumber with the stored string.
     */
    public class SetAccountTextCommand extends ViewCommand<PaymentFormView> {
        public final String accountText;

        SetAccountTextCommand(String accountText) {
            super("setAccountText", AddToEndStrategy.class);
            this.accountText = accountText;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showCardNumber(accountText);
        }
    }


    @Override
    public void showCardNumber(String accountText) {
        // The card number text reaches attached views now and is replayed to later ones through
        // SetAccountTextCommand.
        SetAccountTextCommand setAccountTextCommand = new SetAccountTextCommand(accountText);
        viewCommands.beforeApply(setAccountTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showCardNumber(accountText);
        }

        viewCommands.afterApply(setAccountTextCommand);
    }

    /**
     * Replays setPurposeText, the other PaymentFormView method, with the stored purpose text.
     */
    public class SetPurposeTextCommand extends ViewCommand<PaymentFormView> {
        public final String purposeText;

        SetPurposeTextCommand(String purposeText) {
            super("setPurposeText", AddToEndStrategy.class);
            this.purposeText = purposeText;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.setPurposeText(purposeText);
        }
    }

    @Override
    public void setPurposeText(String purposeText) {
        // If setPurposeText("a") and then setPurposeText("b") are called while detached, a
        // restored view receives "a" then "b" and ends showing "b".
        SetPurposeTextCommand setPurposeTextCommand = new SetPurposeTextCommand(purposeText);
        viewCommands.beforeApply(setPurposeTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.setPurposeText(purposeText);
        }

        viewCommands.afterApply(setPurposeTextCommand);
    }

    /**
     * Tagged "setBicText"; the stored value is replayed through showAmount.
     */
    public class SetBicTextCommand extends ViewCommand<PaymentFormView> {
        public final String bicText;

        SetBicTextCommand(String bicText) {
            super("setBicText", AddToEndStrategy.class);
            this.bicText = bicText;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showAmount(bicText);
        }
    }

    @Override
    public void showAmount(String bicText) {
        // The amount string is queued under SetBicTextCommand and sent to every attached view
        // unchanged.
        SetBicTextCommand setBicTextCommand = new SetBicTextCommand(bicText);
        viewCommands.beforeApply(setBicTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showAmount(bicText);
        }

        viewCommands.afterApply(setBicTextCommand);
    }

    /**
     * Tagged "setBicName"; apply replays showFee with the stored string.
     */
    public class SetBicNameCommand extends ViewCommand<PaymentFormView> {
        public final String bicName;

        SetBicNameCommand(String bicName) {
            super("setBicName", AddToEndStrategy.class);
            this.bicName = bicName;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showFee(bicName);
        }
    }

    @Override
    public void showFee(String bicName) {
        // Queues SetBicNameCommand so a reattached view also receives the fee text through
        // showFee.
        SetBicNameCommand setBicNameCommand = new SetBicNameCommand(bicName);
        viewCommands.beforeApply(setBicNameCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showFee(bicName);
        }

        viewCommands.afterApply(setBicNameCommand);
    }

    /**
     * The only String command using SkipStrategy; its message exists only for the call that
     * creates it.
     */
    public class ShowToastMessageCommand extends ViewCommand<PaymentFormView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy stores nothing in the queue, so a toast sent while no view is attached
            // is dropped instead of being shown on reattach.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        // For SkipStrategy beforeApply leaves the queue unchanged, so only views attached at this
        // moment see the toast.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    public class SetSelectedAccountCommand extends ViewCommand<PaymentFormView> {
        /**
         * Holds the reference it was given, not a copy, so later changes to that Account object
         * show up when the command replays.
         */
        public final Account account;

        SetSelectedAccountCommand(Account account) {
            super("setSelectedAccount", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            // Tagged "setSelectedAccount"; replay calls showRequisitesAccount.
            mvpView.showRequisitesAccount(account);
        }
    }

    @Override
    public void showRequisitesAccount(Account account) {
        SetSelectedAccountCommand setSelectedAccountCommand = new SetSelectedAccountCommand(account);
        viewCommands.beforeApply(setSelectedAccountCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showRequisitesAccount(account);
        }

        viewCommands.afterApply(setSelectedAccountCommand);
    }

    public class SetAccountFromBuilderCommand extends ViewCommand<PaymentFormView> {
        /**
         * Keeps the builder reference as passed, so a replay hands the restored view the same
         * builder object.
         */
        public final AccountSelectorLayout.Builder accountBuilder;

        SetAccountFromBuilderCommand(AccountSelectorLayout.Builder accountBuilder) {
            super("setAccountFromBuilder", AddToEndStrategy.class);
            this.accountBuilder = accountBuilder;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            // Tagged "setAccountFromBuilder"; replay calls showAccountList with the stored
            // builder.
            mvpView.showAccountList(accountBuilder);
        }
    }

    @Override
    public void showAccountList(AccountSelectorLayout.Builder accountBuilder) {
        SetAccountFromBuilderCommand setAccountFromBuilderCommand = new SetAccountFromBuilderCommand(accountBuilder);
        viewCommands.beforeApply(setAccountFromBuilderCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showAccountList(accountBuilder);
        }

        viewCommands.afterApply(setAccountFromBuilderCommand);
    }

    /**
     * Has no fields; apply replays showSuccess.
     */
    public class StartPaymentMissionContactsActivityCommand extends ViewCommand<PaymentFormView> {
        StartPaymentMissionContactsActivityCommand() {
            // Because it is appended, showSuccess is called again on every reattach for as long as
            // the entry stays queued.
            super("startPaymentMissionContactsActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showSuccess();
        }
    }

    @Override
    public void showSuccess() {
        // A new command object is made per call, so each call queues its own entry.
        StartPaymentMissionContactsActivityCommand startPaymentMissionContactsActivityCommand = new StartPaymentMissionContactsActivityCommand();
        viewCommands.beforeApply(startPaymentMissionContactsActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showSuccess();
        }

        viewCommands.afterApply(startPaymentMissionContactsActivityCommand);
    }

    public class StartTransferPaymentMissionsActivityCommand extends ViewCommand<PaymentFormView> {
        /**
         * Both values are stored so that replay passes the same pair to showLimit.
         */
        public final String accountNumber;
        public final int paymentType;

        StartTransferPaymentMissionsActivityCommand(String accountNumber, int paymentType) {
            super("startTransferPaymentMissionsActivity", AddToEndStrategy.class);
            this.accountNumber = accountNumber;
            this.paymentType = paymentType;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showLimit(accountNumber, paymentType);
        }
    }

    @Override
    public void showLimit(String accountNumber, int paymentType) {
        // With arguments ("A", 2), the queued command and each attached view both receive
        // showLimit("A", 2).
        StartTransferPaymentMissionsActivityCommand startTransferPaymentMissionsActivityCommand =
                new StartTransferPaymentMissionsActivityCommand(accountNumber, paymentType);
        viewCommands.beforeApply(startTransferPaymentMissionsActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showLimit(accountNumber, paymentType);
        }

        viewCommands.afterApply(startTransferPaymentMissionsActivityCommand);
    }

    /**
     * Tagged "finishActivity"; apply replays clearForm.
     */
    public class FinishActivityCommand extends ViewCommand<PaymentFormView> {
        FinishActivityCommand() {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            // Replays keep queue order. After setPurposeText("x") then clearForm while detached, a
            // restored view receives setPurposeText("x") first and clearForm second.
            mvpView.clearForm();
        }
    }

    @Override
    public void clearForm() {
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.clearForm();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    /**
     * Tagged "searchFirstFieldError"; apply replays hideKeyboard.
     */
    public class SearchFirstFieldErrorCommand extends ViewCommand<PaymentFormView> {
        SearchFirstFieldErrorCommand() {
            super("searchFirstFieldError", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void hideKeyboard() {
        // Queues the hide-keyboard request so a view restored later also receives it.
        SearchFirstFieldErrorCommand searchFirstFieldErrorCommand = new SearchFirstFieldErrorCommand();
        viewCommands.beforeApply(searchFirstFieldErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(searchFirstFieldErrorCommand);
    }

    /**
     * Uses ScrollToPositionCommand, declared further down. Java allows a member class to be
     * referenced before its declaration.
     */
    @Override
    public void showDate(String targetId) {
        // The targetId given to showDate is stored in the command and passed back to showDate on
        // replay.
        ScrollToPositionCommand scrollToPositionCommand = new ScrollToPositionCommand(targetId);
        viewCommands.beforeApply(scrollToPositionCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.showDate(targetId);
        }

        viewCommands.afterApply(scrollToPositionCommand);
    }

    /**
     * Tagged "scrollToPosition"; apply calls showDate with the stored id.
     */
    public class ScrollToPositionCommand extends ViewCommand<PaymentFormView> {
        public final String targetId;

        ScrollToPositionCommand(String targetId) {
            super("scrollToPosition", AddToEndStrategy.class);
            this.targetId = targetId;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showDate(targetId);
        }
    }

    /**
     * Has no fields; apply replays startAuthorization.
     */
    public class StartAuthorizationCommand extends ViewCommand<PaymentFormView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.startAuthorization();
        }
    }

    @Override
    public void startAuthorization() {
        // Since it is appended, every view restored from the queue calls startAuthorization again,
        // once per earlier call.
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    /**
     * Follows the same record, check, forward, afterApply order as the other methods, with the
     * blank lines removed.
     */
    @Override
    public void showErrorCode(int errorCode) {
        // Uses SkipStrategy, so beforeApply does not add this command to the queue.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        // An error code sent while no view is attached is lost, because nothing was queued for it.
        if (hasNotView()) {
            return;
        }
        for (PaymentFormView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<PaymentFormView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // SkipStrategy keeps error codes out of the replay queue, so a restored view never
            // receives past error codes.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(PaymentFormView view) {
            // Used only when Moxy applies the command to views. Skipped commands are never stored,
            // so this call is not part of any replay.
            view.showErrorCode(errorCode);
        }
    }
}
