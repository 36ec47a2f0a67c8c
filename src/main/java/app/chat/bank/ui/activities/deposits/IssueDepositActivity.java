/*
 * Confirmation screen for opening a deposit: it shows the chosen type, amount, term, rate and
 * date, and lets the user pick source and destination accounts, accept the conditions and switch
 * to paying in later. initViews sends switch changes, account picks and clicks on the create
 * button, toggle container, pay-later icon and conditions link to the Moxy-injected
 * IssueDepositPresenter. The presenter answers through IssueDepositView with text setters,
 * selector builders, the create-button state and dialogs. toggleValue keeps the pay-later switch,
 * the two layouts it swaps and the presenter's source account in step.
 */
package app.chat.bank.ui.activities.deposits;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.chat.bank.account.view2.IssueDepositView;
import app.chat.bank.presenters.activities.deposits.IssueDepositPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.dialogs.ConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.LinkTextView;
import ru.diftechsvc.R;

public class IssueDepositActivity extends BaseActivity implements IssueDepositView {

    /**
     * Package-private so the binder can assign it; it must be set before initViews reads it
     * through method references.
     */
    @InjectPresenter
    IssueDepositPresenter presenter;

    private AppCompatTextView typeTextView;
    private AppCompatTextView amountTextView;
    private AppCompatTextView ageTextView;
    private AppCompatTextView rateTextView;
    private AppCompatTextView dateTextView;

    private AppCompatButton createButton;

    private AccountSelectorLayout fromAccountSelector;
    private AccountSelectorLayout toAccountSelector;

    private LinearLayout container;
    private LinearLayout sourceContainer;

    private SwitchCompat toggleSwitch;
    private LinearLayout payLaterLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_deposit_issue);
        setTitle(R.string.new_deposit);
        setDefaultBackButton();
    }

    @Override
    public void setDepositTypeText(String text) {
        typeTextView.setText(text);
    }

    @Override
    public void setAmountText(String amount) {
        amountTextView.setText(amount);
    }

    @Override
    public void setAgeText(String text) {
        ageTextView.setText(text);
    }

    @Override
    public void setRateText(String text) {
        rateTextView.setText(text);
    }

    @Override
    public void setDateText(String text) {
        dateTextView.setText(text);
    }

    @Override
    public void setAccountSelectFromBuilder(AccountSelectorLayout.Builder builder) {
        fromAccountSelector.setBuilder(builder);
    }

    @Override
    public void setAccountSelectToBuilder(AccountSelectorLayout.Builder builder) {
        toAccountSelector.setBuilder(builder);
    }

    @Override
    public void setCreateDepositEnable(boolean isEnabled) {
        // Only applies the presenter's decision; nothing here checks the form.
        createButton.setEnabled(isEnabled);
    }

    @Override
    public void showActionConfirmDialog() {
        // With a null tag the dialog can't be looked up later by tag, and each call adds another
        // dialog.
        ActionConfirmDialog
                .newInstance()
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void toggleValue() {
        // The switch is flipped first, so isChecked below reads the new state. For example, a
        // switch that is off turns on: the pay-later layout shows, the source container hides and
        // the presenter's source account becomes null. A second call shows the source again and
        // gives back the selector's current account.
        toggleSwitch.toggle();
        // Paying later needs no source account
        if (toggleSwitch.isChecked()) {
            payLaterLayout.setVisibility(View.VISIBLE);
            sourceContainer.setVisibility(View.GONE);
            presenter.setFromAccount(null);
        } else {
            payLaterLayout.setVisibility(View.GONE);
            sourceContainer.setVisibility(View.VISIBLE);
            // Reads the account the from-selector currently holds, so the earlier pick comes back
            // after the source was hidden.
            presenter.setFromAccount(fromAccountSelector.getCurrentAccount());
        }
    }

    @Override
    public void showPayLaterInfo() {
        // A cancelable dialog that only informs: its one positive button dismisses it, and the
        // negative and neutral handlers do nothing. The message is fixed Russian text about
        // opening a deposit without paying in at signing.
        new ConfirmDialog(this)
                .setCancelable(true)
                .setMessage("Вклад может быть открыт без внесения денежных средств в момент заключения договора вклада.\n" +
                        "\n" +
                        "Внести денежные средства на вклад можно не позднее 10 календарных дней с момента заключения договора вклада.\n" +
                        "\n" +
                        "Договор вклада считается заключенным после электронного подписания формы открытия вклада.\n" +
                        "\n" +
                        "В случае не внесения суммы вклада в установленный срок, договор и счет вклада автоматически закрываются.\n" +
                        "\n" +
                        "В случае внесении неполной суммы по договору вклада по истечении установленного для внесения срока, договор вклада не закрывается, а превращается во вклад до востребования.")
                .setPositiveText("Ок")
                .setListener(new ConfirmDialog.Listener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog, int which) {

                    }

                    @Override
                    public void onNeutralClick(DialogInterface dialog, int which) {

                    }
                })
                .showDialog();
    }


    /**
     * The conditions text, accept switch, toggle container and pay-later icon stay local because
     * only their listeners matter here.
     */
    @Override
    public void initViews() {
        typeTextView = findViewById(R.id.deposit_type);
        amountTextView = findViewById(R.id.deposit_amount);
        ageTextView = findViewById(R.id.deposit_age);
        rateTextView = findViewById(R.id.deposit_rate);
        dateTextView = findViewById(R.id.deposit_date);

        LinkTextView conditionsTextView = findViewById(R.id.deposit_conditions);
        conditionsTextView.setOnLinkClickListener(presenter::onClick);
        // Marks the word "условиями" in the conditions text as the clickable link, whose clicks go
        // to presenter.onClick.
        conditionsTextView.setClickableWord("условиями");

        SwitchCompat acceptSwitch = findViewById(R.id.accept_switch);
        // Accept-switch changes reach the presenter together with the new checked state.
        acceptSwitch.setOnCheckedChangeListener(presenter::onSwitchChanged);

        createButton = findViewById(R.id.deposit_create);
        createButton.setOnClickListener(presenter::onClick);

        fromAccountSelector = findViewById(R.id.selector_account_from);
        // Each selector reports the picked account to the presenter; toggleValue also reads the
        // from-selector's current account.
        fromAccountSelector.setOnAccountListener(presenter::setFromAccount);

        toAccountSelector = findViewById(R.id.selector_account_to);
        toAccountSelector.setOnAccountListener(presenter::setToAccount);

        RelativeLayout buttonContainer = findViewById(R.id.toggleButtonContainer);
        // Clicks on the container around the toggle go to the presenter; the switch itself is
        // flipped in toggleValue.
        buttonContainer.setOnClickListener(presenter::onClick);
        toggleSwitch = findViewById(R.id.toggleButton);

        container = findViewById(R.id.container);

        payLaterLayout = findViewById(R.id.pay_later_layout);

        AppCompatImageView payLaterImageview = findViewById(R.id.pay_later);
        payLaterImageview.setOnClickListener(presenter::onClick);

        sourceContainer = findViewById(R.id.container_source);
    }

}
