/*
 * Screen for editing a saved template. initViews gives the name and amount fields to presenter
 * watchers and routes save, delete and save-and-pay to one presenter.onClick. The presenter fills
 * the fields, the two account selectors and the extra input through the TransferView setters. It
 * reports back through an alert that closes the screen, a confirm dialog, a jump to MainActivity
 * or a plain finish.
 */
package app.chat.bank.ui.activities.templates;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.features.main.MainActivity;
import app.chat.bank.payment.view.TransferView;
import app.chat.bank.presenters.activities.templates.TemplateEditPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TemplateEditActivity extends BaseActivity implements TransferView {

    private AccountSelectorLayout fromSelector;
    private AccountSelectorLayout toSelector;
    private LinearLayout container;

    private TextInputLayout nameLayout;
    private TextInputLayout amountLayout;
    private TextInputLayout additionalLayout;

    private AppCompatEditText nameEdit;
    private AppCompatEditText amountEdit;
    private AppCompatEditText additionalEdit;
    private AppCompatEditText recipientEdit;

    @InjectPresenter
    TemplateEditPresenter presenter;

    @Override
    public void setEditRecipientText(String recipientText) {
        recipientEdit.setText(recipientText);
    }

    @Override
    public void showPhoneLayout() {
        // showPhoneLayout and showAdditionalLayout reveal the same additionalLayout; only the hint
        // set by setAdditionalTitle tells the user which value it holds.
        additionalLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEditAmountText(String amountText) {
        amountEdit.setText(amountText);
    }

    @Override
    public void hideAccountToContainer() {
        // GONE also gives up the container's space in the layout.
        container.setVisibility(View.GONE);
    }

    @Override
    public void showAdditionalLayout() {
        additionalLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEditSumEnabled(boolean enabled) {
        // Turning off the amount field blocks typing while its current value stays shown.
        amountEdit.setEnabled(enabled);
    }

    @Override
    public void showAlertResult(String msg) {
        // The alert cannot be cancelled by Back or an outside tap; its only button closes the
        // dialog and then the screen through finishActivity.
        new MaterialAlertDialogBuilder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        finishActivity();
                    }
                })
                .create().show();
    }

    @Override
    public void setEditAdditionalText(String additionalText) {
        additionalEdit.setText(additionalText);
    }

    @Override
    public void setAccountSelectToBuilder(AccountSelectorLayout.Builder builder) {
        // Replaces the builder of the destination selector; setAccountSelectFromBuilder does the
        // same for the source selector.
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
        presenter.bindNameWatcher(nameEdit);

        amountEdit = findViewById(R.id.templates_edit_amount);
        presenter.bindAmountWatcher(amountEdit);

        additionalLayout = findViewById(R.id.templates_edit_additional_layout);
        additionalEdit = findViewById(R.id.templates_edit_additional);

        // No watcher is bound to recipientEdit, so the presenter only writes to it through
        // setEditRecipientText.
        recipientEdit = findViewById(R.id.templates_edit_recipient);

        AppCompatButton templatesSave = findViewById(R.id.templates_save);
        AppCompatTextView templatesDelete = findViewById(R.id.templates_delete);
        AppCompatTextView templatesSaveAndPay = findViewById(R.id.templates_save_and_pay);

        // All three actions share presenter::onClick, so the presenter tells them apart by the
        // clicked view.
        templatesSave.setOnClickListener(presenter::onClick);
        templatesDelete.setOnClickListener(presenter::onClick);
        templatesSaveAndPay.setOnClickListener(presenter::onClick);

    }

    @Override
    public void showActionConfirmDialog() {
        // Each call shows a fresh ActionConfirmDialog with a null fragment tag.
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setAdditionalTitle(String title) {
        // The hint is the floating label of the shared additional field and names what it holds,
        // for example a phone number.
        additionalLayout.setHint(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_template_edit);

        setDefaultBackButton();
        setToolbarTitle(R.string.edit_template_title);
    }

    @Override
    public void setPhoneText(String phoneText) {
        // Writes to the same additionalEdit as setEditAdditionalText, so whichever of the two runs
        // later wins.
        additionalEdit.setText(phoneText);
    }

    @Override
    public void setEditNameText(String nameText) {
        nameEdit.setText(nameText);
    }

    @Override
    public void startMainActivity() {
        Intent intent = MainActivity.launcher.createIntent(this, null);
        // Opens MainActivity through its launcher without finish(), leaving this screen on the
        // back stack.
        startActivity(intent);
    }

    @Override
    public void setAccountSelectFromBuilder(AccountSelectorLayout.Builder builder) {
        fromSelector.setBuilder(builder);
    }
}
