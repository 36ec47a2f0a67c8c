/*
 * Moxy view state for the SBP QR operation filter screen. Each view call is wrapped in a command,
 * pushed to the command queue, forwarded to every attached view, then passed to afterApply. Most
 * commands use AddToEndSingleStrategy, so the queue keeps only the latest command of each kind and
 * a newly attached view is restored to that state. Only the date range picker uses
 * OneExecutionStateStrategy, so that dialog is shown once. While no view is attached, each call
 * stops after queuing and waits for replay.
 */
package app.chat.bank.features.sbp_by_qr.mvp.filter;

import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams;
import app.chat.bank.features.sbp_by_qr.enums.QrType;
import app.chat.bank.features.sbp_by_qr.enums.TypeRange;

import java.time.LocalDate;

import kotlin.Pair;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SbpQrFilterViewState extends MvpViewState<FilterSbpQrOperationsView> implements FilterSbpQrOperationsView {

    @Override
    public void setQrType(QrType qrType) {
        SetEnableChipQrTypeCommand command = new SetEnableChipQrTypeCommand(qrType);
        // Queued before the view check, so the chosen type is kept while no view is attached; a
        // newer setQrType replaces the earlier queued one.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        // Views attached now get the call directly here; the queued command is what a view
        // attaching later receives.
        for (FilterSbpQrOperationsView view : this.views) {
            view.setQrType(qrType);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Held with AddToEndSingleStrategy, so the last params passed here are delivered again to any
     * view that attaches afterwards, not just once.
     */
    @Override
    public void openFilterParams(SbpQrFilterParams params) {
        ConfirmSbpFilterCommand command = new ConfirmSbpFilterCommand(params);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : this.views) {
            view.openFilterParams(params);
        }
        viewCommands.afterApply(command);
    }

    /**
     * from and to are forwarded unchanged together with the androidx Pair; this is the only call
     * here queued as one-shot, so a reattached view does not reopen the picker after it has been
     * shown.
     */
    @Override
    public void showDateRangePicker(long from, long to, androidx.core.util.Pair<Long, Long> callbackRange) {
        ShowDateRangePickerCommand command = new ShowDateRangePickerCommand(from, to, callbackRange);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : views) {
            view.showDateRangePicker(from, to, callbackRange);
        }

        // afterApply is where the one-shot strategy drops the command, so it happens only after
        // every attached view has been shown the picker.
        viewCommands.afterApply(command);

    }

    /**
     * Dates and range type travel in one command, so a replay restores both together; a later
     * showRange replaces the earlier pair.
     */
    @Override
    public void showRange(Pair<LocalDate, LocalDate> dates, TypeRange typeRange) {
        SetEnableChipByRangeCommand command = new SetEnableChipByRangeCommand(dates, typeRange);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : views) {
            view.showRange(dates, typeRange);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Shows the dates without a range type; it is a separate command kind from showRange, so both
     * can sit in the queue at once.
     */
    @Override
    public void showRangeSelected(Pair<LocalDate, LocalDate> dates) {
        ShowRangeChipVisibleCommand command = new ShowRangeChipVisibleCommand(dates);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : views) {
            view.showRangeSelected(dates);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Reset is a separate command kind from setQrType, so both can be queued: after setQrType(A)
     * then resetQrType() replay runs set then reset, and a later setQrType(B) drops the A entry
     * and is appended after the reset, so replay still ends on B.
     */
    @Override
    public void resetQrType() {
        ClearQrTypeFilterCommand command = new ClearQrTypeFilterCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : views) {
            view.resetQrType();
        }

        viewCommands.afterApply(command);
    }

    /**
     * A later showStatusTitle does not remove this command: showAllStatuses, showStatusTitle("x"),
     * showAllStatuses leaves the queue as title then default, so replay ends on the default.
     */
    @Override
    public void showAllStatuses() {
        SetOperationStatusDefaultCommand command = new SetOperationStatusDefaultCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : this.views) {
            view.showAllStatuses();
        }
        this.viewCommands.afterApply(command);

    }

    /**
     * Like resetQrType, this is its own command kind, so it stays queued beside any showRange
     * command and replay follows their queue order.
     */
    @Override
    public void clearRange() {
        ClearRangeFilterCommand command = new ClearRangeFilterCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : views) {
            view.clearRange();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest flag survives in the queue: setApplyEnabled(true) followed by
     * setApplyEnabled(false) leaves one queued command holding false.
     */
    @Override
    public void setApplyEnabled(boolean isEnabled) {
        SetConfirmAndClearButtonEnabledCommand command = new SetConfirmAndClearButtonEnabledCommand(isEnabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : this.views) {
            view.setApplyEnabled(isEnabled);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * A separate kind from showTspTitle, so the queue may hold both, and replay applies them in
     * the order they were queued.
     */
    @Override
    public void showAllTsps() {
        SetTspDefaultCommand command = new SetTspDefaultCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : this.views) {
            view.showAllTsps();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTspTitle(String title) {
        SetTspTitleCommand command = new SetTspTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : views) {
            view.showTspTitle(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The title string is stored as given, null included; it pairs with showAllStatuses the same
     * way showTspTitle pairs with showAllTsps.
     */
    @Override
    public void showStatusTitle(String title) {
        SetOperationStatusCommand command = new SetOperationStatusCommand(title);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (FilterSbpQrOperationsView view : views) {
            view.showStatusTitle(title);
        }

        viewCommands.afterApply(command);
    }

    public class SetEnableChipQrTypeCommand extends ViewCommand<FilterSbpQrOperationsView> {
        public final QrType type;

        SetEnableChipQrTypeCommand(QrType type) {
            super("setEnableChipQrType", AddToEndSingleStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.setQrType(this.type);
        }
    }

    public class ClearQrTypeFilterCommand extends ViewCommand<FilterSbpQrOperationsView> {
        ClearQrTypeFilterCommand() {
            super("clearQrTypeFilter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.resetQrType();
        }
    }

    public class SetOperationStatusCommand extends ViewCommand<FilterSbpQrOperationsView> {
        public final String status;

        SetOperationStatusCommand(String status) {
            super("setOperationStatus", AddToEndSingleStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.showStatusTitle(this.status);
        }
    }

    public class SetOperationStatusDefaultCommand extends ViewCommand<FilterSbpQrOperationsView> {
        SetOperationStatusDefaultCommand() {
            super("setOperationStatusDefault", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.showAllStatuses();
        }
    }

    public class SetTspDefaultCommand extends ViewCommand<FilterSbpQrOperationsView> {
        SetTspDefaultCommand() {
            super("setTspDefault", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.showAllTsps();
        }
    }

    public class SetTspTitleCommand extends ViewCommand<FilterSbpQrOperationsView> {
        public final String title;

        SetTspTitleCommand(String title) {
            super("setTspTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.showTspTitle(this.title);
        }
    }

    public class ConfirmSbpFilterCommand extends ViewCommand<FilterSbpQrOperationsView> {
        public final SbpQrFilterParams params;

        ConfirmSbpFilterCommand(SbpQrFilterParams params) {
            // The tag text matches the confirm command in ChooseTspViewState, but the two belong
            // to different view states, each with its own command queue.
            super("confirmFilter", AddToEndSingleStrategy.class);
            this.params = params;

        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.openFilterParams(this.params);
        }
    }

    public class SetConfirmAndClearButtonEnabledCommand extends ViewCommand<FilterSbpQrOperationsView> {
        public final boolean enabled;

        SetConfirmAndClearButtonEnabledCommand(boolean enabled) {
            super("setConfirmAndClearButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.setApplyEnabled(this.enabled);
        }
    }

    public class SetEnableChipByRangeCommand extends ViewCommand<FilterSbpQrOperationsView> {
        public final Pair<LocalDate, LocalDate> dates;
        public final TypeRange range;

        SetEnableChipByRangeCommand(Pair<LocalDate, LocalDate> dates, TypeRange range) {
            super("setEnableChipByRange", AddToEndSingleStrategy.class);
            // Both values are stored as given, so a null pair or range is forwarded to the view
            // unchanged.
            this.dates = dates;
            this.range = range;
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.showRange(this.dates, this.range);
        }
    }

    public class ShowRangeChipVisibleCommand extends ViewCommand<FilterSbpQrOperationsView> {
        public final Pair<LocalDate, LocalDate> dates;

        ShowRangeChipVisibleCommand(Pair<LocalDate, LocalDate> dates) {
            super("showRangeChipVisible", AddToEndSingleStrategy.class);
            this.dates = dates;
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.showRangeSelected(this.dates);
        }
    }

    public class ShowDateRangePickerCommand extends ViewCommand<FilterSbpQrOperationsView> {
        /**
         * The bounds are primitive longs copied into the command, while the Pair is kept by
         * reference.
         */
        public final long from, to;
        public final androidx.core.util.Pair<Long, Long> callback;

        ShowDateRangePickerCommand(long from, long to, androidx.core.util.Pair<Long, Long> callback) {
            super("showDateRangePicker", OneExecutionStateStrategy.class);
            this.from = from;
            this.to = to;
            this.callback = callback;
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.showDateRangePicker(this.from, this.to, this.callback);
        }
    }

    public class ClearRangeFilterCommand extends ViewCommand<FilterSbpQrOperationsView> {
        ClearRangeFilterCommand() {
            super("clearRangeFilter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FilterSbpQrOperationsView view) {
            view.clearRange();
        }
    }

}
