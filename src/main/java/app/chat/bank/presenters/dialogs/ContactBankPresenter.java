/*
 * Presenter for a contact-the-bank dialog that maps two button ids to actions. One button opens
 * the phone dialer with a fixed number, and the other asks the view to start a chat.
 */
package app.chat.bank.presenters.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.confirmation.ChatView;

import ru.diftechsvc.R;

public class ContactBankPresenter extends BasePresenter<ChatView> {
    public ContactBankPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // ACTION_DIAL only pre-fills the dialer without placing the call, and the tapped
            // view's own context starts it.
            case R.id.phone:
                final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:8 800 000 00 00"));
                view.getContext().startActivity(intent);
                break;
            case R.id.chat:
                getViewState().startChat();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }
}
