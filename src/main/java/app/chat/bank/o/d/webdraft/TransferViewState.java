/*
 * Relays every TransferView call from a presenter to the attached screens while recording it in
 * the Moxy command queue for views that attach later. Each method builds a ViewCommand holding its
 * arguments and lets the command's strategy see it through beforeApply. It returns early if no
 * view is attached; otherwise it calls the same method on each view and then afterApply. All but
 * two commands use AddToEndStrategy and so are replayed in call order on attach. The toast and
 * error-code commands use SkipStrategy and are delivered only to views attached at call time.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Every method shares the inherited views set of attached screens and the viewCommands queue
 * replayed on attach.
 */
public class TransferViewState extends MvpViewState<TransferView> implements TransferView {

    public class SetContinueEnableCommand extends ViewCommand<TransferView> {
        public final boolean enabled;

        SetContinueEnableCommand(boolean enabled) {
            // Every call is queued: false then true made while detached replays both, so the
            // continue control ends enabled.
            super("setContinueEnable", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(TransferView view) {
            view.setContinueEnable(enabled);
        }
    }

    @Override
    public void setContinueEnable(boolean enabled) {
        SetContinueEnableCommand command = new SetContinueEnableCommand(enabled);
        // Must precede the view check so the command is queued even when no view is attached;
        // otherwise a later view would never learn the control's state.
        viewCommands.beforeApply(command);
        // No view attached: stop here, skipping forwarding and afterApply, so the queued command
        // waits for attach.
        if (hasNotView()) {
            return;
        }
        // Direct forward to each attached view; command.apply is used only when the queue replays.
        for (TransferView view : views) {
            view.setContinueEnable(enabled);
        }
        // For AddToEndStrategy this hook leaves the command in the queue.
        viewCommands.afterApply(command);
    }

    public class SetTextSberTextCommand extends ViewCommand<TransferView> {
        public final String sberText;

        SetTextSberTextCommand(String sberText) {
            // The text is stored as given, null included, and passed back unchanged on replay.
            super("setTextSberText", AddToEndStrategy.class);
            this.sberText = sberText;
        }

        @Override
        public void apply(TransferView view) {
            view.setTextSberText(sberText);
        }
    }

    @Override
    public void setTextSberText(String sberText) {
        SetTextSberTextCommand command = new SetTextSberTextCommand(sberText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setTextSberText(sberText);
        }
        viewCommands.afterApply(command);
    }

    public class ShowSignsDialogCommand extends ViewCommand<TransferView> {
        ShowSignsDialogCommand() {
            // No arguments. Queued with AddToEndStrategy, so a signs dialog requested while no
            // view is attached opens when one attaches.
            super("showSignsDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.showSignsDialog();
        }
    }

    @Override
    public void showSignsDialog() {
        ShowSignsDialogCommand command = new ShowSignsDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.showSignsDialog();
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<TransferView> {
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            // The int is forwarded untouched; resolving it is up to the view.
            super("showMessage", AddToEndStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(TransferView view) {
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
        for (TransferView view : views) {
            view.showMessage(messageResId);
        }
        viewCommands.afterApply(command);
    }

    public class SetTextSumCommand extends ViewCommand<TransferView> {
        public final double sum;

        SetTextSumCommand(double sum) {
            // The double is stored unformatted: setTextSum(1500.5) replays exactly 1500.5, and any
            // display formatting happens in the view.
            super("setTextSum", AddToEndStrategy.class);
            this.sum = sum;
        }

        @Override
        public void apply(TransferView view) {
            view.setTextSum(sum);
        }
    }

    @Override
    public void setTextSum(double sum) {
        SetTextSumCommand command = new SetTextSumCommand(sum);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setTextSum(sum);
        }
        viewCommands.afterApply(command);
    }

    public class SetTextToCardEndCommand extends ViewCommand<TransferView> {
        public final String cardEnd;

        SetTextToCardEndCommand(String cardEnd) {
            // The card-end string is passed through with no length or format check here.
            super("setTextToCardEnd", AddToEndStrategy.class);
            this.cardEnd = cardEnd;
        }

        @Override
        public void apply(TransferView view) {
            view.setTextToCardEnd(cardEnd);
        }
    }

    @Override
    public void setTextToCardEnd(String cardEnd) {
        SetTextToCardEndCommand command = new SetTextToCardEndCommand(cardEnd);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setTextToCardEnd(cardEnd);
        }
        viewCommands.afterApply(command);
    }

    public class ShowToastTextCommand extends ViewCommand<TransferView> {
        public final String text;

        ShowToastTextCommand(String text) {
            // SkipStrategy: nothing is queued, so a toast raised with no attached view is dropped
            // rather than shown on a later attach.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferView view) {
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
        for (TransferView view : views) {
            view.showToastMessage(text);
        }
        viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<TransferView> {
        StartAuthorizationCommand() {
            // Remains queued after delivery under AddToEndStrategy, so it is part of the replay a
            // newly attached view receives.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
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
        for (TransferView view : views) {
            view.startAuthorization();
        }
        viewCommands.afterApply(command);
    }

    public class SetTextToAccountNameCommand extends ViewCommand<TransferView> {
        public final String accountName;

        SetTextToAccountNameCommand(String accountName) {
            // Queued per call: after names "A" then "B", a reattaching view is given both and ends
            // showing "B".
            super("setTextToAccountName", AddToEndStrategy.class);
            this.accountName = accountName;
        }

        @Override
        public void apply(TransferView view) {
            view.setTextToAccountName(accountName);
        }
    }

    @Override
    public void setTextToAccountName(String accountName) {
        SetTextToAccountNameCommand command = new SetTextToAccountNameCommand(accountName);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setTextToAccountName(accountName);
        }
        viewCommands.afterApply(command);
    }

    public class FinishCommand extends ViewCommand<TransferView> {
        FinishCommand() {
            // Queued with AddToEndStrategy like the setters. A finish requested while no view is
            // attached is delivered, in its place in the sequence, when a view attaches.
            super("finish", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferView view) {
            view.finish();
        }
    }

    @Override
    public void finish() {
        FinishCommand command = new FinishCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.finish();
        }
        viewCommands.afterApply(command);
    }

    public class SetTextCommissionCommand extends ViewCommand<TransferView> {
        public final double commission;

        SetTextCommissionCommand(double commission) {
            // Stored as the raw double, separate from the sum, so sum and commission replay in
            // whichever order they were set; setTextSum(1500.0) then setTextCommission(15.0)
            // replays in that same order.
            super("setTextCommission", AddToEndStrategy.class);
            this.commission = commission;
        }

        @Override
        public void apply(TransferView view) {
            view.setTextCommission(commission);
        }
    }

    @Override
    public void setTextCommission(double commission) {
        SetTextCommissionCommand command = new SetTextCommissionCommand(commission);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setTextCommission(commission);
        }
        viewCommands.afterApply(command);
    }

    public class SetAccountToBuilderCommand extends ViewCommand<TransferView> {
        public final AccountSelectorLayout.Builder builder;

        SetAccountToBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountToBuilder", AddToEndStrategy.class);
            // Holds the caller's Builder instance itself, so every view receiving the replay gets
            // that same object.
            this.builder = builder;
        }

        @Override
        public void apply(TransferView view) {
            view.setAccountToBuilder(builder);
        }
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder builder) {
        SetAccountToBuilderCommand command = new SetAccountToBuilderCommand(builder);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setAccountToBuilder(builder);
        }
        viewCommands.afterApply(command);
    }

    public class SetTextSberPhoneCommand extends ViewCommand<TransferView> {
        public final String sberPhone;

        SetTextSberPhoneCommand(String sberPhone) {
            // The phone text is kept as given; no formatting or validation happens before
            // forwarding.
            super("setTextSberPhone", AddToEndStrategy.class);
            this.sberPhone = sberPhone;
        }

        @Override
        public void apply(TransferView view) {
            view.setTextSberPhone(sberPhone);
        }
    }

    @Override
    public void setTextSberPhone(String sberPhone) {
        SetTextSberPhoneCommand command = new SetTextSberPhoneCommand(sberPhone);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.setTextSberPhone(sberPhone);
        }
        viewCommands.afterApply(command);
    }

    public class SetProgressVisibilityCommand extends ViewCommand<TransferView> {
        public final int visibility;

        SetProgressVisibilityCommand(int visibility) {
            // The tag is the view method name setProgressLayoutVisibility. Each value is queued,
            // so values a then b set while detached replay in that order and end on b.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TransferView view) {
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
        for (TransferView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    public class ShowToastIdCommand extends ViewCommand<TransferView> {
        public final int resId;

        ShowToastIdCommand(int resId) {
            // Forwards its int to showErrorCode under SkipStrategy, so a code raised while no view
            // is attached is never delivered.
            super("showToastMessage", SkipStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(TransferView view) {
            view.showErrorCode(resId);
        }
    }

    @Override
    public void showErrorCode(int resId) {
        ShowToastIdCommand command = new ShowToastIdCommand(resId);
        // SkipStrategy leaves the queue unchanged, so only the loop below delivers the code.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferView view : views) {
            view.showErrorCode(resId);
        }
        viewCommands.afterApply(command);
    }
}
