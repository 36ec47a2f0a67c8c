/*
 * Fills the base payment-draft form with this form's dependencies, its document defaults and its
 * extra checks. The constructor injects the fields, writes a fixed comment into the operation
 * selector and loads the empty-purpose error text. Each getPaymentMission call stamps fixed
 * payment type, NDS and date values onto the injected document before the base reads it. Extra
 * validation requires a purpose and rejects accounts that start with any of eight listed prefixes.
 * Both payee hooks return null, so the base request uses the account's own values there.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import android.content.Context;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.enums.Currency;
import app.chat.bank.enums.PaymentType;
import app.chat.bank.enums.payment_missions.NdsMode;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.form.ScreenHolder;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.models.state.payment.PaymentDocument;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.auth.view.PaymentFormView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class PaymentMissionIndividualPresenter extends BasePaymentMissionTypePresenter<PaymentFormView> {

	/**
	 * The fields are package-private for injection and reach the base class through the overridden
	 * getters.
	 */
	Context appContext;

	AccountsRepository accountsRepository;

	BankApiService paymentMissionInteractor;

	OptionsManager optionsManager;

	PaymentDocument paymentMission;

	OperationSelector accountSelection;

	private final String emptyPurposeError;

	private BaseRxTextWatcher purposeWatcher;

	public PaymentMissionIndividualPresenter() {
		// Injection must come first, because the next two lines read accountSelection and
		// appContext.
		ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
		accountSelection.setComment("man");
		emptyPurposeError = appContext.getResources().getString(R.string.error_empty_payment_mission_purpose);
	}

	@Override
	AccountsRepository getAccountsRepository() {
		return accountsRepository;
	}

	@Override
	Context getAppContext() {
		return appContext;
	}

	@Override
	OptionsManager getOptionsManager() {
		return optionsManager;
	}

	@Override
	OperationSelector getAccountSelection() {
		return accountSelection;
	}


	@Override
	PaymentDocument getPaymentMission() {
		// Runs on every call, including the repeated ones from validateFields, so these four
		// values override anything set on the document earlier.
		paymentMission.setPaymentType(PaymentType.USUAL);
		paymentMission.setDocumentDate("Перевод физическому лицу. Без НДС");
		paymentMission.setNdsMode(NdsMode.NO_NDS);
		paymentMission.setNdsRate("");
		return paymentMission;
	}

	@Override
	BankApiService getPaymentMissionInteractor() {
		return paymentMissionInteractor;
	}

	@Override
	protected boolean validateExtraFields() {
		boolean result = true;
		// purposeWatcher comes from bindPurposeField and accountWatcher from the base class; both
		// must be bound before submit.
		String purpose = purposeWatcher.getText();
		String account = accountWatcher.getText();
		if (purpose == null || purpose.length() == 0) {
			result = false;
			getViewState().setPurposeErrorText(emptyPurposeError);
			// Appends to the errors builder that validateFields created, which onClick runs first.
			errors.append(emptyPurposeError).append("\n");
		}
		// An account beginning with 40101 fails here even though it passed the twenty-digit check,
		// and the shown message points the user to the full payment form.
		if (
				account.startsWith("40101") ||
				account.startsWith("40302") ||
				account.startsWith("40501") ||
				account.startsWith("40503") ||
				account.startsWith("40601") ||
				account.startsWith("40603") ||
				account.startsWith("40701") ||
				account.startsWith("40703")
		) {
			result = false;
			getViewState().showBankName("Для перевода на этот тип счета воспользуйтесь полной формой платежного поручения");
			errors.append("Для перевода на этот тип счета воспользуйтесь полной формой платежного поручения").append("\n");
		}
		return result;
	}

	@Override
	protected String getPayeeName() {
		// Null makes the base request use the selected account's values in this payee position.
		return null;
	}

	@Override
	protected String getPayeeInn() {
		return null;
	}

	@Override
	void showAccountDetails(ScreenHolder accountHolder) {
		Optional.<PaymentFormView>ofNullable(
				getViewState())
				.ifPresent(
						view -> {
							// Only statement-line contacts prefill the purpose, from the line's
							// description; choosing an own account leaves the purpose as typed.
							if (accountHolder.getSource() == null) {
								view.setPurposeText(accountHolder.getTarget().getDesc());
							}
						}

				);
	}

	public void bindPurposeField(TextInputLayout layout, EditText purposeField) {
		purposeWatcher = new BaseRxTextWatcher();
		// Read only on submit by validateExtraFields; there is no subscription.
		purposeWatcher.bindEditTextWithLayout(layout, purposeField);
	}

	@Override
	protected void onFirstViewAttach() {
		// The base class has already built and shown the same ruble checking-or-card list, and it
		// is built and shown again here.
		super.onFirstViewAttach();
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

		// A document that already has an account shows it as requisites on first attach.
		if (paymentMission.getAccount() != null) {
			getViewState().showRequisitesAccount(paymentMission.getAccount());
		}
	}
}
