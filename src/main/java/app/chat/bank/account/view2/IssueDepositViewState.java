/*
 * Records each IssueDepositView call as a command object and forwards it to the attached views,
 * keeping a queue that viewCommands can replay. Every overridden method except showErrorCode
 * follows the same order: build the command, pass it to viewCommands.beforeApply, return early
 * when no view is attached, call the method on each view, then call viewCommands.afterApply. The
 * strategy class that each nested command passes to its constructor decides what is kept.
 * AddToEndStrategy keeps every call, SkipStrategy keeps none, and OneExecutionStateStrategy keeps
 * a command only until a view has run it.
 */
package app.chat.bank.account.view2;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state for IssueDepositView. Each call records a command and passes it to every attached
 * view, so a view that attaches later receives the recorded commands again.
 */
public class IssueDepositViewState extends MvpViewState<IssueDepositView> implements IssueDepositView {

    @Override
    public void setRateText(String text) {
        // The command captures the argument so the call can be replayed later without this method
        // being called again.
        SetRateTextCommand command = new SetRateTextCommand(text);
        // beforeApply runs before the view check so the call is recorded even while no view is
        // attached. Under AddToEndStrategy it appends the command to the end of the queue.
        viewCommands.beforeApply(command);

        // With no view attached, the method returns without calling afterApply. The command waits
        // in the queue and is applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.setRateText(text);
        }

