/*
 * Moxy view-state proxy for CurrencyTransactionTypeCodeView. Each showCodes call is wrapped in a
 * ShowCodesCommand, recorded in the command queue and forwarded to every attached view.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs;

import app.chat.bank.domain.global.model.CurrencyTransactionTypeCode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class PaymentCodesViewState extends MvpViewState<CurrencyTransactionTypeCodeView> implements CurrencyTransactionTypeCodeView {

    @Override
    public void showCodes(List<CurrencyTransactionTypeCode> codes) {
        ShowCodesCommand command = new ShowCodesCommand(codes);
        // beforeApply runs before the hasNotView check, so the command is recorded even when no
        // view is attached and the method returns early.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CurrencyTransactionTypeCodeView v : views) {
            v.showCodes(codes);
        }
        viewCommands.afterApply(command);
    }

    public class ShowCodesCommand extends ViewCommand<CurrencyTransactionTypeCodeView> {
        final public List<CurrencyTransactionTypeCode> codes;

        ShowCodesCommand(List<CurrencyTransactionTypeCode> codes) {
            // AddToEndStrategy appends every showCodes command instead of replacing the previous
            // one, so a view that attaches later replays each list in call order.
            super("showCodes", AddToEndStrategy.class);
            this.codes = codes;
        }

        @Override
        public void apply(CurrencyTransactionTypeCodeView mView) {
            mView.showCodes(codes);
        }
    }
}
