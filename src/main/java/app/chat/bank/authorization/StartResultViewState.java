/*
 * Stands between a presenter and its StartResultView screens. Each call becomes a Moxy
 * ViewCommand, is passed to viewCommands.beforeApply, and is then sent to every attached view
 * unless none is attached. Commands built with AddToEndStrategy stay in the queue in call order,
 * so a view that attaches afterwards receives the whole history through each command's apply
 * method. The toast command uses SkipStrategy and is never stored, and showErrorCode bypasses the
 * queue entirely.
 */
package app.chat.bank.authorization;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class StartResultViewState extends MvpViewState<StartResultView> implements StartResultView {
    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        // Queuing happens before the view check, so a message code sent while the screen is
        // detached still reaches the next attached view.
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (StartResultView view : views) {
            view.showMessage(messageCode);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showToastMessage(String message) {
        // SkipStrategy stores nothing in beforeApply, so a toast sent while no view is attached is
        // dropped instead of shown later.
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) return;

        for (StartResultView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) return;

        for (StartResultView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Each call adds its own command: calls with values v1 then v2 leave two entries, and a
        // view restoring from the queue applies v1 and then v2, so the last call wins on screen.
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(setProgressLayoutVisibilityCommand);

        if (hasNotView()) return;

        for (StartResultView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    @Override
    public void startResultActivity() {
        StartResultActivityCommand startResultActivityCommand = new StartResultActivityCommand();
        // Stays queued after being applied, so any view that attaches later is also sent
        // startResultActivity during restore.
        viewCommands.beforeApply(startResultActivityCommand);

        if (hasNotView()) return;

        for (StartResultView view : views) {
            view.startResultActivity();
        }

        viewCommands.afterApply(startResultActivityCommand);
    }


    public class ShowMessageCommand extends ViewCommand<StartResultView> {
        /**
         * Final field holding the argument, so the replayed call uses the value from the original
         * call.
         */
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(StartResultView view) {
            view.showMessage(messageCode);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<StartResultView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(StartResultView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<StartResultView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(StartResultView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<StartResultView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy is what keeps this command out of the queue; with AddToEndStrategy
            // every toast would reappear on each restore.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StartResultView view) {
            view.showToastMessage(message);
        }
    }

    public class StartResultActivityCommand extends ViewCommand<StartResultView> {
        StartResultActivityCommand() {
            super("startResultActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(StartResultView view) {
            view.startResultActivity();
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No hasNotView guard is needed because iterating an empty view set does nothing; the
        // error code is then simply lost.
        for (StartResultView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
