/*
 * Hosts the screen for creating a payment-order draft and acts as the passive view of
 * PaymentMissionDraftPresenter. onCreate inflates the layout and sets the toolbar. initViews then
 * looks up the inputs, spinners, buttons and containers. It hands each text input to a presenter
 * bind method and gives each spinner and button a listener made by or pointing at the presenter,
 * so the presenter handles edits, selections and clicks. The presenter drives the screen back
 * through the DraftFieldsView callbacks below, which set text, errors, adapters, selections,
 * visibility and enabled state, scroll to a field or open dialogs. initViews must have run before
 * any callback, because the callbacks dereference the fields it assigns.
 */
package app.chat.bank.ui.activities.transfers;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.chat.bank.o.d.webdraft.DraftFieldsView;
import app.chat.bank.spinner.missions.ChoicePersonAdapter;
import app.chat.bank.spinner.missions.CurrencyOperationSpinnerAdapter;
import app.chat.bank.spinner.missions.DocumentNumberSpinnerAdapter;
import app.chat.bank.spinner.missions.FolderSpinnerAdapter;
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter;
import app.chat.bank.spinner.missions.PayerStatusAdapter;
import app.chat.bank.spinner.missions.PaymentBaseSpinnerAdapter;
import app.chat.bank.spinner.missions.PaymentPriorityAdapter;
import app.chat.bank.spinner.missions.PaymentTypeAdapter;
import app.chat.bank.spinner.missions.Amount;
import app.chat.bank.spinner.missions.UrgencyPaymentTypeAdapter;
import app.chat.bank.presenters.activities.transfers.PaymentMissionDraftPresenter;
import app.chat.bank.tools.utils.DecimalInputFilter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.payment_missions.CountWithoutNdsDialog;
import app.chat.bank.ui.dialogs.payment_missions.DraftChoiceReceiverDialog;
import app.chat.bank.ui.dialogs.payment_missions.NotifyReceiverDialog;

import com.google.android.material.textfield.TextInputLayout;

