/*
 * Builds on BankView instead of DialogView, adding dialog closing, total and title text, an
 * adapter setter and a confirm-dialog call.
 */
package app.chat.bank.confirmation;

import app.chat.bank.adapters.TemplatesPayAdapter;
import app.chat.bank.view.BankView;

public interface ConfirmView extends BankView {

    void closeDialog();

    void setTotalSum(String totalSum);

    void setAdapter(TemplatesPayAdapter adapter);

    void showActionConfirmDialog();

    void setTitleText(String titleText);
}
