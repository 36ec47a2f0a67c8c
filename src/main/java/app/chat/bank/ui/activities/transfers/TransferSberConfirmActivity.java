/*
 * Shows the confirmation step of a Sberbank transfer: TransferSberConfirmPresenter pushes the
 * recipient text, phone, sum, commission, account name, card ending and account selector setup
 * through the TransferView setters, which write them into views. The views are looked up in
 * initViews, so every setter needs initViews to have run first, or it dereferences a null field.
 * The transfer button's clicks go straight to the presenter, which can then open the signing
 * dialog through showSignsDialog.
 */
package app.chat.bank.ui.activities.transfers;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.o.d.webdraft.TransferView;
import app.chat.bank.presenters.activities.transfers.TransferSberConfirmPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

/**
 * Screen: Перевод на Сбербанк подтверждение
 */
public class TransferSberConfirmActivity extends BaseActivity implements TransferView {

    /**
     * Filled by the generated PresentersBinder, so it must stay non-private and keep this name.
     */
    @InjectPresenter
    TransferSberConfirmPresenter presenter;

    private AccountSelectorLayout accountSelector;
    private AmountTextView accountBalance;
    private AppCompatTextView accountName;
    private AppCompatTextView accountCardEnd;


    private AppCompatButton transferButton;

    private AppCompatTextView sberText;
    private AppCompatTextView sberPhone;
    private AmountTextView sum;

    private AmountTextView sberCommission;

    @Override
    public void setContinueEnable(boolean enabled) {
        transferButton.setEnabled(enabled);
    }

    @Override
    public void setTextSberText(String text) {
        sberText.setText(text);
    }

    @Override
    public void showSignsDialog() {
        // The dialog is added without a tag, so it cannot later be found by tag through the
        // fragment manager.
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void setTextSum(double amount) {
        sum.setAmount(amount);
    }

    @Override
    public void setTextToCardEnd(String text){
        accountCardEnd.setText(text);
    }

    /**
     * The button wiring comes last, once every field the presenter may write to has been assigned.
     */
    @Override
    public void initViews() {
        accountSelector = findViewById(R.id.selector_account_from);
        accountBalance = findViewById(R.id.account_balance);
        accountName = findViewById(R.id.account_name);
        accountCardEnd = findViewById(R.id.account_card_end);

        sberPhone = findViewById(R.id.sberPhone);
        sberText = findViewById(R.id.sberText);

        sum = findViewById(R.id.sum);

        sberCommission = findViewById(R.id.sberCommission);

        transferButton = findViewById(R.id.transfer);

        // Reads the injected presenter now, so initViews must run after Moxy has bound it.
        transferButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void setTextToAccountName(String text){
        accountName.setText(text);
    }

    @Override
    public void setTextCommission(double amount) {
        sberCommission.setAmount(amount);
    }

    /**
     * Lets the presenter decide which accounts the selector offers and how it shows them.
     */
    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder builder) {
        accountSelector.setBuilder(builder);
    }

    @Override
    public void setTextSberPhone(String text){
        sberPhone.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Progress display is switched on before the layout is set and before any data arrives.
        setProgressEnabled(true);
        // The ids that initViews looks up all come from this layout.
        setContentView(R.layout.activity_transfer_sber_confirm);
        setDefaultBackButton();
    }
}
