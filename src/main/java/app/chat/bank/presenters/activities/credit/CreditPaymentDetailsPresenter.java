/*
 * Shows one credit payment. The constructor turns the injected context and credit into format
 * strings, texts and colors. onFirstViewAttach then takes the Transaction from the second half of
 * credit and sends an icon, a status text and a color to the view state, plus a title built from
 * the date and amounts in the account's currency. The status depends on the pay code and, for
 * unpaid entries, on whether the payment day has ended.
 */
package app.chat.bank.presenters.activities.credit;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.models.response.statement.Transaction;
import app.chat.bank.debt.DebtStatusView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.DateUtils;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.NumberUtils;

import ru.diftechsvc.R;

public class CreditPaymentDetailsPresenter extends BasePresenter<DebtStatusView> {
	/**
	 * A number, a space, then the currency character of the account in the first half of credit;
	 * every amount line below goes through it.
	 */
	private final String currencyFormat;
	private final String enlistedText;
	private final String notPaidText;
	private final String overdueText;
	private final String overdueNotPaidText;
	private final String overduePaidText;

	private final int redColor;
	private final int darkColor;

	BindingPair credit;
	Context context;

	public CreditPaymentDetailsPresenter() {
		// Must come first, because every line after it reads context and credit and relies on
		// injection having filled them.
		ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);
		currencyFormat = "%s " + AccountUtils.getCurrency(credit.getFirst()).getCharacter();
		enlistedText = context.getResources().getString(R.string.lite_payment_details_enlisted);
		notPaidText = context.getResources().getString(R.string.lite_payment_details_not_paid);
		overdueText = context.getResources().getString(R.string.lite_payment_details_overdue);
		overdueNotPaidText = context.getResources().getString(R.string.lite_payment_details_overdue_not_paid);
		overduePaidText = context.getResources().getString(R.string.lite_payment_details_overdue_paid);

		redColor = ContextCompat.getColor(context, R.color.text_red);
		darkColor = ContextCompat.getColor(context, R.color.text_dark);
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();

		final Transaction transaction = credit.getSecond();
		final long date = DateHelper.parseMillis(transaction.getDate(), "yyyy-MM-dd");

		if (transaction.getPay() == 1) {
			getViewState().setIcon(R.drawable.vector_icon_credit_paid);
			getViewState().setStatusText(enlistedText);
			getViewState().setStatusColor(darkColor);

		} else if (transaction.getPay() == 3) {
			getViewState().setIcon(R.drawable.vector_icon_credit_paid);
			getViewState().setStatusText(overduePaidText);
			getViewState().setStatusColor(darkColor);

		} else {
			// An unpaid entry keeps the neutral style until the end of its payment day, so a
			// payment due today still shows as not paid rather than overdue.
			final long endOfDay = DateUtils.endOfDay(date);

			if (endOfDay > DateHelper.now()) {
				getViewState().setIcon(R.drawable.vector_icon_credit_not_paid);
				getViewState().setStatusText(notPaidText);
				getViewState().setStatusColor(darkColor);

			} else {
				getViewState().setIcon(R.drawable.vector_icon_credit_not_paid);

				// Once past due, pay code 4 gets the overdue-not-paid text; any other code not
				// handled above falls to the plain overdue text.
				if (transaction.getPay() == 4) {
					getViewState().setStatusText(overdueNotPaidText);
				} else {
					getViewState().setStatusText(overdueText);
				}

				getViewState().setStatusColor(redColor);
			}
		}

		// The date comes as yyyy-MM-dd, so after splitting on dashes index 2 is the day and index
		// 0 the year, and the title reads day, month name, year.
		final String[] dateSplit = transaction.getDate().split("-");
		final String month = DateUtils.monthNameOf(transaction.getDate(), "yyyy-MM-dd");

		getViewState().setToolbarTitle(dateSplit[2] + " " + month + " " + dateSplit[0]);

		final String percent = NumberUtils.groupDigits(String.valueOf(transaction.getPercent()), ",", 2);
		getViewState().setPercentText(String.format(currencyFormat, percent));

		final String mainDebt = NumberUtils.groupDigits(String.valueOf(transaction.getSum()), ",", 2);
		getViewState().setMainDebtText(String.format(currencyFormat, mainDebt));

		final String amount = NumberUtils.groupDigits(String.valueOf(transaction.getSumPlat()), ",", 2);
		getViewState().setAmountText(String.format(currencyFormat, amount));

		// The service value is put into the format as it comes, without digit grouping, and rest
		// goes through formatDouble with two places.
		getViewState().setServiceText(String.format(currencyFormat, transaction.getSmsInfo()));
		getViewState().setRestText(String.format(currencyFormat, NumberUtils.formatDouble(transaction.getRest(), 2)));
	}

}
