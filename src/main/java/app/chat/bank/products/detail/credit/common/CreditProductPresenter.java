/*
 * Presenter for the common credit screen. Its constructor injects dependencies, then resolves
 * colors and status strings from the injected Context. onFirstViewAttach places the session
 * account in the shared BindingPair and finds the matching account by contract number. It then
 * fills in the amounts, days left, arc, debit date and status, with a color scheme chosen by the
 * due date or by a marker phrase in the dash text. Taps on three ids are handled here and the rest
 * go to the base presenter, and ProductUpdater copies the shared account into a payment draft when
 * the base calls openOrdering.
 */
package app.chat.bank.products.detail.credit.common;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.products.detail.credit.BaseCreditProductPresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.DateUtils;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.FontHelper;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.tools.utils.RangeLabelUtils;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

public class CreditProductPresenter extends BaseCreditProductPresenter<CreditDetailView> {

    SessionState manager;

    Context context;

    AccountsRepository creditStore;

    BindingPair accountSource;

    @Override
    protected Context getContext() {
        return context;
    }

    @Override
    protected BindingPair getAccountSource() {
        return accountSource;
    }

    /**
     * The account found for the session account's contract number, or null when the lookup finds
     * none. That null changes both where the own amount comes from and how requisites taps are
     * handled.
     */
    private Account product2;

    private int redColor;
    private int darkColor;
    private int whiteColor;
    private int lightColor;

    private String lowAmountText;
    private String moreAmountText;

    public CreditProductPresenter() {
        // Must run first: it fills context, which the color and string lookups below dereference.
        ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);

        redColor = ContextCompat.getColor(context, R.color.text_red);
        darkColor = ContextCompat.getColor(context, R.color.text_dark);
        whiteColor = ContextCompat.getColor(context, R.color.text_white);
        lightColor = ContextCompat.getColor(context, R.color.text_light);

