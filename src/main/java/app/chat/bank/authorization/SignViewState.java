/*
 * Records each SignView call as a Moxy command and forwards it to every attached view, so a view
 * that attaches later can catch up. Each public method builds its command and hands it to
 * viewCommands.beforeApply so the strategy can queue or ignore it. It then returns early when no
 * view is attached; otherwise it calls the same method on each view and then afterApply.
 * AddToEndStrategy commands stay queued and are replayed in call order through their apply
 * methods. SkipStrategy commands reach only the views attached at the moment of the call.
 */
package app.chat.bank.authorization;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SignViewState extends MvpViewState<SignView> implements SignView {
    @Override
    public void showSignDialog() {
        ShowSignDialogCommand showSignDialogCommand = new ShowSignDialogCommand();
        // beforeApply runs before the hasNotView check, so this AddToEndStrategy command is queued
        // even when nothing is attached and reaches the next view through
        // ShowSignDialogCommand.apply.
        viewCommands.beforeApply(showSignDialogCommand);

        // With no attached view the method stops here, and the queued command waits for a view to
        // restore from it.
        if (hasNotView()) return;

        for (SignView view : views) {
            view.showSignDialog();
        }

        viewCommands.afterApply(showSignDialogCommand);
    }

    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (SignView view : views) {
            view.showMessage(messageCode);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showToastMessage(String message) {
        // ShowToastMessageCommand uses SkipStrategy, so beforeApply leaves the queue untouched; a
        // toast sent while no view is attached is lost, and a later view never sees it.
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) return;

        for (SignView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void finishActivity() {
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        viewCommands.beforeApply(finishActivityCommand);

        if (hasNotView()) return;

        for (SignView view : views) {
            view.finishActivity();
        }

        viewCommands.afterApply(finishActivityCommand);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) return;

        for (SignView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // AddToEndStrategy appends every call without replacing earlier ones: calling this with
        // value a and then value b while detached queues two commands, and a new view gets a then
        // b, ending on b.
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) return;

        for (SignView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }


    public class ShowSignDialogCommand extends ViewCommand<SignView> {
        ShowSignDialogCommand() {
            // The first argument is the command's tag; AddToEndStrategy appends regardless of it,
            // so repeated calls pile up rather than replace each other.
            super("showSignDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignView view) {
            view.showSignDialog();
        }
    }

    public class ShowMessageCommand extends ViewCommand<SignView> {
        /**
         * Final copy of the argument, so a replay passes the same code the original call carried.
         */
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(SignView view) {
            view.showMessage(messageCode);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<SignView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SignView view) {
            view.showToastMessage(message);
        }
    }

    public class FinishActivityCommand extends ViewCommand<SignView> {
        FinishActivityCommand() {
            // Kept in the queue like the other AddToEndStrategy commands, so a view attached after
            // this call also has finishActivity called on it when restored.
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignView view) {
            view.finishActivity();
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<SignView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<SignView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(SignView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With nothing attached the loop runs zero times and no command is recorded, so the error
        // code never reaches a later view.
        for (SignView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
