/*
 * Screen for choosing a new deposit: the user sets an amount and a term on two circular seek bars
 * or types the amount, and picks one of five type buttons, while a pager shows content the
 * presenter supplies. onCreate loads the layout, and initViews looks up the views and sends each
 * seek-bar change, the amount field and each button click to the Moxy-injected
 * CreateDepositPresenter. The presenter drives the screen back through the DepositView setters,
 * which only pass values on to views, so they work only after initViews has filled the fields.
 */
package app.chat.bank.ui.activities.deposits;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.adapters4.DepositPagerAdapter;
import app.chat.bank.account.view2.DepositView;
import app.chat.bank.presenters.activities.deposits.CreateDepositPresenter;
import app.chat.bank.tools.utils.KeyboardUtils;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.pager.WrapViewPager;
import ru.taltenia.views.seek.CircleSeekBar;
import ru.diftechsvc.R;

public class CreateDepositActivity extends BaseActivity implements DepositView {

    /**
     * Package-private because the binder assigns it directly; it must be set before initViews,
     * which reads it through method references.
     */
    @InjectPresenter
    CreateDepositPresenter presenter;

    private WrapViewPager viewPager;

    private CircleSeekBar amountSeekBar;
    private CircleSeekBar ageSeekBar;

    private AppCompatEditText amountEditText;
    private AppCompatTextView ageTextView;

    private AppCompatButton maximumRevenueButton;
    private AppCompatButton alwaysAtHandButton;
    private AppCompatButton fixedIncomeButton;
    private AppCompatButton convenientButton;
    private AppCompatButton halvaButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        // The layout is set here so that the findViewById calls in initViews can find their views;
        // before this they return null.
        setContentView(R.layout.activity_deposit_create);
        setTitle(R.string.new_deposit);
        setDefaultBackButton();
    }

    /**
     * The value goes straight to View.setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
     * View.GONE; the other visibility setters below follow the same rule.
     */
    @Override
    public void setDepositMaximumRevenueVisibility(int visibility) {
        maximumRevenueButton.setVisibility(visibility);
    }

    @Override
    public void setAmountMinValue(int minValue) {
        amountSeekBar.setMinValue(minValue);
    }

    @Override
    public void setDepositFixedIncomeVisibility(int visibility) {
        fixedIncomeButton.setVisibility(visibility);
    }

    @Override
    public void setDepositAlwaysOnHandVisibility(int visibility) {
        alwaysAtHandButton.setVisibility(visibility);
    }

    @Override
    public void setDepositConvenientVisibility(int visibility) {
        convenientButton.setVisibility(visibility);
    }

    @Override
    public void setDepositHalvaVisibility(int visibility) {
        halvaButton.setVisibility(visibility);
    }

    @Override
    public void setAgeText(String text) {
        ageTextView.setText(text);
    }

    @Override
    public void setPagerAdapterPosition(int position) {
        // Passes true as the second argument; with swiping turned off in initViews, this is how
        // the page is moved from code.
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public void setPagerAdapter(DepositPagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void setViewPagerVisibility(int visibility) {
        viewPager.setVisibility(visibility);
    }

    @Override
    public void setAmountCircleSeekBarValue(int newAmount) {
        amountSeekBar.setValue(newAmount);
    }

    @Override
    public void setAgeCircleSeekBarValue(int newAge) {
        ageSeekBar.setValue(newAge);
    }

    @Override
    public void setEditAmountText(String text) {
        amountEditText.setText(text);
    }

    @Override
    public void closeKeyboard() {
        // Uses the amount field as the view for hiding the soft keyboard.
        KeyboardUtils.hideKeyboard(amountEditText);
    }

    /**
     * Must run after setContentView and after Moxy has injected presenter: a presenter::method
     * reference reads presenter at once and throws NullPointerException if it is null.
     */
    @Override
    public void initViews() {
        amountSeekBar = findViewById(R.id.amount_seek_bar);
        amountSeekBar.setOnValueChangedListener(presenter::onSumSelected);

        ageSeekBar = findViewById(R.id.age_seek_bar);
        ageSeekBar.setOnValueChangedListener(presenter::onMonthsSelected);
        // Besides value changes, the age bar also gets a separate callback object from the
        // presenter.
        ageSeekBar.setCallback(presenter.getSeekListener());

        amountEditText = findViewById(R.id.deposit_edit_amount);
        // The amount field itself is handed to the presenter; no text listener is set in this
        // class.
        presenter.bindAmountInput(amountEditText);

        ageTextView = findViewById(R.id.deposit_age);

        maximumRevenueButton = findViewById(R.id.deposit_maximum_revenue);
        alwaysAtHandButton = findViewById(R.id.deposit_always_at_hand);
        fixedIncomeButton = findViewById(R.id.deposit_fixed_income);
        convenientButton = findViewById(R.id.deposit_convenient);
        halvaButton = findViewById(R.id.deposit_halva);

        // All five type buttons share presenter.onClick, which receives the clicked View and can
        // tell them apart by its id.
        maximumRevenueButton.setOnClickListener(presenter::onClick);
        alwaysAtHandButton.setOnClickListener(presenter::onClick);
        fixedIncomeButton.setOnClickListener(presenter::onClick);
        convenientButton.setOnClickListener(presenter::onClick);
        halvaButton.setOnClickListener(presenter::onClick);

        viewPager = findViewById(R.id.view_pager);
        // Passes 8 as the offscreen page limit and false to setSwipeable; setPagerAdapterPosition
        // moves the pages.
        viewPager.setOffscreenPageLimit(8);
        viewPager.setSwipeable(false);
    }
}
