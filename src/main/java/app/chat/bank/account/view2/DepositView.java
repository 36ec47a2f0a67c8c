/*
 * Declares what the deposit screen must show: several section visibilities as int values, amount
 * and age seek bar values and texts, a minimum amount, a pager adapter and its position, and a
 * call to close the keyboard.
 */
package app.chat.bank.account.view2;

import app.chat.bank.adapters4.DepositPagerAdapter;
import app.chat.bank.view.BankView;

public interface DepositView extends BankView {
    void setDepositConvenientVisibility(int value);
    void closeKeyboard();
    void setEditAmountText(String text);
    void setDepositMaximumRevenueVisibility(int value);
    void setDepositHalvaVisibility(int value);
    void setAmountCircleSeekBarValue(int value);
    void setAmountMinValue(int value);
    void setDepositFixedIncomeVisibility(int value);
    void setDepositAlwaysOnHandVisibility(int value);
    void setPagerAdapter(DepositPagerAdapter adapter);
    void setAgeCircleSeekBarValue(int value);
    void setPagerAdapterPosition(int value);
    void setViewPagerVisibility(int value);
    void setAgeText(String text);
}
