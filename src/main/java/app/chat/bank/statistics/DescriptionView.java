/*
 * Declares the statistic description screen's calls for its text, toolbar title and transactions
 * list adapter.
 */
package app.chat.bank.statistics;

import app.chat.bank.adapters.TransactionsAdapter;
import app.chat.bank.view.BankView;

public interface DescriptionView extends BankView {

    void setTextDescription(String text);

    void setToolbarTitle(String title);

    void setRecyclerAdapter(TransactionsAdapter adapter);
}
