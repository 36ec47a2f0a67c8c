/*
 * Records SignConfirmView calls as Moxy commands so the sign-confirmation screen can be restored
 * when a view reattaches. Every method but showErrorCode builds a command from its arguments and
 * passes it to viewCommands.beforeApply. If no view is attached it returns early; otherwise it
 * calls the same method on each attached view and then afterApply. Commands queued under
 * AddToEndStrategy accumulate in call order and are replayed in full on attach. The toast command
 * uses SkipStrategy and is never stored.
 */
package app.chat.bank.authorization;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SignConfirmViewState extends MvpViewState<SignConfirmView> implements SignConfirmView
{
    /**
     * The request string is stored in StartSignActivityCommand; under AddToEndStrategy the launch
     * stays queued and is replayed to views that attach later.
     */
    @Override
    public void startSignActivity(String requestString)
    {
        StartSignActivityCommand command = new StartSignActivityCommand(requestString);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply; the command queued by beforeApply stays for the next
        // attach.
        if (hasNotView()) return;

        for (SignConfirmView view : views)
        {
            view.startSignActivity(requestString);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Timeout dialogs queue like any other AddToEnd command: two timeouts before an attach replay
     * as two showTimeOutDialog calls.
     */
    @Override
    public void showTimeOutDialog()
    {
        ShowTimeOutDialogCommand command = new ShowTimeOutDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SignConfirmView view : views)
        {
            view.showTimeOutDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId)
    {
        // Message ids are queued under AddToEndStrategy, so each one is shown again to every view
        // that attaches later.
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SignConfirmView view : views)
        {
            view.showMessage(messageId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The toast is delivered only to views attached now; SkipStrategy keeps nothing for later, so
     * with no view the text is dropped.
     */
    @Override
    public void showToastMessage(String text)
    {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SignConfirmView view : views)
        {
            view.showToastMessage(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * startAuthorization carries no arguments; its command is queued like the rest and replayed on
     * attach.
     */
    @Override
    public void startAuthorization()
    {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SignConfirmView view : views)
        {
            view.startAuthorization();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility)
    {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SignConfirmView view : views)
        {
            view.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each setTime call is queued separately: three calls before an attach replay all three in
     * order, so the view ends on the third value.
     */
    @Override
    public void setTime(String time)
    {
        SetTimeCommand command = new SetTimeCommand(time);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SignConfirmView view : views)
        {
            view.setTime(time);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Countdown visibility follows the same queued replay, so the last value passed before attach
     * is the one the view keeps.
     */
    @Override
    public void setCountDownVisibility(int visibility)
    {
        SetCountDownVisibilityCommand command = new SetCountDownVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SignConfirmView view : views)
        {
            view.setCountDownVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Inner command classes capture arguments in final fields, and apply reissues the call on a
     * view during replay.
     */
    public class ShowMessageCommand extends ViewCommand<SignConfirmView>
    {
        public final int messageId;

        ShowMessageCommand(int messageId)
        {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SignConfirmView mvpView)
        {
            mvpView.showMessage(messageId);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<SignConfirmView>
    {
        StartAuthorizationCommand()
        {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignConfirmView mvpView)
        {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<SignConfirmView>
    {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility)
        {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(SignConfirmView mvpView)
        {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<SignConfirmView>
    {
        public final String text;

        ShowToastMessageCommand(String text)
        {
            // SkipStrategy here is what keeps toasts out of the replay queue.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SignConfirmView mvpView)
        {
            mvpView.showToastMessage(text);
        }
    }

    public class ShowTimeOutDialogCommand extends ViewCommand<SignConfirmView>
    {
        ShowTimeOutDialogCommand()
        {
            super("showTimeOutDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignConfirmView mvpView)
        {
            mvpView.showTimeOutDialog();
        }
    }

    public class SetCountDownVisibilityCommand extends ViewCommand<SignConfirmView>
    {
        public final int visibility;

        SetCountDownVisibilityCommand(int visibility)
        {
            super("setCountDownVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(SignConfirmView mvpView)
        {
            mvpView.setCountDownVisibility(visibility);
        }
    }

    public class StartSignActivityCommand extends ViewCommand<SignConfirmView>
    {
        /**
         * The field is named text but holds the requestString given to startSignActivity.
         */
        public final String text;

        StartSignActivityCommand(String text)
        {
            super("startSignActivity", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SignConfirmView mvpView)
        {
            mvpView.startSignActivity(text);
        }
    }

    public class SetTimeCommand extends ViewCommand<SignConfirmView>
    {
        public final String time;

        SetTimeCommand(String time)
        {
            super("setTime", AddToEndStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(SignConfirmView mvpView)
        {
            mvpView.setTime(time);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // A direct loop with no command object: error codes are neither queued nor followed by
        // afterApply, and with no views they go nowhere.
        for (SignConfirmView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
