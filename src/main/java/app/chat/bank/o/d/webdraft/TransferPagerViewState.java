/*
 * Queues and forwards TransferPagerView calls for Moxy. Each public method creates an inner
 * command, runs it through viewCommands.beforeApply, calls the same method on every attached view
 * and then calls afterApply. Queued commands are replayed through apply to a view that attaches
 * later. Pager data uses AddToEndSingleStrategy, so only its latest call is kept. Toasts and error
 * codes use SkipStrategy and are not kept, while the remaining calls use AddToEndStrategy and
 * accumulate in call order.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.adapters4.SectionPagerData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class TransferPagerViewState extends MvpViewState<TransferPagerView> implements TransferPagerView {
    public class ShowMessageCommand extends ViewCommand<TransferPagerView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // Every showMessage stays queued, so messages sent while detached all appear on the
            // next attach.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(TransferPagerView view) {
            view.showMessage(this.messageId);
        }
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferPagerView v : this.views) {
            v.showMessage(messageId);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the last adapter, so a view made anew is given once the one
     * on its own FragmentManager (a second setAdapter would drop the pages that manager restored).
     */
    public class SetPagerAdapterCommand extends ViewCommand<TransferPagerView> {
        /**
         * The pager data replayed to a new view; only the most recent value survives in the queue.
         */
        public final SectionPagerData pagerData;

        SetPagerAdapterCommand(SectionPagerData pagerData) {
            // With setPagerAdapter(a) and then setPagerAdapter(b) before any view attaches,
            // beforeApply drops the queued a, so the new view gets a single call with b, whereas
            // AccountSelectViewState's AddToEndStrategy would replay both.
            super("setPagerAdapter", AddToEndSingleStrategy.class);
            this.pagerData = pagerData;
        }

        @Override
        public void apply(TransferPagerView view) {
            view.setPagerAdapter(this.pagerData);
        }
    }

    @Override
    public void setPagerAdapter(SectionPagerData pagerData) {
        SetPagerAdapterCommand command = new SetPagerAdapterCommand(pagerData);
        // Queued before the view check, so the latest pager data is still delivered when no view
        // is attached at call time.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferPagerView v : this.views) {
            v.setPagerAdapter(pagerData);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowToastMessageCommand extends ViewCommand<TransferPagerView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            // A toast raised with no view attached is discarded rather than queued.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferPagerView view) {
            view.showToastMessage(this.text);
        }
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferPagerView v : this.views) {
            v.showToastMessage(text);
        }
        this.viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<TransferPagerView> {
        StartAuthorizationCommand() {
            // Each startAuthorization is kept, so two detached calls start authorization twice on
            // the next view.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferPagerView view) {
            view.startAuthorization();
        }
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferPagerView v : this.views) {
            v.startAuthorization();
        }
        this.viewCommands.afterApply(command);
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<TransferPagerView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int _visibility) {
            // Visibility changes replay in call order, ending with the last value passed.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = _visibility;
        }

        @Override
        public void apply(TransferPagerView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferPagerView v : this.views) {
            v.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<TransferPagerView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // Error codes are not queued and are dropped when no view is attached.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(TransferPagerView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        // The command only feeds SkipStrategy here; attached views are called directly below.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // A throw from one view ends the loop before afterApply is reached.
        for (TransferPagerView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
