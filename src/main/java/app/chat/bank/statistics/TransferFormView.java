/*
 * Adds to BankView the calls a transfer form screen needs: text for description, amount, date,
 * comment and transaction type; a category spinner's adapter, position and visibility; template
 * creation; and starting or finishing activities, one from an Intent.
 */
package app.chat.bank.statistics;

import android.content.Intent;

import app.chat.bank.spinner.TransactionsCategorySpinnerAdapter;
import app.chat.bank.view.BankView;

public interface TransferFormView extends BankView
{
    void setDescriptionText(String text);

    void setSpinnerPosition(int position);

    void setEditCommentText(String text);

    void setTransactionCategoryTitleVisibility(int visibility);

    void startCreateTemplateActivity();

    void finishActivity();

    void setAmountText(String text);

    void setSpinnerVisible(int visible);

    void setDateText(String text);

    void setCreateTemplateVisibility(int visibility);

    void setSpinnerAdapter(TransactionsCategorySpinnerAdapter adapter);

    void startDocumentActivity(Intent intent);

    void setTransactionTypeText(String text);
}
