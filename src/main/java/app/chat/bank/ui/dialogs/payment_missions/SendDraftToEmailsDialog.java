/*
 * Shows an e-mail field and a send button. initViews gives the field to SendDraftToEmailsPresenter
 * and routes the button to presenter::onClick, so input handling sits in the presenter.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.chat.bank.authlist.BaseView;
import app.chat.bank.presenters.dialogs.payment_missions.SendDraftToEmailsPresenter;
import app.chat.bank.ui.dialogs.BaseDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class SendDraftToEmailsDialog extends BaseDialog implements BaseView {

    @InjectPresenter
    SendDraftToEmailsPresenter presenter;

    public static SendDraftToEmailsDialog newInstance() {
        Bundle args = new Bundle();
        SendDraftToEmailsDialog fragment = new SendDraftToEmailsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // Only a local reference is kept, so after this call the dialog holds no handle to the
        // e-mail field.
        final AppCompatEditText mEmailEdit = (AppCompatEditText) findChildView(R.id.edit_email);
        presenter.bindEmailField(mEmailEdit);

        final AppCompatButton sendButton = (AppCompatButton) findChildView(R.id.send);
        sendButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_draft_send_to_email);
    }
}
