/*
 * Keeps and forwards ContactsView calls for Moxy. Each method turns the call into an inner command
 * and lets viewCommands.beforeApply store or ignore it by strategy. It stops there when no view is
 * attached; otherwise it calls every attached view before afterApply. Button, message,
 * authorization and progress commands are queued with AddToEndStrategy and replayed to views that
 * attach later. The contacts and transfer launches, toasts and error codes use SkipStrategy and
 * reach only views attached at call time.
 */
package app.chat.bank.transfer.account;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ContactsViewState extends MvpViewState<ContactsView> implements ContactsView {
    @Override
    public void setNextButtonEnable(boolean enable) {
        // AddToEndStrategy appends each call and replaces none, so enabling twice while detached
        // leaves two entries that a later view receives one after another.
        ContactsViewState.SetNextButtonEnableCommand command = new ContactsViewState.SetNextButtonEnableCommand(enable);
        this.viewCommands.beforeApply(command);
        // Placed after beforeApply so the command is recorded even without a view; returning here
        // also skips afterApply.
        if (this.hasNotView()) {
            return;
        }

        // Each element of the raw Iterator is cast back to ContactsView, the type parameter views
        // is declared with.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ContactsView view = (ContactsView)iterator.next();
            view.setNextButtonEnable(enable);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int resId) {
        // The resource id is replayed on each later attach, so a message sent while detached still
        // appears once a view attaches.
        ContactsViewState.ShowMessageCommand command = new ContactsViewState.ShowMessageCommand(resId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ContactsView view = (ContactsView) iterator.next();
            view.showMessage(resId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startTransferClientAccountFromActivity() {
        // Dropped when no view is attached, since beforeApply keeps nothing under SkipStrategy.
        ContactsViewState.StartTransferClientAccountFromActivityCommand command = new ContactsViewState.StartTransferClientAccountFromActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ContactsView view = (ContactsView)iterator.next();
            view.startTransferClientAccountFromActivity();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // Toast text is delivered to attached views only; with none attached it is lost.
        ContactsViewState.ShowToastMessageCommand command = new ContactsViewState.ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ContactsView view = (ContactsView)iterator.next();
            view.showToastMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // Queued, so a view that attaches later also receives startAuthorization.
        ContactsViewState.StartAuthorizationCommand command = new ContactsViewState.StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ContactsView view = (ContactsView)iterator.next();
            view.startAuthorization();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Visibility calls are replayed in order; 0 then 8 leaves a late view with 8.
        ContactsViewState.SetProgressLayoutVisibilityCommand command = new ContactsViewState.SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ContactsView view = (ContactsView)iterator.next();
            view.setProgressLayoutVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openContactsActivity() {
        // The contacts launch uses SkipStrategy: it runs only on views attached now, so a view
        // attaching later does not receive openContactsActivity again from the queue.
        ContactsViewState.OpenContactsActivityCommand command = new ContactsViewState.OpenContactsActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ContactsView view = (ContactsView)iterator.next();
            view.openContactsActivity();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Inner, non-static command classes keep a reference to this view state; each passes its
     * method name as tag and its strategy class to super.
     */
    public class ShowMessageCommand extends ViewCommand<ContactsView> {
        /**
         * The field holds the int resource id despite its name.
         */
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        /**
         * apply is how a queued command reaches a view that attaches after the call; views already
         * attached were called directly.
         */
        @Override
        public void apply(ContactsView view) {
            view.showMessage(this.message);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ContactsView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ContactsView view) {
            view.showToastMessage(this.message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ContactsView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContactsView view) {
            view.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ContactsView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ContactsView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    public class SetNextButtonEnableCommand extends ViewCommand<ContactsView> {
        public final boolean enabled;

        SetNextButtonEnableCommand(boolean enabled) {
            super("setNextButtonEnable", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ContactsView view) {
            view.setNextButtonEnable(this.enabled);
        }
    }

    /**
     * Its SkipStrategy matches the annotation on ContactsView.openContactsActivity, so the
     * interface and the view state agree on not replaying it.
     */
    public class OpenContactsActivityCommand extends ViewCommand<ContactsView> {
        OpenContactsActivityCommand() {
            super("openContactsActivity", SkipStrategy.class);
        }

        @Override
        public void apply(ContactsView view) {
            view.openContactsActivity();
        }
    }

    /**
     * Matches the SkipStrategy annotation on ContactsView.startTransferClientAccountFromActivity.
     */
    public class StartTransferClientAccountFromActivityCommand extends ViewCommand<ContactsView> {
        StartTransferClientAccountFromActivityCommand() {
            super("startTransferClientAccountFromActivity", SkipStrategy.class);
        }

        @Override
        public void apply(ContactsView view) {
            view.startTransferClientAccountFromActivity();
        }
    }

    /**
     * SkipStrategy means an error code passed while detached is never shown.
     */
    public class ShowErrorCodeCommand extends ViewCommand<ContactsView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ContactsView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Same record-then-forward steps as the methods above, iterating views with an enhanced
        // for loop.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ContactsView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