        lowAmountText = context.getResources().getString(R.string.lite_credit_amount_low);
        moreAmountText = context.getResources().getString(R.string.lite_credit_amount_more);
    }

    // Plural forms of the word "day" by ranges of the day count
    private static final List<RangeLabelUtils.PeriodRange> dayForms2 = new ArrayList<>();

    static {
        // A private copy of the base table with the same ranges, used for the days-left label.
        dayForms2.add(new RangeLabelUtils.PeriodRange(0, 0, "дней"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(1, 1, "день"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(2, 4, "дня"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(5, 20, "дней"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(21, 21, "день"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(22, 24, "дня"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(25, 30, "дней"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(31, 31, "день"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(32, 34, "дня"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(35, 40, "дней"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(41, 41, "день"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(42, 44, "дня"));
        dayForms2.add(new RangeLabelUtils.PeriodRange(45, 50, "дней"));
    }

    @Override
    protected void openOrdering() {
        // A new updater is built and injected on each call.
        new ProductUpdater().update();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_edit:
                if (canHandleClick()) getViewState().startEditAccountActivity();
                break;
            case R.id.container_prepayment:
                if (canHandleClick()) getViewState().startPrePaymentActivity();
                break;
            case R.id.requisites:
                // product2 is tested first, so when there is no match the tap is ignored without
                // consulting canHandleClick. Otherwise the matched account's number is used, not
                // the base product's.
                if (product2 != null && canHandleClick()) getViewState().startLiteRequisitesActivity(product2.getAccount());
                break;
            // All other ids fall through to the shared base handling, which drops quick repeats
            // itself (a check here too would drop every such tap).
            default:
                super.onClick(v);
        }
    }

    @Override
    protected void onFirstViewAttach() {

        // Stored as the BindingPair's first value, so getAccountSource().getFirst() returns this
        // account when read later here and by ProductUpdater.
        Account acc = manager.getAccount();
        accountSource.setFirst(acc);

        product2 = creditStore.findAccountByIdentifier(acc.getProduct().getContNum());

        if (product2 == null) {
            // Without a match, the session account's own sum is shown. With a match, the matched
            // sum is set below, but only when a dash date exists.
            getViewState().setOwnAmount(acc.getSum(), AccountUtils.getCurrency(acc).getCharacter());
        }

        if (AccountUtils.isNotPersonalAccount(acc)) {
            getViewState().setTransferVisibility(View.GONE);
        }

        getViewState().setToolbarTitle(accountSource.getFirst().getProduct().getHead());

        String leftDaysFormat = getContext().getResources().getString(R.string.format_credit_info_lite_left_days);
        String debitDateFormat = getContext().getResources().getString(R.string.format_credit_info_lite_debit_date);

        if (acc.getDashInfoDate() != null && acc.getDashInfoDate().length() != 0) {
            // Today is formatted in the same yyyy-MM-dd pattern as the dash date before the days
            // between them are counted.
            int daysLeft = DateUtils.daysBetween(DateHelper.formatDate(DateHelper.now(), "yyyy-MM-dd"), acc.getDashInfoDate(), "yyyy-MM-dd");
            String debitMonthName = DateUtils.monthNameOf(acc.getDashInfoDate(), "yyyy-MM-dd");
            getViewState().setLeftDaysText(String.format(leftDaysFormat, daysLeft + " " + RangeLabelUtils.labelForDays(daysLeft, dayForms2)));
            // Maps days to a percentage of a 30-day span, with truncation: 7 days gives 7/30*100 =
            // 23.33, cast to 23. 45 days gives 150, since no clamp is applied here.
            getViewState().setArcProgress((int) ((daysLeft / 30.0f) * 100));

            String[] arr = acc.getDashInfoDate().split("-");
            // For a value shaped yyyy-MM-dd, the third split part is the day of the month, kept as
            // text with any leading zero, e.g. "05".
            getViewState().setDebitedDateText(String.format(debitDateFormat, arr[2], debitMonthName));
        } else {
            getViewState().setLeftDaysText("");
        }

        if (accountSource.getFirst().getDashInfoDate() != null && accountSource.getFirst().getDashInfoDate().length() != 0) {

            if (product2 != null && product2.getSum() != null) {
                getViewState().setOwnAmount(product2.getSum(), AccountUtils.getCurrency(acc).getCharacter());
            }

            if (product2 != null && product2.getSum() != null) {
                // A matched sum at or above maxSum shows lowAmountText in the light color. For
                // example, 5000 against 4000 takes this branch, while 3000 would show
                // moreAmountText in red.
                if (product2.getSum() >= acc.getDashInfoSum().maxSum) {
                    getViewState().setStatusText(lowAmountText);
                    getViewState().setStatusTextColor(lightColor);
                } else {
                    getViewState().setStatusText(moreAmountText);
                    getViewState().setStatusTextColor(redColor);
                }
            }

            // A due date still ahead of now keeps the multicolor arc with white texts. A date at
            // or before now turns the arc and texts red and fills the arc to 100.
            if (DateHelper.parseMillis(accountSource.getFirst().getDashInfoDate(), "yyyy-MM-dd") > DateHelper.now()) {
                // Opaque ARGB literals, not color resources, for the arc's start, center and end.
                getViewState().setProgressArcColor(0xFFFD2A2A, 0xFFF2DB03, 0xFF0AD58E);
                getViewState().setLeftDaysTextColor(whiteColor);
                getViewState().setAmountTextColor(whiteColor);
                getViewState().setDebitedDateTextColor(whiteColor);
            } else {
                getViewState().setProgressArcColor(redColor, redColor, redColor);
                getViewState().setArcProgress(100);
                getViewState().setLeftDaysTextColor(redColor);
                getViewState().setAmountTextColor(redColor);
                getViewState().setDebitedDateTextColor(redColor);
            }

        } else {
            // Without a dash date, the dash text decides. No colors are set at all when it is
            // null, and on this branch the amount uses the dark color rather than white.
            if (accountSource.getFirst().getDashInfo() != null) {
                if (!accountSource.getFirst().getDashInfo().contains("Просроченная cумма")) {
                    getViewState().setProgressArcColor(0xFFFD2A2A, 0xFFF2DB03, 0xFF0AD58E);
                    getViewState().setLeftDaysTextColor(whiteColor);
                    getViewState().setAmountTextColor(darkColor);
                    getViewState().setDebitedDateTextColor(whiteColor);
                } else {
                    getViewState().setProgressArcColor(redColor, redColor, redColor);
                    getViewState().setArcProgress(100);
                    getViewState().setLeftDaysTextColor(redColor);
                    getViewState().setAmountTextColor(redColor);
                    getViewState().setDebitedDateTextColor(redColor);
                    // Replaces the debit date text with a fixed phrase, since this branch has no
                    // date to show.
                    getViewState().setDebitedDateText("внести срочно");
                }
            }
        }

        // Runs on every path and needs getDashInfoSum() to be non-null. Unlike the base, it
        // appends the currency character instead of using the balance format.
        String money = NumberUtils.groupDigits(String.valueOf(acc.getDashInfoSum().maxSum), ",", 2);
        getViewState().setAmountText(
                FontHelper.createRegularSpannable(getContext(), String.format("%s " + AccountUtils.getCurrency(acc).getCharacter(), money)));
    }

    /**
     * An inner class, not a static one, so update() can reach the enclosing presenter's account
     * source.
     */
    public class ProductUpdater {

        PaymentDraft repository;

        ProductUpdater() {
            // Injected through the main component, while the presenter itself uses the core
            // component.
            ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
        }

        void update() {
            // Hands the account that onFirstViewAttach placed in the BindingPair to the draft.
            repository.setAccount(getAccountSource().getFirst());
        }
    }
}
