/*
 * Moxy view state for TransferView, letting a presenter issue view calls whether or not a screen
 * is attached. Each method builds a ViewCommand carrying its arguments and hands it to the command
 * queue through beforeApply. It then forwards the call to every attached view and finally calls
 * afterApply. When no view is attached the method returns right after queueing, and the queue
 * later replays retained commands to a newly attached view. Only showToastMessage uses
 * SkipStrategy and only showErrorCode bypasses the queue; every other command is appended with
 * AddToEndStrategy.
 */
package app.chat.bank.payment.view;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class TransferViewState extends MvpViewState<TransferView> implements TransferView {

    @Override
    public void setEditNameText(String text) {
        SetEditNameTextCommand command = new SetEditNameTextCommand(text);
        // beforeApply comes first so the strategy records the command even if the early return
        // below fires; placing it after the check would drop calls made while detached.
        viewCommands.beforeApply(command);
        // No attached view: stop after queueing and leave delivery to the replay on the next
        // attach.
        if (hasNotView()) {
            return;
        }
        // Attached views get the live call here; the queued copy is not applied now, so each view
        // sees this text once per call.
        for (TransferView view : views) {
            view.setEditNameText(text);
        }
        // afterApply is reached only when the early return did not fire, giving the strategy its
        // post-apply hook.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideAccountToContainer() {
        // An argument-free command still queues a new instance per call, so hiding twice while
        // detached replays twice.
        HideAccountToContainerCommand command = new HideAccountToContainerCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.hideAccountToContainer();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setEditRecipientText(String text) {
        // The string is captured in the command so replay restores the exact value given; a null
        // text is stored and passed on unchanged.
        SetEditRecipientTextCommand command = new SetEditRecipientTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setEditRecipientText(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneLayout() {
        // Showing the phone layout and filling its text are separate commands; replay keeps their
        // issue order, e.g. showPhoneLayout then setPhoneText.
        ShowPhoneLayoutCommand command = new ShowPhoneLayoutCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.showPhoneLayout();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int resId) {
        // Unlike the toast, the resource-id message is queued, so a message sent while detached
        // appears once a view attaches.
        ShowMessageCommand command = new ShowMessageCommand(resId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.showMessage(resId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setEditAmountText(String text) {
        // Amount text and the flag from setEditSumEnabled are independent queued commands; replay
        // applies them in the order issued, e.g. text first, then disabling the field.
        SetEditAmountTextCommand command = new SetEditAmountTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setEditAmountText(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPhoneText(String text) {
        SetPhoneTextCommand command = new SetPhoneTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setPhoneText(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAdditionalLayout() {
        // Like the phone layout, showing the additional section and setting its title and text are
        // three separate commands, so replay restores only the ones that were actually called.
        ShowAdditionalLayoutCommand command = new ShowAdditionalLayoutCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.showAdditionalLayout();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setEditSumEnabled(boolean enabled) {
        SetEditSumEnabledCommand command = new SetEditSumEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setEditSumEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAlertResult(String message) {
        // The alert is appended, not skipped, so a result that arrives while detached still
        // reaches the screen on attach.
        ShowAlertResultCommand command = new ShowAlertResultCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.showAlertResult(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setEditAdditionalText(String text) {
        SetEditAdditionalTextCommand command = new SetEditAdditionalTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setEditAdditionalText(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAdditionalTitle(String text) {
        SetAdditionalTitleCommand command = new SetAdditionalTitleCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setAdditionalTitle(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountSelectToBuilder(AccountSelectorLayout.Builder builder) {
        // The builder reference is stored in the command as is, not copied, and that same object
        // is passed to the view on replay.
        SetAccountSelectToBuilderCommand command = new SetAccountSelectToBuilderCommand(builder);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setAccountSelectToBuilder(builder);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountSelectFromBuilder(AccountSelectorLayout.Builder builder) {
        // Mirrors the To variant with its own command type, so the two selectors receive separate
        // commands and never overwrite each other in the queue.
        SetAccountSelectFromBuilderCommand command = new SetAccountSelectFromBuilderCommand(builder);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setAccountSelectFromBuilder(builder);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // SkipStrategy: beforeApply does not store this command, so a toast issued with no view
        // attached is dropped and never replayed.
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.showToastMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void startMainActivity() {
        // Navigation is queued too, so a request made while detached runs when a view attaches;
        // startMainActivity followed by finishActivity replays in that order.
        StartMainActivityCommand command = new StartMainActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.startMainActivity();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void finishActivity() {
        FinishActivityCommand command = new FinishActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.finishActivity();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showActionConfirmDialog() {
        // Each call adds one instance, so two calls while detached replay as two dialog requests.
        ShowActionConfirmDialogCommand command = new ShowActionConfirmDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.showActionConfirmDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // Queued with AddToEndStrategy, so an authorization request made while detached is carried
        // out after the next attach.
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.startAuthorization();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Every visibility change is appended rather than replacing the previous one, so a
        // detached show-then-hide sequence replays both values in order and ends on the last.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Nested commands hold each call's arguments in public final fields and re-issue the call in
     * apply; the first constructor argument is the tag strategies use, and the second picks the
     * strategy.
     */
    public class ShowMessageCommand extends ViewCommand<TransferView> {

        public final int resId;

        ShowMessageCommand(int resId) {
            super("showMessage", AddToEndStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(TransferView view) {
            view.showMessage(resId);
        }
    }

    public class SetEditRecipientTextCommand extends ViewCommand<TransferView> {

        public final String text;

        SetEditRecipientTextCommand(String text) {
            super("setEditRecipientText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferView view) {
            view.setEditRecipientText(text);
        }
    }

    public class SetEditAmountTextCommand extends ViewCommand<TransferView> {

        public final String text;

        SetEditAmountTextCommand(String text) {
            super("setEditAmountText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferView view) {
            view.setEditAmountText(text);
        }
    }

    /**
     * The only command here with SkipStrategy; it is built and passed to beforeApply but not kept
     * in the queue.
     */
    public class ShowToastMessageCommand extends ViewCommand<TransferView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TransferView view) {
            view.showToastMessage(message);
        }
    }

    public class SetAdditionalTitleCommand extends ViewCommand<TransferView> {

        public final String text;

        SetAdditionalTitleCommand(String text) {
            super("setAdditionalTitle", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferView view) {
            view.setAdditionalTitle(text);
        }
    }

    public class SetEditAdditionalTextCommand extends ViewCommand<TransferView> {

        public final String text;

        SetEditAdditionalTextCommand(String text) {
            super("setEditAdditionalText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferView view) {
            view.setEditAdditionalText(text);
        }
    }

    public class SetEditSumEnabledCommand extends ViewCommand<TransferView> {

        public final boolean enabled;

        SetEditSumEnabledCommand(boolean enabled) {
            super("setEditSumEnabled", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(TransferView view) {
            view.setEditSumEnabled(enabled);
        }
    }

    public class SetEditNameTextCommand extends ViewCommand<TransferView> {

        public final String text;

        SetEditNameTextCommand(String text) {
            super("setEditNameText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferView view) {
            view.setEditNameText(text);
        }
    }

    public class ShowAlertResultCommand extends ViewCommand<TransferView> {

        public final String message;

        ShowAlertResultCommand(String message) {
            super("showAlertResult", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TransferView view) {
            view.showAlertResult(message);
        }
    }

    /**
     * Differs from the From variant only in tag and in which view method apply calls.
     */
    public class SetAccountSelectToBuilderCommand extends ViewCommand<TransferView> {

        public final AccountSelectorLayout.Builder account;

        SetAccountSelectToBuilderCommand(AccountSelectorLayout.Builder account) {
            super("setAccountSelectToBuilder", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(TransferView view) {
            view.setAccountSelectToBuilder(account);
        }
    }

    public class SetAccountSelectFromBuilderCommand extends ViewCommand<TransferView> {

        public final AccountSelectorLayout.Builder account;

        SetAccountSelectFromBuilderCommand(AccountSelectorLayout.Builder account) {
            super("setAccountSelectFromBuilder", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(TransferView view) {
            view.setAccountSelectFromBuilder(account);
        }
    }

    /**
     * Commands without arguments have no fields, and apply just repeats the call.
     */
    public class HideAccountToContainerCommand extends ViewCommand<TransferView> {

        HideAccountToContainerCommand() {
            super("hideAccountToContainer", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.hideAccountToContainer();
        }
    }

    public class ShowActionConfirmDialogCommand extends ViewCommand<TransferView> {

        ShowActionConfirmDialogCommand() {
            super("showActionConfirmDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.showActionConfirmDialog();
        }
    }

    public class FinishActivityCommand extends ViewCommand<TransferView> {

        FinishActivityCommand() {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.finishActivity();
        }
    }

    public class StartMainActivityCommand extends ViewCommand<TransferView> {

        StartMainActivityCommand() {
            super("startMainActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.startMainActivity();
        }
    }

    public class ShowPhoneLayoutCommand extends ViewCommand<TransferView> {

        ShowPhoneLayoutCommand() {
            super("showPhoneLayout", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.showPhoneLayout();
        }
    }

    public class ShowAdditionalLayoutCommand extends ViewCommand<TransferView> {

        ShowAdditionalLayoutCommand() {
            super("showAdditionalLayout", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.showAdditionalLayout();
        }
    }

    public class SetPhoneTextCommand extends ViewCommand<TransferView> {

        public final String text;

        SetPhoneTextCommand(String text) {
            super("setPhoneText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferView view) {
            view.setPhoneText(text);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<TransferView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.startAuthorization();
        }
    }

    /**
     * Stores the raw int without checking it; apply passes it through untouched on replay.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<TransferView> {

        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TransferView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // Nothing is queued here, so with no view attached the loop runs zero times and the error
        // code is lost.
        for (TransferView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
