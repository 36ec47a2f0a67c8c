/*
 * Drives the deposit-creation screen. It loads the deposit product catalogue once, then keeps the
 * shared DepositInfo model's term, amount and type in step with input from the seek bars, the
 * amount field and the deposit-type buttons. Every input path ends in refreshDepositOptions(),
 * which looks up the rate period of each deposit type at the current term, hides the types that
 * have none and passes a five-slot list to the pager. selectedType is the presenter's own copy of
 * the chosen type; applyDepositData and onClick also write it to the model. Nothing is refreshed
 * until the catalogue response has arrived.
 */
package app.chat.bank.presenters.activities.deposits;

import android.view.View;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters4.DepositPagerAdapter;
import app.chat.bank.api.DepositApi;
import app.chat.bank.account.view2.DepositView;
import app.chat.bank.enums.Currency;
import app.chat.bank.enums.DepositsType;
import app.chat.bank.models.deposit.DepositInfo;
import app.chat.bank.models.e.deposit.Deposit;
import app.chat.bank.models.e.deposit.DepositsResponse;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.DepositInterestCalculator;
import app.chat.bank.tools.rx_events.EditorActionObserver;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.tools.utils.RangeLabelUtils;
import app.chat.bank.tools.utils.RangeLabelUtils.PeriodRange;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.taltenia.views.seek.CircleSeekBar;
import ru.diftechsvc.R;

public class CreateDepositPresenter extends BasePresenter<DepositView> {

    @Inject
    DepositApi depositRepository;
    @Inject
    DepositInfo depositModel;

    /**
     * Seek bar callback. Only onStopTrackingTouch() reacts; onProgressChanged() ignores progress.
     */
    final private CircleSeekBar.Callback seekListener = new CircleSeekBar.Callback() {
        @Override
        public void onProgressChanged(int progressValue) {
        }

        @Override
        public void onStopTrackingTouch(int progressValue) {
            // Values strictly between the 12, 24 and 36 month steps snap to the nearer step, with
            // the midpoint rounding up: 17 becomes 12, 18 becomes 24, 29 becomes 24 and 30 becomes
            // 36. Values at or outside the steps, such as 6 or 24, pass through without a view
            // update.
            if (progressValue > 12 && progressValue < 24) {
                if (progressValue >= 18) {
                    progressValue = 24;
                } else {
                    progressValue = 12;
                }
                getViewState().setAgeCircleSeekBarValue(progressValue);
            } else if (progressValue > 24 && progressValue < 36) {
                if (progressValue >= 30) {
                    progressValue = 36;
                } else {
                    progressValue = 24;
                }
                getViewState().setAgeCircleSeekBarValue(progressValue);
            }
            // Runs even when no snapping happened, and uses the term already stored in the model
            // rather than progressValue.
            refreshDepositOptions();
        }
    };

    private DepositPagerAdapter depositAdapter;
    private DepositsType selectedType;

    /**
     * Maps a month count to the Russian plural form of "month". The ranges are contiguous from 0
     * to 36, so every term the seek bar can produce finds a label; for example, 6 falls in 5..20
     * and reads "6 месяцев".
     */
    private final static List<PeriodRange> periodOptions = new ArrayList<>();

    static {
        periodOptions.add(new PeriodRange(0, 0, "месяцев"));
        periodOptions.add(new PeriodRange(1, 1, "месяц"));
        periodOptions.add(new PeriodRange(2, 4, "месяца"));
        periodOptions.add(new PeriodRange(5, 20, "месяцев"));
        periodOptions.add(new PeriodRange(21, 21, "месяц"));
        periodOptions.add(new PeriodRange(22, 24, "месяца"));
        periodOptions.add(new PeriodRange(25, 30, "месяцев"));
        periodOptions.add(new PeriodRange(31, 31, "месяц"));
        periodOptions.add(new PeriodRange(32, 34, "месяца"));
        periodOptions.add(new PeriodRange(35, 36, "месяцев"));
    }

