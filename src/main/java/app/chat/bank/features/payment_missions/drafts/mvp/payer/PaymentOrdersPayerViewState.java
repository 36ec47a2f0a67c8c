/*
 * Moxy view state for the payer screen: it implements PaymentOrdersPayerView itself, so callers
 * invoke view methods on it instead of on a real view. Each method wraps its argument in a
 * ViewCommand, records it in the shared viewCommands queue, and forwards the call to every
 * attached view. Queued commands are replayed through their apply methods when a view attaches
 * later, so a recreated view receives the last known state. Seven commands use
 * AddToEndSingleStrategy, keeping only the newest of each kind, while the KPP picker command uses
 * OneExecutionStateStrategy so the dialog is not reopened on replay.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.payer;

import java.util.List;

import app.chat.bank.models.account2.Account;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PaymentOrdersPayerViewState extends MvpViewState<PaymentOrdersPayerView> implements PaymentOrdersPayerView {

    /**
     * Records the requested visibility so it can be reapplied; under AddToEndSingleStrategy a
     * newer call replaces the queued one, so calling true then false leaves only the false command
     * waiting for a reattached view.
     */
    public class SetKppPickerVisibleCommand extends ViewCommand<PaymentOrdersPayerView> {
        public final boolean value;

        SetKppPickerVisibleCommand(boolean visible) {
            super("setKppPickerVisible", AddToEndSingleStrategy.class);
            this.value = visible;
        }

        @Override
        public void apply(PaymentOrdersPayerView paymentOrdersPayerView) {
            paymentOrdersPayerView.setKppPickVisible(this.value);
        }
    }

    @Override
    public void setKppPickVisible(boolean visible) {
        SetKppPickerVisibleCommand setKppPickerVisibleCommand = new SetKppPickerVisibleCommand(visible);
        // beforeApply runs before any view is touched, so the command is queued even when nothing
        // is attached; it then waits there to be replayed on attach.
        this.viewCommands.beforeApply(setKppPickerVisibleCommand);
        // hasNotView is true when no view is attached; in that case both the forwarding loop and
        // afterApply are skipped.
        if (!hasNotView()) {
            // Attached views get the call directly with the original argument rather than through
            // the command's apply.
            for (PaymentOrdersPayerView kppPickVisible : this.views) {
                kppPickVisible.setKppPickVisible(visible);
            }
            // For AddToEndSingleStrategy this leaves the command queued, so views attached later
            // still receive it.
            this.viewCommands.afterApply(setKppPickerVisibleCommand);
        }
    }

    /**
     * Only the newest address visibility survives in the queue; earlier commands of this kind are
     * replaced.
     */
    public class SetAddressVisibleCommand extends ViewCommand<PaymentOrdersPayerView> {
        public final boolean value;

        SetAddressVisibleCommand(boolean visible) {
            super("setAddressVisible", AddToEndSingleStrategy.class);
            this.value = visible;
        }

        @Override
        public void apply(PaymentOrdersPayerView paymentOrdersPayerView) {
            paymentOrdersPayerView.setAddressVisible(this.value);
        }
    }

    @Override
    public void setAddressVisible(boolean visible) {
        SetAddressVisibleCommand setAddressVisibleCommand = new SetAddressVisibleCommand(visible);
        this.viewCommands.beforeApply(setAddressVisibleCommand);
        if (!hasNotView()) {
            for (PaymentOrdersPayerView addressVisible : this.views) {
                addressVisible.setAddressVisible(visible);
            }
            this.viewCommands.afterApply(setAddressVisibleCommand);
        }
    }

    /**
     * Carries the checkbox state for setSendAddressChecked even though its tag reads
     * setupAddAddress; a later call replaces the queued value.
     */
    public class SetupAddAddressCommand extends ViewCommand<PaymentOrdersPayerView> {
        public final boolean value;

        SetupAddAddressCommand(boolean checked) {
            super("setupAddAddress", AddToEndSingleStrategy.class);
            this.value = checked;
        }

        @Override
        public void apply(PaymentOrdersPayerView paymentOrdersPayerView) {
            paymentOrdersPayerView.setSendAddressChecked(this.value);
        }
    }

    @Override
    public void setSendAddressChecked(boolean checked) {
        SetupAddAddressCommand setupAddAddressCommand = new SetupAddAddressCommand(checked);
        this.viewCommands.beforeApply(setupAddAddressCommand);
        if (!hasNotView()) {
            for (PaymentOrdersPayerView sendAddressChecked : this.views) {
                sendAddressChecked.setSendAddressChecked(checked);
            }
            this.viewCommands.afterApply(setupAddAddressCommand);
        }
    }

    /**
     * Holds the address text exactly as passed, null included; a later setAddress call replaces
     * this queued command, so a reattached view gets only the newest address.
     */
    public class ShowAddressCommand extends ViewCommand<PaymentOrdersPayerView> {
        public final String value;

        ShowAddressCommand(String addressString) {
            super("showAddress", AddToEndSingleStrategy.class);
            this.value = addressString;
        }

        @Override
        public void apply(PaymentOrdersPayerView paymentOrdersPayerView) {
            paymentOrdersPayerView.setAddress(this.value);
        }
    }

    @Override
    public void setAddress(String addressString) {
        ShowAddressCommand showAddressCommand = new ShowAddressCommand(addressString);
        this.viewCommands.beforeApply(showAddressCommand);
        if (!hasNotView()) {
            for (PaymentOrdersPayerView address : this.views) {
                address.setAddress(addressString);
            }
            this.viewCommands.afterApply(showAddressCommand);
        }
    }

    /**
     * Keeps a reference to the Account object itself, so a view attached later sees that object's
     * fields as they are at replay time.
     */
    public class ShowAccountInfoCommand extends ViewCommand<PaymentOrdersPayerView> {
        public final Account value;

        ShowAccountInfoCommand(Account account) {
            super("showAccountInfo", AddToEndSingleStrategy.class);
            this.value = account;
        }

        @Override
        public void apply(PaymentOrdersPayerView paymentOrdersPayerView) {
            paymentOrdersPayerView.showAccount(this.value);
        }
    }

    @Override
    public void showAccount(Account account) {
        ShowAccountInfoCommand showAccountInfoCommand = new ShowAccountInfoCommand(account);
        this.viewCommands.beforeApply(showAccountInfoCommand);
        if (!hasNotView()) {
            for (PaymentOrdersPayerView showAccount : this.views) {
                showAccount.showAccount(account);
            }
            this.viewCommands.afterApply(showAccountInfoCommand);
        }
    }

    /**
     * Under OneExecutionStateStrategy the picker is shown once: after delivery the command is
     * dropped, so recreating the view does not reopen the dialog, while with no view attached it
     * stays queued and runs on the next attach.
     */
    public class ShowKppPickerCommand extends ViewCommand<PaymentOrdersPayerView> {
        public final List<String> value;

        ShowKppPickerCommand(List<String> list) {
            super("showKppPicker", OneExecutionStateStrategy.class);
            this.value = list;
        }

        @Override
        public void apply(PaymentOrdersPayerView paymentOrdersPayerView) {
            paymentOrdersPayerView.showKppDialog(this.value);
        }
    }

    @Override
    public void showKppDialog(List<String> list) {
        ShowKppPickerCommand showKppPickerCommand = new ShowKppPickerCommand(list);
        // The list is queued by reference; changes made to it before replay are what a
        // late-attaching view will see.
        this.viewCommands.beforeApply(showKppPickerCommand);
        if (!hasNotView()) {
            for (PaymentOrdersPayerView showKppDialog : this.views) {
                showKppDialog.showKppDialog(list);
            }
            // Here afterApply removes the command from the queue once views have received it;
            // skipping this call when no view exists is what keeps the command pending.
            this.viewCommands.afterApply(showKppPickerCommand);
        }
    }

    /**
     * Stores the string passed to setInn; only the newest one stays queued for replay.
     */
    public class ShowInnNumberCommand extends ViewCommand<PaymentOrdersPayerView> {
        public final String value;

        ShowInnNumberCommand(String innNumber) {
            super("showInnNumber", AddToEndSingleStrategy.class);
            this.value = innNumber;
        }

        @Override
        public void apply(PaymentOrdersPayerView paymentOrdersPayerView) {
            paymentOrdersPayerView.setInn(this.value);
        }
    }

    @Override
    public void setInn(String innNumber) {
        ShowInnNumberCommand showInnNumberCommand = new ShowInnNumberCommand(innNumber);
        this.viewCommands.beforeApply(showInnNumberCommand);
        if (!hasNotView()) {
            for (PaymentOrdersPayerView inn : this.views) {
                inn.setInn(innNumber);
            }
            this.viewCommands.afterApply(showInnNumberCommand);
        }
    }

    /**
     * Kept separate from the picker commands, so the chosen KPP value is still replayed after the
     * one-shot picker command has been discarded.
     */
    public class ShowKppNumberCommand extends ViewCommand<PaymentOrdersPayerView> {
        public final String value;

        ShowKppNumberCommand(String kppNumber) {
            super("showKppNumber", AddToEndSingleStrategy.class);
            this.value = kppNumber;
        }

        @Override
        public void apply(PaymentOrdersPayerView paymentOrdersPayerView) {
            paymentOrdersPayerView.setKpp(this.value);
        }
    }

    @Override
    public void setKpp(String kppNumber) {
        ShowKppNumberCommand showKppNumberCommand = new ShowKppNumberCommand(kppNumber);
        this.viewCommands.beforeApply(showKppNumberCommand);
        if (!hasNotView()) {
            for (PaymentOrdersPayerView kpp : this.views) {
                kpp.setKpp(kppNumber);
            }
            this.viewCommands.afterApply(showKppNumberCommand);
        }
    }
}
