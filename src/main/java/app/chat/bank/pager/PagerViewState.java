/*
 * Records presenter calls to a PagerView and forwards them to all attached views, keeping one
 * nested command per queued method so that views attached later can replay them. Most methods
 * build their command, pass it to viewCommands.beforeApply, stop if no view is attached, call
 * every view and then call afterApply. showErrorCode is the exception: it loops over the attached
 * views directly and builds no command. The toast command uses SkipStrategy and is not kept, while
 * the others use AddToEndStrategy and remain queued.
 */
package app.chat.bank.pager;

import app.chat.bank.adapters4.DatePickerPagerAdapter;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PagerViewState extends MvpViewState<PagerView> implements PagerView {
    @Override
    public void closeDialog() {
        CloseDialogCommand command = new CloseDialogCommand();
        // Recording the command first means a call made while the dialog is detached still reaches
        // a view once one attaches.
        viewCommands.beforeApply(command);

        // Returning before afterApply leaves an AddToEnd command in the queue, where it is
        // replayed when a view attaches.
        if (hasNotView()) return;

        for (PagerView instance : views) {
            instance.closeDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int id) {
        ShowMessageCommand command = new ShowMessageCommand(id);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PagerView instance : views) {
            instance.showMessage(id);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Both values are kept in call order. If enable is called with true and then false while
     * detached, a view attaching later is enabled and then disabled, so it ends disabled.
     */
    @Override
    public void setApplyEnable(boolean enable) {
        SetApplyEnableCommand command = new SetApplyEnableCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PagerView instance : views) {
            instance.setApplyEnable(enable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PagerView instance : views) {
            instance.showToastMessage(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PagerView instance : views) {
            instance.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PagerView instance : views) {
            instance.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The command stores the adapter reference and the queue holds the command, so a view attached
     * later receives that same adapter instance.
     */
    @Override
    public void setPagerAdapter(DatePickerPagerAdapter adapter) {
        SetPagerAdapterCommand command = new SetPagerAdapterCommand(adapter);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PagerView instance : views) {
            instance.setPagerAdapter(adapter);
        }

        viewCommands.afterApply(command);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With no attached view the loop does nothing and the error code is dropped. Nothing is
        // replayed later.
        for (PagerView view : views) {
            view.showErrorCode(errorCode);
        }
    }

    /**
     * Each command keeps its arguments in public final fields, and apply repeats the original call
     * on one view with them.
     */
    public class ShowMessageCommand extends ViewCommand<PagerView> {
        public final int id;

        ShowMessageCommand(int id) {
            super("showMessage", AddToEndStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(PagerView PagerView) {
            PagerView.showMessage(id);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<PagerView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(PagerView PagerView) {
            PagerView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<PagerView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(PagerView PagerView) {
            PagerView.setProgressLayoutVisibility(visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<PagerView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            // Under SkipStrategy, a toast requested while no view is attached is not stored and is
            // never shown.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PagerView PagerView) {
            PagerView.showToastMessage(text);
        }
    }

    public class CloseDialogCommand extends ViewCommand<PagerView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(PagerView PagerView) {
            PagerView.closeDialog();
        }
    }

    public class SetApplyEnableCommand extends ViewCommand<PagerView> {
        public final boolean enable;

        SetApplyEnableCommand(boolean enable) {
            super("setApplyEnable", AddToEndStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(PagerView PagerView) {
            PagerView.setApplyEnable(enable);
        }
    }

    /**
     * This command holds a reference to the adapter for as long as it stays in the queue.
     */
    public class SetPagerAdapterCommand extends ViewCommand<PagerView> {
        public final DatePickerPagerAdapter adapter;

        SetPagerAdapterCommand(DatePickerPagerAdapter adapter) {
            super("setPagerAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(PagerView PagerView) {
            PagerView.setPagerAdapter(adapter);
        }
    }
}
