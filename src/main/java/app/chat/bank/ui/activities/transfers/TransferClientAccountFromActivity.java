/*
 * Collects a source account and an amount for a transfer. initViews hands the amount field to the
 * presenter and routes the Next button and account selector events to it. The presenter in turn
 * fills the selector, sets the title, enables Next and opens the confirmation dialog through the
 * view methods.
 */
package app.chat.bank.ui.activities.transfers;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import app.chat.bank.o.d.webdraft.SignDraftView;
import app.chat.bank.presenters.activities.transfers.TransferClientAccountFromPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransferClientAccountFromActivity extends BaseActivity implements SignDraftView {

    @InjectPresenter
    TransferClientAccountFromPresenter presenter;

    private AccountSelectorLayout accountSelector;
    private AppCompatEditText amountEdit;
    private AppCompatImageButton nextButton;

    @Override
    public void startSignDialog() {
        // The dialog is shown with no tag, so it cannot later be found by tag in the fragment
        // manager.
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void setNextButtonEnable(boolean enable) {
        // This relies on initViews having assigned nextButton before the presenter toggles it.
        nextButton.setEnabled(enable);
    }

    @Override
    public void initViews() {
        amountEdit = findViewById(R.id.edit_amount);
        presenter.bindAmountField(amountEdit);

        nextButton = findViewById(R.id.next);
        // Method references pass each click and each selector callback straight to the presenter
        // without handling them here.
        nextButton.setOnClickListener(presenter::onNextClicked);

        accountSelector = findViewById(R.id.selector_account_from);
        accountSelector.setOnAccountListener(presenter::setSelectedAccount);
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        // The builder supplied by the presenter decides what the account selector lists.
        accountSelector.setBuilder(builder);
    }

    @Override
    public void setActivityTitle(String value) {
        setToolbarTitle(value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_transfer_client_account_from);
        setDefaultBackButton();
    }
}
