/*
 * Stands between a presenter and its SberTransferView screens. Each view call is wrapped in a
 * ViewCommand, offered to the Moxy command queue through beforeApply, forwarded to every attached
 * view, then closed with afterApply. Commands under AddToEndStrategy stay queued and are replayed
 * in call order to a view that attaches later. The toast and error-code commands use SkipStrategy
 * and reach only views attached at call time, while the confirm-screen command uses
 * OneExecutionStateStrategy. Calls not declared by SberTransferView itself, such as showMessage
 * and startAuthorization, arrive through BankView and are handled the same way.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SberTransferViewState extends MvpViewState<SberTransferView> implements SberTransferView {

    public class SetAmountCommand extends ViewCommand<SberTransferView> {
        public final String amount;

        SetAmountCommand(String amount) {
            // AddToEndStrategy keeps each call: if amounts "100" and then "250" are set while
            // detached, both are replayed and the field ends at "250".
            super("setAmount", AddToEndStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(SberTransferView view) {
            view.setAmount(amount);
        }
    }

    @Override
    public void setAmount(String amount) {
        SetAmountCommand command = new SetAmountCommand(amount);
        // Comes before the view check so the command is queued even with nothing attached; without
        // it a view attaching later would miss the amount.
        viewCommands.beforeApply(command);
        // Detached: return without afterApply, leaving the queued command to be replayed on
        // attach.
        if (hasNotView()) {
            return;
        }
        for (SberTransferView view : views) {
            view.setAmount(amount);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<SberTransferView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            // The int is passed through untouched; any lookup happens in the view.
            super("showMessage", AddToEndStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(SberTransferView view) {
            view.showMessage(messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SberTransferView view : views) {
            view.showMessage(messageResId);
        }
        viewCommands.afterApply(command);
    }

    public class ShowToastTextCommand extends ViewCommand<SberTransferView> {
        public final String text;

        ShowToastTextCommand(String text) {
            // SkipStrategy keeps nothing, so a toast raised while no view is attached is lost.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SberTransferView view) {
            view.showToastMessage(text);
        }
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastTextCommand command = new ShowToastTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SberTransferView view : views) {
            view.showToastMessage(text);
        }
        viewCommands.afterApply(command);
    }

    public class SetTransferButtonEnabledCommand extends ViewCommand<SberTransferView> {
        public final boolean enabled;

        SetTransferButtonEnabledCommand(boolean enabled) {
            // Each enable or disable is queued, so the last call made before a view attaches
            // decides the button state that view ends with.
            super("setTransferButtonEnabled", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SberTransferView view) {
            view.setTransferButtonEnabled(enabled);
        }
    }

    @Override
    public void setTransferButtonEnabled(boolean enabled) {
        SetTransferButtonEnabledCommand command = new SetTransferButtonEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SberTransferView view : views) {
            view.setTransferButtonEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<SberTransferView> {
        StartAuthorizationCommand() {
            // Stays queued after delivery under AddToEndStrategy, so it is among the commands
            // replayed to a newly attached view.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(SberTransferView view) {
            view.startAuthorization();
        }
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SberTransferView view : views) {
            view.startAuthorization();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Held until delivered once, so the confirm screen is started for the first view that
     * attaches after this call and not again.
     */
    public class StartTransferSberConfirmActivityCommand extends ViewCommand<SberTransferView> {
        StartTransferSberConfirmActivityCommand() {
            super("startTransferSberConfirmActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SberTransferView view) {
            view.startTransferSberConfirmActivity();
        }
    }

    @Override
    public void startTransferSberConfirmActivity() {
        StartTransferSberConfirmActivityCommand command = new StartTransferSberConfirmActivityCommand();
        viewCommands.beforeApply(command);
        // If no view is attached, the method stops before afterApply, so the
        // OneExecutionStateStrategy command is not cleared and waits for the next attach.
        if (hasNotView()) {
            return;
        }
        for (SberTransferView view : views) {
            view.startTransferSberConfirmActivity();
        }
        // afterApply is where OneExecutionStateStrategy removes the command, right after the
        // attached views have been sent it.
        viewCommands.afterApply(command);

    }

    public class SetProgressVisibilityCommand extends ViewCommand<SberTransferView> {
        public final int visibility;

        SetProgressVisibilityCommand(int visibility) {
            // The tag is the view method name; each visibility value is queued and replayed in the
            // order given.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(SberTransferView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressVisibilityCommand command = new SetProgressVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SberTransferView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    public class SetAccountSelectFromBuilderCommand extends ViewCommand<SberTransferView> {
        /**
         * Keeps the caller's Builder instance, not a copy, and hands that same instance to each
         * view during replay.
         */
        public final AccountSelectorLayout.Builder builder;

        SetAccountSelectFromBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountSelectFromBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(SberTransferView view) {
            view.setAccountSelectFromBuilder(builder);
        }
    }

    @Override
    public void setAccountSelectFromBuilder(AccountSelectorLayout.Builder builder) {
        SetAccountSelectFromBuilderCommand command = new SetAccountSelectFromBuilderCommand(builder);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SberTransferView view : views) {
            view.setAccountSelectFromBuilder(builder);
        }
        viewCommands.afterApply(command);
    }

    public class ShowToastIdCommand extends ViewCommand<SberTransferView> {
        public final int resId;

        ShowToastIdCommand(int resId) {
            // Forwards the stored int to showErrorCode. SkipStrategy means a code raised with no
            // view attached is never delivered.
            super("showToastMessage", SkipStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(SberTransferView view) {
            view.showErrorCode(resId);
        }
    }

    @Override
    public void showErrorCode(int resId) {
        ShowToastIdCommand command = new ShowToastIdCommand(resId);
        // The strategy leaves the queue unchanged here, so delivery depends entirely on the loop
        // below.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SberTransferView view : views) {
            view.showErrorCode(resId);
        }
        viewCommands.afterApply(command);
    }
}
