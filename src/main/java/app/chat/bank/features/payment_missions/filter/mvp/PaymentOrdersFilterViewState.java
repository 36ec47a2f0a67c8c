/*
 * Moxy view state for the payment-order filter view. Each of its six methods wraps its arguments
 * in a command, queues the command through beforeApply, forwards the call to every attached view,
 * and then calls afterApply. Every command uses OneExecutionStateStrategy. A command delivered to
 * attached views is removed from the queue at once. A command issued with no view attached stays
 * queued, runs once when a view attaches, and is then dropped. Filter updates here therefore
 * behave as one-shot events, not as state replayed on every reattach.
 */
package app.chat.bank.features.payment_missions.filter.mvp;

import app.chat.bank.features.payment_missions.enums.TypeRange;

import java.time.LocalDate;

import kotlin.Pair;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PaymentOrdersFilterViewState extends MvpViewState<PaymentOrdersFilterView> implements PaymentOrdersFilterView {

    /**
     * Carries the date pair and the TypeRange for setEnableChipByRange. The Pair reference is
     * stored as given.
     */
    public class EnableChipByRangeCommand extends ViewCommand<PaymentOrdersFilterView> {
        public final Pair<LocalDate, LocalDate> pair;
        public final TypeRange range;

        EnableChipByRangeCommand(Pair<LocalDate, LocalDate> pair, TypeRange range) {
            super("setEnableChipByRange", OneExecutionStateStrategy.class);
            this.pair = pair;
            this.range = range;
        }

        @Override
        public void apply(PaymentOrdersFilterView mvpView) {
            mvpView.setEnableChipByRange(this.pair, this.range);
        }
    }

    @Override
    public void setEnableChipByRange(Pair<LocalDate, LocalDate> pair, TypeRange range) {
        EnableChipByRangeCommand command = new EnableChipByRangeCommand(pair, range);

        // Queuing must come first, or a call made while no view is attached would be lost.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, and that is what leaves the command queued until a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        for (PaymentOrdersFilterView view : views) {
            view.setEnableChipByRange(pair, range);
        }
        // Under OneExecutionStateStrategy, afterApply removes the command, so a view attached
        // later does not receive it a second time.
        viewCommands.afterApply(command);
    }

    /**
     * Holds a boolean for setProgressVisible. apply passes it to that method, so replaying the
     * command sets the view's progress visibility.
     */
    public class SetConfirmButtonEnabledCommand extends ViewCommand<PaymentOrdersFilterView> {
        public final boolean enabled;

        SetConfirmButtonEnabledCommand(boolean enabled) {
            super("setConfirmButtonEnabled", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(PaymentOrdersFilterView mvpView) {
            mvpView.setProgressVisible(this.enabled);
        }
    }

    @Override
    public void setProgressVisible(boolean enabled) {
        // Same steps as setEnableChipByRange: queue, stop if detached, deliver, then dequeue.
        SetConfirmButtonEnabledCommand command = new SetConfirmButtonEnabledCommand(enabled);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (PaymentOrdersFilterView view : views) {
            view.setProgressVisible(enabled);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays setDateRange with the stored begin and end dates held in a kotlin Pair.
     */
    public class ShowRangeChipVisibleCommand extends ViewCommand<PaymentOrdersFilterView> {
        public final Pair<LocalDate, LocalDate> pair;

        ShowRangeChipVisibleCommand(Pair<LocalDate, LocalDate> pair) {
            super("showRangeChipVisible", OneExecutionStateStrategy.class);
            this.pair = pair;
        }

        @Override
        public void apply(PaymentOrdersFilterView mvpView) {
            mvpView.setDateRange(this.pair);
        }
    }

    @Override
    public void setDateRange(Pair<LocalDate, LocalDate> pair) {
        // A range set while detached is delivered once on the next attach, then discarded.
        ShowRangeChipVisibleCommand command = new ShowRangeChipVisibleCommand(pair);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (PaymentOrdersFilterView view : views) {
            view.setDateRange(pair);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments; apply calls hideFilter, so replaying the command only hides the filter.
     */
    public class ClearFilterCommand extends ViewCommand<PaymentOrdersFilterView> {
        ClearFilterCommand() {
            super("clearFilter", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentOrdersFilterView mvpView) {
            mvpView.hideFilter();
        }
    }

    @Override
    public void hideFilter() {
        // If several hideFilter calls arrive while detached, each is queued and each runs once on
        // attach.
        ClearFilterCommand command = new ClearFilterCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (PaymentOrdersFilterView view : views) {
            view.hideFilter();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the dates and range for showFilterValues so the call can reach a view that attaches
     * later.
     */
    public class ConfirmFilterCommand extends ViewCommand<PaymentOrdersFilterView> {
        public final Pair<LocalDate, LocalDate> pair;
        public final TypeRange range;

        ConfirmFilterCommand(Pair<LocalDate, LocalDate> pair, TypeRange range) {
            super("confirmFilter", OneExecutionStateStrategy.class);
            this.pair = pair;
            this.range = range;
        }

        @Override
        public void apply(PaymentOrdersFilterView mvpView) {
            mvpView.showFilterValues(this.pair, this.range);
        }
    }

    @Override
    public void showFilterValues(Pair<LocalDate, LocalDate> pair, TypeRange range) {
        // Delivered once: afterApply clears the command after the attached views receive it.
        ConfirmFilterCommand command = new ConfirmFilterCommand(pair, range);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (PaymentOrdersFilterView view : views) {
            view.showFilterValues(pair, range);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments; apply calls showEmptyState on the view.
     */
    public class ShowDateRangePickerCommand extends ViewCommand<PaymentOrdersFilterView> {
        ShowDateRangePickerCommand() {
            super("showDateRangePicker", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentOrdersFilterView mvpView) {
            mvpView.showEmptyState();
        }
    }

    @Override
    public void showEmptyState() {
        // Same flow as the other methods. While detached the command waits in the queue; once
        // delivered, it is dropped.
        ShowDateRangePickerCommand command = new ShowDateRangePickerCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (PaymentOrdersFilterView view : views) {
            view.showEmptyState();
        }
        viewCommands.afterApply(command);
    }
}
