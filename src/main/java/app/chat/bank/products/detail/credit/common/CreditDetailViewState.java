/*
 * Sits between a presenter and the attached credit detail screens, built on Moxy's MvpViewState.
 * Each view method first becomes a command handed to viewCommands, and only then, if a view is
 * attached, goes to every attached view. Commands built with AddToEndStrategy stay in the queue,
 * so a view that attaches later is brought up to date by replaying them in call order.
 * SkipStrategy commands are not kept. The inner command classes hold the call's arguments in final
 * fields and run the same view method again in apply. showErrorCode goes around the queue and
 * reaches only views present at call time.
 */
package app.chat.bank.products.detail.credit.common;

import android.text.Spannable;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements CreditDetailView itself, so a presenter calls it as if it were a screen. The views
 * set and the viewCommands queue are inherited from MvpViewState: one holds the attached screens,
 * the other the commands for replay.
 */
public class CreditDetailViewState extends MvpViewState<CreditDetailView> implements CreditDetailView {
    @Override
    public void setStatusText(String text) {
        // The command is built before the attached-view check, so the call is recorded even when
        // no screen is attached.
        CreditDetailViewState.SetStatusTextCommand command = new CreditDetailViewState.SetStatusTextCommand(text);
        // beforeApply lets AddToEndStrategy append the command. For example,
        // setStatusText("Active") followed by setStatusText("Closed") leaves both queued, and a
        // view that attaches later replays them in that order and ends up showing "Closed".
        this.viewCommands.beforeApply(command);
        // With no attached view the method stops here: the command stays queued for later replay,
        // and afterApply is never reached.
        if (this.hasNotView()) {
            return;
        }

        // views holds CreditDetailView instances, so the cast always matches, and each view gets
        // the same text in iteration order.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setStatusText(text);
        }

