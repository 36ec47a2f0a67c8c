/*
 * Moves money between the user's own accounts. Two account selectors report the debit and credit
 * account, and two amount fields are bound to TransferYourselfPresenter. The presenter answers
 * through AccountSelectorView: it fills amounts and currencies, sets the rate, shows or hides the
 * second-currency block, enables the button, and opens the confirm dialog, an error dialog or the
 * result screen. Every setter uses views found in initViews, so initViews must run before the
 * presenter calls any of them.
 */
package app.chat.bank.ui.activities.transfers;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.chat.bank.models.account2.Account;
import app.chat.bank.o.d.webdraft.AccountSelectorView;
import app.chat.bank.presenters.activities.transfers.TransferYourselfPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.textfield.TextInputLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

/**
 * Screen: Перевод между своими счетами
 */
public class TransferYourselfActivity extends BaseActivity implements AccountSelectorView {
    @InjectPresenter
    TransferYourselfPresenter presenter;

    private AppCompatEditText amountFromEdit;
    private AppCompatEditText amountToEdit;

    private AppCompatTextView currencyFrom;
    private AppCompatTextView currencyTo;

    private AppCompatButton transferButton;

    /**
     * Holds the exchange rate row and is shown or hidden together with the second amount field.
     */
    private LinearLayout rateContainer;

    private AppCompatTextView rate;
    private AccountSelectorLayout ac_from;
    private AccountSelectorLayout ac_to;

    /**
     * The input wrapper around amountToEdit; it is hidden as a whole, not just the edit text.
     */
    private TextInputLayout amountToLayout;

    @Override
    public void setButtonTransferEnable(boolean enabled) {
        transferButton.setEnabled(enabled);
    }

    @Override
    public void setRateText(String number) {
        rate.setText(number);
    }

    @Override
    public void setCurrencyTo(String text) {
        currencyTo.setText(text);
    }

    @Override
    public void setCurrencyFrom(String text) {
        currencyFrom.setText(text);
    }

    @Override
    public void showErrorDialog(String titleText, SpannableString message, String buttonText) {
        // The positive button has no listener, so pressing it only closes the dialog.
        AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.AppTheme_Dialog_Alert)
                .setBackground(ContextCompat.getDrawable(this, R.drawable.background_card))
                .setTitle(titleText)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .create();

        // The message view must be fetched after show(), because the dialog builds its content
        // views only while it is being shown.
        dialog.show();

        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setAccountFrom(Account account) {
        ac_from.setSelectedAccount(account);
    }

    @Override
    public void initViews() {
        amountToLayout = findViewById(R.id.edit_amount_to_layout);

        currencyFrom = findViewById(R.id.currency_from);
        currencyTo = findViewById(R.id.currency_to);
        rate = findViewById(R.id.rate);
        amountFromEdit = findViewById(R.id.edit_amount_from);
        // Each amount field is bound right after lookup, so the presenter works on the live edit
        // texts.
        presenter.bindFromAmountField(amountFromEdit);
        amountToEdit = findViewById(R.id.edit_amount_to);
        presenter.bindToAmountField(amountToEdit);
        transferButton = findViewById(R.id.transfer);
        // Clicking the transfer button goes to the presenter, which checks the transfer before any
        // confirmation.
        transferButton.setOnClickListener(presenter::onTransferClick);
        ac_from = findViewById(R.id.selector_account_from);
        // The source selector reports to setDebitAccount and the target selector to
        // setCreditAccount; swapping them would reverse the transfer.
        ac_from.setOnAccountListener(presenter::setDebitAccount);
        ac_to = findViewById(R.id.selector_account_to);
        ac_to.setOnAccountListener(presenter::setCreditAccount);
        rateContainer = findViewById(R.id.currencyRateContainer);
    }

    @Override
    public void setAccountTo(Account account) {
        ac_to.setSelectedAccount(account);
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        ac_from.setBuilder(builder);
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder builder) {
        ac_to.setBuilder(builder);
    }

    @Override
    public void startActionConfirmDialog() {
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    /**
     * The text, whatever the parameter name suggests, replaces the content of the receiving amount
     * field.
     */
    @Override
    public void setAmountTo(String error) {
        amountToEdit.setText(error);
    }

    @Override
    public void startOperationResultActivity() {
        // With CLEAR_TOP, if OperationResultActivity is already in the task, the activities above
        // it are finished instead of a new copy being stacked.
        startScreenWithFlags(OperationResultActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Takes a View visibility constant, such as View.GONE, and applies it to the currency label,
     * the amount input and the rate row together.
     */
    @Override
    public void setEditCurrencyToVisibility(int v) {
        currencyTo.setVisibility(v);
        amountToLayout.setVisibility(v);
        rateContainer.setVisibility(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Progress display is switched on before the layout is set and before the presenter loads
        // anything.
        setProgressEnabled(true);
        setContentView(R.layout.activity_transfer_yourself);
        setDefaultBackButton();
        setToolbarTitle(R.string.transfer_yourself_title);
    }

    @Override
    public void setAmountFrom(String text) {
        // Writes into the sending amount field that the presenter is bound to.
        amountFromEdit.setText(text);
    }
}
