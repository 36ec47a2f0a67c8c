/*
 * Records calls made on AccountIndividualView and forwards them to the attached views, so Moxy can
 * rebuild the screen on a view that attaches later. Each interface method wraps its arguments in a
 * matching ViewCommand and hands it to viewCommands.beforeApply, where the command's strategy
 * decides whether it is queued. It then calls the same method on every view in views and finally
 * calls afterApply. Every command except the toast uses AddToEndStrategy, so queued commands
 * replay in call order. The toast uses SkipStrategy and reaches only views attached at that
 * moment, and showErrorCode builds no command.
 */
package app.chat.bank.products.detail.account.individual;

import app.chat.bank.models.account2.Account;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * views and viewCommands are inherited from MvpViewState: views holds the currently attached
 * views, and viewCommands holds the replay queue those views share.
 */
public class AccountIndividualViewState extends MvpViewState<AccountIndividualView> implements AccountIndividualView {


    /**
     * Each nested command captures the arguments of one interface call in final fields, so that
     * exact call can be re-run later through apply; the first constructor argument is the tag and
     * the second the strategy class.
     */
    public class ShowMessageCommand extends ViewCommand<AccountIndividualView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // With AddToEndStrategy every call is appended, so two calls with ids 10 and 20 replay
            // as two messages, 10 then 20, rather than only the last one.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            // Replay path: Moxy calls apply on a newly attached view, which repeats the original
            // call with the stored id.
            mvpView.showMessage(messageId);
        }
    }

    /**
     * Has no fields; replaying it repeats startAuthorization on a view that attaches after the
     * original call.
     */
    public class StartAuthorizationCommand extends ViewCommand<AccountIndividualView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<AccountIndividualView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            // Each visibility change is queued separately, so a show followed by a hide replays
            // both, and the view ends in the state of the later one.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    /**
     * Holds the toast text only for the immediate dispatch, because its strategy keeps it out of
     * the queue.
     */
    public class ShowToastMessageCommand extends ViewCommand<AccountIndividualView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            // Under SkipStrategy a toast sent while no view is attached is lost, and a view that
            // attaches later never shows an old toast.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    /**
     * The tag differs from the method apply calls. AddToEndStrategy does not match commands by
     * tag, so only apply decides what runs on replay.
     */
    public class StartEditAccountActivityCommand extends ViewCommand<AccountIndividualView> {
        StartEditAccountActivityCommand() {
            super("startEditAccountActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.openEditAccount();
        }
    }

    public class SetContractConditionVisibilityCommand extends ViewCommand<AccountIndividualView> {
        public final int visibility;

        SetContractConditionVisibilityCommand(int visibility) {
            // Repeated calls each stay in the queue; replay applies them in order, so the last
            // value set is the one left showing.
            super("setContractConditionVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.setContractConditionVisibility(visibility);
        }
    }

    public class SetHeaderColorCommand extends ViewCommand<AccountIndividualView> {
        /**
         * The colour int is stored and passed on unchanged; nothing here interprets it.
         */
        public final int color;

        SetHeaderColorCommand(int color) {
            super("setHeaderColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.setHeaderColor(color);
        }
    }

    public class FillArrestLayoutCommand extends ViewCommand<AccountIndividualView> {
        /**
         * Stores the Account reference itself, so replay hands the view the same object, with
         * whatever state it has at replay time.
         */
        public final Account arrest;

        FillArrestLayoutCommand(Account arrest) {
            super("fillArrestLayout", AddToEndStrategy.class);
            this.arrest = arrest;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.fillArrestLayout(arrest);
        }
    }

    /**
     * The navigation commands share one shape: no fields, AddToEndStrategy, and an apply that
     * opens the matching screen on the view being restored.
     */
    public class StartContractConditionActivityCommand extends ViewCommand<AccountIndividualView> {
        StartContractConditionActivityCommand() {
            super("startContractConditionActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.openContractCondition();
        }
    }

    /**
     * Same shape as the other navigation commands; replay calls openArrestKart again on each
     * later-attached view.
     */
    public class StartArrestKartActivityCommand extends ViewCommand<AccountIndividualView> {
        StartArrestKartActivityCommand() {
            super("startArrestKartActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.openArrestKart();
        }
    }

    /**
     * Replay calls openArrestLimit on each view attached after the original call.
     */
    public class StartArrestLimitActivityCommand extends ViewCommand<AccountIndividualView> {
        StartArrestLimitActivityCommand() {
            super("startArrestLimitActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.openArrestLimit();
        }
    }

    /**
     * Like the other navigation commands, this one stays queued after it runs, so each view
     * attached later opens the payments screen again.
     */
    public class StartPaymentsOperationActivityCommand extends ViewCommand<AccountIndividualView> {
        StartPaymentsOperationActivityCommand() {
            super("startPaymentsOperationActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.openPaymentsOperation();
        }
    }

    /**
     * Replay repeats openTransferYourself on views attached after the call.
     */
    public class StartTransferYourselfActivityCommand extends ViewCommand<AccountIndividualView> {
        StartTransferYourselfActivityCommand() {
            super("startTransferYourselfActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.openTransferYourself();
        }
    }

    public class StartLiteRequisitesActivityCommand extends ViewCommand<AccountIndividualView> {
        /**
         * The requisites string is captured at call time and replayed as given, including null.
         */
        public final String requisites;

        StartLiteRequisitesActivityCommand(String requisites) {
            super("startLiteRequisitesActivity", AddToEndStrategy.class);
            this.requisites = requisites;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.openLiteRequisites(requisites);
        }
    }

    public class StartTransactionsActivityCommand extends ViewCommand<AccountIndividualView> {
        /**
         * data is stored untouched; what it means is left to the view's openTransactions.
         */
        public final String data;

        StartTransactionsActivityCommand(String data) {
            super("startTransactionsActivity", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.openTransactions(data);
        }
    }

    /**
     * Overdraft visibility and overdraft text are separate commands, queued in the order the
     * presenter called them, so replay restores both in that same order.
     */
    public class SetOverdraftVisibilityCommand extends ViewCommand<AccountIndividualView> {
        public final int visibility;

        SetOverdraftVisibilityCommand(int visibility) {
            super("setOverdraftVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.setOverdraftVisibility(visibility);
        }
    }

    public class SetOverdraftTextCommand extends ViewCommand<AccountIndividualView> {
        /**
         * Keeps the text exactly as passed; formatting happens before the call or in the view.
         */
        public final String text;

        SetOverdraftTextCommand(String text) {
            super("setOverdraftText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.setOverdraftText(text);
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<AccountIndividualView> {
        /**
         * Each title set is queued; replay sets them in order, ending on the latest.
         */
        public final String title;

        SetToolbarTitleCommand(String title) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.setToolbarTitle(title);
        }
    }

    public class SetNumberCommand extends ViewCommand<AccountIndividualView> {
        /**
         * The number string is passed through without validation.
         */
        public final String number;

        SetNumberCommand(String number) {
            super("setNumber", AddToEndStrategy.class);
            this.number = number;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.setNumber(number);
        }
    }

    /**
     * Amount and currency travel in one command, so replay can never pair an amount with a
     * currency from a different call.
     */
    public class SetAmountCommand extends ViewCommand<AccountIndividualView> {
        public final double amount;
        public final String currency;

        SetAmountCommand(double amount, String currency) {
            super("setAmount", AddToEndStrategy.class);
            this.amount = amount;
            this.currency = currency;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.setAmount(amount, currency);
        }
    }

    public class SetPaymentButtonVisibilityCommand extends ViewCommand<AccountIndividualView> {
        /**
         * Visibility int is relayed to the view unchanged on both the live and replay paths.
         */
        public final int visibility;

        SetPaymentButtonVisibilityCommand(int visibility) {
            super("setPaymentButtonVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.setPaymentButtonVisibility(visibility);
        }
    }

    public class SetDepositVisibilityCommand extends ViewCommand<AccountIndividualView> {
        /**
         * The last AddToEndStrategy command class; its replay behaves like the other visibility
         * commands.
         */
        public final int visibility;

        SetDepositVisibilityCommand(int visibility) {
            super("setDepositVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AccountIndividualView mvpView) {
            mvpView.setDepositVisibility(visibility);
        }
    }

    /**
     * Every method below except showErrorCode follows these same four steps; this one serves as
     * the template.
     */
    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached, and a view attaching later still receives it.
        viewCommands.beforeApply(command);

        // With no attached view the method stops here and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        // Forwards the call straight to each attached view instead of going through command.apply;
        // both paths reach the same view method with the same arguments.
        for (AccountIndividualView mvpView : views) {
            mvpView.showMessage(messageId);
        }

        // afterApply lets the strategy act once delivery is done.
        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // No arguments to capture; the command only marks that authorization was requested.
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Queued like every visibility change, so a view attaching mid-load replays each progress
        // toggle in order.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        // For this SkipStrategy command beforeApply adds nothing to the queue, so the toast exists
        // only in this dispatch.
        viewCommands.beforeApply(command);

        // With no view attached here the toast is dropped for good.
        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openEditAccount() {
        // Queued under the tag startEditAccountActivity, then forwarded to openEditAccount on each
        // view.
        StartEditAccountActivityCommand command = new StartEditAccountActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.openEditAccount();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setContractConditionVisibility(int visibility) {
        // Queued before any view is checked, so the contract-condition section's visibility
        // survives detach and reattach.
        SetContractConditionVisibilityCommand command = new SetContractConditionVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.setContractConditionVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setHeaderColor(int color) {
        // The colour is forwarded to all attached views in one pass.
        SetHeaderColorCommand command = new SetHeaderColorCommand(color);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.setHeaderColor(color);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void fillArrestLayout(Account arrest) {
        // The Account passed here is the same object that stays queued for replay.
        FillArrestLayoutCommand command = new FillArrestLayoutCommand(arrest);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.fillArrestLayout(arrest);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openContractCondition() {
        // Opening the contract-condition screen is queued, so it is repeated for views attached
        // later.
        StartContractConditionActivityCommand command = new StartContractConditionActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.openContractCondition();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openArrestKart() {
        // The queue keeps this navigation after it runs, unlike the toast.
        StartArrestKartActivityCommand command = new StartArrestKartActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.openArrestKart();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openArrestLimit() {
        // Queued and forwarded like the other navigation calls.
        StartArrestLimitActivityCommand command = new StartArrestLimitActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.openArrestLimit();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openPaymentsOperation() {
        // Queued before dispatch, then sent to every attached view.
        StartPaymentsOperationActivityCommand command = new StartPaymentsOperationActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.openPaymentsOperation();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openTransferYourself() {
        // Queued before dispatch; views that attach later replay it.
        StartTransferYourselfActivityCommand command = new StartTransferYourselfActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.openTransferYourself();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openLiteRequisites(String requisites) {
        // The requisites string goes into the command and is also forwarded directly to each
        // attached view.
        StartLiteRequisitesActivityCommand command = new StartLiteRequisitesActivityCommand(requisites);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.openLiteRequisites(requisites);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openTransactions(String data) {
        // data goes into the command and is forwarded unchanged to each attached view.
        StartTransactionsActivityCommand command = new StartTransactionsActivityCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.openTransactions(data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setOverdraftVisibility(int visibility) {
        // Queued before dispatch so the overdraft section's visibility is restored on reattach.
        SetOverdraftVisibilityCommand command = new SetOverdraftVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.setOverdraftVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setOverdraftText(String text) {
        // The text and the visibility above are independent entries; either can be replayed
        // without the other.
        SetOverdraftTextCommand command = new SetOverdraftTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.setOverdraftText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitle(String title) {
        // Queued under its tag, then forwarded to each attached view.
        SetToolbarTitleCommand command = new SetToolbarTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.setToolbarTitle(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setNumber(String number) {
        // Same sequence; the number is queued before the view check.
        SetNumberCommand command = new SetNumberCommand(number);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.setNumber(number);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAmount(double amount, String currency) {
        // Both values go into one command and one view call, keeping the pair together on live and
        // replayed paths.
        SetAmountCommand command = new SetAmountCommand(amount, currency);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.setAmount(amount, currency);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPaymentButtonVisibility(int visibility) {
        // Queued under its tag, then forwarded to each attached view.
        SetPaymentButtonVisibilityCommand command = new SetPaymentButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.setPaymentButtonVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDepositVisibility(int visibility) {
        // Last of the recorded methods; it follows the same queue-then-dispatch order.
        SetDepositVisibilityCommand command = new SetDepositVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountIndividualView mvpView : views) {
            mvpView.setDepositVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // When views is empty the loop runs zero times and the error code is kept nowhere; no
        // command class for it exists in this state.
        for (AccountIndividualView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
