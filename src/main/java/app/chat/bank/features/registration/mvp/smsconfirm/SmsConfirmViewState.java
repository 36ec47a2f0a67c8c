package app.chat.bank.features.registration.mvp.smsconfirm;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Queues every view call as a command, so a view attached after the call still gets the latest
 * state on attach.
 */
public class SmsConfirmViewState extends MvpViewState<RegistrationSmsConfirmView> implements RegistrationSmsConfirmView {
    @Override
    public void showProgress(boolean z) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z);
        // Queued before the attached-view check, so calls made while detached are kept for replay.
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationSmsConfirmView) it.next()).showProgress(z);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideLoader() {
        HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
        this.viewCommands.beforeApply(hideLoaderCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationSmsConfirmView) it.next()).hideLoader();
        }
        this.viewCommands.afterApply(hideLoaderCommand);
    }

    @Override
    public void showLoader() {
        ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
        this.viewCommands.beforeApply(showLoaderCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationSmsConfirmView) it.next()).showLoader();
        }
        this.viewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        this.viewCommands.beforeApply(hideKeyboardCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationSmsConfirmView) it.next()).hideKeyboard();
        }
        // OneExecutionStateStrategy removes this command once views have received it, so keyboard
        // hiding is not repeated on reattach.
        this.viewCommands.afterApply(hideKeyboardCommand);
    }

    public class ShowLoaderCommand extends ViewCommand<RegistrationSmsConfirmView> {
        ShowLoaderCommand() {
            // Tags "showLoader" and "hideLoader" differ, so AddToEndSingleStrategy keeps the
            // latest of each, both replayed in issue order.
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationSmsConfirmView registrationSmsConfirmView) {
            registrationSmsConfirmView.showLoader();
        }
    }

    public class HideLoaderCommand extends ViewCommand<RegistrationSmsConfirmView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationSmsConfirmView registrationSmsConfirmView) {
            registrationSmsConfirmView.hideLoader();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<RegistrationSmsConfirmView> {
        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegistrationSmsConfirmView registrationSmsConfirmView) {
            registrationSmsConfirmView.hideKeyboard();
        }
    }

    public class ShowProgressCommand extends ViewCommand<RegistrationSmsConfirmView> {
        public final boolean visible;

        ShowProgressCommand(boolean z) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(RegistrationSmsConfirmView registrationSmsConfirmView) {
            registrationSmsConfirmView.showProgress(this.visible);
        }
    }
}
