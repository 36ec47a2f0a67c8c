/*
 * Prepayment form where the user enters an amount, picks an account and accepts terms. The
 * presenter fills in the nearest payment, the prepayment sum, the layout visibility and the pay
 * button state through PaymentView calls. The legal switch asks the presenter to change the
 * account selector's visibility, and the presenter answers with setAccountSelectorVisibility. The
 * presenter can also open a confirmation dialog or the legal text screen through this view.
 */
package app.chat.bank.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.chat.bank.presenters.activities.PrePaymentPresenter;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.account.view.PaymentView;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.LinkTextView;
import ru.diftechsvc.R;

public class PrePaymentActivity extends BaseActivity implements PaymentView {
    @InjectPresenter
    PrePaymentPresenter presenter;

    private AppCompatTextView nearestPaymentView;
    private AppCompatButton payButton;
    private AccountSelectorLayout accountSelector;
    private AppCompatTextView sumPrepaymentView;
    private LinearLayout sumPrepaymentLayout;

    /**
     * The switch does not touch the selector itself. The presenter decides and replies through
     * setAccountSelectorVisibility, so its state stays the one that counts.
     */
    private void onLegalSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setAccountSelectorVisible(isChecked);
    }

    @Override
    public void setNearestPaymentText(String text) {
        nearestPaymentView.setText(text);
    }

    @Override
    public void setSumPrePaymentText(String text) {
        sumPrepaymentView.setText(text);
    }

    @Override
    public void setAccountBuilder(AccountSelectorLayout.Builder builder) {
        accountSelector.setBuilder(builder);
    }

    @Override
    public void setAccountSelectorVisibility(int visibility) {
        accountSelector.setVisibility(visibility);
    }

    @Override
    public void setPayButtonEnabled(boolean enabled) {
        payButton.setEnabled(enabled);
    }

    @Override
    public void setLayoutPrePaymentVisibility(int visible) {
        sumPrepaymentLayout.setVisibility(visible);
    }

    @Override
    public void initViews() {
        AppCompatEditText amountView = findViewById(R.id.sum);
        // The amount field is handed to the presenter and not kept in this activity.
        presenter.bindAmountField(amountView);
        payButton = findViewById(R.id.pay);
        nearestPaymentView = findViewById(R.id.nearest_payment);
        SwitchCompat legalSwitch = findViewById(R.id.legalSwitch);
        legalSwitch.setOnCheckedChangeListener((this::onLegalSwitchChanged));
        payButton.setOnClickListener(presenter::onClick);
        accountSelector = findViewById(R.id.selector_account_to);
        accountSelector.setOnAccountListener(presenter::onAccountSelected);
        // Runs only after accountSelector is found and its listener set, so anything the presenter
        // pushes to the selector, or any selection it causes, has a target.
        presenter.openAccountSelector();
        LinkTextView tosButton = findViewById(R.id.conditions);
        // Shares presenter::onClick with the pay button, so only the View passed in distinguishes
        // the two.
        tosButton.setOnLinkClickListener(presenter::onClick);
        tosButton.setClickableWord("условиями");
        sumPrepaymentView = findViewById(R.id.sum_prepayment);
        sumPrepaymentLayout = findViewById(R.id.layout_sum_prepayment);
    }

    @Override
    public void startActionConfirmDialog() {
        // A null tag means the dialog cannot later be found by tag in the fragment manager.
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepayment);
        setToolbarTitle(R.string.toolbar_change_pre_payment);
        setDefaultBackButton();
    }

    @Override
    public void startLegalActivity() {
        Intent intent = new Intent();
        // The key "text" is the one HelpTextActivity reads and shows. The message is fixed here
        // rather than built by the presenter.
        intent.putExtra("text", "Я даю свое согласие на проведение операции досрочного погашения по указанному кредитному договору" +
                " в дату планового платежа, Аннулирую ранее поданные заявления на досрочное погашение по данному кредитному договору" +
                " на дату планового платежа (при наличии). И обязуюсь обеспечить наличие средств на счете 40817* для проведения" +
                " операции. При недостаточности средств на счете 40817* в дату планового платежа, сумма досрочного погашения будет" +
                " ограничена суммой остатка на счете, но не более заявленной суммы.");
        startActivityWithExtras(HelpTextActivity.class, intent);
    }
}