import java8.util.stream.StreamSupport;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class PaymentMissionDraftActivity extends BaseActivity implements DraftFieldsView {

    /**
     * Layout wrappers used by the callbacks for error messages, visibility and enabled state, and
     * by highlightField for vertical position.
     */
    private TextInputLayout innSenderLayout;
    private TextInputLayout kppSenderLayout;
    private TextInputLayout innReceiverLayout;
    private TextInputLayout kppReceiverLayout;
    private TextInputLayout bankReceiverLayout;
    private TextInputLayout nameReceiverLayout;
    private TextInputLayout addressReceiverLayout;
    private TextInputLayout amountLayout;
    private TextInputLayout accountFromLayout;
    private TextInputLayout bicLayout;
    private TextInputLayout accountBankLayout;
    private TextInputLayout accountToLayout;
    private TextInputLayout valueIdentifierLayout;
    private TextInputLayout monthLayout;
    private TextInputLayout yearLayout;
    private TextInputLayout kbkLayout;
    private TextInputLayout oktmoLayout;
    private TextInputLayout taxAgeLayout;
    private TextInputLayout nameSenderLayout;
    private TextInputLayout uinLayout;
    private TextInputLayout purposeLayout;
    private TextInputLayout ndsLayout;
    private TextInputLayout documentDateLayout;
    private TextInputLayout addressSenderLayout;

    /**
     * Editable fields; each is passed to one presenter bind method in initViews and filled by the
     * string callbacks.
     */
    private AppCompatEditText paymentMissionNumberInput;
    private AppCompatEditText innSenderInput;
    private AppCompatEditText kppSenderInput;
    private AppCompatEditText nameSenderInput;
    private AppCompatEditText innReceiverInput;
    private AppCompatEditText kppReceiverInput;
    private AppCompatEditText bankReceiverInput;
    private AppCompatEditText nameReceiverInput;
    private AppCompatEditText addressReceiverInput;
    private AppCompatEditText amountInput;
    private AppCompatEditText accountFromInput;
    private AppCompatEditText bicInput;
    private AppCompatEditText accountBankInput;
    private AppCompatEditText accountToInput;
    private AppCompatEditText valueIdentifierInput;
    private AppCompatEditText monthInput;
    private AppCompatEditText yearInput;
    private AppCompatEditText kbkInput;
    private AppCompatEditText oktmoInput;
    private AppCompatEditText uinInput;
    private AppCompatEditText taxAgeInput;
    private AppCompatEditText documentNumberInput;
    private AppCompatEditText documentDateInput;
    private AppCompatEditText purposeInput;
    private AppCompatEditText ndsInput;
    private AppCompatEditText addressSenderInput;

    /**
     * Adapters for these spinners come later through adapter-taking callbacks, and int callbacks
     * set their selections. purposeSpinner instead gets a fixed adapter built from a string-array
     * resource.
     */
    private AppCompatSpinner folderSpinner;
    private AppCompatSpinner typeSpinner;
    private AppCompatSpinner choicePersonSpinner;
    private AppCompatSpinner paymentTypeSpinner;
    private AppCompatSpinner statusSpinner;
    private AppCompatSpinner paymentPrioritySpinner;
    private AppCompatSpinner typeIdentifierSpinner;
    private AppCompatSpinner ndsSpinner;
    private AppCompatSpinner currencySpinner;
    private AppCompatSpinner basicPaymentSpinner;
    private AppCompatSpinner documentNumberSpinner;
    private Spinner purposeSpinner;

    /**
     * Only buttons that a callback touches later are kept as fields; the other buttons stay local
     * to initViews.
     */
    private AppCompatButton dateButton;
    private AppCompatButton countNdsButton;
    private AppCompatButton saveButton;

    private NestedScrollView scrollView;
    private LinearLayout typePaymentContainer;
    private LinearLayout statusContainer;
    private LinearLayout usualContainer;
    private LinearLayout ndsContainer;
    private AppCompatTextView ndsIncreaseText;
    private LinearLayout ndsModeContainer;

    /**
     * Moxy fills this through the generated binder, which assigns it directly.
     */
    @InjectPresenter
    PaymentMissionDraftPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that every findViewById in initViews searches, so it must precede
        // those lookups.
        setContentView(R.layout.activity_payment_mission_draft);

        setDefaultBackButton();
        setToolbarTitle(R.string.create_draft_title);
    }

    /**
     * Scrolls smoothly to vertical offset y and keeps the horizontal offset at 0; highlightField
     * is the only caller.
     */
    private void scrollToY(int y) {
        scrollView.smoothScrollTo(0, y);
    }

    @Override
    public void initViews() {
        scrollView = findViewById(R.id.nested_scroll_view);
        // Makes the scrolls requested by highlightField animate rather than jump.
        scrollView.setSmoothScrollingEnabled(true);

        innSenderLayout = findViewById(R.id.edit_inn_sender_layout);
        kppSenderLayout = findViewById(R.id.edit_kpp_sender_layout);
        uinLayout = findViewById(R.id.edit_uin_layout);
        nameSenderLayout = findViewById(R.id.edit_name_sender_layout);
        innReceiverLayout = findViewById(R.id.edit_inn_receiver_layout);
        kppReceiverLayout = findViewById(R.id.edit_kpp_receiver_layout);
        bankReceiverLayout = findViewById(R.id.edit_bank_receiver_layout);
        nameReceiverLayout = findViewById(R.id.edit_name_receiver_layout);
        addressReceiverLayout = findViewById(R.id.edit_address_receiver_layout);
        amountLayout = findViewById(R.id.edit_amount_layout);
        accountFromLayout = findViewById(R.id.edit_account_from_layout);
        bicLayout = findViewById(R.id.edit_bic_layout);
        accountBankLayout = findViewById(R.id.edit_account_bank_layout);
        accountToLayout = findViewById(R.id.edit_account_to_layout);
        valueIdentifierLayout = findViewById(R.id.edit_value_identifier_layout);
        monthLayout = findViewById(R.id.edit_month_layout);
        yearLayout = findViewById(R.id.edit_year_layout);
        kbkLayout = findViewById(R.id.edit_kbk_layout);
        oktmoLayout = findViewById(R.id.edit_oktmo_layout);
        taxAgeLayout = findViewById(R.id.edit_tax_age_layout);
        documentDateLayout = findViewById(R.id.edit_document_date_layout);
        purposeLayout = findViewById(R.id.edit_purpose_layout);
        ndsLayout = findViewById(R.id.edit_nds_layout);
        addressSenderLayout = findViewById(R.id.edit_address_sender_layout);

        paymentMissionNumberInput = findViewById(R.id.payment_mission_number);
        // Each input goes to the presenter right after lookup. The bind method names do not always
        // follow the view ids (the address-sender input goes to bindDocumentNumberField, for
        // example), so check each pairing here before changing either side.
        presenter.bindDocumentSeriesField(paymentMissionNumberInput);

        innSenderInput = findViewById(R.id.edit_inn_sender);
        presenter.bindInnSenderField(innSenderInput);

        kppSenderInput = findViewById(R.id.edit_kpp_sender);
        presenter.bindKppSenderField(kppSenderInput);

        nameSenderInput = findViewById(R.id.edit_name_sender);
        presenter.bindPayerDetailsField(nameSenderInput);

        innReceiverInput = findViewById(R.id.edit_inn_receiver);
        presenter.bindInnReceiverField(innReceiverInput);

        kppReceiverInput = findViewById(R.id.edit_kpp_receiver);
        presenter.bindKppReceiverField(kppReceiverInput);

        bankReceiverInput = findViewById(R.id.edit_bank_receiver);
        presenter.bindOwnerNameField(bankReceiverInput);

        nameReceiverInput = findViewById(R.id.edit_name_receiver);
        presenter.bindReceiverNameField(nameReceiverInput);

        addressReceiverInput = findViewById(R.id.edit_address_receiver);
        // The receiver-address input is handed to bindUnstoredField, unlike the other inputs,
        // which each have a field-specific bind.
        presenter.bindUnstoredField(addressReceiverInput);

        amountInput = findViewById(R.id.edit_amount);
        presenter.bindAmountField(amountInput);

        accountFromInput = findViewById(R.id.edit_account_from);
        presenter.bindAccountFromField(accountFromInput);

        addressSenderInput = findViewById(R.id.edit_address_sender);
        presenter.bindDocumentNumberField(addressSenderInput);

        bicInput = findViewById(R.id.edit_bic);
        presenter.bindBicField(bicInput);

        accountBankInput = findViewById(R.id.edit_account_bank);
        presenter.bindPaymentIndexField(accountBankInput);

        accountToInput = findViewById(R.id.edit_account_to);
        presenter.bindAccountToField(accountToInput);

        valueIdentifierInput = findViewById(R.id.edit_value_identifier);
        presenter.bindPaymentBasisDateField(valueIdentifierInput);

        monthInput = findViewById(R.id.edit_month);
        presenter.bindPaymentBasisNumberField(monthInput);

        yearInput = findViewById(R.id.edit_year);
        presenter.bindAdditionalInfoField(yearInput);

        kbkInput = findViewById(R.id.edit_kbk);
        presenter.bindKbkField(kbkInput);

        oktmoInput = findViewById(R.id.edit_oktmo);
        presenter.bindOktmoField(oktmoInput);

        taxAgeInput = findViewById(R.id.edit_tax_age);
        // In this input-mask pattern, square-bracket blocks take typed characters and curly-brace
        // blocks insert fixed separators, here dots.
        MaskedTextChangedListener taxAgeMask = new MaskedTextChangedListener("[AA]{.}[00]{.}[9900]", taxAgeInput);
        // The mask watcher is registered before bindTaxPeriodField, so TextWatchers that the
        // presenter adds afterwards run after it on each edit.
        taxAgeInput.addTextChangedListener(taxAgeMask);
        presenter.bindTaxPeriodField(taxAgeInput);

        documentNumberInput = findViewById(R.id.edit_document_number);
        presenter.bindTaxBasisField(documentNumberInput);

        documentDateInput = findViewById(R.id.edit_document_date);
        presenter.bindDocumentDateField(documentDateInput);

        purposeInput = findViewById(R.id.edit_purpose);
        presenter.bindPurposeField(purposeInput);
        ndsInput = findViewById(R.id.edit_nds);
        presenter.bindNdsRateField(ndsInput);
        uinInput = findViewById(R.id.edit_uin);
        presenter.bindUinField(uinInput);

        folderSpinner = findViewById(R.id.folder_spinner);
        // Each spinner listener is created by the presenter, so the selection logic for the
        // spinners lives there.
        folderSpinner.setOnItemSelectedListener(presenter.createFolderListener());

        typeSpinner = findViewById(R.id.type_spinner);
        typeSpinner.setOnItemSelectedListener(presenter.createPaymentTypeListener());

        choicePersonSpinner = findViewById(R.id.choice_person_spinner);
        choicePersonSpinner.setOnItemSelectedListener(presenter.createPayerTypeListener());

        paymentTypeSpinner = findViewById(R.id.payment_type_spinner);
        paymentTypeSpinner.setOnItemSelectedListener(presenter.createDocumentTypeListener());

        statusSpinner = findViewById(R.id.status_spinner);
        statusSpinner.setOnItemSelectedListener(presenter.createPayerStatusListener());

        paymentPrioritySpinner = findViewById(R.id.payment_priority_spinner);
        paymentPrioritySpinner.setOnItemSelectedListener(presenter.createPriorityListener());

        typeIdentifierSpinner = findViewById(R.id.type_identifier_spinner);
        typeIdentifierSpinner.setOnItemSelectedListener(presenter.createTaxCodeListener());

        ndsSpinner = findViewById(R.id.nds_spinner);
        ndsSpinner.setOnItemSelectedListener(presenter.createNdsModeListener());

        currencySpinner = findViewById(R.id.currency_spinner);
        currencySpinner.setOnItemSelectedListener(presenter.createCurrencyListener());

        basicPaymentSpinner = findViewById(R.id.basic_payment_spinner);
        basicPaymentSpinner.setOnItemSelectedListener(presenter.createPaymentBaseListener());

        documentNumberSpinner = findViewById(R.id.document_number_spinner);
        documentNumberSpinner.setOnItemSelectedListener(presenter.createDocumentNumberTypeListener());

        dateButton = findViewById(R.id.date);
        // All eight buttons share one handler, presenter::onClick, which receives the clicked View
        // to tell them apart.
        dateButton.setOnClickListener(presenter::onClick);

        AppCompatButton choiceButton = findViewById(R.id.choice);
        choiceButton.setOnClickListener(presenter::onClick);

        AppCompatButton notifyButton = findViewById(R.id.notify);
        notifyButton.setOnClickListener(presenter::onClick);

        AppCompatButton checkButton = findViewById(R.id.check);
        checkButton.setOnClickListener(presenter::onClick);

        countNdsButton = findViewById(R.id.count_nds);
        countNdsButton.setOnClickListener(presenter::onClick);

        AppCompatButton clearButton = findViewById(R.id.clear);
        clearButton.setOnClickListener(presenter::onClick);

        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(presenter::onClick);

        AppCompatButton payButton = findViewById(R.id.pay);
        payButton.setOnClickListener(presenter::onClick);

        // These containers are looked up only so the int callbacks can change their visibility.
        usualContainer = findViewById(R.id.usual_container);
        ndsContainer = findViewById(R.id.nds_container);
        ndsModeContainer = findViewById(R.id.nds_mode_container);
        typePaymentContainer = findViewById(R.id.type_payment_spinner_container);
        statusContainer = findViewById(R.id.status_spinner_container);
        ndsIncreaseText = findViewById(R.id.nds_increase);

        // setFilters replaces any filters already on the view, so the DecimalInputFilter built
        // with 100 and 3 becomes the only filter on the amount input.
        amountInput.setFilters(new InputFilter[]{new DecimalInputFilter(100, 3)});

        purposeSpinner = findViewById(R.id.purpose);
        // createFromResource builds the adapter from a string array, so every item is a
        // CharSequence. That is why the cast in the listener below holds.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.payment_mission_purpose_array,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        purposeSpinner.setAdapter(adapter);
        // Any position other than 0 passes the chosen item's text to the presenter as the search
        // text.
        purposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the purpose text
                if (position == 0)
                    presenter.setSearchText("");
                else presenter.setSearchText((CharSequence) parent.getItemAtPosition(position));
            }

            // A lost selection leaves the presenter's search text unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Writes the given string into the amount input.
     */
    @Override
    public void setTitle(String title) {
        amountInput.setText(title);
    }

    /**
     * Writes the string into the receiver-address input.
     */
    @Override
    public void setSubtitle(String s) {
        addressReceiverInput.setText(s);
    }

    /**
     * The int goes straight to setVisibility on the usual container, so it must be View.VISIBLE,
     * View.INVISIBLE or View.GONE.
     */
    @Override
    public void setIconRes(int resId) {
        usualContainer.setVisibility(resId);
    }

    /**
     * A non-null string shows an error under the receiver INN layout, and null clears it.
     */
    @Override
    public void setOrder(String value) {
        innReceiverLayout.setError(value);
    }

    /**
     * Shows or, with null, clears the error on the tax-period layout.
     */
    @Override
    public void setPhone(String value) {
        taxAgeLayout.setError(value);
    }

    /**
     * Writes the string into the receiver KPP input.
     */
    @Override
    public void setEmail(String value) {
        kppReceiverInput.setText(value);
    }

    /**
     * Writes the string into the receiver-name input.
     */
    @Override
    public void setAddress(String address) {
        nameReceiverInput.setText(address);
    }

    /**
     * Shows or, with null, clears the error on the KBK layout.
     */
    @Override
    public void setCity(String value) {
        kbkLayout.setError(value);
    }

    /**
     * Shows or, with null, clears the error on the receiver-name layout.
     */
    @Override
    public void setCountry(String value) {
        nameReceiverLayout.setError(value);
    }

    /**
     * Writes the string into the input bound with bindPaymentIndexField.
     */
    @Override
    public void setPostalCode(String value) {
        accountBankInput.setText(value);
    }

    /**
     * Shows or, with null, clears the error on the document-date layout.
     */
    @Override
    public void setRegion(String value) {
        documentDateLayout.setError(value);
    }

    /**
     * Writes the string into the destination-account input.
     */
    @Override
    public void setStreet(String value) {
        accountToInput.setText(value);
    }

    /**
     * Writes the string into the source-account input.
     */
    @Override
    public void setBic(String value) {
        accountFromInput.setText(value);
    }

    /**
     * Shows or, with null, clears the error on the BIC layout.
     */
    @Override
    public void setIban(String value) {
        bicLayout.setError(value);
    }

    /**
     * Writes the string into the receiver INN input.
     */
    @Override
    public void setCardNumber(String value) {
        innReceiverInput.setText(value);
    }

    /**
     * Shows or, with null, clears the error on the source-account layout.
     */
    @Override
    public void setNote(String value) {
        accountFromLayout.setError(value);
    }

    /**
     * Writes into the NDS input, the same view setCurrencyText writes, so the later of the two
     * calls wins.
     */
    @Override
    public void setDescription(String value) {
        ndsInput.setText(value);
    }

    /**
     * Shows or, with null, clears the error on the sender INN layout.
     */
    @Override
    public void setStatusText(String value) {
        innSenderLayout.setError(value);
    }

    /**
     * Sets the error on the UIN EditText itself, which shows the view's own error indicator rather
     * than a TextInputLayout message; null clears it.
     */
    @Override
    public void setReference(String reference) {
        uinInput.setError(reference);
    }

    /**
     * Writes the string into the sender-name input.
     */
    @Override
    public void setLinkText(String value) {
        nameSenderInput.setText(value);
    }

    /**
     * The int is used as a position in the status spinner, whose adapter comes from
     * showTransferOptions.
     */
    @Override
    public void setTitleRes(int resId) {
        statusSpinner.setSelection(resId);
    }

    /**
     * Shows or, with null, clears the error on the OKTMO layout.
     */
    @Override
    public void setTag(String value) {
        oktmoLayout.setError(value);
    }

    /**
     * The int goes straight to setVisibility on the layout of the input bound with
     * bindPaymentBasisDateField.
     */
    @Override
    public void setColor(int value) {
        valueIdentifierLayout.setVisibility(value);
    }

    /**
     * Writes the string into the UIN input.
     */
    @Override
    public void setIdentifier(String value) {
        uinInput.setText(value);
    }

    /**
     * Writes the string into the sender-address input.
     */
    @Override
    public void setLabel(String value) {
        addressSenderInput.setText(value);
    }

    /**
     * Closes this activity, ending the draft screen.
     */
    @Override
    public void onSubmit() {
        finish();
    }

    /**
     * Shows or, with null, clears the error on the destination-account layout.
     */
    @Override
    public void setPurpose(String purpose) {
        accountToLayout.setError(purpose);
    }

    /**
     * Writes the string into the KBK input.
     */
    @Override
    public void setPayerName(String value) {
        kbkInput.setText(value);
    }

    /**
     * Writes the string into the input bound with bindTaxBasisField.
     */
    @Override
    public void setTemplateName(String value) {
        documentNumberInput.setText(value);
    }

    /**
     * Writes the string into the tax-period input, where the mask watcher added in initViews also
     * sees the new text.
     */
    @Override
    public void setFooter(String value) {
        taxAgeInput.setText(value);
    }

    /**
     * Writes the string into the sender INN input.
     */
    @Override
    public void setCaption(String date) {
        innSenderInput.setText(date);
    }

    /**
     * Writes the string into the document-date input.
     */
    @Override
    public void setSearchQuery(String value) {
        documentDateInput.setText(value);
    }

    /**
     * Sets the label of the date button, the one button whose text the presenter can change.
     */
    @Override
    public void setBankCode(String value) {
        dateButton.setText(value);
    }

    /**
     * Writes the string into the input bound with bindDocumentSeriesField.
     */
    @Override
    public void setSwiftCode(String text) {
        paymentMissionNumberInput.setText(text);
    }

    /**
     * Writes the string into the input bound with bindPaymentBasisDateField.
     */
    @Override
    public void setAccountNumber(String text) {
        valueIdentifierInput.setText(text);
    }

    /**
     * Writes the string into the sender KPP input.
     */
    @Override
    public void setDate(String text) {
        kppSenderInput.setText(text);
    }

    /**
     * Writes the string into the OKTMO input.
     */
    @Override
    public void setRecipientName(String text) {
        oktmoInput.setText(text);
    }

    /**
     * Writes the string into the receiver-bank input.
     */
    @Override
    public void setComment(String text) {
        bankReceiverInput.setText(text);
    }

    /**
     * Shows or, with null, clears the error on the sender KPP layout.
     */
    @Override
    public void setAmountText(String value) {
        kppSenderLayout.setError(value);
    }

    /**
     * Writes the string into the BIC input.
     */
    @Override
    public void setMessageText(String text) {
        bicInput.setText(text);
    }

    /**
     * Writes into the NDS input, the same view setDescription writes.
     */
    @Override
    public void setCurrencyText(String value) {
        ndsInput.setText(value);
    }

    /**
     * Shows or, with null, clears the error on the amount layout.
     */
    @Override
    public void setPlaceholder(String value) {
        amountLayout.setError(value);
    }

    /**
     * Gives the payment-type spinner its adapter; the positions passed to setMaxValue index into
     * it.
     */
    @Override
    public void setClientInfo(UrgencyPaymentTypeAdapter adapter) {
        paymentTypeSpinner.setAdapter(adapter);
    }

    /**
     * Gives the priority spinner its adapter; the positions passed to setDayOfMonth index into it.
     */
    @Override
    public void showCurrency(PaymentPriorityAdapter adapter) {
        paymentPrioritySpinner.setAdapter(adapter);
    }

    /**
     * Gives the type spinner its adapter; the positions passed to setMaxItems index into it.
     */
    @Override
    public void showFee(PaymentTypeAdapter adapter) {
        typeSpinner.setAdapter(adapter);
    }

    /**
     * Gives the NDS spinner its adapter; the positions passed to setWidth index into it.
     */
    @Override
    public void showSchedule(NdsModeSpinnerAdapter adapter) {
        ndsSpinner.setAdapter(adapter);
    }

    /**
     * Gives the document-number spinner its adapter; no callback here changes its selection.
     */
    @Override
    public void showTemplate(DocumentNumberSpinnerAdapter adapter) {
        documentNumberSpinner.setAdapter(adapter);
    }

    /**
     * Gives the status spinner its adapter; the positions passed to setTitleRes index into it.
     */
    @Override
    public void showTransferOptions(PayerStatusAdapter adapter) {
        statusSpinner.setAdapter(adapter);
    }

    /**
     * Gives the type-identifier spinner its adapter; no callback here changes its selection.
     */
    @Override
    public void showAmount(Amount adapter) {
        typeIdentifierSpinner.setAdapter(adapter);
    }

    /**
     * Gives the currency spinner its adapter; the positions passed to setDelay index into it.
     */
    @Override
    public void showRecipient(CurrencyOperationSpinnerAdapter adapter) {
        currencySpinner.setAdapter(adapter);
    }

    /**
     * Gives the payment-base spinner its adapter; the positions passed to setAnimationRes index
     * into it.
     */
    @Override
    public void showAccount(PaymentBaseSpinnerAdapter adapter) {
        basicPaymentSpinner.setAdapter(adapter);
    }

    /**
     * Gives the folder spinner its adapter; the positions passed to setPadding index into it.
     */
    @Override
    public void showLimit(FolderSpinnerAdapter adapter) {
        folderSpinner.setAdapter(adapter);
    }

    /**
     * Dismisses every AppCompatDialogFragment in the support fragment manager that is currently
     * visible, which includes the dialogs opened by the last three callbacks. Hidden dialogs and
     * non-dialog fragments are left alone. The streamsupport library provides the stream API here.
     */
    @Override
    public void showError() {
        StreamSupport.stream(getSupportFragmentManager().getFragments())
                .filter(it -> it instanceof AppCompatDialogFragment)
                .filter(Fragment::isVisible)
                .forEach(it -> ((AppCompatDialogFragment) it).dismiss());
    }

    /**
     * Gives the choice-person spinner its adapter; setSelectedIndex changes only its visibility.
     */
    @Override
    public void showPaymentDetails(ChoicePersonAdapter adapter) {
        choicePersonSpinner.setAdapter(adapter);
    }

    /**
     * Writes the string into the purpose input.
     */
    @Override
    public void setBankName(String paymai) {
        purposeInput.setText(paymai);
    }

    /**
     * The int goes straight to setVisibility on the payment-type spinner container, so pass a View
     * visibility constant.
     */
    @Override
    public void setTabIndex(int posisyon) {
        typePaymentContainer.setVisibility(posisyon);
    }

    /**
     * Selects this position in the type spinner, whose adapter comes from showFee.
     */
    @Override
    public void setMaxItems(int posisyon) {
        typeSpinner.setSelection(posisyon);
    }

    /**
     * Changes the visibility of the choice-person spinner itself, not its selection.
     */
    @Override
    public void setSelectedIndex(int posisyon) {
        choicePersonSpinner.setVisibility(posisyon);
    }

    /**
     * Selects this position in the payment-type spinner, whose adapter comes from setClientInfo.
     */
    @Override
    public void setMaxValue(int posisyon) {
        paymentTypeSpinner.setSelection(posisyon);
    }

    /**
     * The int is used as the visibility of the status spinner container.
     */
    @Override
    public void setHeight(int posisyon) {
        statusContainer.setVisibility(posisyon);
    }

    /**
     * The int is used as the visibility of the sender KPP layout.
     */
    @Override
    public void setMinValue(int posisyon) {
        kppSenderLayout.setVisibility(posisyon);
    }

    /**
     * The int is used as the visibility of the layout whose input is bound with
     * bindPaymentBasisNumberField.
     */
    @Override
    public void setRetryCount(int posisyon) {
        monthLayout.setVisibility(posisyon);
    }

    /**
     * The int is used as the visibility of the layout whose input is bound with
     * bindAdditionalInfoField.
     */
    @Override
    public void setScrollPosition(int posisyon) {
        yearLayout.setVisibility(posisyon);
    }

    /**
     * Selects this position in the NDS spinner, whose adapter comes from showSchedule.
     */
    @Override
    public void setWidth(int posisyon) {
        ndsSpinner.setSelection(posisyon);
    }

    /**
     * The int is used as the visibility of the sender INN layout.
     */
    @Override
    public void setErrorRes(int posisyon) {
        innSenderLayout.setVisibility(posisyon);
    }

    /**
     * Selects this position in the payment-base spinner, whose adapter comes from showAccount.
     */
    @Override
    public void setAnimationRes(int posisyon) {
        basicPaymentSpinner.setSelection(posisyon);
    }

    /**
     * Selects this position in the priority spinner, whose adapter comes from showCurrency.
     */
    @Override
    public void setDayOfMonth(int posisyon) {
        paymentPrioritySpinner.setSelection(posisyon);
    }

    /**
     * Selects this position in the currency spinner, whose adapter comes from showRecipient.
     */
    @Override
    public void setDelay(int posisyon) {
        currencySpinner.setSelection(posisyon);
    }

    /**
     * Selects this position in the folder spinner, whose adapter comes from showLimit.
     */
    @Override
    public void setPadding(int posisyon) {
        folderSpinner.setSelection(posisyon);
    }

    /**
     * The int is used as the visibility of the NDS-mode container.
     */
    @Override
    public void setMaxLength(int posisyon) {
        ndsModeContainer.setVisibility(posisyon);
    }

    /**
     * The int is used as the visibility of the count-NDS button.
     */
    @Override
    public void setItemCount(int posisyon) {
        countNdsButton.setVisibility(posisyon);
    }

    /**
     * The int is used as the visibility of the NDS-rate layout.
     */
    @Override
    public void setColumnCount(int posisyon) {
        ndsLayout.setVisibility(posisyon);
    }

    /**
     * Selects this position in the purpose spinner. Position 0 makes its listener clear the
     * presenter's search text; any other position sends that item's text.
     */
    @Override
    public void setStepIndex(int posisyon) {
        purposeSpinner.setSelection(posisyon);
    }

    /**
     * The int is used as the visibility of the NDS container.
     */
    @Override
    public void setProgressPercent(int posisyon) {
        ndsContainer.setVisibility(posisyon);
    }

    /**
     * Scrolls the form so the layout of the given field sits at the top of the visible area.
     */
    @Override
    public void highlightField(PaymentMissionDraftPresenter.Field field) {
        // A null field returns early, because switching on a null enum would throw a
        // NullPointerException.
        if (field == null) return;
        // Any field value without a case below leaves top at 0, so the form scrolls back to its
        // start.
        int top = 0;
        // Each case reads getTop of the matching layout. For example, BIC with a
        // bicLayout.getTop() of 840 gives top 840, and the form then scrolls to y 840.
        switch (field) {
            case INN_SENDER:
                top = innSenderLayout.getTop();
                break;
            case INN_RECEIVER:
                top = innReceiverLayout.getTop();
                break;
            case ACCOUNT_FROM:
                top = accountFromLayout.getTop();
                break;
            case ACCOUNT_TO:
                top = accountToLayout.getTop();
                break;
            case ACCOUNT_BANK:
                top = accountBankLayout.getTop();
                break;
            case ADDRESS_SENDER:
                top = addressSenderLayout.getTop();
                break;
            case ADDRESS_RECEIVER:
                top = addressReceiverLayout.getTop();
                break;
            case NAME_SENDER:
                top = nameSenderLayout.getTop();
                break;
            case NAME_RECEIVER:
                top = nameReceiverLayout.getTop();
                break;
            case BIC:
                top = bicLayout.getTop();
                break;
            case BANK_NAME:
                top = bankReceiverLayout.getTop();
                break;
            case PURPOSE:
                top = purposeLayout.getTop();
                break;
            case KPP_SENDER:
                top = kppSenderLayout.getTop();
                break;
            case KPP_RECEIVER:
                top = kppReceiverLayout.getTop();
                break;
            case AMOUNT:
                top = amountLayout.getTop();
                break;
            case KBK:
                top = kbkLayout.getTop();
                break;
            case OKTMO:
                top = oktmoLayout.getTop();
                break;
            case NDS_AGE:
                top = taxAgeLayout.getTop();
                break;
            case DOCUMENT_DATE:
                top = documentDateLayout.getTop();
                break;
        }
        // The lambda needs an effectively final copy of top.
        final int finalTop = top;
        // The offset is read now, but post queues the scroll on the view's message queue, so it
        // runs after work already queued there.
        scrollView.post(() -> scrollToY(finalTop));
    }

    /**
     * true shows the UIN layout and false uses GONE, which collapses its space instead of leaving
     * a blank gap.
     */
    @Override
    public void setAutoSave(boolean isEnabled) {
        if(isEnabled)
            uinLayout.setVisibility(View.VISIBLE);
        else
            uinLayout.setVisibility(View.GONE);
    }

    /**
     * Enables or disables only the receiver KPP input.
     */
    @Override
    public void setEditable(boolean allowEdit) {
        kppReceiverInput.setEnabled(allowEdit);
    }

    /**
     * Enables or disables the sender-address input.
     */
    @Override
    public void setAddressSenderEnabled(boolean visible) {
        addressSenderInput.setEnabled(visible);
    }

    /**
     * Enables or disables the source-account layout.
     */
    @Override
    public void setFeeVisible(boolean feeVisible) {
        accountFromLayout.setEnabled(feeVisible);
    }

    /**
     * Enables or disables the save button; its clicks still go to presenter::onClick while it is
     * enabled.
     */
    @Override
    public void setSaveEnabled(boolean value) {
        saveButton.setEnabled(value);
    }

    /**
     * Enables or disables the sender-name layout.
     */
    @Override
    public void setConfirmEnabled(boolean value) {
        nameSenderLayout.setEnabled(value);
    }

    /**
     * Enables or disables the sender INN layout.
     */
    @Override
    public void setChecked(boolean checked) {
        innSenderLayout.setEnabled(checked);
    }

    /**
     * Enables or disables the sender KPP layout.
     */
    @Override
    public void setRequired(boolean isEnabled) {
        kppSenderLayout.setEnabled(isEnabled);
    }

    /**
     * Shows or, with null, clears the error on the receiver KPP layout.
     */
    @Override
    public void setHint(String hint) {
        kppReceiverLayout.setError(hint);
    }

    /**
     * The title is dropped when no support action bar is attached.
     */
    @Override
    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
    }

    /**
     * Shows a new NotifyReceiverDialog with no tag on each call, because nothing checks whether
     * one is already open.
     */
    @Override
    public void clearRecipient() {
        NotifyReceiverDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    /**
     * Shows a new CountWithoutNdsDialog with no tag; showError can later dismiss it while it is
     * visible.
     */
    @Override
    public void clearAmount() {
        CountWithoutNdsDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    /**
     * Shows a new DraftChoiceReceiverDialog with no tag; showError can later dismiss it while it
     * is visible.
     */
    @Override
    public void hideLoading() {
        DraftChoiceReceiverDialog.newInstance().show(getSupportFragmentManager(), null);
    }
}
