/*
 * Screen for withdrawing from a deposit. It reuses the transfer layout and hides the description,
 * rate row, debit amount block and its currency. initViews finds the widgets and wires their input
 * to the presenter: both amount fields are handed over through bindDebitSum and bindCreditSum, and
 * the transfer button and both account selectors report to it. The presenter then drives the
 * screen through the TransferAmountView methods, which set the currency, amounts, selector
 * builders, selected account and button state, and which open the confirm dialog and the result
 * screen. Those setters dereference fields assigned in initViews, so initViews must run first.
 */
package app.chat.bank.ui.activities.deposits;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.models.account2.Account;
import app.chat.bank.account.view2.TransferAmountView;
import app.chat.bank.presenters.activities.deposits.WithdrawDepositPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class WithdrawDepositActivity extends BaseActivity implements
        TransferAmountView {

    @InjectPresenter
    WithdrawDepositPresenter presenter;

    private LinearLayout currencyRateContainer;
    private AppCompatTextView currencyFromView;
    private AppCompatTextView currencyToView;
    private AppCompatButton transferButton;
    private AccountSelectorLayout fromAccountSelector;
    private AccountSelectorLayout toAccountSelector;
    private AppCompatEditText amountFromEdit;
    private AppCompatEditText amountToEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setProgressEnabled(true);

        // The layout is shared, so initViews hides the parts this screen does not use.
        setContentView(R.layout.activity_transfer_yourself);
        setDefaultBackButton();
        setToolbarTitle(R.string.transfer_withdraw_deposit_title);
    }

    @Override
    public void initViews() {
        currencyRateContainer = findViewById(R.id.currencyRateContainer);
        currencyFromView = findViewById(R.id.currency_from);
        currencyToView = findViewById(R.id.currency_to);

        amountFromEdit = findViewById(R.id.edit_amount_from);
        // The widget itself is passed rather than its text, so the presenter keeps a reference to
        // the field.
        presenter.bindDebitSum(amountFromEdit);
        amountToEdit = findViewById(R.id.edit_amount_to);
        presenter.bindCreditSum(amountToEdit);

        transferButton = findViewById(R.id.transfer);
        // Method references send every click and every account choice straight to the presenter;
        // the activity stores no selection of its own.
        transferButton.setOnClickListener(presenter::onClick);

        fromAccountSelector = findViewById(R.id.selector_account_from);
        fromAccountSelector.setOnAccountListener(presenter::setDebitAccount);
        toAccountSelector = findViewById(R.id.selector_account_to);
        toAccountSelector.setOnAccountListener(presenter::setCreditAccount);

        // The debit amount field stays bound to the presenter while hidden, so setAmountFrom still
        // fills it even though the user cannot see it.
        findViewById(R.id.desc).setVisibility(View.GONE);
        findViewById(R.id.currencyRateContainer).setVisibility(View.GONE);
        findViewById(R.id.edit_amount_from_layout).setVisibility(View.GONE);
        findViewById(R.id.currency_from).setVisibility(View.GONE);
    }

    @Override
    public void setCurrencyTo(@NonNull String currency){
        currencyToView.setText(currency);
    }

    @Override
    public void setAmountFrom(@NonNull String amount){
        amountFromEdit.setText(amount);
    }

    @Override
    public void setAmountTo(@NonNull String amount){
        amountToEdit.setText(amount);
    }

    @Override
    public void setButtonTransferEnable(boolean isEnable){
        transferButton.setEnabled(isEnable);
    }

    @Override
    public void setAccountFrom(@NonNull Account account){
        fromAccountSelector.setSelectedAccount(account);
    }

    @Override
    public void setAccountFromBuilder(@NonNull AccountSelectorLayout.Builder builder){
        // Builders go straight to the selectors; the presenter decides what each selector offers,
        // not this activity.
        fromAccountSelector.setBuilder(builder);
    }

    @Override
    public void setAccountToBuilder(@NonNull AccountSelectorLayout.Builder builder){
        toAccountSelector.setBuilder(builder);
    }

    @Override
    public void startActionConfirmDialog() {
        // No tag is passed to the fragment manager, so the dialog cannot be found by tag later.
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void startOperationResultActivity(){
        // With FLAG_ACTIVITY_CLEAR_TOP, if an OperationResultActivity is already in the task, the
        // activities above it are closed instead of a new copy being stacked on top.
        startScreenWithFlags(OperationResultActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
