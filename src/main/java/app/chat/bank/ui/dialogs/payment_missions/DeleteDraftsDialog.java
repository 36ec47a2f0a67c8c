/*
 * Confirmation dialog for deleting drafts. It reuses the send-to-bank delete layout, and the
 * presenter sets both its title and the sign button's label through ExtendedDialogView. The cancel
 * and sign buttons both report to presenter onClick.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.authlist.ExtendedDialogView;
import app.chat.bank.presenters.dialogs.payment_missions.DeleteDraftPresenter;
import app.chat.bank.ui.dialogs.BaseDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DeleteDraftsDialog extends BaseDialog implements ExtendedDialogView {
    
    @InjectPresenter DeleteDraftPresenter presenter;
    
    private AppCompatTextView titleText;
    /**
     * Kept as a field, unlike the cancel button, because setTextSign relabels it after initViews.
     */
    private AppCompatButton signButton;
    
    @Override
    public void setTextSign(String text) {
        // Works only after initViews has cached signButton.
        signButton.setText(text);
    }
    
    @Override
    public void setTextTitle(String text) {
        titleText.setText(text);
    }
    
    @Override
    public void initViews() {
        titleText = (AppCompatTextView) findChildView(R.id.title);
        AppCompatButton button = (AppCompatButton) findChildView(R.id.cancel);
        // Cancel and sign share one presenter handler, which receives the clicked View and can
        // tell the two apart from it.
        button.setOnClickListener(presenter::onClick);
        signButton = (AppCompatButton) findChildView(R.id.sign);
        signButton.setOnClickListener(presenter::onClick);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout DeleteSendToBankPaymentsDialog uses, so both dialogs have title,
        // cancel and sign views.
        setLayoutResId(R.layout.dialog_send_to_bank_payments_confirm_delete);
    }
}
