/*
 * Shows a loan's payment schedule. onFirstViewAttach shows progress, hides the description and
 * requests the plan for the account in the first half of credit. onPaymentsLoaded fills a list
 * adapter and a progress counter from the returned transactions, or shows an empty or error
 * description.
 */
package app.chat.bank.presenters.activities.credit.graph;

import android.content.Context;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.response.statement.StatementResponse;
import app.chat.bank.models.response.statement.Transaction;
import app.chat.bank.payment.view2.PaymentView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.ui.adapters.graph.CreditGraphAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class CreditGraphPresenter extends BasePresenter<PaymentView> {
	private final String paymentsFromFormat;
	private final String emptyText;
	private final String errorText;

	BindingPair credit;
	Context context;

	BankApiService interactor;

	public CreditGraphPresenter() {
		ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);
		paymentsFromFormat = context.getResources().getString(R.string.format_credit_graph_payments_from);
		emptyText = context.getResources().getString(R.string.lite_graph_empty);
		errorText = context.getResources().getString(R.string.lite_graph_error);
	}

	private void onPaymentsLoaded(final StatementResponse response) {
		super.setResult(response);

		if (isSuccess(response)) {
			if (isViewAttached()) {
				// The schedule entries are the options list of the statement.
				final List<Transaction> list = response.getStatement().getOptions();

				if (list != null && !list.isEmpty()) {
					final CreditGraphAdapter adapter = new CreditGraphAdapter(list);
					getViewState().setAdapter(adapter);
					getViewState().setProgressMaxValue(list.size());

					// Counts entries with pay code 1; with 12 entries of which 5 have code 1, the
					// bar goes to 5 of 12 and the format gets 5 and 12.
					final long done = StreamSupport.stream(list)
							.filter(value -> value.getPay() == 1)
							.count();

					// The cast cannot overflow, because the count never exceeds list.size(), which
					// is an int.
					getViewState().setProgressValue((int) done);
					getViewState().setPaymentsText(String.format(paymentsFromFormat, done, list.size()));

				} else {
					// A null list and an empty list both show the empty text.
					getViewState().setDescriptionVisibility(View.VISIBLE);
					getViewState().setDescriptionText(emptyText);
				}
			}

		} else if (isViewAttached()) {
			getViewState().setDescriptionVisibility(View.VISIBLE);
			getViewState().setDescriptionText(errorText);
		}
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();

		final Account account = credit.getFirst();

		//  Контент не известен
		getViewState().setProgressLayoutVisibility(View.VISIBLE);
		// Hidden until the reply decides whether the empty or error text is needed.
		getViewState().setDescriptionVisibility(View.GONE);

		//  Получаем график платежей
		interactor.getLoanPlan(account.getAccount(), "")
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onPaymentsLoaded, this::onError);
	}
}
