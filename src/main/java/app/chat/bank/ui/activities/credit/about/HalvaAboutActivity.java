/*
 * Shows a name, a card number and several amounts as a CreditView filled by HalvaAboutPresenter.
 * onCreate sets the layout, toolbar title and back button, initViews caches the views, and the
 * presenter pushes values through the setters. Amounts arrive as doubles and go to
 * AmountTextView.setAmount, so their display format is decided by that view, not here.
 * setContainerDrawable replaces the background of the root container.
 */
package app.chat.bank.ui.activities.credit.about;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.card.view.CreditView;
import app.chat.bank.presenters.activities.credit.about.HalvaAboutPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public class HalvaAboutActivity extends BaseActivity implements CreditView {

    @InjectPresenter
    HalvaAboutPresenter presenter;

    private AppCompatTextView nameText;
    private AppCompatTextView titleText;
    private AppCompatTextView contractText;
    private AmountTextView amountView;
    private AmountTextView ownAmountView;
    private AmountTextView creditAmountView;
    private AmountTextView closeDateView;
    private AmountTextView overdueView;
    /**
     * Root layout whose background setContainerDrawable replaces; passing null removes the
     * background.
     */
    private LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_halva_about);
        setToolbarTitle(R.string.toolbar_lite_halva_about);
        setDefaultBackButton();
    }

    @Override
    public void initViews() {
        // Every view used by the setters is looked up here, so the setters depend on initViews
        // having run first.
        container = findViewById(R.id.container);
        nameText = findViewById(R.id.lite_halva_about_name);
        titleText = findViewById(R.id.lite_halva_credit_title);
        contractText = findViewById(R.id.lite_credit_about_contract);
        amountView = findViewById(R.id.lite_halva_about_amount);
        ownAmountView = findViewById(R.id.lite_halva_about_own);
        creditAmountView = findViewById(R.id.lite_halva_about_credit);
        closeDateView = findViewById(R.id.lite_credit_about_close_date);
        overdueView = findViewById(R.id.lite_credit_about_overdue);
    }

    @Override
    public void setName(String name) {
        nameText.setText(name);
    }

    @Override
    public void setCardNumber(String cardNumber) {
        // The card number goes into the view cached as contractText.
        contractText.setText(cardNumber);
    }

    @Override
    public void setAmount(double amount) {
        // setAmount takes the raw double; any rounding or currency formatting is left to
        // AmountTextView.
        amountView.setAmount(amount);
    }

    @Override
    public void setOwnAmount(double amount) {
        ownAmountView.setAmount(amount);
    }

    @Override
    public void setCreditAmount(double amount) {
        creditAmountView.setAmount(amount);
    }

    @Override
    public void setCreditLimit(double amount) {
        closeDateView.setAmount(amount);
    }

    @Override
    public void setOverdueAmount(double amount) {
        overdueView.setAmount(amount);
    }

    @Override
    public void setContainerDrawable(Drawable drawable) {
        // setBackground replaces any drawable already on the container.
        container.setBackground(drawable);
    }
}
