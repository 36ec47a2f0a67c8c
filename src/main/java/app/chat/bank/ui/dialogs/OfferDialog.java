/*
 * Sends taps on the close and share controls to OfferDialogPresenter; through ShareView the
 * presenter can dismiss the dialog or pass text to shareLink.
 */
package app.chat.bank.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.chat.bank.presenters.dialogs.OfferDialogPresenter;
import app.chat.bank.confirmation.ShareView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

/**
 * Диалог оферты
 */
public class OfferDialog extends BaseDialog implements ShareView {

    private AppCompatImageView closeView;
    private AppCompatButton shareButton;

    @InjectPresenter
    OfferDialogPresenter presenter;

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void shareLink(String offer) {
        // Builds an ACTION_SEND intent with the text as EXTRA_TEXT and type text/plain, and starts
        // it directly without a chooser, so the system picks the receiving app or asks the user
        // to.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, offer);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void initViews() {
        closeView = findChildView(R.id.close);
        shareButton = findChildView(R.id.shareLink);
        // One handler serves both views and receives the View that was clicked.
        closeView.setOnClickListener(presenter::onClick);
        shareButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.offer_dialog);
    }
}
