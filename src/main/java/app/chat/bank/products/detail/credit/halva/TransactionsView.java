/*
 * Implements HalvaView as a Moxy view state that records screen calls and forwards them to
 * whichever views are attached. Every method except showErrorCode follows one path: build a
 * command holding the arguments, pass it to viewCommands.beforeApply, and, if hasNotView() reports
 * a view present, call the same method on each view in views and then viewCommands.afterApply. The
 * nested command classes keep the arguments so the queue can later call apply on a view that
 * attaches, giving it the same call with the same values. The strategy class each command passes
 * to its super constructor decides whether it is kept for that replay.
 */
package app.chat.bank.products.detail.credit.halva;

import android.graphics.drawable.Drawable;
import android.text.Spannable;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.chat.bank.models.account2.Account;

/**
 * Extends MvpViewState, which supplies the shared views collection, the viewCommands queue and
 * hasNotView(); the methods here use only that inherited state and have no fields of their own. It
 * implements HalvaView, so it must cover the methods HalvaView declares and those it inherits
 * through CreditProductView.
 */
public class TransactionsView extends MvpViewState<HalvaView> implements HalvaView {
    @Override
    public void startLiteAboutActivity() {
        // The command is built first so the same object can be both queued now and applied to a
        // new view on a later replay.
        StartLiteAboutCommand startLiteAboutCommand = new StartLiteAboutCommand();
        // beforeApply runs before the hasNotView() check, so the call is recorded even when no
        // view is attached; under AddToEndStrategy the command is appended to the queue and later
        // given to views as they attach.
        this.viewCommands.beforeApply(startLiteAboutCommand);
        // With no view attached the method stops here, after recording, so nothing is forwarded
        // and afterApply is not called.
        if (!hasNotView()) {
            // Each attached view gets the call directly with the original arguments, not through
            // the command's apply.
            for (HalvaView halvaView : views) {
                halvaView.startLiteAboutActivity();
            }
            // afterApply follows only after every attached view has run the call; the strategy
            // decides what it does with the queue at that point.
            this.viewCommands.afterApply(startLiteAboutCommand);
        }
    }

    /**
     * Command for a call with no arguments; the tag string passed to super is the HalvaView method
     * name it stands for, and AddToEndStrategy keeps every instance, so two calls queue two
     * commands.
     */
    public class StartLiteAboutCommand extends ViewCommand<HalvaView> {
        StartLiteAboutCommand() {
            super("startLiteAboutActivity", AddToEndStrategy.class);
        }

