/*
 * Queues and forwards TransferOutView calls for Moxy, so the transfer form presenter can drive the
 * view across detach and reattach. Every public method builds the matching inner command and
 * passes it to viewCommands.beforeApply, so that its strategy can update the queue. It then calls
 * the same method directly on every attached view and finishes with afterApply. A view that
 * attaches later receives the queued commands through their apply methods, in the order they were
 * queued. Toast and error-code calls use SkipStrategy and are never queued, while the field,
 * scrolling, progress, message, authorization and sign dialog calls all use AddToEndStrategy and
 * accumulate.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.presenters.activities.transfers.TransferOutPresenter;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class TransferOutViewState extends MvpViewState<TransferOutView> implements TransferOutView {
    public class ShowMessageCommand extends ViewCommand<TransferOutView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // Every showMessage is kept, so a message sent while the form is detached is shown
            // when a view attaches again.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(TransferOutView view) {
            view.showMessage(this.messageId);
        }
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        // Queuing comes first, so a call made with no attached view still reaches the next view
        // through replay.
        this.viewCommands.beforeApply(command);
        // With no attached view, the direct calls and afterApply are skipped, and the queued
        // command is the only way the call is delivered.
        if (hasNotView()) {
            return;
        }
        // Attached views are called directly rather than through apply; an exception from one
        // stops the loop and skips afterApply.
        for (TransferOutView v : this.views) {
            v.showMessage(messageId);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowToastMessageCommand extends ViewCommand<TransferOutView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            // SkipStrategy leaves the queue untouched, so toast text sent while detached is lost.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferOutView view) {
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
        for (TransferOutView v : this.views) {
            v.showToastMessage(text);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<TransferOutView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // An error code sent while detached is dropped, as toasts are, and is not shown on
            // reattach.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(TransferOutView view) {
            view.showErrorCode(this.errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferOutView v : this.views) {
            v.showErrorCode(errorCode);
        }
        this.viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<TransferOutView> {
        StartAuthorizationCommand() {
            // No arguments to store; each call is queued separately, so two detached calls replay
            // as two authorization starts.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferOutView view) {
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
        for (TransferOutView v : this.views) {
            v.startAuthorization();
        }
        this.viewCommands.afterApply(command);
    }

    public class SmoothScrollToCommand extends ViewCommand<TransferOutView> {
        /**
         * The Field to scroll to, replayed unchanged when a view attaches.
         */
        public final TransferOutPresenter.Field field;

        SmoothScrollToCommand(TransferOutPresenter.Field _field) {
            // All scrolls are kept, so after smoothScrollTo(A) and then smoothScrollTo(B) while
            // detached, a new view scrolls to A and then to B, ending on B.
            super("smoothScrollTo", AddToEndStrategy.class);
            this.field = _field;
        }

        @Override
        public void apply(TransferOutView view) {
            view.smoothScrollTo(this.field);
        }
    }

    @Override
    public void smoothScrollTo(TransferOutPresenter.Field field) {
        SmoothScrollToCommand command = new SmoothScrollToCommand(field);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferOutView v : this.views) {
            v.smoothScrollTo(field);
        }
        this.viewCommands.afterApply(command);
    }

    public class StartSignDialogCommand extends ViewCommand<TransferOutView> {
        StartSignDialogCommand() {
            // Each request to open the sign dialog is queued, so a view attaching after two calls
            // gets startSignDialog twice.
            super("startSignDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferOutView view) {
            view.startSignDialog();
        }
    }

    @Override
    public void startSignDialog() {
        StartSignDialogCommand command = new StartSignDialogCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferOutView v : this.views) {
            v.startSignDialog();
        }
        this.viewCommands.afterApply(command);
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<TransferOutView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int _visibility) {
            // Every visibility change is replayed in order, so showing and then hiding progress
            // while detached leaves the new view with the last value passed.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = _visibility;
        }

        @Override
        public void apply(TransferOutView view) {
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
        for (TransferOutView v : this.views) {
            v.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetEditAmountValidCommand extends ViewCommand<TransferOutView> {
        public final String value;

        SetEditAmountValidCommand(String valud) {
            // The parameter valud is stored as value, which apply hands back to the view on
            // replay.
            super("setEditAmountValid", AddToEndStrategy.class);
            this.value = valud;
        }

        @Override
        public void apply(TransferOutView view) {
            view.setEditAmountValid(this.value);
        }
    }

    @Override
    public void setEditAmountValid(String value) {
        // The String is stored in the command before any view is checked, so it survives a detach.
        SetEditAmountValidCommand command = new SetEditAmountValidCommand(value);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferOutView v : this.views) {
            v.setEditAmountValid(value);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetEditPurposeValidCommand extends ViewCommand<TransferOutView> {
        public final String value;

        SetEditPurposeValidCommand(String val) {
            // Each purpose update is queued; with "a" and then "b" sent while detached, the new
            // view receives "a" and then "b".
            super("setEditPurposeValid", AddToEndStrategy.class);
            this.value = val;
        }

        @Override
        public void apply(TransferOutView view) {
            view.setEditPurposeValid(this.value);
        }
    }

    @Override
    public void setEditPurposeValid(String value) {
        SetEditPurposeValidCommand command = new SetEditPurposeValidCommand(value);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferOutView v : this.views) {
            v.setEditPurposeValid(value);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetEditAccountNumberValidCommand extends ViewCommand<TransferOutView> {
        public final String value;

        SetEditAccountNumberValidCommand(String val) {
            // The tag string matches the view method name and identifies the command in the queue.
            super("setEditAccountNumberValid", AddToEndStrategy.class);
            this.value = val;
        }

        @Override
        public void apply(TransferOutView view) {
            view.setEditAccountNumberValid(this.value);
        }
    }

    @Override
    public void setEditAccountNumberValid(String value) {
        SetEditAccountNumberValidCommand command = new SetEditAccountNumberValidCommand(value);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferOutView v : this.views) {
            v.setEditAccountNumberValid(value);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetEditInnValidCommand extends ViewCommand<TransferOutView> {
        public final String value;

        SetEditInnValidCommand(String val) {
            // AddToEndStrategy replays every Inn value sent, not only the latest one.
            super("setEditInnValid", AddToEndStrategy.class);
            this.value = val;
        }

        @Override
        public void apply(TransferOutView view) {
            view.setEditInnValid(this.value);
        }
    }

    @Override
    public void setEditInnValid(String value) {
        SetEditInnValidCommand command = new SetEditInnValidCommand(value);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferOutView v : this.views) {
            v.setEditInnValid(value);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetEditNameValidCommand extends ViewCommand<TransferOutView> {
        public final String value;

        SetEditNameValidCommand(String val) {
            // Earlier name values are not removed, so the queue grows by one command per call.
            super("setEditNameValid", AddToEndStrategy.class);
            this.value = val;
        }

        @Override
        public void apply(TransferOutView view) {
            view.setEditNameValid(this.value);
        }
    }

    @Override
    public void setEditNameValid(String value) {
        SetEditNameValidCommand command = new SetEditNameValidCommand(value);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferOutView v : this.views) {
            v.setEditNameValid(value);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetEditBicValidCommand extends ViewCommand<TransferOutView> {
        public final String value;

        SetEditBicValidCommand(String val) {
            // Every Bic value is kept and replayed in call order.
            super("setEditBicValid", AddToEndStrategy.class);
            this.value = val;
        }

        @Override
        public void apply(TransferOutView view) {
            view.setEditBicValid(this.value);
        }
    }

    @Override
    public void setEditBicValid(String value) {
        SetEditBicValidCommand command = new SetEditBicValidCommand(value);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferOutView v : this.views) {
            v.setEditBicValid(value);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetAccountFromBuilderCommand extends ViewCommand<TransferOutView> {
        /**
         * The builder reference itself is stored, so a view attaching later gets the same object
         * the presenter passed.
         */
        public final AccountSelectorLayout.Builder builder;

        SetAccountFromBuilderCommand(AccountSelectorLayout.Builder _builder) {
            super("setAccountFromBuilder", AddToEndStrategy.class);
            this.builder = _builder;
        }

        @Override
        public void apply(TransferOutView view) {
            view.setAccountFromBuilder(this.builder);
        }
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        // Repeated calls hand a reattached view every queued builder in turn, with the most recent
        // one applied last.
        SetAccountFromBuilderCommand command = new SetAccountFromBuilderCommand(builder);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferOutView v : this.views) {
            v.setAccountFromBuilder(builder);
        }
        this.viewCommands.afterApply(command);
    }
}
