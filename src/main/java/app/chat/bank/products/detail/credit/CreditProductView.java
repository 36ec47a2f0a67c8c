/*
 * Contract between the credit presenters and their screen. It holds the text, color, visibility
 * and arc setters the presenter calls, plus navigation commands; three of these take the account
 * string the presenter reads from its product.
 */
package app.chat.bank.products.detail.credit;

import android.text.Spannable;

import app.chat.bank.view.BankView;

public interface CreditProductView extends BankView {

    void setToolbarTitle(String title);

    void setLeftDaysText(String text);
    void setDebitedDateText(String text);
    void setArcProgress(int progress);
    void setProgressArcColor(int start, int center, int end);

    void setAmountText(Spannable spannable);
    void setAmountTextColor(int color);
    void setLeftDaysTextColor(int color);
    void setDebitedDateTextColor(int color);
    void setContainerDataVisibility(int visibility);
    void startTransferCardToCardActivity();
    void startPaymentOperationsActivity();
    void startGraphActivity();
    void startCartStandartActivity(String id);
    void startLiteAboutActivity();
    void startTransactionsActivity(String id);
    void startLiteRequisitesActivity(String id);

}
