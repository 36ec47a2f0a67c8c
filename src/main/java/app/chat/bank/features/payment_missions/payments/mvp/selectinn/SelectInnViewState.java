/*
 * Moxy view state for SelectInnView: each method queues a command through
 * viewCommands.beforeApply, forwards the call to every attached view, then calls afterApply. The
 * INN error and the returned selection use OneExecutionStateStrategy, so each runs once, straight
 * away if a view is attached or otherwise on the next attach, and is then removed. The loading
 * flag uses AddToEndSingleStrategy, so only its latest value is replayed.
 */
package app.chat.bank.features.payment_missions.payments.mvp.selectinn;

import app.chat.bank.features.payment_missions.payments.domain.model.InnSuggestion;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SelectInnViewState extends MvpViewState<SelectInnView> implements SelectInnView
{
    @Override
    public void showInnError()  {
        ShowInnErrorCommand command = new ShowInnErrorCommand();

        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it.
        if (hasNotView())
            return;

        for (SelectInnView view : views) {
            view.showInnError();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void returnSelectedInn(InnSuggestion suggestion)  {
        // Returning a selection is a one-time event. Once it reaches an attached view, the command
        // is removed, so a recreated view does not get it again.
        SendResultCommand command = new SendResultCommand(suggestion);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SelectInnView view : views) {
            view.returnSelectedInn(suggestion);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setLoading(boolean visible)  {
        // After setLoading(true) and then setLoading(false), only the false command stays queued,
        // so a reattached view does not show a stale progress state.
        ShowInnProgressCommand command = new ShowInnProgressCommand(visible);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SelectInnView view : views) {
            view.setLoading(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no data. Each call queues its own instance under the one-execution strategy until
     * that instance is delivered.
     */
    public class ShowInnErrorCommand extends ViewCommand<SelectInnView> {

        ShowInnErrorCommand()  {
            super("showInnError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectInnView mvpView)  {
            mvpView.showInnError();
        }
    }

    public class SendResultCommand extends ViewCommand<SelectInnView> {

        public final InnSuggestion suggestion;

        SendResultCommand(InnSuggestion suggestion)  {
            super("returnSelectedInn", OneExecutionStateStrategy.class);
            this.suggestion = suggestion;
        }

        @Override
        public void apply(SelectInnView mvpView)  {
            mvpView.returnSelectedInn(suggestion);
        }
    }

    /**
     * The stored field is inProgress but it is applied through setLoading. A newer instance
     * replaces the queued one.
     */
    public class ShowInnProgressCommand extends ViewCommand<SelectInnView> {

        public final boolean inProgress;

        ShowInnProgressCommand(boolean inProgress)  {
            super("setLoading", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(SelectInnView mvpView)  {
            mvpView.setLoading(inProgress);
        }
    }
}
