/*
 * Dialog contract that also takes a RecyclerView adapter and a title.
 */
package app.chat.bank.authlist;

import androidx.recyclerview.widget.RecyclerView;

public interface ListView extends app.chat.bank.confirmation.DialogView {

    void setAdapter(RecyclerView.Adapter adapter);
    void setTextTitle(String text);
}
