/*
 * Records each presenter call to a comment screen as a Moxy command and forwards it to the
 * attached views. Every public method builds its matching inner command, passes it to
 * viewCommands.beforeApply, returns early when no view is attached, and otherwise calls the same
 * method on each view in views before running afterApply. Commands built with AddToEndStrategy
 * stay queued and are replayed, in call order, to a view that attaches later. The two toast-style
 * commands use SkipStrategy, so only views attached at call time see them.
 */
package app.chat.bank.account.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CommentViewState extends MvpViewState<CommentView> implements CommentView {
    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        // beforeApply must run before the view check so the strategy can queue the command even
        // while no view is attached; AddToEndStrategy appends it here for later replay.
        this.viewCommands.beforeApply(command);
        // With no attached view the call stops after queuing: nothing is shown now and afterApply
        // is skipped.
        if (this.hasNotView()) {
            return;
        }
        for (CommentView view : this.views) {
            view.showMessage(message);
        }
        // afterApply runs only once every attached view has received the call, giving the strategy
        // a post-delivery hook.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        // SkipStrategy keeps nothing in the queue, so a text toast sent while detached is lost
        // rather than shown on the next attach.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CommentView view : this.views) {
            view.showToastMessage(text);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CommentView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Every call adds its own command. For example, calling with value A and then value B
        // while detached queues two commands, and a view attaching later receives A then B, ending
        // in state B.
        SetProgressVisibilityCommand command = new SetProgressVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CommentView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void finish() {
        // Because finish is queued with AddToEndStrategy, a view that attaches after this call
        // still receives finish during replay.
        FinishCommand command = new FinishCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CommentView view : this.views) {
            view.finish();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setComment(String comment) {
        // The command stores the string reference passed here, so a replay hands the same comment
        // back to the view.
        SetCommentCommand command = new SetCommentCommand(comment);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CommentView view : this.views) {
            view.setComment(comment);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setName(String name) {
        SetNameCommand command = new SetNameCommand(name);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CommentView view : this.views) {
            view.setName(name);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorCode(int code) {
        // The command is built with the showToastMessage tag and SkipStrategy, so an error code
        // sent with no view attached is dropped.
        ShowToastResourceCommand command = new ShowToastResourceCommand(code);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CommentView view : this.views) {
            view.showErrorCode(code);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the message int so a replayed call gets the same argument the presenter passed.
     */
    public class ShowMessageCommand extends ViewCommand<CommentView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CommentView view) {
            view.showMessage(this.message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<CommentView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(CommentView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressVisibilityCommand extends ViewCommand<CommentView> {
        public final int visibility;

        SetProgressVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CommentView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    /**
     * Its tag reads showToastMessage, but apply calls showErrorCode with the stored code. Under
     * SkipStrategy it is never replayed.
     */
    public class ShowToastResourceCommand extends ViewCommand<CommentView> {
        public final int code;

        ShowToastResourceCommand(int code) {
            super("showToastMessage", SkipStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(CommentView view) {
            view.showErrorCode(this.code);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<CommentView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CommentView view) {
            view.showToastMessage(this.text);
        }
    }

    /**
     * Carries no data; replay simply calls finish again on the newly attached view.
     */
    public class FinishCommand extends ViewCommand<CommentView> {
        FinishCommand() {
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(CommentView view) {
            view.finish();
        }
    }

    public class SetCommentCommand extends ViewCommand<CommentView> {
        public final String comment;

        SetCommentCommand(String comment) {
            super("setComment", AddToEndStrategy.class);
            this.comment = comment;
        }

        @Override
        public void apply(CommentView view) {
            view.setComment(this.comment);
        }
    }

    /**
     * Keeps the name reference given at call time. Repeated setName calls each add a command, and
     * all of them are replayed in order.
     */
    public class SetNameCommand extends ViewCommand<CommentView> {
        public final String name;

        SetNameCommand(String name) {
            super("setName", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(CommentView view) {
            view.setName(this.name);
        }
    }
}
