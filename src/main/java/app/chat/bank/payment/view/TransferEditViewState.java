/*
 * Buffers and forwards every call a presenter makes on the transfer edit screen. Each method wraps
 * its arguments in a ViewCommand, hands it to the inherited viewCommands queue, then calls the
 * same method on each attached view. The queue keeps commands according to their strategy class,
 * and when a view attaches later Moxy replays the stored commands through each command's apply, in
 * call order. AddToEndStrategy commands accumulate, SkipStrategy commands are never stored, and
 * showErrorCode is the one method that bypasses the queue entirely.
 */
package app.chat.bank.payment.view;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Presenter code calls this object as though it were the view; it sits between the presenter and
 * any number of real views held in the inherited views set.
 */
public class TransferEditViewState extends MvpViewState<TransferEditView> implements TransferEditView {



    /**
     * Holds the message code so that a view attached later receives the same showMessage call;
     * showMessage, like startAuthorization, showToastMessage, setProgressLayoutVisibility and
     * showErrorCode, is inherited from BankView.
     */
    public class ShowMessageCommand extends ViewCommand<TransferEditView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            // The queue reads the tag and strategy class. With AddToEndStrategy each call is
            // appended, so codes 1 then 2 sent while detached replay as 1 then 2.
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            // apply is the replay path: the queue calls it on each stored command when a view
            // attaches, using the value captured at construction.
            mvpView.showMessage(this.messageCode);
        }
    }


    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand command = new ShowMessageCommand(messageCode);
        // Queued before the view check so the command survives even when no view is attached yet.
        this.viewCommands.beforeApply(command);

        // With no attached view the method stops here, and the queued command reaches the view on
        // its next attach instead.
        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.showMessage(messageCode);
        }
        // Reached only after the live views got the call; the early return above skips it.
        this.viewCommands.afterApply(command);

    }



    public class StartAuthorizationCommand extends ViewCommand<TransferEditView> {

        StartAuthorizationCommand() {
            // No data to carry; under AddToEndStrategy a view that attaches after this call also
            // starts authorization when the queue is replayed.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.startAuthorization();
        }
    }



    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(command);


    }


    public class SetAmountTextCommand extends ViewCommand<TransferEditView> {
        public final String amountText;

        SetAmountTextCommand(String amountText) {
            // The tag differs from the method name. AddToEndStrategy appends the command whatever
            // its tag, and apply still calls setAmountText.
            super("setEditAmountText", AddToEndStrategy.class);
            this.amountText = amountText;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.setAmountText(this.amountText);
        }
    }

    @Override
    public void setAmountText(String amountText) {
        // Each call appends another command, so calling with "10" and then "25" while detached
        // replays both on attach and leaves the field showing "25".
        SetAmountTextCommand command = new SetAmountTextCommand(amountText);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.setAmountText(amountText);
        }
        this.viewCommands.afterApply(command);

    }



    public class ShowToastCommand extends ViewCommand<TransferEditView> {
        public final String toastText;

        ShowToastCommand(String toastText) {
            // SkipStrategy keeps nothing in the queue, so a toast raised while no view is attached
            // is lost, and a view that attaches later never sees it.
            super("showToastMessage", SkipStrategy.class);
            this.toastText = toastText;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.showToastMessage(this.toastText);
        }
    }



    @Override
    public void showToastMessage(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        // Under SkipStrategy this call stores nothing, so only views attached at this moment show
        // the toast.
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.showToastMessage(message);
        }
        this.viewCommands.afterApply(command);

    }

    public class ShowAdditionalLayoutCommand extends ViewCommand<TransferEditView> {

        ShowAdditionalLayoutCommand() {
            // Appended on every call, so a view created later still opens the additional layout
            // during replay.
            super("showAdditionalLayout", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.showAdditionalLayout();
        }
    }

    @Override
    public void showAdditionalLayout() {
        ShowAdditionalLayoutCommand command = new ShowAdditionalLayoutCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.showAdditionalLayout();
        }
        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibilityCommand extends ViewCommand<TransferEditView> {
        public final int visibility;

        SetProgressVisibilityCommand(int codeVisibility) {
            // The int is forwarded unchanged. Every change is queued, so on replay the progress
            // layout steps through each visibility value in call order and ends on the last one.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = codeVisibility;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.setProgressLayoutVisibility(this.visibility);
        }
    }


    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressVisibilityCommand command = new SetProgressVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    public class StartEditTemplateCommand extends ViewCommand<TransferEditView> {

        StartEditTemplateCommand() {
            // Queued like the text setters, so a view attaching after this call replays the start
            // of the template editing screen as well.
            super("startEditTemplateActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.startEditTemplateActivity();
        }
    }



    @Override
    public void startEditTemplateActivity() {
        StartEditTemplateCommand command = new StartEditTemplateCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.startEditTemplateActivity();
        }
        this.viewCommands.afterApply(command);
    }

    public class SetNameTextCommand extends ViewCommand<TransferEditView> {
        public final String nameText;

        SetNameTextCommand(String nameText) {
            // The tag is not the method name; apply still routes to setNameText with the captured
            // string.
            super("setEditNameText", AddToEndStrategy.class);
            this.nameText = nameText;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.setNameText(this.nameText);
        }
    }

    @Override
    public void setNameText(String nameText) {
        SetNameTextCommand command = new SetNameTextCommand(nameText);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.setNameText(nameText);
        }
        this.viewCommands.afterApply(command);

    }


    public class SetAdditionalTextCommand extends ViewCommand<TransferEditView> {
        public final String additionalText;

        SetAdditionalTextCommand(String additionalText) {
            // The captured text is replayed as given, including null if the caller passed null.
            super("setEditAdditionalText", AddToEndStrategy.class);
            this.additionalText = additionalText;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.setAdditionalText(this.additionalText);
        }
    }


    @Override
    public void setAdditionalText(String additionalText) {
        // Repeated calls stack up in the queue rather than replacing each other, so replay applies
        // every earlier value before the latest one.
        SetAdditionalTextCommand command = new SetAdditionalTextCommand(additionalText);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.setAdditionalText(additionalText);
        }
        this.viewCommands.afterApply(command);

    }

    public class StartMainCommand extends ViewCommand<TransferEditView> {

        StartMainCommand() {
            // Like the other navigation commands, this one stays in the queue after delivery, so
            // replay to a newly attached view runs it again.
            super("startMainActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.startMainActivity();
        }
    }


    @Override
    public void startMainActivity() {
        StartMainCommand command = new StartMainCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.startMainActivity();
        }
        this.viewCommands.afterApply(command);
    }

    public class SetAdditionalTitleCommand extends ViewCommand<TransferEditView> {
        public final String additionalTitle;

        SetAdditionalTitleCommand(String additionalTitle) {
            // Only the tag and strategy class differ between commands; the queue treats all
            // AddToEndStrategy commands the same way, by appending.
            super("setAdditionalTitle", AddToEndStrategy.class);
            this.additionalTitle = additionalTitle;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.setAdditionalTitle(this.additionalTitle);
        }
    }

    @Override
    public void setAdditionalTitle(String additionalTitle) {
        SetAdditionalTitleCommand command = new SetAdditionalTitleCommand(additionalTitle);
        this.viewCommands.beforeApply(command);

        // Same order as the other setters: store first, then deliver to live views, then
        // afterApply.
        if (hasNotView()) {
            return;
        }

        for (TransferEditView view : views) {
            view.setAdditionalTitle(additionalTitle);
        }
        viewCommands.afterApply(command);
    }

    public class HideAccountCommand extends ViewCommand<TransferEditView> {

        HideAccountCommand() {
            // The tag names a different method from the one apply calls; replay invokes
            // hideAccountContainer.
            super("hideAccountToContainer", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.hideAccountContainer();
        }
    }



    @Override
    public void hideAccountContainer() {
        HideAccountCommand command = new HideAccountCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.hideAccountContainer();
        }
        this.viewCommands.afterApply(command);
    }

    public class SetRecipientTextCommand extends ViewCommand<TransferEditView> {
        public final String recipientText;

        SetRecipientTextCommand(String recipientText) {
            super("setEditRecipientText", AddToEndStrategy.class);
            this.recipientText = recipientText;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.setRecipientText(this.recipientText);
        }
    }


    @Override
    public void setRecipientText(String recipientText) {
        SetRecipientTextCommand command = new SetRecipientTextCommand(recipientText);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.setRecipientText(recipientText);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetAccountToCommand extends ViewCommand<TransferEditView> {
        public final AccountSelectorLayout.Builder toAccount;

        SetAccountToCommand(AccountSelectorLayout.Builder toAccount) {
            // Stores the builder reference itself, so whatever state that builder holds when a
            // view attaches is what replay passes to setAccountToBuilder.
            super("setAccountSelectToBuilder", AddToEndStrategy.class);
            this.toAccount = toAccount;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.setAccountToBuilder(this.toAccount);
        }
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder toAccount) {
        // One command is built per call and shared by the queue; each live view below receives the
        // same builder reference.
        SetAccountToCommand command = new SetAccountToCommand(toAccount);

        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.setAccountToBuilder(toAccount);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetAccountFromCommand extends ViewCommand<TransferEditView> {

        public final AccountSelectorLayout.Builder fromAccount;

        /**
         * As with the destination builder, the reference is kept, so later changes to this builder
         * show up in a replayed setAccountFromBuilder.
         */
        SetAccountFromCommand(AccountSelectorLayout.Builder fromAccount) {
            super("setAccountSelectFromBuilder", AddToEndStrategy.class);
            this.fromAccount = fromAccount;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.setAccountFromBuilder(fromAccount);
        }
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder fromAccount) {

        SetAccountFromCommand command = new SetAccountFromCommand(fromAccount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.setAccountFromBuilder(fromAccount);
        }
        this.viewCommands.afterApply(command);


    }

    public class ShowConfirmDialogCommand extends ViewCommand<TransferEditView> {


        ShowConfirmDialogCommand() {
            // Every call appends one more command, so a view attaching after two calls has the
            // confirm dialog shown twice during replay.
            super("showActionConfirmDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.showConfirmDialog();
        }
    }


    @Override
    public void showConfirmDialog() {
        ShowConfirmDialogCommand command = new ShowConfirmDialogCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.showConfirmDialog();
        }
        this.viewCommands.afterApply(command);

    }

    public class FinishCommand extends ViewCommand<TransferEditView> {


        FinishCommand() {
            // Kept in the queue like any AddToEndStrategy command, so a view attaching after this
            // call also receives finishActivity on replay.
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.finishActivity();
        }
    }


    @Override
    public void finishActivity() {
        FinishCommand command = new FinishCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (TransferEditView view : this.views) {
            view.finishActivity();
        }
        this.viewCommands.afterApply(command);

    }


    public class SetActivityTitleCommand extends ViewCommand<TransferEditView> {
        public final String title;

        SetActivityTitleCommand(String title) {
            // The title string is captured at call time; the queue replays titles in call order,
            // so the last one set is what a new view ends up showing.
            super("setActivityTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(TransferEditView mvpView) {
            mvpView.setActivityTitle(title);
        }
    }

    @Override
    public void setActivityTitle(String title) {
        // Follows the same store, check, deliver, afterApply sequence as the other setters.
        SetActivityTitleCommand command = new SetActivityTitleCommand(title);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferEditView view : this.views) {
            view.setActivityTitle(title);
        }
        this.viewCommands.afterApply(command);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No command object is built here, so nothing is left for replay and afterApply is never
        // involved; only views attached at this moment get the code.
        for (TransferEditView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
