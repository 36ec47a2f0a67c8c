/*
 * Shows a plan of card operations. onFirstViewAttach shows progress and requests the card debt for
 * the account in the first half of credit. onGraphLoaded builds an adapter when the reply has
 * operations, or shows an empty or error description.
 */
package app.chat.bank.presenters.activities.credit.graph;

import android.content.Context;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.plans.PlanResponse;
import app.chat.bank.payment.view2.SummaryView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.ui.adapters.graph.HalvaGraphAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java8.util.Optional;

import ru.diftechsvc.R;

public class HalvaGraphPresenter extends BasePresenter<SummaryView> {
	private final String emptyText;
	private final String errorText;

	BindingPair credit;
	Context context;

	BankApiService interactor;

	/**
	 * Replaced on each successful non-empty reply, and null before the first one.
	 */
	private HalvaGraphAdapter adapter;

	public HalvaGraphPresenter() {
		ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);
		emptyText = context.getResources().getString(R.string.lite_graph_empty);
		errorText = context.getResources().getString(R.string.lite_graph_error);
	}

	private void bindAdapter(final SummaryView view) {
		view.setAdapter(adapter);
	}

	private void showEmpty(final SummaryView view) {
		view.setDescriptionVisibility(View.VISIBLE);
		view.setDescriptionText(emptyText);
	}

	private void showError(final SummaryView view) {
		view.setDescriptionVisibility(View.VISIBLE);
		view.setDescriptionText(errorText);
	}

	public void onGraphLoaded(final PlanResponse response) {
		super.setResult(response);

		if (isSuccess(response)) {
			// The data, its operations list and the list's size are checked in that order, so a
			// null at any level shows the empty text.
			if (response.getData() != null && response.getData().getPlanOperations() != null && !response.getData().getPlanOperations().isEmpty()) {
				adapter = new HalvaGraphAdapter(response.getData().getPlanOperations());

				// The view state may be null; the Optional skips binding in that case.
				Optional.ofNullable(getViewState()).ifPresent(view -> bindAdapter(view));

			} else {
				Optional.ofNullable(getViewState()).ifPresent(view -> showEmpty(view));
			}

		} else {
			// Any reply that fails isSuccess shows the error text, even if it holds data.
			Optional.ofNullable(getViewState()).ifPresent(view -> showError(view));
		}
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();

		getViewState().setProgressLayoutVisibility(View.VISIBLE);

		final Account account = credit.getFirst();

		// Only the account number is sent; the reply is handled on the main thread by
		// onGraphLoaded, and failures go to onError.
		interactor.getCardDebt(account.getAccount())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onGraphLoaded, this::onError);
	}
}
