/*
 * Moxy view state that sits between the recipient presenter and any attached recipient views. Each
 * of its five setters wraps its argument in a command, registers the command with viewCommands,
 * then forwards the call to every attached view. All commands use AddToEndSingleStrategy, so the
 * queue keeps only the newest command of each class. A view that attaches later, for example after
 * being recreated, is replayed the latest BIC, account number, KPP, INN and contractor name.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.recipient;

import app.chat.bank.domain.global.model.BicInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PaymentOrderRecipientViewState extends MvpViewState<PaymentOrderRecipientView> implements PaymentOrderRecipientView
{
    /**
     * Holds the BicInfo given to showBicInfo so that it can be replayed. apply calls showBicInfo
     * on the view it is handed.
     */
    public class ShowBicCommand extends ViewCommand<PaymentOrderRecipientView> {
        public final BicInfo bic;

        ShowBicCommand(BicInfo bic) {
            super("showBic", AddToEndSingleStrategy.class);
            this.bic = bic;
        }

        @Override
        public void apply(PaymentOrderRecipientView mvpView) {
            mvpView.showBicInfo(bic);
        }
    }

    @Override
    public void showBicInfo(BicInfo bic) {
        // The command is built before the attachment check because it must be queued even when no
        // view is present.
        ShowBicCommand command = new ShowBicCommand(bic);
        // beforeApply must run before hasNotView. Under AddToEndSingleStrategy it drops any
        // earlier ShowBicCommand and appends this one, so only the newest BIC is kept.
        viewCommands.beforeApply(command);
        // With no view attached the method stops here, but the value is already queued and reaches
        // the next view that attaches.
        if (hasNotView()) return;

        for (PaymentOrderRecipientView view : views) {
            view.showBicInfo(bic);
        }

        // For AddToEndSingleStrategy this leaves the command in the queue, so the value stays
        // available for later replays.
        viewCommands.afterApply(command);
    }

    /**
     * Replays setAccountNumber. The string is stored as given and is not checked for null or
     * format.
     */
    public class ShowAccountNumberCommand extends ViewCommand<PaymentOrderRecipientView> {
        public final String accountNumber;

        ShowAccountNumberCommand(String accountNumber) {
            super("showAccountNumber", AddToEndSingleStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(PaymentOrderRecipientView mvpView) {
            mvpView.setAccountNumber(accountNumber);
        }
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        // Follows the same order as showBicInfo: queue first, skip delivery if no view, then
        // deliver.
        ShowAccountNumberCommand command = new ShowAccountNumberCommand(accountNumber);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentOrderRecipientView view : views) {
            view.setAccountNumber(accountNumber);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays setKpp with the stored string. A newer setKpp call replaces this command in the
     * queue.
     */
    public class ShowKppNumberCommand extends ViewCommand<PaymentOrderRecipientView> {
        public final String kppNumber;

        ShowKppNumberCommand(String kppNumber) {
            super("showKppNumber", AddToEndSingleStrategy.class);
            this.kppNumber = kppNumber;
        }

        @Override
        public void apply(PaymentOrderRecipientView mvpView) {
            mvpView.setKpp(kppNumber);
        }
    }

    @Override
    public void setKpp(String kppNumber) {
        // Queuing before the view check keeps the KPP value for a view that attaches later.
        ShowKppNumberCommand command = new ShowKppNumberCommand(kppNumber);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentOrderRecipientView view : views) {
            view.setKpp(kppNumber);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays setInn with the stored string. Only the latest INN survives in the queue.
     */
    public class ShowInnNumberCommand extends ViewCommand<PaymentOrderRecipientView> {
        public final String innNumber;

        ShowInnNumberCommand(String innNumber) {
            super("showInnNumber", AddToEndSingleStrategy.class);
            this.innNumber = innNumber;
        }

        @Override
        public void apply(PaymentOrderRecipientView mvpView) {
            mvpView.setInn(innNumber);
        }
    }

    @Override
    public void setInn(String innNumber) {
        // Queue first, then deliver; a value set while detached is not lost.
        ShowInnNumberCommand command = new ShowInnNumberCommand(innNumber);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentOrderRecipientView view : views) {
            view.setInn(innNumber);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays setContractorName with the stored name. Only the newest name is kept.
     */
    public class ShowContractorNameCommand extends ViewCommand<PaymentOrderRecipientView> {
        public final String contractorName;

        ShowContractorNameCommand(String contractorName) {
            super("showContractorName", AddToEndSingleStrategy.class);
            this.contractorName = contractorName;
        }

        @Override
        public void apply(PaymentOrderRecipientView mvpView) {
            mvpView.setContractorName(contractorName);
        }
    }

    @Override
    public void setContractorName(String contractorName) {
        // Same queue, check and deliver sequence as the other setters.
        ShowContractorNameCommand command = new ShowContractorNameCommand(contractorName);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentOrderRecipientView view : views) {
            view.setContractorName(contractorName);
        }

        // The command stays queued after delivery, so the name is shown again on reattach.
        viewCommands.afterApply(command);
    }
}
