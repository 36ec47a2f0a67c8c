/*
 * Relays the four filter-switch calls to every attached FilterView and records each call as a
 * command in the Moxy view-command queue. Each setter builds a command holding the flag and passes
 * it to beforeApply. It returns early if no view is attached; otherwise it calls the same setter
 * on each view and then calls afterApply. Each command's apply calls the matching setter, and its
 * OneExecutionStateStrategy lets a call made while no view is attached be applied when a view
 * attaches.
 */
package app.chat.bank.departments.mvp.map.filters;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FiltersViewState extends MvpViewState<FilterView> implements FilterView {

    @Override
    public void setReplenishSwitch(boolean replenish) {
        ReplenishCheckedCommand replenishCheckedCommand = new ReplenishCheckedCommand(replenish);
        // The command is registered with the queue before the early return, so the call is kept
        // even when no view is attached.
        viewCommands.beforeApply(replenishCheckedCommand);

        // With no view attached, no view is called now and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        for (FilterView viewState : views) {
            viewState.setReplenishSwitch(replenish);
        }

        // Tells the queue the command has run on the attached views, so its strategy can drop it
        // afterward.
        viewCommands.afterApply(replenishCheckedCommand);
    }

    @Override
    public void setPersonSwitch(boolean person) {
        PersonCheckedCommand personCheckedCommand = new PersonCheckedCommand(person);
        // Follows the same steps as the replenish setter: record the command, stop if no view is
        // attached, apply it to every view, then mark it applied.
        viewCommands.beforeApply(personCheckedCommand);

        if (hasNotView()) {
            return;
        }

        for (FilterView viewState : views) {
            viewState.setPersonSwitch(person);
        }

        viewCommands.afterApply(personCheckedCommand);
    }

    @Override
    public void setExtraditionSwitch(boolean extradition) {
        ExtraditionCheckedCommand extraditionCheckedCommand = new ExtraditionCheckedCommand(extradition);
        viewCommands.beforeApply(extraditionCheckedCommand);

        if (hasNotView()) {
            return;
        }

        for (FilterView viewState : views) {
            viewState.setExtraditionSwitch(extradition);
        }

        viewCommands.afterApply(extraditionCheckedCommand);
    }

    @Override
    public void setBusinessSwitch(boolean business) {
        BusinessCheckedCommand businessCheckedCommand = new BusinessCheckedCommand(business);
        viewCommands.beforeApply(businessCheckedCommand);

        if (hasNotView()) {
            return;
        }

        for (FilterView viewState : views) {
            viewState.setBusinessSwitch(business);
        }

        viewCommands.afterApply(businessCheckedCommand);
    }


    public class ReplenishCheckedCommand extends ViewCommand<FilterView> {
        public final boolean checked;

        ReplenishCheckedCommand(boolean checked) {
            // The tag and the strategy class are passed to ViewCommand. The strategy decides how
            // the queue keeps or drops this command.
            super("setReplenishChecked", OneExecutionStateStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.setReplenishSwitch(checked);
        }
    }

    public class ExtraditionCheckedCommand extends ViewCommand<FilterView> {
        public final boolean checked;

        ExtraditionCheckedCommand(boolean checked) {
            super("setExtraditionChecked", OneExecutionStateStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.setExtraditionSwitch(checked);
        }
    }

    public class PersonCheckedCommand extends ViewCommand<FilterView> {
        public final boolean checked;

        PersonCheckedCommand(boolean checked) {
            super("setPersonChecked", OneExecutionStateStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.setPersonSwitch(checked);
        }
    }

    public class BusinessCheckedCommand extends ViewCommand<FilterView> {
        public final boolean checked;

        BusinessCheckedCommand(boolean checked) {
            super("setBusinessChecked", OneExecutionStateStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.setBusinessSwitch(checked);
        }
    }
}
