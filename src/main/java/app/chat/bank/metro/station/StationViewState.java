/*
 * Queues and forwards each StationView call so the station screen can be rebuilt when a view
 * attaches or reattaches. Each interface method wraps its argument in a command, passes it to
 * viewCommands.beforeApply, returns if hasNotView() is true, otherwise calls the same method on
 * each view in views, and finishes with viewCommands.afterApply. Most commands use
 * AddToEndStrategy and stay queued for replay in call order. Toast and error-code commands use
 * SkipStrategy and are not kept. showNoAppError uses OneExecutionStateStrategy, so it is delivered
 * once and then dropped. The nested classes' apply methods perform the replayed calls on a single
 * view.
 */
package app.chat.bank.metro.station;

import app.chat.bank.adapters2.ServicesAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class StationViewState extends MvpViewState<StationView> implements StationView {
    @Override
    public void setStationName(String stationName) {
        SetStationNameCommand command = new SetStationNameCommand(stationName);

        // Calling beforeApply before the view check is what lets a call made with no view attached
        // still reach the queue.
        viewCommands.beforeApply(command);

        // When no view is attached, the method returns before afterApply, leaving the queued
        // command to be applied on the next attach.
        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.setStationName(stationName);
        }

        // After a live delivery the AddToEndStrategy command remains queued, so a view attaching
        // later is also given this name.
        viewCommands.afterApply(command);
    }

    @Override
    public void setAdapter(ServicesAdapter adapter) {
        // The adapter object itself is stored in SetAdapterCommand, so a replay hands the same
        // instance to each view that attaches.
        SetAdapterCommand command = new SetAdapterCommand(adapter);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.setAdapter(adapter);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand command = new ShowMessageCommand(messageCode);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.showMessage(messageCode);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showNoAppError() {
        // With OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it
        // once delivered, so the error is shown once: immediately if a view is attached, otherwise
        // on the next attach.
        ShowNoAppErrorCommand command = new ShowNoAppErrorCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.showNoAppError();
        }

        // This afterApply call is what takes the one-shot command out of the queue; it is skipped
        // by the early return, which keeps it pending.
        viewCommands.afterApply(command);
    }

    @Override
    public void setDistance(String time) {
        // The parameter is named time but it is passed on as the distance value, both to
        // SetDistanceCommand and to each view's setDistance.
        SetDistanceCommand command = new SetDistanceCommand(time);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.setDistance(time);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setMetroColor(int metroColor) {
        SetMetroColorCommand command = new SetMetroColorCommand(metroColor);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.setMetroColor(metroColor);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        // SkipStrategy means this toast is not queued, so a view attaching later never sees it.
        ShowToastMessageCommand command = new ShowToastMessageCommand(toastMessage);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.showToastMessage(toastMessage);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void finishActivity() {
        // Kept in the queue with AddToEndStrategy, so a view attaching after this call also
        // receives finishActivity during replay.
        FinishActivityCommand command = new FinishActivityCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAddress(String address) {
        SetAddressCommand command = new SetAddressCommand(address);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.setAddress(address);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(progressVisibility);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.setProgressLayoutVisibility(progressVisibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setMode(String mode) {
        SetModeCommand command = new SetModeCommand(mode);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.setMode(mode);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setLandmarks(String landmarks) {
        SetLandmarksCommand command = new SetLandmarksCommand(landmarks);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.setLandmarks(landmarks);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setName(String name) {
        SetNameCommand command = new SetNameCommand(name);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StationView view : views) {
            view.setName(name);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The command classes are built only by this state's methods; the first super argument is the
     * queue tag and the second the strategy class.
     */
    public class ShowMessageCommand extends ViewCommand<StationView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.showMessage(messageCode);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<StationView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<StationView> {
        public final int progressVisibility;

        SetProgressLayoutVisibilityCommand(int progressVisibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisibility = progressVisibility;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.setProgressLayoutVisibility(progressVisibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<StationView> {
        public final String toastMessage;

        ShowToastMessageCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.showToastMessage(toastMessage);
        }
    }

    public class ShowNoAppErrorCommand extends ViewCommand<StationView> {
        ShowNoAppErrorCommand() {
            super("showNoAppError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.showNoAppError();
        }
    }

    public class FinishActivityCommand extends ViewCommand<StationView> {
        FinishActivityCommand() {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.finishActivity();
        }
    }

    /**
     * Holds a reference to the adapter, not a copy of its data, so replays see the adapter's
     * current contents.
     */
    public class SetAdapterCommand extends ViewCommand<StationView> {
        public final ServicesAdapter adapter;

        SetAdapterCommand(ServicesAdapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.setAdapter(adapter);
        }
    }

    /**
     * Stores the value given to setDistance so replay can call setDistance again with it.
     */
    public class SetDistanceCommand extends ViewCommand<StationView> {
        public final String distance;

        SetDistanceCommand(String distance) {
            super("setDistance", AddToEndStrategy.class);
            this.distance = distance;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.setDistance(distance);
        }
    }

    public class SetMetroColorCommand extends ViewCommand<StationView> {
        public final int metroColor;

        SetMetroColorCommand(int metroColor) {
            super("setMetroColor", AddToEndStrategy.class);
            this.metroColor = metroColor;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.setMetroColor(metroColor);
        }
    }

    public class SetStationNameCommand extends ViewCommand<StationView> {
        public final String stationName;

        SetStationNameCommand(String stationName) {
            super("setStationName", AddToEndStrategy.class);
            this.stationName = stationName;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.setStationName(stationName);
        }
    }

    public class SetModeCommand extends ViewCommand<StationView> {
        public final String mode;

        SetModeCommand(String mode) {
            super("setMode", AddToEndStrategy.class);
            this.mode = mode;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.setMode(mode);
        }
    }

    public class SetLandmarksCommand extends ViewCommand<StationView> {
        public final String landmarks;

        SetLandmarksCommand(String landmarks) {
            super("setLandmarks", AddToEndStrategy.class);
            this.landmarks = landmarks;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.setLandmarks(landmarks);
        }
    }

    public class SetAddressCommand extends ViewCommand<StationView> {
        public final String address;

        SetAddressCommand(String address) {
            super("setAddress", AddToEndStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.setAddress(address);
        }
    }

    public class SetNameCommand extends ViewCommand<StationView> {
        public final String name;

        SetNameCommand(String name) {
            super("setName", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(StationView mvpView) {
            mvpView.setName(name);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Follows the same sequence as the other methods; ShowErrorCodeCommand uses SkipStrategy,
        // so nothing remains queued for later views.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (StationView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Built only by showErrorCode above; apply repeats that call on one view with the stored code.
     */
    public class ShowErrorCodeCommand extends ViewCommand<StationView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(StationView view) {
            view.showErrorCode(errorCode);
        }
    }
}
