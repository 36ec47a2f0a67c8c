/*
 * Extends BankView with setters for a description's text and visibility and for a RecyclerView
 * adapter.
 */
package app.chat.bank.authlist;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.view.BankView;

public interface DescriptionListView extends BankView {

    void setDescriptionText(String text);

    void setAdapter(RecyclerView.Adapter adapter);

    void setDescriptionVisible(int visibility);
}
