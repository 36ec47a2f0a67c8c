/*
 * A BankView that also accepts the RecyclerView adapter it should display.
 */
package app.chat.bank.authlist;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.view.BankView;

public interface ChoiceFolderView extends BankView {

    void setAdapter(RecyclerView.Adapter adapter);
}
