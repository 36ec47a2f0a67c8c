/*
 * onFirstViewAttach loads the error and success texts, offers ruble checking or card accounts, and
 * routes operation-selector choices to onAccountSelected. The bind methods create the name,
 * account and BIC watchers, and createAmountWatcher creates the amount watcher. Nine BIC digits
 * fetch bank data into the document's payer account. On the next button, validateFields and the
 * subclass's validateExtraFields fill one shared errors builder. When both pass, every document
 * field goes to savePaymentDocument, and a successful reply shows a message and clears the form.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.enums.Currency;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.form.ScreenHolder;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.e.bank.BankResponse;
import app.chat.bank.models.fieldsettings.FieldSettingsResponse;
import app.chat.bank.models.response.requisites.RequisitesResponse;
import app.chat.bank.models.account.statement.v4.StatementLineV4;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.models.state.payment.PaymentDocument;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.NineDigitValidator;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.tools.utils.validators.BankAccountValidator;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.auth.view.RequisitesView;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

/**
 * Shared logic for the payment-mission draft form: field watchers, validation, BIC lookup and the
 * savePaymentDocument request. Subclasses supply the dependencies, the document, extra validation and
 * payee overrides.
 */
public abstract class BasePaymentMissionTypePresenter<V extends RequisitesView> extends BasePresenter<V> {

	/**
	 * Set by setAccount, copied into the document on submit, and read again by onDraftCreated for
	 * the limit display.
	 */
	protected Account account;
	/**
	 * Null until setPurpose; once set, it overwrites the document kind on submit.
	 */
	protected String purpose;

	private String successMessage;
	/**
	 * These texts stay null until onFirstViewAttach loads them from resources, so validation
	 * depends on that call having run.
	 */
	String nameError;
	String accountError;
	String amountError;
	String bicError;
	String bicInfoError;
	String bicTextError;

	/**
	 * validateFields replaces this builder on each attempt, validateExtraFields appends to it, and
	 * onClick trims its final newline before showing it.
	 */
	StringBuilder errors;

	/**
	 * Shown through showDate only at first attach, so it must be set before then.
	 */
	private String preselectedAccount;

	/**
	 * Each watcher exists only after its bind or create call; validation and submit read all four
	 * and assume they are present.
	 */
	BaseRxTextWatcher nameWatcher;
	BaseRxTextWatcher accountWatcher;
	BaseRxTextWatcher amountWatcher;
	BaseRxTextWatcher bicWatcher;

	/**
	 * Called several times per validation and submit; a subclass may stamp fields on each call, as
	 * the individual form does.
	 */
	abstract PaymentDocument getPaymentMission();

	abstract BankApiService getPaymentMissionInteractor();

	abstract OperationSelector getAccountSelection();

	abstract AccountsRepository getAccountsRepository();

	abstract OptionsManager getOptionsManager();

	abstract Context getAppContext();

	/**
	 * Hook run on each account selection, before the base fills in recipient, number and BIC.
	 */
	abstract void showAccountDetails(ScreenHolder accountHolder);
	protected abstract boolean validateExtraFields();
	/**
	 * When either payee hook returns null, savePaymentDocument sends the selected account's INN or
	 * KPP in that position instead.
	 */
	protected abstract String getPayeeName();
	protected abstract String getPayeeInn();

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();

		nameError = getAppContext().getResources().getString(R.string.error_empty_payment_mission_name);
		accountError = getAppContext().getResources().getString(R.string.error_empty_payment_mission_account);
		amountError = getAppContext().getResources().getString(R.string.error_empty_payment_mission_amount);
		bicError = getAppContext().getResources().getString(R.string.error_empty_payment_mission_bic);
		bicInfoError = getAppContext().getResources().getString(R.string.error_payment_mission_bic_info);
		bicTextError = getAppContext().getResources().getString(R.string.error_empty_payment_mission_bic_text);

		successMessage = getAppContext().getResources().getString(R.string.success_payment_mission_create_draft);

