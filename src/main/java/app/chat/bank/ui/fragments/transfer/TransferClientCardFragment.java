/*
 * Card-number entry step of a client transfer. initViews hands the input field to the presenter
 * and routes the Next tap to it. The presenter answers through setNextButtonEnable and
 * startTransferClientAccountFromActivity, which opens the same follow-up activity as the account
 * and phone screens.
 */
package app.chat.bank.ui.fragments.transfer;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import app.chat.bank.ui.base.BaseFragment;
import app.chat.bank.transfer.account.AuthorizationView;
import app.chat.bank.presenters.fragments.transfer.TransferClientCardPresenter;
import app.chat.bank.ui.activities.transfers.TransferClientAccountFromActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransferClientCardFragment extends BaseFragment implements AuthorizationView {

    @InjectPresenter
    TransferClientCardPresenter presenter;

    /**
     * Only the button is kept as a field, since setNextButtonEnable needs it later. The card input
     * is handed to the presenter and is not kept.
     */
    private AppCompatImageButton nextButton;

    public static TransferClientCardFragment newInstance() {
        Bundle bundle = new Bundle();
        TransferClientCardFragment fragment = new TransferClientCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setNextButtonEnable(boolean value) {
        nextButton.setEnabled(value);
    }

    @Override
    public void startTransferClientAccountFromActivity() {
        startActivityOf(TransferClientAccountFromActivity.class);
    }

    @Override
    public void initViews() {
        // This reuses the account_edit id, so the card layout must declare a view with that id.
        AppCompatEditText cardEdit = (AppCompatEditText) findViewOf(R.id.account_edit);

        presenter.bindCardInput(cardEdit);

        nextButton = (AppCompatImageButton) findViewOf(R.id.next);

        nextButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutRes(R.layout.fragment_transfer_client_card);
    }
}
