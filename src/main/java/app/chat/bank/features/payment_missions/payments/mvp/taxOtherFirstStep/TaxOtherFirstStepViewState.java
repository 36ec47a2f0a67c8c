/*
 * Queues and forwards view calls for the first step of the other-tax payment screen, so a
 * presenter can call the view interface whether or not a view is attached. Each interface method
 * wraps its arguments in a nested command, hands it to the Moxy queue with beforeApply, calls the
 * same method on every attached view, then calls afterApply. Button state, contractor name, inn
 * number and cancel visibility keep only their latest value for views that attach later, while the
 * next-step command is queued until it has run once.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TaxOtherFirstStepViewState extends MvpViewState<TaxOtherPaymentFirstStepView> implements TaxOtherPaymentFirstStepView {

    /**
     * Uses AddToEndSingleStrategy, so a new instance displaces any earlier one of this class in
     * the queue. A view that attaches later gets only the last value: after true then false, it
     * sees just false.
     */
    public class SetNextButtonEnabledCommand extends ViewCommand<TaxOtherPaymentFirstStepView> {
        public final boolean enabled;

        SetNextButtonEnabledCommand(boolean enabled) {
            super("setNextButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(TaxOtherPaymentFirstStepView mvpView) {
            mvpView.setNextButtonEnabled(enabled);
        }
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        SetNextButtonEnabledCommand command = new SetNextButtonEnabledCommand(enabled);
        // Queued before the early return below, so the state survives when no view is attached and
        // reaches a later view through apply.
        viewCommands.beforeApply(command);

        // With no attached view nothing is delivered and afterApply is skipped, leaving the
        // command in the queue for replay.
        if (hasNotView()) {
            return;
        }

        for (TaxOtherPaymentFirstStepView view : views) {
            view.setNextButtonEnabled(enabled);
        }

        // For this strategy afterApply leaves the queue unchanged, so the command stays there for
        // views that attach later.
        viewCommands.afterApply(command);
    }

    public class ShowContractorNameCommand extends ViewCommand<TaxOtherPaymentFirstStepView> {
        public final String contractorName;

        ShowContractorNameCommand(String contractorName) {
            super("showContractorName", AddToEndSingleStrategy.class);
            this.contractorName = contractorName;
        }

        @Override
        public void apply(TaxOtherPaymentFirstStepView mvpView) {
            mvpView.setContractorName(contractorName);
        }
    }

    @Override
    public void setContractorName(String contractorName) {
        ShowContractorNameCommand command = new ShowContractorNameCommand(contractorName);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxOtherPaymentFirstStepView view : views) {
            view.setContractorName(contractorName);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same latest-value replay as the contractor name; a null innNumber is stored and forwarded
     * unchanged.
     */
    public class ShowInnNumberCommand extends ViewCommand<TaxOtherPaymentFirstStepView> {
        public final String innNumber;

        ShowInnNumberCommand(String innNumber) {
            super("showInnNumber", AddToEndSingleStrategy.class);
            this.innNumber = innNumber;
        }

        @Override
        public void apply(TaxOtherPaymentFirstStepView mvpView) {
            mvpView.setInnNumber(innNumber);
        }
    }

    @Override
    public void setInnNumber(String innNumber) {
        ShowInnNumberCommand command = new ShowInnNumberCommand(innNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxOtherPaymentFirstStepView view : views) {
            view.setInnNumber(innNumber);
        }

        viewCommands.afterApply(command);
    }

    public class SetCancelVisibilityCommand extends ViewCommand<TaxOtherPaymentFirstStepView> {
        /**
         * True - показать кнопку отмены, False - скрыть
         */
        public final boolean visible;

        SetCancelVisibilityCommand(boolean visible) {
            super("setCancelVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(TaxOtherPaymentFirstStepView mvpView) {
            mvpView.setCancelButtonVisible(visible);
        }
    }

    @Override
    public void setCancelButtonVisible(boolean visible) {
        // As with the other latest-value commands, the next view to attach is shown only the last
        // choice.
        SetCancelVisibilityCommand command = new SetCancelVisibilityCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxOtherPaymentFirstStepView view : views) {
            view.setCancelButtonVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * With OneExecutionStateStrategy the step is opened once rather than replayed on every
     * reattach, so coming back to this screen does not navigate forward again.
     */
    public class NextStepCommand extends ViewCommand<TaxOtherPaymentFirstStepView> {
        public final String step;

        NextStepCommand(String step) {
            super("nextStep", OneExecutionStateStrategy.class);
            this.step = step;
        }

        @Override
        public void apply(TaxOtherPaymentFirstStepView mvpView) {
            mvpView.openNextStep(step);
        }
    }

    @Override
    public void openNextStep(String step) {
        NextStepCommand command = new NextStepCommand(step);
        viewCommands.beforeApply(command);

        // If no view is attached, the navigation stays queued and fires when a view next attaches,
        // then is dropped.
        if (hasNotView()) {
            return;
        }

        for (TaxOtherPaymentFirstStepView view : views) {
            view.openNextStep(step);
        }

        // afterApply removes this one-shot command; without it the next step would reopen on each
        // reattach.
        viewCommands.afterApply(command);
    }
}
