/*
 * Shows a transfer summary before signing and lets the user pick the recipient bank. onCreate
 * passes the launching Intent to the presenter. initViews looks up the widgets and sends clicks on
 * the bank row and the confirm button to the presenter. The presenter then drives the screen
 * through the ConfirmView setters for bank, recipient, amount, phone, error, timer and the sign
 * button. A bank choice goes out to SbpBankListActivity and comes back in onActivityResult, and
 * the timeout dialog ends the screen.
 */
package app.chat.bank.ui.activities.sbp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.models.api.sbp.SummaryModel;
import app.chat.bank.authorization.ConfirmView;
import app.chat.bank.presenters.activities.sbp.SbpSummaryPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.dialogs.ConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public class SbpSummaryActivity extends BaseActivity implements ConfirmView {
    private AccountSelectorLayout accountSelector;
    private LinearLayout recipientLayout;
    private LinearLayout selectBankContainer;
    private LinearLayout phoneLayout;

    private AmountTextView amountText;

    private AppCompatButton confirmButton;
    private AppCompatImageView bankLogoView;
    private AppCompatTextView bankNameText;

    private AppCompatTextView timerText;
    private AppCompatTextView errorText;
    private AppCompatTextView recipientText;
    private AppCompatTextView descriptionText;
    private AppCompatTextView phoneText;

    @InjectPresenter
    SbpSummaryPresenter presenter;

    @Override
    public void setBankIcon(int iconId) {
        bankLogoView.setImageResource(iconId);
    }

    @Override
    public void showSignDialog() {
        // Each call shows a fresh ActionConfirmDialog with a null fragment tag.
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void setRecipientText(String text) {
        recipientText.setText(text);
    }

    @Override
    public void setDesc(String text) {
        descriptionText.setText(text);
    }

    @Override
    public void showTimeOutDialog() {
        // The timeout dialog cannot be closed by Back or an outside tap; only the positive OK
        // handler leaves the screen, while the negative and neutral handlers just close the
        // dialog.
        new ConfirmDialog(this)
                .setCancelable(false)
                .setMessage("Время, отведенное для подписания, истекло. Пожалуйста, повторите подписание.")
                .setPositiveText("ОК")
                .setListener(new ConfirmDialog.Listener() {
                    @Override
                    public void onNegativeClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNeutralClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick(DialogInterface dialog, int id) {
                        // finish() runs before dismiss(), so this summary closes together with the
                        // dialog.
                        finish();
                        dialog.dismiss();
                    }
                })
                .show3();
    }

    @Override
    public void startSelectBankActivity(SummaryModel summaryModel) {
        Intent intent = new Intent(this, SbpBankListActivity.class);
        intent.putExtra("summaryModel", summaryModel);
        // Request code 1 marks the bank list call; the whole SummaryModel travels in the
        // "summaryModel" extra and the choice returns through onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void setPhoneLayoutVisibility(int visible) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE and passes it
        // straight to setVisibility; the other visibility setters work the same way.
        phoneLayout.setVisibility(visible);
    }

    @Override
    public void initViews() {
        selectBankContainer = findViewById(R.id.select_bank_container);
        // The bank row and the confirm button share presenter::onClick, so the presenter tells
        // them apart by the clicked view.
        selectBankContainer.setOnClickListener(presenter::onClick);

        phoneText = findViewById(R.id.edit_phone);
        descriptionText = findViewById(R.id.edit_desc);
        amountText = findViewById(R.id.edit_amount);

        accountSelector = findViewById(R.id.selector_account_from);
        bankLogoView = findViewById(R.id.bank_logo);
        bankNameText = findViewById(R.id.bankName);
        recipientLayout = findViewById(R.id.recipientLayout);
        recipientText = findViewById(R.id.recipient);
        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(presenter::onClick);
        phoneLayout = findViewById(R.id.edit_phone_layout);
        errorText = findViewById(R.id.error);
        timerText = findViewById(R.id.timer);

    }

    @Override
    public void setBankName(String bankName) {
        bankNameText.setText(bankName);
    }

    @Override
    public void setRecipientLayoutVisibility(int visible) {
        recipientLayout.setVisibility(visible);
    }

    @Override
    public void setSignEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        accountSelector.setBuilder(builder);
    }

    @Override
    public void setAmount(String amount) {
        // Double.parseDouble needs a dot-decimal number: "1500.50" shows as 1500.5, while "1
        // 500,50" throws NumberFormatException and null throws NullPointerException.
        amountText.setAmount(Double.parseDouble(amount));
    }

    @Override
    public void setErrorText(String errorText) {
        // this. is required because the parameter shadows the errorText field.
        this.errorText.setText(errorText);
    }

    @Override
    public void setTime(String time) {
        timerText.setText(time);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is forwarded, so a cancelled bank list leaves the presenter untouched;
        // requestCode goes on to the presenter without being checked here.
        if (resultCode == RESULT_OK) {
            presenter.onBankSelectResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_sbp_summary);

        setToolbarTitle(R.string.sbp_transfer);
        setDefaultBackButton();

        // The launching Intent goes to the presenter only after the layout, toolbar and back
        // button are in place.
        presenter.loadSummaryFrom(getIntent());
    }

    @Override
    public void setErrorVisibility(int visible) {
        errorText.setVisibility(visible);
    }

    @Override
    public void setCountDownVisibility(int visible) {
        timerText.setVisibility(visible);
    }

    @Override
    public void setPhone(String phone) {
        phoneText.setText(phone);
    }
}
