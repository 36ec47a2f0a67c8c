/*
 * Keeps the SMS confirmation view's calls as Moxy ViewCommands and forwards each one to every
 * attached view, so views attaching later get the stored commands replayed. Its four view methods
 * follow one order: build the command, store it with beforeApply, return early when no view is
 * attached, call each view, then afterApply. Three commands use AddToEndSingleStrategy and
 * HideKeyboardCommand uses OneExecutionStateStrategy.
 */
package app.chat.bank.features.registration.mvp.smsconfirm;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SmsConfirmViewState extends MvpViewState<RegistrationSmsConfirmView> implements RegistrationSmsConfirmView {
    @Override
    public void setVisible(boolean visible) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        // Stored first so a call made before any view attaches is not lost.
        this.viewCommands.beforeApply(showProgressCommand);
        // Returning here skips afterApply; the command waits in viewCommands for the next view to
        // attach.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationSmsConfirmView) it.next()).setVisible(visible);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showErrorState() {
        // HideLoaderCommand replays showErrorState and ShowLoaderCommand replays showContentState;
        // being different classes they coexist and are replayed in the order they were stored.
        HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
        this.viewCommands.beforeApply(hideLoaderCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationSmsConfirmView) it.next()).showErrorState();
        }
        this.viewCommands.afterApply(hideLoaderCommand);
    }

    @Override
    public void showContentState() {
        ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
        this.viewCommands.beforeApply(showLoaderCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationSmsConfirmView) it.next()).showContentState();
        }
        this.viewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void onConfirmed() {
        // OneExecutionStateStrategy removes this command in afterApply, so onConfirmed reaches a
        // view once and is not replayed on later attaches; with no view attached it stays queued
        // until one attaches.
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        this.viewCommands.beforeApply(hideKeyboardCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationSmsConfirmView) it.next()).onConfirmed();
        }
        this.viewCommands.afterApply(hideKeyboardCommand);
    }

    public class ShowLoaderCommand extends ViewCommand<RegistrationSmsConfirmView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationSmsConfirmView registrationSmsConfirmView) {
            registrationSmsConfirmView.showContentState();
        }
    }

    public class HideLoaderCommand extends ViewCommand<RegistrationSmsConfirmView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationSmsConfirmView registrationSmsConfirmView) {
            registrationSmsConfirmView.showErrorState();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<RegistrationSmsConfirmView> {
        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegistrationSmsConfirmView registrationSmsConfirmView) {
            registrationSmsConfirmView.onConfirmed();
        }
    }

    public class ShowProgressCommand extends ViewCommand<RegistrationSmsConfirmView> {
        /**
         * The flag passed to setVisible on replay; a later setVisible call replaces this command,
         * so only the last flag is replayed.
         */
        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RegistrationSmsConfirmView registrationSmsConfirmView) {
            registrationSmsConfirmView.setVisible(this.visible);
        }
    }
}