        // afterApply runs only once every attached view has handled the call, so the strategy
        // reacts to a finished application and not a partial one.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startLiteAboutActivity() {
        // Screen starts are also queued with AddToEndStrategy, so a view that attaches after this
        // call replays the start request too, not only the view attached now.
        CreditDetailViewState.StartLiteAboutActivityCommand command = new CreditDetailViewState.StartLiteAboutActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            // Every attached view is asked to start the screen, so two attached views would each
            // launch it.
            view.startLiteAboutActivity();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startTransactionsActivity(String transactionsData) {
        // transactionsData goes into the command's productData field unchanged, and a null goes in
        // as null.
        CreditDetailViewState.StartTransactionsActivityCommand command = new CreditDetailViewState.StartTransactionsActivityCommand(transactionsData);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.startTransactionsActivity(transactionsData);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setAmountTextColor(int color) {
        // The color int goes to the views exactly as the presenter passed it; nothing here
        // converts or checks it.
        CreditDetailViewState.SetAmountTextColorCommand command = new CreditDetailViewState.SetAmountTextColorCommand(color);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setAmountTextColor(color);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startPaymentOperationsActivity() {
        // Takes no arguments, so the command has no fields and every replay repeats the identical
        // call.
        CreditDetailViewState.StartPaymentOperationsActivityCommand command = new CreditDetailViewState.StartPaymentOperationsActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.startPaymentOperationsActivity();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setTransferVisibility(int visibility) {
        // The visibility int is passed on unchanged; which values mean anything is left to the
        // view implementation.
        CreditDetailViewState.SetTransferVisibilityCommand command = new CreditDetailViewState.SetTransferVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setTransferVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startLiteRequisitesActivity(String requisitesData) {
        // The value stored as the command's productData is the same string received here as
        // requisitesData.
        CreditDetailViewState.StartLiteRequisitesActivityCommand command = new CreditDetailViewState.StartLiteRequisitesActivityCommand(requisitesData);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.startLiteRequisitesActivity(requisitesData);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageResId) {
        // Unlike showToastMessage, this uses AddToEndStrategy, so a view that attaches later is
        // shown the same message again on replay.
        CreditDetailViewState.ShowMessageCommand command = new CreditDetailViewState.ShowMessageCommand(messageResId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.showMessage(messageResId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setArcProgress(int progress) {
        // No clamping happens here: setArcProgress(150) reaches the views as 150 and replays as
        // 150.
        CreditDetailViewState.SetArcProgressCommand command = new CreditDetailViewState.SetArcProgressCommand(progress);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setArcProgress(progress);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setDebitedDateTextColor(int color) {
        // The debited-date color is its own command, apart from the debited-date text, so either
        // can be updated without the other.
        CreditDetailViewState.SetDebitedDateTextColorCommand command = new CreditDetailViewState.SetDebitedDateTextColorCommand(color);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setDebitedDateTextColor(color);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitle(String title) {
        // This single override serves both CreditDetailView's re-declared setToolbarTitle and the
        // one in CreditProductView.
        CreditDetailViewState.SetToolbarTitleCommand command = new CreditDetailViewState.SetToolbarTitleCommand(title);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setToolbarTitle(title);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // ShowToastMessageCommand uses SkipStrategy, so beforeApply does not keep it. If no view
        // is attached the toast is simply lost, and views that attach later never see it.
        CreditDetailViewState.ShowToastMessageCommand command = new CreditDetailViewState.ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.showToastMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // Queued with AddToEndStrategy like the other screen starts, so a later-attaching view
        // replays the authorization request as well.
        CreditDetailViewState.StartAuthorizationCommand command = new CreditDetailViewState.StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.startAuthorization();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setStatusTextColor(int color) {
        // Status text and status color are separate commands. On replay they come back in the
        // order they were called, so a color set before the text is reapplied before it.
        CreditDetailViewState.SetStatusTextColorCommand command = new CreditDetailViewState.SetStatusTextColorCommand(color);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setStatusTextColor(color);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setLeftDaysTextColor(int color) {
        // Left-days color and left-days text follow the same pairing as status text and color: two
        // independent queued commands.
        CreditDetailViewState.SetLeftDaysTextColorCommand command = new CreditDetailViewState.SetLeftDaysTextColorCommand(color);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setLeftDaysTextColor(color);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setDebitedDateText(String text) {
        // The date string arrives already formatted; this state neither parses nor checks it
        // before queuing.
        CreditDetailViewState.SetDebitedDateTextCommand command = new CreditDetailViewState.SetDebitedDateTextCommand(text);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setDebitedDateText(text);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setAmountText(Spannable text) {
        // The command keeps the same Spannable reference it was given, so changes made to that
        // object after this call also show up when the command is replayed.
        CreditDetailViewState.SetAmountTextCommand command = new CreditDetailViewState.SetAmountTextCommand(text);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setAmountText(text);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startGraphActivity() {
        // Like every no-argument command here, each call adds one more queued entry; three calls
        // mean three replays for a newly attached view.
        CreditDetailViewState.StartGraphActivityCommand command = new CreditDetailViewState.StartGraphActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.startGraphActivity();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Visibility of the progress layout is queued, so a view recreated while loading gets the
        // last visibility value replayed in order.
        CreditDetailViewState.SetProgressLayoutVisibilityCommand command = new CreditDetailViewState.SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setProgressLayoutVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startCartStandartActivity(String data) {
        // The data string passes unchanged into StartCartStandardActivityCommand, whose tag is the
        // view method's name, startCartStandartActivity.
        CreditDetailViewState.StartCartStandardActivityCommand command = new CreditDetailViewState.StartCartStandardActivityCommand(data);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.startCartStandartActivity(data);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startTransferCardToCardActivity() {
        // Carries no arguments; the view decides on its own what the card-to-card transfer screen
        // needs.
        CreditDetailViewState.StartTransferCardToCardActivityCommand command = new CreditDetailViewState.StartTransferCardToCardActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.startTransferCardToCardActivity();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startPrePaymentActivity() {
        // Queued like the other screen starts, so it is replayed to a view that attaches after
        // this call.
        CreditDetailViewState.StartPrePaymentActivityCommand command = new CreditDetailViewState.StartPrePaymentActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.startPrePaymentActivity();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setOwnAmount(double amount, String currency) {
        // amount and currency travel in one command, so replay always restores them together; a
        // value such as 1500.5 is passed on without rounding or formatting.
        CreditDetailViewState.SetOwnAmountCommand command = new CreditDetailViewState.SetOwnAmountCommand(amount, currency);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setOwnAmount(amount, currency);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startEditAccountActivity() {
        // The same command-then-forward order applies: queue first, then every attached view, then
        // afterApply.
        CreditDetailViewState.StartEditAccountActivityCommand command = new CreditDetailViewState.StartEditAccountActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.startEditAccountActivity();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressArcColor(int start, int center, int end) {
        // The three colors are kept as separate ints and passed through unchanged. No
        // range check is made here.
        CreditDetailViewState.SetProgressArcColorCommand command = new CreditDetailViewState.SetProgressArcColorCommand(start, center, end);
        this.viewCommands.beforeApply(command);
        // The three colors reach the views only past this check; otherwise they wait in the queue
        // for the next attached view.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setProgressArcColor(start, center, end);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setLeftDaysText(String text) {
        // Left-days text is queued separately from its color, so replay reapplies each in its own
        // call order.
        CreditDetailViewState.SetLeftDaysTextCommand command = new CreditDetailViewState.SetLeftDaysTextCommand(text);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CreditDetailView view = (CreditDetailView)iterator.next();
            view.setLeftDaysText(text);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Every command class is a non-static inner class, so each instance also holds a reference to
     * this view state. Its package-private constructor means only code in this package creates
     * commands.
     */
    public class ShowMessageCommand extends ViewCommand<CreditDetailView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            // The first super argument is the command's tag, matching the view method name; the
            // second chooses the strategy that beforeApply and afterApply consult.
            super("showMessage", AddToEndStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.showMessage(this.messageResId);
        }
    }

    /**
     * Commands without fields, like this one, replay identically every time they are applied.
     */
    public class StartAuthorizationCommand extends ViewCommand<CreditDetailView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreditDetailView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<CreditDetailView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            // The tag and strategy fixed here decide replay behavior; the visibility field only
            // carries the value.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<CreditDetailView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy here is why a toast is never replayed. A queuing strategy would make
            // views that attach later show old toasts again.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.showToastMessage(this.message);
        }
    }

    public class StartCartStandardActivityCommand extends ViewCommand<CreditDetailView> {
        public final String data;

        StartCartStandardActivityCommand(String data) {
            // This tag reuses the view method's name exactly, not the class name.
            super("startCartStandartActivity", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.startCartStandartActivity(this.data);
        }
    }

    public class StartPaymentOperationsActivityCommand extends ViewCommand<CreditDetailView> {
        StartPaymentOperationsActivityCommand() {
            super("startPaymentOperationsActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreditDetailView view) {
            view.startPaymentOperationsActivity();
        }
    }

    public class StartTransferCardToCardActivityCommand extends ViewCommand<CreditDetailView> {
        StartTransferCardToCardActivityCommand() {
            super("startTransferCardToCardActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreditDetailView view) {
            view.startTransferCardToCardActivity();
        }
    }

    public class StartLiteAboutActivityCommand extends ViewCommand<CreditDetailView> {
        StartLiteAboutActivityCommand() {
            super("startLiteAboutActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreditDetailView view) {
            view.startLiteAboutActivity();
        }
    }

    public class StartLiteRequisitesActivityCommand extends ViewCommand<CreditDetailView> {
        /**
         * Holds what startLiteRequisitesActivity received as requisitesData, under a different
         * field name.
         */
        public final String productData;

        StartLiteRequisitesActivityCommand(String productData) {
            super("startLiteRequisitesActivity", AddToEndStrategy.class);
            this.productData = productData;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.startLiteRequisitesActivity(this.productData);
        }
    }

    public class StartTransactionsActivityCommand extends ViewCommand<CreditDetailView> {
        /**
         * Holds startTransactionsActivity's transactionsData under the name productData.
         */
        public final String productData;

        StartTransactionsActivityCommand(String productData) {
            super("startTransactionsActivity", AddToEndStrategy.class);
            this.productData = productData;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.startTransactionsActivity(this.productData);
        }
    }

    public class StartGraphActivityCommand extends ViewCommand<CreditDetailView> {
        StartGraphActivityCommand() {
            super("startGraphActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreditDetailView view) {
            view.startGraphActivity();
        }
    }

    public class SetDebitedDateTextCommand extends ViewCommand<CreditDetailView> {
        public final String text;

        SetDebitedDateTextCommand(String text) {
            super("setDebitedDateText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setDebitedDateText(this.text);
        }
    }

    public class SetAmountTextCommand extends ViewCommand<CreditDetailView> {
        /**
         * Keeps the Spannable reference given to setAmountText, not a snapshot of its contents.
         */
        public final Spannable text;

        SetAmountTextCommand(Spannable text) {
            super("setAmountText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setAmountText(this.text);
        }
    }

    public class SetLeftDaysTextCommand extends ViewCommand<CreditDetailView> {
        public final String text;

        SetLeftDaysTextCommand(String text) {
            super("setLeftDaysText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setLeftDaysText(this.text);
        }
    }

    public class SetDebitedDateTextColorCommand extends ViewCommand<CreditDetailView> {
        public final int color;

        SetDebitedDateTextColorCommand(int color) {
            super("setDebitedDateTextColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setDebitedDateTextColor(this.color);
        }
    }

    public class SetAmountTextColorCommand extends ViewCommand<CreditDetailView> {
        public final int color;

        SetAmountTextColorCommand(int color) {
            super("setAmountTextColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setAmountTextColor(this.color);
        }
    }

    public class SetLeftDaysTextColorCommand extends ViewCommand<CreditDetailView> {
        public final int color;

        SetLeftDaysTextColorCommand(int color) {
            super("setLeftDaysTextColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setLeftDaysTextColor(this.color);
        }
    }

    /**
     * start, center and end are held as three fields because the view method takes three ints.
     */
    public class SetProgressArcColorCommand extends ViewCommand<CreditDetailView> {
        public final int start;
        public final int center;
        public final int end;

        SetProgressArcColorCommand(int start, int center, int end) {
            super("setProgressArcColor", AddToEndStrategy.class);
            this.start = start;
            this.center = center;
            this.end = end;
        }

        @Override
        public void apply(CreditDetailView view) {
            // The fields are passed in start, center, end order to match the view method's
            // parameter order; swapping them would swap the arc's colors.
            view.setProgressArcColor(this.start, this.center, this.end);
        }
    }

    public class SetArcProgressCommand extends ViewCommand<CreditDetailView> {
        /**
         * The stored progress is exactly what setArcProgress received, with no range applied in
         * the command.
         */
        public final int progress;

        SetArcProgressCommand(int progress) {
            super("setArcProgress", AddToEndStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setArcProgress(this.progress);
        }
    }

    public class StartEditAccountActivityCommand extends ViewCommand<CreditDetailView> {
        StartEditAccountActivityCommand() {
            super("startEditAccountActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreditDetailView view) {
            view.startEditAccountActivity();
        }
    }

    public class StartPrePaymentActivityCommand extends ViewCommand<CreditDetailView> {
        StartPrePaymentActivityCommand() {
            super("startPrePaymentActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreditDetailView view) {
            view.startPrePaymentActivity();
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<CreditDetailView> {
        public final String title;

        SetToolbarTitleCommand(String title) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setToolbarTitle(this.title);
        }
    }

    public class SetStatusTextColorCommand extends ViewCommand<CreditDetailView> {
        public final int color;

        SetStatusTextColorCommand(int color) {
            super("setStatusTextColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setStatusTextColor(this.color);
        }
    }

    public class SetStatusTextCommand extends ViewCommand<CreditDetailView> {
        public final String text;

        SetStatusTextCommand(String text) {
            super("setStatusText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setStatusText(this.text);
        }
    }

    public class SetOwnAmountCommand extends ViewCommand<CreditDetailView> {

        /**
         * Stored as a double, so the amount replays with the same precision it was given.
         */
        public final double amount;
        public final String currency;

        SetOwnAmountCommand(double amount, String currency) {
            super("setOwnAmount", AddToEndStrategy.class);
            this.amount = amount;
            this.currency = currency;
        }

        @Override
        public void apply(CreditDetailView view) {
            // Reads the fields without a this prefix; the effect is the same as in the other apply
            // methods.
            view.setOwnAmount(amount, currency);
        }
    }

    public class SetTransferVisibilityCommand extends ViewCommand<CreditDetailView> {
        public final int visibility;

        SetTransferVisibilityCommand(int visibility) {
            super("setTransferVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setTransferVisibility(this.visibility);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no attached view this loop does nothing and the error code is gone; unlike the
        // queued calls, no later view receives it.
        for (CreditDetailView view : views) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void setContainerDataVisibility(int visibility) {
        // Follows the same queue-then-forward flow as the other methods, written with an inverted
        // check instead of an early return.
        SetContainerDataVisibilityCommand setContainerDataVisibilityCommand = new SetContainerDataVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setContainerDataVisibilityCommand);
        if (!hasNotView()) {
            for (CreditDetailView view : views) {
                view.setContainerDataVisibility(visibility);
            }
            // afterApply sits inside the if, so it is skipped when no view is attached, just as
            // the early return skips it elsewhere.
            this.viewCommands.afterApply(setContainerDataVisibilityCommand);
        }
    }

    /**
     * Declared after its method but otherwise like the other AddToEndStrategy commands: one final
     * visibility field that replays as given.
     */
    public class SetContainerDataVisibilityCommand extends ViewCommand<CreditDetailView> {
        public final int visibility;

        SetContainerDataVisibilityCommand(int visibility) {
            super("setContainerDataVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreditDetailView view) {
            view.setContainerDataVisibility(this.visibility);
        }
    }
}
