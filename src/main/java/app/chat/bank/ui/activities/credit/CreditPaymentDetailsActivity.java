/*
 * Shows one credit payment's status and amounts as a passive DebtStatusView. onCreate sets the
 * layout and back button, and initViews caches the icon and text views.
 * CreditPaymentDetailsPresenter then fills them through the setters. Each setter writes its
 * argument straight to one view with no formatting, so all text shaping happens in the presenter.
 */
package app.chat.bank.ui.activities.credit;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.debt.DebtStatusView;
import app.chat.bank.presenters.activities.credit.CreditPaymentDetailsPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class CreditPaymentDetailsActivity extends BaseActivity implements DebtStatusView {

    @InjectPresenter
    CreditPaymentDetailsPresenter presenter;

    /**
     * Cached by initViews; every setter uses one of these fields, so a setter called before
     * initViews throws a NullPointerException.
     */
    private AppCompatImageView icon;
    private AppCompatTextView statusText;
    private AppCompatTextView amountText;
    private AppCompatTextView mainDebtText;
    private AppCompatTextView restText;
    private AppCompatTextView percentsText;
    private AppCompatTextView serviceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_payment_details);
        setDefaultBackButton();
    }

    @Override
    public void initViews() {
        icon = findViewById(R.id.icon);
        statusText = findViewById(R.id.status);
        mainDebtText = findViewById(R.id.lite_credit_payment_details_main_debt);
        percentsText = findViewById(R.id.lite_credit_payment_details_percents);
        serviceText = findViewById(R.id.lite_credit_payment_details_service);
        amountText = findViewById(R.id.lite_credit_payment_details_amount);
        restText = findViewById(R.id.lite_credit_payment_details_rest);
    }

    @Override
    public void setIcon(int icon) {
        // icon is a drawable resource id for setImageResource; this.icon is needed because the
        // parameter shadows the field of the same name.
        this.icon.setImageResource(icon);
    }

    @Override
    public void setStatusText(String text) {
        statusText.setText(text);
    }

    @Override
    public void setStatusColor(int color) {
        // color is a resolved ARGB value such as 0xFFFF0000, not an R.color resource id; passing a
        // resource id would draw an arbitrary colour.
        statusText.setTextColor(color);
    }

    @Override
    public void setMainDebtText(String text) {
        mainDebtText.setText(text);
    }

    @Override
    public void setPercentText(String text) {
        percentsText.setText(text);
    }

    @Override
    public void setRestText(String text) {
        restText.setText(text);
    }

    @Override
    public void setServiceText(String text) {
        serviceText.setText(text);
    }

    @Override
    public void setAmountText(String text) {
        amountText.setText(text);
    }
}
