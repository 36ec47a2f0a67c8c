/*
 * Buffers calls from a presenter to the product card screen using Moxy's view-state mechanism and
 * relays them. Each interface method packs its arguments into a ViewCommand and hands it to the
 * command queue through beforeApply. It then forwards the call to every attached view and reports
 * delivery through afterApply. When a view attaches later, Moxy replays the stored commands by
 * calling each command's apply. Every command here except the toast one uses AddToEndStrategy, so
 * commands pile up and replay in call order; the toast uses SkipStrategy, and showErrorCode
 * bypasses the queue altogether.
 */
package app.chat.bank.products.detail.card;

import app.chat.bank.models.account2.Account;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements ProductCardView itself, so a presenter calls this object exactly as it would a real
 * view; the views set and the viewCommands queue are inherited from MvpViewState.
 */
public class ProductCardViewState extends MvpViewState<ProductCardView> implements ProductCardView {

    @Override
    public void startArrestLimit() {
        // The command is built before anything else so the queue can record it even when no view
        // is attached.
        StartArrestLimitActivityCommand startArrestLimitActivityCommand
                = new StartArrestLimitActivityCommand();
        // beforeApply runs ahead of the attachment check; with AddToEndStrategy the command is
        // stored here, so a request made while the screen is detached is replayed on the next
        // attach instead of being lost.
        viewCommands.beforeApply(startArrestLimitActivityCommand);

        // Returning here skips afterApply, so afterApply is reached only when at least one view
        // was present to receive the call.
        if (hasNotView()) return;

        // Attached views get the call directly; the queued command serves only views that attach
        // later.
        for(ProductCardView view : views) {
            view.startArrestLimit();
        }

        viewCommands.afterApply(startArrestLimitActivityCommand);
    }

    @Override
    public void startTransactions(String value) {
        // The string is captured in the command so a replay passes the same value; the tag
        // "startTransactionsActivity" need not match the method name, because AddToEndStrategy
        // appends without looking at it.
        StartTransactionsActivityCommand startTransactionsActivityCommand
                = new StartTransactionsActivityCommand(value);
        viewCommands.beforeApply(startTransactionsActivityCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.startTransactions(value);
        }

        viewCommands.afterApply(startTransactionsActivityCommand);
    }

    @Override
    public void startPaymentOperations() {
        StartPaymentOperationsActivityCommand startPaymentOperationsActivityCommand
                = new StartPaymentOperationsActivityCommand();
        viewCommands.beforeApply(startPaymentOperationsActivityCommand);

        // With no view attached, the command simply waits in the queue and the payment operations
        // call reaches the next view that attaches.
        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.startPaymentOperations();
        }

