/*
 * Mirrors each call to the main settings screen into a command queue and forwards it to the
 * attached views, so that a view that attaches or reattaches is brought to the current state. Each
 * method builds a nested command, queues it with beforeApply, calls the same method on every
 * attached view when any exist, and then calls afterApply. Most commands keep only their newest
 * instance in the queue. The message command is the exception: it runs once and is then dropped.
 */
package app.chat.bank.features.settings.mvp.main;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SettingsViewState extends MvpViewState<SettingsMainView> implements SettingsMainView {

    @Override
    public void showContentState() {
        // showContentState is recorded as showLoaderCommand, whose apply calls showContentState
        // again when the command is replayed.
        showLoaderCommand showLoaderCommand = new showLoaderCommand();
        viewCommands.beforeApply(showLoaderCommand);

        // Returning before afterApply leaves the command queued, so a view attached later still
        // receives it.
        if (hasNotView()) {
            return;
        }

        for (SettingsMainView currentView : views) {
            currentView.showContentState();
        }

        viewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void setVersion(String version) {
        // Only the newest version text is kept, so a reattached view shows the version from the
        // last call.
        SettingsViewState.setTextVersionCommand setTextVersionCommand = new SettingsViewState.setTextVersionCommand(version);
        viewCommands.beforeApply(setTextVersionCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsMainView currentView : views) {
            currentView.setVersion(version);
        }

        viewCommands.afterApply(setTextVersionCommand);
    }

    @Override
    public void setPushSwitchEnabled(boolean enabled) {
        // The enabled state and the checked state of the push switch use separate command classes,
        // so both are kept and replayed.
        SettingsViewState.setSwitchPushesEnable setSwitchPushesEnable = new SettingsViewState.setSwitchPushesEnable(enabled);
        viewCommands.beforeApply(setSwitchPushesEnable);

        if (hasNotView()) {
            return;
        }

        for (SettingsMainView currentView : views) {
            currentView.setPushSwitchEnabled(enabled);
        }

        viewCommands.afterApply(setSwitchPushesEnable);
    }

    @Override
    public void setLimitsVisible(boolean visible) {
        SettingsViewState.ShowLimitsCommand showLimitsCommand = new SettingsViewState.ShowLimitsCommand(visible);
        viewCommands.beforeApply(showLimitsCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsMainView currentView : views) {
            currentView.setLimitsVisible(visible);
        }

        viewCommands.afterApply(showLimitsCommand);
    }

    @Override
    public void setPushesCheckedWithoutListener(boolean checked) {
        // Replay calls setPushesCheckedWithoutListener again, so restoring the switch goes through
        // the same method as the original call.
        SettingsViewState.setPushesCheckedWithoutListenerCommand setPushesCheckedWithoutListenerCommand = new SettingsViewState.setPushesCheckedWithoutListenerCommand(checked);
        viewCommands.beforeApply(setPushesCheckedWithoutListenerCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsMainView currentView : views) {
            currentView.setPushesCheckedWithoutListener(checked);
        }

        viewCommands.afterApply(setPushesCheckedWithoutListenerCommand);
    }

    @Override
    public void setTariffsVisible(boolean visible) {
        // The tariffs flag and the limits flag are queued independently; for example, hiding
        // limits does not drop a queued tariffs value.
        SettingsViewState.ShowMyTariffsCommand showMyTariffsCommand = new SettingsViewState.ShowMyTariffsCommand(visible);
        viewCommands.beforeApply(showMyTariffsCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsMainView currentView : views) {
            currentView.setTariffsVisible(visible);
        }

        viewCommands.afterApply(showMyTariffsCommand);
    }

    @Override
    public void showMessage(String error) {
        // showMessage uses OneExecutionStateStrategy: beforeApply adds the command and afterApply
        // removes it, so the message reaches only the views attached now and is never replayed
        // afterwards.
        SettingsViewState.showToastMessageCommand showToastMessageCommand = new SettingsViewState.showToastMessageCommand(error);
        viewCommands.beforeApply(showToastMessageCommand);

        // If no view is attached, afterApply is skipped, so the message stays queued and is shown
        // once, when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (SettingsMainView currentView : views) {
            currentView.showMessage(error);
        }

        viewCommands.afterApply(showToastMessageCommand);
    }

    @Override
    public void setVisible(boolean visible) {
        SettingsViewState.SetVisibleCommand setVisibleCommand = new SettingsViewState.SetVisibleCommand(visible);
        viewCommands.beforeApply(setVisibleCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsMainView currentView : views) {
            currentView.setVisible(visible);
        }

        viewCommands.afterApply(setVisibleCommand);
    }

    @Override
    public void showErrorState() {
        // showErrorState is recorded as hideLoaderCommand. It is a different class from
        // showLoaderCommand, so both can stay queued, and each call moves its own command to the
        // end. For example, showContentState followed by showErrorState replays the content state
        // first and the error state last.
        SettingsViewState.hideLoaderCommand hideLoaderCommand = new SettingsViewState.hideLoaderCommand();
        viewCommands.beforeApply(hideLoaderCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsMainView currentView : views) {
            currentView.showErrorState();
        }

        viewCommands.afterApply(hideLoaderCommand);
    }

    /**
     * Holds the version text for replay through setVersion.
     */
    public class setTextVersionCommand extends ViewCommand<SettingsMainView> {
        public final String text;

        setTextVersionCommand(String text) {
            super("setTextVersion", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SettingsMainView mvpView) {
            mvpView.setVersion(text);
        }
    }

    /**
     * Holds the message text; it is the only command in this class that is not kept for later
     * views.
     */
    public class showToastMessageCommand extends ViewCommand<SettingsMainView> {
        public final String text;

        showToastMessageCommand(String text) {
            super("showToastMessage", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SettingsMainView mvpView) {
            mvpView.showMessage(text);
        }
    }

    /**
     * Holds the checked flag for replay through setPushesCheckedWithoutListener.
     */
    public class setPushesCheckedWithoutListenerCommand extends ViewCommand<SettingsMainView> {
        public final boolean checked;

        setPushesCheckedWithoutListenerCommand(boolean checked) {
            super("setPushesCheckedWithoutListener", AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(SettingsMainView mvpView) {
            mvpView.setPushesCheckedWithoutListener(checked);
        }
    }

    /**
     * Holds the enabled flag for replay through setPushSwitchEnabled.
     */
    public class setSwitchPushesEnable extends ViewCommand<SettingsMainView> {
        public final boolean enabled;

        setSwitchPushesEnable(boolean enabled) {
            super("setSwitchPushesEnable", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SettingsMainView mvpView) {
            mvpView.setPushSwitchEnabled(enabled);
        }
    }

    /**
     * Carries no data; replay simply calls showContentState.
     */
    public class showLoaderCommand extends ViewCommand<SettingsMainView> {

        showLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsMainView mvpView) {
            mvpView.showContentState();
        }
    }

    /**
     * Carries no data; replay simply calls showErrorState.
     */
    public class hideLoaderCommand extends ViewCommand<SettingsMainView> {

        hideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsMainView mvpView) {
            mvpView.showErrorState();
        }
    }

    /**
     * Holds the limits visibility flag for replay through setLimitsVisible.
     */
    public class ShowLimitsCommand extends ViewCommand<SettingsMainView> {
        public final boolean visible;

        ShowLimitsCommand(boolean visible) {
            super("showLimits", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsMainView mvpView) {
            mvpView.setLimitsVisible(visible);
        }
    }

    /**
     * Holds the flag for replay through setVisible.
     */
    public class SetVisibleCommand extends ViewCommand<SettingsMainView> {
        public final boolean visible;

        SetVisibleCommand(boolean visible) {
            super("setVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsMainView mvpView) {
            mvpView.setVisible(visible);
        }
    }

    /**
     * Holds the tariffs visibility flag for replay through setTariffsVisible.
     */
    public class ShowMyTariffsCommand extends ViewCommand<SettingsMainView> {
        public final boolean visible;

        ShowMyTariffsCommand(boolean visible) {
            super("showMyTariffs", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsMainView mvpView) {
            mvpView.setTariffsVisible(visible);
        }
    }
}
