/*
 * Shows a form for closing a deposit into an account at another bank, as a Moxy FormView driven by
 * CloseDepositAnotherBankPresenter. initViews looks up the fields and hands the editable inputs
 * directly to the presenter, which can then read and watch them. The presenter fills the read-only
 * details (name, contract number, account, date, sum, bank name) through setters. When the sign
 * button is pressed, the presenter can show a confirmation dialog and then return to the main
 * screen. A clickable phrase in the description opens the deposits web page.
 */
package app.chat.bank.ui.activities.deposits;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.features.main.MainActivity;
import app.chat.bank.account.view2.FormView;
import app.chat.bank.presenters.activities.deposits.CloseDepositAnotherBankPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.LinkTextView;
import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public class CloseDepositAnotherBankActivity extends BaseActivity implements FormView {

    @InjectPresenter
    CloseDepositAnotherBankPresenter presenter;

    /**
     * All of these fields are null until initViews runs.
     */
    private AppCompatTextView nameText;
    private AppCompatEditText fioInput;
    private AppCompatTextView contractNumText;
    private AppCompatTextView accountText;
    private AppCompatTextView dateText;
    private AppCompatButton signButton;
    private AmountTextView sumAmount;
    private AppCompatEditText accountNumberInput;
    private AppCompatEditText bicInput;
    private AppCompatTextView endAccountText;
    private AppCompatTextView percentText;
    private AppCompatTextView bicNameText;

    @Override
    public void showSignsDialog() {
        // The confirmation dialog is shown with a null tag, so every call adds a new instance.
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void setBicName(String bankName) {
        bicNameText.setText(bankName);
    }

    @Override
    public void setSum(double amount, String currency) {
        // The amount and currency are set as two separate calls on the same AmountTextView.
        sumAmount.setAmount(amount);
        sumAmount.setCurrency(currency);
    }

    @Override
    public void setContractNum(String key) {
        // Shows the contract number that the presenter passes in.
        contractNumText.setText(key);
    }

    @Override
    public void initViews() {
        fioInput = findViewById(R.id.et_fio);
        accountNumberInput = findViewById(R.id.et_account);
        bicInput = findViewById(R.id.et_bic);
        // endAccountText and percentText are looked up here, but no method shown writes to them.
        endAccountText = findViewById(R.id.end_account);
        percentText = findViewById(R.id.percent);
        contractNumText = findViewById(R.id.contract_num);
        accountText = findViewById(R.id.account);
        dateText = findViewById(R.id.date);
        nameText = findViewById(R.id.name);
        sumAmount = findViewById(R.id.sum);
        signButton = findViewById(R.id.sign);
        bicNameText = findViewById(R.id.bic_name);

        // The presenter receives the input widgets themselves rather than their text. This lets it
        // attach its own handling and read current values when the form is submitted.
        presenter.bindAccountNumberField(accountNumberInput);
        presenter.bindBikField(bicInput);
        presenter.bindAmountField(fioInput);
        // The sign button's click goes to the presenter, which decides whether to call
        // showSignsDialog.
        signButton.setOnClickListener(presenter::onClick);


        LinkTextView linkTextView = findViewById(R.id.description);
        linkTextView.setOnLinkClickListener(this::openDepositsSite);
        linkTextView.setClickableWord("по вкладам");
    }

    @Override
    public void setAccountName(String depositName) {
        nameText.setText(depositName);
    }

    @Override
    public void setFioText(String fio) {
        // Pre-fills an editable field, so the user can still change the value the presenter
        // supplies.
        fioInput.setText(fio);
    }

    @Override
    public void setDate(String date) {
        dateText.setText(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No setProgressEnabled call is made here, unlike the other screens in this package.
        setContentView(R.layout.activity_close_deposit_another);
        setDefaultBackButton();
        setToolbarTitle(R.string.title_other_bank);
    }

    @Override
    public void startMainActivity() {
        // The null second argument is passed through to the launcher unchanged. finish then
        // removes this form, so Back from the main screen does not return to it.
        startActivity(MainActivity.launcher.createIntent(this, null));
        finish();
    }

    @Override
    public void setAccount(String account) {
        accountText.setText(account);
    }

    private void openDepositsSite(View v) {
        // Same browser intent as on the close-deposit screen. startActivity throws
        // ActivityNotFoundException if no app can open web links.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/retail/deposits/"));
        startActivity(browserIntent);
    }
}
