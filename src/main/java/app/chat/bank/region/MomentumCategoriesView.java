/*
 * Extends BankView with a call that gives the screen its MomentumOperationAdapter.
 */
package app.chat.bank.region;

import app.chat.bank.list.MomentumOperationAdapter;
import app.chat.bank.view.BankView;

public interface MomentumCategoriesView extends BankView {
    /**
     * Установить адаптер
     *
     * @param adapter - адаптер
     */
    void setAdapter(MomentumOperationAdapter adapter);
}
