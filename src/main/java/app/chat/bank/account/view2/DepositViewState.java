/*
 * Relays the deposit screen's presenter calls to attached screens and keeps a record so that a
 * screen attaching later is brought to the same state. Each override wraps its argument in a Moxy
 * command and passes it to the shared viewCommands queue through beforeApply. If views holds at
 * least one view, the call is forwarded to each of them, and afterApply follows. AddToEndStrategy
 * commands stay queued and are replayed to a newly attached view in the order they were called.
 * The toast command uses SkipStrategy and is never replayed, while showErrorCode skips commands
 * entirely.
 */
package app.chat.bank.account.view2;

import app.chat.bank.adapters4.DepositPagerAdapter;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * The views set and viewCommands queue are inherited from MvpViewState and shared by every method,
 * so queue order is the global order of calls across all of them.
 */
public class DepositViewState extends MvpViewState<DepositView> implements DepositView {
    @Override
    public void setDepositConvenientVisibility(int value) {
        SetDepositConvenientVisibilityCommand command;
        command = new SetDepositConvenientVisibilityCommand(value);
        // Queuing before the attached-view check means the visibility still reaches a view that
        // attaches later; moving this call after the early return would drop it whenever no view
        // is attached.
        viewCommands.beforeApply(command);

        // No attached view: return with the command queued and afterApply skipped.
        if (hasNotView()) {
            return;
        }

        // Forwarded directly, in iteration order of views, to every attached view.
        for (DepositView view : views) {
            view.setDepositConvenientVisibility(value);
        }

        // The strategy's post-apply step runs only after all attached views were updated.
        viewCommands.afterApply(command);
    }

