/*
 * Shared presenter logic for credit product screens. On first attach it reads three format strings
 * from the subclass's Context, takes the account held first in the subclass's BindingPair, and
 * pushes the toolbar title and the formatted amount to the view. onClick then maps tapped view ids
 * to navigation commands on the view state, passing that same account's number to the screens that
 * need one. Subclasses supply the Context, the account source and the openOrdering hook.
 */
package app.chat.bank.products.detail.credit;

import android.content.Context;
import android.view.View;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.FontHelper;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.tools.utils.RangeLabelUtils;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

public abstract class BaseCreditProductPresenter<V extends CreditProductView> extends BasePresenter<V> {

    /**
     * Its resources are read during onFirstViewAttach, so it must be ready before the first view
     * attaches.
     */
    protected abstract Context getContext();

    protected abstract BindingPair getAccountSource();

    protected abstract void openOrdering();

    // Plural forms of the word "day" by ranges of the day count
    static final List<RangeLabelUtils.PeriodRange> dayForms = new ArrayList<>();

    static {
        // The ranges cover 0 to 50 without gaps or overlaps; for example, 23 lies in 22–24 and
        // maps to "дня".
        dayForms.add(new RangeLabelUtils.PeriodRange(0, 0, "дней"));
        dayForms.add(new RangeLabelUtils.PeriodRange(1, 1, "день"));
        dayForms.add(new RangeLabelUtils.PeriodRange(2, 4, "дня"));
        dayForms.add(new RangeLabelUtils.PeriodRange(5, 20, "дней"));
        dayForms.add(new RangeLabelUtils.PeriodRange(21, 21, "день"));
        dayForms.add(new RangeLabelUtils.PeriodRange(22, 24, "дня"));
        dayForms.add(new RangeLabelUtils.PeriodRange(25, 30, "дней"));
        dayForms.add(new RangeLabelUtils.PeriodRange(31, 31, "день"));
        dayForms.add(new RangeLabelUtils.PeriodRange(32, 34, "дня"));
        dayForms.add(new RangeLabelUtils.PeriodRange(35, 40, "дней"));
        dayForms.add(new RangeLabelUtils.PeriodRange(41, 41, "день"));
        dayForms.add(new RangeLabelUtils.PeriodRange(42, 44, "дня"));
        dayForms.add(new RangeLabelUtils.PeriodRange(45, 50, "дней"));
    }

    String balanceFormat;
    String leftDaysFormat;
    String debitDateFormat;

    /**
     * Null until onFirstViewAttach. The redemption, ordering and requisites cases in onClick
     * dereference it.
     */
    Account product = null;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        Context context = getContext();

        balanceFormat = context.getResources().getString(R.string.account_ruble_balance_format);
        leftDaysFormat = context.getResources().getString(R.string.format_credit_info_lite_left_days);
        debitDateFormat = context.getResources().getString(R.string.format_credit_info_lite_debit_date);

        product = getAccountSource().getFirst();
        // Accounts whose widget type is "product" take their title from the product head; any
        // other type uses the account name.
        if(product.getWidgetType().equals("product")) {
            getViewState().setToolbarTitle(product.getProduct().getHead());
        } else {
            getViewState().setToolbarTitle(product.getName());
        }

        // maxSum is turned into a string, digit-grouped with a comma, inserted into the balance
        // format and styled as regular text.
        String money = NumberUtils.groupDigits(String.valueOf(product.getDashInfoSum().maxSum), ",", 2);
        getViewState().setAmountText(FontHelper.createRegularSpannable(getContext(), String.format(balanceFormat, money)));
    }

    public void onClick(View v) {
        // A single canHandleClick check guards the whole switch, so every case shares its rule.
        // Ids that are not listed fall out of the switch and do nothing.
        if (!canHandleClick()) return;
        switch (v.getId()) {

            case R.id.deposit:
                getViewState().startTransferCardToCardActivity();
                break;

            case R.id.pay:
                getViewState().startPaymentOperationsActivity();
                break;

            case R.id.container_repayment_schedule:
                getViewState().startGraphActivity();
                break;

            case R.id.container_about_credit:
                getViewState().startLiteAboutActivity();
                break;

            case R.id.container_redemption:
                getViewState().startCartStandartActivity(product.getAccount());
                break;

            case R.id.ordering:
                // The hook runs before the transactions screen opens, so any state it prepares is
                // already in place.
                openOrdering();
                getViewState().startTransactionsActivity(product.getAccount());
                break;
            case R.id.requisites:
                getViewState().startLiteRequisitesActivity(product.getAccount());
                break;
        }
    }

}
