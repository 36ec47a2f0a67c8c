/*
 * Queues the enter screen's view calls and forwards them, so a presenter can issue them even while
 * no view is attached. Each EnterView method wraps its arguments in a nested ViewCommand and
 * passes it to viewCommands.beforeApply, where the command's strategy records it. The method then
 * calls the same method on every attached view and finally calls afterApply. When a view attaches,
 * Moxy replays the stored commands through each command's apply, which calls back into the
 * matching EnterView method.
 */
package app.chat.bank.features.auth.mvp.enter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EnterViewState extends MvpViewState<EnterView> implements EnterView {
    @Override
    public void showBuild(String build) {
        SetTextVersionCommand setTextVersionCommand = new SetTextVersionCommand(build);
        // The command must enter the queue before the no-view check; otherwise a call made while
        // detached would be lost instead of replayed later.
        this.viewCommands.beforeApply(setTextVersionCommand);
        if (hasNotView()) {
            return;
        }
        for (EnterView v : views) {
            v.showBuild(build);
        }
        // For a one-shot command, afterApply removes it from the queue once a view has received
        // it. The early return above skips this step, so the command waits and is delivered on the
        // next attach.
        this.viewCommands.afterApply(setTextVersionCommand);
    }

    @Override
    public void showError(String message) {
        ShowTechnicalIssuesAlertCommand showTechnicalIssuesAlertCommand = new ShowTechnicalIssuesAlertCommand(message);
        this.viewCommands.beforeApply(showTechnicalIssuesAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (EnterView v : views) {
            v.showError(message);
        }
        this.viewCommands.afterApply(showTechnicalIssuesAlertCommand);
    }

    @Override
    public void checkBiometrics() {
        NavigateToDemoCommand navigateToDemoCommand = new NavigateToDemoCommand();
        this.viewCommands.beforeApply(navigateToDemoCommand);
        if (hasNotView()) {
            return;
        }
        for (EnterView v : views) {
            v.checkBiometrics();
        }
        this.viewCommands.afterApply(navigateToDemoCommand);
    }

    @Override
    public void openRegistration() {
        NavigateToRegistrationCommand navigateToRegistrationCommand = new NavigateToRegistrationCommand();
        this.viewCommands.beforeApply(navigateToRegistrationCommand);
        if (hasNotView()) {
            return;
        }
        for (EnterView v : views) {
            v.openRegistration();
        }
        this.viewCommands.afterApply(navigateToRegistrationCommand);
    }

    public class NavigateToDemoCommand extends ViewCommand<EnterView> {
        NavigateToDemoCommand() {
            // Its apply calls checkBiometrics. Because the command is one-shot, two calls made
            // while detached both stay queued, and both reach the next attached view in order.
            super("navigateToDemo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterView enterView) {
            enterView.checkBiometrics();
        }
    }

    public class NavigateToRegistrationCommand extends ViewCommand<EnterView> {
        NavigateToRegistrationCommand() {
            super("navigateToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterView enterView) {
            enterView.openRegistration();
        }
    }

    public class SetTextVersionCommand extends ViewCommand<EnterView> {
        public final String version;

        SetTextVersionCommand(String version) {
            // AddToEndSingleStrategy drops any queued SetTextVersionCommand before appending this
            // one, so a newly attached view gets only the latest build string. For example,
            // showBuild("a") then showBuild("b") replays "b" alone.
            super("setTextVersion", AddToEndSingleStrategy.class);
            this.version = version;
        }

        @Override
        public void apply(EnterView enterView) {
            enterView.showBuild(this.version);
        }
    }

    public class ShowTechnicalIssuesAlertCommand extends ViewCommand<EnterView> {
        public final String message;

        ShowTechnicalIssuesAlertCommand(String message) {
            super("showTechnicalIssuesAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EnterView enterView) {
            enterView.showError(this.message);
        }
    }
}
