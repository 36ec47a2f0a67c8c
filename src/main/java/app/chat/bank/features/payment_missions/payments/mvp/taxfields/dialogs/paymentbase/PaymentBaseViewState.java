/*
 * Queues and forwards payment-base lists to the payment-base dialog view. Each call wraps the list
 * in a command and hands it to the view-state queue. It then passes the list to every attached
 * view and marks the command applied. A view that attaches later has the queued lists replayed to
 * it through the command's apply.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.paymentbase;

import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class PaymentBaseViewState extends MvpViewState<PaymentBaseView> implements PaymentBaseView {
    @Override
    public void showPaymentBases(List<PaymentBase> paymentBases) {
        ShowPaymentBasesCommand showPaymentBasesCommand = new ShowPaymentBasesCommand(paymentBases);
        viewCommands.beforeApply(showPaymentBasesCommand);

        // With no view attached, afterApply is skipped and the command stays queued; it reaches
        // the first view that attaches.
        if (hasNotView()) {
            return;
        }

        for (PaymentBaseView mvpView : views) {
            mvpView.showPaymentBases(paymentBases);
        }

        viewCommands.afterApply(showPaymentBasesCommand);
    }

    public class ShowPaymentBasesCommand extends ViewCommand<PaymentBaseView> {
        
        public final List<PaymentBase> paymentBases;

        ShowPaymentBasesCommand(List<PaymentBase> paymentBases) {
            // Add-to-end keeps every call under this tag, so two lists sent before a view attaches
            // are both replayed, in order.
            super("showPaymentBases", AddToEndStrategy.class);
            this.paymentBases = paymentBases;
        }

        @Override
        public void apply(PaymentBaseView mvpView) {
            mvpView.showPaymentBases(paymentBases);
        }
    }
}
