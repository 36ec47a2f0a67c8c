/*
 * Row holder in which both the button and the row itself open the momentum table dialog when
 * tapped. Each click creates a new dialog through newInstance and shows it through the hosting
 * activity's support fragment manager.
 */
package app.chat.bank.ui.holders;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.ui.dialogs.MomentumTableDialog;

import ru.diftechsvc.R;

public class DialogButtonHolder extends BaseHolder implements View.OnClickListener {

    public DialogButtonHolder(View itemView, ScreenState presenter) {
        super(itemView);
        // The one-argument super call does not receive the presenter, so it is assigned here.
        this.presenter = presenter;
        final AppCompatButton button = (AppCompatButton) itemView.findViewById(R.id.button);
        button.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    // The dialog is shown only when the holder lives in an AppCompatActivity.
    public void showTableDialog() {
        DialogFragment momentumTableDialog = MomentumTableDialog.newInstance();
        if (itemView.getContext() instanceof AppCompatActivity) {
            // The dialog is shown with a null tag, so the fragment manager cannot find it later by
            // tag.
            momentumTableDialog.show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onClick(View view) {
        showTableDialog();
    }
}
