/*
 * Base screen for a credit product. initViews looks up the progress arc, the left-days, amount and
 * debited-date texts and the data container, and sends taps on the buttons and rows to the
 * presenter's onClick. The presenter then drives the screen back through the CreditProductView
 * setters and the two navigation methods here. Subclasses supply that presenter through
 * getPresenter, which initViews calls once for each listener. Every setter writes to a field
 * filled in initViews, so none may run before it.
 */
package app.chat.bank.products.detail.credit;

import android.text.Spannable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.PaymentsOperationActivity;
import app.chat.bank.ui.activities.ReplenishmentActivity;

import ru.taltenia.views.progress.ProgressArcView;
import ru.diftechsvc.R;

public abstract class BaseCreditProductActivity extends BaseActivity implements CreditProductView {

    private ProgressArcView progressArc;
    private AppCompatTextView leftDaysView;
    private AppCompatTextView amountView;
    private AppCompatTextView debitedDateView;
    private ViewGroup dataContainer;

    @Override
    public void initViews() {
        progressArc = (ProgressArcView) findViewById(R.id.progress_arc);
        leftDaysView = (AppCompatTextView) findViewById(R.id.lite_credit_menu_left_days);
        amountView = (AppCompatTextView) findViewById(R.id.lite_credit_menu_amount);
        debitedDateView = (AppCompatTextView) findViewById(R.id.lite_credit_menu_debited_date);
        dataContainer = (ViewGroup) findViewById(R.id.container_data);

        ((AppCompatButton) findViewById(R.id.deposit)).setOnClickListener(getPresenter()::onClick);

        // Optional in the layout: when the id is absent, the button simply gets no listener.
        Button payBtn = (AppCompatButton) findViewById(R.id.pay);
        if (payBtn != null) {
            payBtn.setOnClickListener(getPresenter()::onClick);
        }

        ((LinearLayout) findViewById(R.id.container_repayment_schedule)).setOnClickListener(getPresenter()::onClick);
        ((LinearLayout) findViewById(R.id.ordering)).setOnClickListener(getPresenter()::onClick);
        ((LinearLayout) findViewById(R.id.requisites)).setOnClickListener(getPresenter()::onClick);
        ((LinearLayout) findViewById(R.id.container_about_credit)).setOnClickListener(getPresenter()::onClick);
        ((LinearLayout) findViewById(R.id.container_redemption)).setOnClickListener(getPresenter()::onClick);

        LinearLayout prepaymentBtn = (LinearLayout) findViewById(R.id.container_prepayment);
        if (prepaymentBtn != null) {
            prepaymentBtn.setOnClickListener(getPresenter()::onClick);
        }
    }

    @Override
    public void setLeftDaysText(String text) {
        leftDaysView.setText(text);
    }

    @Override
    public void setDebitedDateText(String text) {
        debitedDateView.setText(text);
    }

    @Override
    public void setAmountText(Spannable amountText) {
        amountView.setText(amountText);
    }

    @Override
    public void setLeftDaysTextColor(int color) {
        leftDaysView.setTextColor(color);
    }

    @Override
    public void setDebitedDateTextColor(int color) {
        debitedDateView.setTextColor(color);
    }

    @Override
    public void setAmountTextColor(int color) {
        amountView.setTextColor(color);
    }

    @Override
    public void setArcProgress(int progress) {
        progressArc.setProgress(progress);
    }

    /**
     * Passes the three arc colors straight through, in start, center, end order.
     */
    @Override
    public void setProgressArcColor(int start, int center, int end) {
        progressArc.setStartColor(start);
        progressArc.setCenterColor(center);
        progressArc.setEndColor(end);
    }

    @Override
    public void setContainerDataVisibility(int visibility) {
        dataContainer.setVisibility(visibility);
    }

    @Override
    public void startPaymentOperationsActivity() {
        // Opens the payment operations screen through startScreen with no extras; the credit
        // account is not passed along.
        startScreen(PaymentsOperationActivity.class);
    }

    @Override
    public void startTransferCardToCardActivity() {
        startScreen(ReplenishmentActivity.class);
    }

    /**
     * Must not return null once initViews runs, because each method reference there is bound to
     * this result when it is evaluated and a null receiver throws at that moment.
     */
    protected abstract BaseCreditProductPresenter getPresenter();
}
