/*
 * Offers chat and phone options whose taps both go to ContactBankPresenter; startChat, reached
 * through ChatView, opens WebChatActivity.
 */
package app.chat.bank.ui.dialogs;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.chat.bank.presenters.dialogs.ContactBankPresenter;
import app.chat.bank.ui.activities.WebChatActivity;
import app.chat.bank.confirmation.ChatView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class ContactBankDialog extends BaseDialog implements ChatView {

    private TextView chatView;
    private TextView phoneView;

    @InjectPresenter
    ContactBankPresenter presenter;

    @Override
    public void startChat() {
        startActivityOf(WebChatActivity.class);
    }

    @Override
    public void initViews() {
        chatView = findChildView(R.id.chat);
        phoneView = findChildView(R.id.phone);
        // Both views share one handler, which receives the View that was clicked.
        chatView.setOnClickListener(presenter::onClick);
        phoneView.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout whose chat and phone ids initViews looks up.
        setLayoutResId(R.layout.dialog_contact_bank);
    }
}
