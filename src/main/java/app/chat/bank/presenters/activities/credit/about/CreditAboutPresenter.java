/*
 * Shows contract details for the account in the first half of credit. onFirstViewAttach branches
 * on the widget type. A "product" account gets its name, contract line, close date and a progress
 * indicator, then a loan-contract request whose reply reaches onCreditLoaded on the main thread.
 * Other accounts show their name and, when extra data exists, the card expiry. Both paths end by
 * showing the account sum. onCreditLoaded sends successful replies to showDetails, which fills the
 * rate and overdue rows.
 */
package app.chat.bank.presenters.activities.credit.about;

import android.content.Context;
import android.text.Spannable;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.loan.details.ScheduleDetails;
import app.chat.bank.card.view.ContractView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.FontHelper;
import app.chat.bank.tools.utils.NumberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java8.util.Optional;

public class CreditAboutPresenter extends BasePresenter<ContractView> {

	BindingPair credit;
	Context context;

	BankApiService productInteractor;

	public CreditAboutPresenter() {
		ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);
	}

	/**
	 * Each optional row is set to GONE when its value is null, so a missing rate or total takes no
	 * space.
	 */
	private void showDetails(final ScheduleDetails response, final ContractView view) {
		if (response.getData().getRate() != null) {
			getViewState().setAnnualRateVisibility(View.VISIBLE);

			// The rate is grouped with "." as the argument, while the money amounts in this code
			// pass ",".
			final String annualRate = NumberUtils.groupDigits(response.getData().getRate(), ".", 2);
			view.setAnnualRateText(annualRate + " %");

		} else {
			getViewState().setAnnualRateVisibility(View.GONE);
		}

		if (response.getData().getTotalGroup() != null) {
			getViewState().setOverdueVisibility(View.VISIBLE);

			final String overdue = NumberUtils.groupDigits(response.getData().getTotalGroup(), ",", 2);
			final String format = "%s " + AccountUtils.getCurrency(credit.getFirst()).getCharacter();
			final Spannable sum = FontHelper.createLightSpannable(context, String.format(format, overdue));

			view.setOverdueText(sum);

		} else {
			getViewState().setOverdueVisibility(View.GONE);
		}
	}

	public void onCreditLoaded(final ScheduleDetails response) {
		// The response goes to setResult before the success check, so it is handed on whether or
		// not it succeeded.
		super.setResult(response);

		if (isSuccess(response)) {
			// The view state may be null here; the Optional skips drawing in that case instead of
			// dereferencing it.
			Optional.ofNullable(getViewState()).ifPresent(view -> showDetails(response, view));
		}
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();

		final Account account = credit.getFirst();

		//  Для продукта - запрос данных о кредите
		if (account.getWidgetType().equals("product")) {
			getViewState().setNameText(account.getProduct().getHead());

			final long openDate = DateHelper.parseMillis(account.getProduct().getContDate(), "yyyy-MM-dd");
			// Reads as "№", the contract number, "от", then the open date reformatted from
			// yyyy-MM-dd to dd.MM.yyyy.
			final String contract = "№ " + account.getProduct().getContNum() + " от " + DateHelper.formatDate(openDate, "dd.MM.yyyy");
			getViewState().setContractText(contract);

			final long closeDate = DateHelper.parseMillis(account.getProduct().getContExpiredDate(), "yyyy-MM-dd");
			getViewState().setCloseDateText(DateHelper.formatDate(closeDate, "dd.MM.yyyy"));

			getViewState().setProgressLayoutVisibility(View.VISIBLE);

			// The reply is observed on the Android main thread so onCreditLoaded can update the
			// view, and failures go to onError.
			productInteractor.getLoanContract(credit.getFirst().getAccount(), "")
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::onCreditLoaded, this::onError);

		} else {
			getViewState().setNameText(account.getName());

			// Non-product accounts without extra data get no close date at all.
			if (account.getExtra() != null) {
				final long closeDate = DateHelper.parseMillis(account.getExtra().getCardExpDate(), "yyyy-MM-dd");
				getViewState().setCloseDateText(DateHelper.formatDate(closeDate, "dd.MM.yyyy"));
			}
		}

		// Runs for both branches, so every account shows its sum in light font followed by its
		// currency character.
		final String amount = NumberUtils.groupDigits(String.valueOf(account.getSum()), ",", 2);
		final String format = "%s " + AccountUtils.getCurrency(account).getCharacter();
		final Spannable sum = FontHelper.createLightSpannable(context, String.format(format, amount));

		getViewState().setAmountText(sum);
	}
}
