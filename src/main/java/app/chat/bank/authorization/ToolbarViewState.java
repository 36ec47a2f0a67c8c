/*
 * Mirrors every ToolbarView call into Moxy's command queue and onto the views currently attached,
 * letting a toolbar screen that attaches late catch up on its title, description and other state.
 * Each method creates the matching ViewCommand and calls viewCommands.beforeApply so the strategy
 * can record it. It stops if hasNotView reports no view, and otherwise calls each view directly
 * before afterApply. Only the toast command uses SkipStrategy and so is never recorded;
 * showErrorCode is likewise unrecorded and only goes to views attached at that moment.
 */
package app.chat.bank.authorization;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ToolbarViewState extends MvpViewState<ToolbarView> implements ToolbarView {
    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (ToolbarView view : views) {
            view.showMessage(messageCode);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void setDescription(String description) {
        SetDescriptionCommand setDescriptionCommand = new SetDescriptionCommand(description);
        // Recorded with AddToEndStrategy, so a setDescription sent before any view attaches is
        // applied once a view restores from the queue.
        viewCommands.beforeApply(setDescriptionCommand);

        // With no view the method returns after queuing; the command is delivered later through
        // SetDescriptionCommand.apply.
        if (hasNotView()) return;

        for (ToolbarView view : views) {
            view.setDescription(description);
        }

        viewCommands.afterApply(setDescriptionCommand);
    }

    @Override
    public void setToolbarTitle(String toolbarTitle) {
        SetToolbarTitleCommand setToolbarTitleCommand = new SetToolbarTitleCommand(toolbarTitle);
        // Titles accumulate rather than replace: setToolbarTitle with a then b queues two
        // commands, and a restoring view sets a and then b, ending with b shown.
        viewCommands.beforeApply(setToolbarTitleCommand);

        if (hasNotView()) return;

        for (ToolbarView view : views) {
            view.setToolbarTitle(toolbarTitle);
        }

        viewCommands.afterApply(setToolbarTitleCommand);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        // Under SkipStrategy this beforeApply records nothing, so a toast is shown only to views
        // attached right now.
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) return;

        for (ToolbarView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void finishActivity() {
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        // finishActivity stays queued like the other AddToEndStrategy commands, so a view attached
        // later is sent it again when state is restored.
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) return;

        for (ToolbarView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) return;

        for (ToolbarView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        // Visibility is passed through unchanged; each call is kept, so a new view replays every
        // value in order and finishes on the most recent.
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) return;

        for (ToolbarView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }


    public class ShowMessageCommand extends ViewCommand<ToolbarView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(ToolbarView view) {
            view.showMessage(messageCode);
        }
    }

    public class SetDescriptionCommand extends ViewCommand<ToolbarView> {
        /**
         * Holds the description captured at call time; apply hands this same value to every view
         * that later restores.
         */
        public final String description;

        SetDescriptionCommand(String description) {
            super("setDescription", AddToEndStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(ToolbarView view) {
            view.setDescription(description);
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand<ToolbarView> {
        /**
         * Stores the value given as toolbarTitle in setToolbarTitle; apply passes it back to
         * setToolbarTitle on replay.
         */
        public final String title;

        SetToolbarTitleCommand(String title) {
            // AddToEndStrategy does not use the tag string to merge entries, so every title call
            // stays in the queue.
            super("setToolbarTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ToolbarView view) {
            view.setToolbarTitle(title);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ToolbarView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ToolbarView view) {
            view.showToastMessage(message);
        }
    }

    public class FinishActivityCommand extends ViewCommand<ToolbarView> {
        FinishActivityCommand() {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(ToolbarView view) {
            view.finishActivity();
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ToolbarView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ToolbarView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ToolbarView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ToolbarView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no views attached the loop does nothing and no command exists to replay, so the
        // error code is lost for later views.
        for (ToolbarView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
