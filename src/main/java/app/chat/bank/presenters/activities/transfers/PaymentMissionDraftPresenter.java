/*
 * Drives a payment draft form. The view binds each text field and spinner to this presenter, which
 * mirrors their values, reacts to some of them and, on save, validates and posts them. Text
 * changes arrive through BaseRxTextWatcher instances, and spinner choices through
 * SpinnerSelectionObserver callbacks that store the selected enum in a field. The injected
 * PaymentForm supplies the sender, the recipient and any saved draft at first attach, and it
 * notifies this presenter of pending recipients and status changes. BankApiService lookups by BIC
 * and by account fill bank details back into the view, and the save click sends everything through
 * savePaymentDocument.
 */
package app.chat.bank.presenters.activities.transfers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.spinner.missions.Amount;
import app.chat.bank.spinner.missions.ChoicePersonAdapter;
import app.chat.bank.spinner.missions.CurrencyOperationSpinnerAdapter;
import app.chat.bank.spinner.missions.DocumentNumberSpinnerAdapter;
import app.chat.bank.spinner.missions.FolderSpinnerAdapter;
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter;
import app.chat.bank.spinner.missions.PayerStatusAdapter;
import app.chat.bank.spinner.missions.PaymentBaseSpinnerAdapter;
import app.chat.bank.spinner.missions.PaymentPriorityAdapter;
import app.chat.bank.spinner.missions.PaymentTypeAdapter;
import app.chat.bank.spinner.missions.UrgencyPaymentTypeAdapter;
import app.chat.bank.api.BankApiService;
import app.chat.bank.constants.AccountLabels;
import app.chat.bank.enums.CurrencyOperationCode;
import app.chat.bank.enums.DocumentNumberType;
import app.chat.bank.enums.Folder;
import app.chat.bank.enums.PayerType;
import app.chat.bank.enums.PaymentPriority;
import app.chat.bank.enums.PaymentType;
import app.chat.bank.enums.payment_missions.NdsMode;
import app.chat.bank.enums.payment_missions.PayerStatus;
import app.chat.bank.enums.payment_missions.PaymentBase;
import app.chat.bank.features.payment_missions.payments.domain.model.UrgencyPaymentType;
import app.chat.bank.crash.CrashReporter;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.e.bank.BankResponse;
import app.chat.bank.models.payments.PaymentResponse;
import app.chat.bank.models.response.requisites.RequisitesResponse;
import app.chat.bank.models.fieldsettings.FieldSettingsResponse;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.o.d.webdraft.DraftFieldsView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.domain.SelectionListener;
import app.chat.bank.tools.rx_events.SpinnerSelectionObserver;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.tools.utils.StringUtils;
import app.chat.bank.tools.utils.validators.BankAccountValidator;
import app.chat.bank.tools.utils.validators.InnValidator;
import app.chat.bank.tools.utils.validators.KppValidator;
import app.chat.bank.tools.utils.validators.Mod11CodeValidator;
import app.chat.bank.tools.utils.validators.ZeroOrTwentyDigitValidator;

import io.reactivex.Observable;

import ru.diftechsvc.R;

/**
 * Presenter for the payment draft form. It reads field text through one BaseRxTextWatcher per
 * field and spinner choices through the adapters built in onFirstViewAttach. It validates the
 * input and sends it to savePaymentDocument. Every bind* and create* method must run before save is
 * pressed, because validation and save read the watchers and documentCodeSelector directly.
 */
public class PaymentMissionDraftPresenter extends BasePresenter<DraftFieldsView> {
    /**
     * Shared draft state: the selected sender and recipient accounts, a saved draft's requisites,
     * the confirm flag, the title and description, and the listeners registered in the
     * constructor. It is injected in the constructor, so it can be used from there on.
     */
    @Inject
    PaymentForm draftStorage;
    /**
     * Used for three calls: the requisites lookup by account, the BIC lookup and the final
     * savePaymentDocument call. All three are observed on the Android main thread, and their
     * errors go to handleError.
     */
    @Inject
    BankApiService paymentRepository;
    /**
     * Each watcher stays null until its bind method runs, and getText on a null watcher throws.
     */
    private BaseRxTextWatcher payerDetailsWatcher;
    private BaseRxTextWatcher innSenderWatcher;
    private BaseRxTextWatcher kppSenderWatcher;
    private BaseRxTextWatcher ownerNameWatcher;
    private BaseRxTextWatcher innReceiverWatcher;
    private BaseRxTextWatcher kppReceiverWatcher;
    private BaseRxTextWatcher receiverNameWatcher;
    private BaseRxTextWatcher accountToWatcher;
    private BaseRxTextWatcher accountFromWatcher;
    private BaseRxTextWatcher paymentIndexWatcher;
    private BaseRxTextWatcher bicWatcher;
    private BaseRxTextWatcher amountWatcher;
    private BaseRxTextWatcher purposeWatcher;
    private BaseRxTextWatcher ndsRateWatcher;
    private BaseRxTextWatcher kbkWatcher;
    private BaseRxTextWatcher oktmoWatcher;
    private BaseRxTextWatcher taxPeriodWatcher;
    private BaseRxTextWatcher taxBasisWatcher;
    private BaseRxTextWatcher documentDateWatcher;
    private BaseRxTextWatcher paymentBasisNumberWatcher;
    private BaseRxTextWatcher documentNumberWatcher;
    private BaseRxTextWatcher documentSeriesWatcher;
    private BaseRxTextWatcher paymentBasisDateWatcher;
    private BaseRxTextWatcher uinWatcher;
    /**
     * Label from AccountLabels.labels chosen on the tax-code spinner. It is only set while the
     * payment type is FOR_MUNICIPAL or TAXES and is null before that. validateFields checks the
     * UIN only when it equals the first label.
     */
    private String taxCodeValue;
    /**
     * Latest successful BIC lookup. Its Ks value drives the recipient account check in
     * validateFields. A failed lookup does not clear it.
     */
    private BankResponse selectedPayment;
    /**
     * Set once in onFirstViewAttach with the pattern dd.MM.yyyy and sent unchanged with every save
     * from this presenter.
     */
    private String currentDate;
    private FolderSpinnerAdapter folderAdapter;
    private PaymentTypeAdapter paymentTypeAdapter;
    private ChoicePersonAdapter payerTypeAdapter;
    /**
     * The spinner choices below are null until their handler runs. On save, each one that is still
     * null is sent as an empty string, except the currency operation code, which is sent through
     * getId() with no fallback.
     */
    private Folder folder;
    private PaymentType paymentType;
    private PayerType payerType;
    private PaymentPriority priority;
    private NdsMode ndsMode;
    private CurrencyOperationCode currencyOperationCode;
    /**
     * Its item at the tax-code spinner's current position supplies the operation code sent on
     * save.
     */
    private Amount operationCodeAdapter;
    private CurrencyOperationSpinnerAdapter currencyAdapter;
    private NdsModeSpinnerAdapter ndsModeAdapter;
    /**
     * The only selection observer kept in a field, because save reads its getSelectedPosition.
     */
    private SpinnerSelectionObserver documentCodeSelector;
    private DocumentNumberType documentNumberType;
    private DocumentNumberSpinnerAdapter documentTypeAdapter;
    private PaymentBase paymentBase;
    private PaymentBaseSpinnerAdapter paymentBaseAdapter;
    private PaymentPriorityAdapter priorityAdapter;
    private PayerStatusAdapter payerStatusAdapter;
    private PayerStatus payerStatus;
    private BaseRxTextWatcher additionalInfoWatcher;

