/*
 * Records each call the SBP transfer presenter makes on its view as a Moxy ViewCommand and
 * forwards it to every attached view. Each method builds its command and passes it to
 * viewCommands.beforeApply, where the command's strategy decides whether it stays in the queue.
 * Then, only when a view is attached, the method calls the same method on each view and finishes
 * with afterApply. The queue is the state all methods share: a view that attaches later is
 * replayed the commands the strategies kept. So the strategy named in each command's constructor
 * decides what a recreated screen sees again.
 */
package app.chat.bank.transfers.sbp;

import app.chat.bank.models.api.sbp.SummaryModel;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SbpTransferViewState extends MvpViewState<SbpTransferView> implements SbpTransferView {

    @Override
    public void setAnotherEnabled(final boolean isEnabled) {
        SetPhoneLayoutVisibilityCommand command = new SetPhoneLayoutVisibilityCommand(isEnabled);
        // beforeApply runs before the attach check, so the command is queued even when no view is
        // present and can reach the next view that attaches.
        viewCommands.beforeApply(command);

        // With no view attached the method returns before afterApply, so a command whose strategy
        // removes it in afterApply stays queued until a view receives it.
        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.setAnotherEnabled(isEnabled);
        }

        // afterApply lets the strategy react once the views have been called;
        // OneExecutionStateStrategy drops its command from the queue at this point.
        viewCommands.afterApply(command);
    }

    /**
     * Replays setAnotherEnabled under AddToEndSingleStrategy, which keeps only the newest such
     * command: after calls with true and then false, a view attaching later is given false only.
     */
    public class SetPhoneLayoutVisibilityCommand extends ViewCommand<SbpTransferView> {
        public final boolean isEnabled;

        SetPhoneLayoutVisibilityCommand(boolean isEnabled) {
            // The tag here is setPhoneLayoutVisibility, while the method replayed is
            // setAnotherEnabled.
            super("setPhoneLayoutVisibility", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.setAnotherEnabled(isEnabled);
        }
    }

    @Override
    public void setToolbarTitle(final int titleResId) {
        SetToolbarTitleCommand command = new SetToolbarTitleCommand(titleResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.setToolbarTitle(titleResId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest title survives in the queue, so a view attaching later shows the most recent
     * title resource and not each earlier one.
     */
    public class SetToolbarTitleCommand extends ViewCommand<SbpTransferView> {
        public final int titleResId;

        SetToolbarTitleCommand(int titleResId) {
            super("setToolbarTitle", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.titleResId = titleResId;
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.setToolbarTitle(titleResId);
        }
    }

    @Override
    public void setConfirmButtonText(final int textResId) {
        SetNextTextCommand command = new SetNextTextCommand(textResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.setConfirmButtonText(textResId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the confirm button's text resource; like the title, a newer call replaces the queued
     * one.
     */
    public class SetNextTextCommand extends ViewCommand<SbpTransferView> {
        public final int textResId;

        SetNextTextCommand(int textResId) {
            super("setNextText", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.textResId = textResId;
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.setConfirmButtonText(textResId);
        }
    }

    @Override
    public void showAmountLimit(final int minimalLimit) {
        SetAmountCommand command = new SetAmountCommand(minimalLimit);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.showAmountLimit(minimalLimit);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showAmountLimit with the stored minimalLimit; a second call replaces the first, so a
     * view attaching later sees only the last limit.
     */
    public class SetAmountCommand extends ViewCommand<SbpTransferView> {
        public final int minimalLimit;

        SetAmountCommand(int minimalLimit) {
            super("setAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.minimalLimit = minimalLimit;
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.showAmountLimit(minimalLimit);
        }
    }

    @Override
    public void showMessage(final int messageCode) {

        ShowMessageCommand command = new ShowMessageCommand(messageCode);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.showMessage(messageCode);
        }

        viewCommands.afterApply(command);
    }

    /**
     * AddToEndStrategy appends every message: three showMessage calls made while detached are all
     * replayed, in call order, when a view attaches.
     */
    public class ShowMessageCommand extends ViewCommand<SbpTransferView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.showMessage(messageCode);
        }
    }

    @Override
    public void showErrorCode(final int messageResId) {
        ShowToastResIdCommand command = new ShowToastResIdCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.showErrorCode(messageResId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy never keeps this command, so an error code reaches only the views attached at
     * the moment of the call and is lost otherwise.
     */
    public class ShowToastResIdCommand extends ViewCommand<SbpTransferView> {
        public final int messageResId;

        ShowToastResIdCommand(int messageResId) {
            // Shares the showToastMessage tag with ShowToastMessageCommand; both use SkipStrategy,
            // so neither is ever replayed.
            super("showToastMessage", SkipStrategy.class);
            this.messageResId = messageResId;
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.showErrorCode(messageResId);
        }
    }

    @Override
    public void showToastMessage(final String message) {

        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A toast text sent while no view is attached is dropped, not delivered later.
     */
    public class ShowToastMessageCommand extends ViewCommand<SbpTransferView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each startAuthorization call stays queued and is replayed to a view that attaches later.
     */
    public class StartAuthorizationCommand extends ViewCommand<SbpTransferView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.startAuthorization();
        }
    }

    @Override
    public void showAccountSelector(final AccountSelectorLayout.Builder builder) {
        SetAccountFromBuilderCommand command = new SetAccountFromBuilderCommand(builder);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.showAccountSelector(builder);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the caller's builder reference as given; only the newest selector setup is kept for
     * replay.
     */
    public class SetAccountFromBuilderCommand extends ViewCommand<SbpTransferView> {
        public final AccountSelectorLayout.Builder builder;

        SetAccountFromBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountFromBuilder", AddToEndSingleStrategy.class);
            this.builder = builder;
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.showAccountSelector(builder);
        }
    }

    @Override
    public void showSummary(final SummaryModel summary) {
        StartSummaryActivityCommand command = new StartSummaryActivityCommand(summary);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.showSummary(summary);
        }

        viewCommands.afterApply(command);
    }

    /**
     * OneExecutionStateStrategy delivers the summary once. It waits in the queue if no view is
     * attached, and it is removed after the first delivery, so it does not show again on a later
     * attach.
     */
    public class StartSummaryActivityCommand extends ViewCommand<SbpTransferView> {
        public final SummaryModel summary;

        StartSummaryActivityCommand(SummaryModel summary) {
            super("startSummaryActivity", OneExecutionStateStrategy.class);
            this.summary = summary;
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.showSummary(summary);
        }
    }

    @Override
    public void dismiss() {
        // dismiss is recorded as OpenContactsActivityCommand, which is also one-shot: delivered
        // once, or held until a view attaches.
        OpenContactsActivityCommand command = new OpenContactsActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(final int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SbpTransferView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Every visibility change is appended, so a reattaching view replays them in order and ends on
     * the last value; a show followed by a hide ends hidden.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<SbpTransferView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        public void apply(SbpTransferView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    /**
     * Its apply calls dismiss on the view; once delivered, OneExecutionStateStrategy removes it so
     * it is not repeated.
     */
    public class OpenContactsActivityCommand extends ViewCommand<SbpTransferView> {

        OpenContactsActivityCommand() {
            super("openContactsActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SbpTransferView mvpView) {
            mvpView.dismiss();
        }
    }
}
