/*
 * Moxy view state for ConfirmView: each call from the presenter becomes a command that is queued
 * through viewCommands and then forwarded to every attached view. All methods share one order:
 * build the command, call beforeApply, return early when no view is attached, call each view, then
 * call afterApply. The content, error, button, amount filter and confirmation data commands use
 * AddToEndSingleStrategy and are replayed to views that attach later. The two progress commands
 * use OneExecutionStateStrategy and are delivered once.
 */
package app.chat.bank.features.fastPayments.mvp.confirm;

import android.text.InputFilter;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ConfirmViewState extends MvpViewState<ConfirmView> implements ConfirmView {

    @Override
    public void showContentState() {
        // The command queued here is ShowLoaderCommand, whose apply calls showContentState. Its
        // class is what the strategy matches when replacing an earlier entry.
        ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
        viewCommands.beforeApply(showLoaderCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<ConfirmView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showContentState();
        }

        viewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void showConfirmation(ConfirmUiModel accountsInfo) {
        // The model is held by reference in the command, so the view receives that same object on
        // replay, and a second call replaces the earlier queued model.
        SetAccountsInfoCommand setAccountsInfoCommand = new SetAccountsInfoCommand(accountsInfo);
        viewCommands.beforeApply(setAccountsInfoCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<ConfirmView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showConfirmation(accountsInfo);
        }

        viewCommands.afterApply(setAccountsInfoCommand);
    }

    @Override public void setButtonEnabled(boolean isEnabled) {
        // The flag travels in the command. For example, setButtonEnabled(false) followed by
        // setButtonEnabled(true) leaves one command holding true, so a reattached view sees the
        // button enabled.
        SetButtonEnabledCommand setButtonEnabledCommand = new SetButtonEnabledCommand(isEnabled);
        viewCommands.beforeApply(setButtonEnabledCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<ConfirmView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setButtonEnabled(isEnabled);
        }

        viewCommands.afterApply(setButtonEnabledCommand);
    }

    @Override public void showProgress() {
        // Progress goes through ShowActionConfirmDialogCommand with OneExecutionStateStrategy. If
        // no view is attached, the command waits in the queue and runs once on the next view, and
        // afterApply drops it after delivery so a later reattach does not show progress again.
        ShowActionConfirmDialogCommand showActionConfirmDialogCommand = new ShowActionConfirmDialogCommand();
        viewCommands.beforeApply(showActionConfirmDialogCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<ConfirmView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }

        viewCommands.afterApply(showActionConfirmDialogCommand);
    }

    /**
     * Handled the same way as showProgress but with its own command class; since both are
     * one-shot, neither is replayed once delivered.
     */
    @Override public void hideProgress() {
        CloseActionConfirmDialogCommand closeActionConfirmDialogCommand = new CloseActionConfirmDialogCommand();
        viewCommands.beforeApply(closeActionConfirmDialogCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<ConfirmView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }

        viewCommands.afterApply(closeActionConfirmDialogCommand);
    }

    @Override
    public void showErrorState() {
        // showErrorState is carried by HideLoaderCommand, a different class from the content
        // command, so both may sit in the queue and replay in the order they were issued.
        HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
        viewCommands.beforeApply(hideLoaderCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<ConfirmView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorState();
        }

        viewCommands.afterApply(hideLoaderCommand);
    }

    @Override
    public void setAmountFilters(InputFilter[] filters) {
        // The filter array is stored by reference without copying, and the same array is handed to
        // the view on replay.
        SetupSumViewCommand setupSumViewCommand = new SetupSumViewCommand(filters);
        viewCommands.beforeApply(setupSumViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<ConfirmView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setAmountFilters(filters);
        }

        viewCommands.afterApply(setupSumViewCommand);
    }

    public class HideLoaderCommand extends ViewCommand<ConfirmView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showErrorState();
        }
    }

    public class ShowLoaderCommand extends ViewCommand<ConfirmView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showContentState();
        }
    }

    public class ShowActionConfirmDialogCommand extends ViewCommand<ConfirmView> {
        ShowActionConfirmDialogCommand() {
            super("showActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showProgress();
        }
    }

    public class CloseActionConfirmDialogCommand extends ViewCommand<ConfirmView> {
        CloseActionConfirmDialogCommand() {
            super("closeActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class SetupSumViewCommand extends ViewCommand<ConfirmView> {
        public final InputFilter[] filters;

        SetupSumViewCommand(InputFilter[] filters) {
            super("setupSumView", AddToEndSingleStrategy.class);
            this.filters = filters;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setAmountFilters(filters);
        }
    }

    public class SetButtonEnabledCommand extends ViewCommand<ConfirmView> {
        public final boolean enabled;

        SetButtonEnabledCommand(boolean enabled) {
            super("setButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setButtonEnabled(enabled);
        }
    }

    /**
     * Holds the ConfirmUiModel passed to showConfirmation; the command is tagged setAccountsInfo,
     * while apply calls showConfirmation.
     */
    public class SetAccountsInfoCommand extends ViewCommand<ConfirmView> {
        public final ConfirmUiModel accountsInfo;

        SetAccountsInfoCommand(ConfirmUiModel accountsInfo) {
            super("setAccountsInfo", AddToEndSingleStrategy.class);
            this.accountsInfo = accountsInfo;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showConfirmation(accountsInfo);
        }
    }
}
