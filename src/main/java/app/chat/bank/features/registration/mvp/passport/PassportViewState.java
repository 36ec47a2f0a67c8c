/*
 * Records each call made on the passport registration view as a Moxy ViewCommand and forwards it
 * to every attached view, so a view that attaches later gets the stored commands replayed. Each
 * view method builds its command, stores it with viewCommands.beforeApply, returns early when no
 * view is attached, calls the same method on each view, then lets the strategy react in
 * afterApply. Six commands use AddToEndSingleStrategy, so only the latest of each kind survives,
 * while HideKeyboardCommand uses OneExecutionStateStrategy.
 */
package app.chat.bank.features.registration.mvp.passport;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PassportViewState extends MvpViewState<RegistrationPassportView> implements RegistrationPassportView {
    @Override
    public void setVisible(boolean visible) {
        // The command captures the flag so a replay passes the same value; setVisible(true) then
        // setVisible(false) leaves only the false command stored, because AddToEndSingleStrategy
        // drops the earlier command of the same class.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        // Stored before any view is touched, so the command is kept even when no view is attached
        // yet.
        this.viewCommands.beforeApply(showProgressCommand);
        // With no view attached the call ends here and afterApply is skipped; the stored command
        // is applied once a view attaches.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationPassportView) it.next()).setVisible(visible);
        }
        // Under AddToEndSingleStrategy afterApply leaves the command in place, so views attaching
        // later receive it again.
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The flag travels in ShowFullScreenProgressCommand, whose apply calls setEnabled, so a
        // replay restores the last value passed here.
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(enabled);
        this.viewCommands.beforeApply(showFullScreenProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationPassportView) it.next()).setEnabled(enabled);
        }
        this.viewCommands.afterApply(showFullScreenProgressCommand);
    }

    @Override
    public void showErrorState() {
        // Error and content states use different command classes, so neither replaces the other;
        // after showErrorState, showContentState, showErrorState the queue holds ShowLoaderCommand
        // then HideLoaderCommand, and a replay ends with showErrorState.
        HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
        this.viewCommands.beforeApply(hideLoaderCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationPassportView) it.next()).showErrorState();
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
            ((RegistrationPassportView) it.next()).showContentState();
        }
        this.viewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void onConfirmed() {
        // OneExecutionStateStrategy keeps this command only until it has reached a view;
        // afterApply then removes it, so onConfirmed is not repeated on later attaches.
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        this.viewCommands.beforeApply(hideKeyboardCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationPassportView) it.next()).onConfirmed();
        }
        this.viewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void enableNextButton(boolean enabled) {
        SetNextButtonEnabledCommand setNextButtonEnabledCommand = new SetNextButtonEnabledCommand(enabled);
        this.viewCommands.beforeApply(setNextButtonEnabledCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationPassportView) it.next()).enableNextButton(enabled);
        }
        this.viewCommands.afterApply(setNextButtonEnabledCommand);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // setProgressVisible is recorded as SetNavigateBackFlagCommand, which carries the same
        // flag.
        SetNavigateBackFlagCommand setNavigateBackFlagCommand = new SetNavigateBackFlagCommand(visible);
        this.viewCommands.beforeApply(setNavigateBackFlagCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RegistrationPassportView) it.next()).setProgressVisible(visible);
        }
        this.viewCommands.afterApply(setNavigateBackFlagCommand);
    }

    public class ShowLoaderCommand extends ViewCommand<RegistrationPassportView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationPassportView registrationPassportView) {
            registrationPassportView.showContentState();
        }
    }

    public class HideLoaderCommand extends ViewCommand<RegistrationPassportView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationPassportView registrationPassportView) {
            registrationPassportView.showErrorState();
        }
    }

    /**
     * Stored under the tag hideKeyboard and replays onConfirmed.
     */
    public class HideKeyboardCommand extends ViewCommand<RegistrationPassportView> {
        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegistrationPassportView registrationPassportView) {
            registrationPassportView.onConfirmed();
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<RegistrationPassportView> {
        /**
         * Final, so the value replayed is the one captured when setEnabled was called.
         */
        public final boolean enabled;

        ShowFullScreenProgressCommand(boolean enabled) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(RegistrationPassportView registrationPassportView) {
            registrationPassportView.setEnabled(this.enabled);
        }
    }

    public class SetNextButtonEnabledCommand extends ViewCommand<RegistrationPassportView> {
        public final boolean enabled;

        SetNextButtonEnabledCommand(boolean enabled) {
            super("setNextButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(RegistrationPassportView registrationPassportView) {
            registrationPassportView.enableNextButton(this.enabled);
        }
    }

    public class ShowProgressCommand extends ViewCommand<RegistrationPassportView> {
        /**
         * Carries the setVisible flag; apply passes it back to setVisible on each view it is
         * replayed to.
         */
        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RegistrationPassportView registrationPassportView) {
            registrationPassportView.setVisible(this.visible);
        }
    }

    /**
     * Replays setProgressVisible with the captured flag, under the tag setNavigateBackFlag.
     */
    public class SetNavigateBackFlagCommand extends ViewCommand<RegistrationPassportView> {
        public final boolean visible;

        SetNavigateBackFlagCommand(boolean visible) {
            super("setNavigateBackFlag", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RegistrationPassportView registrationPassportView) {
            registrationPassportView.setProgressVisible(this.visible);
        }
    }
}
