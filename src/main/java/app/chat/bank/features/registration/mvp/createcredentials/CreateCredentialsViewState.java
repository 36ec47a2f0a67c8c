/*
 * Moxy view state for the credentials creation screen: each view method wraps its arguments in a
 * command, queues it, calls every attached view and then hands the command back to its strategy.
 * Loader, error, hint, field, button and validation updates use AddToEndSingleStrategy, so a view
 * attaching later replays only the newest command of each class, in the order they were last
 * issued. Finishing registration is one-shot and runs once. Several command classes and tags are
 * named differently from the view methods they replay; each apply() shows which method that is.
 */
package app.chat.bank.features.registration.mvp.createcredentials;

import app.chat.bank.ui.views.RegistrationValidationResultView.Status;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CreateCredentialsViewState extends MvpViewState<RegistrationCreateCredentialsView>
        implements RegistrationCreateCredentialsView {

    @Override
    public void showContentState() {
        // showContentState is recorded as HideLoaderCommand; together with ShowLoaderCommand it
        // decides whether a restored view ends on the content or the error state.
        HideLoaderCommand command =
                new HideLoaderCommand();
        viewCommands.beforeApply(command);
        // If no view is attached the method returns after queuing, and the command is replayed on
        // the next attach instead of being applied now.
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.showContentState();
        }
        // afterApply lets the strategy act once the views are updated; for AddToEndSingleStrategy
        // it leaves the command queued for later replay.
        viewCommands.afterApply(command);
    }

    /**
     * HideLoaderCommand and ShowLoaderCommand are different classes, so neither replaces the
     * other: after error, content, error the queue holds hideLoader then showLoader, and replay
     * ends in the error state.
     */
    public class HideLoaderCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.showContentState();
        }
    }

    @Override
    public void showPhoneValidation(Status lengthStatus, Status phoneRuStatus, Status uniqueStatus, Status containStatus) {
        // Statuses are stored by position (lengthStatus becomes firstStatus, phoneRuStatus
        // secondStatus and so on), so apply() calls showPhoneValidation with the same order it
        // received.
        UpdatePasswordValidationStatusCommand command =
                new UpdatePasswordValidationStatusCommand(lengthStatus, phoneRuStatus, uniqueStatus, containStatus);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.showPhoneValidation(lengthStatus, phoneRuStatus, uniqueStatus, containStatus);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays showPhoneValidation; only the latest set of four statuses is kept.
     */
    public class UpdatePasswordValidationStatusCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        public final Status firstStatus;
        public final Status secondStatus;
        public final Status thirdStatus;
        public final Status fourthStatus;
        UpdatePasswordValidationStatusCommand(Status lengthStatus, Status phoneRuStatus, Status uniqueStatus, Status containStatus) {
            // AddToEndSingleStrategy drops any earlier command of this class before adding this
            // one at the end, so repeated validation updates do not pile up in the queue.
            super("updatePasswordValidationStatus", AddToEndSingleStrategy.class);
            this.firstStatus = lengthStatus;
            this.secondStatus = phoneRuStatus;
            this.thirdStatus = uniqueStatus;
            this.fourthStatus = containStatus;
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.showPhoneValidation(firstStatus, secondStatus, thirdStatus, fourthStatus);
        }
    }

    @Override
    public void onRegistrationFinished() {
        // CloseFlowCommand is one-shot: once a view has handled it, it is removed, so a recreated
        // view does not finish registration a second time, and if no view is attached it waits for
        // the next one.
        CloseFlowCommand command = new CloseFlowCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.onRegistrationFinished();
        }
        // For the one-shot strategy this is the step that removes the command, which is why it is
        // skipped on the early return above.
        viewCommands.afterApply(command);
    }

    public class CloseFlowCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        CloseFlowCommand() {
            super("closeFlow", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.onRegistrationFinished();
        }
    }

    @Override
    public void setContinueEnabled(boolean enable) {
        // Only the last enabled value survives for replay; for example false then true replays
        // just true.
        SetNextButtonEnabledCommand command =
                new SetNextButtonEnabledCommand(enable);
        viewCommands.beforeApply(command);
        // Every attached view gets the call, since Moxy can hold more than one view for a single
        // presenter.
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.setContinueEnabled(enable);
        }
        viewCommands.afterApply(command);
    }

    public class SetNextButtonEnabledCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        public final boolean enabled;
        SetNextButtonEnabledCommand(boolean enabled) {
            super("setNextButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.setContinueEnabled(enabled);
        }
    }

    @Override
    public void showLoginHint(final String login, final boolean showHintDisappearance) {
        // The login and the showHintDisappearance flag travel together in one command, so a replay
        // restores both from the same call.
        EnableLoginAsPhoneCommand command =
                new EnableLoginAsPhoneCommand(login, showHintDisappearance);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.showLoginHint(login, showHintDisappearance);
        }
        viewCommands.afterApply(command);
    }

    public class EnableLoginAsPhoneCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        public final String login;
        /**
         * Holds the showHintDisappearance argument of showLoginHint and is passed back in that
         * position on replay.
         */
        public final boolean as;
        EnableLoginAsPhoneCommand(final String login, boolean as) {
            super("enableLoginAsPhone", AddToEndSingleStrategy.class);
            this.login = login;
            this.as = as;
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.showLoginHint(login, as);
        }
    }

    @Override
    public void showErrorState() {
        // showErrorState is recorded as ShowLoaderCommand, the counterpart of HideLoaderCommand
        // above.
        ShowLoaderCommand command =
                new ShowLoaderCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.showErrorState();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showConfirmPasswordValidation(Status firstStatus, Status secondStatus, Status thirdStatus, Status fourthStatus, Status fifthStatus) {
        // All five statuses are captured in the order they are passed, and apply() replays them in
        // that same order.
        UpdatePasswordConfirmValidationStatusCommand command =
                new UpdatePasswordConfirmValidationStatusCommand(firstStatus, secondStatus, thirdStatus, fourthStatus, fifthStatus);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.showConfirmPasswordValidation(firstStatus, secondStatus, thirdStatus, fourthStatus, fifthStatus);
        }
        viewCommands.afterApply(command);
    }

    public class ShowLoaderCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.showErrorState();
        }
    }

    public class UpdatePasswordConfirmValidationStatusCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        public final Status firstStatus;
        public final Status secondStatus;
        public final Status thirdStatus;
        public final Status fourthStatus;
        public final Status fifthStatus;
        UpdatePasswordConfirmValidationStatusCommand(Status firstStatus, Status secondStatus, Status thirdStatus, Status fourthStatus, Status fifthStatus) {
            super("updatePasswordConfirmValidationStatus", AddToEndSingleStrategy.class);
            this.firstStatus = firstStatus;
            this.secondStatus = secondStatus;
            this.thirdStatus = thirdStatus;
            this.fourthStatus = fourthStatus;
            this.fifthStatus = fifthStatus;
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.showConfirmPasswordValidation(firstStatus, secondStatus, thirdStatus, fourthStatus, fifthStatus);
        }
    }

    @Override
    public void setHintVisible(boolean visible) {
        // setHintVisible is stored as ShowPasswordConfirmValidationViewCommand; its latest value
        // is what a restored view shows.
        ShowPasswordConfirmValidationViewCommand command =
                new ShowPasswordConfirmValidationViewCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.setHintVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    public class ShowPasswordConfirmValidationViewCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        public final boolean visible;
        ShowPasswordConfirmValidationViewCommand(boolean visible) {
            super("showPasswordConfirmValidationView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.setHintVisible(visible);
        }
    }

    @Override
    public void showPasswordValidation(Status firstStatus, Status secondStatus, Status thirdStatus, Status fourthStatus) {
        // showPasswordValidation is recorded as UpdateLoginValidationStatusCommand, a class
        // separate from the one used for showPhoneValidation, so the two status sets are kept and
        // replayed independently.
        UpdateLoginValidationStatusCommand command =
                new UpdateLoginValidationStatusCommand(firstStatus, secondStatus, thirdStatus, fourthStatus);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.showPasswordValidation(firstStatus, secondStatus, thirdStatus, fourthStatus);
        }
        viewCommands.afterApply(command);
    }

    public class UpdateLoginValidationStatusCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        public final Status firstStatus;
        public final Status secondStatus;
        public final Status thirdStatus;
        public final Status fourthStatus;
        UpdateLoginValidationStatusCommand(Status firstStatus, Status secondStatus, Status thirdStatus, Status fourthStatus) {
            super("updateLoginValidationStatus", AddToEndSingleStrategy.class);
            this.firstStatus = firstStatus;
            this.secondStatus = secondStatus;
            this.thirdStatus = thirdStatus;
            this.fourthStatus = fourthStatus;
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.showPasswordValidation(firstStatus, secondStatus, thirdStatus, fourthStatus);
        }
    }

    @Override
    public void setFieldHintVisible(boolean visible) {
        // setFieldHintVisible maps to ShowPasswordValidationViewCommand, and only its latest
        // visibility is replayed.
        ShowPasswordValidationViewCommand command =
                new ShowPasswordValidationViewCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.setFieldHintVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    public class ShowPasswordValidationViewCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        public final boolean visible;
        ShowPasswordValidationViewCommand(boolean visible) {
            super("showPasswordValidationView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.setFieldHintVisible(visible);
        }
    }

    @Override
    public void setLoginFieldEnabled(boolean enabled) {
        // setLoginFieldEnabled maps to ShowLoginValidationViewCommand, which keeps only the newest
        // value.
        ShowLoginValidationViewCommand command =
                new ShowLoginValidationViewCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCreateCredentialsView v : views) {
            v.setLoginFieldEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    public class ShowLoginValidationViewCommand extends ViewCommand<RegistrationCreateCredentialsView> {
        /**
         * Holds the enabled argument of setLoginFieldEnabled, passed back unchanged when the
         * command is replayed.
         */
        public final boolean visible;
        ShowLoginValidationViewCommand(boolean visible) {
            super("showLoginValidationView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }
        @Override
        public void apply(RegistrationCreateCredentialsView v) {
            v.setLoginFieldEnabled(visible);
        }
    }
}
