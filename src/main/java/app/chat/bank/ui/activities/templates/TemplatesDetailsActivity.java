/*
 * Shows a saved template with pay and edit actions. initViews binds the name and amount fields to
 * the presenter and then disables them. Each onResume asks the presenter to refresh, and the
 * presenter fills the screen and the toolbar title through the TransferEditView setters. Edit
 * opens TemplateEditActivity, and coming back resumes this screen, which triggers a refresh again.
 */
package app.chat.bank.ui.activities.templates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.features.main.MainActivity;
import app.chat.bank.payment.view.TransferEditView;
import app.chat.bank.presenters.activities.templates.TemplatesDetailsPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.textfield.TextInputLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TemplatesDetailsActivity extends BaseActivity implements TransferEditView {

    private AccountSelectorLayout fromSelector;
    private AccountSelectorLayout toSelector;
    private LinearLayout container;

    private TextInputLayout nameLayout;
    private TextInputLayout amountLayout;
    private TextInputLayout additionalLayout;
    private TextInputLayout recipientLayout;

    private AppCompatEditText nameEdit;
    private AppCompatEditText amountEdit;
    private AppCompatEditText additionalEdit;
    private AppCompatEditText recipientEdit;

    @InjectPresenter
    TemplatesDetailsPresenter presenter;

    @Override
    public void setRecipientText(String recipientText) {
        // recipientEdit is not disabled the way the name and amount fields are, so it stays
        // editable unless the layout says otherwise.
        recipientEdit.setText(recipientText);
    }

    @Override
    public void setAmountText(String amountText) {
        amountEdit.setText(amountText);
    }

    @Override
    public void hideAccountContainer() {
        // GONE also removes the container's space from the layout.
        container.setVisibility(View.GONE);
    }

    @Override
    public void showAdditionalLayout() {
        // Reveals the extra field; setAdditionalTitle gives it the hint that names its contents.
        additionalLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAdditionalText(String additionalText) {
        additionalEdit.setText(additionalText);
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder builder) {
        toSelector.setBuilder(builder);
    }

    @Override
    public void initViews() {
        fromSelector = findViewById(R.id.selector_account_from);
        toSelector = findViewById(R.id.selector_account_to);
        container = findViewById(R.id.container);

        nameLayout = findViewById(R.id.templates_edit_name_layout);
        amountLayout = findViewById(R.id.templates_edit_amount_layout);

        nameEdit = findViewById(R.id.templates_edit_name);
        presenter.bindNameField(nameEdit);
        // Disabled right after binding, so the value is shown but cannot be changed on this
        // screen.
        nameEdit.setEnabled(false);

        amountEdit = findViewById(R.id.templates_edit_amount);
        presenter.bindAmountField(amountEdit);
        amountEdit.setEnabled(false);

        additionalLayout = findViewById(R.id.templates_edit_additional_layout);
        additionalEdit = findViewById(R.id.templates_edit_additional);

        recipientLayout = findViewById(R.id.templates_edit_recipient_layout);
        recipientEdit = findViewById(R.id.templates_edit_recipient);

        AppCompatButton templatesPay = findViewById(R.id.templates_pay);
        AppCompatTextView templatesEdit = findViewById(R.id.templates_edit);

        // Pay and edit share presenter::onClick, so the presenter tells them apart by the clicked
        // view.
        templatesPay.setOnClickListener(presenter::onClick);
        templatesEdit.setOnClickListener(presenter::onClick);
        // Keeps the soft keyboard from opening on its own when the window appears or regains
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    public void showConfirmDialog() {
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setActivityTitle(String title) {
        // The toolbar title comes from the presenter, which is why onCreate sets none.
        setToolbarTitle(title);
    }

    @Override
    public void setAdditionalTitle(String title) {
        additionalLayout.setHint(title);
    }

    @Override
    public void startEditTemplateActivity() {
        // This screen is not finished here, so when it returns to the foreground onResume calls
        // presenter.refresh() again.
        startScreen(TemplateEditActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_templates_details);

        setDefaultBackButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh runs on every resume, including the first one after onCreate, so returning from
        // the edit screen shows the stored template again.
        presenter.refresh();
    }

    @Override
    public void setNameText(String nameText) {
        nameEdit.setText(nameText);
    }

    @Override
    public void startMainActivity() {
        Intent intent = MainActivity.launcher.createIntent(this, null);
        // Opens MainActivity through its launcher with a null argument and keeps this screen on
        // the back stack.
        startActivity(intent);
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        fromSelector.setBuilder(builder);
    }
}
