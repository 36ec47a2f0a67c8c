/*
 * Sits between the transfer presenter and its views, turning each view call into a command object.
 * Each public method builds its command and queues it with beforeApply. It returns early if no
 * view is attached; otherwise it calls the same method on every attached view and then reports
 * afterApply. Each command keeps its argument and replays it through apply when a view attaches
 * later. All six commands use AddToEndSingleStrategy, so only the newest command of each kind
 * stays queued, and a reattached view sees the last state.
 */
package app.chat.bank.features.sbp_by_qr.mvp.transfer;

import app.chat.bank.domain.global.model.AccountDomain;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class SbpQrTransferViewState extends MvpViewState<SbpQrTransferView> implements SbpQrTransferView {


    @Override // app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferView
    public void setCreateButtonEnabled(boolean enabled) {
        EnableCreateButtonCommand command = new EnableCreateButtonCommand(enabled);
        // The command is queued before the view check, so a flag set while no view is attached is
        // still delivered when one attaches.
        this.viewCommands.beforeApply(command);
        // With no view attached, the loop and afterApply are skipped and the queued command waits
        // for the next view.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the call, not just the first one.
        for (SbpQrTransferView v : this.views) {
            v.setCreateButtonEnabled(enabled);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the last create-button flag for replay; apply feeds it back through the same view
     * method.
     */
    public class EnableCreateButtonCommand extends ViewCommand<SbpQrTransferView> {
        public final boolean value;

        EnableCreateButtonCommand(boolean enabled) {
            // AddToEndSingleStrategy replaces any earlier queued command of this kind. For
            // example, true followed by false replays only false.
            super("enableCreateButton", AddToEndSingleStrategy.class);
            this.value = enabled;
        }

        @Override
        public void apply(SbpQrTransferView view) {
            view.setCreateButtonEnabled(this.value);
        }
    }

    @Override // app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferView
    public void setDescriptionVisible(boolean visible) {
        // setDescriptionVisible is recorded as EnableDescriptionCounterCommand, and replay calls
        // setDescriptionVisible with the stored flag.
        EnableDescriptionCounterCommand command = new EnableDescriptionCounterCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SbpQrTransferView v : this.views) {
            v.setDescriptionVisible(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class EnableDescriptionCounterCommand extends ViewCommand<SbpQrTransferView> {
        public final boolean value;

        EnableDescriptionCounterCommand(boolean visible) {
            super("enableDescriptionCounter", AddToEndSingleStrategy.class);
            this.value = visible;
        }

        @Override
        public void apply(SbpQrTransferView view) {
            view.setDescriptionVisible(this.value);
        }
    }

    /**
     * setVisible is recorded as ShowProgressCommand, so after reattach a view gets the last
     * visibility flag passed here.
     */
    @Override
    public void setVisible(boolean visible) {
        ShowProgressCommand command = new ShowProgressCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SbpQrTransferView v : this.views) {
            v.setVisible(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<SbpQrTransferView> {
        public final boolean value;

        ShowProgressCommand(boolean value) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(SbpQrTransferView view) {
            view.setVisible(this.value);
        }
    }

    @Override // app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferView
    public void showAccounts(List<AccountDomain> list) {
        // The command keeps the very list object it was given, so changes the caller makes to that
        // list before a replay appear in the replay. A null list is stored and replayed as null.
        ShowAccountsCommand command = new ShowAccountsCommand(list);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SbpQrTransferView v : this.views) {
            v.showAccounts(list);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowAccountsCommand extends ViewCommand<SbpQrTransferView> {
        public final List<AccountDomain> value;

        ShowAccountsCommand(List<AccountDomain> list) {
            super("showAccounts", AddToEndSingleStrategy.class);
            this.value = list;
        }

        @Override
        public void apply(SbpQrTransferView view) {
            view.showAccounts(this.value);
        }
    }

    @Override // app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferView
    public void setDescription(String description) {
        // A null description is not checked here; it is stored and forwarded as null.
        ShowDescriptionCommand command = new ShowDescriptionCommand(description);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SbpQrTransferView v : this.views) {
            v.setDescription(description);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowDescriptionCommand extends ViewCommand<SbpQrTransferView> {
        public final String value;

        ShowDescriptionCommand(String description) {
            super("showDescription", AddToEndSingleStrategy.class);
            this.value = description;
        }

        @Override
        public void apply(SbpQrTransferView view) {
            view.setDescription(this.value);
        }
    }

    @Override // app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferView
    public void setAccountNumber(String accountNumber) {
        // The account number is forwarded and replayed exactly as passed, with no check for null
        // or empty values.
        SelectAccountCommand command = new SelectAccountCommand(accountNumber);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SbpQrTransferView v : this.views) {
            v.setAccountNumber(accountNumber);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps only the latest account number; selecting a second account before a view attaches
     * replays just the second.
     */
    public class SelectAccountCommand extends ViewCommand<SbpQrTransferView> {
        public final String value;

        SelectAccountCommand(String accountNumber) {
            super("selectAccount", AddToEndSingleStrategy.class);
            this.value = accountNumber;
        }

        @Override
        public void apply(SbpQrTransferView view) {
            view.setAccountNumber(this.value);
        }
    }
}
