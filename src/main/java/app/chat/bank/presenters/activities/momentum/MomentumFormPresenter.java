/*
 * Runs a two-step payment form for one service. showAccountSelector, reached through
 * requestContactsPermission or onPermissionsResult, offers eligible accounts and fetches the
 * service chosen in momentumOrder's history; handleLookupResponse parses its XML into an Operator
 * and binds the form. The first next-button click validates the fields and sends them with
 * validateCityPayment or initCityPayment, and handleTemplateResponse merges the reply into the
 * form and sets the loading flag. Once that flag is set, a click checks the balance and calls
 * confirmCyberPayment; handlePaymentResponse then fills paymentState and asks for a confirmation
 * dialog. momentumOrder carries state between the steps, and setFormFields must run before the
 * form is bound.
 */
package app.chat.bank.presenters.activities.momentum;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.enums.AccountType;
import app.chat.bank.enums.Currency;
import app.chat.bank.ui.holders.AutoCompleteHolder;
import app.chat.bank.ui.holders.BaseHolder;
import app.chat.bank.ui.holders.CheckBoxHolder;
import app.chat.bank.ui.holders.TextHolder;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.form.ScreenSettings;
import app.chat.bank.models.xml.DocumentEnvelope;
import app.chat.bank.models.xml.Operator;
import app.chat.bank.models.form.validation.ValidatorSet;
import app.chat.bank.models.form.xml.FormField;
import app.chat.bank.models.form.xml.FormTable;
import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.loan.address.AddressResponse;
import app.chat.bank.models.folders.FolderOption;
import app.chat.bank.models.listoptions.ListOptionsResponse;
import app.chat.bank.region.AccountListView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.CyberplatXmlBuilder;
import app.chat.bank.tools.media.FormFieldFinder;
import app.chat.bank.tools.media.MomentumFormAdapter;
import app.chat.bank.tools.media.MomentumFormUtils;
import app.chat.bank.tools.media.TemplateAccountFilter;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.tools.utils.PermissionUtils;
import app.chat.bank.tools.utils.StringUtils;
import app.chat.bank.tools.utils.XmlParser;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class MomentumFormPresenter extends BasePresenter<AccountListView> {
    /**
     * Shared screen state that every step reads or writes: history gives the chosen service,
     * profile the lookup reply, summary the parsed Operator, address the validation reply, and
     * loading switches onClick into the payment branch.
     */
    ScreenState momentumOrder;
    /**
     * Receives the confirmed response, a reference, template data and a comment in
     * handlePaymentResponse before the confirmation dialog is shown.
     */
    OperationState paymentState;
    OptionsManager optionsManager;
    AccountsRepository accountRepository;
    BankApiService paymentApi;
    /**
     * Stays null until setSelectedAccount runs; while it is null the next button only shows a
     * toast.
     */
    private Account selectedAccount;
    /**
     * Adapter holding the field items and their view holders in matching positions.
     * bindPaymentForm, setPhoneFieldsVisibility, onPhoneContactPicked and onClick use it without a
     * null check, so setFormFields must come first.
     */
    private MomentumFormAdapter formFields;
    /**
     * Validation sets this to 1 when the own-number checkbox skips the phone field and to 0
     * otherwise, so the last field with validators decides the final value. The cyberplat_phone
     * payment sends it as text and includes the first field's value only when it is not 1.
     */
    private int selectedServiceType = 1;

    public MomentumFormPresenter() {
        // Nothing in this class assigns the fields that lack a private modifier, so they rely on
        // this inject call and are unset before it.
        ChatApplication.getInstance().getAppComponent().getSettingsComponent().inject(this);
    }

    private void bindPaymentForm(Operator operator) {
        // Nothing is bound when the operator, its city or its form is missing, so the view then
        // gets no fields and no toolbar title.
        if (operator == null || operator.getCity() == null
                || operator.getCity().getForm() == null) return;
        if (operator.getCity().getForm().getFields() != null
                && operator.getCity().getForm().getFields().getFields() != null) {

            List<FormField> fields = operator.getCity().getForm().getFields().getFields();

            List<Account> accounts = loadCyberAccounts();

            // The view receives the converted field list together with the accounts allowed for
            // the ibPayCyber template, and only while it is attached.
            if (isViewAttached()) getViewState().addView(buildAccountList(operator, fields), accounts);
        }
        // Reads the first item of formFields without a size check, so the adapter must already
        // hold items here. For MYPHONE forms the code assumes position 0 is a CheckBoxHolder and
        // position 1 an AutoCompleteHolder; the casts below throw otherwise.
        ScreenSettings fieldForPhone = formFields.getFieldItems().get(0);

        // "MYPHONE" forms let the user pay for their own number instead of typing one
        if (fieldForPhone.getPrimary().getName().equals("MYPHONE")) {
            ((AutoCompleteHolder) formFields.getFieldViews().get(1)).autoCompleteText.setVisibility(((CheckBoxHolder) formFields.getFieldViews().get(0)).checkBox.isChecked() ? View.GONE : View.VISIBLE);
            ((AutoCompleteHolder) formFields.getFieldViews().get(1)).openContactsButton.setVisibility(((CheckBoxHolder) formFields.getFieldViews().get(0)).checkBox.isChecked() ? View.GONE : View.VISIBLE);
            ((CheckBoxHolder) formFields.getFieldViews().get(0)).setCheckListener(isChecked -> {
                // Keeps the phone input in step with later checkbox changes, using the same rule
                // as the initial visibility set above.
                setPhoneFieldsVisibility(isChecked);
            });
        }
        // The toolbar title comes from the service name and is set even when the form has no field
        // list.
        if (operator.getCity().getForm().getService() != null
                && operator.getCity().getForm().getService().getServiceName() != null) {
            if (isViewAttached()) getViewState().setToolbarTitle(operator.getCity().getForm().getService().getServiceName());
        }
    }

    /**
     * Converts form fields into screen items. When the form carries a table, it is stored in
     * momentumOrder as status and the items come from MomentumFormUtils.withOrderSumItem;
     * otherwise a plain conversion is used. Requires getFields() to be non-null, which
     * bindPaymentForm checks before calling.
     */
    private List<ScreenSettings> buildAccountList(Operator operator, List<FormField> fields) {
        List<ScreenSettings> fieldss;

        FormTable status = operator.getCity().getForm().getFields().getTable();

        if (status != null) {
            fieldss = MomentumFormUtils.withOrderSumItem(fields, status);
            momentumOrder.setStatus(status);
        } else {
            fieldss = MomentumFormUtils.toFieldItems(fields);
        }
        return fieldss;
    }

    private List<Account> loadCyberAccounts() {
        // Works on a copy from the repository and keeps only the accounts that the payment config
        // allows for the ibPayCyber template code.
        List<Account> accounts = accountRepository.getAccountsCopy();
        accounts = TemplateAccountFilter.filterByTemplateCode(optionsManager.getPaymentConfig(), accounts, "ibPayCyber");
        return accounts;
    }

    /**
     * Returns the first failing validator message, or null when the value passes. The value is
     * normalised first: null becomes empty, every "+7" is removed, and spaces are stripped unless
     * the type is FIO. Example: "+7 912 345 67 89" with type null becomes "9123456789", 10
     * characters, which passes a max length of 10 and is then matched in full against the pattern.
     */
    private String validateField(ValidatorSet validator, String value, String type) {
        if (value == null) {
            value = "";
        }
        value = value.replace("+7", "");
        if (type == null || !type.equals("FIO")) {
            value = value.replace(" ", "");
        }
        // Length is checked before the pattern, so a value that is too long reports only the
        // length message.
        if (validator.getMaxLength() != null) {
            if (value.length() > validator.getMaxLength().getValue()) {
                return validator.getMaxLength().getMessage();
            }
        }
        if (validator.getRegExp() != null) {
            if (!Pattern.compile(validator.getRegExp().getPattern())
                    .matcher(value).matches()) {
                return validator.getRegExp().getMessage();
            }
        }

        return null;
    }

    /**
     * Registered as momentumOrder's listener in onFirstViewAttach. true sets the "Оплатить"
     * caption and false sets "Продолжить"; nothing happens while the view is detached.
     */
    private void updateSubmitButton(boolean availableFormData) {
        if (isViewAttached()) {
            if (availableFormData) {
                getViewState().setNextButtonText("Оплатить");
            } else {

                getViewState().setNextButtonText("Продолжить");
            }
        }
    }

    /**
     * Hides the phone input and its contacts button while the own-number box is checked and shows
     * them otherwise; position 1 must be an AutoCompleteHolder.
     */
    private void setPhoneFieldsVisibility(boolean isChecked) {
        ((AutoCompleteHolder) formFields.getFieldViews().get(1)).autoCompleteText.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        ((AutoCompleteHolder) formFields.getFieldViews().get(1)).openContactsButton.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * Requires momentumOrder's history to be set, because its cid selects the service to fetch.
     * The view is used here without an attach check.
     */
    private void showAccountSelector() {
        FolderOption s = momentumOrder.getHistory();
        getViewState().setProgressLayoutVisibility(View.VISIBLE);

        // Eligible accounts are ruble accounts that allow payment and are current accounts, cards,
        // or promo cards with nonzero own funds. && binds tighter than ||, so the getSumOwn test
        // applies only to the promo-card case. Example: a ruble promo card with own funds 0 that
        // is neither current nor a card is dropped.
        getViewState().setAccountBuilder(AccountSelectorLayout.getBuilder()
                .setAccounts((StreamSupport.stream(accountRepository.getAccountsCopy())
                        .filter(account -> AccountUtils.getCurrency(account) == Currency.RUBLE)
                        .filter(account -> account.getAccType() == AccountType.CURRENT || AccountUtils.isCard(account) || AccountUtils.isPromoCard(account) && account.getSumOwn() != 0)
                        .filter(Account::isPayAllowed)
                        .collect(Collectors.toList()))));
        // The reply goes to handleLookupResponse on the main thread, and failures go to
        // handleError.
        paymentApi.getCyberServiceById(s.getCid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLookupResponse, this::handleError);
    }

    /**
     * Completes the payment step. When an orderSum field is present, it stores the response, a
     * reference and template data in paymentState, then asks for the confirmation dialog. Without
     * that field, the progress is hidden and nothing else happens.
     */
    private void handlePaymentResponse(FormStateResponse response) {
        if (isViewAttached()) getViewState().setProgressLayoutVisibility(View.GONE);

        if (!checkResponse(response)) return;
        FormField orderSumField = FormFieldFinder.findFieldByName(momentumOrder.getSummary().getCity().getForm().getFields().getFields(), "orderSum");
        if (orderSumField != null) {
            paymentState.setRequest(response);
            // The reference joins, with no separator, the service cid, the sum formatted by
            // NumberUtils.formatDouble to 2 digits, and the cid of the profile's first option.
            // parseDouble throws if the stored value is not numeric.
            paymentState.setReference(momentumOrder.getHistory().getCid()
                    + NumberUtils.formatDouble(Double.parseDouble(orderSumField.getValue()), 2)
                    + momentumOrder.getProfile().getData().getOptions().get(0).getCid());
            paymentState.getTemplateData().setDescription(momentumOrder.getHistory().getCid());
            paymentState.getTemplateData().setSystemName("payCyber");
            paymentState.setComment("Операция успешно совершена");
            if (isViewAttached()) getViewState().showActionConfirmDialog();
        }
    }

    /**
     * Handles the reply to validateCityPayment or initCityPayment. The address response is stored,
     * its city text is parsed as a DocumentEnvelope and merged into the current summary, and the
     * merged operator replaces the summary before the form is rebound.
     */
    private void handleTemplateResponse(AddressResponse addressResponse) {
        if (isViewAttached()) getViewState().setProgressLayoutVisibility(View.GONE);

        if (!checkResponse(addressResponse)) return;
        momentumOrder.setAddress(addressResponse);
        DocumentEnvelope env = XmlParser.fromXml(DocumentEnvelope.class, addressResponse.getAddress().getCity());
        Operator operator = MomentumFormUtils.mergeForm(momentumOrder.getSummary(), env);
        momentumOrder.setSummary(operator);

        bindPaymentForm(operator);

        // Set after rebinding, so the next click on the next button takes the payment branch in
        // onClick.
        momentumOrder.setLoading(true);
    }

    /**
     * Asks for contact access with request code 0 before opening the account selector. When
     * ensurePermissions returns false the method stops here; onPermissionsResult is the other
     * route to showAccountSelector.
     */
    public void requestContactsPermission(Context context) {
        String[] permissions = {Manifest.permission.READ_CONTACTS};

        if (!PermissionUtils.ensurePermissions(context, permissions, 0)) return;

        showAccountSelector();
    }

    /**
     * Handles only the next button. Without a selected account it shows a toast; when
     * momentumOrder is loading it pays; otherwise it validates the fields and sends them for
     * checking. Other view ids are ignored.
     */
    public void onClick(View v) {
        if (!isViewAttached()) return;

        switch (v.getId()) {

            case R.id.next:
                if (selectedAccount == null) {
                    getViewState().showToastMessage("Не выбран счет");
                    return;
                }
                // The form has already been confirmed by the server, so this click pays
                if (momentumOrder.isLoading()) {
                    // If the summary has no orderSum field, the click ends here with no request,
                    // no progress and no message.
                    FormField orderSumField = FormFieldFinder.findFieldByName(momentumOrder.getSummary().getCity().getForm().getFields().getFields(), "orderSum");
                    if (orderSumField != null) {
                        String orderSumString = orderSumField.getValue();
                        Double sum;

                        // A non-numeric sum is logged, and the click ends without a message to the
                        // user.
                        try {
                            sum = Double.valueOf(orderSumString);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return;
                        }

                        // Promo cards are checked against their own funds and other accounts
                        // against their full sum. Example: a promo card with sum 1000 and own
                        // funds 200 paying 300 is rejected, because 200 < 300.
                        if ((AccountUtils.isPromoCard(selectedAccount) && selectedAccount.getSumOwn() < sum) ||
                                (!AccountUtils.isPromoCard(selectedAccount) && selectedAccount.getSum() < sum)) {
                            getViewState().showToastMessage("Недостаточно средств на счете");
                            return;
                        }

                        // For the cyberplat_phone option, the payment XML is built from the
                        // service type, the first field only when the type is not 1, the second
                        // field's value twice, and the account number. Other options send the XML
                        // stored in the lookup reply.
                        if (momentumOrder.getProfile().getData().getOptions().get(0).getCid().equals("cyberplat_phone")) {
                            String data = CyberplatXmlBuilder.buildPaymentXml(String.valueOf(selectedServiceType), selectedServiceType != 1 ? formFields.getFieldItems().get(0).getPrimary().getValue() : "",
                                    formFields.getFieldItems().get(1).getPrimary().getValue(), String.valueOf(selectedAccount.getAccount()), formFields.getFieldItems().get(1).getPrimary().getValue());
                            paymentApi.confirmCyberPayment(selectedAccount.getAccount(),
                                    data, momentumOrder.getAddress().getAddress().getCity(), momentumOrder.getProfile().getData().getOptions().get(0).getCid(), "payCyber")
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::handlePaymentResponse, this::handleError);
                        } else {
                            paymentApi.confirmCyberPayment(selectedAccount.getAccount(),
                                    momentumOrder.getProfile().getData().getOptions().get(0).getXml(), momentumOrder.getAddress().getAddress().getCity(),
                                    momentumOrder.getProfile().getData().getOptions().get(0).getCid(), "payCyber")
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::handlePaymentResponse, this::handleError);
                        }
                        // Progress is shown after the request has started; handlePaymentResponse
                        // hides it.
                        getViewState().setProgressLayoutVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Validation phase: fields and views are read by the same position.
                List<ScreenSettings> fields = formFields.getFieldItems();
                List<BaseHolder> views = formFields.getFieldViews();
                StringBuilder error = new StringBuilder();

                for (ScreenSettings field : fields) {
                    if (field.getPrimary() != null) {
                        ValidatorSet validator = field.getPrimary().getValidators();
                        if (validator != null) {
                            String errorMessage = null;
                            // On MYPHONE forms with the own-number box checked, a field whose
                            // caption contains "телефона" is not validated.
                            if (formFields.getFieldItems().get(0).getPrimary().getName().equals("MYPHONE") &&
                                    field.getPrimary().getCaption().contains("телефона") &&
                                    ((CheckBoxHolder) formFields.getFieldViews().get(0)).checkBox.isChecked()) {
                                selectedServiceType = 1;
                            } else {
                                errorMessage = validateField(validator, field.getPrimary().getValue(), field.getPrimary().getDataType());
                                selectedServiceType = 0;
                            }
                            if (errorMessage != null) {
                                // indexOf returns the first equal item, whose holder sits at the
                                // same position. Messages are shown and collected only for
                                // TextHolder views, and only collected messages stop the submit
                                // below.
                                BaseHolder viewHolder = views.get(fields.indexOf(field));
                                if (viewHolder instanceof TextHolder) {
                                    ((TextHolder) viewHolder).showError(errorMessage);

                                    error.append(errorMessage).append("\n");
                                }
                            }
                        }
                    }
                }

                // All collected messages go into one toast, one per line, and no request is sent.
                if (error.length() != 0) {
                    getViewState().showToastMessage(error.toString());
                    break;
                }

                // A TreeMap sends the parameters sorted by key.
                Map<String, String> params = new TreeMap<>();
                String sum = "";

                for (ScreenSettings field : fields) {
                    if (field.getPrimary() != null) {
                        FormField formField = field.getPrimary();
                        if (formField.getName() != null) {

                            // Each named field is sent as id_ plus its name. An unset CheckBox is
                            // sent as "1", other null values as empty text, and values of
                            // phone-caption fields lose "+7" and spaces. Example: "+7 900 123 45
                            // 67" is sent as "9001234567".
                            if (formField.getType().equals("CheckBox") && formField.getValue() == null) {
                                params.put("id_" + formField.getName(), "1");
                            } else {
                                params.put("id_" + formField.getName(), formField.getValue() == null ? "" : formField.getCaption().contains("телефона") ? formField.getValue().replace("+7", "").replace(" ", "") : formField.getValue());
                            }

                            // The sum comes from totalSum or orderSum. If both are present, the
                            // later one in field order wins; if neither is, it stays empty.
                            if (formField.getName().equals("totalSum") || formField.getName().equals("orderSum")) {
                                sum = formField.getValue();
                            }
                        }
                    }
                }

                // With no stored error text the fields go to validateCityPayment; otherwise the
                // error text is cleared and initCityPayment is used. Both replies go to
                // handleTemplateResponse.
                String errorMsg = momentumOrder.getSummary().getCity().getForm().getFields().getErrorText();

                if (errorMsg == null || errorMsg.isEmpty()) {
                    paymentApi.validateCityPayment(
                            params,
                            selectedAccount.getAccount(),
                            momentumOrder.getProfile().getData().getOptions().get(0).getCid(),
                            sum).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::handleTemplateResponse, this::handleError);
                } else {
                    momentumOrder.getSummary().getCity().getForm().getFields().setErrorText(null);
                    paymentApi.initCityPayment(
                            params,
                            selectedAccount.getAccount(),
                            momentumOrder.getProfile().getData().getOptions().get(0).getCid(),
                            sum).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::handleTemplateResponse, this::handleError);
                }

                // Progress is shown for either request, and handleTemplateResponse hides it.
                getViewState().setProgressLayoutVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Registers the submit-caption callback on the shared state once, on the first attach.
        momentumOrder.setListener(this::updateSubmitButton);
    }

    /**
     * Keeps the account here for the balance check and the requests, and also in momentumOrder.
     */
    public void setSelectedAccount(Account account) {
        this.selectedAccount = account;
        momentumOrder.setSelected(account);
    }

    /**
     * requestCode is not checked: any OK result with data puts the formatted phone extra into the
     * form through setFieldText.
     */
    public void onPhoneContactPicked(int requestCode, int resultCode, Intent data) {
        if (data == null || resultCode != Activity.RESULT_OK) return;
        String phoneNumber = StringUtils.formatPhone(data.getStringExtra("phone"));
        formFields.setFieldText(phoneNumber);
    }

    /**
     * Opens the account selector when the permissions are not all granted, and also when they are
     * granted and the view is attached. Only a granted result with a detached view calls
     * checkPermission.
     */
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!PermissionUtils.allGranted(requestCode, permissions, grantResults))
            showAccountSelector();
        else if (isViewAttached()) showAccountSelector();
        else getViewState().checkPermission();
    }

    /**
     * Stores the lookup reply as momentumOrder's profile, parses the XML of its first option into
     * an Operator, saves that as the summary and binds the form. The options list must not be
     * empty.
     */
    public void handleLookupResponse(ListOptionsResponse response) {
        if (isViewAttached()) getViewState().setProgressLayoutVisibility(View.GONE);

        if (!checkResponse(response)) return;

        momentumOrder.setProfile(response);

        Operator operator = XmlParser.fromXml(Operator.class, response.getData().getOptions().get(0).getXml());

        momentumOrder.setSummary(operator);

        bindPaymentForm(operator);
    }

    /**
     * Must be called before any form binding or click handling.
     */
    public void setFormFields(MomentumFormAdapter formFields) {
        this.formFields = formFields;
    }
}