    /**
     * Injection happens here, so depositRepository and depositModel are usable from construction
     * on; onDestroy releases the same report component.
     */
    public CreateDepositPresenter() {
        ChatApplication.getInstance().getAppComponent().getReportComponent().inject(this);
    }

    public CircleSeekBar.Callback getSeekListener() {
        return seekListener;
    }

    /**
     * Applies the same snapping as the seek bar callback: 13..17 becomes 12, 18..23 becomes 24,
     * 25..29 becomes 24 and 30..35 becomes 36.
     */
    public void onMonthsSelected(int value) {
        if (value > 12 && value < 24) {
            if (value < 18) {
                value = 12;
            } else {
                value = 24;
            }
        } else if (value > 24 && value < 36) {
            if (value >= 30) {
                value = 36;
            } else {
                value = 24;
            }
        }
        // The model is updated even when no view is attached, so the term survives until the next
        // refresh.
        depositModel.setTerm(value);
        if (isViewAttached()) {
            getViewState().setAgeText(value + " " + RangeLabelUtils.labelForDays(value, periodOptions));
        }
    }

    /**
     * The model takes the raw amount with no range check; the amount text and the deposit options
     * are refreshed only while a view is attached.
     */
    public void onSumSelected(int amount) {
        depositModel.setAmount(amount);
        if (isViewAttached()) {
            getViewState().setEditAmountText(NumberUtils.formatIntGrouped(amount) + " " + Currency.RUBLE.getCharacter());
            refreshDepositOptions();
        }
    }

    /**
     * Stores the catalogue first, because refreshDepositOptions returns early while the model has
     * no product.
     */
    private void applyDepositData(DepositsResponse deposits) {
        handleResponse(deposits);
        depositModel.setProduct(deposits);

        // Picks the first type, in enum declaration order, that offers a period for the current
        // term. If none does, selectedType and the model type keep their previous values.
        for (DepositsType type : DepositsType.values()) {
            if (DepositInterestCalculator.findPeriodByType(depositModel.getProduct().getDepositsByType(),
                    type, depositModel.getTerm()) != null) {
                selectedType = type;
                depositModel.setType(selectedType);
                break;
            }
        }
        refreshDepositOptions();
    }

