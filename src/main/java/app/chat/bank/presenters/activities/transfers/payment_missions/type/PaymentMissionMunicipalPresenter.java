/*
 * Drives the municipal payment form. The bind methods wrap the screen's fields, spinners and
 * toggle in Rx observers, and their events update the view state: the VAT phrase in the purpose,
 * visibility that depends on the identifier type, and date trimming. onFirstViewAttach creates the
 * two spinner adapters and shows the account from the payment document or the session. Through its
 * BasePaymentMissionTypePresenter overrides, validateExtraFields checks INN, KPP, purpose and UIN,
 * and getPaymentMission copies the watchers' text into the shared injected PaymentDocument.
 * Injection must finish in the constructor before resources are read, and the binds and first
 * attach must come before validation or document building, because both dereference the watchers
 * and adapters.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import app.chat.bank.ChatApplication;
import app.chat.bank.spinner.missions.Amount;
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.enums.PaymentType;
import app.chat.bank.enums.payment_missions.IdentifierType;
import app.chat.bank.enums.payment_missions.NdsMode;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account.statement.v4.StatementLineV4;
import app.chat.bank.models.form.ScreenHolder;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.models.state.payment.PaymentDocument;
import app.chat.bank.api.BankApiService;
import app.chat.bank.tools.rx_events.CheckedChangeObserver;
import app.chat.bank.tools.rx_events.SpinnerSelectionObserver;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.tools.utils.StringUtils;
import app.chat.bank.tools.utils.validators.InnValidator;
import app.chat.bank.tools.utils.validators.KppValidator;
import app.chat.bank.auth.view.ContractorPaymentView;

import com.google.android.material.textfield.TextInputLayout;

import java8.util.Optional;

import javax.inject.Inject;

import moxy.InjectViewState;

import ru.diftechsvc.R;

@InjectViewState
public class PaymentMissionMunicipalPresenter
    extends BasePaymentMissionTypePresenter<ContractorPaymentView> {

  // region servants
  @Inject
  AccountsRepository missionData;
  @Inject
  SessionState draftManager;
  @Inject
  OptionsManager optionsManager;
  @Inject
  PaymentDocument paymentDocument;
  @Inject
  Context context;
  @Inject
  BankApiService paymentMissionHelper;
  @Inject
  OperationSelector analytics;
  // endregion

  // region operational fields
  private NdsModeSpinnerAdapter ndsModeProvider;
  /**
   * Created in onFirstViewAttach. The identifier spinner handler, getPaymentMission and
   * validateExtraFields all read items from it, so they need the first attach to have happened.
   */
  private Amount identifierTypeProvider;
  /**
   * Stays null until the VAT-mode spinner first reports a selection. onCommentChanged checks for
   * null, and updateNdsFromAmount simply returns unless the mode is NDS_PERCENTS.
   */
  private NdsMode ndsMode;
  // endregion

  // region watchers
  private BaseRxTextWatcher innWatcher;
  private BaseRxTextWatcher kppWatcher;
  private BaseRxTextWatcher payeeWatcher;
  private BaseRxTextWatcher bankAccountWatcher;
  private BaseRxTextWatcher purposeWatcher;
  private BaseRxTextWatcher serviceNameWatcher;
  private BaseRxTextWatcher dateWatcher;
  private BaseRxTextWatcher accountNumberWatcher;
  private BaseRxTextWatcher amountWatcher2;
  // endregion

  // region events
  private CheckedChangeObserver ndsToggle;
  private SpinnerSelectionObserver ndsModeSpinner;
  private SpinnerSelectionObserver identifierSpinner;
  // endregion

  // region messages
  private final String purposeEmptyError;
  private final String kppEmptyError;
  private final String innEmptyError;
  private final String innZeroError;
  private final String ndsPercentError;
  private final String uinEmptyError;
  private final String paymentAgeText;
  // endregion

  //region constructors
  public PaymentMissionMunicipalPresenter() {
    // Injection has to run first: context and analytics are injected fields read right below, so
    // reordering would dereference null.
    ChatApplication.getInstance()
        .getAppComponent()
        .getFeatureFlagsComponent()
        .inject(this);

    final Resources res = context.getResources();
    innEmptyError = res.getString(R.string.error_empty_payment_mission_inn);
    innZeroError = res.getString(R.string.error_zero_payment_mission_inn);
    kppEmptyError = res.getString(R.string.error_empty_payment_mission_kpp);
    purposeEmptyError = res.getString(R.string.error_empty_payment_mission_purpose);
    ndsPercentError = res.getString(R.string.error_payment_mission_nds_percent);
    uinEmptyError = res.getString(R.string.error_empty_payment_mission_uin);
    paymentAgeText = res.getString(R.string.payment_mission_payment_age);

    // Sets the comment once per presenter instance on the injected OperationSelector, the same
    // object that getAccountSelection later returns.
    analytics.setComment("com|mip");
  }
  //endregion

  //region event handlers
  private void onIdentifierTypeSelected(Integer intDim) throws Exception {
    final IdentifierType identifierType = identifierTypeProvider.getItem(intDim);

    if (!isViewAttached()) {
      return;
    }

    getViewState().setAccountErrorMessage(identifierType.getStartNumber());

    // all identifier types except IDENTIFIER_DOCUMENT fall through to the same final state
    switch (identifierType) {
      // The document identifier hides the phone field and shows progress. The other four named
      // types all end with the phone field VISIBLE and progress GONE.
      case IDENTIFIER_DOCUMENT:
        getViewState().setPhoneVisibility(View.GONE);
        getViewState().setProgressVisibility(View.VISIBLE);
        break;
      case IDENTIFIER_SERVICE:
        getViewState().setProgressVisibility(View.GONE);
      case SINGLE_ACCOUNT:
        getViewState().setProgressVisibility(View.GONE);
      case DOCUMENT_NUMBER:
        getViewState().setProgressVisibility(View.GONE);
      case PERSONAL_ACCOUNT:
        getViewState().setPhoneVisibility(View.VISIBLE);
        getViewState().setProgressVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  /**
   * Here "it" is the percent field's text. The VAT phrase is recomputed only in NDS_PERCENTS mode.
   * Example: amount 1200 and percent 20 give 1200 * 20 / (100 + 20) = 200.00.
   */
  private void updateNdsFromAmount(String it) throws Exception {
    if (ndsMode != NdsMode.NDS_PERCENTS) {
      return;
    }

    // If either field fails to parse, the NumberFormatException is logged and the purpose text
    // stays as it was.
    try {
      final float nds = Float.parseFloat(NumberUtils.normalizeAmount(amountWatcher.getText())) *
          Float.parseFloat(it) / (100 + Float.parseFloat(it));

      final String paymentPurpose = StringUtils.removeVatText(purposeWatcher.getText()) +
          "В том числе НДС "
          + NumberUtils.formatDoubleWithSeparator(nds, 2, ".") + " руб.";

      getViewState().setPurposeText(paymentPurpose);
    } catch (NumberFormatException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Checked shows the notify-progress area; unchecked hides it and clears the phone and email
   * texts. getPaymentMission separately stores the toggle's checked state as urgent.
   */
  private void onNdsToggled(Boolean isChecked) throws Exception {
    Optional.ofNullable(getViewState()).ifPresent((v) -> {
      if (isChecked) {
        v.setNotifyProgress(View.VISIBLE);
      } else {
        v.setNotifyProgress(View.GONE);
        v.setPhoneText("");
        v.setEmailText("");
      }
    });
  }

  /**
   * Unlike the percent-field path, the NDS_PERCENTS branch uses a fixed 20 percent and rounds to a
   * whole number. Amount 1000 gives 1000 * 20 / 120 = 166.67, which rounds to 167.0 and is
   * appended as float text. Every branch resets the percent field to 20. The other two modes hide
   * the second message and append their fixed phrase instead.
   */
  private void applyNdsMode(ContractorPaymentView viewState) {
    if (ndsMode.equals(NdsMode.NDS_PERCENTS)) {
      viewState.showMessage2(View.VISIBLE);
      final String field = amountWatcher.getText();

      try {
        final float px = Float.parseFloat(NumberUtils.normalizeAmount(field)) * (float) 20 / (float) 120;
        final float nds = (float) Math.round(px);

        final String paymentPurpose = StringUtils.removeVatText(purposeWatcher.getText()) +
            "В том числе НДС "
            + nds + " руб.";

        getViewState().setPurposeText(paymentPurpose);
      } catch (NumberFormatException ex) {
        ex.printStackTrace();
      }
      // Runs even when the amount failed to parse above.
      viewState.setNdsPercentText("20");
    } else if (ndsMode.equals(NdsMode.WITHOUT_NDS)) {
      viewState.showMessage2(View.GONE);
      viewState.setNdsPercentText("20");

      final String paymentPurpose =
          StringUtils.removeVatText(purposeWatcher.getText()) + " Без НДС";
      getViewState().setPurposeText(paymentPurpose);
    } else {
      viewState.showMessage2(View.GONE);
      viewState.setNdsPercentText("20");

      final String paymentPurpose =
          StringUtils.removeVatText(purposeWatcher.getText()) + " НДС не облагается";
      getViewState().setPurposeText(paymentPurpose);
    }
  }

  private void onNdsModeSelected(Integer intDim) throws Exception {
    // The mode is stored before the view check, so later amount and percent edits use it even if
    // no view is attached now.
    ndsMode = ndsModeProvider.getItem(intDim);

    Optional.ofNullable(getViewState()).ifPresent(this::applyNdsMode);
  }

  /**
   * Three dot-separated parts keep only the last two, so "a.b.c" becomes "b.c"; any other shape
   * passes through unchanged. The result reaches the view through setEmailError, and
   * getPaymentMission later splits the date field's text expecting two parts.
   */
  private void onDateSelected(String fullDate) {
    String selection = fullDate;

    String[] dateFields = fullDate.split("\\.");
    if (dateFields.length == 3) {
      selection = dateFields[1] + "." + dateFields[2];
    }

    if (isViewAttached()) {
      getViewState().setEmailError(selection);
    }
  }

  /**
   * Used when the percent field cannot be parsed: shows the percent error toast and empties the
   * field.
   */
  private void showNdsError(ContractorPaymentView v) {
    v.showToastMessage(ndsPercentError);
    v.setNdsPercentText("");
  }
  //endregion

  //region base presenter overrides
  @Override
  public void onCommentChanged(String text) {
    super.onCommentChanged(text);

    // In NDS_PERCENTS mode the incoming text is parsed as the amount and amountWatcher2's text as
    // the percent, with VAT computed as in updateNdsFromAmount, so 1200 with 20 gives 200.00. A
    // parse failure is logged and leaves the purpose unchanged.
    if (ndsMode != null && ndsMode == NdsMode.NDS_PERCENTS) {
      try {
        final float core_value = Float.parseFloat(NumberUtils.normalizeAmount(text));
        final float addendum = Float.parseFloat(amountWatcher2.getText());
        final float nds = core_value * addendum / (100 + addendum);

        final String paymentPurpose = StringUtils.removeVatText(purposeWatcher.getText()) +
            "В том числе НДС "
            + NumberUtils.formatDoubleWithSeparator(nds, 2, ".") + " руб.";

        getViewState().setPurposeText(paymentPurpose);
      } catch (NumberFormatException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * These overrides pass the injected services to BasePaymentMissionTypePresenter.
   * getAccountSelection returns the same OperationSelector the constructor configured.
   */
  @Override
  AccountsRepository getAccountsRepository() {
    return missionData;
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
    return analytics;
  }

  /**
   * Fills the shared injected PaymentDocument in place and returns that same object, so each call
   * overwrites the values set by the previous one.
   */
  @Override
  PaymentDocument getPaymentMission() {
    paymentDocument.setPaymentType(PaymentType.FOR_MUNICIPAL);
    paymentDocument.setPayeeInn(innWatcher.getText());
    // The VAT mode and identifier type come from the spinners' current positions, not from the
    // ndsMode field.
    paymentDocument.setNdsMode(ndsModeProvider.getItem(
        ndsModeSpinner.getSelectedPosition()
    ));
    paymentDocument.setUrgent(ndsToggle.getChecked());
    paymentDocument.setPayeeAccount(bankAccountWatcher.getText());
    paymentDocument.setPayeeBankName(serviceNameWatcher.getText());
    paymentDocument.setIdentifierType(identifierTypeProvider.getItem(
        identifierSpinner.getSelectedPosition()));
    paymentDocument.setUin(accountNumberWatcher.getText());
    paymentDocument.setRecipientInn(payeeWatcher.getText());
    paymentDocument.setDocumentDate(purposeWatcher.getText());
    paymentDocument.setTaxReasonCode(kppWatcher.getText());
    final String fullDate = dateWatcher.getText();

    // A null or empty date field, or one that does not split into exactly two dot-separated parts,
    // stores empty strings. "ab.cd" stores "ab" through setRecipientName and "cd" through
    // setRecipientBik.
    if (fullDate == null || fullDate.length() == 0) {
      paymentDocument.setRecipientName("");
      paymentDocument.setRecipientBik("");
    } else {
      String[] dateFields = fullDate.split("\\.");
      if (dateFields.length == 2) {
        paymentDocument.setRecipientName(dateFields[0]);
        paymentDocument.setRecipientBik(dateFields[1]);
      } else {
        paymentDocument.setRecipientName("");
        paymentDocument.setRecipientBik("");
      }
    }

    return paymentDocument;
  }

  @Override
  BankApiService getPaymentMissionInteractor() {
    return paymentMissionHelper;
  }
  //endregion

  //region event generators
  public void bindServiceNameWatcher(TextInputLayout layout, EditText text) {
    // Each bind method replaces its watcher. getPaymentMission and validateExtraFields read the
    // watchers directly, so the fields they use must be bound before either is called.
    serviceNameWatcher = new BaseRxTextWatcher();
    serviceNameWatcher.bindEditTextWithLayout(layout, text);
  }

  public void bindIdentifierSpinner(Spinner spinner) {
    identifierSpinner = new SpinnerSelectionObserver();
    identifierSpinner.observeSelection(spinner).subscribe(this::onIdentifierTypeSelected);
  }

  public void bindPayeeWatcher(TextInputLayout layout, EditText text) {
    payeeWatcher = new BaseRxTextWatcher();
    payeeWatcher.bindEditTextWithLayout(layout, text);
  }

  public void bindInnWatcher(TextInputLayout layout, EditText text) {
    innWatcher = new BaseRxTextWatcher();
    innWatcher.bindEditTextWithLayout(layout, text);
  }

  public void bindKppWatcher(TextInputLayout layout, EditText text) {
    kppWatcher = new BaseRxTextWatcher();
    kppWatcher.bindEditTextWithLayout(layout, text);
  }

  public void bindAmountWatcher(EditText text) {
    amountWatcher2 = new BaseRxTextWatcher();
    // Every change to this field recomputes the VAT phrase through updateNdsFromAmount.
    amountWatcher2.bindEditText(text).subscribe(this::updateNdsFromAmount);
  }

  public void bindDateWatcher(TextInputLayout layout, EditText text) {
    dateWatcher = new BaseRxTextWatcher();
    dateWatcher.bindEditTextWithLayout(layout, text);
  }

  public void bindBankAccountWatcher(TextInputLayout layout, EditText text) {
    bankAccountWatcher = new BaseRxTextWatcher();
    bankAccountWatcher.bindEditTextWithLayout(layout, text);
  }

  public void bindPurposeWatcher(TextInputLayout layout, EditText text) {
    purposeWatcher = new BaseRxTextWatcher();
    purposeWatcher.bindEditTextWithLayout(layout, text);
  }

  public void bindNdsToggle(CompoundButton toggle) {
    ndsToggle = new CheckedChangeObserver();
    ndsToggle.observeChecked(toggle).subscribe(this::onNdsToggled);
  }

  public void bindNdsModeSpinner(Spinner spinner) {
    ndsModeSpinner = new SpinnerSelectionObserver();
    ndsModeSpinner.observeSelection(spinner)
        .subscribe(this::onNdsModeSelected);
  }

  public void bindAccountNumberWatcher(TextInputLayout layout, EditText text) {
    accountNumberWatcher = new BaseRxTextWatcher();
    accountNumberWatcher.bindEditTextWithLayout(layout, text);
  }

  @Override
  void showAccountDetails(ScreenHolder x) {
    Optional.ofNullable(getViewState()).ifPresent((v) -> {

      // A non-null source fills INN and KPP from the Account. Otherwise the statement line from
      // getTarget fills INN and KPP and also supplies the purpose text from its description.
      if (x.getSource() != null) {
        final Account details = x.getSource();

        v.setInnText(details.getInn());
        v.setKppText(details.getKpp());
      } else {
        final StatementLineV4 details = x.getTarget();

        v.setInnText(details.getInn());
        v.setKppText(details.getKppSkip());
        v.setPurposeText(details.getDesc());
      }
    });
  }

  @Override
  protected boolean validateExtraFields() {
    boolean innOutcome, kppOutcome, purposeOutcome, uinOutcome;
    innOutcome = kppOutcome = purposeOutcome = uinOutcome = true;

    final String receiverTIN = innWatcher.getText();
    final String clr = kppWatcher.getText();
    final String purposeText = purposeWatcher.getText();
    final String uin = accountNumberWatcher.getText();

    final IdentifierType identifierTypeItem = identifierTypeProvider.getItem(
        identifierSpinner.getSelectedPosition());

    // A 12-character INN is rejected even when the validator accepts it. The all-zero check runs
    // only if this first check passes, so the INN reports at most one error.
    if (!InnValidator.isValidInn(receiverTIN) || receiverTIN.length() == 12) {
      getViewState().setInnErrorText(innEmptyError);
      // Each failure sets its field error and appends the message plus a newline to errors. No
      // check returns early, so all problems are collected in one pass.
      errors.append(innEmptyError).append("\n");
      innOutcome = false;
    } else if (!InnValidator.isNotAllZero(receiverTIN)) {
      getViewState().setInnErrorText(innZeroError);
      errors.append(innZeroError).append("\n");
      innOutcome = false;
    }

    if (!KppValidator.isValidKpp(clr)) {
      getViewState().setKppErrorText(kppEmptyError);
      errors.append(kppEmptyError).append("\n");
      kppOutcome = false;
    }

    if (purposeText == null || purposeText.length() == 0) {
      getViewState().setPurposeErrorText(purposeEmptyError);
      errors.append(purposeEmptyError).append("\n");
      purposeOutcome = false;
    }

    // The UIN is checked only for the document identifier type. It passes when null, empty, "0",
    // or exactly 20 or 25 characters long; a 19-character value fails.
    if (identifierTypeItem == IdentifierType.IDENTIFIER_DOCUMENT) {
      if (uin != null && uin.length() != 20 && uin.length() != 25) {
        if (uin.length() != 0 && !uin.equals("0")) {
          getViewState().setHintText(uinEmptyError);
          errors.append(uinEmptyError).append("\n");
          uinOutcome = false;
        }
      }
    }

    return innOutcome && kppOutcome
        && purposeOutcome && uinOutcome;
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);

    if (!isViewAttached()) {
      return;
    }

    int id = v.getId();
    // super.onClick runs even with no view attached. Only the date field opens the picker, and the
    // picker's result goes to onDateSelected.
    if (id == R.id.payment_mission_date) {
      getViewState().showDatePicker(paymentAgeText, this::onDateSelected);
    }
  }

  @Override
  protected void onFirstViewAttach() {
    super.onFirstViewAttach();

    ndsModeProvider = new NdsModeSpinnerAdapter();
    getViewState().setNdsModeAdapter(ndsModeProvider);

    identifierTypeProvider = new Amount();
    getViewState().setNdsItem(identifierTypeProvider);

    // The payment document's account takes precedence over the session's draft account; if neither
    // is set, no requisites account is shown.
    if (paymentDocument.getAccount() != null) {
      getViewState().showRequisitesAccount(paymentDocument.getAccount());
    } else if (draftManager.getAccount() != null) {
      getViewState().showRequisitesAccount(draftManager.getAccount());
    }
  }

  /**
   * Only Enter key-down is handled. Non-digits are stripped from the percent field, so "20 %"
   * becomes "20". The event is consumed only when parsing succeeds.
   */
  public boolean onAmountKey(View view, int keyCode, KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_DOWN
        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

      String field = amountWatcher2.getText();
      // Every non-digit is dropped. Text with no digits, or with too many digits for an int, fails
      // to parse, so the error toast shows, the field is cleared and false is returned.
      field = field.replaceAll("[^0-9]", "");

      try {
        Integer parsedPercent = Integer.parseInt(field);

        if (isViewAttached()) {
          getViewState().setNdsPercentText(String.valueOf(parsedPercent));
        }

        return true;
      } catch (NumberFormatException px) {
        px.printStackTrace();
        Optional.ofNullable(getViewState()).ifPresent(this::showNdsError);
        return false;
      }
    }

    return false;
  }

  @Override
  protected String getPayeeName() {
    return null;
  }

  @Override
  protected String getPayeeInn() {
    return null;
  }
//endregion
}
