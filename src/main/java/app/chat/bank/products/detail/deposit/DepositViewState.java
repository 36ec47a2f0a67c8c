/*
 * Records and forwards each DepositView call made to this object, so that calls issued while no
 * screen is attached are not lost. Each interface method wraps its arguments in a matching inner
 * ViewCommand and registers it with Moxy's command queue through beforeApply. It then calls every
 * attached view directly and reports afterApply. When a view attaches later, Moxy replays the
 * queued commands through each command's apply, which repeats the same call on that view. All
 * commands except the toast use AddToEndStrategy, and showErrorCode bypasses the queue.
 */
package app.chat.bank.products.detail.deposit;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * The views collection, the viewCommands queue and hasNotView are inherited from Moxy's
 * MvpViewState. Implementing DepositView lets this object receive every call meant for the screen.
 */
public class DepositViewState extends MvpViewState<DepositView> implements DepositView {
    /**
     * Example of the shared sequence: startTransactions("A1") with no view attached queues the
     * command and returns. When a view attaches, the command's apply calls startTransactions("A1")
     * on it.
     */
    @Override
    public void startTransactions(String accountNumber) {
        // The command captures accountNumber at call time, so a replay long after this call still
        // passes the value given here.
        StartTransactionsActivityCommand startTransactionsActivityCommand = new StartTransactionsActivityCommand(accountNumber);
        // Registering before the attached-view check is what preserves the call. With no view, the
        // method returns just below, and the command is already queued for replay.
        this.viewCommands.beforeApply(startTransactionsActivityCommand);
        // This return skips both direct delivery and afterApply, but it does not take back what
        // beforeApply queued.
        if (hasNotView()) {
            return;
        }
        // More than one view can be attached, and each receives the call in the collection's
        // iteration order.
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().startTransactions(accountNumber);
        }
        // afterApply runs only once every attached view has been called. An exception thrown by a
        // view would skip it.
        this.viewCommands.afterApply(startTransactionsActivityCommand);
    }

    /**
     * Follows the same queue-then-deliver sequence with no arguments. Under AddToEndStrategy, each
     * view that attaches later receives this call again on replay.
     */
    @Override
    public void startTransferDeposit() {
        StartTransferDepositActivityCommand startTransferDepositActivityCommand = new StartTransferDepositActivityCommand();
        this.viewCommands.beforeApply(startTransferDepositActivityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().startTransferDeposit();
        }
        this.viewCommands.afterApply(startTransferDepositActivityCommand);
    }

    /**
     * Each call adds another argument-free command, and replay repeats all of them in call order.
     */
    @Override
    public void startPaymentOperations() {
        StartPaymentOperationsActivityCommand startPaymentOperationsActivityCommand = new StartPaymentOperationsActivityCommand();
        this.viewCommands.beforeApply(startPaymentOperationsActivityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().startPaymentOperations();
        }
        this.viewCommands.afterApply(startPaymentOperationsActivityCommand);
    }

    /**
     * The date string is queued exactly as given, with no parsing or formatting here. A null or
     * empty value passes straight through to the views and to any replay.
     */
    @Override
    public void setExpDate(String date) {
        SetExpDateCommand setExpDateCommand = new SetExpDateCommand(date);
        this.viewCommands.beforeApply(setExpDateCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setExpDate(date);
        }
        this.viewCommands.afterApply(setExpDateCommand);
    }

    /**
     * Like startTransactions, this captures the account number at call time. Two calls with
     * different numbers leave two queued commands, replayed in call order.
     */
    @Override
    public void startLiteRequisites(String accountNumber) {
        StartLiteRequisitesActivityCommand startLiteRequisitesActivityCommand = new StartLiteRequisitesActivityCommand(accountNumber);
        this.viewCommands.beforeApply(startLiteRequisitesActivityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().startLiteRequisites(accountNumber);
        }
        this.viewCommands.afterApply(startLiteRequisitesActivityCommand);
    }

    /**
     * showMessage is declared by BankView, not DepositView. It is still queued and replayed here
     * like the deposit setters, and the int id is passed on unchanged.
     */
    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageId);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(messageId);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The visibility int is forwarded unchanged, with no range check. Only the queued command
     * keeps the value.
     */
    @Override
    public void setProcentLayoutVisibility(int visibility) {
        SetProcentLayoutVisibilityCommand setProcentLayoutVisibilityCommand = new SetProcentLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setProcentLayoutVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setProcentLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(setProcentLayoutVisibilityCommand);
    }

    /**
     * Both arguments travel in one command, so replay always pairs a sum with the label it was
     * passed with. For example, setProcentAmount(12.5, "X") replays as setProcentAmount(12.5,
     * "X").
     */
    @Override
    public void setProcentAmount(double sum, String currencyLabel) {
        SetProcentAmountCommand setProcentAmountCommand = new SetProcentAmountCommand(sum, currencyLabel);
        this.viewCommands.beforeApply(setProcentAmountCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setProcentAmount(sum, currencyLabel);
        }
        this.viewCommands.afterApply(setProcentAmountCommand);
    }

    /**
     * This takes no arguments. Repeated calls queue repeated commands rather than one shared
     * entry.
     */
    @Override
    public void startCloseDeposit() {
        StartCloseDepositActivityCommand startCloseDepositActivityCommand = new StartCloseDepositActivityCommand();
        this.viewCommands.beforeApply(startCloseDepositActivityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().startCloseDeposit();
        }
        this.viewCommands.afterApply(startCloseDepositActivityCommand);
    }

    /**
     * Example: setAmount(1500.0, "X") then setAmount(900.0, "X") while detached queues two
     * commands. An attaching view receives 1500.0 first and then 900.0.
     */
    @Override
    public void setAmount(double sum, String currencyLabel) {
        SetAmountCommand setAmountCommand = new SetAmountCommand(sum, currencyLabel);
        this.viewCommands.beforeApply(setAmountCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setAmount(sum, currencyLabel);
        }
        this.viewCommands.afterApply(setAmountCommand);
    }

    /**
     * The title string is queued and forwarded as given. Replay restores it on a view that
     * attaches later.
     */
    @Override
    public void setToolbarTitle(String title) {
        SetToolbarTitleCommand setToolbarTitleCommand = new SetToolbarTitleCommand(title);
        this.viewCommands.beforeApply(setToolbarTitleCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setToolbarTitle(title);
        }
        this.viewCommands.afterApply(setToolbarTitleCommand);
    }

    /**
     * Unlike its neighbours, this goes through a SkipStrategy command, so beforeApply leaves
     * nothing queued. A toast requested with no view attached is dropped at the return below.
     */
    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showToastMessage(message);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    /**
     * This int is stored per call, so every change is replayed in order rather than only the
     * latest one.
     */
    @Override
    public void setDepositVisibility(int visibility) {
        SetDepositVisibilityCommand setDepositVisibilityCommand = new SetDepositVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setDepositVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setDepositVisibility(visibility);
        }
        this.viewCommands.afterApply(setDepositVisibilityCommand);
    }

    /**
     * Handled the same way as the other visibility setters: the int goes unchanged into the
     * command and to each attached view.
     */
    @Override
    public void setCloseDepositContainerVisibility(int visibility) {
        SetCloseDepositContainerVisibilityCommand setCloseDepositContainerVisibilityCommand = new SetCloseDepositContainerVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setCloseDepositContainerVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setCloseDepositContainerVisibility(visibility);
        }
        this.viewCommands.afterApply(setCloseDepositContainerVisibilityCommand);
    }

    /**
     * This navigation call is queued under AddToEndStrategy. It is therefore replayed to views
     * that attach after this call, not only to those present now.
     */
    @Override
    public void startDepositInfo() {
        StartDepositInfoActivityCommand startDepositInfoActivityCommand = new StartDepositInfoActivityCommand();
        this.viewCommands.beforeApply(startDepositInfoActivityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().startDepositInfo();
        }
        this.viewCommands.afterApply(startDepositInfoActivityCommand);
    }

    /**
     * startAuthorization is declared by BankView and is queued here with the same strategy as the
     * deposit calls.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().startAuthorization();
        }
        this.viewCommands.afterApply(startAuthorizationCommand);
    }

    /**
     * The date string is queued as given. A later call adds a new command and does not replace
     * this one.
     */
    @Override
    public void setProcentDate(String date) {
        SetProcentDateCommand setProcentDateCommand = new SetProcentDateCommand(date);
        this.viewCommands.beforeApply(setProcentDateCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setProcentDate(date);
        }
        this.viewCommands.afterApply(setProcentDateCommand);
    }

    /**
     * The visibility int is captured in the command before any view is checked, so it survives a
     * detached period.
     */
    @Override
    public void setPaymentButtonVisibility(int visibility) {
        SetPaymentButtonVisibilityCommand setPaymentButtonVisibilityCommand = new SetPaymentButtonVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setPaymentButtonVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setPaymentButtonVisibility(visibility);
        }
        this.viewCommands.afterApply(setPaymentButtonVisibilityCommand);
    }

    /**
     * setProgressLayoutVisibility is declared by BankView. Each call is queued and replayed in
     * order with the deposit-specific commands.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    /**
     * The rate arrives as a String and stays a String. No numeric conversion happens here, so its
     * format is whatever the caller passed.
     */
    @Override
    public void setProcentRate(String rate) {
        SetProcentRateCommand setProcentRateCommand = new SetProcentRateCommand(rate);
        this.viewCommands.beforeApply(setProcentRateCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setProcentRate(rate);
        }
        this.viewCommands.afterApply(setProcentRateCommand);
    }

    /**
     * This takes no arguments and follows the same record, deliver and afterApply order as the
     * other start calls.
     */
    @Override
    public void startEditAccountActivity() {
        StartEditAccountActivityCommand startEditAccountActivityCommand = new StartEditAccountActivityCommand();
        this.viewCommands.beforeApply(startEditAccountActivityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().startEditAccountActivity();
        }
        this.viewCommands.afterApply(startEditAccountActivityCommand);
    }

    /**
     * The number string is captured in the command and delivered unchanged now and on every
     * replay.
     */
    @Override
    public void setNumber(String number) {
        SetNumberCommand setNumberCommand = new SetNumberCommand(number);
        this.viewCommands.beforeApply(setNumberCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DepositView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setNumber(number);
        }
        this.viewCommands.afterApply(setNumberCommand);
    }

    /**
     * Replayable form of startTransactions. The tag passed to super ends in "Activity", unlike the
     * method name, and Moxy identifies the command by this tag, not by the method.
     */
    public class StartTransactionsActivityCommand extends ViewCommand<DepositView> {
        public final String data;

        /**
         * The constructor is package-private, so only this view state creates these commands.
         */
        StartTransactionsActivityCommand(String data) {
            super("startTransactionsActivity", AddToEndStrategy.class);
            this.data = data;
        }

        /**
         * Moxy calls this during replay, passing the view being restored. The qualified field read
         * returns the value captured at construction.
         */
        @Override
        public void apply(DepositView depositView) {
            depositView.startTransactions(StartTransactionsActivityCommand.this.data);
        }
    }

    /**
     * Has no fields, so replay only repeats the call itself. AddToEndStrategy keeps every instance
     * queued separately.
     */
    public class StartTransferDepositActivityCommand extends ViewCommand<DepositView> {

        StartTransferDepositActivityCommand() {
            super("startTransferDepositActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.startTransferDeposit();
        }
    }

    /**
     * Argument-free like the transfer command. Its tag differs from the interface method name in
     * the same way.
     */
    public class StartPaymentOperationsActivityCommand extends ViewCommand<DepositView> {

        StartPaymentOperationsActivityCommand() {
            super("startPaymentOperationsActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.startPaymentOperations();
        }
    }

    /**
     * The final field means nothing can change what replay delivers after construction.
     */
    public class SetExpDateCommand extends ViewCommand<DepositView> {
        public final String date;

        SetExpDateCommand(String date) {
            super("setExpDate", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setExpDate(SetExpDateCommand.this.date);
        }
    }

    /**
     * Same shape as the transactions command: one final String captured at construction and
     * replayed unchanged.
     */
    public class StartLiteRequisitesActivityCommand extends ViewCommand<DepositView> {
        public final String data;

        StartLiteRequisitesActivityCommand(String data) {
            super("startLiteRequisitesActivity", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.startLiteRequisites(StartLiteRequisitesActivityCommand.this.data);
        }
    }

    /**
     * Holds the BankView message id. It is one of the inherited calls that this state queues
     * rather than skips.
     */
    public class ShowMessageCommand extends ViewCommand<DepositView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.showMessage(ShowMessageCommand.this.messageId);
        }
    }

    /**
     * The stored visibility is applied verbatim on replay. No later command merges with or
     * overwrites it in the queue.
     */
    public class SetProcentLayoutVisibilityCommand extends ViewCommand<DepositView> {
        public final int visibility;

        SetProcentLayoutVisibilityCommand(int visibility) {
            super("setProcentLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setProcentLayoutVisibility(SetProcentLayoutVisibilityCommand.this.visibility);
        }
    }

    /**
     * The fields are named amount and currency, but apply passes them in the interface's order,
     * sum first and label second.
     */
    public class SetProcentAmountCommand extends ViewCommand<DepositView> {
        public final double amount;
        public final String currency;

        SetProcentAmountCommand(double amount, String currency) {
            super("setProcentAmount", AddToEndStrategy.class);
            this.amount = amount;
            this.currency = currency;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setProcentAmount(SetProcentAmountCommand.this.amount, SetProcentAmountCommand.this.currency);
        }
    }

    /**
     * Carries nothing but its tag and strategy. apply maps straight to startCloseDeposit.
     */
    public class StartCloseDepositActivityCommand extends ViewCommand<DepositView> {

        StartCloseDepositActivityCommand() {
            super("startCloseDepositActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.startCloseDeposit();
        }
    }

    /**
     * Example: new SetAmountCommand(1500.0, "X") sets amount to 1500.0 and currency to "X". apply
     * later calls setAmount(1500.0, "X") on the restored view.
     */
    public class SetAmountCommand extends ViewCommand<DepositView> {
        public final double amount;
        public final String currency;

        SetAmountCommand(double amount, String currency) {
            super("setAmount", AddToEndStrategy.class);
            this.amount = amount;
            this.currency = currency;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setAmount(SetAmountCommand.this.amount, SetAmountCommand.this.currency);
        }
    }

    /**
     * The title captured here is what an attaching view receives, even if later calls changed it
     * since.
     */
    public class SetToolbarTitleCommand extends ViewCommand<DepositView> {
        public final String title;

        SetToolbarTitleCommand(String title) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setToolbarTitle(SetToolbarTitleCommand.this.title);
        }
    }

    /**
     * SkipStrategy means the queue neither stores nor replays this command. Its apply is used only
     * if something else invokes it directly.
     */
    public class ShowToastMessageCommand extends ViewCommand<DepositView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.showToastMessage(ShowToastMessageCommand.this.message);
        }
    }

    /**
     * Holds one visibility int. Every instance is appended to the queue and replayed in call
     * order.
     */
    public class SetDepositVisibilityCommand extends ViewCommand<DepositView> {
        public final int visibility;

        SetDepositVisibilityCommand(int visibility) {
            super("setDepositVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setDepositVisibility(SetDepositVisibilityCommand.this.visibility);
        }
    }

    /**
     * Same pattern as the other visibility commands, with a longer tag that names the close
     * container.
     */
    public class SetCloseDepositContainerVisibilityCommand extends ViewCommand<DepositView> {
        public final int visibility;

        SetCloseDepositContainerVisibilityCommand(int visibility) {
            super("setCloseDepositContainerVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setCloseDepositContainerVisibility(SetCloseDepositContainerVisibilityCommand.this.visibility);
        }
    }

    /**
     * Argument-free command for startDepositInfo, queued under AddToEndStrategy.
     */
    public class StartDepositInfoActivityCommand extends ViewCommand<DepositView> {

        StartDepositInfoActivityCommand() {
            super("startDepositInfoActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.startDepositInfo();
        }
    }

    /**
     * Wraps the BankView startAuthorization call, so it is replayed to later views like any
     * deposit command.
     */
    public class StartAuthorizationCommand extends ViewCommand<DepositView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.startAuthorization();
        }
    }

    /**
     * Keeps the date string separate from SetExpDateCommand's. The two are different classes with
     * different tags, even though both hold a String named date.
     */
    public class SetProcentDateCommand extends ViewCommand<DepositView> {
        public final String date;

        SetProcentDateCommand(String date) {
            super("setProcentDate", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setProcentDate(SetProcentDateCommand.this.date);
        }
    }

    /**
     * Holds the visibility int used to replay setPaymentButtonVisibility.
     */
    public class SetPaymentButtonVisibilityCommand extends ViewCommand<DepositView> {
        public final int visibility;

        SetPaymentButtonVisibilityCommand(int visibility) {
            super("setPaymentButtonVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setPaymentButtonVisibility(SetPaymentButtonVisibilityCommand.this.visibility);
        }
    }

    /**
     * Replays the BankView progress visibility call with the stored int.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DepositView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setProgressLayoutVisibility(SetProgressLayoutVisibilityCommand.this.visibility);
        }
    }

    /**
     * Stores the rate exactly as the String given to setProcentRate.
     */
    public class SetProcentRateCommand extends ViewCommand<DepositView> {
        public final String rate;

        SetProcentRateCommand(String rate) {
            super("setProcentRate", AddToEndStrategy.class);
            this.rate = rate;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setProcentRate(SetProcentRateCommand.this.rate);
        }
    }

    /**
     * Its tag matches the method name exactly, unlike most start commands here.
     */
    public class StartEditAccountActivityCommand extends ViewCommand<DepositView> {

        StartEditAccountActivityCommand() {
            super("startEditAccountActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.startEditAccountActivity();
        }
    }

    /**
     * The last queued command type. apply replays setNumber with the captured string.
     */
    public class SetNumberCommand extends ViewCommand<DepositView> {
        public final String number;

        SetNumberCommand(String number) {
            super("setNumber", AddToEndStrategy.class);
            this.number = number;
        }

        @Override
        public void apply(DepositView depositView) {
            depositView.setNumber(SetNumberCommand.this.number);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no attached view, this loop body never runs, so a code sent while detached does not
        // reach any view. Unlike the other methods, this one has no beforeApply, hasNotView check
        // or afterApply.
        for (DepositView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
