/*
 * Shows contract details for a credit as a ContractView filled by CreditAboutPresenter, after
 * initViews caches the text views and two row containers. Amount and overdue arrive as Spannable,
 * so styling built by the presenter is kept; the other values are plain strings. The overdue and
 * annual-rate rows can be hidden as a whole through their LinearLayout containers.
 */
package app.chat.bank.ui.activities.credit.about;

import android.os.Bundle;
import android.text.Spannable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.card.view.ContractView;
import app.chat.bank.presenters.activities.credit.about.CreditAboutPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class CreditAboutActivity extends BaseActivity implements ContractView {

    @InjectPresenter
    CreditAboutPresenter presenter;

    private AppCompatTextView nameText;
    private AppCompatTextView amountText;
    private AppCompatTextView contractText;
    private AppCompatTextView closeDateText;
    private AppCompatTextView overdueText;
    private AppCompatTextView annualRateText;

    /**
     * Row containers for the annual rate and overdue; visibility is set on these rather than on
     * the text views, so a whole row, label included, appears or disappears.
     */
    private LinearLayout annualLayoutView;
    private LinearLayout overdueLayoutView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_credit_about);
        setToolbarTitle(R.string.toolbar_lite_credit_about);
        setDefaultBackButton();
    }

    @Override
    public void initViews() {
        nameText = findViewById(R.id.lite_credit_about_name);
        amountText = findViewById(R.id.lite_credit_about_amount);
        contractText = findViewById(R.id.lite_credit_about_contract);
        closeDateText = findViewById(R.id.lite_credit_about_close_date);
        overdueText = findViewById(R.id.lite_credit_about_overdue);
        annualRateText = findViewById(R.id.lite_credit_about_annual_rate);
        annualLayoutView = findViewById(R.id.annualLayout);
        overdueLayoutView = findViewById(R.id.overdueLayout);
    }

    @Override
    public void setNameText(String text) {
        nameText.setText(text);
    }

    @Override
    public void setAmountText(Spannable text) {
        // setText keeps the spans of a Spannable, so colours or sizes set by the presenter appear
        // as built.
        amountText.setText(text);
    }

    @Override
    public void setContractText(String text) {
        contractText.setText(text);
    }

    @Override
    public void setCloseDateText(String text) {
        closeDateText.setText(text);
    }

    @Override
    public void setOverdueText(Spannable text) {
        overdueText.setText(text);
    }

    @Override
    public void setOverdueVisibility(int visibility) {
        // visibility takes View constants: View.GONE removes the row from layout, View.INVISIBLE
        // hides it but keeps its space.
        overdueLayoutView.setVisibility(visibility);
    }

    @Override
    public void setAnnualRateText(String text) {
        annualRateText.setText(text);
    }

    @Override
    public void setAnnualRateVisibility(int visibility) {
        annualLayoutView.setVisibility(visibility);
    }
}
