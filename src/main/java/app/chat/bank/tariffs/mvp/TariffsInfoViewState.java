/*
 * Records each call made on the tariffs view as a Moxy command, so it can be replayed to views
 * that attach later, and forwards it at once to any attached views. Every public method follows
 * the same steps: build the command, pass it to viewCommands.beforeApply, return early if no view
 * is attached, call the same method on every view, then pass it to afterApply. The strategy class
 * given to each command's constructor decides what stays queued. AddToEnd keeps every call,
 * AddToEndSingle keeps only the latest with the same tag, OneExecution keeps a command until it
 * has been applied once, and Skip stores nothing.
 */
package app.chat.bank.tariffs.mvp;

import java.util.List;

import app.chat.bank.tariffs.domain.model.Tariff;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class TariffsInfoViewState extends MvpViewState<TariffsView> implements TariffsView {

    public class ShowMessageCommand extends ViewCommand<TariffsView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            // AddToEndStrategy keeps every message in the queue, so each one is shown again, in
            // order, whenever a view reattaches.
            super("showMessage", AddToEndStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        TariffsInfoViewState.ShowMessageCommand command = new TariffsInfoViewState.ShowMessageCommand(messageResId);
        // beforeApply comes before the view check so the command is queued even when no view is
        // attached; moving it below the return would lose calls made while the screen is detached.
        this.viewCommands.beforeApply(command);
        // With no views the early return also skips afterApply, so the strategy removes nothing
        // and the command waits for the next view to attach.
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.showMessage(messageResId);
        }

        // afterApply is the step where one-shot strategies drop their command, so it must follow
        // the loop; the command leaves the queue only after the attached views have run it.
        this.viewCommands.afterApply(command);
    }

    public class NavigateToLearnMoreCommand extends ViewCommand<TariffsView> {
        NavigateToLearnMoreCommand() {
            // OneExecutionStateStrategy queues the navigation until one view has received it and
            // then removes it, so a recreated view does not navigate a second time.
            super("navigateToLearnMore", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.navigateToLearnMore();
        }
    }

    @Override
    public void navigateToLearnMore() {
        NavigateToLearnMoreCommand command = new NavigateToLearnMoreCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.navigateToLearnMore();
        }

        // If no view was attached this line is never reached, so the command stays queued until
        // the next attach, where it is applied once and then dropped.
        this.viewCommands.afterApply(command);
    }

    public class ShowCancelDialogCommand extends ViewCommand<TariffsView> {
        ShowCancelDialogCommand() {
            // Also one-shot, so the cancel dialog is not reopened when the view is rebuilt after
            // it has been shown.
            super("showCancelDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.showCancelDialog();
        }
    }

    @Override
    public void showCancelDialog() {
        ShowCancelDialogCommand command = new ShowCancelDialogCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.showCancelDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class NavigateToChangeTariffCommand extends ViewCommand<TariffsView> {
        NavigateToChangeTariffCommand() {
            super("navigateToChangeTariff", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.navigateToChangeTariff();
        }
    }

    @Override
    public void navigateToChangeTariff() {
        NavigateToChangeTariffCommand command = new NavigateToChangeTariffCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.navigateToChangeTariff();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowToastMessageCommand extends ViewCommand<TariffsView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy never queues this command, so a toast requested while no view is
            // attached is lost rather than shown later.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.showToastMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<TariffsView> {
        StartAuthorizationCommand() {
            // AddToEndStrategy keeps every startAuthorization call, so each one is replayed, in
            // order, to every view that attaches afterwards.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.startAuthorization();
        }
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.startAuthorization();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<TariffsView> {
        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            // The tag is "showProgress", not the method name. AddToEndSingleStrategy matches on
            // that tag, so setVisible(true) followed by setVisible(false) leaves only the false
            // command to replay.
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.setVisible(visible);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        TariffsInfoViewState.ShowProgressCommand command = new TariffsInfoViewState.ShowProgressCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.setVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<TariffsView> {
        CloseScreenCommand() {
            // One-shot like the navigation commands: once a view has received it, a view created
            // later is not told to close again.
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.closeScreen();
        }
    }

    @Override
    public void closeScreen() {
        CloseScreenCommand command = new CloseScreenCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.closeScreen();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<TariffsView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            // AddToEndStrategy keeps every value passed, so calls with a and then b are both
            // replayed in that order on attach, and the view ends on b.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTariffsCommand extends ViewCommand<TariffsView> {
        public final List<Tariff> tariffs;

        ShowTariffsCommand(List<Tariff> tariffs) {
            // Only the latest list survives in the queue. The command stores the reference exactly
            // as passed, and nothing in this class copies it.
            super("showTariffs", AddToEndSingleStrategy.class);
            this.tariffs = tariffs;
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.showTariffs(tariffs);
        }
    }

    @Override
    public void showTariffs(List<Tariff> tariffs) {
        ShowTariffsCommand command = new ShowTariffsCommand(tariffs);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.showTariffs(tariffs);
        }

        this.viewCommands.afterApply(command);
    }

    public class NavigateToAuthCommand extends ViewCommand<TariffsView> {
        NavigateToAuthCommand() {
            // One-shot, so the jump to authorization happens once even if the view is rebuilt
            // afterwards.
            super("navigateToAuth", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TariffsView mvpView) {
            mvpView.navigateToAuth();
        }
    }

    @Override
    public void navigateToAuth() {
        NavigateToAuthCommand command = new NavigateToAuthCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (TariffsView view : views) {
            view.navigateToAuth();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TariffsView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<TariffsView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // SkipStrategy: an error code raised while no view is attached is not queued and is
            // never shown later.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(TariffsView view) {
            view.showErrorCode(errorCode);
        }
    }
}