    private void refreshDepositOptions() {
        // Guards calls made before the catalogue response arrives, such as early seek bar or
        // amount input.
        if (depositModel.getProduct() == null) {
            return;
        }
        int monthTerm = depositModel.getTerm();

        Deposit depositAlways = DepositInterestCalculator.findPeriodByType(depositModel.getProduct().getDepositsByType(), DepositsType.ALWAYS_AT_HAND, monthTerm);
        Deposit depositFixed = DepositInterestCalculator.findPeriodByType(depositModel.getProduct().getDepositsByType(), DepositsType.FIXED_INCOME, monthTerm);
        Deposit depositMax = DepositInterestCalculator.findPeriodByType(depositModel.getProduct().getDepositsByType(), DepositsType.MAXIMUM_REVENUE, monthTerm);
        Deposit depositConvenient = DepositInterestCalculator.findPeriodByType(depositModel.getProduct().getDepositsByType(), DepositsType.CONVENIENT, monthTerm);
        Deposit depositHalva = DepositInterestCalculator.findPeriodByType(depositModel.getProduct().getDepositsByType(), DepositsType.HALVA, monthTerm);

        if (depositAlways == null) {
            getViewState().setDepositAlwaysOnHandVisibility(View.GONE);
        } else {
            getViewState().setDepositAlwaysOnHandVisibility(View.VISIBLE);
        }

        if (depositFixed == null) {
            getViewState().setDepositFixedIncomeVisibility(View.GONE);
        } else {
            getViewState().setDepositFixedIncomeVisibility(View.VISIBLE);
        }

        if (depositMax == null) {
            getViewState().setDepositMaximumRevenueVisibility(View.GONE);
        } else {
            getViewState().setDepositMaximumRevenueVisibility(View.VISIBLE);
        }

        if (depositConvenient == null) {
            getViewState().setDepositConvenientVisibility(View.GONE);
        } else {
            getViewState().setDepositConvenientVisibility(View.VISIBLE);
        }

        if (depositHalva == null) {
            getViewState().setDepositHalvaVisibility(View.GONE);
        } else {
            getViewState().setDepositHalvaVisibility(View.VISIBLE);
        }

        // The list always has five entries in this fixed order, and types with no period at this
        // term stay in it as null.
        List<Deposit> deposits = new ArrayList<>();
        deposits.add(depositFixed);
        deposits.add(depositAlways);
        deposits.add(depositMax);
        deposits.add(depositConvenient);
        deposits.add(depositHalva);

        // If the remembered type has no period at this term, the first non-null entry of the list
        // above takes its place. This replacement is not written to the model.
        Deposit deposit = DepositInterestCalculator.findPeriodByType(depositModel.getProduct().getDepositsByType(), selectedType, monthTerm);
        if (deposit == null) {
            for (Deposit depositCheck : deposits) {
                if (depositCheck != null) {
                    selectedType = depositCheck.getDepositsType();
                    deposit = DepositInterestCalculator.findPeriodByType(depositModel.getProduct().getDepositsByType(), selectedType, monthTerm);
                    break;
                }
            }
        }

        if (deposit == null) {
            getViewState().setViewPagerVisibility(View.GONE);
        } else {
            getViewState().setViewPagerVisibility(View.VISIBLE);
        }

        // The adapter is created once and handed to the view. Later refreshes swap its data in
        // place, so the view keeps the same adapter instance.
        if (depositAdapter == null) {
            depositAdapter = new DepositPagerAdapter(deposits);
            getViewState().setPagerAdapter(depositAdapter);
        } else {
            depositAdapter.setDeposits(deposits);
            depositAdapter.notifyDataSetChanged();
        }
        // The pager is moved to the position given by the type's id.
        if (isViewAttached() && selectedType != null) {
            getViewState().setPagerAdapterPosition(selectedType.getId());
        }
    }

    /**
     * Declared as throwing Exception so it can serve as the RxJava consumer in bindAmountInput. It
     * reads depositModel.getType(), so a type must already be set on the model.
     */
    private void checkAmount(String amountRaw) throws Exception {

        // Spaces and the ruble sign are stripped and a decimal comma becomes a dot: "30 000 ₽"
        // becomes "30000", which has length 5 and passes the length check.
        final String amountString = amountRaw.replaceAll("[\\s₽]", "")
                .replace(",", ".");

        // This is a length check on the cleaned text, not on the value: "1 000 ₽" becomes "1000",
        // length 4, and is rejected here before any parsing.
        if (amountString.length() < 5) {
            getViewState().showToastMessage("Неправильная сумма");
            getViewState().setEditAmountText("30 000 ₽");
            return;
        } else if (amountString.length() > 9) {
            getViewState().showToastMessage("Неправильная сумма");
            getViewState().setEditAmountText("3 000 000 ₽");
            return;
        }

        Float amount;
        try {
            amount = Float.parseFloat(amountString);

            // Types other than ALWAYS_AT_HAND and FIXED_INCOME need at least 50 000. For example,
            // CONVENIENT with 40 000 is raised to 50 000 here, while FIXED_INCOME with 20 000
            // falls through to the 30 000 branch.
            if (!depositModel.getType().equals(DepositsType.ALWAYS_AT_HAND)
                    && !depositModel.getType().equals(DepositsType.FIXED_INCOME)
                    && amount < 50000) {
                getViewState().showToastMessage("Минимальная сумма вклада 50 000 ₽");
                // On a rejected value only the seek bar is moved to the limit; the model amount
                // stays unchanged.
                getViewState().setAmountCircleSeekBarValue(50000);
                return;
            } else if (!depositModel.getType().equals(DepositsType.MAXIMUM_REVENUE)
                    && amount < 30000) {
                getViewState().showToastMessage("Минимальная сумма вклада 30 000 ₽");
                getViewState().setAmountCircleSeekBarValue(30000);
                return;
            } else if (amount > 3000000) {
                getViewState().showToastMessage("Максимальная сумма вклада 3 000 000 ₽");
                getViewState().setAmountCircleSeekBarValue(3000000);
                return;
            }

            // Reached only when the value lies inside the type's limits. The field is then
            // reformatted with two decimals and grouping, and the seek bar is synced.
            depositModel.setAmount(amount);
            String formatted = NumberUtils.formatDoubleWithSeparator(amount, 2, ",");
            getViewState().setEditAmountText(NumberUtils.formatStringWithSeparator(formatted, ",") + " " + Currency.RUBLE.getCharacter());
            getViewState().setAmountCircleSeekBarValue(amount.intValue());
            getViewState().closeKeyboard();
            refreshDepositOptions();

        } catch (NumberFormatException e) {
            e.printStackTrace();
            getViewState().showToastMessage("Неправильная сумма");
            getViewState().setEditAmountText("50 000 ₽");
            return;
        }
    }

