/*
 * Declares what the product detail presenter can ask of its screen: opening related screens
 * (transactions, payments, arrest, edit, replenish, about) and setting the header, amount, card
 * number, icon and button visibility. It also carries the common methods inherited through
 * BankView.
 */
package app.chat.bank.products.detail.card;

import app.chat.bank.models.account2.Account;
import app.chat.bank.view.BankView;

public interface ProductCardView extends BankView {

    void startArrestLimit();

    void startTransactions(String value);

    void startPaymentOperations();

    void startArrestCard();

    void setBlockCardText(String text);

    void setTitle(String title);

    void setAmount(double amount, String currency);

    void setHeaderColor(int color);

    void setPaymentButtonVisibility(int visibility);

    void startEditAccountActivity();

    void setDepositButtonVisibility(int visibility);

    void fillPlane(Account plane);

    void startLiteAboutActivity(String value);

    void startActivityReplenish();

    void setCardNumber(String number);

    void setCardIcon(int icon);

}
