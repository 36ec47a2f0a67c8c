/*
 * Moxy view state for SimplePaymentRecipientView. Each of its five display methods wraps its
 * argument in a command, queues it through viewCommands.beforeApply, forwards the call to every
 * attached view, then calls afterApply. All five commands use AddToEndSingleStrategy, so the queue
 * holds at most the newest command of each class. A view that attaches or is recreated therefore
 * receives the latest BIC info, contractor name, INN, KPP and account number, in the order they
 * were last set.
 */
package app.chat.bank.features.payment_missions.payments.mvp.recipient;

import app.chat.bank.domain.global.model.BicInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class RecipientViewState extends MvpViewState<SimplePaymentRecipientView> implements SimplePaymentRecipientView
{
    @Override
    public void showBicInfo(BicInfo bic)  {
        ShowBicCommand command = new ShowBicCommand(bic);

        // The command is queued before the view check, so values set while no screen is attached
        // are kept for the next attach.
        viewCommands.beforeApply(command);

        // With no view attached the command is only queued. It is applied on the next attach, so a
        // presenter may call these methods before the screen exists.
        if (hasNotView())
            return;

        for (SimplePaymentRecipientView view : views) {
            view.showBicInfo(bic);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showContractorName(String name)  {
        ShowContractorNameCommand command = new ShowContractorNameCommand(name);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentRecipientView view : views) {
            view.showContractorName(name);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInnNumber(String inn)  {
        // Calling showInnNumber("A") and then showInnNumber("B") leaves only the "B" command
        // queued, so a reattached view shows just "B".
        ShowInnNumberCommand command = new ShowInnNumberCommand(inn);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentRecipientView view : views) {
            view.showInnNumber(inn);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showKppNumber(String kpp)  {
        ShowKppNumberCommand command = new ShowKppNumberCommand(kpp);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentRecipientView view : views) {
            view.showKppNumber(kpp);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountNumber(String accountNumber)  {
        ShowAccountNumberCommand command = new ShowAccountNumberCommand(accountNumber);

        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (SimplePaymentRecipientView view : views) {
            view.showAccountNumber(accountNumber);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the BicInfo reference exactly as passed and calls showBicInfo with that same object on
     * replay.
     */
    public class ShowBicCommand extends ViewCommand<SimplePaymentRecipientView> {

        public final BicInfo bic;

        ShowBicCommand(BicInfo bic)  {
            super("showBicInfo", AddToEndSingleStrategy.class);
            this.bic = bic;
        }

        @Override
        public void apply(SimplePaymentRecipientView mvpView)  {
            mvpView.showBicInfo(bic);
        }
    }

    /**
     * Replays showAccountNumber with the stored string. A later call replaces this command in the
     * queue.
     */
    public class ShowAccountNumberCommand extends ViewCommand<SimplePaymentRecipientView> {

        public final String accountNumber;

        ShowAccountNumberCommand(String accountNumber)  {
            super("showAccountNumber", AddToEndSingleStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(SimplePaymentRecipientView mvpView)  {
            mvpView.showAccountNumber(accountNumber);
        }
    }

    public class ShowKppNumberCommand extends ViewCommand<SimplePaymentRecipientView> {

        public final String kppNumber;

        ShowKppNumberCommand(String kppNumber)  {
            super("showKppNumber", AddToEndSingleStrategy.class);
            this.kppNumber = kppNumber;
        }

        @Override
        public void apply(SimplePaymentRecipientView mvpView)  {
            mvpView.showKppNumber(kppNumber);
        }
    }

    public class ShowInnNumberCommand extends ViewCommand<SimplePaymentRecipientView> {

        public final String innNumber;

        ShowInnNumberCommand(String innNumber)  {
            super("showInnNumber", AddToEndSingleStrategy.class);
            this.innNumber = innNumber;
        }

        @Override
        public void apply(SimplePaymentRecipientView mvpView)  {
            mvpView.showInnNumber(innNumber);
        }
    }

    /**
     * Replays showContractorName with the stored name. Only the newest instance survives in the
     * queue.
     */
    public class ShowContractorNameCommand extends ViewCommand<SimplePaymentRecipientView> {

        public final String contractorName;

        ShowContractorNameCommand(String contractorName)  {
            super("showContractorName", AddToEndSingleStrategy.class);
            this.contractorName = contractorName;
        }

        @Override
        public void apply(SimplePaymentRecipientView mvpView)  {
            mvpView.showContractorName(contractorName);
        }
    }
}
