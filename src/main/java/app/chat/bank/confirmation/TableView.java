/*
 * Extends BankView with adding one android TableRow at a time.
 */
package app.chat.bank.confirmation;

import android.widget.TableRow;

import app.chat.bank.view.BankView;

public interface TableView extends BankView {

    void addTableRow(TableRow row);
}
