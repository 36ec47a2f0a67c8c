/*
 * Tax payment form built on BasePaymentMissionTypeActivity. initViews looks up the widgets and
 * hands each edit or switch to a matching presenter bind method. It routes every section container
 * and help icon to the single presenter::onClick. The presenter then drives the screen back
 * through the overridden view methods, most of which set one widget's text, error, colour or
 * visibility through fields filled in initViews, so those cannot run before it. initViews itself
 * needs the Moxy-bound presenter and the layout set in onCreate.
 */
package app.chat.bank.ui.activities.transfers.payment_missions.types;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.chat.bank.auth.view.FormView;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.BasePaymentMissionTypePresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionTaxesPresenter;
import app.chat.bank.ui.dialogs.DatePickerDialog;
import app.chat.bank.ui.dialogs.payment_missions.HelpDialog;

import com.google.android.material.textfield.TextInputLayout;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class PaymentMissionTaxesActivity extends BasePaymentMissionTypeActivity implements FormView {

    /**
     * Layouts are kept as fields so later error callbacks can reach them; showMessageText, for
     * example, sets its text as innLayout's error.
     */
    private TextInputLayout innLayout;

    private TextInputLayout kppLayout;

    private TextInputLayout purposeLayout;

    private TextInputLayout kbkLayout;

    private TextInputLayout oktmoLayout;

    private TextInputLayout taxesAgeLayout;

    private TextInputLayout uinLayout;

    private TextInputLayout documentNumberLayout;

    private TextInputLayout documentDateLayout;

    /**
     * Kept so setDisplayMode can show or hide the notify section after setup.
     */
    private LinearLayout notifyContainer;

    /**
     * Edit and text views kept for the callbacks that overwrite their text; showAccountNumber, for
     * instance, fills kppEdit.
     */
    private AppCompatEditText kppEdit;

    private AppCompatEditText purposeEdit;

    private AppCompatTextView payerStatusView;

    private AppCompatTextView paymentBaseView;

    private AppCompatTextView documentNumberTypeView;

    private AppCompatEditText innEdit;

    private AppCompatEditText documentDateEdit;

    private AppCompatEditText phoneEdit;

    private AppCompatEditText emailEdit;

    private AppCompatTextView thirdPersonView;

    /**
     * The sender inn and kpp layouts get errors through showReference and showPhoneHint, and are
     * shown or hidden through showIconRes and setVisibility2.
     */
    private TextInputLayout innSenderLayout;

    private TextInputLayout kppSenderLayout;

    private AppCompatEditText innSenderEdit;

    private AppCompatEditText kppSenderEdit;

    /**
     * Bound by PaymentMissionTaxesActivity$$PresentersBinder, which needs this field
     * package-private.
     */
    @InjectPresenter
    PaymentMissionTaxesPresenter presenter;

    @Override
    protected BasePaymentMissionTypePresenter getTypePresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        // Base setup runs first; every presenter call below throws NullPointerException unless
        // Moxy has already bound presenter.
        super.initViews();

        innLayout = findViewById(R.id.payment_mission_edit_inn_layout);
        kppLayout = findViewById(R.id.payment_mission_edit_kpp_layout);
        purposeLayout = findViewById(R.id.payment_mission_edit_purpose_layout);
        kbkLayout = findViewById(R.id.payment_mission_edit_kbk_layout);
        oktmoLayout = findViewById(R.id.payment_mission_edit_oktmo_layout);
        taxesAgeLayout = findViewById(R.id.payment_mission_edit_taxes_age_layout);
        uinLayout = findViewById(R.id.payment_mission_edit_uin_layout);
        documentNumberLayout = findViewById(R.id.payment_mission_edit_document_number_layout);
        documentDateLayout = findViewById(R.id.payment_mission_edit_document_date_layout);

        innEdit = findViewById(R.id.payment_mission_edit_inn);
        // Each edit is looked up right before its bind call, and the call receives it together
        // with its TextInputLayout.
        presenter.bindInnInput(innLayout, innEdit);

        kppEdit = findViewById(R.id.payment_mission_edit_kpp);
        presenter.bindKppInput(kppLayout, kppEdit);

        purposeEdit = findViewById(R.id.payment_mission_edit_purpose);
        presenter.bindPurposeInput(purposeLayout, purposeEdit);

        // The kbk, oktmo, taxesAge, uin and documentNumber edits stay local because no callback
        // writes their text; only their layouts' errors are set later.
        AppCompatEditText kbk = findViewById(R.id.payment_mission_edit_kbk);
        presenter.bindKbkInput(kbkLayout, kbk);

        ((RelativeLayout) findViewById(R.id.container_payment_mission_payer_status)).setOnClickListener(presenter::onClick);
        ((RelativeLayout) findViewById(R.id.container_payment_mission_payment_base)).setOnClickListener(presenter::onClick);
        ((RelativeLayout) findViewById(R.id.container_payment_mission_document_number_type)).setOnClickListener(presenter::onClick);
        // The three containers above and this one share presenter::onClick, which receives the
        // clicked View and must tell them apart; the RelativeLayout casts throw ClassCastException
        // if the layout declares another type there.
        notifyContainer = findViewById(R.id.container_payment_mission_notify);
        notifyContainer.setOnClickListener(presenter::onClick);

        // showBalance, showDate2 and showLabel write the selected payer status, payment base and
        // document number type into these views, and setTextColor recolours the third-person
        // label.
        payerStatusView = findViewById(R.id.payment_mission_payer_status);
        paymentBaseView = findViewById(R.id.payment_mission_payment_base);
        documentNumberTypeView = findViewById(R.id.payment_mission_document_number_type);
        thirdPersonView = findViewById(R.id.textView_third_person);

        AppCompatEditText oktmo = findViewById(R.id.payment_mission_edit_oktmo);
        presenter.bindOktmoInput(oktmoLayout, oktmo);

        // In the mask, [AA] takes letters, [00] and [9900] take digits and {.} inserts the dots;
        // it is added before bindTaxPeriodInput, so its watcher runs ahead of any the presenter
        // adds.
        AppCompatEditText taxesAge = findViewById(R.id.payment_mission_edit_taxes_age);
        // Input mask for the tax period field
        taxesAge.addTextChangedListener(new MaskedTextChangedListener("[AA]{.}[00]{.}[9900]", taxesAge));
        presenter.bindTaxPeriodInput(taxesAgeLayout, taxesAge);

        AppCompatEditText uin = findViewById(R.id.payment_mission_edit_uin);
        presenter.bindUinInput(uinLayout, uin);

        AppCompatEditText documentNumber = findViewById(R.id.payment_mission_edit_document_number);
        presenter.bindDocumentNumberInput(documentNumberLayout, documentNumber);

        documentDateEdit = findViewById(R.id.payment_mission_edit_document_date);
        presenter.bindDocumentDateInput(documentDateLayout, documentDateEdit);
        // Input mask for the document date field
        MaskedTextChangedListener mask = new MaskedTextChangedListener("[00]{.}[00]{.}[9900]", documentDateEdit);
        // Unlike the tax period field, this mask is added after bindDocumentDateInput, so its
        // watcher is registered after any that call adds.
        documentDateEdit.addTextChangedListener(mask);

        TextInputLayout phoneLayout = findViewById(R.id.payment_mission_edit_phone_layout);
        phoneEdit = findViewById(R.id.payment_mission_edit_phone);
        // The phone edit goes to bindTaxDocumentNumberInput and the email edit to
        // bindAdditionalInfoInput; showCurrency and setEmailText later overwrite their text.
        presenter.bindTaxDocumentNumberInput(phoneLayout, phoneEdit);

        TextInputLayout emailLayout = findViewById(R.id.payment_mission_edit_email_layout);
        emailEdit = findViewById(R.id.payment_mission_edit_email);
        presenter.bindAdditionalInfoInput(emailLayout, emailEdit);

        SwitchCompat thirdPersonSwitch = findViewById(R.id.payment_for_third_person_switch);
        // Switches are passed alone, without a layout, and no callback in this class touches them
        // after binding.
        presenter.bindThirdPersonSwitch(thirdPersonSwitch);

        SwitchCompat notifySwitch = findViewById(R.id.sms_notify_switch);
        // The six image views wired after this call, five help icons plus payment_mission_date,
        // also go to presenter::onClick.
        presenter.bindDetailsSwitch(notifySwitch);

        ((AppCompatImageView) findViewById(R.id.payment_mission_help_kbk)).setOnClickListener(presenter::onClick);
        ((AppCompatImageView) findViewById(R.id.payment_mission_help_oktmo)).setOnClickListener(presenter::onClick);
        ((AppCompatImageView) findViewById(R.id.payment_mission_help_taxes_age)).setOnClickListener(presenter::onClick);
        ((AppCompatImageView) findViewById(R.id.payment_mission_help_uin)).setOnClickListener(presenter::onClick);
        ((AppCompatImageView) findViewById(R.id.payment_mission_help_document_number)).setOnClickListener(presenter::onClick);
        ((AppCompatImageView) findViewById(R.id.payment_mission_date)).setOnClickListener(presenter::onClick);

        // The sender layouts are kept only for errors and visibility and, unlike other layouts,
        // are never passed to the presenter.
        innSenderLayout = findViewById(R.id.edit_inn_sender_layout);
        kppSenderLayout = findViewById(R.id.edit_kpp_sender_layout);

        kppSenderEdit = findViewById(R.id.edit_kpp_sender);

        innSenderEdit = findViewById(R.id.edit_inn_sender);
        // Both sender edits are bound only after both have been found, and without their layouts.
        presenter.bindPayerInnField(innSenderEdit);
        presenter.bindSenderKppField(kppSenderEdit);
    }

    @Override
    public void showMessageText(String errorText) {
        // As with TextInputLayout.setError generally, null clears the error under the inn field.
        innLayout.setError(errorText);
    }

    @Override
    public void showDatePicker(String selectedDate, DatePickerDialog.DateSelectListener listener) {
        // The presenter's listener and current value go straight to a new DatePickerDialog; this
        // activity keeps no reference to it.
        DatePickerDialog.newInstance(listener, selectedDate).show(getSupportFragmentManager(), null);
    }

    @Override
    public void setDisplayMode(int visibility) {
        // visibility takes View constants such as View.VISIBLE or View.GONE.
        notifyContainer.setVisibility(visibility);
    }

    @Override
    public void showAccountNumber(String accountNumber) {
        // setText triggers every TextWatcher on the edit, so text pushed here goes through the
        // same listeners as typed text.
        kppEdit.setText(accountNumber);
    }

    @Override
    public void showCardNumber2(String errorText) {
        uinLayout.setError(errorText);
    }

    @Override
    public void showDetails(String details) {
        HelpDialog helpDialog = HelpDialog.newInstance();
        // Same HelpDialog pattern as the selector screen: the description is set after show.
        helpDialog.show(getSupportFragmentManager(), null);
        helpDialog.setDescription(details);
    }

    @Override
    public void showOwnerName(String errorText) {
        documentNumberLayout.setError(errorText);
    }

    @Override
    public void showAmount3(String amount) {
        purposeEdit.setText(amount);
    }

    @Override
    public void clearFields() {
        // Navigates to PaymentMissionSelectorActivity through startScreen; no widget on this
        // screen is reset here.
        startScreen(PaymentMissionSelectorActivity.class);
    }

    @Override
    public void showDate2(String date2) {
        paymentBaseView.setText(date2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews can find its ids only once this layout has been set.
        setContentView(R.layout.activity_payment_mission_taxes);
        setToolbarTitle(R.string.toolbar_payment_taxes);
        setDefaultBackButton();
    }

    @Override
    public void showCurrency(String currency) {
        phoneEdit.setText(currency);
    }

    @Override
    public void showBalance(String balance) {
        payerStatusView.setText(balance);
    }

    @Override
    public void showStatus(String errorText) {
        purposeLayout.setError(errorText);
    }

    @Override
    public void showReference(String errorText) {
        innSenderLayout.setError(errorText);
    }

    @Override
    public void setVisibility2(int visibility) {
        // Toggled separately from innSenderLayout, which showIconRes controls.
        kppSenderLayout.setVisibility(visibility);
    }

    @Override
    public void setTextColor(int textColor) {
        // textColor is a colour value, not a resource id, because it goes straight to
        // TextView.setTextColor.
        thirdPersonView.setTextColor(textColor);
    }

    @Override
    public void showPhoneHint(String errorText) {
        kppSenderLayout.setError(errorText);
    }

    @Override
    public void showEmailHint(String errorText) {
        documentDateLayout.setError(errorText);
    }

    @Override
    public void showNameHint(String error) {
        oktmoLayout.setError(error);
    }

    @Override
    public void showTitle(String error) {
        kbkLayout.setError(error);
    }

    @Override
    public void showSubtitle(String error) {
        kppLayout.setError(error);
    }

    @Override
    public void setEmailText(String email) {
        emailEdit.setText(email);
    }

    @Override
    public void showIconRes(int visibility) {
        innSenderLayout.setVisibility(visibility);
    }

    @Override
    public void showSummary(String error) {
        taxesAgeLayout.setError(error);
    }

    @Override
    public void showLabel(String text) {
        documentNumberTypeView.setText(text);
    }

    @Override
    public void showWarning(String warning) {
        // Writes into the inn edit, the same field whose errors showMessageText sets.
        innEdit.setText(warning);
    }

    @Override
    public void showCaption(String caption) {
        // setText here also passes through the mask watcher added to this edit in initViews.
        documentDateEdit.setText(caption);
    }
}