		// Only checking or card accounts in rubles are offered; the OptionsManager filter for
		// payment missions is handed to the selector layout alongside them.
		List<Account> accounts = StreamSupport
				.stream(getAccountsRepository().getAccountsCopy())
				.filter(acc ->
						(AccountUtils.isCheckingType(acc) || AccountUtils.isCard(acc))
				)
				.filter(acc -> (
						AccountUtils.getCurrency(acc) == Currency.RUBLE
				))
				.collect(Collectors.toList());
		getViewState().showAccountList(
				AccountSelectorLayout.getBuilder()
						.setAccounts(accounts)
						.setFilter(
								getOptionsManager()
										.buildOptions(OptionsManager.Payment.PAYMENT_MISSION, OptionsManager.Type.FROM)
						)
		);
		// From here on, each selection in the operation selector runs onAccountSelected.
		getAccountSelection().setCallback(this::onAccountSelected);

		if (preselectedAccount != null) {
			getViewState().showDate(preselectedAccount);
		}
	}

	private void onAccountSelected(ScreenHolder account) {
		// Subclass details are shown first, then the base binding, which is skipped when no view
		// state is available.
		showAccountDetails(account);
		Optional.<RequisitesView>ofNullable(
				getViewState())
				.ifPresent(view -> bindAccount(account, view));
	}

	public void setAccount(Account account) {
		this.account = account;
		// The selector receives the same account, so selector-driven code sees the current choice.
		getAccountSelection().setAccount(this.account);
	}

	public void setPurpose(CharSequence purpose) {
		this.purpose = purpose.toString();
	}

	/**
	 * The watcher is returned unbound; the caller attaches it to the amount field, and
	 * validateFields later reads its text.
	 */
	public BaseRxTextWatcher createAmountWatcher() {
		amountWatcher = new BaseRxTextWatcher();
		return amountWatcher;
	}

	public void setPreselectedAccount(String preselectedAccount) {
		this.preselectedAccount = preselectedAccount;
	}

	public void bindAccountField(TextInputLayout layout, EditText accountField) {
		accountWatcher = new BaseRxTextWatcher();
		// There is no subscription here; the validators read the account text on demand.
		accountWatcher.bindEditTextWithLayout(layout, accountField);
	}

	public void bindCommentField(EditText field) {
		new BaseRxTextWatcher().bindEditText(field)
				.subscribe(this::onCommentChanged);
	}

	public void onClick(View view) {
		// Ignored without a view, since every branch reports through it.
		if (!isViewAttached()) {
			return;
		}
		switch (view.getId()) {
			case R.id.payment_mission_next:
				// Both validations run so that every error is collected
				if (validateFields() & validateExtraFields()) {
					PaymentDocument paymentMission = getPaymentMission();
					// The account from setAccount becomes the document account that the request
					// reads for the payee number and name.
					paymentMission.setAccount(account);
					// Form texts are written into these document fields; savePaymentDocument below reads
					// them back from the document. The amount is normalized before it is stored.
					paymentMission.setKbk(nameWatcher.getText());
					paymentMission.setTaxPeriod(accountWatcher.getText());
					paymentMission.setDocumentNumber(NumberUtils.normalizeAmount(amountWatcher.getText()));
					if (purpose != null) {
						paymentMission.setDocumentKind(purpose);
					}
					BankApiService apiService = getPaymentMissionInteractor();
					// Absent values get fixed defaults: priority "5"; empty NDS mode, currency
					// code and payment base; identifier type 0; and urgency as "1" or "0". The
					// BIC, bank name and KS come from the payer account that onBankInfoLoaded
					// stored. The reply is handled on the main thread.
					apiService.savePaymentDocument(
							paymentMission.getComment(),
							String.valueOf(paymentMission.getFolder().getId()),
							String.valueOf(paymentMission.getPaymentType().getId()),
							String.valueOf(paymentMission.getPayerType().getId()),
							paymentMission.getDocumentNumber(),
							paymentMission.getOkato(),
							paymentMission.getTaxReasonCode(),
							paymentMission.getPayerAccount().getData().getBic(),
							paymentMission.getTaxPeriod(),
							paymentMission.getKbk(),
							paymentMission.getPriority() == null ? "5" : paymentMission.getPriority().getId(),
							paymentMission.getDocumentDate(),
							paymentMission.getNdsMode() == null ? "" : String.valueOf(paymentMission.getNdsMode().getId()),
							paymentMission.getNdsRate(),
							paymentMission.getCurrencyOperationCode() == null ? "" : paymentMission.getCurrencyOperationCode().getId(),
							paymentMission.getAccount().getAccount(),
							paymentMission.getPurpose(),
							paymentMission.getAccount().getName(),
							(getPayeeName() != null) ? getPayeeName() : paymentMission.getAccount().getInn(),
							(getPayeeInn() != null) ? getPayeeInn() : paymentMission.getAccount().getKpp(),
							paymentMission.getPayerAccount().getData().getName(),
							paymentMission.getPayerAccount().getData().getKs(),
							paymentMission.getUrgent() ? "1" : "0",
							paymentMission.getPayeeAccount(),
							paymentMission.getPayeeBankName(),
							paymentMission.getUin(),
							paymentMission.getTaxDocNumber(),
							paymentMission.getPaymentCode(),
							paymentMission.getOkvedCode(),
							paymentMission.getPaymentBase() != null ? paymentMission.getPaymentBase().getId() : "",
							paymentMission.getPayeeInn(),
							paymentMission.getPayerBankAccount(),
							paymentMission.getPayerInn(),
							String.valueOf(paymentMission.getUrgencyPaymentType().getId()),
							"",
							(paymentMission.getIdentifierType() == null) ? 0 : paymentMission.getIdentifierType().getId(),
							paymentMission.getRecipientInn(),
							paymentMission.getRecipientName(),
							paymentMission.getRecipientBik(),
							paymentMission.getDocumentKind()
					)
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(this::onDraftCreated, this::onError);
				} else {
					// Each message ends in a newline and the last one is cut, so "A\nB\n" becomes
					// "A\nB" before the toast.
					if (errors.length() > 0) {
						errors.delete(errors.length() - 1, errors.length());
					}
					getViewState().showToastMessage(errors.toString());
					getViewState().hideKeyboard();
				}
				break;
			case R.id.payment_mission_contacts:
				// The contacts button only calls showSuccess on the view.
				getViewState().showSuccess();
				break;
		}
	}

	private void onDraftCreated(FieldSettingsResponse response) {
		// Only a successful reply shows the message, reports the account with a limit of 0 and
		// clears the form; otherwise nothing more happens here.
		super.handleResponse(response);
		if (isSuccessful(response)) {
			getViewState().showToastMessage(successMessage);
			getViewState().showLimit(account.getAccount(), 0);
			getViewState().clearForm();
		}
	}

	public void onCommentChanged(String comment) {

	}

	private boolean validateFields() {
		boolean result = true;
		String amount = amountWatcher.getText();
		String name = nameWatcher.getText();
		String account = accountWatcher.getText();
		String bic = bicWatcher.getText();
		// A new builder per validation, so messages from an earlier attempt never carry over.
		errors = new StringBuilder();

		try {
			if (amount == null || amount.length() == 0) {
				errors.append(amountError).append("\n");
				result = false;
			} else {
				// Commas, the ruble sign and whitespace are stripped before parsing. "150 ₽"
				// becomes 150 and passes, "0 ₽" parses to 0 and fails, and unparsable text reaches
				// the catch with the same message.
				float value = Float.parseFloat(amount.replaceAll("[,\\u20BD\\s]", ""));
				if (value == 0) {
					errors.append(amountError).append("\n");
					result = false;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			errors.append(amountError).append("\n");
			result = false;
		}

		// Each failed check marks its field in the view and appends its message, so all problems
		// are reported together.
		if (name == null || name.length() == 0) {
			getViewState().showPhone(nameError);
			errors.append(nameError).append("\n");
			result = false;
		}
		if (!BankAccountValidator.isTwentyDigits(account)) {
			getViewState().showBankName(accountError);
			errors.append(accountError).append("\n");
			result = false;
		}
		// The BIC must be nine digits, and once it is, the bank lookup must already have filled
		// the payer account. A valid BIC submitted before the lookup returns fails with
		// bicInfoError.
		if (!NineDigitValidator.isNineDigits(bic)) {
			result = false;
			getViewState().showComment(bicError);
			errors.append(bicError).append("\n");
		} else if (
				getPaymentMission().getPayerAccount() == null ||
				getPaymentMission().getPayerAccount().getData() == null ||
				getPaymentMission().getPayerAccount().getData().getBic() == null
		) {
			result = false;
			getViewState().showComment(bicInfoError);
			errors.append(bicInfoError).append("\n");
		}

		return result;
	}

	public void bindBicField(TextInputLayout layout, EditText bicField) {
		bicWatcher = new BaseRxTextWatcher();
		// Every BIC text change reaches onBicEntered.
		bicWatcher.bindEditTextWithLayout(layout, bicField)
				.subscribe(this::onBicEntered);
	}

	private void onBicEntered(String bic) throws Exception {
		// Only exactly nine characters start anything. Shorter or longer input is ignored, and
		// nine characters that are not all digits give a toast without a request.
		if (bic.length() == 9) {
			if (!NineDigitValidator.isNineDigits(bic)) {
				if (isViewAttached()) {
					getViewState().showToastMessage(bicTextError);
				}
				return;
			}
			getPaymentMissionInteractor().getBicInfo(bic)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onBankInfoLoaded, this::onError);
		}
	}

	/**
	 * The bank response becomes the payer account data that validateFields checks and savePaymentDocument
	 * reads.
	 */
	private void onBankInfoLoaded(BankResponse response) throws Exception {
		// Only a successful reply replaces the payer account and shows the bank name; on failure
		// the earlier payer account stays, and the toast needs an attached view.
		if (isSuccessful(response)) {
			getPaymentMission().setPayerAccount(response);
			getViewState().showFee(response.getData().getName());
		} else if (isViewAttached()) {
			getViewState().showToastMessage(bicInfoError);
		}
	}

	public void bindNameField(TextInputLayout layout, EditText nameField) {
		nameWatcher = new BaseRxTextWatcher();
		nameWatcher.bindEditTextWithLayout(layout, nameField);
	}

	private void bindAccount(ScreenHolder accountHolder, RequisitesView view) {
		// Own accounts (source set) show the owner name and number; a missing bank or empty BIC
		// triggers a requisites request whose BIK is shown when it arrives. Statement lines show
		// their correspondent, account and BIC directly.
		if (accountHolder.getSource() != null) {
			Account account = accountHolder.getSource();
			view.showRecipient(account.getOwnerName());
			view.showCardNumber(account.getAccount());
			if (account.getBank() == null || account.getBank().getBic().isEmpty()) {
				if (isViewAttached()) {
					getViewState().setProgressLayoutVisibility(View.VISIBLE);
				}
				getPaymentMissionInteractor().getAccountRequisites(account.getAccount())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::onBankSearchLoaded, this::onError);
			} else {
				view.showAmount(account.getBank().getBic());
			}
		} else {
			StatementLineV4 line = accountHolder.getTarget();
			view.showRecipient(line.getCorr());
			view.showCardNumber(line.getAccount());
			view.showAmount(line.getBicSkip());
		}
	}

	private void onBankSearchLoaded(RequisitesResponse response) throws Exception {
		// The result is dropped if the view detached meanwhile, and an absent or empty BIK leaves
		// the field unchanged.
		super.handleResponse(response);
		if (isSuccessful(response)) {
			if (!isViewAttached()) {
				return;
			}
			if (response.getRequisites() != null &&
					response.getRequisites().getDetails() != null &&
					response.getRequisites().getDetails().getBik() != null &&
					!response.getRequisites().getDetails().getBik().isEmpty()) {
				getViewState().showAmount(response.getRequisites().getDetails().getBik());
			}
		}
	}
}
