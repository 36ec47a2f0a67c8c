/*
 * Records each TransferView call, including those declared above TransferView, as a command and
 * forwards it to the attached views, keeping a queue that viewCommands replays to views that
 * attach later. Every method except showErrorCode follows the same order: build the command, pass
 * it to viewCommands.beforeApply, return if no view is attached, call each view, then call
 * viewCommands.afterApply. Only ShowToastMessageCommand uses SkipStrategy. Every other nested
 * command uses AddToEndStrategy, so each such call is kept in order.
 */
package app.chat.bank.account.view2;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class TransferViewState extends MvpViewState<TransferView> implements TransferView {

    @Override
    public void setButtonTransferEnable(boolean value) {
        // Recording happens before the view check, so a call made while no view is attached is
        // still queued for the next view.
        SetButtonTransferEnableCommand command = new SetButtonTransferEnableCommand(value);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply. With AddToEndStrategy that changes nothing, since the
        // command stays queued either way.
        if (hasNotView()) {
            return;
        }

        for (TransferView view : views) {
            view.setButtonTransferEnable(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int code) {
        // The parameter is named code here but stored in the command's value field; both carry the
        // same int.
        ShowMessageCommand command = new ShowMessageCommand(code);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferView view : views) {
            view.showMessage(code);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCurrencyTo(String text) {
        SetCurrencyToCommand command = new SetCurrencyToCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferView view : views) {
            view.setCurrencyTo(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        // SkipStrategy queues nothing, so with no view attached the toast text is simply lost.
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferView view : views) {
            view.showToastMessage(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountTo(Account account) {
        // The command keeps this Account reference, so a late view receives the same object, in
        // whatever state it is in at replay time.
        SetAccountToCommand command = new SetAccountToCommand(account);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferView view : views) {
            view.setAccountTo(account);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // Kept under AddToEndStrategy, so each view that attaches later is asked to start
        // authorization again.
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
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        SetAccountFromBuilderCommand command = new SetAccountFromBuilderCommand(builder);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferView view : views) {
            view.setAccountFromBuilder(builder);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder builder) {
        // The builder is stored by reference and handed unchanged to each view, both now and on
        // replay.
        SetAccountToBuilderCommand command = new SetAccountToBuilderCommand(builder);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferView view : views) {
            view.setAccountToBuilder(builder);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int value) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferView view : views) {
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startActionConfirmDialog() {
        // With AddToEndStrategy this command stays queued after the views run it, so each view
        // that attaches later also gets startActionConfirmDialog, once per earlier call.
        StartActionConfirmDialogCommand command = new StartActionConfirmDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferView view : views) {
            view.startActionConfirmDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startOperationResultActivity() {
        // Also kept under AddToEndStrategy, so a later view receives startOperationResultActivity
        // once for each earlier call.
        StartOperationResultActivityCommand command = new StartOperationResultActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TransferView view : views) {
            view.startOperationResultActivity();
        }

        viewCommands.afterApply(command);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // Nothing is queued here, so only the views attached at this moment see the error code.
        for (TransferView view : views) {
            view.showErrorCode(errorCode);
        }
    }


    /**
     * Each nested command stores the call's arguments in final fields, and its apply repeats the
     * matching TransferView call when viewCommands replays the queue.
     */
    public class ShowMessageCommand extends ViewCommand<TransferView> {

        public final int value;

        ShowMessageCommand(int value) {
            super("showMessage", AddToEndStrategy.class);

            this.value = value;
        }

        @Override
        public void apply(TransferView view) {
            view.showMessage(value);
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

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<TransferView> {

        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(TransferView view) {
            view.setProgressLayoutVisibility(value);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<TransferView> {

        public final String value;

        ShowToastMessageCommand(String value) {
            // SkipStrategy keeps toasts out of the replay queue.
            super("showToastMessage", SkipStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(TransferView view) {
            view.showToastMessage(value);
        }
    }

    public class StartActionConfirmDialogCommand extends ViewCommand<TransferView> {

        StartActionConfirmDialogCommand() {
            // AddToEndStrategy is what keeps this command in the queue after it has run.
            super("startActionConfirmDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.startActionConfirmDialog();
        }
    }

    public class StartOperationResultActivityCommand extends ViewCommand<TransferView> {

        StartOperationResultActivityCommand() {
            super("startOperationResultActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.startOperationResultActivity();
        }
    }

    public class SetCurrencyToCommand extends ViewCommand<TransferView> {

        public final String text;

        SetCurrencyToCommand(String text) {
            super("setCurrencyTo", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferView view) {
            view.setCurrencyTo(text);
        }
    }

    public class SetButtonTransferEnableCommand extends ViewCommand<TransferView> {

        public final boolean value;

        SetButtonTransferEnableCommand(boolean value) {
            // Each enable or disable call is kept; a replay of true then false applies false last.
            super("setButtonTransferEnable", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(TransferView view) {
            view.setButtonTransferEnable(value);
        }
    }

    public class SetAccountToCommand extends ViewCommand<TransferView> {

        /**
         * The same Account object the caller passed, read only when apply runs.
         */
        public final Account account;

        SetAccountToCommand(Account account) {
            super("setAccountTo", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(TransferView view) {
            view.setAccountTo(account);
        }
    }

    public class SetAccountToBuilderCommand extends ViewCommand<TransferView> {

        public final AccountSelectorLayout.Builder builder;

        SetAccountToBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountToBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(TransferView view) {
            view.setAccountToBuilder(builder);
        }
    }

    public class SetAccountFromBuilderCommand extends ViewCommand<TransferView> {

        /**
         * The caller's builder, passed unchanged to setAccountFromBuilder on each apply.
         */
        public final AccountSelectorLayout.Builder builder;

        SetAccountFromBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountFromBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(TransferView view) {
            // Replays the source account selector on a view that attaches after the original call.
            view.setAccountFromBuilder(builder);
        }
    }
}
