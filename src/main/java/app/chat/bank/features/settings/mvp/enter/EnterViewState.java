/*
 * Puts each SettingsEnterView call through Moxy's command queue and forwards it to whatever views
 * are attached. Both overrides build a command, hand it to viewCommands.beforeApply, return early
 * when no view is attached, call every attached view, then call afterApply. Both commands use
 * OneExecutionStateStrategy, so each is delivered once and then dropped.
 */
package app.chat.bank.features.settings.mvp.enter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EnterViewState extends MvpViewState<SettingsEnterView>
        implements SettingsEnterView {
    @Override
    public void setFingerprintChecked(boolean fingerChecked) {
        FingerprintCheckedCommand command = new FingerprintCheckedCommand(fingerChecked);
        // Queuing happens before the view check, so a call made while no view is attached is kept
        // and delivered once to the next view that attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SettingsEnterView view : views) {
            view.setFingerprintChecked(fingerChecked);
        }
        // afterApply lets the one-shot strategy drop the command, so re-attaching the same view
        // does not repeat setFingerprintChecked.
        viewCommands.afterApply(command);
}

    // ****** SHOW MESSAGE ******

    @Override
    public void showMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(showToastMessageCommand);

        if (hasNotView()) return;

        for (SettingsEnterView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(showToastMessageCommand);
    }

    public class ShowToastMessageCommand extends ViewCommand<SettingsEnterView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SettingsEnterView mvpView) {
            mvpView.showMessage(message);
        }
    }
    // ****** CHECK FINGERS ******

    public class FingerprintCheckedCommand extends ViewCommand<SettingsEnterView> {

        public final boolean fingerChecked;

        FingerprintCheckedCommand(boolean isVisible) {
            super("setFingerprintChecked", OneExecutionStateStrategy.class);
            this.fingerChecked = isVisible;
        }

        @Override
        public void apply(SettingsEnterView mvpView) {
            mvpView.setFingerprintChecked(fingerChecked);
        }
    }
}
