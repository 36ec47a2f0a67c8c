/*
 * Collects a Sberbank transfer: account, phone, amount and message. The edit fields are handed to
 * TransferSberbankPresenter, which reads them and drives the screen back through SberTransferView,
 * enabling the transfer button and opening the confirmation screen. The phone can also be picked
 * from ContactsListActivity, whose result is formatted and written into the phone field. A link on
 * the word "условиями" opens the transfer offer document in an outside viewer.
 */
package app.chat.bank.ui.activities.transfers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.chat.bank.o.d.webdraft.SberTransferView;
import app.chat.bank.presenters.activities.transfers.TransferSberbankPresenter;
import app.chat.bank.tools.utils.StringUtils;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.ContactsListActivity;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.LinkTextView;
import ru.diftechsvc.R;

/**
 * Screen: Перевод на Сбербанк
 */
public class TransferSberbankActivity extends BaseActivity implements SberTransferView {
    @InjectPresenter
    TransferSberbankPresenter presenter;

    private AppCompatEditText amountEdit;
    private AppCompatEditText phoneEdit;

    private AppCompatButton transferButton;

    private AccountSelectorLayout accountSelector;

    /**
     * Adapts the image click listener's View argument to openContacts.
     */
    private void onContactsClick(View view) {
        openContacts();
    }

    private void onOfferClick(View view) {
        // Leaves it to the system to pick an app that can show the document.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://online.bank.example/data/docs/transfer_offer.pdf")));
    }

    @Override
    public void setAmount(String text) {
        amountEdit.setText(text);
    }


    public void openContacts() {
        // Uses request code 1, though onActivityResult does not check the code.
        startActivityForResultClass(ContactsListActivity.class, 1);
    }


    @Override
    public void initViews() {
        amountEdit = findViewById(R.id.edit_amount);
        phoneEdit = findViewById(R.id.edit_phone);

        // Kept as a local because only the presenter reads the message field after binding.
        AppCompatEditText messageEdit = findViewById(R.id.edit_text);

        transferButton = findViewById(R.id.transfer);

        accountSelector = findViewById(R.id.selector_account_from);
        // Each account choice in the selector is reported to the presenter.
        accountSelector.setOnAccountListener(presenter::setAccount);

        ((Switch) findViewById(R.id.switch1)).setOnCheckedChangeListener(presenter::onSwitchChanged);

        transferButton.setOnClickListener(presenter::onClick);

        // The presenter gets the edit fields themselves rather than their text, so it reads and
        // watches them directly.
        presenter.bindPhoneField(phoneEdit);
        presenter.bindAmountField(amountEdit);
        presenter.bindMessageField(messageEdit);

        LinkTextView tv_offer = findViewById(R.id.appCompatTextView9);
        tv_offer.setOnLinkClickListener(this::onOfferClick);
        // Only this word of the offer text becomes the link that triggers onOfferClick.
        tv_offer.setClickableWord("условиями");

        ((AppCompatImageView) findViewById(R.id.openContacts)).setOnClickListener(this::onContactsClick);
    }

    @Override
    public void startTransferSberConfirmActivity() {
        startScreen(TransferSberConfirmActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result carrying data is taken as a contact pick, whatever its request
        // code.
        if (data != null && resultCode == RESULT_OK) {
            // The raw "phone" extra is formatted before it is put into the field.
            String phoneNumber = StringUtils.formatPhone(data.getStringExtra("phone"));
            phoneEdit.setText(phoneNumber);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_transfer_sberbank);
        setDefaultBackButton();
        setToolbarTitle(R.string.transfer_sberbanks);
    }

    @Override
    public void setAccountSelectFromBuilder(AccountSelectorLayout.Builder builder) {
        accountSelector.setBuilder(builder);
    }

    @Override
    public void setTransferButtonEnabled(boolean enabled) {
        transferButton.setEnabled(enabled);
    }
}
