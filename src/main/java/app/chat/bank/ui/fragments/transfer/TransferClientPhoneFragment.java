/*
 * Phone-number entry step of a client transfer, with a shortcut to pick the number from a contacts
 * list. The presenter receives the input field and the button taps and answers through the view
 * methods. When asked through openContactsActivity, the fragment opens ContactsListActivity for a
 * result. When that screen returns a number, the fragment formats it and writes it into the same
 * input field the presenter is bound to.
 */
package app.chat.bank.ui.fragments.transfer;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.chat.bank.ui.base.BaseFragment;
import app.chat.bank.transfer.account.ContactsView;
import app.chat.bank.presenters.fragments.transfer.TransferClientPhonePresenter;
import app.chat.bank.tools.utils.StringUtils;
import app.chat.bank.ui.activities.ContactsListActivity;
import app.chat.bank.ui.activities.transfers.TransferClientAccountFromActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransferClientPhoneFragment extends BaseFragment implements ContactsView {

    @InjectPresenter
    TransferClientPhonePresenter presenter;

    private AppCompatEditText phoneEdit;
    private AppCompatImageButton nextButton;

    public static TransferClientPhoneFragment newInstance() {
        Bundle bundle = new Bundle();
        TransferClientPhoneFragment fragment = new TransferClientPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setNextButtonEnable(boolean isEnable) {
        nextButton.setEnabled(isEnable);
    }

    @Override
    public void startTransferClientAccountFromActivity() {
        startActivityOf(TransferClientAccountFromActivity.class);
    }

    @Override
    public void initViews() {
        phoneEdit = (AppCompatEditText) findViewOf(R.id.edit_phone);
        // Turns off the framework's automatic saving and restoring of this field's text, so after
        // recreation the value does not come back from the view itself.
        phoneEdit.setSaveEnabled(false);

        presenter.bindPhoneInput(phoneEdit);

        nextButton = (AppCompatImageButton) findViewOf(R.id.next);

        nextButton.setOnClickListener(presenter::onClick);
        AppCompatImageView contactsImg = (AppCompatImageView) findViewOf(R.id.openContacts);
        // The icon does not open contacts directly. The tap goes to the presenter, and the list is
        // opened through openContactsActivity below.
        contactsImg.setOnClickListener(this::onContactsClick);
    }

    private void onContactsClick(View v) {
        presenter.onRetryClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, and only a successful result with data fills the field. A
        // cancelled pick or a null Intent leaves the current text unchanged.
        if (data != null && resultCode == RESULT_OK) {
            String extra = data.getStringExtra("phone");
            String phone = StringUtils.formatPhone(extra);
            phoneEdit.setText(phone);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutRes(R.layout.fragment_transfer_client_phone);
    }

    @Override
    public void openContactsActivity() {
        // This is started for a result so that the picked number comes back through
        // onActivityResult above.
        startActivityForResultOf(ContactsListActivity.class, 1);
    }
}
