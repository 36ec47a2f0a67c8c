/*
 * Moxy view-state proxy for PaymentIdentificationView. Each view method wraps its arguments in a
 * matching command, passes it to the command queue and then calls the same method on every
 * attached view, if there is one. The strategy named by each command decides what the queue keeps
 * for views that attach later. Most commands use OneExecutionStateStrategy and are delivered once.
 * The Next-button state uses AddToEndSingleStrategy, which keeps only its latest value. Several
 * command tags differ from the method names they stand for.
 */
package app.chat.bank.features.payment_missions.payments.mvp.identification;

import app.chat.bank.domain.global.model.PaymentIdentificationType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PaymentIdentificationViewState extends MvpViewState<PaymentIdentificationView> implements PaymentIdentificationView {

    @Override
    public void showSelectedIdentifier(PaymentIdentificationType identificationType, String s, String period) {
        PrefillDataCommand command = new PrefillDataCommand(identificationType, s, period);
        // beforeApply runs before the hasNotView check, so the command is queued under its
        // strategy even while no view is attached. The early return then skips only the direct
        // calls and afterApply.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentIdentificationView view : views) {
            view.showSelectedIdentifier(identificationType, s, period);
        }
        // afterApply lets the strategy act once the command has been delivered. Under
        // OneExecutionStateStrategy this is where the queued copy is dropped, so a view that
        // reattaches does not see it again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showInfo() {
        // showInfo is queued under the tag navigateToNextScreen; that tag, not the method name,
        // identifies it in the queue.
        NavigateToNextScreenCommand command = new NavigateToNextScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentIdentificationView view : views) {
            view.showInfo();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPeriodError(int errorRes) {
        ShowPeriodErrorCommand command = new ShowPeriodErrorCommand(errorRes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentIdentificationView view : views) {
            view.showPeriodError(errorRes);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPeriodAccepted() {
        // onPeriodAccepted is queued under the tag showPeriodSuccess and carries no data.
        ShowPeriodSuccessCommand command = new ShowPeriodSuccessCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentIdentificationView view : views) {
            view.onPeriodAccepted();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        // This is the only command here with AddToEndSingleStrategy, so repeated calls leave just
        // the newest flag queued. For example, calling true and then false while detached replays
        // only false on attach.
        SetNextButtonEnabledCommand command = new SetNextButtonEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentIdentificationView view : views) {
            view.setNextEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setIdentifierType(PaymentIdentificationType identifierType) {
        // The type is delivered once; after a view has received it, a later reattach does not show
        // it again unless setIdentifierType is called again.
        ShowIdentificationTypeCommand command = new ShowIdentificationTypeCommand(identifierType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentIdentificationView view : views) {
            view.setIdentifierType(identifierType);
        }
        viewCommands.afterApply(command);
    }

    public class PrefillDataCommand extends ViewCommand<PaymentIdentificationView> {
        final public PaymentIdentificationType type;
        final public String firstValue;
        final public String secondValue;

        PrefillDataCommand(PaymentIdentificationType type, String firstValue, String secondValue) {
            super("prefillData", OneExecutionStateStrategy.class);
            this.type = type;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }

        @Override
        public void apply(PaymentIdentificationView mView) {
            mView.showSelectedIdentifier(type, firstValue, secondValue);
        }
    }

    public class NavigateToNextScreenCommand extends ViewCommand<PaymentIdentificationView> {
        NavigateToNextScreenCommand() {
            super("navigateToNextScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentIdentificationView mView) {
            mView.showInfo();
        }
    }

    public class SetNextButtonEnabledCommand extends ViewCommand<PaymentIdentificationView> {
        final public boolean enabled;

        SetNextButtonEnabledCommand(boolean enabled) {
            super("setNextButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(PaymentIdentificationView mView) {
            mView.setNextEnabled(enabled);
        }
    }

    public class ShowPeriodSuccessCommand extends ViewCommand<PaymentIdentificationView> {
        ShowPeriodSuccessCommand() {
            super("showPeriodSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentIdentificationView mView) {
            mView.onPeriodAccepted();
        }
    }

    public class ShowPeriodErrorCommand extends ViewCommand<PaymentIdentificationView> {
        /**
         * Holds the int given to showPeriodError unchanged; apply passes it straight back to the
         * view.
         */
        final public int errorCode;

        ShowPeriodErrorCommand(int errorCode) {
            super("showPeriodError", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(PaymentIdentificationView mView) {
            mView.showPeriodError(errorCode);
        }
    }

    public class ShowIdentificationTypeCommand extends ViewCommand<PaymentIdentificationView> {
        final public PaymentIdentificationType identificationType;

        ShowIdentificationTypeCommand(PaymentIdentificationType identificationType) {
            super("showIdentificationType", OneExecutionStateStrategy.class);
            this.identificationType = identificationType;
        }

        @Override
        public void apply(PaymentIdentificationView mView) {
            mView.setIdentifierType(identificationType);
        }
    }

}
