/*
 * Records RegionView calls as Moxy view commands and forwards each to every attached view, so a
 * view that attaches later is restored from the queue. Each method except showErrorCode builds a
 * command, runs viewCommands.beforeApply, returns if no view is attached, calls each view and then
 * runs afterApply. Region choices, the adapter, messages, dialog closing, authorization and
 * progress changes are queued with AddToEndStrategy and replayed in call order; toasts use
 * SkipStrategy. showErrorCode creates no command at all and reaches only the views attached at
 * that moment.
 */
package app.chat.bank.confirmation;

import app.chat.bank.adapters.RegionAdapter;
import app.chat.bank.enums.Region;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Holds no fields of its own; all state lives in the inherited views and viewCommands.
 */
public class RegionViewState extends MvpViewState<RegionView> implements RegionView {

    @Override
    public void closeDialog() {
        RegionCloseDialogCommand closeDialogCommand = new RegionCloseDialogCommand();
        // Queued before the view check, so a dialog close sent while detached still reaches the
        // next attached view.
        viewCommands.beforeApply(closeDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.closeDialog();
        }

        viewCommands.afterApply(closeDialogCommand);
    }

    @Override
    public void showMessage(int messageId) {
        RegionShowMessageCommand showMessageCommand = new RegionShowMessageCommand(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void selectedRegion(Region region) {
        // region is stored as given; each call adds an entry, so selecting two regions replays
        // both selections, the later one last.
        RegionSelectedCommand selectedRegionCommand = new RegionSelectedCommand(region);
        viewCommands.beforeApply(selectedRegionCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.selectedRegion(region);
        }

        viewCommands.afterApply(selectedRegionCommand);
    }

    @Override
    public void showToastMessage(String toastMessage) {
        // Not stored by SkipStrategy: a toast sent with no view attached is lost.
        RegionShowToastCommand showToastCommand = new RegionShowToastCommand(toastMessage);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.showToastMessage(toastMessage);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void startAuthorization() {
        RegionStartAuthorizationCommand startAuthorizationCommand = new RegionStartAuthorizationCommand();
        viewCommands.beforeApply(startAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(startAuthorizationCommand);
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisible) {
        // Visibility values replay in the order they were set, so a restored view ends on the
        // latest.
        RegionSetProgressVisibilityCommand setProgressVisibilityCommand = new RegionSetProgressVisibilityCommand(progressVisible);
        viewCommands.beforeApply(setProgressVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.setProgressLayoutVisibility(progressVisible);
        }

        viewCommands.afterApply(setProgressVisibilityCommand);
    }

    @Override
    public void setAdapter(RegionAdapter adapter) {
        // The command keeps the adapter reference, so restored views get the very same
        // RegionAdapter object.
        RegionSetAdapterCommand setAdapterCommand = new RegionSetAdapterCommand(adapter);
        viewCommands.beforeApply(setAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for (RegionView view : views) {
            view.setAdapter(adapter);
        }

        viewCommands.afterApply(setAdapterCommand);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no views attached nothing happens, because no command exists to hold the error code
        // for a later view.
        for (RegionView view : views) {
            view.showErrorCode(errorCode);
        }
    }

    /**
     * Each command stores its argument in a public final field and repeats the call in apply
     * during restore.
     */
    public class RegionSelectedCommand extends ViewCommand<RegionView> {

        public final Region region;

        RegionSelectedCommand(Region region) {
            super("selectedRegion", AddToEndStrategy.class);
            this.region = region;
        }

        /**
         * Called for each queued command when a view attaches, in the order the commands were
         * added.
         */
        @Override
        public void apply(RegionView mvpView) {
            mvpView.selectedRegion(region);
        }
    }

    public class RegionShowMessageCommand extends ViewCommand<RegionView> {

        public final int messageId;

        RegionShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class RegionShowToastCommand extends ViewCommand<RegionView> {

        public final String toastMessage;

        RegionShowToastCommand(String toastMessage) {
            // SkipStrategy is the only non-appending strategy used in this class.
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.showToastMessage(toastMessage);
        }
    }

    public class RegionCloseDialogCommand extends ViewCommand<RegionView> {

        RegionCloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.closeDialog();
        }
    }

    public class RegionSetAdapterCommand extends ViewCommand<RegionView> {

        public final RegionAdapter adapter;

        RegionSetAdapterCommand(RegionAdapter adapter) {
            // The adapter is appended like the other commands, so setting two adapters replays
            // both to a new view.
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.setAdapter(adapter);
        }
    }

    public class RegionStartAuthorizationCommand extends ViewCommand<RegionView> {

        RegionStartAuthorizationCommand() {
            // Kept in the queue after delivery, so later attaches run startAuthorization again.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.startAuthorization();
        }
    }

    public class RegionSetProgressVisibilityCommand extends ViewCommand<RegionView> {

        public final int progressVisible;

        RegionSetProgressVisibilityCommand(int progressVisible) {
            // The int is stored untouched; no range is checked before it reaches the view.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisible = progressVisible;
        }

        @Override
        public void apply(RegionView mvpView) {
            mvpView.setProgressLayoutVisibility(progressVisible);
        }
    }
}
