/*
 * Lists payment contacts for the account held in the operation selector and filters them as the
 * user types. On first attach it shows progress and, if an account is selected, requests the
 * user's payment contracts. The main-thread result becomes ScreenHolder entries from the response
 * options, followed by own accounts that pass isKnownContact. The full list stays in contacts
 * while the adapter holds the last search result, so each search starts from the whole set.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions;

import android.view.View;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.form.ScreenHolder;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account.statement.v4.StatementLineV4;
import app.chat.bank.models.account.statement.v4.StatementResponseV4;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.adapters3.AccountSpinnerAdapter;
import app.chat.bank.transfer.view.state.ContentView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class PaymentMissionContactsPresenter extends BasePresenter<ContentView> {
	/**
	 * Package-private so the injector's static setters and the constructor's inject call can fill
	 * them.
	 */
	BankApiService paymentMissionInteractor;
	OperationSelector accountSelection;
	AccountsRepository accountsRepository;
	private List<ScreenHolder> contacts;
	private AccountSpinnerAdapter contactsAdapter;

	public PaymentMissionContactsPresenter() {
		// Injection runs in the constructor, ahead of onFirstViewAttach, which reads
		// accountSelection and paymentMissionInteractor.
		ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
	}

	public void bindSearchField(EditText searchField) {
		// Every text emitted by the field reaches filterContacts; filterContacts drops emissions
		// that arrive before the contacts have loaded.
		new BaseRxTextWatcher().bindEditText(searchField)
				.subscribe(this::filterContacts);
	}

	/**
	 * Matching is a case-insensitive substring test. Holders with a source match on the owner
	 * name, the rest on the target name, and an empty text keeps every contact. Nothing is
	 * filtered until onContactsLoaded has built contacts and contactsAdapter.
	 */
	private void filterContacts(String text) throws Exception {
		// Both stay null until onContactsLoaded runs, so early keystrokes are ignored instead of
		// being filtered against nothing.
		if (contacts == null || contactsAdapter == null) {
			return;
		}
		// Filters from the full contacts list each time, so typing "ab" and then deleting back to
		// "a" widens the result again.
		List<ScreenHolder> filtered = StreamSupport.stream(contacts).filter(contact -> {
			if (contact.getSource() != null) {
				return contact.getSource().getOwnerName().toLowerCase().contains(text.toLowerCase());
			} else {
				return contact.getTarget().getCorr().toLowerCase().contains(text.toLowerCase());
			}
		}).collect(Collectors.toList());
		// Only the adapter's items change; contacts keeps the full list for the next search.
		contactsAdapter.setItems(filtered);
		contactsAdapter.notifyDataSetChanged();
		// The description is shown when nothing matches and hidden when at least one contact does.
		if (isViewAttached()) {
			if (filtered.isEmpty()) {
				getViewState().setDescriptionVisibility(View.VISIBLE);
			} else {
				getViewState().setDescriptionVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		// Progress is shown before the request; with no selected account no request is made and
		// progress is hidden at once.
		getViewState().setProgressLayoutVisibility(View.VISIBLE);
		if (accountSelection.getAccount() != null) {
			// Contracts are requested for the selected account's number and delivered on the main
			// thread, since onContactsLoaded updates the adapter and the view.
			paymentMissionInteractor.getUserPaymentContracts(accountSelection.getAccount().getAccount())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::onContactsLoaded, this::onError);
		} else {
			getViewState().setProgressLayoutVisibility(View.GONE);
		}
	}

	private void onContactsLoaded(StatementResponseV4 statementResponse) {
		// Base response handling runs first; contacts is then rebuilt from scratch, so a repeated
		// load replaces the earlier entries.
		super.handleResponse(statementResponse);
		StatementResponseV4 response = statementResponse;
		contacts = new ArrayList<>();
		// Statement options are added only for a successful response with a non-empty options
		// list; otherwise the list starts empty and may still receive own accounts.
		if (isSuccessful(response)) {
			if (response.getData() != null && response.getData().getOptions() != null && !response.getData().getOptions().isEmpty()) {
				for (StatementLineV4 line : response.getData().getOptions()) {
					contacts.add(new ScreenHolder(line));
				}
			}
		}

		// Own accounts whose type matches the selected operation type
		List<Account> firstTimeContacts = StreamSupport
				.stream(StreamSupport.stream(accountsRepository.getAccountsCopy()).filter(account -> isKnownContact(account)).collect(Collectors.toList()))
				.distinct()
				.collect(Collectors.toList());
		// Own accounts come from a copy of the repository list, keep only those passing
		// isKnownContact, lose duplicates by Account equality, and go after the statement
		// contacts.
		for (Account contact : firstTimeContacts) {
			contacts.add(new ScreenHolder(contact));
		}

		// The adapter is built even with no view attached, so a later search can still filter; the
		// view receives it only while attached.
		contactsAdapter = new AccountSpinnerAdapter(contacts);
		if (isViewAttached()) {
			getViewState().setAdapter(contactsAdapter);
			// An empty list shows the description; a non-empty one leaves its visibility unchanged
			// here.
			if (contacts.isEmpty()) {
				getViewState().setDescriptionVisibility(View.VISIBLE);
			}
		}
	}

	private boolean isKnownContact(Account account) {
		// Substring test: a selector comment of "man" keeps an account whose owner icon is "man"
		// or "ma".
		return accountSelection.getComment().contains(account.getOwnerIcon());
	}
}
