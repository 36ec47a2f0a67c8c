/*
 * Records calls made on a PaymentView and relays them to the attached views, so that a view
 * attaching later can be replayed the queued commands. Each public method except showErrorCode
 * wraps its arguments in an inner command and hands it to viewCommands.beforeApply. It stops if no
 * view is attached, and otherwise calls every view before afterApply. ShowToastMessageCommand is
 * built with SkipStrategy and all other commands with AddToEndStrategy, so every call except
 * toasts and error codes accumulates in the queue.
 */
package app.chat.bank.account.view;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * The views collection and viewCommands queue inherited from MvpViewState are the state these
 * methods share.
 */
public class PaymentViewState extends MvpViewState<PaymentView> implements PaymentView {

    @Override
    public void setNearestPaymentText(String text) {
        SetNearestPaymentTextCommand command = new SetNearestPaymentTextCommand(text);
        // beforeApply runs ahead of the view check, so text set while no view is attached still
        // waits in the queue.
        viewCommands.beforeApply(command);

        // Leaving here skips afterApply too; the queued command is what a later view will receive.
        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setNearestPaymentText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSumPrePaymentText(String text) {
        SetSumPrePaymentTextCommand command = new SetSumPrePaymentTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // Same order as every setter here: queue first, then deliver only to attached views.
            return;
        }

        for (PaymentView view : views) {
            view.setSumPrePaymentText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountBuilder(AccountSelectorLayout.Builder builder) {
        // The command holds the same Builder reference it was given, not a copy, so a replayed
        // command hands over the very object the caller passed.
        SetAccountBuilderCommand command = new SetAccountBuilderCommand(builder);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setAccountBuilder(builder);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPayButtonEnabled(boolean enable) {
        // The parameter enable is stored as the command's enabled field; toggling false, true,
        // false queues three commands and a replay ends with the button disabled.
        SetPayButtonEnabledCommand command = new SetPayButtonEnabledCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setPayButtonEnabled(enable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // Toasts use SkipStrategy, so this command never enters the queue and a toast sent with no
        // view attached is dropped.
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountSelectorVisibility(int visibility) {
        // Selector and pre-payment layout visibility are distinct commands, so replay restores
        // each from its own queued calls, in overall call order.
        SetAccountSelectorVisibilityCommand command = new SetAccountSelectorVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setAccountSelectorVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            // Each attached view receives the call in turn; with two views attached, both get the
            // same visibility value.
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setLayoutPrePaymentVisibility(int visibility) {
        SetLayoutPrePaymentVisibilityCommand command = new SetLayoutPrePaymentVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            // Pre-payment layout visibility is queued per call; hiding then showing it queues two
            // commands applied in that order.
            view.setLayoutPrePaymentVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startActionConfirmDialog() {
        // Launch calls queue like setters: a dialog requested while no view is attached is raised
        // through apply once a view attaches.
        StartActionConfirmDialogCommand command = new StartActionConfirmDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.startActionConfirmDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startLegalActivity() {
        // Like the dialog launch, this no-argument command is kept and replayed to each view that
        // attaches later.
        StartLegalActivityCommand command = new StartLegalActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.startLegalActivity();
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<PaymentView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // The tag names the method and AddToEndStrategy tells beforeApply to append; every
            // command in this class is built the same way except the toast.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(PaymentView view) {
            view.showMessage(messageId);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<PaymentView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<PaymentView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(PaymentView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<PaymentView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy is what keeps toasts out of the queue; switching it would make toasts
            // replay to views that attach later.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentView view) {
            view.showToastMessage(message);
        }
    }

    public class SetSumPrePaymentTextCommand extends ViewCommand<PaymentView> {
        /**
         * sumText holds the string passed to setSumPrePaymentText, unchanged, for apply to hand
         * back.
         */
        public final String sumText;

        SetSumPrePaymentTextCommand(String sumText) {
            super("setSumPrePaymentText", AddToEndStrategy.class);
            this.sumText = sumText;
        }

        @Override
        public void apply(PaymentView view) {
            view.setSumPrePaymentText(sumText);
        }
    }

    public class SetLayoutPrePaymentVisibilityCommand extends ViewCommand<PaymentView> {
        public final int visibility;

        SetLayoutPrePaymentVisibilityCommand(int visibility) {
            super("setLayoutPrePaymentVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(PaymentView view) {
            view.setLayoutPrePaymentVisibility(visibility);
        }
    }

    public class SetAccountSelectorVisibilityCommand extends ViewCommand<PaymentView> {
        public final int visibility;

        SetAccountSelectorVisibilityCommand(int visibility) {
            super("setAccountSelectorVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(PaymentView view) {
            view.setAccountSelectorVisibility(visibility);
        }
    }

    public class StartLegalActivityCommand extends ViewCommand<PaymentView> {
        StartLegalActivityCommand() {
            super("startLegalActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentView view) {
            view.startLegalActivity();
        }
    }

    public class StartActionConfirmDialogCommand extends ViewCommand<PaymentView> {
        StartActionConfirmDialogCommand() {
            super("startActionConfirmDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentView view) {
            view.startActionConfirmDialog();
        }
    }

    public class SetNearestPaymentTextCommand extends ViewCommand<PaymentView> {
        /**
         * The field is plainly named text; apply sends it to setNearestPaymentText, not any other
         * text setter.
         */
        public final String text;

        SetNearestPaymentTextCommand(String text) {
            super("setNearestPaymentText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PaymentView view) {
            view.setNearestPaymentText(text);
        }
    }

    public class SetPayButtonEnabledCommand extends ViewCommand<PaymentView> {
        public final boolean enabled;

        SetPayButtonEnabledCommand(boolean enabled) {
            super("setPayButtonEnabled", AddToEndStrategy.class);
            // enabled is fixed at construction, so later calls add new commands rather than
            // changing this one.
            this.enabled = enabled;
        }

        @Override
        public void apply(PaymentView view) {
            view.setPayButtonEnabled(enabled);
        }
    }

    public class SetAccountBuilderCommand extends ViewCommand<PaymentView> {
        /**
         * builder is final, so the command always refers to the Builder it was created with.
         */
        public final AccountSelectorLayout.Builder builder;

        SetAccountBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(PaymentView view) {
            // apply passes the stored Builder straight to setAccountBuilder on the view being
            // restored.
            view.setAccountBuilder(builder);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No command and no hasNotView check: an empty views collection makes this loop do
        // nothing, and the code is not kept for later.
        for (PaymentView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
