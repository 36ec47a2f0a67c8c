/*
 * Records presenter calls for chart screens and forwards them to the attached views. Each method
 * except showErrorCode wraps its arguments in a command and offers it to Moxy's inherited queue.
 * It then runs the call on each attached view and lets the strategy finish with the command. Only
 * the toast uses SkipStrategy, and every other command uses AddToEndStrategy. A chart screen that
 * attaches later therefore replays the adapter, pie data, centre text, messages, progress and
 * navigation in the order they were called.
 */
package app.chat.bank.statistics;

import app.chat.bank.adapters.StatisticCategoryAdapter;

import com.github.mikephil.charting.data.PieData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ChartViewState extends MvpViewState<ChartView> implements ChartView {

    @Override
    public void setRecyclerAdapter(StatisticCategoryAdapter adapter) {
        SetRecyclerAdapterCommand setRecyclerAdapterCommand = new SetRecyclerAdapterCommand(adapter);
        // Queued before the view check, so an adapter set before any chart screen attaches still
        // reaches the first one that does.
        viewCommands.beforeApply(setRecyclerAdapterCommand);

        // Returning early skips afterApply. Under AddToEndStrategy this changes nothing, because
        // the command is already stored.
        if (hasNotView()) {
            return;
        }

        for (ChartView view : views) {
            view.setRecyclerAdapter(adapter);
        }

        viewCommands.afterApply(setRecyclerAdapterCommand);
    }

    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ChartView view : views) {
            view.showMessage(messageCode);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        // SkipStrategy keeps nothing, so a toast is shown only to views attached right now and is
        // dropped if there are none.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ChartView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        // Kept with AddToEndStrategy, so the authorization call is also delivered to a chart view
        // that attaches later.
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (ChartView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Progress visibility is replayed as well. A view attaching later goes through each queued
        // visibility change in order and ends on the most recent one.
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ChartView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    @Override
    public void setChartData(PieData data) {
        // The PieData object is stored by reference, so changes made to it after this call show up
        // when the command is replayed.
        SetChartDataCommand setChartDataCommand = new SetChartDataCommand(data);
        viewCommands.beforeApply(setChartDataCommand);

        if (hasNotView()) {
            return;
        }

        for (ChartView view : views) {
            view.setChartData(data);
        }

        viewCommands.afterApply(setChartDataCommand);
    }

    @Override
    public void startStatisticDetailing() {
        StartStatisticDetailingCommand startStatisticDetailingCommand = new StartStatisticDetailingCommand();
        // AddToEndStrategy keeps every call as its own entry. Two calls leave two entries, and
        // both are replayed in order to a view that attaches later.
        viewCommands.beforeApply(startStatisticDetailingCommand);

        if (hasNotView()) {
            return;
        }

        for (ChartView view : views) {
            view.startStatisticDetailing();
        }

        viewCommands.afterApply(startStatisticDetailingCommand);
    }

    @Override
    public void setChartCenterText(String text) {
        SetChartCenterTextCommand setChartCenterTextCommand = new SetChartCenterTextCommand(text);
        viewCommands.beforeApply(setChartCenterTextCommand);

        if (hasNotView()) {
            return;
        }

        for (ChartView view : views) {
            view.setChartCenterText(text);
        }

        viewCommands.afterApply(setChartCenterTextCommand);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        for (ChartView view : views) {
            view.showErrorCode(errorCode);
        }
    }

    /**
     * Stored form of setRecyclerAdapter. Its apply re-issues the call with the saved adapter when
     * the queue replays commands to a view.
     */
    public class SetRecyclerAdapterCommand extends ViewCommand<ChartView> {
        public final StatisticCategoryAdapter adapter;

        SetRecyclerAdapterCommand(StatisticCategoryAdapter adapter) {
            super("setRecyclerAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(ChartView mvpView) {
            mvpView.setRecyclerAdapter(adapter);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ChartView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            // The string is the command's tag and the class selects its queueing strategy.
            // Messages are kept, so a later view sees every code sent before it.
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(ChartView mvpView) {
            mvpView.showMessage(messageCode);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ChartView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChartView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ChartView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChartView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ChartView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ChartView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    public class SetChartDataCommand extends ViewCommand<ChartView> {
        public final PieData data;

        SetChartDataCommand(PieData data) {
            super("setChartData", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ChartView mvpView) {
            mvpView.setChartData(data);
        }
    }

    public class StartStatisticDetailingCommand extends ViewCommand<ChartView> {
        StartStatisticDetailingCommand() {
            // The tag is only a label for this command. AddToEndStrategy queues commands by call
            // order and does not compare tags.
            super("startStatisticDetailingActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChartView mvpView) {
            mvpView.startStatisticDetailing();
        }
    }

    /**
     * Holds the centre text, so a reattached chart receives each queued text in turn and ends with
     * the latest.
     */
    public class SetChartCenterTextCommand extends ViewCommand<ChartView> {
        public final String text;

        SetChartCenterTextCommand(String text) {
            super("setChartCenterText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ChartView mvpView) {
            mvpView.setChartCenterText(text);
        }
    }
}
