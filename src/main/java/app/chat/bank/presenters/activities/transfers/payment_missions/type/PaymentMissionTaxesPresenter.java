/*
 * Drives the tax payment form. It binds text watchers and switches to the form's inputs, opens
 * selector dialogs for payer status, payment base and document number type, validates the tax
 * fields and copies them into the injected PaymentDocument. Dependencies arrive by field injection
 * at the start of the constructor, which then loads error, title and help strings and the option
 * lists. The bind methods must run before validateExtraFields or getPaymentMission, because both
 * read every watcher. Dialog choices come back through the select callbacks and are kept in fields
 * that validation and the built document read later.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.enums.DocumentNumberType;
import app.chat.bank.enums.PayerType;
import app.chat.bank.enums.PaymentType;
import app.chat.bank.enums.payment_missions.PayerStatus;
import app.chat.bank.enums.payment_missions.PaymentBase;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.missions.ui.DocumentSelectorAdapter;
import app.chat.bank.missions.ui.PayerSelectorAdapter;
import app.chat.bank.missions.ui.PaymentSelectorAdapter;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account.statement.v4.StatementLineV4;
import app.chat.bank.models.form.ScreenHolder;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.models.state.payment.PaymentDocument;
import app.chat.bank.models.progress.ProgressState;
import app.chat.bank.tools.rx_events.CheckedChangeObserver;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.StringUtils;
import app.chat.bank.tools.utils.validators.InnValidator;
import app.chat.bank.tools.utils.validators.KppValidator;
import app.chat.bank.tools.utils.validators.Mod11CodeValidator;
import app.chat.bank.tools.utils.validators.ZeroOrTwentyDigitValidator;
import app.chat.bank.auth.view.FormView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import javax.inject.Inject;

import java8.util.Optional;

import ru.diftechsvc.R;

public class PaymentMissionTaxesPresenter extends BasePaymentMissionTypePresenter<FormView> {
    /**
     * inject(this) must come first. Every resource lookup below goes through the injected context,
     * and the last line writes to the injected settings, so both would still be null before
     * injection.
     */
    public PaymentMissionTaxesPresenter(){
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);

        innEmptyError = context.getResources().getString(R.string.error_empty_payment_mission_inn);
        innZeroError = context.getResources().getString(R.string.error_zero_payment_mission_inn);
        kppEmptyError = context.getResources().getString(R.string.error_empty_payment_mission_kpp);
        purposeEmptyError = context.getResources().getString(R.string.error_empty_payment_mission_purpose);
        kbkEmptyError = context.getResources().getString(R.string.error_empty_payment_mission_kbk);
        oktmoEmptyError = context.getResources().getString(R.string.error_empty_payment_mission_oktmo);
        taxPeriodEmptyError = context.getResources().getString(R.string.error_empty_payment_mission_taxes_age);
        uinEmptyError = context.getResources().getString(R.string.error_empty_payment_mission_uin);
        documentNumberEmptyError = context.getResources().getString(R.string.error_empty_payment_mission_document_number);
        documentDateEmptyError = context.getResources().getString(R.string.error_empty_payment_mission_document_date);

        payerStatusTitle = context.getResources().getString(R.string.payment_mission_status);
        paymentBaseTitle = context.getResources().getString(R.string.payment_mission_payments_base);
        documentNumberTypeTitle = context.getResources().getString(R.string.payment_mission_type_document_number);
        documentDateTitle = context.getResources().getString(R.string.payment_mission_document_date);

        payerStatusHelp = context.getResources().getString(R.string.payment_mission_help_payer_status);
        kbkHelp = context.getResources().getString(R.string.payment_mission_help_kbk);
        oktmoHelp = context.getResources().getString(R.string.payment_mission_help_oktmo);
        paymentBaseHelp = context.getResources().getString(R.string.payment_mission_help_payment_base);
        taxPeriodHelp = context.getResources().getString(R.string.payment_mission_help_tax_age);
        uinHelp = context.getResources().getString(R.string.payment_mission_help_uin);
        documentNumberTypeHelp = context.getResources().getString(R.string.payment_mission_help_type_document_number);
        documentNumberHelp = context.getResources().getString(R.string.payment_mission_help_document_number);

        // These lists back the selector dialogs. The index a dialog reports is looked up in the
        // same list, so each adapter and its select method must use one list.
        payerStatuses = PayerStatus.toList();
        paymentBases = PaymentBase.toList();
        documentNumberTypes = DocumentNumberType.toList();

        // Each new presenter writes this fixed comment value onto the injected OperationSelector.
        settings.setComment("com|mip");
    }

    /**
     * Handles the details switch. When on, the detail block is shown. When off, the block is
     * hidden and the currency and email texts are cleared, so hidden values do not stay on screen.
     * Nothing happens while getViewState() returns null.
     */
    private void toggleDetails(Boolean enabled) throws Exception {
        Optional
                .ofNullable(getViewState())
                .ifPresent(viewState -> {
                    if (enabled) {
                        viewState.setDisplayMode(View.VISIBLE);
                    } else {
                        viewState.setDisplayMode(View.GONE);
                        viewState.showCurrency("");
                        viewState.setEmailText("");
                    }
                });
    }

    /**
     * Sets the text color through the passed view state, but toggles the icon and the second
     * visibility group through getViewState(). When enabled the text is dark gray and both are
     * visible; when disabled the text is light grey and both are gone.
     */
    private void applyFieldsVisibility(Boolean enabled, FormView viewState) {
        if (enabled) {
            viewState.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            getViewState().showIconRes(View.VISIBLE);
            getViewState().setVisibility2(View.VISIBLE);
        } else {
            viewState.setTextColor(ContextCompat.getColor(context, R.color.colorLightGrey));
            getViewState().showIconRes(View.GONE);
            getViewState().setVisibility2(View.GONE);
        }
    }

    /**
     * Handles the third-person switch. It changes only visibility; getPaymentMission reads the
     * switch state on its own to pick the payer type.
     */
    private void toggleFieldsVisibility(Boolean enabled) throws Exception {
        Optional
                .ofNullable(getViewState())
                .ifPresent(viewState -> {
                    applyFieldsVisibility(enabled, viewState);
                });
    }

    /**
     * Dialog callback. The index must lie within payerStatuses or List.get throws. The choice is
     * stored even when no view is attached; only the label update is skipped.
     */
    private void selectPayerStatus(int index) {
        selectedPayerStatus = payerStatuses.get(index);
        if (isViewAttached()) {
            getViewState().showBalance(StringUtils.capitalizeFirst(selectedPayerStatus.getDescription()));
        }
    }

    /**
     * Shows the base as its id, a dash and its description, with the first letter capitalized. For
     * example, a base with id ТР appears as "ТР - " followed by its description.
     */
    private void selectPaymentBase(int index) {
        selectedPaymentBase = paymentBases.get(index);
        if (isViewAttached()) {
            getViewState().showDate2(StringUtils.capitalizeFirst(selectedPaymentBase.getId() + " - "
                    + selectedPaymentBase.getDescription()));
        }
    }

    private void selectDocumentNumberType(int index) {
        selectedDocumentNumberType = documentNumberTypes.get(index);
        if (isViewAttached()) {
            getViewState().showLabel(StringUtils.capitalizeFirst(selectedDocumentNumberType.getDescription()));
        }
    }

    /**
     * Date picker callback. The string is shown only while a view is attached and is not kept in a
     * field here.
     */
    private void showDocumentDate(String dateString) {
        if (isViewAttached()) {
            getViewState().showCaption(dateString);
        }
    }

    /**
     * The four getters below hand the base class the injected dependencies under its own names.
     */
    @Override
    AccountsRepository getAccountsRepository() {
        return paymentRepository;
    }

    @Override
    Context getAppContext() {
        return context;
    }

    @Override
    OptionsManager getOptionsManager() {
        return optionsManager;
    }

    @Override
    OperationSelector getAccountSelection() {
        return settings;
    }

    /**
     * This fills the injected shared requestBuilder. The type is always TAXES here, and the base is
     * the one the user picked, or O while none is picked. Every watcher read below must already be
     * bound, or a NullPointerException is thrown.
     */
    @Override
    PaymentDocument getPaymentMission() {
        requestBuilder.setPaymentType(PaymentType.TAXES);
        requestBuilder.setPaymentBase(selectedPaymentBase != null ? selectedPaymentBase : PaymentBase.O);

        requestBuilder.setOkato(innWatcher.getText());
        requestBuilder.setTaxReasonCode(kppWatcher.getText());
        requestBuilder.setDocumentDate(purposeWatcher.getText());
        requestBuilder.setPaymentCode(kbkWatcher.getText());
        requestBuilder.setOkvedCode(oktmoWatcher.getText());
        requestBuilder.setPayeeInn(taxPeriodWatcher.getText());
        requestBuilder.setUin(uinWatcher.getText());
        requestBuilder.setPayerBankAccount(documentNumberWatcher.getText());
        requestBuilder.setPayerInn(documentDateWatcher.getText());

        requestBuilder.setPayeeAccount(taxDocumentNumberWatcher.getText());
        requestBuilder.setPayeeBankName(additionalInfoWatcher.getText());

        // The payer type follows the third-person switch: THIRD_PERSON when checked, YOURSELF
        // otherwise. The urgent flag mirrors the details switch. Both binders must be bound, like
        // the watchers.
        requestBuilder.setPayerType(thirdPersonSwitchBinder.getChecked() ? PayerType.THIRD_PERSON : PayerType.YOURSELF);
        requestBuilder.setUrgent(detailsSwitchBinder.getChecked());
        return requestBuilder;
    }

    @Override
    BankApiService getPaymentMissionInteractor() {
        return paymentDataSource;
    }

    /**
     * These two messages are fixed text rather than resources. validateExtraFields writes the same
     * wording inline.
     */
    private final String senderKppEmptyError = "Вы не ввели КПП отправителя";
    private final String payerInnEmptyError = "Вы не ввели ИНН плательщика";
    /**
     * These are resolved once in the constructor from string resources.
     */
    private final String innEmptyError;
    private final String innZeroError;
    private final String kppEmptyError;
    private final String purposeEmptyError;
    private final String kbkEmptyError;
    private final String oktmoEmptyError;
    private final String taxPeriodEmptyError;
    private final String uinEmptyError;
    private final String documentNumberEmptyError;
    private final String documentDateEmptyError;

    private final String payerStatusTitle;
    private final String paymentBaseTitle;
    private final String documentNumberTypeTitle;
    private final String documentDateTitle;

    private final String payerStatusHelp;
    private final String kbkHelp;
    private final String oktmoHelp;
    private final String paymentBaseHelp;
    private final String taxPeriodHelp;
    private final String uinHelp;
    private final String documentNumberTypeHelp;
    private final String documentNumberHelp;

    /**
     * These lists are filled in the constructor from each enum's toList(). Positions in these
     * lists are the indexes the selector dialogs report.
     */
    private final List<PayerStatus> payerStatuses;
    private final List<PaymentBase> paymentBases;
    private final List<DocumentNumberType> documentNumberTypes;

    /**
     * These stay null until the user picks from a dialog. Validation applies the base-specific
     * tax period rules only once a base has been chosen.
     */
    private PayerStatus selectedPayerStatus;
    private PaymentBase selectedPaymentBase;
    private DocumentNumberType selectedDocumentNumberType;

    /**
     * Each watcher stays null until its bind method runs. A bind method replaces any earlier
     * watcher, so rebinding after the view is recreated points all reads at the new inputs.
     */
    private BaseRxTextWatcher senderKppWatcher;
    private BaseRxTextWatcher payerInnWatcher;

    private BaseRxTextWatcher innWatcher;
    private BaseRxTextWatcher kppWatcher;
    private BaseRxTextWatcher purposeWatcher;
    private BaseRxTextWatcher kbkWatcher;
    private BaseRxTextWatcher oktmoWatcher;
    private BaseRxTextWatcher taxPeriodWatcher;
    private BaseRxTextWatcher uinWatcher;
    private BaseRxTextWatcher documentNumberWatcher;
    private BaseRxTextWatcher documentDateWatcher;

    private BaseRxTextWatcher taxDocumentNumberWatcher;
    private BaseRxTextWatcher additionalInfoWatcher;

    /**
     * Their current checked state is read when the document is built. Their subscriptions also
     * drive the visibility toggles.
     */
    private CheckedChangeObserver thirdPersonSwitchBinder;
    private CheckedChangeObserver detailsSwitchBinder;

    /**
     * These are filled by inject(this) in the constructor. They are package-visible so an injector
     * can assign them.
     */
    @Inject
    AccountsRepository paymentRepository;
    @Inject
    Context context;
    @Inject
    OptionsManager optionsManager;
    @Inject
    OperationSelector settings;
    @Inject
    PaymentDocument requestBuilder;
    @Inject
    BankApiService paymentDataSource;
    @Inject
    SessionState draftStore;
    /**
     * Holds the source, title, help text and listener for the next selector dialog. onClick
     * rewrites all four before each dialog.
     */
    @Inject
    ProgressState dialogs;

    /**
     * Binds the EditText together with its TextInputLayout. Calling it again drops the old watcher
     * and creates a new one, as every input bind method below does.
     */
    public void bindDocumentDateInput(TextInputLayout inputLayout, EditText editText) {
        documentDateWatcher = new BaseRxTextWatcher();
        documentDateWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    public void bindDocumentNumberInput(TextInputLayout inputLayout, EditText editText) {
        documentNumberWatcher = new BaseRxTextWatcher();
        documentNumberWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    public void bindAdditionalInfoInput(TextInputLayout inputLayout, EditText editText) {
        additionalInfoWatcher = new BaseRxTextWatcher();
        additionalInfoWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    public void bindInnInput(TextInputLayout inputLayout, EditText editText) {
        innWatcher = new BaseRxTextWatcher();
        innWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    public void bindKbkInput(TextInputLayout inputLayout, EditText editText) {
        kbkWatcher = new BaseRxTextWatcher();
        kbkWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    public void bindKppInput(TextInputLayout inputLayout, EditText editText) {
        kppWatcher = new BaseRxTextWatcher();
        kppWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    public void bindOktmoInput(TextInputLayout inputLayout, EditText editText) {
        oktmoWatcher = new BaseRxTextWatcher();
        oktmoWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    public void bindTaxDocumentNumberInput(TextInputLayout inputLayout, EditText editText) {
        taxDocumentNumberWatcher = new BaseRxTextWatcher();
        taxDocumentNumberWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    public void bindPurposeInput(TextInputLayout inputLayout, EditText editText) {
        purposeWatcher = new BaseRxTextWatcher();
        purposeWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    /**
     * Every checked change runs toggleDetails, so the detail block follows the switch from the
     * first emission on.
     */
    public void bindDetailsSwitch(CompoundButton compoundButton) {
        detailsSwitchBinder = new CheckedChangeObserver();
        detailsSwitchBinder.observeChecked(compoundButton)
                .subscribe(this::toggleDetails);
    }

    public void bindTaxPeriodInput(TextInputLayout inputLayout, EditText editText) {
        taxPeriodWatcher = new BaseRxTextWatcher();
        taxPeriodWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    public void bindThirdPersonSwitch(CompoundButton compoundButton) {
        thirdPersonSwitchBinder = new CheckedChangeObserver();
        thirdPersonSwitchBinder.observeChecked(compoundButton)
                .subscribe(enabled -> toggleFieldsVisibility(enabled));
    }

    public void bindUinInput(TextInputLayout inputLayout, EditText editText) {
        uinWatcher = new BaseRxTextWatcher();
        uinWatcher.bindEditTextWithLayout(inputLayout, editText);
    }

    /**
     * If a source account is set, its INN and KPP are shown. Otherwise the target statement line
     * supplies the INN, the getKppSkip value and the description, and the target must then be
     * non-null.
     */
    @Override
    void showAccountDetails(ScreenHolder origin) {
        Optional
                .ofNullable(getViewState())
                .ifPresent(viewState -> {
                    if (origin.getSource() != null) {
                        Account account = origin.getSource();

                        viewState.showWarning(account.getInn());
                        viewState.showAccountNumber(account.getKpp());
                    } else {
                        StatementLineV4 accountItem = origin.getTarget();

                        viewState.showWarning(accountItem.getInn());
                        viewState.showAccountNumber(accountItem.getKppSkip());
                        viewState.showAmount3(accountItem.getDesc());
                    }
                });
    }

    /**
     * Returns the payer INN field's text. Null and empty text both give null.
     */
    @Override
    protected String getPayeeName() {
        return payerInnWatcher.getText() == null || payerInnWatcher.getText().isEmpty() ? null : payerInnWatcher.getText();
    }

    @Override
    protected boolean validateExtraFields() {
        // Every check runs even after an earlier one fails, so each bad field gets its own message
        // on the view and its own line in errors.
        boolean valid = true;

        String inn = innWatcher.getText();
        String kpp = kppWatcher.getText();
        String purpose = purposeWatcher.getText();
        String kbk = kbkWatcher.getText();
        String oktmo = oktmoWatcher.getText();
        String taxPeriod = taxPeriodWatcher.getText();
        String uin = uinWatcher.getText();
        String documentNumber = documentNumberWatcher.getText();
        String documentDate = documentDateWatcher.getText();

        boolean validInn = InnValidator.isValidInn(inn);

        // INN checks run in this order: format, then not all zeros, then exactly 10 characters. An
        // INN that passes the first two checks but is 12 characters long still gets the empty-INN
        // message, as does any format failure.
        if (!validInn) {
            getViewState().showMessageText(innEmptyError);
            errors.append(innEmptyError).append("\n");
            valid = false;
        } else if (!InnValidator.isNotAllZero(inn)) {
            getViewState().showMessageText(innZeroError);
            errors.append(innZeroError).append("\n");
            valid = false;
        } else if (inn.length() != 10) {
            getViewState().showMessageText(innEmptyError);
            errors.append(innEmptyError).append("\n");
            valid = false;
        }

        // The KPP must pass KppValidator and have exactly 9 characters. Both failures show the
        // same message.
        if (!KppValidator.isValidKpp(kpp)) {
            getViewState().showSubtitle(kppEmptyError);
            errors.append(kppEmptyError).append("\n");
            valid = false;
        } else if (kpp.length()!=9) {
            getViewState().showSubtitle(kppEmptyError);
            errors.append(kppEmptyError).append("\n");
            valid = false;
        }

        if (purpose==null || purpose.length()==0) {
            getViewState().showStatus(purposeEmptyError);
            errors.append(purposeEmptyError).append("\n");
            valid = false;
        }

        // Unlike purpose, KBK and OKTMO get no null or empty test here; the validators alone
        // decide.
        if (!ZeroOrTwentyDigitValidator.isValidTwentyDigitsOrZero(kbk)) {
            getViewState().showTitle(kbkEmptyError);
            errors.append(kbkEmptyError).append("\n");
            valid = false;
        }
        if (!Mod11CodeValidator.isValidCode(oktmo)) {
            getViewState().showNameHint(oktmoEmptyError);
            errors.append(oktmoEmptyError).append("\n");
            valid = false;
        }
        // Payment bases ТР, РС, ОТ, РТ and ПБ without a dot need the tax period as a full date
        if (taxPeriod==null || taxPeriod.length()==0) {
            getViewState().showSummary(taxPeriodEmptyError);
            errors.append(taxPeriodEmptyError).append("\n");
            valid = false;
        } else if (selectedPaymentBase != null && ("ТР".equals(selectedPaymentBase.getId())||"РС".equals(selectedPaymentBase.getId())||"ОТ".equals(selectedPaymentBase.getId())||"РТ".equals(selectedPaymentBase.getId())||"ПБ".equals(selectedPaymentBase.getId()))&&!taxPeriod.contains(".")){
            // For example, base РС with a tax period typed without any dot reaches this branch.
            // The same text passes when no base is chosen or the base is not in the list. Only the
            // presence of a dot is tested, not a full date.
            getViewState().showSummary("Поле налоговый период (107) должно быть заполнено в формате DD.MM.YYYY");
            errors.append("Поле налоговый период (107) должно быть заполнено в формате DD.MM.YYYY").append("\n");
            valid = false;
        }
        // A null UIN passes. Otherwise only lengths 20, 25 and 0 and the single character 0 pass,
        // so a 19-character UIN fails.
        if (uin != null && uin.length() != 20 && uin.length() != 25 && uin.length() != 0 && !uin.equals("0")) {
            getViewState().showCardNumber2(uinEmptyError);
            errors.append(uinEmptyError).append("\n");
            valid = false;
        }
        // The document number and date only need to be non-empty; their format is not checked
        // here.
        if (documentNumber==null || documentNumber.length()==0) {
            getViewState().showOwnerName(documentNumberEmptyError);
            errors.append(documentNumberEmptyError).append("\n");
            valid = false;
        }
        if (documentDate==null || documentDate.length()==0) {
            getViewState().showEmailHint(documentDateEmptyError);
            errors.append(documentDateEmptyError).append("\n");
            valid = false;
        }
        // Payer INN and sender KPP errors are only shown, they do not fail the validation
        String innPayer = payerInnWatcher.getText();
        String kppPayer = senderKppWatcher.getText();
        // Payer INN cases: null shows the not-entered text, and non-empty but invalid shows the
        // wrong-number text. Any other value that is not 10 characters, including an empty string,
        // shows the not-entered text again.
        if (innPayer == null) {
            getViewState().showReference("Вы не ввели ИНН плательщика");
        } else if (!InnValidator.isValidInn(innPayer) && innPayer.length()!=0){
            getViewState().showReference("Неправильный номер ИНН плательщика");
        } else if (innPayer.length()!=10) {
            getViewState().showReference("Вы не ввели ИНН плательщика");
        }
        // The sender KPP gets only a null check; its length and format are not tested.
        if (kppPayer == null) {
            getViewState().showPhoneHint("Вы не ввели КПП отправителя");
        }
        return valid;
    }

    /**
     * Returns the sender KPP field's text. Null and empty text both give null.
     */
    @Override
    protected String getPayeeInn() {
        return senderKppWatcher.getText() == null || senderKppWatcher.getText().isEmpty() ? null : senderKppWatcher.getText();
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click before the attachment check, so its handling runs even
        // when no view is attached.
        super.onClick(view);
        if (!isViewAttached()) {
            return;
        }
        switch (view.getId()) {
            // Each of the three selector cases fills dialogs with an adapter over the matching
            // list, a title, help text and a select callback, then calls clearFields on the view.
            // Ids not listed here get only the base handling.
            case R.id.container_payment_mission_payer_status: {
                dialogs.setSource(new PayerSelectorAdapter(payerStatuses));
                dialogs.setName(payerStatusTitle);
                dialogs.setCode(payerStatusHelp);
                dialogs.setListener(this::selectPayerStatus);
                getViewState().clearFields();
            } break;
            case R.id.container_payment_mission_payment_base: {
                dialogs.setSource(new PaymentSelectorAdapter(paymentBases));
                dialogs.setName(paymentBaseTitle);
                dialogs.setCode(paymentBaseHelp);
                dialogs.setListener(this::selectPaymentBase);
                getViewState().clearFields();
            } break;
            case R.id.container_payment_mission_document_number_type: {
                dialogs.setSource(new DocumentSelectorAdapter(documentNumberTypes));
                dialogs.setName(documentNumberTypeTitle);
                dialogs.setCode(documentNumberTypeHelp);
                dialogs.setListener(this::selectDocumentNumberType);
                getViewState().clearFields();
            } break;
            // The picker reports the chosen date through showDocumentDate.
            case R.id.payment_mission_date: {
                getViewState().showDatePicker(documentDateTitle, this::showDocumentDate);
            } break;
            // Help buttons show their preloaded help text. The help for payer status, payment base
            // and document number type goes to the dialogs instead.
            case R.id.payment_mission_help_taxes_age: {
                getViewState().showDetails(taxPeriodHelp);
            } break;
            case R.id.payment_mission_help_uin: {
                getViewState().showDetails(uinHelp);
            } break;
            case R.id.payment_mission_help_kbk: {
                getViewState().showDetails(kbkHelp);
            } break;
            case R.id.payment_mission_help_oktmo: {
                getViewState().showDetails(oktmoHelp);
            } break;
            case R.id.payment_mission_help_document_number: {
                getViewState().showDetails(documentNumberHelp);
            } break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The account display prefers the account already on the request document and falls back
        // to the draft store. If neither has one, nothing is shown.
        if (requestBuilder.getAccount() != null) {
            getViewState().showRequisitesAccount(requestBuilder.getAccount());
        } else if (draftStore.getAccount() != null) {
            getViewState().showRequisitesAccount(draftStore.getAccount());
        }
    }

    /**
     * Binds only an EditText, with no TextInputLayout. validateExtraFields reports problems with
     * this field through showReference.
     */
    public void bindPayerInnField(EditText payerInn) {
        payerInnWatcher = new BaseRxTextWatcher();
        payerInnWatcher.bindEditText(payerInn);
    }

    /**
     * Binds only an EditText, with no TextInputLayout. validateExtraFields reports a missing
     * sender KPP through showPhoneHint.
     */
    public void bindSenderKppField(EditText senderKpp) {
        senderKppWatcher = new BaseRxTextWatcher();
        senderKppWatcher.bindEditText(senderKpp);
    }
}