    @Override
    public void closeKeyboard() {
        CloseKeyboardCommand command;
        command = new CloseKeyboardCommand();
        // Queued like any other command, so a view that attaches later is also told to close its
        // keyboard when the queue is replayed.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.closeKeyboard();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int value) {
        ShowMessageCommand command;
        command = new ShowMessageCommand(value);
        // Uses AddToEndStrategy, so unlike showToastMessage the message is kept and applied again
        // to each view that attaches later.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.showMessage(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setEditAmountText(String text) {
        SetEditAmountTextCommand command;
        command = new SetEditAmountTextCommand(text);
        // Example: entering "1000" then "1500" queues both; a view attaching afterward gets "1000"
        // then "1500" and ends showing "1500".
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setEditAmountText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDepositMaximumRevenueVisibility(int value) {
        SetDepositMaximumRevenueVisibilityCommand command;
        command = new SetDepositMaximumRevenueVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setDepositMaximumRevenueVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDepositHalvaVisibility(int value) {
        SetDepositHalvaVisibilityCommand command;
        command = new SetDepositHalvaVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setDepositHalvaVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command;
        command = new ShowToastMessageCommand(text);
        // SkipStrategy keeps this out of the queue, so a toast sent while detached is lost rather
        // than delivered on attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.showToastMessage(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command;
        command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int value) {
        SetProgressLayoutVisibilityCommand command;
        command = new SetProgressLayoutVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAmountCircleSeekBarValue(int value) {
        SetAmountCircleSeekBarValueCommand command;
        command = new SetAmountCircleSeekBarValueCommand(value);
        // Example: calls with 30 and then 60 are both queued; replay sets the seek bar to 30, then
        // to 60.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setAmountCircleSeekBarValue(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAmountMinValue(int value) {
        SetAmountMinValueCommand command;
        command = new SetAmountMinValueCommand(value);
        // The minimum is queued alongside the seek bar values, so replay preserves whatever order
        // the presenter used between the minimum and the current value.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setAmountMinValue(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDepositFixedIncomeVisibility(int value) {
        SetDepositFixedIncomeVisibilityCommand command;
        command = new SetDepositFixedIncomeVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setDepositFixedIncomeVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDepositAlwaysOnHandVisibility(int value) {
        SetDepositAlwaysOnHandVisibilityCommand command;
        command = new SetDepositAlwaysOnHandVisibilityCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setDepositAlwaysOnHandVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPagerAdapter(DepositPagerAdapter adapter) {
        SetPagerAdapterCommand command;
        command = new SetPagerAdapterCommand(adapter);
        // The adapter instance itself is queued, so the view state keeps a reference to it while
        // the command is queued and hands that same object to each view that attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setPagerAdapter(adapter);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAgeCircleSeekBarValue(int value) {
        SetAgeCircleSeekBarValueCommand command;
        command = new SetAgeCircleSeekBarValueCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setAgeCircleSeekBarValue(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPagerAdapterPosition(int value) {
        SetPagerAdapterPositionCommand command;
        command = new SetPagerAdapterPositionCommand(value);
        // Replay follows call order, so a new view gets the adapter before the position only if
        // the presenter called setPagerAdapter first.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setPagerAdapterPosition(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setViewPagerVisibility(int value) {
        SetViewPagerVisibilityCommand command;
        command = new SetViewPagerVisibilityCommand(value);
        // Raw int, no range check; any value is queued and forwarded as given.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setViewPagerVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAgeText(String text) {
        SetAgeTextCommand command;
        command = new SetAgeTextCommand(text);
        // The text is forwarded as given; nothing here formats or checks it.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositView view : views) {
            view.setAgeText(text);
        }

        viewCommands.afterApply(command);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No command object is involved, so with an empty views set the call has no effect and
        // nothing waits for a later attach.
        for (DepositView view : views) {
            view.showErrorCode(errorCode);
        }
    }

    /**
     * Every command below is an inner, non-static class tied to this view state; its super call
     * passes the method name as a tag and the strategy class that decides whether it is queued.
     */
    public class CloseKeyboardCommand extends ViewCommand<DepositView> {
        CloseKeyboardCommand() {
            super("closeKeyboard", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView view) {
            // On replay apply only forwards to the given view; it does not go back through the
            // view state, so the queue is not appended to again.
            view.closeKeyboard();
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<DepositView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositView view) {
            view.startAuthorization();
        }
    }

    public class SetAgeTextCommand extends ViewCommand<DepositView> {
        public final String text;

        SetAgeTextCommand(String text) {
            super("setAgeText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositView view) {
            view.setAgeText(text);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<DepositView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            // The only SkipStrategy command in this class; every other command uses
            // AddToEndStrategy.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositView view) {
            view.showToastMessage(text);
        }
    }

    public class SetViewPagerVisibilityCommand extends ViewCommand<DepositView> {
        public final int value;

        SetViewPagerVisibilityCommand(int value) {
            super("setViewPagerVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setViewPagerVisibility(value);
        }
    }

    public class SetPagerAdapterPositionCommand extends ViewCommand<DepositView> {
        public final int value;

        SetPagerAdapterPositionCommand(int value) {
            super("setPagerAdapterPosition", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setPagerAdapterPosition(value);
        }
    }

    public class SetDepositAlwaysOnHandVisibilityCommand extends ViewCommand<DepositView> {
        public final int value;

        SetDepositAlwaysOnHandVisibilityCommand(int value) {
            super("setDepositAlwaysOnHandVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setDepositAlwaysOnHandVisibility(value);
        }
    }

    public class SetDepositMaximumRevenueVisibilityCommand extends ViewCommand<DepositView> {
        public final int value;

        SetDepositMaximumRevenueVisibilityCommand(int value) {
            super("setDepositMaximumRevenueVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setDepositMaximumRevenueVisibility(value);
        }
    }

    public class SetAgeCircleSeekBarValueCommand extends ViewCommand<DepositView> {
        public final int value;

        SetAgeCircleSeekBarValueCommand(int value) {
            super("setAgeCircleSeekBarValue", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setAgeCircleSeekBarValue(value);
        }
    }

    public class SetEditAmountTextCommand extends ViewCommand<DepositView> {
        public final String text;

        SetEditAmountTextCommand(String text) {
            super("setEditAmountText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositView view) {
            view.setEditAmountText(text);
        }
    }

    public class SetPagerAdapterCommand extends ViewCommand<DepositView> {
        /**
         * Keeps the adapter object, not a copy, so the view that receives it on replay shares the
         * same instance as earlier views.
         */
        public final DepositPagerAdapter adapter;

        SetPagerAdapterCommand(DepositPagerAdapter adapter) {
            super("setPagerAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(DepositView view) {
            view.setPagerAdapter(adapter);
        }
    }

    public class SetDepositFixedIncomeVisibilityCommand extends ViewCommand<DepositView> {
        public final int value;

        SetDepositFixedIncomeVisibilityCommand(int value) {
            super("setDepositFixedIncomeVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setDepositFixedIncomeVisibility(value);
        }
    }

    public class SetAmountCircleSeekBarValueCommand extends ViewCommand<DepositView> {
        public final int value;

        SetAmountCircleSeekBarValueCommand(int value) {
            super("setAmountCircleSeekBarValue", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setAmountCircleSeekBarValue(value);
        }
    }

    public class SetAmountMinValueCommand extends ViewCommand<DepositView> {
        public final int value;

        SetAmountMinValueCommand(int value) {
            super("setAmountMinValue", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setAmountMinValue(value);
        }
    }

    public class SetDepositHalvaVisibilityCommand extends ViewCommand<DepositView> {
        public final int value;

        SetDepositHalvaVisibilityCommand(int value) {
            super("setDepositHalvaVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setDepositHalvaVisibility(value);
        }
    }

    public class SetDepositConvenientVisibilityCommand extends ViewCommand<DepositView> {
        public final int value;

        SetDepositConvenientVisibilityCommand(int value) {
            super("setDepositConvenientVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setDepositConvenientVisibility(value);
        }
    }

    public class ShowMessageCommand extends ViewCommand<DepositView> {
        public final int value;

        ShowMessageCommand(int value) {
            // The int is stored exactly as given; no lookup or conversion happens here.
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.showMessage(value);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DepositView> {
        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            // Each queued visibility command is kept, so replay goes through every value in turn
            // and ends on the last one set.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositView view) {
            view.setProgressLayoutVisibility(value);
        }
    }
}