    /**
     * Each editor-action submit on the field passes its text to checkAmount.
     */
    public void bindAmountInput(EditText input) {
        EditorActionObserver
                .create()
                .attachTo(input)
                .getSubmits()
                .subscribe(this::checkAmount);
    }

    /**
     * Each type button sets the selected type and its minimum amount: 50 000 for CONVENIENT,
     * MAXIMUM_REVENUE and HALVA, and 30 000 for the other two.
     */
    public void onClick(View view) {
        if (!isViewAttached()) {
            return;
        }
        // Stays 0 for an unmatched view id, and in that case selectedType keeps its previous
        // value.
        int amount = 0;
        switch (view.getId()) {
            case R.id.deposit_convenient:
                selectedType = DepositsType.CONVENIENT;
                amount = 50000;
                break;
            case R.id.deposit_maximum_revenue:
                selectedType =  DepositsType.MAXIMUM_REVENUE;
                amount = 50000;
                break;
            case R.id.deposit_fixed_income:
                selectedType = DepositsType.FIXED_INCOME;
                amount = 30000;
                break;
            case R.id.deposit_always_at_hand:
                selectedType = DepositsType.ALWAYS_AT_HAND;
                amount = 30000;
                break;
            case R.id.deposit_halva:
                selectedType = DepositsType.HALVA;
                amount = 50000;
                break;
        }
        getViewState().setAmountMinValue(amount);
        // The seek bar is raised only when the stored amount is below the new minimum; larger
        // amounts are kept.
        if (depositModel.getAmount() < amount) {
            getViewState().setAmountCircleSeekBarValue(amount);
        }
        depositModel.setType(selectedType);
        getViewState().setPagerAdapterPosition(selectedType.getId());
        refreshDepositOptions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the constructor, which injected from this report component.
        ChatApplication.getInstance().getAppComponent().clearReportComponent();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The default term of 6 months and amount of 50 000 are set before the catalogue request,
        // so applyDepositData selects a type for a 6-month term.
        depositModel.setTerm(6);

        depositModel.setAmount(50000);
        getViewState().setEditAmountText(NumberUtils.formatIntGrouped(50000) + " " + Currency.RUBLE.getCharacter());
        getViewState().setAgeText(6 + " " + RangeLabelUtils.labelForDays(6, periodOptions));
        depositRepository.getDepositProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyDepositData,
                        this::handleError);

        // The progress layout is shown after subscribing; the response arrives on the main thread
        // later.
        getViewState().setProgressLayoutVisibility(View.VISIBLE);
    }
}
