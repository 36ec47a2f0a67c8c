/*
 * Records each WhatImproveView call as a Moxy command and forwards it to the views attached at
 * that moment, so a view that attaches later can be brought up to date from the queue. Every
 * method builds its command, queues it through beforeApply, returns early when no view is
 * attached, calls the method on each attached view and then calls afterApply. The toast message
 * uses OneExecutionStateStrategy and the other five commands use AddToEndSingleStrategy, and that
 * choice decides whether a command is shown once or replayed.
 */
package app.chat.bank.features.evaluation.mvp;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WhatImproveViewState extends MvpViewState<WhatImproveView> implements WhatImproveView {

    @Override
    public void navigateBack() {
        OnBackClickedCommand onBackClickedCommand = new OnBackClickedCommand();
        // The command is queued before the view check, so a back navigation requested while
        // detached is kept and runs when a view attaches.
        viewCommands.beforeApply(onBackClickedCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<WhatImproveView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().navigateBack();
        }

        // afterApply is reached only when views were called; on the detached path the command
        // stays as beforeApply left it.
        viewCommands.afterApply(onBackClickedCommand);
    }

    @Override public void navigateToSuccess() {
        OpenSuccessScreenCommand openSuccessScreenCommand = new OpenSuccessScreenCommand();
        viewCommands.beforeApply(openSuccessScreenCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<WhatImproveView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().navigateToSuccess();
        }

        viewCommands.afterApply(openSuccessScreenCommand);
    }

    @Override public void showProgress(boolean b) {
        // The flag is stored in the command so that replay passes the last requested value. Under
        // AddToEndSingleStrategy a later call replaces the earlier queued one: showProgress(true)
        // followed by showProgress(false) leaves only the false command to replay.
        SetProgressVisibilityCommand setProgressVisibilityCommand = new SetProgressVisibilityCommand(b);
        viewCommands.beforeApply(setProgressVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<WhatImproveView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress(b);
        }

        viewCommands.afterApply(setProgressVisibilityCommand);
    }

    @Override public void showMessage(String message) {
        // When no view is attached, the message stays queued and is shown to the next view that
        // attaches. Once it has been applied, afterApply under OneExecutionStateStrategy removes
        // it, so it is not shown again.
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<WhatImproveView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(message);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override public void navigateToChat() {
        SupportChatClickedCommand supportChatClickedCommand = new SupportChatClickedCommand();
        viewCommands.beforeApply(supportChatClickedCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<WhatImproveView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().navigateToChat();
        }

        viewCommands.afterApply(supportChatClickedCommand);
    }

    @Override public void navigateToMain() {
        OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand();
        viewCommands.beforeApply(openMainScreenCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<WhatImproveView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().navigateToMain();
        }

        viewCommands.afterApply(openMainScreenCommand);
    }

    /**
     * Carries the message text; its strategy makes it run once and then leave the queue.
     */
    public class ShowToastMessageCommand extends ViewCommand<WhatImproveView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(WhatImproveView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Holds the visibility flag so the replayed call matches the call that queued it.
     */
    public class SetProgressVisibilityCommand extends ViewCommand<WhatImproveView> {
        public final boolean visible;

        SetProgressVisibilityCommand(boolean visible) {
            super("setProgressVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(WhatImproveView mvpView) {
            mvpView.showProgress(visible);
        }
    }

    public class OpenSuccessScreenCommand extends ViewCommand<WhatImproveView> {
        OpenSuccessScreenCommand() {
            super("openSuccessScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WhatImproveView mvpView) {
            mvpView.navigateToSuccess();
        }
    }

    /**
     * Replays navigateToChat and, like the other navigation commands here, stays queued after
     * running, so a view that reattaches receives the navigation again.
     */
    public class SupportChatClickedCommand extends ViewCommand<WhatImproveView> {
        SupportChatClickedCommand() {
            super("supportChatClicked", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WhatImproveView mvpView) {
            mvpView.navigateToChat();
        }
    }

    public class OpenMainScreenCommand extends ViewCommand<WhatImproveView> {
        OpenMainScreenCommand() {
            super("openMainScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WhatImproveView mvpView) {
            mvpView.navigateToMain();
        }
    }

    public class OnBackClickedCommand extends ViewCommand<WhatImproveView> {
        OnBackClickedCommand() {
            super("onBackClicked", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WhatImproveView mvpView) {
            mvpView.navigateBack();
        }
    }
}
