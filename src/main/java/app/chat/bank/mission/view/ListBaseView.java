/*
 * Adds to BankView the four calls that AuthView, DraftView, ListView and MainView share: adapter,
 * description visibility, refresh flag and dialog.
 */
package app.chat.bank.mission.view;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.view.BankView;

public interface ListBaseView extends BankView {
    void setAdapter(RecyclerView.Adapter adapter);

    void setVisibilityDescription(int visibility);

    void setRefreshing(boolean refreshing);

    void showDialog(AppCompatDialogFragment dialog);
}