        viewCommands.afterApply(startPaymentOperationsActivityCommand);
    }

    /**
     * showMessage, showToastMessage, startAuthorization, setProgressLayoutVisibility and
     * showErrorCode come from BankView, but they are still part of ProductCardView, so this class
     * routes them like the card-specific calls.
     */
    @Override
    public void showMessage(int value) {
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(value);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.showMessage(value);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void startArrestCard() {
        StartArrestCardActivityCommand startArrestCardActivityCommand
                = new StartArrestCardActivityCommand();
        viewCommands.beforeApply(startArrestCardActivityCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.startArrestCard();
        }

        viewCommands.afterApply(startArrestCardActivityCommand);
    }

    @Override
    public void setBlockCardText(String text) {
        // Each text change is queued, not replaced; if the text is set to A and then to B while
        // detached, a view attaching later receives A and then B and ends up showing B.
        SetBlockCardTextCommand setBlockCardTextCommand
                = new SetBlockCardTextCommand(text);
        viewCommands.beforeApply(setBlockCardTextCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.setBlockCardText(text);
        }

        viewCommands.afterApply(setBlockCardTextCommand);
    }

    @Override
    public void setTitle(String title) {
        SetTitleCommand setTitleCommand
                = new SetTitleCommand(title);
        viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void setAmount(double amount, String currency) {
        // Amount and currency travel in one command, so a replay never applies one without the
        // other.
        SetAmountCommand setAmountCommand
                = new SetAmountCommand(amount, currency);
        viewCommands.beforeApply(setAmountCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.setAmount(amount, currency);
        }

        viewCommands.afterApply(setAmountCommand);
    }

    @Override
    public void setHeaderColor(int color) {
        SetHeaderColorCommand setHeaderColorCommand
                = new SetHeaderColorCommand(color);
        viewCommands.beforeApply(setHeaderColorCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.setHeaderColor(color);
        }

        viewCommands.afterApply(setHeaderColorCommand);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand
                = new ShowToastMessageCommand(message);
        // SkipStrategy makes beforeApply keep nothing, so a toast sent while no view is attached
        // is dropped, and a toast already shown is not repeated when a view reattaches.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        // Queued under AddToEndStrategy like the screen-opening calls, so the authorization call
        // is replayed when a view attaches.
        StartAuthorizationCommand startAuthorizationCommand
                = new StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setPaymentButtonVisibility(int visibility) {
        SetPaymentButtonVisibilityCommand setPaymentButtonVisibilityCommand
                = new SetPaymentButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setPaymentButtonVisibilityCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.setPaymentButtonVisibility(visibility);
        }

        viewCommands.afterApply(setPaymentButtonVisibilityCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand
                = new SetProgressLayoutVisibilityCommand(visibility);
        // Both a show and a later hide stay in the queue; a view attaching afterwards receives
        // them in that order and ends hidden, matching what an attached view would have shown.
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    @Override
    public void startEditAccountActivity() {
        StartEditAccountActivityCommand startEditAccountActivityCommand
                = new StartEditAccountActivityCommand();
        viewCommands.beforeApply(startEditAccountActivityCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.startEditAccountActivity();
        }

        viewCommands.afterApply(startEditAccountActivityCommand);
    }

    @Override
    public void setDepositButtonVisibility(int visibility) {
        SetDepositButtonVisibilityCommand setDepositButtonVisibilityCommand
                = new SetDepositButtonVisibilityCommand(visibility);
        // The visibility value is passed through unchanged; its meaning is left to the view.
        viewCommands.beforeApply(setDepositButtonVisibilityCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.setDepositButtonVisibility(visibility);
        }

        viewCommands.afterApply(setDepositButtonVisibilityCommand);
    }

    @Override
    public void fillPlane(Account plane) {
        // The command keeps the Account reference it was given, so if that object is changed
        // before a replay, the replay sees the change.
        FillPlaneCommand fillPlaneCommand
                = new FillPlaneCommand(plane);
        viewCommands.beforeApply(fillPlaneCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.fillPlane(plane);
        }

        viewCommands.afterApply(fillPlaneCommand);
    }

    @Override
    public void startLiteAboutActivity(String value) {
        // The string argument is captured at call time and handed unchanged to each attached view
        // and to any later replay.
        StartLiteAboutActivityCommand startLiteAboutActivityCommand
                = new StartLiteAboutActivityCommand(value);
        viewCommands.beforeApply(startLiteAboutActivityCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.startLiteAboutActivity(value);
        }

        viewCommands.afterApply(startLiteAboutActivityCommand);
    }

    @Override
    public void startActivityReplenish() {
        StartActivityReplenishCommand startActivityReplenishCommand
                = new StartActivityReplenishCommand();
        viewCommands.beforeApply(startActivityReplenishCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.startActivityReplenish();
        }

        viewCommands.afterApply(startActivityReplenishCommand);
    }

    @Override
    public void setCardNumber(String number) {
        SetCardNumberCommand setCardNumberCommand
                = new SetCardNumberCommand(number);
        viewCommands.beforeApply(setCardNumberCommand);

        if (hasNotView()) return;

        for(ProductCardView view : views) {
            view.setCardNumber(number);
        }

        viewCommands.afterApply(setCardNumberCommand);
    }

    @Override
    public void setCardIcon(int icon) {
        // The icon int is stored and forwarded as is; this class does no lookup or checking on it.
        SetCardIconCommand setCardIconCommand
                = new SetCardIconCommand(icon);
        viewCommands.beforeApply(setCardIconCommand);

        if (hasNotView()) return;

        // An empty views set makes this loop do nothing; the queued command still covers views
        // that attach later.
        for (ProductCardView view : views) {
            view.setCardIcon(icon);
        }

        viewCommands.afterApply(setCardIconCommand);
    }

    /**
     * Each command class stores the arguments of one call in public final fields and calls the
     * matching view method in apply. The constructors are package-private, so these commands are
     * created only inside this package, in practice by the methods above.
     */
    public class StartActivityReplenishCommand extends ViewCommand<ProductCardView> {

        /**
         * Takes no arguments; while it stays queued, each replay calls startActivityReplenish
         * again on the view being attached.
         */
        StartActivityReplenishCommand() {
            super("startActivityReplenish", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.startActivityReplenish();
        }
    }

    public class StartLiteAboutActivityCommand extends ViewCommand<ProductCardView> {

        /**
         * Set once in the constructor and read in apply, so every replay uses the value from the
         * original call.
         */
        public final String value;

        StartLiteAboutActivityCommand(String value) {
            super("startLiteAboutActivity", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.startLiteAboutActivity(this.value);
        }
    }

    public class FillPlaneCommand extends ViewCommand<ProductCardView> {

        /**
         * Holds the reference passed by fillPlane rather than a snapshot of the account's fields.
         */
        public final Account plane;

        FillPlaneCommand(Account plane) {
            super("fillPlane", AddToEndStrategy.class);
            this.plane = plane;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.fillPlane(this.plane);
        }
    }

    public class SetDepositButtonVisibilityCommand extends ViewCommand<ProductCardView> {

        /**
         * Same pattern as the other visibility commands: the int is stored and handed back
         * unchanged on replay.
         */
        public final int visibility;

        SetDepositButtonVisibilityCommand(int visibility) {
            super("setDepositButtonVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.setDepositButtonVisibility(this.visibility);
        }
    }

    public class StartEditAccountActivityCommand extends ViewCommand<ProductCardView> {

        StartEditAccountActivityCommand() {
            super("startEditAccountActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.startEditAccountActivity();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ProductCardView> {

        /**
         * Kept per call, so a sequence of progress visibility changes is replayed in the order it
         * was made.
         */
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.setProgressLayoutVisibility(this.visibility);
        }
    }

    public class SetPaymentButtonVisibilityCommand extends ViewCommand<ProductCardView> {

        public final int visibility;

        SetPaymentButtonVisibilityCommand(int visibility) {
            super("setPaymentButtonVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.setPaymentButtonVisibility(this.visibility);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ProductCardView> {

        /**
         * No state to store; replaying it just repeats the authorization call.
         */
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class ShowMessageCommand extends ViewCommand<ProductCardView> {

        /**
         * The int argument of showMessage, stored so a replay shows the same message.
         */
        public final int value;

        ShowMessageCommand(int value) {
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.showMessage(this.value);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ProductCardView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy means beforeApply never stores this command, so apply here is not
            // reached through a replay.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    public class SetHeaderColorCommand extends ViewCommand<ProductCardView> {

        public final int color;

        SetHeaderColorCommand(int color) {
            super("setHeaderColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.setHeaderColor(this.color);
        }
    }

    public class SetAmountCommand extends ViewCommand<ProductCardView> {

        /**
         * amount and currency are assigned together in the constructor and read together in apply,
         * keeping the pair consistent.
         */
        public final double amount;
        public final String currency;

        SetAmountCommand(double amount, String currency) {
            super("setAmount", AddToEndStrategy.class);
            this.amount = amount;
            this.currency = currency;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.setAmount(this.amount, this.currency);
        }
    }

    public class SetTitleCommand extends ViewCommand<ProductCardView> {

        /**
         * The title as it was passed, reused on every replay.
         */
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.setTitle(this.title);
        }
    }


    public class SetBlockCardTextCommand extends ViewCommand<ProductCardView> {

        public final String text;

        SetBlockCardTextCommand(String text) {
            super("setBlockCardText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.setBlockCardText(this.text);
        }
    }

    public class StartTransactionsActivityCommand extends ViewCommand<ProductCardView> {

        public final String value;

        StartTransactionsActivityCommand(String value) {
            // The tag carries an "Activity" suffix that the method name lacks; it is only a label
            // and does not affect how AddToEndStrategy queues the command.
            super("startTransactionsActivity", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.startTransactions(this.value);
        }
    }

    public class StartArrestLimitActivityCommand extends ViewCommand<ProductCardView> {

        StartArrestLimitActivityCommand() {
            // The tag differs from the method name startArrestLimit, which is harmless because no
            // strategy in this class matches on tags.
            super("startArrestLimitActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.startArrestLimit();
        }
    }

    public class StartPaymentOperationsActivityCommand extends ViewCommand<ProductCardView> {

        StartPaymentOperationsActivityCommand() {
            // As with the other no-argument commands, apply only repeats the call; nothing is
            // carried from the original invocation.
            super("startPaymentOperationsActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.startPaymentOperations();
        }
    }

    public class StartArrestCardActivityCommand extends ViewCommand<ProductCardView> {

        StartArrestCardActivityCommand() {
            // The tag string is used as it stands; apply calls startArrestCard regardless of it.
            super("startArrestKartActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.startArrestCard();
        }
    }

    public class SetCardNumberCommand extends ViewCommand<ProductCardView> {

        public final String number;

        /**
         * Card number string stored exactly as given and replayed unchanged.
         */
        SetCardNumberCommand(String number) {
            super("setCardNumber", AddToEndStrategy.class);
            this.number = number;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.setCardNumber(this.number);
        }
    }

    public class SetCardIconCommand extends ViewCommand<ProductCardView> {

        public final int icon;

        /**
         * The icon int captured for replay to views that attach after the call.
         */
        SetCardIconCommand(int icon) {
            super("setCardIcon", AddToEndStrategy.class);
            this.icon = icon;
        }

        @Override
        public void apply(ProductCardView mvpView) {
            mvpView.setCardIcon(this.icon);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no view attached the loop runs zero times, so the error code is dropped and never
        // shown to a view that attaches later.
        for (ProductCardView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
