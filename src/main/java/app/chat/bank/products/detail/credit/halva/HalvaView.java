/*
 * Declares the display and navigation calls a credit-product screen must accept beyond
 * CreditProductView: amount texts given as a double plus a currency string, card number, icon and
 * block text, deposit visibility, and requests to start other screens or show a details dialog.
 */
package app.chat.bank.products.detail.credit.halva;

import android.graphics.drawable.Drawable;

import app.chat.bank.models.account2.Account;
import app.chat.bank.products.detail.credit.CreditProductView;

public interface HalvaView extends CreditProductView {
    void fillPlane(Account account);

    void setBlockCardText(String text);

    void setCardIcon(Drawable drawable);

    void setCardNumber(String cardNumber);

    void setCreditAmountText(double amount, String currency);

    void setDepositVisibility(int visibility);

    void setHalvaAmountText(double amount, String currency);

    void setOwnAmountText(double amount, String currency);

    void showHalvaDetailsDialog();

    void startActivityReplenish();

    @Override
    void startCartStandartActivity(String accountId);

    void startEditAccountActivity();

    void startHalvaSettingsActivity();

    @Override
    void startPaymentOperationsActivity();
}
