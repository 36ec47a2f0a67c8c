/*
 * Implements DescriptionListView as a Moxy view state. Each call becomes an inner command that
 * viewCommands.beforeApply may queue; the call is then forwarded to every attached view and the
 * command is passed to afterApply. Because queuing happens before the no-view check, a presenter
 * can call these methods while detached, and views attaching later catch up through replay. Only
 * the toast and error-code commands use SkipStrategy and are never replayed. Every other command
 * is appended with AddToEndStrategy and replayed in call order.
 */
package app.chat.bank.authlist;

import androidx.recyclerview.widget.RecyclerView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DescriptionListViewState extends MvpViewState<DescriptionListView> implements DescriptionListView {

    /**
     * Description text is stored as given, null included; setDescriptionText("a") then
     * setDescriptionText("b") replays both and leaves "b" as the last applied.
     */
    @Override
    public void setDescriptionText(String text) {
        SetDescriptionTextCommand setDescriptionTextCommand = new SetDescriptionTextCommand(text);
        this.viewCommands.beforeApply(setDescriptionTextCommand);
        if (hasNotView()) {
            return;
        }
        for (DescriptionListView view : this.views) {
            view.setDescriptionText(text);
        }
        this.viewCommands.afterApply(setDescriptionTextCommand);
    }

    /**
     * The command keeps a reference to the adapter itself, not a copy, so every view attaching
     * later is given the same adapter instance.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(adapter);
        this.viewCommands.beforeApply(setAdapterCommand);
        if (hasNotView()) {
            return;
        }
        for (DescriptionListView view : this.views) {
            view.setAdapter(adapter);
        }
        this.viewCommands.afterApply(setAdapterCommand);
    }

    /**
     * The visibility int is forwarded unchanged; with several calls queued, replay applies them
     * all in order and the last one stays.
     */
    @Override
    public void setDescriptionVisible(int visibility) {
        SetDescriptionVisibleCommand setDescriptionVisibleCommand = new SetDescriptionVisibleCommand(visibility);
        this.viewCommands.beforeApply(setDescriptionVisibleCommand);
        if (hasNotView()) {
            return;
        }
        for (DescriptionListView view : this.views) {
            view.setDescriptionVisible(visibility);
        }
        this.viewCommands.afterApply(setDescriptionVisibleCommand);
    }

    /**
     * The message code travels in the command, so a replay shows the same code; each call adds one
     * more entry.
     */
    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (DescriptionListView view : this.views) {
            view.showMessage(messageCode);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * SkipStrategy: toasts sent while no view is attached are lost.
     */
    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (DescriptionListView view : this.views) {
            view.showToastMessage(message);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    /**
     * Stays queued, so startAuthorization is delivered again to each view that attaches later.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (hasNotView()) {
            return;
        }
        for (DescriptionListView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(startAuthorizationCommand);
    }

    /**
     * Same rule as the description visibility: all queued values replay in order, the last one
     * winning.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (DescriptionListView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    /**
     * Tags label commands only; AddToEndStrategy appends without matching them.
     */
    public class ShowMessageCommand extends ViewCommand<DescriptionListView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(DescriptionListView descriptionListView) {
            descriptionListView.showMessage(this.messageCode);
        }
    }

    /**
     * No arguments to keep; apply repeats the call.
     */
    public class StartAuthorizationCommand extends ViewCommand<DescriptionListView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DescriptionListView descriptionListView) {
            descriptionListView.startAuthorization();
        }
    }

    /**
     * layoutVisibility is final, so replay passes the original value.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DescriptionListView> {
        public final int layoutVisibility;

        SetProgressLayoutVisibilityCommand(int layoutVisibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.layoutVisibility = layoutVisibility;
        }

        @Override
        public void apply(DescriptionListView descriptionListView) {
            descriptionListView.setProgressLayoutVisibility(this.layoutVisibility);
        }
    }

    /**
     * Not queued because of SkipStrategy, so never replayed.
     */
    public class ShowToastMessageCommand extends ViewCommand<DescriptionListView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DescriptionListView descriptionListView) {
            descriptionListView.showToastMessage(this.message);
        }
    }

    /**
     * Tag "setVisibilityDescription" is just a label; apply calls setDescriptionVisible.
     */
    public class SetDescriptionVisibleCommand extends ViewCommand<DescriptionListView> {
        public final int visibility;

        SetDescriptionVisibleCommand(int visibility) {
            super("setVisibilityDescription", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(DescriptionListView descriptionListView) {
            descriptionListView.setDescriptionVisible(this.visibility);
        }
    }

    /**
     * Keeps the text final so replay reproduces the original argument exactly.
     */
    public class SetDescriptionTextCommand extends ViewCommand<DescriptionListView> {
        public final String text;

        SetDescriptionTextCommand(String text) {
            super("setTextDescription", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DescriptionListView descriptionListView) {
            descriptionListView.setDescriptionText(this.text);
        }
    }

    /**
     * Holding the adapter here keeps it reachable for as long as the command stays queued.
     */
    public class SetAdapterCommand extends ViewCommand<DescriptionListView> {
        public final RecyclerView.Adapter adapter;

        SetAdapterCommand(RecyclerView.Adapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(DescriptionListView descriptionListView) {
            descriptionListView.setAdapter(this.adapter);
        }
    }

    /**
     * With no view attached the error code is dropped; SkipStrategy does not queue it.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DescriptionListView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Built for one call only; SkipStrategy leaves no queue entry for it.
     */
    public class ShowErrorCodeCommand extends ViewCommand<DescriptionListView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DescriptionListView view) {
            view.showErrorCode(errorCode);
        }
    }
}
