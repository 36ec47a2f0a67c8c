/*
 * Extends the base deposit view with opening a date dialog and setting a transaction-dates string.
 */
package app.chat.bank.deposit.view;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface DatePickerView extends BaseDepositView {
    /**
     * With SkipStrategy the dialog request is never stored, so views attached later are not asked
     * to open it.
     */
    @StateStrategyType(SkipStrategy.class)
    void openDatePickerDialog();

    void setTransactionsDates(String transactionsDates);
}
