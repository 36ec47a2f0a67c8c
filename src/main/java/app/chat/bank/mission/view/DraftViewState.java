/*
 * Records each DraftView call as a Moxy command and forwards it to the views attached right now,
 * so views attaching later can be brought up to date by replay. Every method follows one sequence:
 * build the nested command, let its strategy see it in viewCommands.beforeApply, stop if no view
 * is attached, call the method on each attached view, then run afterApply. Setters and
 * startAuthorization use AddToEndStrategy and build up in call order. The dialog and the draft
 * navigation use OneExecutionStateStrategy. Toast and error-code commands use SkipStrategy and
 * never enter the queue.
 */
package app.chat.bank.mission.view;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DraftViewState extends MvpViewState<DraftView> implements DraftView {
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(adapter);
        // Recording happens before the attached-view check: with no view present the command still
        // sits in the queue and reaches the next view to attach.
        viewCommands.beforeApply(setAdapterCommand);

        // Leaving here skips afterApply as well, so strategies that drop a command after delivery
        // keep it until a view receives it.
        if (hasNotView()) {
            return;
        }

        for (DraftView view : views) {
            view.setAdapter(adapter);
        }

        // afterApply does not remove an AddToEndStrategy command, so each setAdapter call stays
        // queued and every future attach receives it again.
        viewCommands.afterApply(setAdapterCommand);
    }
    @Override
    public void setVisibilityDescription(int visibility) {
        SetVisibilityDescriptionCommand setVisibilityDescriptionCommand = new SetVisibilityDescriptionCommand(visibility);
        viewCommands.beforeApply(setVisibilityDescriptionCommand);

        if (hasNotView()) {
            return;
        }

        for (DraftView view : views) {
            view.setVisibilityDescription(visibility);
        }

        viewCommands.afterApply(setVisibilityDescriptionCommand);
    }
    @Override
    public void showMessage(int message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (DraftView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }
    /**
     * Nothing is recorded under SkipStrategy: the toast appears only on views attached at the
     * moment of the call.
     */
    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DraftView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startPaymentMissionDraftActivity(String missionId) {
        // Queued until delivered, so a navigation requested while detached still happens once a view
        // attaches, and not again on any later attach.
        StartPaymentMissionDraftActivityCommand command = new StartPaymentMissionDraftActivityCommand(missionId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // With two views attached, both receive startPaymentMissionDraftActivity with the same
        // missionId, since the loop visits every view.
        for (DraftView view : views) {
            view.startPaymentMissionDraftActivity(missionId);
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

        for (DraftView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }
    /**
     * Every visibility value is appended, so a view attaching later receives all past values in
     * order and is left with the last one passed.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DraftView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Appended on every call rather than replaced: after setRefreshing(true),
     * setRefreshing(false), setRefreshing(true) a new view replays all three and ends refreshing.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        SetRefreshingCommand command = new SetRefreshingCommand(refreshing);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DraftView view : views) {
            view.setRefreshing(refreshing);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDialog(AppCompatDialogFragment dialog) {
        // The same dialog object is queued until delivered once to an attached view, not a
        // fresh one.
        ShowDialogCommand command = new ShowDialogCommand(dialog);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DraftView view : views) {
            view.showDialog(dialog);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string given to super names the command in the queue; the strategy class chooses how
     * beforeApply and afterApply treat it.
     */
    public class ShowMessageCommand extends ViewCommand<DraftView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DraftView view) {
            view.showMessage(message);
        }
    }

    public class SetAdapterCommand extends ViewCommand<DraftView> {
        public final RecyclerView.Adapter adapter;

        SetAdapterCommand(RecyclerView.Adapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(DraftView view) {
            // Replay reaches the view through apply, which forwards the stored adapter unchanged
            // to the attaching view.
            view.setAdapter(adapter);
        }
    }
    public class SetVisibilityDescriptionCommand extends ViewCommand<DraftView> {
        public final int visibility;

        SetVisibilityDescriptionCommand(int visibility) {
            super("setVisibilityDescription", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DraftView view) {
            view.setVisibilityDescription(visibility);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DraftView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DraftView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }
    public class ShowToastMessageCommand extends ViewCommand<DraftView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DraftView view) {
            view.showToastMessage(message);
        }
    }

    /**
     * missionId is stored as given and passed unchanged to apply; the command performs no check,
     * so a null id is delivered as null.
     */
    public class StartPaymentMissionDraftActivityCommand extends ViewCommand<DraftView> {
        public final String missionId;

        StartPaymentMissionDraftActivityCommand(String missionId) {
            super("startPaymentMissionDraftActivity", OneExecutionStateStrategy.class);
            this.missionId = missionId;
        }

        @Override
        public void apply(DraftView view) {
            view.startPaymentMissionDraftActivity(missionId);
        }
    }

    /**
     * Carries no data; with AddToEndStrategy each startAuthorization call adds another instance,
     * and a later attach replays every one of them.
     */
    public class StartAuthorizationCommand extends ViewCommand<DraftView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraftView view) {
            view.startAuthorization();
        }
    }

    public class SetRefreshingCommand extends ViewCommand<DraftView> {
        public final boolean refreshing;

        SetRefreshingCommand(boolean refreshing) {
            super("setRefreshing", AddToEndStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(DraftView view) {
            view.setRefreshing(refreshing);
        }
    }
    /**
     * Unlike ShowMessageCommand this uses OneExecutionStateStrategy, which removes it in
     * afterApply once a view has received it, whether live or by replay.
     */
    public class ShowDialogCommand extends ViewCommand<DraftView> {
        public final AppCompatDialogFragment dialog;
        ShowDialogCommand(AppCompatDialogFragment dialog) {
            super("showDialog", OneExecutionStateStrategy.class);
            this.dialog = dialog;
        }
        @Override
        public void apply(DraftView view) {
            view.showDialog(dialog);
        }

    }

    /**
     * Same order as the methods above; because ShowErrorCodeCommand uses SkipStrategy, an error
     * code raised with no view attached is lost.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DraftView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Never held in the queue under SkipStrategy, so its apply is not reached through replay; the
     * live loop in showErrorCode calls views directly.
     */
    public class ShowErrorCodeCommand extends ViewCommand<DraftView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DraftView view) {
            view.showErrorCode(errorCode);
        }
    }
}
