/*
 * Read-only screen for one deposit's details: onCreate loads the layout and the toolbar title,
 * initViews looks up eight text views, and the Moxy-injected DepositInfoPresenter fills them
 * through the DepositDetailsView setters. Each setter writes its text to one view, so initViews
 * must have run first.
 */
package app.chat.bank.ui.activities.deposits;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.account.view2.DepositDetailsView;
import app.chat.bank.presenters.activities.deposits.DepositInfoPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DepositInfoActivity extends BaseActivity implements DepositDetailsView {

    /**
     * Package-private so the binder can assign it directly.
     */
    @InjectPresenter
    DepositInfoPresenter presenter;

    private AppCompatTextView nameTextView;
    private AppCompatTextView rateTextView;
    private AppCompatTextView numberTextView;
    private AppCompatTextView dateTextView;
    private AppCompatTextView ageTextView;
    private AppCompatTextView accountNumberTextView;
    private AppCompatTextView departmentTextView;
    private AppCompatTextView percentTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        // The layout is set here so that the findViewById calls in initViews can find their views.
        setContentView(R.layout.activity_deposit_info);
        setToolbarTitle(R.string.toolbar_deposit_info);
        setDefaultBackButton();
    }

    @Override
    public void setDepositNameText(String text) {
        nameTextView.setText(text);
    }

    /**
     * This fills the rate view (deposit_rate); the deposit_perc_dog view is filled by setPercDog.
     */
    @Override
    public void setPercentText(String text) {
        rateTextView.setText(text);
    }

    @Override
    public void setDepositNumberText(String text) {
        numberTextView.setText(text);
    }

    @Override
    public void setDepositDateText(String text) {
        dateTextView.setText(text);
    }

    @Override
    public void setDepositAgeText(String text) {
        ageTextView.setText(text);
    }

    @Override
    public void setAccountNumber(String text) {
        accountNumberTextView.setText(text);
    }

    @Override
    public void setDepartmentNumber(String text) {
        departmentTextView.setText(text);
    }

    @Override
    public void setPercDog(String text){
        percentTextView.setText(text);
    }

    /**
     * Only looks up views. Unlike the other deposit screens, it attaches no listeners, so nothing
     * here sends input back to the presenter.
     */
    @Override
    public void initViews() {
        nameTextView = findViewById(R.id.deposit_name);
        rateTextView = findViewById(R.id.deposit_rate);
        numberTextView = findViewById(R.id.deposit_number);
        dateTextView = findViewById(R.id.deposit_date);
        ageTextView = findViewById(R.id.deposit_age);
        accountNumberTextView = findViewById(R.id.deposit_account_number);
        departmentTextView = findViewById(R.id.deposit_department);
        percentTextView = findViewById(R.id.deposit_perc_dog);
    }
}
