/*
 * Records each call a presenter makes on the payer screen as a Moxy view command and passes it on
 * to every attached SimplePaymentPayerView, so a view that attaches later or is recreated gets the
 * current state replayed. Each interface method follows the same order: build the command, hand it
 * to viewCommands.beforeApply so the queue's strategy stores it, call the method on each attached
 * view, then call afterApply. Commands using AddToEndSingleStrategy keep only the newest instance
 * of their class in the queue, so the replay carries the latest values. The KPP picker command
 * uses OneExecutionStateStrategy and is dropped once it has run.
 */
package app.chat.bank.features.payment_missions.payments.mvp.payer;

import java.util.List;

import app.chat.bank.models.account2.Account;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PayerViewState extends MvpViewState<SimplePaymentPayerView> implements SimplePaymentPayerView
{
    @Override
    public void setKppPickVisible(boolean visible)  {
        SetKppPickerVisibleCommand command = new SetKppPickerVisibleCommand(visible);

        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached. Without it, a value set while the screen is detached would be lost when the
        // view reattaches.
        viewCommands.beforeApply(command);

        // With no view attached the method returns without calling afterApply, so the command
        // waits in the queue and Moxy applies it on the next attach.
        if (hasNotView())
            return;

        // Every attached view gets the call directly, with the same value the queued command holds
        // for later replay.
        for (SimplePaymentPayerView view : views) {
            view.setKppPickVisible(visible);
        }

        // For AddToEndSingleStrategy, afterApply leaves the command in the queue, so it is still
        // there to be replayed on reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void setAddressVisible(boolean visible)  {
        SetAddressVisibleCommand command = new SetAddressVisibleCommand(visible);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentPayerView view : views) {
            view.setAddressVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSendAddressChecked(boolean visible)  {
        // Calling setSendAddressChecked(true) and then (false) leaves only the false command
        // queued, so a reattached view shows the box unchecked.
        SetupAddAddressCommand command = new SetupAddAddressCommand(visible);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentPayerView view : views) {
            view.setSendAddressChecked(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAddress(String address)  {
        ShowAddressCommand command = new ShowAddressCommand(address);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentPayerView view : views) {
            view.showAddress(address);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccount(Account account)  {
        ShowAccountInfoCommand command = new ShowAccountInfoCommand(account);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentPayerView view : views) {
            view.showAccount(account);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showKppDialog(List<String> kppList)  {
        // The picker is a one-off action. With a view attached, the dialog is shown and afterApply
        // removes the command, so a recreated view does not reopen it. With no view attached, the
        // command waits and the dialog is shown once on attach.
        ShowKppPickerCommand command = new ShowKppPickerCommand(kppList);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentPayerView view : views) {
            view.showKppDialog(kppList);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInn(String inn)  {
        ShowInnNumberCommand command = new ShowInnNumberCommand(inn);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentPayerView view : views) {
            view.showInn(inn);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showKpp(String kpp)  {
        ShowKppNumberCommand command = new ShowKppNumberCommand(kpp);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentPayerView view : views) {
            view.showKpp(kpp);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays setSendAddressChecked with the stored flag. Under the single strategy, a newer
     * instance replaces any older one in the queue.
     */
    public class SetupAddAddressCommand extends ViewCommand<SimplePaymentPayerView> {

        public final boolean visible;

        SetupAddAddressCommand(boolean visible)  {
            super("setupAddAddress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SimplePaymentPayerView mvpView)  {
            mvpView.setSendAddressChecked(visible);
        }
    }

    public class ShowAddressCommand extends ViewCommand<SimplePaymentPayerView> {

        public final String address;

        ShowAddressCommand(String address)  {
            super("showAddress", AddToEndSingleStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(SimplePaymentPayerView mvpView)  {
            mvpView.showAddress(address);
        }
    }

    public class SetAddressVisibleCommand extends ViewCommand<SimplePaymentPayerView> {

        public final boolean visible;

        SetAddressVisibleCommand(boolean visible)  {
            super("setAddressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SimplePaymentPayerView mvpView)  {
            mvpView.setAddressVisible(visible);
        }
    }

    /**
     * Stores the list reference as given, so any change the caller makes to that list before a
     * delayed apply shows up in the dialog.
     */
    public class ShowKppPickerCommand extends ViewCommand<SimplePaymentPayerView> {

        public final List<String> kppList;

        ShowKppPickerCommand(List<String> kppList)  {
            super("showKppPicker", OneExecutionStateStrategy.class);
            this.kppList = kppList;
        }

        @Override
        public void apply(SimplePaymentPayerView mvpView)  {
            mvpView.showKppDialog(kppList);
        }
    }

    public class SetKppPickerVisibleCommand extends ViewCommand<SimplePaymentPayerView> {

        public final boolean visible;

        SetKppPickerVisibleCommand(boolean visible)  {
            super("setKppPickerVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SimplePaymentPayerView mvpView)  {
            mvpView.setKppPickVisible(visible);
        }
    }

    /**
     * Holds the Account passed to showAccount, null included, and hands that same object back when
     * replayed.
     */
    public class ShowAccountInfoCommand extends ViewCommand<SimplePaymentPayerView> {

        public final Account accountInfo;

        ShowAccountInfoCommand(Account accountInfo)  {
            super("showAccountInfo", AddToEndSingleStrategy.class);
            this.accountInfo = accountInfo;
        }

        @Override
        public void apply(SimplePaymentPayerView mvpView)  {
            mvpView.showAccount(accountInfo);
        }
    }

    public class ShowKppNumberCommand extends ViewCommand<SimplePaymentPayerView> {

        public final String kppNumber;

        ShowKppNumberCommand(String kppNumber)  {
            super("showKppNumber", AddToEndSingleStrategy.class);
            this.kppNumber = kppNumber;
        }

        @Override
        public void apply(SimplePaymentPayerView mvpView)  {
            mvpView.showKpp(kppNumber);
        }
    }

    public class ShowInnNumberCommand extends ViewCommand<SimplePaymentPayerView> {

        public final String innNumber;

        ShowInnNumberCommand(String innNumber)  {
            super("showInnNumber", AddToEndSingleStrategy.class);
            this.innNumber = innNumber;
        }

        @Override
        public void apply(SimplePaymentPayerView mvpView)  {
            mvpView.showInn(innNumber);
        }
    }
}
