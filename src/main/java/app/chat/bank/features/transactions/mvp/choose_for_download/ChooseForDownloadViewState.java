/*
 * Moxy view-state for ChooseForDownloadView: each of the four view methods wraps its arguments in
 * a command, queues it, forwards the call to every attached view and then notifies the queue. All
 * four commands use AddToEndSingleStrategy, so the queue keeps at most one command of each class
 * and replays the latest ones to a view that attaches later.
 */
package app.chat.bank.features.transactions.mvp.choose_for_download;

import app.chat.bank.features.transactions.enums.TypeAction;
import app.chat.bank.features.transactions.enums.TypeFile;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ChooseForDownloadViewState extends MvpViewState<ChooseForDownloadView> implements ChooseForDownloadView {
    @Override
    public void onTypeAndActionChosen(TypeFile fileType, TypeAction actionType) {
        ChooseForDownloadViewState.ChooseTypeAndActionCommand command = new ChooseForDownloadViewState.ChooseTypeAndActionCommand(fileType, actionType);
        // Queued before the view check so the chosen type and action survive when no view is
        // attached and are replayed on attach.
        this.viewCommands.beforeApply(command);
        // With no attached views the method returns early and afterApply is skipped; the queued
        // command is what reaches the view later.
        if (hasNotView()) {
            return;
        }
        for (ChooseForDownloadView view : views) {
            view.onTypeAndActionChosen(fileType, actionType);
        }
        // For AddToEndSingleStrategy afterApply leaves the queue unchanged, so the command stays
        // for later replay.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        // Only the latest value is kept: a new EnableButtonsCommand replaces a queued one, so
        // calling with false and then true leaves only true to replay.
        ChooseForDownloadViewState.EnableButtonsCommand command = new ChooseForDownloadViewState.EnableButtonsCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChooseForDownloadView view : views) {
            view.setButtonsEnabled(enabled);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTitle() {
        // SetTitleCommand carries no data, so repeated calls still leave a single title command in
        // the queue.
        ChooseForDownloadViewState.SetTitleCommand command = new ChooseForDownloadViewState.SetTitleCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChooseForDownloadView view : views) {
            view.showTitle();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showItems(List<ChooseTypeItem> items) {
        // The command stores the list reference itself, so later changes to that list also appear
        // when the command is replayed.
        ChooseForDownloadViewState.SubmitCommand command = new ChooseForDownloadViewState.SubmitCommand(items);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChooseForDownloadView view : views) {
            view.showItems(items);
        }
        this.viewCommands.afterApply(command);
    }

    public class ChooseTypeAndActionCommand extends ViewCommand<ChooseForDownloadView> {
        public final TypeFile fileType;
        public final TypeAction actionType;

        ChooseTypeAndActionCommand(TypeFile fileType, TypeAction actionType) {
            // The string passed to super is the command tag; under AddToEndSingleStrategy the
            // replacement of older commands is decided by command class.
            super("choosedTypeAndAction", AddToEndSingleStrategy.class);
            this.fileType = fileType;
            this.actionType = actionType;
        }

        @Override
        public void apply(ChooseForDownloadView view) {
            // Replay path: invoked by the queue when a view attaches, repeating the stored file
            // type and action.
            view.onTypeAndActionChosen(this.fileType, this.actionType);
        }
    }

    public class EnableButtonsCommand extends ViewCommand<ChooseForDownloadView> {
        public final boolean enabled;

        EnableButtonsCommand(boolean enabled) {
            super("enableButtons", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ChooseForDownloadView view) {
            view.setButtonsEnabled(this.enabled);
        }
    }

    public class SetTitleCommand extends ViewCommand<ChooseForDownloadView> {
        SetTitleCommand() {
            super("setTitleTransaction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChooseForDownloadView view) {
            view.showTitle();
        }
    }

    public class SubmitCommand extends ViewCommand<ChooseForDownloadView> {
        public final List<ChooseTypeItem> items;

        SubmitCommand(List<ChooseTypeItem> items) {
            super("submit", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ChooseForDownloadView view) {
            view.showItems(this.items);
        }
    }
}
