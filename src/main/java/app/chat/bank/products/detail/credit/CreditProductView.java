package app.chat.bank.products.detail.credit;

import android.text.Spannable;

import app.chat.bank.view.BankView;

/**
 * Commands from credit presenters to the screen. Every String id is an account identifier that is
 * passed on to the next screen.
 */
public interface CreditProductView extends BankView {

    void setToolbarTitle(String title);

    void setLeftDaysText(String text);
    void setDebitDateText(String text);
    void setProgress(int progress);
    void setProgressGradient(int start, int center, int end);

    void setAmountText(Spannable spannable);
    void setAmountColor(int color);
    void setLeftDaysColor(int color);
    void setDebitDateColor(int color);
    /**
     * Expects a View visibility constant.
     */
    void setContainerVisibility(int visibility);
    void openReplenishment();
    void startPaymentOperations();
    void openRepaymentSchedule();
    void openRedemption(String id);
    void openAbout();
    void openTransactions(String id);
    void openRequisites(String id);

}