    public PaymentMissionDraftPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);

        // Only onPending does anything. For a pending recipient account it fills the recipient
        // fields, turning absent values into empty text, or "0" for the INN. It also starts a
        // requisites lookup by account number, whose answer lands in onBankInfoLoaded.
        SelectionListener selectionListener = new SelectionListener() {
            @Override
            public void onSelected(Account selectedAccount) {
            }

            @Override
            public void onPending(Account pendingAccount) {
                if (pendingAccount != null) {
                    String account;
                    String accountNumber = pendingAccount.getAccount();
                    if (accountNumber != null) {
                        account = pendingAccount.getAccount();
                    } else {
                        account = "";
                    }
                    String inn = pendingAccount.getInn() != null ? pendingAccount.getInn() : "0";
                    String kpp = pendingAccount.getKpp() != null ? pendingAccount.getKpp() : "";
                    String ownerName = pendingAccount.getOwnerName() != null ? pendingAccount.getOwnerName() : "";
                    String address = pendingAccount.getOwnerAddress() != null ? pendingAccount.getOwnerAddress() : "";

                    // INN and KPP are only shown for clients that are not individuals
                    String shownInn = "0";
                    String shownKpp = "";
                    // Any CType other than "man" copies the real INN and KPP. A null CType keeps
                    // the defaults "0" and "", the same as "man".
                    if (pendingAccount.getCType() != null && !pendingAccount.getCType().equals("man")) {
                        shownInn = inn;
                        shownKpp = kpp;
                    }

                    // The lookup starts even when no view is attached. Its result is delivered on
                    // the Android main thread, and errors go to handleError, which also re-enables
                    // save.
                    paymentRepository.getAccountRequisites(pendingAccount.getAccount())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(PaymentMissionDraftPresenter.this::onBankInfoLoaded, PaymentMissionDraftPresenter.this::handleError);

                    if (hasView()) {
                        getViewState().setStreet(account);
                        getViewState().setCardNumber(shownInn);
                        getViewState().setEmail(shownKpp);
                        getViewState().setAddress(ownerName);
                        getViewState().setSubtitle(address);
                        // A null or "man" CType locks the recipient fields with
                        // setEditable(false). Other types leave editability as it was; only the
                        // clear button in onClick sets it back to true.
                        if (pendingAccount.getCType() == null ||
                                pendingAccount.getCType().equals("man")) {
                            getViewState().setEditable(false);
                        }
                        getViewState().showError();
                    }
                }

            }
        };

        draftStorage.addSelectionListener(selectionListener);
        // Each status reported by draftStorage is handled as amount text by showAmountWithVat.
        PaymentForm.StatusListener statusListener = status -> PaymentMissionDraftPresenter.this.showAmountWithVat(status);
        draftStorage.addStatusListener(statusListener);
    }

    /**
     * Shows the amount plus VAT through setTitle. The status is parsed as a float, so text that
     * does not parse leaves the title unchanged. A rate field that does not parse counts as 20
     * percent. Example: status "100" with rate "15" gives 100 + 0.15 * 100 = 115, formatted by
     * NumberUtils.formatDouble with 2 decimals; with an empty rate it gives 120. The method reads
     * ndsRateWatcher, so bindNdsRateField must have run before draftStorage reports a status.
     */
    private void showAmountWithVat(String status) {
        double amount;
        double vatRate;
        double result;

        if (status != null) {
            try {
                amount = Float.parseFloat(status);
            } catch (Exception e) {
                return;
            }

            String vatText = ndsRateWatcher.getText();
            try {
                vatRate = Double.parseDouble(vatText);
            } catch (Exception e) {
                vatRate = 20;
            }
            result = amount + (vatRate / 100) * amount;
            String resultString = NumberUtils.formatDouble(result, 2);

            if (hasView()) {
                getViewState().setTitle(resultString);
            }
        }
    }

    /**
     * Subscribed to the amount field in bindAmountField; it declares Exception so that it can be
     * passed to subscribe as a method reference. Only percent mode writes anything. The amount is
     * normalized, the rate is read from the rate field, and the VAT sentence is appended to the
     * purpose text after StringUtils.removeVatText. If either number fails to parse, the exception
     * is only printed and the view keeps its previous text.
     */
    private void showIncludedVat(String amount) throws Exception {
        if (ndsMode == NdsMode.NDS_PERCENTS) {
            try {
                float moneyFloat = Float.parseFloat(NumberUtils.normalizeAmount(amount));
                float NDS = Float.parseFloat(ndsRateWatcher.getText());

                // The divisor is 100 plus the rate. For example, amount 1200 with rate 20 gives 1200 *
                // 20 / 120 = 200, shown as "200.00".
                String result = NumberUtils.formatDoubleWithSeparator(moneyFloat * NDS / (100.0F + NDS), 2, ".");
                getViewState().setBankName(StringUtils.removeVatText(purposeWatcher.getText())
                        + "В том числе НДС " + result + " руб.");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The new rate is stored in draftStorage before any checks. In percent mode the included VAT
     * is then recomputed from the current amount, with the same divisor of 100 plus the rate.
     */
    private void onVatRateChanged(String s) throws Exception {
        // The rate is stored before the mode check. It therefore reaches draftStorage in every VAT
        // mode, and also when it is not a number.
        draftStorage.setNote(s);

        if (ndsMode == NdsMode.NDS_PERCENTS) {
            try {
                // Here the rate comes from the emitted text s rather than the watcher, so the
                // result uses the value just typed. Example: amount 1000 with rate "10" gives 1000
                // * 10 / 110 = 90.909..., formatted with 2 decimals.
                float moneyFloat = Float.parseFloat(NumberUtils.normalizeAmount(amountWatcher.getText()));
                float NDS = Float.parseFloat(s);

                String result = NumberUtils.formatDoubleWithSeparator(moneyFloat * NDS / (100.0F + NDS), 2, ".");
                getViewState().setBankName(StringUtils.removeVatText(purposeWatcher.getText())
                        + "В том числе НДС " + result + " руб.");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The chosen PaymentBase is only sent for TAXES payments, because save resets it to null for
     * other types.
     */
    private void onPaymentBaseSelected(int position) {
        paymentBase = paymentBaseAdapter.getItem(position);
    }

    /**
     * Each emission of exactly 9 characters starts a BIC lookup, so retyping the same BIC repeats
     * the request. Shorter or longer text does nothing here and is reported later by
     * validateFields. The answer goes to onPaymentRequisitesLoaded on the main thread.
     */
    private void onBicEntered(String bic) {
        if (bic.length() == 9) {
            paymentRepository.getBicInfo(bic)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onPaymentRequisitesLoaded, this::handleError);
        }
    }

    /**
     * Save calls getId() on this value without a null fallback, so a currency operation code has
     * to be selected before save.
     */
    private void onCurrencySelected(int position) {
        currencyOperationCode = currencyAdapter.getItem(position);
    }

    /**
     * Both this handler and onDocumentTypeChosen write documentNumberType from
     * documentTypeAdapter, so the spinner that fired last decides the value.
     */
    private void onDocumentTypeSelected(int position) {
        documentNumberType = documentTypeAdapter.getItem(position);
    }

    private void onFolderSelected(int position) {
        folder = folderAdapter.getItem(position);
    }

    /**
     * The mode is stored before the view check, so showIncludedVat and onVatRateChanged see it
     * even without a view. Percent mode shows the rate views, passes "20" to setCurrencyText and
     * recomputes the included VAT from the rate field's current text. The two other modes hide
     * those views, clear that text, and append their fixed label to the purpose after
     * removeVatText.
     */
    private void onNdsModeSelected(int position) {
        ndsMode = ndsModeAdapter.getItem(position);
        if (!hasView()) return;

        switch (ndsMode) {
            case NDS_PERCENTS:
                getViewState().setColumnCount(View.VISIBLE);
                getViewState().setCurrencyText("20");

                String amount = NumberUtils.normalizeAmount(amountWatcher.getText());
                try {
                    float moneyFloat = Float.parseFloat(amount);
                    // An empty or non-numeric rate field raises NumberFormatException. The
                    // exception is printed and the purpose text is left as it was.
                    float NDS = Float.parseFloat(ndsRateWatcher.getText());

                    String result = NumberUtils.formatDoubleWithSeparator(moneyFloat * NDS / (100.0F + NDS), 2, ".");

                    getViewState().setBankName(StringUtils.removeVatText(purposeWatcher.getText())
                            + "В том числе НДС " + result + " руб.");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                break;
            case NO_NDS:
                getViewState().setColumnCount(View.GONE);
                getViewState().setCurrencyText("");
                getViewState().setBankName(StringUtils.removeVatText(purposeWatcher.getText())
                        + "НДС не облагается");
                break;
            case WITHOUT_NDS:
                getViewState().setColumnCount(View.GONE);
                getViewState().setCurrencyText("");
                getViewState().setBankName(StringUtils.removeVatText(purposeWatcher.getText())
                        + "Без НДС");
                break;
        }
    }

    /**
     * The choice is stored before the view check. YOURSELF turns the third-party inputs off and
     * marks them not required. THIRD_PERSON shows them and marks them required. Fee visibility is
     * set to false in both cases, and any other PayerType leaves the view as it is.
     */
    private void onPayerTypeSelected(int position) {
        payerType = payerTypeAdapter.getItem(position);
        if (!hasView()) return;

        switch (payerType) {
            case YOURSELF:
                getViewState().setChecked(false);
                getViewState().setConfirmEnabled(false);
                getViewState().setErrorRes(View.GONE);
                getViewState().setErrorRes(View.GONE);
                getViewState().setRequired(false);
                getViewState().setFeeVisible(false);
                break;
            case THIRD_PERSON:
                getViewState().setChecked(true);
                getViewState().setConfirmEnabled(true);
                getViewState().setErrorRes(View.VISIBLE);
                getViewState().setErrorRes(View.VISIBLE);
                getViewState().setConfirmEnabled(true);
                getViewState().setRequired(true);
                getViewState().setFeeVisible(false);
                break;
        }

    }

    /**
     * Sent on save as priority.getId(), or as an empty string while none has been chosen.
     * onFirstViewAttach only positions the spinner at FIVE; this field is set when the selection
     * arrives here.
     */
    private void onPrioritySelected(int position) {
        priority = priorityAdapter.getItem(position);
    }

    /**
     * Save resets this to null for payments that are not TAXES, and it is then sent as an empty
     * string.
     */
    private void onPayerStatusSelected(int position) {
        payerStatus = payerStatusAdapter.getItem(position);
    }

    /**
     * Fills the BIC from the account's bank requisites.
     */
    private void onBankInfoLoaded(RequisitesResponse response) {
        // An unsuccessful response, as judged by isSuccessful, leaves the BIC field untouched.
        if (!isSuccessful(response)) return;

        if (hasView())
            getViewState().setMessageText(response.getRequisites().getDetails().getBik());
    }

    /**
     * Save is re-enabled first, whatever the response, because the click handler disabled it
     * before sending. Only a successful response notifies draftStorage with
     * notifyConfirmChanged(true), shows the success toast and calls onSubmit on the view.
     */
    private void onSaveSucceeded(FieldSettingsResponse response) {
        if (hasView())
            getViewState().setSaveEnabled(true);
        if (!isSuccessful(response)) return;

        draftStorage.notifyConfirmChanged(true);

        if (hasView()) {
            getViewState().showToastMessage("Черновик успешно сохранен");
            getViewState().onSubmit();
        }
    }

    /**
     * Keeps the whole BIC lookup response in selectedPayment for the recipient account check in
     * validateFields, then shows its Ks and name. A failed lookup keeps the previous
     * selectedPayment.
     */
    private void onPaymentRequisitesLoaded(BankResponse response) {
        if (!isSuccessful(response)) return;

        this.selectedPayment = response;

        if (hasView()) {
            getViewState().setPostalCode(response.getData().getKs());
            getViewState().setComment(response.getData().getName());
        }
    }

    /**
     * Unlike the other handlers, this one returns before storing the choice when no view is
     * attached, so paymentType then keeps its previous value. FOR_MUNICIPAL differs from USUAL
     * only by setTabIndex(VISIBLE) and setAutoSave(true). TAXES instead shows the views behind
     * setIconRes, setHeight and setSelectedIndex, and hides those behind setMaxLength and
     * setProgressPercent.
     */
    private void onPaymentTypeSelected(int position) {
        if (!hasView())
            return;
        paymentType = paymentTypeAdapter.getItem(position);

        switch (paymentType) {
            case USUAL:
                getViewState().setIconRes(View.GONE);
                getViewState().setHeight(View.GONE);
                getViewState().setChecked(false);
                getViewState().setConfirmEnabled(false);
                getViewState().setRequired(false);
                getViewState().setFeeVisible(false);
                getViewState().setTabIndex(View.GONE);
                getViewState().setSelectedIndex(View.GONE);
                getViewState().setMaxLength(View.VISIBLE);
                getViewState().setProgressPercent(View.VISIBLE);
                getViewState().setAutoSave(false);
                break;
            case FOR_MUNICIPAL:
                getViewState().setIconRes(View.GONE);
                getViewState().setHeight(View.GONE);
                getViewState().setChecked(false);
                getViewState().setConfirmEnabled(false);
                getViewState().setRequired(false);
                getViewState().setFeeVisible(false);
                getViewState().setTabIndex(View.VISIBLE);
                getViewState().setSelectedIndex(View.GONE);
                getViewState().setMaxLength(View.VISIBLE);
                getViewState().setProgressPercent(View.VISIBLE);
                getViewState().setAutoSave(true);
                break;
            case TAXES:
                getViewState().setIconRes(View.VISIBLE);
                getViewState().setHeight(View.VISIBLE);
                getViewState().setChecked(false);
                getViewState().setConfirmEnabled(false);
                getViewState().setRequired(false);
                getViewState().setFeeVisible(false);
                getViewState().setTabIndex(View.GONE);
                getViewState().setSelectedIndex(View.VISIBLE);
                getViewState().setMaxLength(View.GONE);
                getViewState().setProgressPercent(View.GONE);
                getViewState().setAutoSave(true);
                break;
        }
    }

    /**
     * Only acts while paymentType is FOR_MUNICIPAL or TAXES; otherwise taxCodeValue keeps its old
     * value, which can be null. position indexes AccountLabels.labels directly, so a position
     * outside that array throws ArrayIndexOutOfBoundsException before any view update. The same
     * position also picks the operation code on save through documentCodeSelector.
     */
    private void onTaxCodeSelected(int position) {
        if (paymentType != null && (paymentType.equals(PaymentType.FOR_MUNICIPAL) || paymentType.equals(PaymentType.TAXES))) {
            taxCodeValue = AccountLabels.labels[position];

            if (!hasView())
                return;
            // The first label hides the three extra views and turns auto-save on. It is also the
            // only label under which validateFields checks the UIN.
            if (taxCodeValue.equals(AccountLabels.labels[0])) {
                getViewState().setColor(View.GONE);
                getViewState().setRetryCount(View.GONE);
                getViewState().setScrollPosition(View.GONE);
                getViewState().setAutoSave(true);
            } else if (taxCodeValue.equals(AccountLabels.labels[1])) {
                getViewState().setColor(View.VISIBLE);
                getViewState().setRetryCount(View.VISIBLE);
                getViewState().setScrollPosition(View.VISIBLE);
                getViewState().setAutoSave(false);
                getViewState().setBankName("ЖКУ ");
            } else if (taxCodeValue.equals(AccountLabels.labels[2])) {
                getViewState().setColor(View.VISIBLE);
                getViewState().setRetryCount(View.VISIBLE);
                getViewState().setScrollPosition(View.VISIBLE);
                getViewState().setAutoSave(false);
                getViewState().setBankName("ЕЛС ");
            } else if (taxCodeValue.equals(AccountLabels.labels[3])) {
                getViewState().setColor(View.VISIBLE);
                getViewState().setRetryCount(View.GONE);
                getViewState().setScrollPosition(View.GONE);
                getViewState().setAutoSave(false);
                getViewState().setBankName("ПДИ ");
            } else if (taxCodeValue.equals(AccountLabels.labels[4])) {
                getViewState().setColor(View.VISIBLE);
                getViewState().setRetryCount(View.VISIBLE);
                getViewState().setScrollPosition(View.VISIBLE);
                getViewState().setAutoSave(false);
                getViewState().setBankName("ЛСИ ");
            }
        }
    }

    /**
     * Same effect as onDocumentTypeSelected; this handler is wired through
     * createDocumentNumberTypeListener.
     */
    private void onDocumentTypeChosen(int position) {
        documentNumberType = documentTypeAdapter.getItem(position);
    }

    /**
     * Null or empty text gives 0. Other text goes to Integer.parseInt, which throws
     * NumberFormatException for text such as "12a"; onFirstViewAttach catches and reports it.
     * Leading zeros are lost, so "007" gives 7.
     */
    private int parseIntOrZero(String document) {
        if (document != null && !document.isEmpty()) {
            return Integer.parseInt(document);
        } else {
            return 0;
        }
    }

    /* Валидация полей перед отправкой заявки */
    /* Validation of fields before sending an application */
    private boolean validateFields() {
        Field field = null;
        String errors = "";

        String innSender = innSenderWatcher.getText();
        String innReceiver = innReceiverWatcher.getText();
        String kppSender = kppSenderWatcher.getText();
        String kppReceiver = kppReceiverWatcher.getText();
        String nameReceiver = receiverNameWatcher.getText();
        String accountFrom = accountFromWatcher.getText();
        String accountTo = accountToWatcher.getText();
        String bic = bicWatcher.getText();
        String amount = amountWatcher.getText();
        String KBK = kbkWatcher.getText();
        String OKTMO = oktmoWatcher.getText();
        String taxPeriod = taxPeriodWatcher.getText();
        String documentDate = documentDateWatcher.getText();
        String ownerName = ownerNameWatcher.getText();
        String UIN = uinWatcher.getText();

        if (innSender == null) {
            getViewState().setStatusText("Вы не ввели ИНН плательщика");
            errors += "Неправильный номер ИНН плательщика" + "\n";
            field = Field.INN_SENDER;
        } else if (!InnValidator.isValidInn(innSender) && innSender.length() != 0 && !innSender.equals("0")) {
            getViewState().setStatusText("Неправильный номер ИНН плательщика");
            errors += "Неправильный номер ИНН плательщика" + "\n";
            field = Field.INN_SENDER;
        }

        // An empty KPP always fails. It fails in the second branch when the recipient account is a
        // non-"man" client and KppValidator rejects it, and otherwise in the third branch because
        // its length is not 9. Beyond that only the length is checked here: any 9 characters or
        // "0" pass, while 8 characters such as "12345678" fail.
        if (kppSender == null) {
            getViewState().setAmountText("Вы не ввели КПП отправителя");
            errors += "Вы не ввели КПП отправителя" + "\n";
            if (field == null) {
                field = Field.KPP_SENDER;
            }
        } else if (kppSender.length() == 0 && draftStorage.getRecipientAccount() != null && draftStorage.getRecipientAccount().getCType() != null && !draftStorage.getRecipientAccount().getCType().equals("man") && (!KppValidator.isValidKpp(kppSender) || kppSender.equals("0"))) {
            getViewState().setAmountText("Неправильный номер КПП плательщика");
            errors += "Неправильный номер КПП плательщика" + "\n";
            if (field == null) {
                field = Field.KPP_SENDER;
            }
        } else if (kppSender.length() != 9 && !kppSender.equals("0")) {
            getViewState().setAmountText("Вы не ввели КПП отправителя");
            errors += "Вы не ввели КПП отправителя" + "\n";
            if (field == null) {
                field = Field.KPP_SENDER;
            }
        }

        // The account needs exactly 20 characters that are not all whitespace. 19 or 21 characters
        // fail, and so do 20 spaces.
        if (accountFrom == null || (accountFrom.length() != 20 || accountFrom.replaceAll("\\s", "").length() == 0)) {
            getViewState().setNote("Вы не ввели счет плательщика");
            errors += "Вы не ввели счет плательщика" + "\n";
            if (field == null) {
                field = Field.ACCOUNT_FROM;
            }
        }

        // For USUAL payments the receiver INN follows the sender rule, so empty text and "0" pass.
        // Other payment types give no such exemption. The text must pass InnValidator.isValidInn,
        // "0" is rejected outright for TAXES, and a value that passes the validator must still not
        // be all zeros.
        if (PaymentType.USUAL.equals(paymentType)) {
            if (innReceiver == null) {
                getViewState().setOrder("Вы не ввели ИНН получателя");
                errors += "Вы не ввели ИНН получателя" + "\n";
                if (field == null) {
                    field = Field.INN_RECEIVER;
                }
            } else if (!InnValidator.isValidInn(innReceiver) && innReceiver.length() != 0 && !innReceiver.equals("0")) {
                getViewState().setOrder("Неправильный номер ИНН получателя");
                errors += "Неправильный номер ИНН получателя" + "\n";
                if (field == null) {
                    field = Field.INN_RECEIVER;
                }
            }
        } else {
            if (innReceiver == null) {
                getViewState().setOrder("Вы не ввели ИНН получателя");
                errors += "Вы не ввели ИНН получателя" + "\n";
                if (field == null) {
                    field = Field.INN_RECEIVER;
                }
            } else if (!InnValidator.isValidInn(innReceiver) || (innReceiver.equals("0") && PaymentType.TAXES.equals(paymentType))) {
                getViewState().setOrder("Неправильный номер ИНН получателя");
                errors += "Неправильный номер ИНН получателя" + "\n";
                if (field == null) {
                    field = Field.INN_RECEIVER;
                }
            } else if (!InnValidator.isNotAllZero(innReceiver)) {
                getViewState().setOrder("Поле не может содержать только нули");
                errors += "Поле не может содержать только нули" + "\n";
                if (field == null) {
                    field = Field.INN_RECEIVER;
                }
            }
        }

        // Because && binds tighter than ||, the middle branch is taken when any one of three
        // conditions holds. These are: an empty KPP with an account starting with 40817, a KPP
        // that KppValidator accepts, or "0" outside TAXES. Inside that branch, lengths 9 and 10
        // and the text "0" pass the length test.
        if (kppReceiver == null) {
            getViewState().setHint("Вы не ввели КПП получателя");
            errors += "Вы не ввели КПП получателя" + "\n";
            if (field == null) {
                field = Field.KPP_RECEIVER;
            }
        } else if (kppReceiver.length() == 0 && accountTo != null && accountTo.length() != 0 && accountTo.startsWith("40817") || KppValidator.isValidKpp(kppReceiver) || kppReceiver.equals("0") && !PaymentType.TAXES.equals(paymentType)) {
            // In this branch a valid receiver KPP, or "0" outside tax payments, passes; an empty one
            // (a 40817 account) is reported as missing.
            if (kppReceiver.length() != 10 && kppReceiver.length() != 9 && !kppReceiver.equals("0")) {
                getViewState().setHint("Вы не ввели КПП получателя");
                errors += "Вы не ввели КПП получателя" + "\n";
                if (field == null) {
                    field = Field.KPP_RECEIVER;
                }
            }
        } else {
            // Reached for every other value. Examples are an empty KPP when the recipient account
            // does not start with 40817, and "0" in a TAXES payment that KppValidator does not
            // accept.
            getViewState().setHint("Неправильный номер КПП получателя");
            errors += "Неправильный номер КПП получателя" + "\n";
            if (field == null) field = Field.KPP_RECEIVER;
        }

        // Null, empty and whitespace-only names fail alike, with the same message.
        if (nameReceiver == null) {
            getViewState().setCountry("Вы не ввели наименование получателя");
            errors += "Вы не ввели наименование получателя" + "\n";
            if (field == null) {
                field = Field.NAME_RECEIVER;
            }
        } else if (nameReceiver.length() == 0 || (nameReceiver.replaceAll("\\s", "").length() == 0)) {
            getViewState().setCountry("Вы не ввели наименование получателя");
            errors += "Вы не ввели наименование получателя" + "\n";
            if (field == null) {
                field = Field.NAME_RECEIVER;
            }
        }

        // Length is checked before blankness. Nine spaces therefore pass the first test and fail
        // the second as missing, while "12345" is reported as wrong.
        if (bic != null && bic.length() != 0 && bic.length() != 9) {
            getViewState().setIban("Неправильный номер БИКа Банка получателя");
            errors += "Неправильный номер БИКа Банка получателя" + "\n";
            if (field == null) {
                field = Field.BIC;
            }
        } else if (bic == null || bic.length() == 0 || (bic.replaceAll("\\s", "").length() == 0)) {
            getViewState().setIban("Вы не ввели БИК Банка получателя");
            errors += "Вы не ввели БИК Банка получателя" + "\n";
            if (field == null) {
                field = Field.BIC;
            }
        }

        // The ownership check only runs after a BIC lookup has succeeded, because it needs the Ks
        // value held in selectedPayment. Its message names the text of the owner name field.
        if (accountTo == null || accountTo.length() == 0) {
            getViewState().setPurpose("Вы не ввели Счет получателя");
            errors += "Вы не ввели Счет получателя" + "\n";
            if (field == null) {
                field = Field.ACCOUNT_TO;
            }
        } else if (selectedPayment != null && !BankAccountValidator.isValidForBic(accountTo, bic, selectedPayment.getData().getKs())) {
            getViewState().setPurpose("Номер счета получателя не принадлежит " + ownerName);
            errors += "Номер счета получателя не принадлежит " + ownerName + "\n";
            if (field == null) {
                field = Field.ACCOUNT_TO;
            }
        }
        // These checks apply only to TAXES payments. KBK must pass ZeroOrTwentyDigitValidator, and
        // the tax period and document date must not be blank.
        if (paymentType != null && paymentType.equals(PaymentType.TAXES)) {
            if (KBK == null || KBK.length() == 0) {
                getViewState().setCity("Вы не ввели КБК (104)");
                errors += "Вы не ввели КБК (104)" + "\n";
                if (field == null) {
                    field = Field.KBK;
                }
            } else if (!ZeroOrTwentyDigitValidator.isValidTwentyDigitsOrZero(KBK)) {
                getViewState().setCity("Неправильный номер КБК (104)");
                errors += "Неправильный номер КБК (104)" + "\n";
                if (field == null) {
                    field = Field.KBK;
                }
            }

            // Three tests run in turn: the code must be present, it must be accepted by
            // Mod11CodeValidator or equal "0", and it must have 8 or 11 characters. "0" therefore
            // clears the second test but fails the third, and is reported as missing. An 8- or
            // 11-character code passes only if the validator also accepts it.
            if (OKTMO == null || OKTMO.length() == 0) {
                getViewState().setTag("Вы не ввели ОКТМО (105)");
                errors += "Вы не ввели ОКТМО (105)" + "\n";
                if (field == null) {
                    field = Field.OKTMO;
                }
            } else if ((!Mod11CodeValidator.isValidCode(OKTMO) && !OKTMO.equals("0"))) {
                getViewState().setTag("Неправильный номер ОКТМО (105)");
                errors += "Неправильный номер ОКТМО (105)" + "\n";
                if (field == null) {
                    field = Field.OKTMO;
                }
            } else if (OKTMO.length() != 8 && OKTMO.length() != 11) {
                getViewState().setTag("Вы не ввели ОКТМО (105)");
                errors += "Вы не ввели ОКТМО (105)" + "\n";
                if (field == null) {
                    field = Field.OKTMO;
                }
            }


            // A blank tax period is reported under Field.NDS_AGE for highlighting.
            if (taxPeriod == null || (taxPeriod.length() == 0 || taxPeriod.replaceAll("\\s", "").length() == 0)) {
                getViewState().setPhone("Вы не указали Налоговый период (107)");
                errors += "Вы не указали Налоговый период (107)" + "\n";
                if (field == null) {
                    field = Field.NDS_AGE;
                }
            }
            if (documentDate == null || (documentDate.length() == 0 || documentDate.replaceAll("\\s", "").length() == 0)) {
                getViewState().setRegion("Вы не ввели Дату документа (109)");
                errors += "Вы не ввели Дату документа (109)" + "\n";
                if (field == null) {
                    field = Field.DOCUMENT_DATE;
                }
            }
        }
        if (amount == null || (amount.length() == 0 || amount.replaceAll("\\s", "").length() == 0)) {
            getViewState().setPlaceholder("Вы не ввели сумму платежа");
            errors += "Вы не ввели сумму платежа" + "\n";
            if (field == null) {
                field = Field.AMOUNT;
            }
        }
        // Commas become dots before parsing, so "0,00" parses to 0 and fails as zero, while "1,50"
        // passes as 1.5. Text that still does not parse, such as "1 000", is only printed and adds
        // no error.
        if (!amount.isEmpty()) {
            try {
                if (Float.parseFloat(amount.replaceAll(",", ".")) == 0.0f) {
                    getViewState().setPlaceholder("Cумма платежа равна нулю");
                    errors += "Cумма платежа равна нулю" + "\n";
                    if (field == null) {
                        field = Field.AMOUNT;
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Checked only for FOR_MUNICIPAL or TAXES payments under the first tax-code label. Null,
        // empty text, "0", or 20 or 25 characters pass; 22 characters, for example, fail.
        if (paymentType != null && (paymentType.equals(PaymentType.FOR_MUNICIPAL) || paymentType.equals(PaymentType.TAXES))) {
            if (AccountLabels.labels[0].equals(taxCodeValue)) {
                if (UIN != null && (UIN.length() != 20 && UIN.length() != 25) && UIN.length() != 0 && (!UIN.equals("0"))) {
                    getViewState().setReference("Неверный УИН");
                    errors += "Неверный УИН" + "\n";
                    if (field == null) {
                        field = Field.UIN;
                    }

                }
            }
        }
        // Every branch that sets field also appends a message, so errors is never empty here. The
        // substring drops the trailing newline before the toast.
        if (field != null) {
            if (errors.length() != 0) {
                errors = errors.substring(0, errors.length() - 1);
                getViewState().showToastMessage(errors);
            }
            getViewState().highlightField(field);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Each bind call creates a new watcher and replaces the field. If a second EditText is bound,
     * validation and save read only the new one.
     */
    public void bindPurposeField(EditText purpose) {
        purposeWatcher = new BaseRxTextWatcher();
        purposeWatcher.bindEditText(purpose);
    }

    public void bindUinField(EditText uin) {
        uinWatcher = new BaseRxTextWatcher();
        uinWatcher.bindEditText(uin);
    }

    public void bindPaymentBasisDateField(EditText paymentBasisDate) {
        paymentBasisDateWatcher = new BaseRxTextWatcher();
        paymentBasisDateWatcher.bindEditText(paymentBasisDate);
    }

    public void bindAdditionalInfoField(EditText additionalInfo) {
        additionalInfoWatcher = new BaseRxTextWatcher();
        additionalInfoWatcher.bindEditText(additionalInfo);
    }


    private String searchText = "";

    /**
     * This text is sent as the last argument of savePaymentDocument; before this is called it is "".
     */
    public void setSearchText(CharSequence searchText) {
        // A null argument throws here, because toString is called on it.
        this.searchText = searchText.toString();
    }

    /**
     * Re-enables save before the shared error handling, so a failed BIC lookup, requisites lookup
     * or save request leaves the button usable again.
     */
    @Override
    public Observable handleError(Throwable ex) {
        if (hasView())
            getViewState().setSaveEnabled(true);
        return super.handleError(ex);
    }

    public void bindPaymentIndexField(EditText paymentIndex) {
        this.paymentIndexWatcher = new BaseRxTextWatcher();
        paymentIndexWatcher.bindEditText(paymentIndex);
    }

    public void bindAccountFromField(EditText accountFrom) {
        this.accountFromWatcher = new BaseRxTextWatcher();
        accountFromWatcher.bindEditText(accountFrom);
    }

    public void bindAccountToField(EditText accountTo) {
        this.accountToWatcher = new BaseRxTextWatcher();
        accountToWatcher.bindEditText(accountTo);
    }

    /**
     * Each create*Listener method returns a new SpinnerSelectionObserver for the view to attach to
     * a spinner. The presenter subscribes to its resetSelection stream and casts each emitted
     * position to int before passing it to the matching handler.
     */
    public AdapterView.OnItemSelectedListener createPaymentBaseListener() {
        AdapterView.OnItemSelectedListener selectedListener = new SpinnerSelectionObserver();
        ((SpinnerSelectionObserver) selectedListener)
                .resetSelection()
                .subscribe((position) -> onPaymentBaseSelected((int) position));
        return selectedListener;
    }

    /**
     * The watcher stays local, so this field's text is neither validated nor sent on save.
     */
    public void bindUnstoredField(EditText unstored) {
        BaseRxTextWatcher retPaymentWatcher = new BaseRxTextWatcher();
        retPaymentWatcher.bindEditText(unstored);
    }

    public AdapterView.OnItemSelectedListener createPayerTypeListener() {
        AdapterView.OnItemSelectedListener selectedListener = new SpinnerSelectionObserver();
        ((SpinnerSelectionObserver) selectedListener)
                .resetSelection()
                .subscribe((position) -> onPayerTypeSelected((int) position));
        return selectedListener;
    }

    public AdapterView.OnItemSelectedListener createCurrencyListener() {
        AdapterView.OnItemSelectedListener selectedListener = new SpinnerSelectionObserver();
        ((SpinnerSelectionObserver) selectedListener)
                .resetSelection()
                .subscribe((position) -> onCurrencySelected((int) position));
        return selectedListener;
    }

    public void bindDocumentNumberField(EditText documentNumber) {
        this.documentNumberWatcher = new BaseRxTextWatcher();
        documentNumberWatcher.bindEditText(documentNumber);
    }

    /**
     * Each amount emission recomputes the included VAT through showIncludedVat, which does nothing
     * outside percent mode.
     */
    public void bindAmountField(EditText amount) {
        this.amountWatcher = new BaseRxTextWatcher();
        amountWatcher.bindEditText(amount)
                .subscribe(this::showIncludedVat);
    }

    public AdapterView.OnItemSelectedListener createDocumentTypeListener() {
        AdapterView.OnItemSelectedListener selectedListener = new SpinnerSelectionObserver();
        ((SpinnerSelectionObserver) selectedListener)
                .resetSelection()
                .subscribe((position) -> onDocumentTypeSelected((int) position));
        return selectedListener;
    }

    public void bindOwnerNameField(EditText ownerName) {
        this.ownerNameWatcher = new BaseRxTextWatcher();
        ownerNameWatcher.bindEditText(ownerName);
    }

    public AdapterView.OnItemSelectedListener createFolderListener() {
        AdapterView.OnItemSelectedListener selectedListener = new SpinnerSelectionObserver();
        ((SpinnerSelectionObserver) selectedListener)
                .resetSelection()
                .subscribe((position) -> onFolderSelected((int) position));
        return selectedListener;
    }

    /**
     * Each BIC emission goes to onBicEntered, which starts a lookup at exactly 9 characters.
     */
    public void bindBicField(EditText bic) {
        this.bicWatcher = new BaseRxTextWatcher();
        bicWatcher.bindEditText(bic)
                .subscribe(this::onBicEntered);
    }

    public AdapterView.OnItemSelectedListener createNdsModeListener() {
        AdapterView.OnItemSelectedListener selectedListener = new SpinnerSelectionObserver();
        ((SpinnerSelectionObserver) selectedListener)
                .resetSelection()
                .subscribe((position) -> onNdsModeSelected((int) position));
        return selectedListener;
    }

    public void bindDocumentDateField(EditText documentDate) {
        this.documentDateWatcher = new BaseRxTextWatcher();
        documentDateWatcher.bindEditText(documentDate);
    }

    public AdapterView.OnItemSelectedListener createPriorityListener() {
        AdapterView.OnItemSelectedListener selectedListener = new SpinnerSelectionObserver();
        ((SpinnerSelectionObserver) selectedListener)
                .resetSelection()
                .subscribe((position) -> onPrioritySelected((int) position));
        return selectedListener;
    }

    public void bindTaxBasisField(EditText taxBasis) {
        this.taxBasisWatcher = new BaseRxTextWatcher();
        taxBasisWatcher.bindEditText(taxBasis);
    }

    public void bindInnReceiverField(EditText innReceiver) {
        this.innReceiverWatcher = new BaseRxTextWatcher();
        innReceiverWatcher.bindEditText(innReceiver);
    }

    public AdapterView.OnItemSelectedListener createPayerStatusListener() {
        AdapterView.OnItemSelectedListener selectedListener = new SpinnerSelectionObserver();
        ((SpinnerSelectionObserver) selectedListener)
                .resetSelection()
                .subscribe((position) -> onPayerStatusSelected((int) position));
        return selectedListener;
    }

    public void bindInnSenderField(EditText innSender) {
        this.innSenderWatcher = new BaseRxTextWatcher();
        innSenderWatcher.bindEditText(innSender);
    }

    /**
     * This observer is stored because save calls its getSelectedPosition to pick the operation
     * code from operationCodeAdapter. Save therefore needs this method to have run.
     */
    public AdapterView.OnItemSelectedListener createTaxCodeListener() {
        documentCodeSelector = new SpinnerSelectionObserver();
        documentCodeSelector
                .resetSelection()
                .subscribe((position) -> onTaxCodeSelected((int) position));
        return documentCodeSelector;
    }

    public void bindKbkField(EditText kbk) {
        this.kbkWatcher = new BaseRxTextWatcher();
        kbkWatcher.bindEditText(kbk);
    }

    public AdapterView.OnItemSelectedListener createPaymentTypeListener() {
        AdapterView.OnItemSelectedListener selectedListener = new SpinnerSelectionObserver();
        ((SpinnerSelectionObserver) selectedListener)
                .resetSelection()
                .subscribe((position) -> onPaymentTypeSelected((int) position));
        return selectedListener;
    }

    public void bindKppReceiverField(EditText kppReceiver) {
        this.kppReceiverWatcher = new BaseRxTextWatcher();
        kppReceiverWatcher.bindEditText(kppReceiver);
    }

    public AdapterView.OnItemSelectedListener createDocumentNumberTypeListener() {
        AdapterView.OnItemSelectedListener selectedListener = new SpinnerSelectionObserver();
        ((SpinnerSelectionObserver) selectedListener)
                .resetSelection()
                .subscribe((position) -> onDocumentTypeChosen((int) position));
        return selectedListener;
    }

    public void bindKppSenderField(EditText kppSender) {
        kppSenderWatcher = new BaseRxTextWatcher();
        kppSenderWatcher.bindEditText(kppSender);
    }

    public void bindPaymentBasisNumberField(EditText paymentBasisNumber) {
        this.paymentBasisNumberWatcher = new BaseRxTextWatcher();
        paymentBasisNumberWatcher.bindEditText(paymentBasisNumber);
    }

    public void bindDocumentSeriesField(EditText documentSeries) {
        this.documentSeriesWatcher = new BaseRxTextWatcher();
        documentSeriesWatcher.bindEditText(documentSeries);
    }

    public void bindReceiverNameField(EditText nameReceiver) {
        this.receiverNameWatcher = new BaseRxTextWatcher();
        receiverNameWatcher.bindEditText(nameReceiver);
    }

    public void bindPayerDetailsField(EditText payerDetails) {
        this.payerDetailsWatcher = new BaseRxTextWatcher();
        payerDetailsWatcher.bindEditText(payerDetails);
    }

    public void bindTaxPeriodField(EditText taxPeriod) {
        this.taxPeriodWatcher = new BaseRxTextWatcher();
        taxPeriodWatcher.bindEditText(taxPeriod);
    }

    /**
     * Rate edits go to onVatRateChanged. showAmountWithVat, showIncludedVat and onNdsModeSelected
     * also read this watcher's text, so it must be bound before amount, status or mode changes
     * arrive.
     */
    public void bindNdsRateField(EditText ndsRate) {
        this.ndsRateWatcher = new BaseRxTextWatcher();
        ndsRateWatcher.bindEditText(ndsRate)
                .subscribe(this::onVatRateChanged);
    }


    public void bindOktmoField(EditText oktmo) {
        this.oktmoWatcher = new BaseRxTextWatcher();
        oktmoWatcher.bindEditText(oktmo);
    }

    /**
     * Dispatches by view id, and does nothing while no view is attached. The clear id empties the
     * sender and recipient texts, reopens editing and drops the recipient account from
     * draftStorage. The save id validates first and sends nothing if validation fails.
     */
    public void onClick(View v) {
        if (!hasView()) return;
        switch (v.getId()) {
            case R.id.choice:
                getViewState().hideLoading();
                break;
            case R.id.clear:
                getViewState().setBic("");
                getViewState().setCaption("");
                getViewState().setDate("");
                getViewState().setLinkText("");
                getViewState().setLabel("");

                getViewState().setStreet("");
                getViewState().setCardNumber("");
                getViewState().setEmail("");
                getViewState().setAddress("");
                getViewState().setSubtitle("");

                getViewState().setPostalCode("");
                getViewState().setComment("");
                getViewState().setMessageText("");
                getViewState().setTitle("");

                getViewState().setEditable(true);
                getViewState().setAddressSenderEnabled(true);
                getViewState().setFeeVisible(true);
                // Reset only when a recipient account is set, so clearing an already empty form
                // does not call setRecipientAccount.
                if (draftStorage.getRecipientAccount() != null) {
                    draftStorage.setRecipientAccount(null);
                }
                break;

            case R.id.save:
                if (validateFields()) {
                    String series = documentSeriesWatcher.getText();

                    String innPayer = innSenderWatcher.getText();
                    String innReceiver = innReceiverWatcher.getText();

                    String kppPayer = kppSenderWatcher.getText();
                    String kppReceiver = kppReceiverWatcher.getText();

                    String note = payerDetailsWatcher.getText();
                    String nameReceiver = receiverNameWatcher.getText();
                    String ownerName = ownerNameWatcher.getText();

                    String accountFrom = accountFromWatcher.getText();
                    String accountTo = accountToWatcher.getText();
                    String paymentIndex = paymentIndexWatcher.getText();

                    String documentNumber = documentNumberWatcher.getText();
                    String bic = bicWatcher.getText();
                    // Commas become dots, so a typed "1,50" is sent as "1.50"; the other values
                    // are sent as typed.
                    String amount = amountWatcher.getText().replaceAll(",", ".");

                    String note2 = purposeWatcher.getText();
                    String ndsPercent = ndsRateWatcher.getText();
                    String UIN = uinWatcher.getText();

                    String KBK = kbkWatcher.getText();
                    String OKTMO = oktmoWatcher.getText();
                    String taxPeriod = taxPeriodWatcher.getText();
                    String taxBasis = taxBasisWatcher.getText();
                    String documentDate = documentDateWatcher.getText();

                    // The confirm flag from draftStorage is sent as "1" when set and as an empty
                    // string otherwise.
                    String confirmed = draftStorage.isConfirmed() ? "1" : "";

                    // Stays disabled until onSaveSucceeded or handleError re-enables it, so
                    // another tap cannot send a second request while one is pending.
                    getViewState().setSaveEnabled(false);

                    // For any type other than TAXES the tax-only choices are dropped. Payer status
                    // and payment base are then sent as empty strings, and taxBasis as "", even if
                    // their inputs still hold values.
                    if (!PaymentType.TAXES.equals(paymentType)) {
                        this.payerStatus = null;
                        this.paymentBase = null;
                        this.documentNumberType = null;
                        taxBasis = "";

                    }

                    // Covers TAXES payments, where taxBasis comes straight from the watcher.
                    if (taxBasis == null) {
                        taxBasis = "";
                    }


                    String additionalPayerNote = "";
                    // The payer note is sent ahead of the document number, separated by a space,
                    // unless it is empty or equals the number. For example, note "abc" with number "12" gives
                    // "abc 12", while note "12" gives just "12".
                    if (!note.isEmpty() && !note.equals(documentNumber)) {
                        additionalPayerNote = note + " ";
                    }

                    // The template id is empty unless draftStorage has a selected template.
                    String paymentTemplateId = draftStorage.getSelectedTemplate() != null ? draftStorage.getSelectedTemplate().getId() : "";

                    // The arguments are positional, so their order must follow
                    // savePaymentDocument's parameters. Optional spinner values become empty
                    // strings when unset, and draftStorage's title and description fall back to
                    // "". The document number carries the payer note prefix built above. The reply
                    // goes to onSaveSucceeded on the main thread.
                    paymentRepository.savePaymentDocument(series,
                            folder != null ? String.valueOf(folder.getId()) : "",
                            paymentType != null ? String.valueOf(paymentType.getId()) : "",
                            payerType != null ? String.valueOf(payerType.getId()) : "",
                            amount,
                            innReceiver,
                            kppReceiver,
                            bic,
                            accountTo,
                            nameReceiver,
                            priority != null ? priority.getId() : "",
                            note2,
                            ndsMode != null ? String.valueOf(ndsMode.getId()) : "",
                            ndsPercent,
                            currencyOperationCode.getId(),
                            accountFrom,
                            currentDate,
                            additionalPayerNote + documentNumber,
                            innPayer,
                            kppPayer,
                            ownerName,
                            paymentIndex,
                            confirmed,
                            draftStorage.getTitle() != null ? draftStorage.getTitle() : "",
                            draftStorage.getDescription() != null ? draftStorage.getDescription() : "",
                            UIN,
                            payerStatus == null ? "" : payerStatus.getId(),
                            KBK,
                            OKTMO,
                            paymentBase == null ? "" : paymentBase.getId(),
                            taxPeriod,
                            taxBasis,
                            documentDate,
                            "",
                            paymentTemplateId,
                            operationCodeAdapter.getItem(documentCodeSelector.getSelectedPosition()).getId(),
                            paymentBasisDateWatcher.getText(),
                            paymentBasisNumberWatcher.getText(),
                            additionalInfoWatcher.getText(),
                            searchText)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onSaveSucceeded, this::handleError);
                }
                break;
            // The remaining ids only forward to the view.
            case R.id.notify:
                getViewState().clearRecipient();
                break;
            case R.id.count_nds:
                getViewState().clearAmount();
                break;
        }
    }

    /**
     * Clears from draftStorage the requisites that onFirstViewAttach uses to enter editing mode.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        draftStorage.setRequisites(null);
    }

    /**
     * Creates every spinner adapter and hands it to the view, then sets currentDate and pre-fills
     * the sender and recipient from draftStorage. When draftStorage holds requisites, the saved
     * draft then overwrites those fields. The selection handlers read the adapters created here,
     * so a spinner callback that arrives before this method would find them null.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        folderAdapter = new FolderSpinnerAdapter();
        getViewState().showLimit(folderAdapter);

        paymentTypeAdapter = new PaymentTypeAdapter();
        getViewState().showFee(paymentTypeAdapter);

        payerTypeAdapter = new ChoicePersonAdapter();
        getViewState().showPaymentDetails(payerTypeAdapter);


        // The urgency adapter stays local; it is used below only to position its spinner from the
        // draft's extra code.
        UrgencyPaymentTypeAdapter urgencyAdapter = new UrgencyPaymentTypeAdapter();
        getViewState().setClientInfo(urgencyAdapter);

        payerStatusAdapter = new PayerStatusAdapter();
        getViewState().showTransferOptions(payerStatusAdapter);

        priorityAdapter = new PaymentPriorityAdapter();
        getViewState().showCurrency(priorityAdapter);

        paymentBaseAdapter = new PaymentBaseSpinnerAdapter();
        getViewState().showAccount(paymentBaseAdapter);

        documentTypeAdapter = new DocumentNumberSpinnerAdapter();
        getViewState().showTemplate(documentTypeAdapter);

        operationCodeAdapter = new Amount();
        getViewState().showAmount(operationCodeAdapter);

        ndsModeAdapter = new NdsModeSpinnerAdapter();
        getViewState().showSchedule(ndsModeAdapter);

        currencyAdapter = new CurrencyOperationSpinnerAdapter();
        getViewState().showRecipient(currencyAdapter);

        currentDate = DateHelper.formatDate(DateHelper.now(), "dd.MM.yyyy");
        getViewState().setBankCode(currentDate);

        Account senderAccount = draftStorage.getSelectedAccount();

        if (senderAccount != null) {
            getViewState().setBic(senderAccount.getAccount());

            String inn = senderAccount.getInn();
            // A missing INN or KPP is shown as "0", a value that validateFields accepts for the
            // sender without consulting the validators.
            if (inn == null || inn.length() == 0) inn = "0";
            getViewState().setCaption(inn);


            String kpp = senderAccount.getKpp();
            if (kpp == null || kpp.length() == 0) kpp = "0";
            getViewState().setDate(kpp);

            String ownerName = senderAccount.getOwnerName();
            getViewState().setLinkText(ownerName);
            // A null, empty or "man" client type hides the view behind setMinValue.
            if (senderAccount.getCType() == null || senderAccount.getCType().equals("") || senderAccount.getCType().equals("man")) {
                getViewState().setMinValue(View.GONE);
            }
        }


        Account recipientAccount = draftStorage.getRecipientAccount();
        if (recipientAccount != null) {
            String account = recipientAccount.getAccount();
            getViewState().setStreet(account);

            String inn = recipientAccount.getInn();
            if (inn == null || inn.length() == 0) inn = "0";
            getViewState().setCardNumber(inn);

            String kpp = recipientAccount.getKpp();
            if (kpp == null || kpp.length() == 0) kpp = "0";
            getViewState().setEmail(kpp);

            String address = recipientAccount.getOwnerName();
            getViewState().setAddress(address);

            // The recipient bank's BIC is shown only when the account carries a bank object; a
            // null BIC becomes "".
            if (recipientAccount.getBank() != null) {
                String bankName = recipientAccount.getBank().getBic();
                if (bankName == null) bankName = "";
                getViewState().setMessageText(bankName);
            }
        }
        String note = draftStorage.getStatus();
        if (note == null) note = "";
        getViewState().setTitle(note);
        // Positions the priority spinner at FIVE by its adapter index; a saved draft may replace
        // this below.
        int normalPriority = priorityAdapter.indexOf(PaymentPriority.FIVE);
        getViewState().setDayOfMonth(normalPriority);


        PaymentResponse response = draftStorage.getRequisites();
        // Editing mode: each value of the saved draft replaces what was shown above. Null text
        // becomes "", or "0" for the INN and KPP values. Enum values go through getById and then
        // an adapter position. A number that does not parse is printed and sent to CrashReporter,
        // and that entry is skipped; an unknown id leaves its spinner as it was.
        if (response != null) {
            getViewState().setToolbarTitle("Редактирование");

            try {
                // Only the view position is set here; the paymentType field itself is not changed.
                PaymentType type = PaymentType.getById(Integer.parseInt(response.getData().getType()));
                if (type != null) {
                    int position = paymentTypeAdapter.indexOf(type);
                    getViewState().setMaxItems(position);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                CrashReporter.reportThrowable(e);
            }

            note = response.getData().getSum();
            if (note == null) note = "";
            getViewState().setTitle(note);

            String purpose = response.getData().getNds();
            if (purpose == null) purpose = "";
            getViewState().setDescription(purpose);

            purpose = response.getData().getNds();
            if (purpose == null) purpose = "";
            getViewState().setDescription(purpose);

            String bankName = response.getData().getBic();
            if (bankName == null) bankName = "";
            getViewState().setMessageText(bankName);

            String recipientAccountNumber = response.getData().getAccount();
            if (recipientAccountNumber == null) recipientAccountNumber = "";
            getViewState().setStreet(recipientAccountNumber);

            String senderInn = response.getData().getMyInn();
            if (senderInn == null) senderInn = "0";
            getViewState().setCaption(senderInn);

            String senderKpp = response.getData().getMyKpp();
            if (senderKpp == null) senderKpp = "0";
            getViewState().setDate(senderKpp);

            String senderName = response.getData().getMyName();
            if (senderName == null) senderName = "";
            getViewState().setLinkText(senderName);

            senderName = response.getData().getMyName();
            if (senderName == null) senderName = "";
            getViewState().setLabel(senderName);

            String recipientInn = response.getData().getInn();
            if (recipientInn == null || recipientInn.equals("")) recipientInn = "0";
            getViewState().setCardNumber(recipientInn);

            String recipientKpp = response.getData().getKpp();
            if (recipientKpp == null || recipientKpp.equals("")) recipientKpp = "0";
            getViewState().setEmail(recipientKpp);

            String recipientAccountNumbers = response.getData().getName();
            if (recipientAccountNumbers == null) recipientAccountNumbers = "";
            getViewState().setAddress(recipientAccountNumbers);

            String uin = response.getData().getDescription();
            if (uin == null) uin = "";
            getViewState().setBankName(uin);

            try {
                // parseIntOrZero turns a missing number into "0" and strips leading zeros, so
                // "0042" is shown as "42".
                getViewState().setSwiftCode(String.valueOf(parseIntOrZero(response.getData().getNumber())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                CrashReporter.reportThrowable(e);
            }

            try {
                PaymentPriority priority = PaymentPriority.getById(response.getData().getPriority());
                if (priority != null) {
                    int index = priorityAdapter.indexOf(priority);
                    getViewState().setDayOfMonth(index);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                CrashReporter.reportThrowable(e);
            }


            String ndsDate = response.getData().getCode();
            if (ndsDate == null) ndsDate = "";
            getViewState().setIdentifier(ndsDate);


            ndsDate = response.getData().getCode();
            if (ndsDate == null) ndsDate = "";
            getViewState().setIdentifier(ndsDate);

            try {
                NdsMode mode = NdsMode.getById(Integer.parseInt(response.getData().getNdsSelector()));
                if (mode != null) {
                    int index = ndsModeAdapter.getPosition(mode);
                    getViewState().setWidth(index);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                CrashReporter.reportThrowable(e);
            }

            note = response.getData().getBicKs();
            if (note == null) note = "";
            getViewState().setPostalCode(note);

            CurrencyOperationCode code = CurrencyOperationCode.getById(response.getData().getKvvo());
            if (code != null) {
                int position = currencyAdapter.getPosition(code);
                getViewState().setDelay(position);
            }

            PayerStatus status = PayerStatus.getById(response.getData().getParam101());
            if (status != null) {
                int position = payerStatusAdapter.indexOf(status);
                getViewState().setTitleRes(position);
            }

            note = response.getData().getBicKs();
            if (note == null) note = "";
            getViewState().setPostalCode(note);

            String document = response.getData().getParam104();
            if (document == null) document = "";
            getViewState().setPayerName(document);

            document = response.getData().getParam105();
            if (document == null) document = "";
            getViewState().setRecipientName(document);

            document = response.getData().getParam105();
            if (document == null) document = "";
            getViewState().setRecipientName(document);

            PaymentBase base = PaymentBase.getById(response.getData().getParam106());
            if (base != null) {
                int position = paymentBaseAdapter.getPosition(base);
                getViewState().setAnimationRes(position);
            }

            document = response.getData().getParam107();
            if (document == null) document = "";
            getViewState().setFooter(document);

            document = response.getData().getParam108();
            if (document == null) document = "";
            getViewState().setTemplateName(document);

            document = response.getData().getParam109();
            if (document == null) document = "";
            getViewState().setSearchQuery(document);
            //
            // Settings
            //
            if (response.getData().getNotifyShare() == null) {
                draftStorage.setConfirmed(false);
            } else {
                draftStorage.setConfirmed(response.getData().getNotifyShare().equals("1"));
            }

            // The title and description are kept in draftStorage rather than in the view, and save
            // sends them with an empty-string fallback.
            draftStorage.setTitle(response.getData().getNotifyPhone());
            draftStorage.setDescription(response.getData().getNotifyEmails());

            // The urgency choice is restored only when the extra code is non-empty text.
            if (response.getData().getExtraCode() != null && response.getData().getExtraCode().length() != 0) {
                try {
                    UrgencyPaymentType type = UrgencyPaymentType.from(Integer.parseInt(response.getData().getExtraCode()));
                    if (type != null) {
                        int position = urgencyAdapter.indexOf(type);
                        getViewState().setMaxValue(position);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    CrashReporter.reportThrowable(e);
                }
            }

            if (response.getData().getFolder() != null && !response.getData().getFolder().isEmpty()) {
                try {
                    Folder selectedFolder = Folder.getById(Integer.parseInt(response.getData().getFolder()));
                    if (selectedFolder != null) {
                        int position = folderAdapter.getPosition(selectedFolder);
                        getViewState().setPadding(position);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    CrashReporter.reportThrowable(e);
                }
            }
        }
        // This reads the paymentType field set by onPaymentTypeSelected, not the type read from
        // the draft above. The branch applies only if that handler has already stored TAXES. It
        // then shows the sender's owner address through setLabel and locks it with
        // setAddressSenderEnabled(false).
        if (paymentType != null && paymentType.equals(PaymentType.TAXES)) {
            if (senderAccount != null) {
                String note1 = senderAccount.getOwnerAddress();
                getViewState().setLabel(note1);
                getViewState().setAddressSenderEnabled(false);
            }
        }
    }


    /**
     * Names the input that validateFields reports first and passes to highlightField.
     */
    public enum Field {
        INN_SENDER,
        INN_RECEIVER,
        ACCOUNT_FROM,
        ACCOUNT_TO,
        ACCOUNT_BANK,
        ADDRESS_SENDER,
        ADDRESS_RECEIVER,
        NAME_SENDER,
        NAME_RECEIVER,
        BIC,
        BANK_NAME,
        AMOUNT,
        PURPOSE,
        KPP_SENDER,
        KPP_RECEIVER,
        KBK,
        OKTMO,
        NDS_AGE,
        DOCUMENT_DATE,
        UIN;
    }

}
