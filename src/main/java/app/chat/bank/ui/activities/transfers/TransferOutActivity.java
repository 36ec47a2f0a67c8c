/*
 * Form for sending money to another bank. Each edit field is handed to the presenter in initViews,
 * the transfer button and account selector report to it, and the presenter answers through the
 * view methods. Validation results come back as setEdit...Valid calls that set or clear one
 * field's error. smoothScrollTo moves the scroll view to whichever field the presenter names.
 */
package app.chat.bank.ui.activities.transfers;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import app.chat.bank.o.d.webdraft.TransferOutView;
import app.chat.bank.presenters.activities.transfers.TransferOutPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransferOutActivity extends BaseActivity implements TransferOutView {

    @InjectPresenter
    TransferOutPresenter presenter;

    private NestedScrollView scrollView;
    private AccountSelectorLayout accountSelector;

    private AppCompatEditText bicEdit;
    private AppCompatEditText receiverNameEdit;
    private AppCompatEditText accountNumberEdit;
    private AppCompatEditText innEdit;
    private AppCompatEditText purposeEdit;
    private AppCompatEditText amountEdit;

    private void scrollToY(int y) {
        // x stays 0, so only the vertical position changes.
        scrollView.smoothScrollTo(0, y);
    }

    @Override
    public void setEditAccountNumberValid(String text) {
        // A non-null text shows an error on the account number field, and null clears it, as
        // TextView.setError does. The other setEdit...Valid methods follow the same rule for their
        // own fields.
        accountNumberEdit.setError(text);
    }

    @Override
    public void smoothScrollTo(TransferOutPresenter.Field field) {
        // A null field means there is nothing to scroll to; a switch on a null enum would also
        // throw.
        if (field == null) {
            return;
        }

        // top is final and set in each handled case so the lambda below may capture it. The
        // default case returns, so no path reaches the post without a value.
        final int top;
        switch (field) {
            case BIC: {
                // getTop gives the offset inside the view's own parent. It equals the scroll
                // position only if that parent starts at the top of the scroll content.
                top = bicEdit.getTop();
                break;
            }
            case ACCOUNT_NUMBER: {
                top = accountNumberEdit.getTop();
                break;
            }
            case RECEIVER_NAME: {
                top = receiverNameEdit.getTop();
                break;
            }
            case INN: {
                top = innEdit.getTop();
                break;
            }
            case PAYMENT_MISSION: {
                top = purposeEdit.getTop();
                break;
            }
            case AMOUNT: {
                top = amountEdit.getTop();
                break;
            }
            default: {
                return;
            }
        }

        // Posting defers the scroll until the scroll view runs its queued work, such as a pending
        // layout after an error appears, instead of scrolling during this call.
        scrollView.post(() -> scrollToY(top));
    }

    @Override
    public void startSignDialog() {
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void setEditNameValid(String text) {
        receiverNameEdit.setError(text);
    }

    @Override
    public void initViews() {
        // Every field reference set below is read without checks by the setters and
        // smoothScrollTo, so presenter callbacks need initViews to have run.
        scrollView = findViewById(R.id.nested_scroll_view);

        bicEdit = findViewById(R.id.edit_bic);
        presenter.bindBicField(bicEdit);

        receiverNameEdit = findViewById(R.id.edit_name);
        presenter.bindReceiverNameField(receiverNameEdit);

        accountNumberEdit = findViewById(R.id.account_edit);
        presenter.bindReceiverAccountField(accountNumberEdit);

        innEdit = findViewById(R.id.edit_inn);
        presenter.bindInnField(innEdit);

        purposeEdit = findViewById(R.id.edit_purpose);
        presenter.bindPurposeField(purposeEdit);

        amountEdit = findViewById(R.id.edit_amount);
        presenter.bindAmountField(amountEdit);

        AppCompatButton transfer = findViewById(R.id.transfer);
        // The transfer click and the account selector event go straight to the presenter via
        // method references.
        transfer.setOnClickListener(presenter::onTransferClicked);

        accountSelector = findViewById(R.id.selector_account_from);
        accountSelector.setOnAccountListener(presenter::setSelectedAccount);
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        accountSelector.setBuilder(builder);
    }

    @Override
    public void setEditPurposeValid(String text) {
        purposeEdit.setError(text);
    }

    @Override
    public void setEditAmountValid(String text) {
        amountEdit.setError(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_transfer_out);
        setDefaultBackButton();
        setToolbarTitle(R.string.transfer_out_title);
    }

    @Override
    public void setEditBicValid(String text) {
        bicEdit.setError(text);
    }

    @Override
    public void setEditInnValid(String text) {
        innEdit.setError(text);
    }
}
