/*
 * Lets the user choose a date period from tabs over a ViewPager. The pages come from a
 * DatePickerPagerAdapter that the presenter supplies through setPagerAdapter. The presenter also
 * handles clicks on the apply button and switches it on or off. Both setters use views found in
 * initViews, so they need it to have run first.
 */
package app.chat.bank.ui.dialogs.transactions;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import app.chat.bank.adapters4.DatePickerPagerAdapter;
import app.chat.bank.pager.PagerView;
import app.chat.bank.presenters.dialogs.transactions.DatePeriodPresenter;
import app.chat.bank.ui.dialogs.BaseDialog;

import com.google.android.material.tabs.TabLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DatePeriodDialog extends BaseDialog implements PagerView{
    private ViewPager viewPager;
    private AppCompatButton applyButton;

    @InjectPresenter
    DatePeriodPresenter presenter;

    /**
     * The arguments bundle is empty, so no input reaches the dialog through it.
     */
    public static DatePeriodDialog create(){
        Bundle args = new Bundle();
        DatePeriodDialog fragment = new DatePeriodDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        TabLayout tabLayout = findChildView(R.id.tab_layout);
        viewPager = findChildView(R.id.view_pager);
        // Linking the tabs to the pager before any adapter exists lets the tab titles follow
        // whatever adapter setPagerAdapter installs later.
        tabLayout.setupWithViewPager(viewPager);

        applyButton = findChildView(R.id.transaction_apply);
        applyButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_date_period);
        setThemeResId(R.style.AppTheme_Dialog);
    }

    @Override
    public void setPagerAdapter(DatePickerPagerAdapter adapter) {
        // Replaces the pager's pages, and the linked tab strip rebuilds its tabs from the new
        // adapter.
        viewPager.setAdapter(adapter);
    }

    @Override
    public void setApplyEnable(boolean enable){
        applyButton.setEnabled(enable);
    }
}
