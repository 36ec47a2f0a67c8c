/*
 * Declares what a credit detail screen adds on top of CreditProductView: status text and its
 * color, transfer visibility, its own amount with currency, and two screen starts.
 */
package app.chat.bank.products.detail.credit.common;

import app.chat.bank.products.detail.credit.CreditProductView;

public interface CreditDetailView extends CreditProductView {

    void setStatusText(String text);

    void setTransferVisibility(int visibility);

    /**
     * Re-declares setToolbarTitle from CreditProductView without changing its signature, so one
     * implementation serves both interfaces.
     */
    @Override
    void setToolbarTitle(String title);

    void setStatusTextColor(int color);

    void startPrePaymentActivity();

    void setOwnAmount(double amount, String currency);

    void startEditAccountActivity();
}