        // afterApply lets the strategy act once the views have run the call; AddToEndStrategy
        // leaves the command queued.
        viewCommands.afterApply(command);
    }

    @Override
    public void setDepositTypeText(String text) {
        SetDepositTypeTextCommand command = new SetDepositTypeTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.setDepositTypeText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void toggleValue() {
        // Each call appends another command, so two toggleValue calls queue two commands, and a
        // view attaching later runs toggleValue twice in the same order.
        ToggleValueCommand command = new ToggleValueCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.toggleValue();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int value) {
        // The int is passed through unchanged; its meaning is left to the view.
        ShowMessageCommand command = new ShowMessageCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.showMessage(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountSelectToBuilder(AccountSelectorLayout.Builder builder) {
        // The command holds the same builder object the caller passed, so changes made to that
        // builder after this call are seen when the command is replayed.
        SetAccountSelectToBuilderCommand command = new SetAccountSelectToBuilderCommand(builder);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.setAccountSelectToBuilder(builder);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPayLaterInfo() {
        ShowPayLaterInfoCommand command = new ShowPayLaterInfoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.showPayLaterInfo();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        // SkipStrategy adds nothing to the queue in beforeApply, so the toast reaches only views
        // attached now and is dropped if none is attached.
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.showToastMessage(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showActionConfirmDialog() {
        // The dialog command is dropped once a view has run it, so a view that attaches later does
        // not open the dialog again.
        ShowActionConfirmDialogCommand command = new ShowActionConfirmDialogCommand();
        // If no view is attached, the method returns before afterApply, so the dialog command
        // stays queued and is applied when a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.showActionConfirmDialog();
        }

        // Under OneExecutionStateStrategy this removes the command from the queue now that the
        // views have run it.
        viewCommands.afterApply(command);
    }

    @Override
    public void setAmountText(String text) {
        SetAmountTextCommand command = new SetAmountTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.setAmountText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // startAuthorization is kept with AddToEndStrategy, so a view that attaches later is asked
        // to start authorization again, once for each earlier call.
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int value) {
        // Every visibility change is queued. After calls with values a then b, a late view
        // receives a and then b, ending on b.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDateText(String text) {
        SetDateTextCommand command = new SetDateTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.setDateText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountSelectFromBuilder(AccountSelectorLayout.Builder builder) {
        SetAccountSelectFromBuilderCommand command = new SetAccountSelectFromBuilderCommand(builder);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.setAccountSelectFromBuilder(builder);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCreateDepositEnable(boolean value) {
        // Calls with true then false queue both commands, so a replay applies false last.
        SetCreateDepositEnableCommand command = new SetCreateDepositEnableCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.setCreateDepositEnable(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAgeText(String text) {
        SetAgeTextCommand command = new SetAgeTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (IssueDepositView view : views) {
            view.setAgeText(text);
        }

        viewCommands.afterApply(command);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // Nothing is recorded, so the error code reaches only the views attached at this moment.
        // With no view attached, the loop does nothing and the code is lost.
        for (IssueDepositView view : views) {
            view.showErrorCode(errorCode);
        }
    }


    /**
     * Each nested command stores the call's arguments in final fields, and its apply repeats that
     * same view call; viewCommands uses apply when replaying the queue to a view.
     */
    public class ShowMessageCommand extends ViewCommand<IssueDepositView> {

        public final int value;

        ShowMessageCommand(int value) {
            // The first argument is the command's tag, and the second is the strategy class that
            // decides how viewCommands stores and releases this command.
            super("showMessage", AddToEndStrategy.class);

            this.value = value;
        }

        @Override
        public void apply(IssueDepositView view) {
            view.showMessage(value);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<IssueDepositView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(IssueDepositView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<IssueDepositView> {

        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(IssueDepositView view) {
            view.setProgressLayoutVisibility(value);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<IssueDepositView> {

        public final String value;

        ShowToastMessageCommand(String value) {
            // SkipStrategy is what keeps toasts out of the replay queue.
            super("showToastMessage", SkipStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(IssueDepositView view) {
            view.showToastMessage(value);
        }
    }

    public class ShowPayLaterInfoCommand extends ViewCommand<IssueDepositView> {

        ShowPayLaterInfoCommand() {
            super("showPayLaterInfo", AddToEndStrategy.class);
        }

        @Override
        public void apply(IssueDepositView view) {
            view.showPayLaterInfo();
        }
    }

    public class ToggleValueCommand extends ViewCommand<IssueDepositView> {

        ToggleValueCommand() {
            super("toggleValue", AddToEndStrategy.class);
        }

        @Override
        public void apply(IssueDepositView view) {
            view.toggleValue();
        }
    }

    public class ShowActionConfirmDialogCommand extends ViewCommand<IssueDepositView> {

        ShowActionConfirmDialogCommand() {
            // OneExecutionStateStrategy is what limits the dialog to a single run, unlike the
            // AddToEndStrategy used by the other queued commands here.
            super("showActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IssueDepositView view) {
            view.showActionConfirmDialog();
        }
    }

    public class SetCreateDepositEnableCommand extends ViewCommand<IssueDepositView> {

        public final boolean value;

        SetCreateDepositEnableCommand(boolean value) {
            super("setCreateDepositEnable", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(IssueDepositView view) {
            view.setCreateDepositEnable(value);
        }
    }

    public class SetAccountSelectToBuilderCommand extends ViewCommand<IssueDepositView> {

        /**
         * A reference to the caller's builder, read only when apply runs.
         */
        public final AccountSelectorLayout.Builder builder;

        SetAccountSelectToBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountSelectToBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(IssueDepositView view) {
            view.setAccountSelectToBuilder(builder);
        }
    }

    public class SetAccountSelectFromBuilderCommand extends ViewCommand<IssueDepositView> {

        public final AccountSelectorLayout.Builder builder;

        SetAccountSelectFromBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountSelectFromBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(IssueDepositView view) {
            view.setAccountSelectFromBuilder(builder);
        }
    }

    public class SetDateTextCommand extends ViewCommand<IssueDepositView> {

        public final String text;

        SetDateTextCommand(String text) {
            super("setDateText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(IssueDepositView view) {
            view.setDateText(text);
        }
    }

    public class SetAgeTextCommand extends ViewCommand<IssueDepositView> {

        public final String text;

        SetAgeTextCommand(String text) {
            super("setAgeText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(IssueDepositView view) {
            view.setAgeText(text);
        }
    }

    public class SetRateTextCommand extends ViewCommand<IssueDepositView> {

        /**
         * Stored as given; a null text is replayed as null.
         */
        public final String text;

        SetRateTextCommand(String text) {
            super("setRateText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(IssueDepositView view) {
            view.setRateText(text);
        }
    }

    public class SetAmountTextCommand extends ViewCommand<IssueDepositView> {

        public final String text;

        SetAmountTextCommand(String text) {
            super("setAmountText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(IssueDepositView view) {
            view.setAmountText(text);
        }
    }

    public class SetDepositTypeTextCommand extends ViewCommand<IssueDepositView> {

        public final String text;

        SetDepositTypeTextCommand(String text) {
            super("setDepositTypeText", AddToEndStrategy.class);
            this.text = text;
        }

        /**
         * Replays the deposit type text on a view that attaches after the original call.
         */
        @Override
        public void apply(IssueDepositView view) {
            view.setDepositTypeText(text);
        }
    }
}