        /**
         * apply is what the queue calls when replaying to a view; it must invoke the same method
         * as the outer method that built the command.
         */
        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startLiteAboutActivity();
        }
    }

    /**
     * Forwards an account id; the same String reference is held in the command and passed to live
     * views and on replay, so a null id is passed on as null.
     */
    @Override
    public void startTransactionsActivity(String accountId) {
        StartTransactionsCommand startTransactionsCommand = new StartTransactionsCommand(accountId);
        this.viewCommands.beforeApply(startTransactionsCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.startTransactionsActivity(accountId);
            }
            this.viewCommands.afterApply(startTransactionsCommand);
        }
    }

    /**
     * Holds the account id in data; because the strategy keeps duplicates, calling
     * startTransactionsActivity with ids A and then B leaves both commands queued, and a newly
     * attached view receives A and then B.
     */
    public class StartTransactionsCommand extends ViewCommand<HalvaView> {
        public final String data;

        /**
         * Package-private constructor, so only code in this package builds these commands, while
         * the final data field is public and readable by anything that inspects the queue.
         */
        StartTransactionsCommand(String data) {
            super("startTransactionsActivity", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startTransactionsActivity(this.data);
        }
    }

    /**
     * The colour is passed as a plain int and stored unchanged; no checking or conversion happens
     * here.
     */
    @Override
    public void setAmountTextColor(int color) {
        SetAmountTextColorCommand setAmountTextColorCommand = new SetAmountTextColorCommand(color);
        this.viewCommands.beforeApply(setAmountTextColorCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setAmountTextColor(color);
            }
            this.viewCommands.afterApply(setAmountTextColorCommand);
        }
    }

    /**
     * Replays a colour int. Repeated calls are not merged: after setAmountTextColor(c1) and
     * setAmountTextColor(c2), a view that attaches later is given c1 and then c2, so it ends on
     * c2.
     */
    public class SetAmountTextColorCommand extends ViewCommand<HalvaView> {
        public final int color;

        SetAmountTextColorCommand(int color) {
            super("setAmountTextColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setAmountTextColor(this.color);
        }
    }

    /**
     * HalvaView redeclares this CreditProductView method; here it is queued and forwarded with no
     * arguments, like the other start calls.
     */
    @Override
    public void startPaymentOperationsActivity() {
        StartPaymentOperationsCommand startPaymentOperationsCommand = new StartPaymentOperationsCommand();
        this.viewCommands.beforeApply(startPaymentOperationsCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.startPaymentOperationsActivity();
            }
            this.viewCommands.afterApply(startPaymentOperationsCommand);
        }
    }

    /**
     * The currency argument travels in the command's label field; the amount keeps its double
     * value with no rounding here.
     */
    @Override
    public void setHalvaAmountText(double amount, String currency) {
        SetHalvaAmountTextCommand setHalvaAmountTextCommand = new SetHalvaAmountTextCommand(amount, currency);
        this.viewCommands.beforeApply(setHalvaAmountTextCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setHalvaAmountText(amount, currency);
            }
            this.viewCommands.afterApply(setHalvaAmountTextCommand);
        }
    }

    /**
     * Replaying this command makes every view that attaches later run
     * startPaymentOperationsActivity too, since AddToEndStrategy leaves it in the queue.
     */
    public class StartPaymentOperationsCommand extends ViewCommand<HalvaView> {
        StartPaymentOperationsCommand() {
            super("startPaymentOperationsActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startPaymentOperationsActivity();
        }
    }

    /**
     * Carries two values; apply passes them back in the order amount then label, matching the
     * interface's amount and currency parameters.
     */
    public class SetHalvaAmountTextCommand extends ViewCommand<HalvaView> {
        public final double amount;
        public final String label;

        SetHalvaAmountTextCommand(double amount, String label) {
            super("setHalvaAmountText", AddToEndStrategy.class);
            this.amount = amount;
            this.label = label;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setHalvaAmountText(this.amount, this.label);
        }
    }

    /**
     * Same shape as startTransactionsActivity: an account id is recorded and forwarded, and its
     * command keeps the id in a field named data.
     */
    @Override
    public void startLiteRequisitesActivity(String accountId) {
        StartLiteRequisitesCommand startLiteRequisitesCommand = new StartLiteRequisitesCommand(accountId);
        this.viewCommands.beforeApply(startLiteRequisitesCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.startLiteRequisitesActivity(accountId);
            }
            this.viewCommands.afterApply(startLiteRequisitesCommand);
        }
    }

    /**
     * Queued with AddToEndStrategy, so the stored id is replayed to each view that attaches
     * afterwards.
     */
    public class StartLiteRequisitesCommand extends ViewCommand<HalvaView> {
        public final String data;

        StartLiteRequisitesCommand(String data) {
            super("startLiteRequisitesActivity", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startLiteRequisitesActivity(this.data);
        }
    }

    /**
     * Takes an int resource value and stores it in the command's messageId field; the name
     * differs, but the value is the same.
     */
    @Override
    public void showMessage(int resource) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(resource);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.showMessage(resource);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * Unlike showToastMessage, this message command uses AddToEndStrategy, so it is kept and
     * replayed to views that attach after the call.
     */
    public class ShowMessageCommand extends ViewCommand<HalvaView> {
        public final int messageId;

        ShowMessageCommand(int resource) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = resource;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.showMessage(this.messageId);
        }
    }

    /**
     * The text is stored by reference and forwarded unchanged, including null or empty strings.
     */
    @Override
    public void setBlockCardText(String text) {
        SetBlockCardTextCommand setBlockCardTextCommand = new SetBlockCardTextCommand(text);
        this.viewCommands.beforeApply(setBlockCardTextCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setBlockCardText(text);
            }
            this.viewCommands.afterApply(setBlockCardTextCommand);
        }
    }

    /**
     * Keeps one text value per call; several calls leave several commands, replayed in call order.
     */
    public class SetBlockCardTextCommand extends ViewCommand<HalvaView> {
        public final String text;

        SetBlockCardTextCommand(String text) {
            super("setBlockCardText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setBlockCardText(this.text);
        }
    }

    /**
     * The visibility int is not checked against any set of values; whatever the caller passes
     * reaches the views and the queue.
     */
    @Override
    public void setContainerDataVisibility(int visibility) {
        SetContainerDataVisibilityCommand setContainerDataVisibilityCommand = new SetContainerDataVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setContainerDataVisibilityCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setContainerDataVisibility(visibility);
            }
            this.viewCommands.afterApply(setContainerDataVisibilityCommand);
        }
    }

    /**
     * Each call adds a command, and replay runs them oldest first, so a new view ends with the
     * last value passed; for example, V1 then V2 leaves V2.
     */
    public class SetContainerDataVisibilityCommand extends ViewCommand<HalvaView> {
        public final int visibility;

        SetContainerDataVisibilityCommand(int visibility) {
            super("setContainerDataVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setContainerDataVisibility(this.visibility);
        }
    }

    /**
     * No range check is made on progress, so any int reaches the views and the queue as given.
     */
    @Override
    public void setArcProgress(int progress) {
        SetArcProgressCommand setArcProgressCommand = new SetArcProgressCommand(progress);
        this.viewCommands.beforeApply(setArcProgressCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setArcProgress(progress);
            }
            this.viewCommands.afterApply(setArcProgressCommand);
        }
    }

    /**
     * Worked case: setArcProgress(30) then setArcProgress(70) queue two commands; a view attaching
     * afterwards runs apply for 30 and then for 70, ending at 70.
     */
    public class SetArcProgressCommand extends ViewCommand<HalvaView> {
        public final int progress;

        SetArcProgressCommand(int progress) {
            super("setArcProgress", AddToEndStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setArcProgress(this.progress);
        }
    }

    /**
     * Forwards a colour int for the debited-date text and records it before forwarding, like every
     * AddToEndStrategy call here.
     */
    @Override
    public void setDebitedDateTextColor(int color) {
        SetDebitedDateTextColorCommand setDebitedDateTextColorCommand = new SetDebitedDateTextColorCommand(color);
        this.viewCommands.beforeApply(setDebitedDateTextColorCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setDebitedDateTextColor(color);
            }
            this.viewCommands.afterApply(setDebitedDateTextColorCommand);
        }
    }

    /**
     * Holds the colour in color; apply hands it back unchanged.
     */
    public class SetDebitedDateTextColorCommand extends ViewCommand<HalvaView> {
        public final int color;

        SetDebitedDateTextColorCommand(int color) {
            super("setDebitedDateTextColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setDebitedDateTextColor(this.color);
        }
    }

    /**
     * The title string is recorded even when no view is present, so a view created later still
     * receives it through replay.
     */
    @Override
    public void setToolbarTitle(String title) {
        SetToolbarTitleCommand setToolbarTitleCommand = new SetToolbarTitleCommand(title);
        this.viewCommands.beforeApply(setToolbarTitleCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setToolbarTitle(title);
            }
            this.viewCommands.afterApply(setToolbarTitleCommand);
        }
    }

    /**
     * Replayed for each attaching view; with titles T1 and T2 set in turn, such a view is given T1
     * and then T2.
     */
    public class SetToolbarTitleCommand extends ViewCommand<HalvaView> {
        public final String title;

        SetToolbarTitleCommand(String title) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setToolbarTitle(this.title);
        }
    }

    /**
     * With SkipStrategy the command is neither stored nor replayed, so only views attached at the
     * moment of the call get this message; the surrounding beforeApply and afterApply calls leave
     * the queue as it was.
     */
    @Override
    public void showToastMessage(String msg) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(msg);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.showToastMessage(msg);
            }
            this.viewCommands.afterApply(showToastMessageCommand);
        }
    }

    /**
     * The only command here built with SkipStrategy; changing its strategy to AddToEndStrategy
     * would make the message reappear for every view that attaches later.
     */
    public class ShowToastMessageCommand extends ViewCommand<HalvaView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.showToastMessage(this.message);
        }
    }

    /**
     * Forwards the deposit visibility; the value is stored in the command and applied as given.
     */
    @Override
    public void setDepositVisibility(int visibility) {
        SetDepositVisibilityCommand setDepositVisibilityCommand = new SetDepositVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setDepositVisibilityCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setDepositVisibility(visibility);
            }
            this.viewCommands.afterApply(setDepositVisibilityCommand);
        }
    }

    /**
     * Kept in the queue like the other visibility commands, so the last value passed before a view
     * attaches is the one that view ends with.
     */
    public class SetDepositVisibilityCommand extends ViewCommand<HalvaView> {
        public final int visibility;

        SetDepositVisibilityCommand(int visibility) {
            super("setDepositVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setDepositVisibility(this.visibility);
        }
    }

    /**
     * No arguments; the command is queued, so a view that attaches after this call is also told to
     * start authorization when the queue is replayed.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.startAuthorization();
            }
            this.viewCommands.afterApply(startAuthorizationCommand);
        }
    }

    /**
     * Stateless command; instances differ only by identity, and every one queued is replayed.
     */
    public class StartAuthorizationCommand extends ViewCommand<HalvaView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startAuthorization();
        }
    }

    /**
     * Forwards a request with no data; what opens is decided by each view's own
     * startHalvaSettingsActivity.
     */
    @Override
    public void startHalvaSettingsActivity() {
        StartHalvaSettingsCommand startHalvaSettingsCommand = new StartHalvaSettingsCommand();
        this.viewCommands.beforeApply(startHalvaSettingsCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.startHalvaSettingsActivity();
            }
            this.viewCommands.afterApply(startHalvaSettingsCommand);
        }
    }

    /**
     * Tagged with the method name; AddToEndStrategy does not use the tag to drop earlier copies.
     */
    public class StartHalvaSettingsCommand extends ViewCommand<HalvaView> {
        StartHalvaSettingsCommand() {
            super("startHalvaSettingsActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startHalvaSettingsActivity();
        }
    }

    /**
     * Colour int for the days-left text, forwarded and recorded like setDebitedDateTextColor.
     */
    @Override
    public void setLeftDaysTextColor(int color) {
        SetLeftDaysTextColorCommand setLeftDaysTextColorCommand = new SetLeftDaysTextColorCommand(color);
        this.viewCommands.beforeApply(setLeftDaysTextColorCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setLeftDaysTextColor(color);
            }
            this.viewCommands.afterApply(setLeftDaysTextColorCommand);
        }
    }

    public class SetLeftDaysTextColorCommand extends ViewCommand<HalvaView> {
        public final int color;

        SetLeftDaysTextColorCommand(int color) {
            super("setLeftDaysTextColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setLeftDaysTextColor(this.color);
        }
    }

    /**
     * The text parameter is stored in a field named date; the value is the same String, passed on
     * unchanged.
     */
    @Override
    public void setDebitedDateText(String text) {
        SetDebitedDateTextCommand setDebitedDateTextCommand = new SetDebitedDateTextCommand(text);
        this.viewCommands.beforeApply(setDebitedDateTextCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setDebitedDateText(text);
            }
            this.viewCommands.afterApply(setDebitedDateTextCommand);
        }
    }

    public class SetDebitedDateTextCommand extends ViewCommand<HalvaView> {
        public final String date;

        SetDebitedDateTextCommand(String date) {
            super("setDebitedDateText", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setDebitedDateText(this.date);
        }
    }

    /**
     * The Spannable itself is stored, not a snapshot, so spans added to or removed from that
     * object after this call will also be seen on replay.
     */
    @Override
    public void setAmountText(Spannable amountText) {
        SetAmountTextCommand setAmountTextCommand = new SetAmountTextCommand(amountText);
        this.viewCommands.beforeApply(setAmountTextCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setAmountText(amountText);
            }
            this.viewCommands.afterApply(setAmountTextCommand);
        }
    }

    /**
     * Holds the Spannable reference; several calls each keep their own reference, replayed in
     * order.
     */
    public class SetAmountTextCommand extends ViewCommand<HalvaView> {
        public final Spannable amountText;

        SetAmountTextCommand(Spannable amountText) {
            super("setAmountText", AddToEndStrategy.class);
            this.amountText = amountText;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setAmountText(this.amountText);
        }
    }

    /**
     * No arguments; queued with AddToEndStrategy and forwarded to every attached view.
     */
    @Override
    public void startGraphActivity() {
        StartGraphCommand startGraphCommand = new StartGraphCommand();
        this.viewCommands.beforeApply(startGraphCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.startGraphActivity();
            }
            this.viewCommands.afterApply(startGraphCommand);
        }
    }

    public class StartGraphCommand extends ViewCommand<HalvaView> {
        StartGraphCommand() {
            super("startGraphActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startGraphActivity();
        }
    }

    /**
     * Same pattern as setHalvaAmountText and setCreditAmountText: a double amount and a currency
     * String, the latter kept in a field called label.
     */
    @Override
    public void setOwnAmountText(double amount, String currency) {
        SetOwnAmountTextCommand setOwnAmountTextCommand = new SetOwnAmountTextCommand(amount, currency);
        this.viewCommands.beforeApply(setOwnAmountTextCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setOwnAmountText(amount, currency);
            }
            this.viewCommands.afterApply(setOwnAmountTextCommand);
        }
    }

    /**
     * apply hands amount and label back in the interface's amount-then-currency order, so replay
     * matches the original call.
     */
    public class SetOwnAmountTextCommand extends ViewCommand<HalvaView> {
        public final double amount;
        public final String label;

        SetOwnAmountTextCommand(double amount, String label) {
            super("setOwnAmountText", AddToEndStrategy.class);
            this.amount = amount;
            this.label = label;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setOwnAmountText(this.amount, this.label);
        }
    }

    /**
     * Visibility of the progress layout is forwarded without validation; calls made before any
     * view attaches still reach a view once one does, through replay.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setProgressLayoutVisibility(visibility);
            }
            this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<HalvaView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setProgressLayoutVisibility(this.visibility);
        }
    }

    /**
     * Overrides the CreditProductView method that HalvaView redeclares; the account id is queued
     * and forwarded like the other id-carrying calls.
     */
    @Override
    public void startCartStandartActivity(String accountId) {
        StartCartStandartCommand startCartStandartCommand = new StartCartStandartCommand(accountId);
        this.viewCommands.beforeApply(startCartStandartCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.startCartStandartActivity(accountId);
            }
            this.viewCommands.afterApply(startCartStandartCommand);
        }
    }

    /**
     * The id is kept in data and replayed to later views in the order the calls were made.
     */
    public class StartCartStandartCommand extends ViewCommand<HalvaView> {
        public final String data;

        StartCartStandartCommand(String data) {
            super("startCartStandartActivity", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startCartStandartActivity(this.data);
        }
    }

    /**
     * No arguments; like every start method here, it is kept in the queue by AddToEndStrategy.
     */
    @Override
    public void startTransferCardToCardActivity() {
        StartTransferCardToCardCommand startTransferCardToCardCommand = new StartTransferCardToCardCommand();
        this.viewCommands.beforeApply(startTransferCardToCardCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.startTransferCardToCardActivity();
            }
            this.viewCommands.afterApply(startTransferCardToCardCommand);
        }
    }

    public class StartTransferCardToCardCommand extends ViewCommand<HalvaView> {
        StartTransferCardToCardCommand() {
            super("startTransferCardToCardActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startTransferCardToCardActivity();
        }
    }

    /**
     * Queued and forwarded without arguments; the command carries nothing about which account is
     * meant.
     */
    @Override
    public void startEditAccountActivity() {
        StartEditAccountCommand startEditAccountCommand = new StartEditAccountCommand();
        this.viewCommands.beforeApply(startEditAccountCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.startEditAccountActivity();
            }
            this.viewCommands.afterApply(startEditAccountCommand);
        }
    }

    public class StartEditAccountCommand extends ViewCommand<HalvaView> {
        StartEditAccountCommand() {
            super("startEditAccountActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startEditAccountActivity();
        }
    }

    /**
     * Passes a whole Account object; the command keeps the same reference, so a replayed view sees
     * that Account object as it is at replay time, including any changes made after the call.
     */
    @Override
    public void fillPlane(Account account) {
        FillPlaneCommand fillPlaneCommand = new FillPlaneCommand(account);
        this.viewCommands.beforeApply(fillPlaneCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.fillPlane(account);
            }
            this.viewCommands.afterApply(fillPlaneCommand);
        }
    }

    /**
     * Holds the Account by reference; a null account is stored and forwarded as null.
     */
    public class FillPlaneCommand extends ViewCommand<HalvaView> {
        public final Account account;

        FillPlaneCommand(Account account) {
            super("fillPlane", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.fillPlane(this.account);
        }
    }

    /**
     * Credit amount and currency are queued and forwarded together, so a view attaching later
     * receives both in one call.
     */
    @Override
    public void setCreditAmountText(double amount, String currency) {
        // The second argument, the currency, is stored in label and handed back unchanged
        // on replay.
        SetCreditAmountTextCommand setCreditAmountTextCommand = new SetCreditAmountTextCommand(amount, currency);
        this.viewCommands.beforeApply(setCreditAmountTextCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setCreditAmountText(amount, currency);
            }
            this.viewCommands.afterApply(setCreditAmountTextCommand);
        }
    }

    /**
     * Mirrors SetHalvaAmountTextCommand and SetOwnAmountTextCommand: one double and one String,
     * both final and set once in the constructor.
     */
    public class SetCreditAmountTextCommand extends ViewCommand<HalvaView> {
        public final double amount;
        public final String label;

        SetCreditAmountTextCommand(double amount, String label) {
            super("setCreditAmountText", AddToEndStrategy.class);
            this.amount = amount;
            this.label = label;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setCreditAmountText(this.amount, this.label);
        }
    }

    /**
     * Three colour ints, named for the start, center and end of the arc, are captured in one
     * command so that replay sets all three in a single call.
     */
    @Override
    public void setProgressArcColor(int start, int center, int end) {
        // The three ints are forwarded in start, center, end order to live views and again on
        // replay.
        SetProgressArcColorCommand setProgressArcColorCommand = new SetProgressArcColorCommand(start, center, end);
        this.viewCommands.beforeApply(setProgressArcColorCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setProgressArcColor(start, center, end);
            }
            this.viewCommands.afterApply(setProgressArcColorCommand);
        }
    }

    /**
     * The fields are declared end, center, start, but the constructor assigns its arguments
     * positionally as start, center, end. Callers and apply depend on that order, so keep it when
     * editing.
     */
    public class SetProgressArcColorCommand extends ViewCommand<HalvaView> {
        public final int end;
        public final int center;
        public final int start;

        SetProgressArcColorCommand(int start, int center, int end) {
            super("setProgressArcColor", AddToEndStrategy.class);
            this.start = start;
            this.center = center;
            this.end = end;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setProgressArcColor(this.start, this.center, this.end);
        }
    }

    /**
     * No arguments; the command is recorded and sent to every attached view.
     */
    @Override
    public void startActivityReplenish() {
        StartActivityReplenishCommand startActivityReplenishCommand = new StartActivityReplenishCommand();
        this.viewCommands.beforeApply(startActivityReplenishCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.startActivityReplenish();
            }
            this.viewCommands.afterApply(startActivityReplenishCommand);
        }
    }

    public class StartActivityReplenishCommand extends ViewCommand<HalvaView> {
        StartActivityReplenishCommand() {
            super("startActivityReplenish", AddToEndStrategy.class);
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.startActivityReplenish();
        }
    }

    /**
     * The Drawable is stored in the command, and that same object is given to every live view and
     * again on replay.
     */
    @Override
    public void setCardIcon(Drawable drawable) {
        SetCardIconCommand setCardIconCommand = new SetCardIconCommand(drawable);
        this.viewCommands.beforeApply(setCardIconCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setCardIcon(drawable);
            }
            this.viewCommands.afterApply(setCardIconCommand);
        }
    }

    public class SetCardIconCommand extends ViewCommand<HalvaView> {
        public final Drawable icon;

        SetCardIconCommand(Drawable drawable) {
            super("setCardIcon", AddToEndStrategy.class);
            this.icon = drawable;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setCardIcon(this.icon);
        }
    }

    /**
     * Text for the days-left label, recorded in daysText and forwarded unchanged.
     */
    @Override
    public void setLeftDaysText(String text) {
        SetLeftDaysTextCommand setLeftDaysTextCommand = new SetLeftDaysTextCommand(text);
        this.viewCommands.beforeApply(setLeftDaysTextCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setLeftDaysText(text);
            }
            this.viewCommands.afterApply(setLeftDaysTextCommand);
        }
    }

    public class SetLeftDaysTextCommand extends ViewCommand<HalvaView> {
        public final String daysText;

        SetLeftDaysTextCommand(String daysText) {
            super("setLeftDaysText", AddToEndStrategy.class);
            this.daysText = daysText;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setLeftDaysText(this.daysText);
        }
    }

    /**
     * The card number string stays in the queued command as long as that command remains queued,
     * and it is replayed to each view that attaches.
     */
    @Override
    public void setCardNumber(String cardNumber) {
        SetCardNumberCommand setCardNumberCommand = new SetCardNumberCommand(cardNumber);
        this.viewCommands.beforeApply(setCardNumberCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.setCardNumber(cardNumber);
            }
            this.viewCommands.afterApply(setCardNumberCommand);
        }
    }

    public class SetCardNumberCommand extends ViewCommand<HalvaView> {
        public final String cardNumber;

        SetCardNumberCommand(String cardNumber) {
            super("setCardNumber", AddToEndStrategy.class);
            this.cardNumber = cardNumber;
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.setCardNumber(this.cardNumber);
        }
    }

    /**
     * Queued with AddToEndStrategy, so a view attaching after the call is also asked to show the
     * dialog during replay.
     */
    @Override
    public void showHalvaDetailsDialog() {
        ShowHalvaDetailsDialogCommand showHalvaDetailsDialogCommand = new ShowHalvaDetailsDialogCommand();
        this.viewCommands.beforeApply(showHalvaDetailsDialogCommand);
        if (!hasNotView()) {
            for (HalvaView halvaView : views) {
                halvaView.showHalvaDetailsDialog();
            }
            this.viewCommands.afterApply(showHalvaDetailsDialogCommand);
        }
    }

    public class ShowHalvaDetailsDialogCommand extends ViewCommand<HalvaView> {
        ShowHalvaDetailsDialogCommand() {
            super("showHalvaDetailsDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(HalvaView mvpView) {
            mvpView.showHalvaDetailsDialog();
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // Unlike the other methods here, this one neither checks hasNotView() nor touches
        // viewCommands.
        for (HalvaView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
