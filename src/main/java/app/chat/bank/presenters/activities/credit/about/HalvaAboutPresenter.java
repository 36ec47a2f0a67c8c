/*
 * Fills a credit card screen for the account in the first half of credit. The card background,
 * name, sums, card ending and limit come straight from the account. The overdue amount comes later
 * from a loan-info request that onBalanceLoaded handles on the main thread.
 */
package app.chat.bank.presenters.activities.credit.about;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.loan.schedule.ScheduleResponse;
import app.chat.bank.card.view.CreditView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.ui.progressbar.StripeDrawable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.diftechsvc.R;

public class HalvaAboutPresenter extends BasePresenter<CreditView> {
	private final String cardEndingFormat;

	BindingPair credit;
	Context context;

	BankApiService interactor;

	public HalvaAboutPresenter() {
		ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);

		// Reads context, so it relies on the inject call above having set it.
		cardEndingFormat = context.getResources().getString(R.string.account_full_card_ending_format);
	}

	private void onBalanceLoaded(final ScheduleResponse response) {
		super.setResult(response);

		// если сумма не пришла, покажем 0
		if (isSuccess(response) && response.getData() != null) {
			final String overdue = response.getData().getTotalGroup();
			// A null or empty total becomes "0", so the view gets 0.0 instead of a parse failure
			// on an empty string.
			final String sum = overdue != null && overdue.length() != 0 ? overdue : "0";

			// The reply arrives asynchronously, so the view may have detached by then.
			if (isViewAttached()) {
				getViewState().setOverdueAmount(Double.parseDouble(sum));
			}
		}
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();

		final Account account = credit.getFirst();

		final StripeDrawable drawable = new StripeDrawable(context,
				ContextCompat.getColor(context, R.color.colorHalvaPink),
				ContextCompat.getColor(context, R.color.colorHalvaLightPink));

		// The extra null check comes first because the status and bin are read from extra; only an
		// account that passes all three tests gets the striped drawable.
		if (account.getExtra() != null && "ACT".equals(account.getExtra().getCardStat()) && account.getExtra().getCardBin().equals("553609")) {
			getViewState().setContainerDrawable(drawable);

		} else {
			final Drawable normal = ContextCompat.getDrawable(context, R.drawable.background_card);
			// getDrawable can return null, and then the container background is left unchanged.
			if (normal != null) {
				getViewState().setContainerDrawable(normal);
			}
		}

		//  Название
		getViewState().setName(account.getName());

		//  Сумма кредита
		getViewState().setAmount(account.getSum());

		//  Своих сумма
		getViewState().setOwnAmount(account.getSumOwn());

		//  Кредитных
		getViewState().setCreditAmount(account.getSum() - account.getSumOwn());

		//  Последние цифры карты
		if (account.getExtra() != null) {
			// cardEndingFormat is a resource format string filled with the card's last digits.
			final String cardNumber = String.format(cardEndingFormat, account.getExtra().getCardEnd());
			getViewState().setCardNumber(cardNumber);
		}

		//  Доступный лимит
		getViewState().setCreditLimit(account.getSum() - account.getSumOwn());

		//  Ждем данные
		getViewState().setProgressLayoutVisibility(View.VISIBLE);

		// Uses both the account number and the card credit contract number; the reply is handled
		// on the main thread.
		interactor.getLoanInfo(account.getAccount(), account.getCardCreditContractNumber())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onBalanceLoaded, this::onError);
	}
}
